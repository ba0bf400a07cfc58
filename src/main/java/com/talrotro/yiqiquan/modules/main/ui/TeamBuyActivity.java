/*
 * Shows a paged list of team-buy goods and opens a web detail page for a tapped item. onCreate
 * binds the views, sets up the title bar and the list, then asks the presenter for page 1 with 10
 * rows. Later pages come from the list's load-more callback. Each page the presenter hands back
 * through onShopListSuccess is appended to the adapter. pageindex and pagesize are shared by every
 * request, so load-more asks for the page after the last one requested.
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
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.main.presenter.HomePresenterImpl;
import com.talrotro.yiqiquan.modules.main.view.HomeView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class TeamBuyActivity extends BaseMvpActivity<HomeView, HomePresenterImpl> implements HomeView, AdapterView.OnItemClickListener, XListView.IXListViewListener {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_team_buy)
    XListView lv_team_buy;
    private int pageindex;
    private int pagesize;
    private QuickAdapter<ShopGoodBean> mAdapters;
    private List<ShopGoodBean> listDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_by);
        ButterKnife.bind(this);
        initTitle();
        initView();
        pageindex=1;
        pagesize=10;
        // The page values go to the presenter as strings, and the first argument is the same on
        // every request this screen makes.
        presenter.doGetShopList("0",String.valueOf(pageindex),String.valueOf(pagesize));
    }

    @Override
    public HomePresenterImpl initPresenter() {
        return new HomePresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "团购活动", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private boolean isRefresh=true;
    private void initView() {
        // Only load-more is switched on, so onLoadMore is the path that moves paging forward.
        lv_team_buy.setPullRefreshEnable(false);
        lv_team_buy.setPullLoadEnable(true);
        lv_team_buy.setXListViewListener(this);
        lv_team_buy.setOnItemClickListener(this);
        mAdapters = new QuickAdapter<ShopGoodBean>(this, R.layout.item_home_list, listDatas) {

            @Override
            protected void convert(BaseAdapterHelper helper, ShopGoodBean item) {
                helper.setText(R.id.tv_title,item.getTeamBuyTitle());
                helper.setImageResource(R.id.img_info, item.getGoodsImage(), ImageManager.getCommonOption());
                // Rows are reused, so the date is set to empty when there is no start time;
                // otherwise a recycled row would keep the previous item's date.
                if(item.getStartTimeStr()!=null){
                    helper.setText(R.id.tv_date, TimeUtils.getDate(item.getStartTimeStr()));
                }else{
                    helper.setText(R.id.tv_date,"");
                }
            }
        };
        lv_team_buy.setAdapter(mAdapters);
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
        pageindex=1;
        isRefresh=true;
        presenter.doGetShopList("0",String.valueOf(pageindex),String.valueOf(pagesize));
    }

    @Override
    public void onLoadMore() {
        pageindex+=1;
        isRefresh=false;
        presenter.doGetShopList("0",String.valueOf(pageindex),String.valueOf(pagesize));
    }

    /**
     * This callback and the logout, token and empty callbacks of HomeView do nothing on this
     * screen.
     */
    @Override
    public void onAdSuccess(List<BannerBean> bannerBeans) {

    }

    @Override
    public void onLoginOutSuccess() {

    }

    @Override
    public void onCheckTokenSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Each result is appended to the rows already shown rather than replacing them.
     */
    @Override
    public void onShopListSuccess(List<ShopGoodBean> shopList) {
        mAdapters.addAll(shopList);
        onLoad(lv_team_buy);
        // A page shorter than pagesize marks the end. For example, 7 rows < 10 turns further
        // loading off. A full page of 10 leaves it on, and then an empty next page (0 < 10) ends
        // it.
        if (shopList.size() < pagesize) {
            lv_team_buy.setHasNoMore();
        }
    }

    @Override
    public void showCheckErrorMsg(String msg) {

    }

    /**
     * The row id, not the position, is used as the adapter index, because position also counts the
     * pull header the list keeps above the adapter's rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        loadHtml(mAdapters.getItem((int) id));
    }
    /**
     * Opens BaseDetailWebActivity for the item. The path is the main host plus the team-buy shop
     * page for the item's goods id. The title is sent both as title and as content, along with the
     * goods image path.
     */
    public void loadHtml(ShopGoodBean bean){
        LogUtil.e("TAG",bean.toString());
        Intent intent = new Intent(this, BaseDetailWebActivity.class);
        intent.putExtra("title", bean.getTeamBuyTitle());
        intent.putExtra("path", Constants.BASE_MAIN_HOST_ +"/front/teambuy/shopInfo?teamBuyGoodsId="+bean.getTeamBuyGoodsId());
        intent.putExtra("imagepath", bean.getGoodsImage());
        intent.putExtra("content", bean.getTeamBuyTitle());
        startActivity(intent);
    }
}
