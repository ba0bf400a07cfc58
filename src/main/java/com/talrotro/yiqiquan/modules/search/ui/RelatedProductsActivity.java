/*
 * Lists related products in a refreshable ListView, backed by DataControl's history list through a
 * SearchItemAdapter. onCreate inflates the layout and binds the views, then sets the title bar,
 * whose left action finishes the screen. It then registers this activity for refresh, load and
 * item click events. Tapping any row opens ProductDetailActivity.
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
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;
import com.talrotro.yiqiquan.common.adapter.SearchItemAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.refresh.MyRefreshLayout;

import java.util.List;

public class RelatedProductsActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_relate_product)
    ListView lvRelateProduct;
    @Bind(R.id.rl_listview_refresh)
    MyRefreshLayout mRefreshLayout;

    private List<SearchItemBean> historyList;
    private SearchItemAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relate_product);
        // Binding sits between setContentView and the init calls because both init methods
        // dereference the bound views.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "相关产品", 0, "", null, null);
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
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        historyList = DataControl.getHistoryList();
        // Uses the same history list as ProductDetailActivity, but here the adapter is built with
        // 1 where that screen passes 0.
        historyAdapter = new SearchItemAdapter(RelatedProductsActivity.this, historyList, 1);
        lvRelateProduct.setAdapter(historyAdapter);
        lvRelateProduct.setOnItemClickListener(this);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No extras are added, so ProductDetailActivity shows the same content whichever row was
        // tapped.
        startActivity(new Intent(RelatedProductsActivity.this, ProductDetailActivity.class));
    }
}
