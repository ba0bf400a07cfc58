/*
 * Solution channel screen built as a carousel header above an XListView whose rows live in
 * listDatas. Loading is chained: onCreate asks for the ads and for three recommended articles, and
 * when the recommendations arrive they become row 0; only then is page 1 of the channel list
 * requested, so if the recommendation request fails the list stays empty. Each page appends rows
 * and may end paging, onLoadMore asks for the next page, and onItemClick opens an article row in
 * BaseDetailWebActivity.
 */
package com.talrotro.yiqiquan.modules.solution.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.SolutionAdapter;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.solution.presenter.SolutionPresenterImpl;
import com.talrotro.yiqiquan.modules.solution.view.SolutionView;
import com.talrotro.yiqiquan.views.Carousel;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 解决方案: 广告, 第一行三篇推荐方案, 其后分页的方案列表; 点一行打开方案详情。
 */
public class SolutionActivity extends BaseMvpActivity<SolutionView, SolutionPresenterImpl>
        implements SolutionView, XListView.IXListViewListener, AdapterView.OnItemClickListener {

    //解决方案频道
    private static final String CHANNEL_ID = "84";

    private XListView lvSolution;
    private Carousel carousel;
    private SolutionAdapter mAdapter;
    /**
     * Row 0 is the recommendations wrapper, and rows from 1 on are articles in page order. The
     * adapter holds this same list object, so changes need notifyDataSetChanged.
     */
    private List<CommonPageBean> listDatas = new ArrayList<>();
    /**
     * Number of the last page requested; it starts at 1 and rises by one with each load-more.
     */
    private int pageindex = 1;
    private int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.mipmap.nav_back, "", "解决方案", 0, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        titleBar.setTitleColor(Color.WHITE);

        View headerView = getLayoutInflater().inflate(R.layout.layout_carousel_header, null);
        carousel = (Carousel) headerView.findViewById(R.id.crs);
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Toast.makeText(SolutionActivity.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
        lvSolution = (XListView) findViewById(R.id.lv_solution);
        lvSolution.addHeaderView(headerView);
        mAdapter = new SolutionAdapter(this, listDatas);
        lvSolution.setAdapter(mAdapter);
        // Pull-to-refresh is off, which is why onRefresh is empty; only load-more at the bottom is
        // active.
        lvSolution.setPullRefreshEnable(false);
        lvSolution.setPullLoadEnable(true);
        lvSolution.setXListViewListener(this);
        lvSolution.setOnItemClickListener(this);

        // 推荐的三篇成为第一行, 之后才取列表
        presenter.doGetAdData("1");
        presenter.doGetRemindListData("1", "3", CHANNEL_ID, "1");
    }

    @Override
    public SolutionPresenterImpl initPresenter() {
        return new SolutionPresenterImpl(this);
    }

    @Override
    public void onAdSuccess(List<BannerBean> bannerbeanList) {
        carousel.startup(bannerbeanList);
    }

    @Override
    public void onRemindListSuccess(List<PageBean> pageBeanList) {
        // All recommended articles go into a single CommonPageBean through setData, so together
        // they take one row rather than one row each.
        CommonPageBean top = new CommonPageBean();
        top.setData(pageBeanList);
        listDatas.add(top);
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), CHANNEL_ID);
    }

    @Override
    public void onCommonListSuccess(List<PageBean> pageBeanList) {
        // SolutionAdapter 的文章行直接读 CommonPageBean 自身的字段
        Gson gson = new Gson();
        for (PageBean bean : pageBeanList) {
            // Serialising each PageBean and parsing it back as a CommonPageBean copies every field
            // with a matching name. CommonPageBean is a PageBean subtype, since onItemClick reads
            // listDatas entries as PageBean.
            listDatas.add(gson.fromJson(gson.toJson(bean), CommonPageBean.class));
        }
        mAdapter.notifyDataSetChanged();
        onLoad(lvSolution);
        // A short page marks the end. With pagesize 10, a page of 7 stops loading, while a full
        // page of 10 allows one more request, and if that returns 0 items loading stops then.
        if (pageBeanList.size() < pagesize) {
            lvSolution.setHasNoMore();
            lvSolution.setPullLoadEnable(false);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more asks for page 2.
        pageindex++;
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), CHANNEL_ID);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id 为适配器中的位置: 0 是推荐方案那一行, 广告头和底部为 -1
        if (id > 0) {
            // With the ad header first, tapping the first article row gives id 1 and
            // listDatas.get(1), the first article of page 1.
            PageBean bean = listDatas.get((int) id);
            Intent intent = new Intent(this, BaseDetailWebActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("path", bean.getUrl());
            intent.putExtra("imagepath", getImageUrl("1", bean));
            intent.putExtra("content", bean.getDesc());
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(this, msg);
    }
}
