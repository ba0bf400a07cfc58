/*
 * Expert ranking screen that shows a list built from DataControl.getSpecialList() in a ListView
 * inside a refresh layout. onCreate inflates the layout, binds the views, then sets up the title
 * bar and the list. The bound view fields are only usable after ButterKnife.bind, so initTitle and
 * initView must run after it.
 */
package com.talrotro.yiqiquan.modules.specialist.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SpecialBean;
import com.talrotro.yiqiquan.common.adapter.SpecialAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.refresh.MyRefreshLayout;

import java.util.List;

/**
 * 专家榜
 */
public class SpecialistActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.lv_special)
    ListView lvSpecial;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rl_listview_refresh)
    MyRefreshLayout mRefreshLayout;
    private SpecialAdapter mAdapter;
    private List<SpecialBean> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialist);
        // Must follow setContentView so the ids exist in the hierarchy, and must precede initTitle
        // and initView, which dereference the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "专家榜", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        // The left back action simply finishes the activity.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // The activity registers itself as both the refresh listener and the load listener of the
        // same layout.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        // The list is fetched once during setup and handed to the adapter; nothing in this class
        // reloads it.
        mlist= DataControl.getSpecialList();
        mAdapter=new SpecialAdapter(this,mlist);
        lvSpecial.setAdapter(mAdapter);

    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }
}
