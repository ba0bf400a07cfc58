/*
 * Shows a brand hall screen with three lists: a brand list with one selected row, a grid of halls,
 * and a search result list. Brands and halls come from DataControl, and the search list starts
 * empty. onCreate inflates the layout, binds the views, then builds the adapters. The activity
 * handles item clicks for all three lists and picks the case by the clicked list's id. Brand taps
 * only move the selection highlight, while hall and search taps open the same local asset page in
 * BaseDetailWebActivity.
 */
package com.talrotro.yiqiquan.modules.brand.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BrandBean;
import com.talrotro.yiqiquan.bean.HallBean;
import com.talrotro.yiqiquan.bean.SearchItemBean;
import com.talrotro.yiqiquan.common.adapter.BrandAdapter;
import com.talrotro.yiqiquan.common.adapter.HallAdapter;
import com.talrotro.yiqiquan.common.adapter.SearchBrandItemAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.views.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌厅列表
 */

public class BrandHallActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.lvBrandList)
    ListView lvBrandList;
    @Bind(R.id.lvHallList)
    ScrollGridView lvHallList;
    @Bind(R.id.mSearchListview)
    ListView mSearchListview;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    private BrandAdapter mBrandAdapter;
    private HallAdapter mHallAdapter;
    private List<BrandBean> mBrandList;
    private List<HallBean> mHallList;
    private SearchBrandItemAdapter brandSearchAdapter; // 品牌搜索
    private List<SearchItemBean> mlist; // 品牌搜索bean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_hall);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout and initView uses them right away.
        ButterKnife.bind(this);
        initView();
        initSearView();
    }

    private void initView() {
        // 初始化BrandList
        mBrandList = DataControl.getBrandList();
        mBrandAdapter = new BrandAdapter(this, mBrandList);
        lvBrandList.setAdapter(mBrandAdapter);
        lvBrandList.setOnItemClickListener(this);
        // 设置第一个条目
        mBrandAdapter.setSelectedPosition(0);
        mBrandAdapter.notifyDataSetChanged();

        // 初始化HallList
        mHallList = DataControl.getHallList();
        mHallAdapter = new HallAdapter(this, mHallList);
        lvHallList.setAdapter(mHallAdapter);
        lvHallList.setOnItemClickListener(this);
        mSearchListview.setOnItemClickListener(this);
        // The search adapter starts with an empty result list.
        mlist = new ArrayList<>();
        brandSearchAdapter = new SearchBrandItemAdapter(this, mlist);
        mSearchListview.setAdapter(brandSearchAdapter);
    }

    private void initSearView() {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: // 返回键，关闭页面
                finish();
                break;
        }
    }

    /**
     * One listener serves all three lists, so the case is chosen by the AdapterView's id, not by
     * the position. A click from any other view falls through and does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lvBrandList:
                mBrandAdapter.setSelectedPosition(position);
                mBrandAdapter.notifyDataSetChanged();
                break;
            // Hall and search taps send identical title and path extras, so every item opens the
            // same agreement page whatever its position or id.
            case R.id.lvHallList:
                Intent intent = new Intent(this, BaseDetailWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("path", "file:///android_asset/html/agreement.html");
                startActivity(intent);
                break;
            case R.id.mSearchListview:
                Intent intent2 = new Intent(this, BaseDetailWebActivity.class);
                intent2.putExtra("title", "详情");
                intent2.putExtra("path", "file:///android_asset/html/agreement.html");
                startActivity(intent2);
                break;
        }
    }
}
