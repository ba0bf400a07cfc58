/*
 * Video screen: a list with a banner carousel header, filled first with a recommended block and
 * then with paged common items, plus search and back buttons. initView issues the ad request and
 * the recommend request. When the recommend list arrives, it is wrapped and appended, and only
 * then is page pageindex of the channel list requested. Load-more appends further pages to the
 * same listDatas, and errors roll pageindex back.
 */
package com.talrotro.yiqiquan.modules.video.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.SolutionAdapter;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.main.presenter.MainPresenterImpl;
import com.talrotro.yiqiquan.modules.main.view.MainView;
import com.talrotro.yiqiquan.modules.search.ui.SearchActivity;
import com.talrotro.yiqiquan.views.Carousel;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class YqqVedioActivity extends BaseMvpActivity<MainView, MainPresenterImpl>
        implements MainView, XListView.IXListViewListener {

    @Bind(R.id.lv_video)
    XListView lvVideo;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.searchview)
    TextView searchview;
    private SolutionAdapter mSolutionAdapter;
    /**
     * Backing list for the adapter; it is only ever appended to and never cleared in this class.
     */
    private List<CommonPageBean> listDatas = new ArrayList<>();
    private View headerView;
    Carousel carousel;

    /**
     * pageindex is the last requested page and starts at 1 in initView; pagesize stays 10.
     */
    private int pageindex;
    private int pagesize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yqq_vedio);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
    }

    private void initView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_carousel_header, null);
        carousel = (Carousel) headerView.findViewById(R.id.crs);
        initBanner();
        // The header is added before setAdapter, an order that older ListView versions require.
        lvVideo.addHeaderView(headerView);
        mSolutionAdapter = new SolutionAdapter(this, listDatas);
        lvVideo.setAdapter(mSolutionAdapter);
        pageindex = 1;
        pagesize = 10;
        //去掉下拉刷新
        lvVideo.setPullRefreshEnable(false);
        lvVideo.setPullLoadEnable(true);
        lvVideo.setXListViewListener(this);
        // The common list is not requested here; onRemindListSuccess requests it after the
        // recommend list arrives, so it depends on that request succeeding.
        presenter.doGetAdData("3");
        presenter.doGetRemindListData("1","3","46","1");

    }

    private void initBanner() {
        //轮播条的點擊事件
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                // For example, id 5 and position 2 show "id:5position2".
                Toast.makeText(YqqVedioActivity.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        //TODO 获取推荐的数据
        presenter.doGetRemindListData("1", "10", "1", "46");

    }

    @Override
    public void onLoadMore() {
        // pageindex advances before the request and steps back in showErrorMsg when it fails.
        pageindex++;
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), "46");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MainPresenterImpl initPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    public void onAdSuccess(List<BannerBean> bannerbeanList) {
        LogUtil.e("##视频广告##" + bannerbeanList.toString());
        // carousel is assigned in initView before any request is issued, so it is set by the time
        // this callback runs.
        carousel.startup(bannerbeanList);
    }

    @Override
    public void showEmpty() {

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
        LogUtil.e("##错误##" + msg);
        // Past page 1 only a load-more can fail here; at page 1 the error may be the banner's.
        if (pageindex > 1) {
            // For example, a failed request for page 3 returns pageindex to 2, so the next
            // load-more asks for page 3 again.
            pageindex--;
        }
        // onLoad(lvVideo) runs on failure as well as on success in onCommonListSuccess.
        onLoad(lvVideo);
    }

    @Override
    public void onRemindListSuccess(List<PageBean> pageBeanList) {
        LogUtil.e("##视频推荐的数据##" + pageBeanList.toString());
        // The recommended items become the adapter's first row.
        CommonPageBean pageBean=new CommonPageBean();
        pageBean.setData(pageBeanList);
        listDatas.add(pageBean);
        // Uses the current pageindex and pagesize, e.g. "1" and "10" on first load, with channel
        // "46".
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), "46");
    }

    @Override
    public void onCommonListSuccess(List<PageBean> pageBeanList) {
        LogUtil.e("##视频列表的数据##" + pageBeanList.toString());
        for (PageBean bean : pageBeanList) {
            // Each PageBean is converted by parsing its toString() as JSON, so this relies on that
            // text being JSON that maps onto CommonPageBean; a new Gson is built for each item.
            listDatas.add(new Gson().fromJson(bean.toString(), CommonPageBean.class));
        }
        if (mSolutionAdapter != null) {
            mSolutionAdapter.notifyDataSetChanged();
        }
        onLoad(lvVideo);
    }

    @OnClick({R.id.searchview, R.id.iv_back})
    public void onClick(View view) {
        // Ids other than the two handled fall through and do nothing.
        switch (view.getId()) {
            case R.id.searchview:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
