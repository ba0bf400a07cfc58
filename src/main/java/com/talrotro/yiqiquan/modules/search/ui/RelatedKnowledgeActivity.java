/*
 * Lists knowledge entries from DataControl's home list in a refreshable ListView. onCreate
 * inflates the layout and binds the views, then sets up the title bar, whose left action finishes
 * the screen. It next registers this activity as the refresh, load and item click listener and
 * attaches a BaseAdapter over the list. Tapping any entry opens BaseDetailWebActivity on a bundled
 * HTML page.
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

public class RelatedKnowledgeActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_relate_knowledge)
    ListView lvRelateKnowledge;
    @Bind(R.id.rl_listview_refresh)
    MyRefreshLayout mRefreshLayout;

    private BaseAdapter mKnowledgeAdapter;
    private List<PageBean> listDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relate_knowledge);
        // Must come after setContentView and before initTitle and initView, which use the bound
        // fields.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "相关知识库", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Both pull-to-refresh and load-more gestures call back into this activity's onRefresh and
        // onLoad.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        listDatas = DataControl.getHomeList();
        mKnowledgeAdapter = new BaseAdapter(this, listDatas);
        lvRelateKnowledge.setAdapter(mKnowledgeAdapter);
        lvRelateKnowledge.setOnItemClickListener(this);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row opens the same page, whatever position is clicked; title and path reach
        // BaseDetailWebActivity as string extras under the keys 'title' and 'path'.
        Intent intent = new Intent(this, BaseDetailWebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("path", "file:///android_asset/html/agreement.html");
        startActivity(intent);
    }
}
