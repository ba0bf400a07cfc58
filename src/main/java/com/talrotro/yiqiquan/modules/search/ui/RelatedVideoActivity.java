/*
 * Shows a list of related videos inside a pull-to-refresh layout. The rows come from
 * DataControl.getHomeList and are rendered by BaseAdapter. The activity is its own refresh, load
 * and item-click listener. Tapping a row opens BaseDetailWebActivity with a fixed title and a
 * bundled asset page. onCreate must set the layout, then bind the views, and only then run
 * initTitle and initView, since both dereference the bound fields.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.BaseAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.refresh.MyRefreshLayout;

import java.util.List;

public class RelatedVideoActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener
{
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_relate_video)
    ListView lvRelateVideo;
    @Bind(R.id.rl_listview_refresh)
    MyRefreshLayout mRefreshLayout;
    /**
     * This is the same list object that is handed to mVideoAdapter in initView.
     */
    private List<PageBean> listDatas;
    private BaseAdapter mVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relate_video);
        // Binding has to come after setContentView, because the binder looks the ids up in the
        // content view just installed. If the order were swapped, the required-view lookups would
        // fail.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle()
    {
        mTitleBar.setTitle(0, "", "相关视频", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        // The back arrow and its label only close this activity, which returns to whichever screen
        // started it.
        mTitleBar.setLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    private void initView()
    {
        // Registering this activity for both callbacks means refresh and load gestures on the
        // layout arrive at onRefresh and onLoad below.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        listDatas = DataControl.getHomeList();
        mVideoAdapter = new BaseAdapter(RelatedVideoActivity.this, listDatas);
        lvRelateVideo.setAdapter(mVideoAdapter);
        lvRelateVideo.setOnItemClickListener(this);
    }

    @Override
    public void onLoad()
    {

    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // position and id are never read, so every row opens the same screen with the same extras.
        // The extras are passed under the keys title and path.
        Intent intent = new Intent(this, BaseDetailWebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("path","file:///android_asset/html/agreement.html");
        startActivity(intent);
    }
}
