/*
 * Channel list screen: shows a paged list of entries for the channel passed in the intent and
 * opens a tapped entry in BaseDetailWebActivity. onCreate reads the channelId and title extras,
 * sets up the title bar and list, then asks the presenter for page 1 with a size of 10. onLoadMore
 * asks for the next page, and onCommonListSuccess appends each result and turns off loading more
 * once a page comes back shorter than pagesize. Pull-to-refresh is disabled, and the other
 * MainView callbacks are left empty.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.presenter.MainPresenterImpl;
import com.talrotro.yiqiquan.modules.main.view.MainView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 秒杀频道
 */
public class SpikeActivity extends BaseMvpActivity<MainView, MainPresenterImpl> implements MainView,AdapterView.OnItemClickListener,XListView.IXListViewListener {


    //传递频道Id
    private String  channelId;
    private String  title;
    /**
     * 标题
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_spike)
    XListView lv_spike;


    private QuickAdapter<PageBean> mAdapters;//数据列表适配器
    private List<PageBean> listDatas = new ArrayList<>();

    private int pagesize;
    private int pageindex;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike);
        ButterKnife.bind(this);

        //获取传递的频道ID
        channelId = getIntent().getStringExtra("channelId");
        // getStringExtra returns null when an extra is missing, so channelId and title can be null
        // when they reach the presenter and the title bar.
        title = getIntent().getStringExtra("title");


        initTitle();

        initView();

        // Pages are counted from 1. The first load asks for page "1" with size "10"; the first
        // load-more then asks for page "2".
        pageindex = 1;
        pagesize = 10;
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), channelId);

    }

    @Override
    public MainPresenterImpl initPresenter() {
        // Creates the presenter with this activity as its view, so its results arrive through the
        // MainView callbacks below.
        return new MainPresenterImpl(this);
    }


    private void initTitle() {
        mTitleBar.setTitle(0, "", title, 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        // Refresh is turned off, which matches the empty onRefresh. Load-more is turned on and
        // leads to onLoadMore.
        lv_spike.setPullRefreshEnable(false);
        lv_spike.setPullLoadEnable(true);
        lv_spike.setXListViewListener(this);
        lv_spike.setOnItemClickListener(this);//设置列表Listener


        // The adapter is built around listDatas, and each row is filled in convert from one
        // PageBean: title, formatted date, view count and image.
        mAdapters = new QuickAdapter<PageBean>(SpikeActivity.this, R.layout.item_home_list, listDatas) {
            @Override
            protected void convert(BaseAdapterHelper helper, PageBean item) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_date, TimeUtils.getDate(item.getSort_date()));
                helper.setText(R.id.tv_see_num, "" + item.getViewCount());

                helper.setImageResource(R.id.img_info, getImageUrl("1", item), ImageManager.getCommonOption());

            }
        };
        lv_spike.setAdapter(mAdapters);
    }


    @Override
    public void onRemindListSuccess(List<PageBean> pageBeanList) {

    }

    @Override
    public void onCommonListSuccess(List<PageBean> pageBeanList) {



        LogUtil.e("##获取列表的数据##" + pageBeanList.toString());
        // Each page is appended rather than replacing the list, so rows from all pages loaded so
        // far build up.
        mAdapters.addAll(pageBeanList);

        LogUtil.e("##总列表大小##" + pageBeanList.size() + "集合==" + pageBeanList.toString());

        onLoad(lv_spike);
        //友情提示，没更多数据
        if (pageBeanList.size() < pagesize) {
            // With a pagesize of 10, a page of 7 items ends paging. A full page of 10 keeps
            // load-more on, even if it was the last page; the next request then returns fewer than
            // 10 and ends paging.
            lv_spike.setHasNoMore();
            lv_spike.setPullLoadEnable(false);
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

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request is made, so each load-more asks for the
        // page after the last one requested.
        pageindex++;
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), channelId);
    }

    @Override
    public void onAdSuccess(List<BannerBean> banners) {

    }

    @Override
    public void showEmpty() {

    }


    /**
     * The entry is looked up by the row id cast to int, not by position, and then handed to
     * loadHtml.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //添加 跳转到详情页面
        loadHtml(mAdapters.getItem((int) id));

    }


    //显示详情页
    public void loadHtml(PageBean bean) {
        //检查链接和标题
        LogUtil.e("TAG", bean.toString());

        // The detail screen gets the entry's title under "title" and its url under "path".
        Intent intent = new Intent(SpikeActivity.this, BaseDetailWebActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("path", bean.getUrl());
        startActivity(intent);
    }




}
