/*
 * Lets the user edit a list of solution rows shown in a list view. onCreate binds the views,
 * styles the title bar, then fills an AddSolutionAdapter with the starting rows from DataControl.
 * The add button appends a blank AddSolutionBean, and the adapter's item callback removes a row.
 * Each change is followed by notifyDataSetChanged so the list view redraws.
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
import com.talrotro.yiqiquan.bean.AddSolutionBean;
import com.talrotro.yiqiquan.common.adapter.AddSolutionAdapter;
import com.talrotro.yiqiquan.common.adapter.ListItemClickHelp;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import java.util.List;

public class PublicSolutionActivity extends BaseActivity implements ListItemClickHelp{

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_tuibi)
    ListViewForScrollView lvTuibi;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /**
     * Rows given to mAdapter. It is assigned in initData, so it is null before onCreate finishes.
     */
    private List<AddSolutionBean> list;
    private AddSolutionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_solution);
        // Runs after setContentView, so the views exist, and before initTitle and initData, which
        // use the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleBar.setTitle(0,"","发布解决方案",0,"",null,null);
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
        list = DataControl.getAddSolutionData();
        mAdapter = new AddSolutionAdapter(this,list,this);
        lvTuibi.setAdapter(mAdapter);
    }

    /**
     * Invoked by the view binder's debounced listener. Any id other than tv_add skips the switch
     * without effect.
     */
    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_add:
                list.add(new AddSolutionBean());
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
