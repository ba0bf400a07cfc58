/*
 * Lets the user edit a list of guide rows shown in a list view. onCreate binds the views, sets up
 * the title bar, then loads the starting rows from DataControl into an AddGuideAdapter. The add
 * button appends an empty AddGuideBean, and the adapter's item callback removes a row. Each change
 * is followed by notifyDataSetChanged so the list view redraws.
 */
package com.talrotro.yiqiquan.modules.publish.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.AddGuideBean;
import com.talrotro.yiqiquan.common.adapter.AddGuideAdapter;
import com.talrotro.yiqiquan.common.adapter.ListItemClickHelp;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import java.util.List;

public class PublicGuideActivity extends BaseActivity implements ListItemClickHelp{

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_tuibi)
    ListViewForScrollView lvTuibi;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /**
     * Rows handed to mAdapter. It is set in initData, so it stays null until onCreate has run.
     */
    private List<AddGuideBean> list;
    private AddGuideAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_guide);
        // Must come after setContentView and before initTitle and initData, which read the bound
        // fields.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleBar.setTitle(0,"","发布选型指南",0,"",null,null);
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

    private void initData() {
        list = DataControl.getAddData();
        mAdapter = new AddGuideAdapter(this,list,this);
        lvTuibi.setAdapter(mAdapter);
    }

    /**
     * Reached through the view binder's debounced listener. View ids other than tv_add fall
     * through the switch and do nothing.
     */
    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_add:
                list.add(new AddGuideBean());
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View item, View widget, int position, int which) {
        list.remove(position);
        mAdapter.notifyDataSetChanged();
    }
}
