/*
 * Runs the app's home screen. It has a side drawer with account actions and a pull-to-refresh
 * XListView of goods, with a header holding a banner carousel and a grid of columns.
 * HomePresenterImpl fetches the ads and the paged goods list and reports back through the HomeView
 * callbacks. onAdSuccess feeds the carousel, and onShopListSuccess fills mAdapters: it replaces
 * and groups the list when isRefresh is set, and appends otherwise, while pageindex tracks the
 * page. onCreate must bind the views before initView, and initHead must run before initListView,
 * which adds headerView and builds multiItemTypeSupport before setListData creates the adapter.
 * The drawer stays locked closed while no user is logged in.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.Base.app.MyGroupListWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.bean.Member;
import com.talrotro.yiqiquan.common.adapter.ColumnGridAdapter;
import com.talrotro.yiqiquan.common.adapter.HomeAdapter;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.utils.DialogUtils;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgReBuyListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodListActivity;
import com.talrotro.yiqiquan.modules.login.ui.FindPwdActivity;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;
import com.talrotro.yiqiquan.modules.login.ui.ModifyActivity;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.main.presenter.HomePresenterImpl;
import com.talrotro.yiqiquan.modules.main.view.HomeView;
import com.talrotro.yiqiquan.modules.my.UserSettingActivity;
import com.talrotro.yiqiquan.modules.order.ui.MyAddressActivity;
import com.talrotro.yiqiquan.views.Carousel;
import com.talrotro.yiqiquan.views.CircleImageView;
import com.talrotro.yiqiquan.views.ScrollGridView;
import com.jaeger.library.StatusBarUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.MultiItemTypeSupport;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class HomeListActivity2 extends BaseMvpActivity<HomeView, HomePresenterImpl> implements HomeView, AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private static final String TAG = "HomeListActivity2";
    //首页头部
    private View headerView;
    Carousel carousel;
    /**
     * Column grid in the header. It shares onItemClick with the goods list, which tells the two
     * apart by parent id.
     */
    ScrollGridView mScrollGridView;
    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @Bind(R.id.nav_view)
    NavigationView navigationView;
    //首页
    @Bind(R.id.lv_home)
    XListView lvHome;
    @Bind(R.id.image_head)
    CircleImageView imageHead;
    @Bind(R.id.iv_login)
    ImageView imageLogin;
    @Bind(R.id.rl_my_username)
    RelativeLayout rlMyUsername;
    @Bind(R.id.rl_my_biz)
    RelativeLayout rlMyBiz;

    @Bind(R.id.tv_username)
    TextView tvUsername;

    @Bind(R.id.rl_my_password)
    RelativeLayout rlMyPassword;
    @Bind(R.id.rl_help)
    RelativeLayout rlHelp;
    @Bind(R.id.rl_set)
    RelativeLayout rlSet;
    @Bind(R.id.exit)
    Button exit;
    @Bind(R.id.iv_user)
    CircleImageView ivUser;
    @Bind(R.id.rl_my_teambuy)
    RelativeLayout rlMyTeambuy;
    @Bind(R.id.rl_my_addr)
    RelativeLayout rlMyAddr;
    @Bind(R.id.rl_ip_set)
    RelativeLayout rlIpSet;
    @Bind(R.id.rl_my_find_list)
    RelativeLayout rlMyFindList;
    @Bind(R.id.rl_rebuy_list)
    RelativeLayout rlOrderedList;

    private HomeAdapter homeAdapter;
    //列表Adapter
    private QuickAdapter<ShopGoodBean> mAdapters;
    //多样式列表适配器
    private MultiItemTypeSupport<ShopGoodBean> multiItemTypeSupport;
    /**
     * Backing list of mAdapters. After a refresh of 7 or more goods, rows 0 and 1 are groupings
     * built in onShopListSuccess and later rows are single goods.
     */
    private ArrayList<ShopGoodBean> homeDatas = new ArrayList<>();
    /**
     * Starts true so the first load from populateList is treated as a refresh. onLoadMore sets it
     * to false and onRefresh sets it back to true. onShopListSuccess reads it to choose between
     * replacing the list with grouping and appending.
     */
    private boolean isRefresh = true;
    /**
     * Holds the latest banner list passed to the carousel. onAdSuccess replaces its contents
     * rather than adding to them.
     */
    private List<BannerBean> homeBanners = new ArrayList<>();
    //登录后的会员信息
    private Member member;
    //分页参数：页码、每页条数
    private int pageindex, pagesize;
    //栏目
    private List<ColumnBean> listDatas;
    //双击退出时间
    private long mExitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before initView, which immediately reads
        // rlIpSet, drawerlayout and tvUsername.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list2);
        ButterKnife.bind(this);
        //首次登录判断Token是否有效
        if (!BaseApplication.getInstance().getToken().equals("")) {
            presenter.doCheckToken(BaseApplication.getInstance().getToken());
        }
        initView();
        initHead();
        initListView();
        //捕捉手机权限
        initPermission4Umeng();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the status bar colour to the drawer layout on every resume, not just once at
        // creation.
        StatusBarUtil.setColorForDrawerLayout(this, drawerlayout,
                getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public HomePresenterImpl initPresenter() {
        return new HomePresenterImpl(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rerunning initView refreshes the debug row and the drawer from the current login state
        // after the user comes back from another screen.
        initView();
        // IsFromModify is a shared static flag that this method clears after use, so the name is
        // reloaded once each time the flag is set.
        if (Constants.IsFromModify) {
            member = BaseApplication.mInstance.getUserinfo();
            tvUsername.setText(member.getMemberTruename());
            Constants.IsFromModify = false;
        }

        if (BaseApplication.mInstance.isLogin()) {
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            member = BaseApplication.mInstance.getUserinfo();
            tvUsername.setText(member.getMemberTruename());
            LogUtil.e("TAG", "用户信息==" + member.toString());

            ImageManager.getInstance().displayImage(member.getMemberAvatar(), imageHead,
                    ImageManager.getUserHeadOptions());
            ImageManager.getInstance().displayImage(member.getMemberAvatar(), ivUser,
                    ImageManager.getUserHeadOptions());
        } else {
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // In debug builds the address setting row is shown and the cached Retrofit instance is
        // dropped each time this runs, including on every onRestart. Outside debug builds the row
        // is hidden.
        if (Constants.isDebug) {
            rlIpSet.setVisibility(View.VISIBLE);
            //清除Retrofit实例，使地址发生改变
            RetrofitManager.clearInstance();
        } else {
            rlIpSet.setVisibility(View.GONE);
        }
        // When nobody is logged in, LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks
        // swiping it open. A tap on iv_user then leads to the login screen instead.
        if (BaseApplication.mInstance.isLogin()) {
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            member = BaseApplication.mInstance.getUserinfo();
            tvUsername.setText(member.getMemberTruename());
            LogUtil.e("TAG", "用户信息==" + member.toString());

            ImageManager.getInstance().displayImage(member.getMemberAvatar(), imageHead,
                    ImageManager.getUserHeadOptions());
            ImageManager.getInstance().displayImage(member.getMemberAvatar(), ivUser,
                    ImageManager.getUserHeadOptions());
        } else {
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void initHead() {
        //头部Header
        headerView = getLayoutInflater().inflate(R.layout.layout_home_header, null);
        carousel = (Carousel) headerView.findViewById(R.id.crs);
        initBanner();
        mScrollGridView = (ScrollGridView) headerView.findViewById(R.id.mGridView);
        // The grid entries come from DataControl, and onItemClick dispatches on their name field,
        // so those names and the strings in onItemClick must match.
        listDatas = DataControl.getHomeColumnList2();
        ColumnGridAdapter mAdapter = new ColumnGridAdapter(HomeListActivity2.this, listDatas);
        mScrollGridView.setAdapter(mAdapter);
        mScrollGridView.setOnItemClickListener(HomeListActivity2.this);

    }

    private void initListView() {
        // Must exist before setListData, because the QuickAdapter is built with it. It decides the
        // layout for each row from whether the bean carries grouped data.
        multiItemTypeSupport = new MultiItemTypeSupport<ShopGoodBean>() {
            @Override
            public int getLayoutId(int position, ShopGoodBean msg) {
                // The two grouped rows (first and second, built on refresh) use the header
                // layouts; every single goods row uses the item layout. The convert switch keys on
                // these layout ids, so both must change together.
                return msg.getData() == null ? R.layout.item_home_list : position == 0 ? R.layout.layout_main_top1 : R.layout.layout_main_top2;
            }

            @Override
            public int getViewTypeCount() {
                // Three row layouts: the two grouped header rows and the single goods row.
                return 3;
            }

            @Override
            public int getItemViewType(int postion, ShopGoodBean msg) {
                return msg.getData() == null ? 3 : postion == 0 ? 1 : 2;
            }
        };
        //初始化参数
        pageindex = 1;
        pagesize = 10;

        // The pull-down gesture calls onRefresh and the pull-up gesture calls onLoadMore, both
        // through the listener set on the next line.
        lvHome.setPullRefreshEnable(true);
        lvHome.setPullLoadEnable(true);
        lvHome.setXListViewListener(HomeListActivity2.this);
        // The header is added before setListData sets the adapter, because ListView on older
        // platform versions rejects headers added after an adapter.
        lvHome.addHeaderView(headerView);

        setListData();
        lvHome.setOnItemClickListener(HomeListActivity2.this);
        // Offline, the carousel shows the fixed banners from Constants and no request is sent, so
        // the goods list stays empty until a refresh.
        if (!Constants.IsConnectNet) {
            carousel.startup(Constants.getBannerBean());
        } else {
            populateList();
        }
    }


    /**
     * 填充数据
     */
    private void populateList() {
        // Issues the same two requests as onRefresh. Because isRefresh starts true, this first
        // page is grouped.
        presenter.doGetAdData("1");
        //商品列表
        presenter.doGetShopList("0", String.valueOf(pageindex), String.valueOf(pagesize));
    }

    /**
     * 初始化图片控件
     */
    private void initBanner() {
        // A banner tap only shows a toast with the tapped id and position; no screen is opened.
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Toast.makeText(HomeListActivity2.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both the goods list and the header grid, told apart by the parent
        // view's id.
        switch (parent.getId()) {
            case R.id.lv_home:
                // id is used rather than position, because position also counts the header rows
                // the list adds above the adapter items; the banner and grid header has id -1 and
                // opens nothing. Single rows open their goods; the two blocks open theirs from
                // their pictures.
                if (id >= 0 && mAdapters.getItem((int) id).getData() == null) {
                    loadHtml(mAdapters.getItem((int) id));
                }
                break;
            case R.id.mGridView:
                // Grid entries are matched by display name. A name matching none of the four
                // branches does nothing. The first and fourth branches require a login and
                // otherwise show a prompt and open LoginActivity.
                if (listDatas.get(position).name.equals("快速找货")) {
                    if(BaseApplication.getInstance().isLogin()){
                        startActivity(new Intent(HomeListActivity2.this, FindGoodActivity.class));
                    }else{
                        ToastUtil.show(HomeListActivity2.this,"请先登录");
                        startActivity(new Intent(HomeListActivity2.this, LoginActivity.class));
                    }
                } else if (listDatas.get(position).name.equals("团购")) {
                    Intent intent = new Intent(HomeListActivity2.this, TeamBuyActivity.class);
                    intent.putExtra("channelId", "95");
                    intent.putExtra("title", "团购");
                    startActivity(intent);
                } else if (listDatas.get(position).name.equals("热卖排行")) {
                    Intent intent = new Intent(HomeListActivity2.this, BaseDetailWebActivity.class);
                    intent.putExtra("title", "热卖排行");
                    // The ranking page is a web page shown in BaseDetailWebActivity, with its path
                    // built from the main host constant.
                    intent.putExtra("path", Constants.BASE_MAIN_HOST_+ "/front/productSorting");
                    startActivity(intent);
                } else if(listDatas.get(position).name.equals("找货单")){
                //找货单列表
                    if(BaseApplication.getInstance().isLogin()){
                        startActivity(new Intent(HomeListActivity2.this, FindGoodListActivity.class));
                    }else{
                        ToastUtil.show(HomeListActivity2.this,"请先登录");
                        startActivity(new Intent(HomeListActivity2.this, LoginActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every id in this list is wired by the generated binder. A new clickable row needs its id
     * added here and a case in the switch below.
     */
    @OnClick({R.id.image_head, R.id.iv_login, R.id.rl_my_username, R.id.rl_my_password, R.id.rl_my_biz,
            R.id.rl_set, R.id.rl_help, R.id.exit, R.id.iv_user, R.id.rl_my_teambuy, R.id.rl_my_find_list,
            R.id.rl_rebuy_list, R.id.rl_my_addr, R.id.rl_ip_set, R.id.iv_add, R.id.searchview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_username:
                Intent nameIntent = new Intent(this, ModifyActivity.class);
                nameIntent.putExtra("type", "ModifyUserName");
                nameIntent.putExtra("title", "修改用户名");
                nameIntent.putExtra("hint", "请输入用户名");
                startActivity(nameIntent);
                break;
            case R.id.rl_my_password:
                Intent passwordIntent = new Intent(this, FindPwdActivity.class);
                passwordIntent.putExtra("type", "ModifyPassWord");
                passwordIntent.putExtra("title", "重置密码");
                startActivity(passwordIntent);
                break;
            case R.id.rl_my_biz:
                startActivity(new Intent(this, FgOrderListActivity.class));
                break;
            case R.id.rl_set:
                startActivity(new Intent(this, UserSettingActivity.class));
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, YqqHelpActivity.class));
                break;
            case R.id.exit:
                // The drawer is closed and locked right away, but the stored token and user info
                // are cleared only in onLoginOutSuccess, after the presenter reports success.
                presenter.doLoginOut(BaseApplication.mInstance.getToken());
                drawerlayout.closeDrawers();
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            case R.id.rl_my_teambuy:
                Intent teamBuyIntent = new Intent(HomeListActivity2.this, MyGroupListWebActivity.class);
                teamBuyIntent.putExtra("title", "我的团购");
                // The current token is appended to the query string so the web page can identify
                // the user.
                teamBuyIntent.putExtra("path", Constants.BASE_MAIN_HOST_
                        + "/front/teamBuyApply/list?appToken=" + BaseApplication.mInstance.getToken());
                startActivity(teamBuyIntent);
                break;
            case R.id.rl_my_addr:
                Intent addressIntent = new Intent(HomeListActivity2.this, MyAddressActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.rl_ip_set:
                startActivity(new Intent(HomeListActivity2.this, SettingActivity.class));
                // This activity finishes after opening the setting screen, so the home screen is
                // not resumed later with its current state.
                finish();
                break;
            case R.id.rl_my_find_list:
                startActivity(new Intent(HomeListActivity2.this, FindGoodListActivity.class));
                break;
            case R.id.rl_rebuy_list:
                // Sets the shared static flag ISFROMLEFT before the screen starts. Nothing in this
                // class resets it.
                Constants.ISFROMLEFT = true;
                startActivity(new Intent(HomeListActivity2.this, FgReBuyListActivity.class));
                break;
            case R.id.iv_user:
                // When logged in, this toggles the drawer. When logged out, the drawer is locked,
                // so the tap opens the login screen instead.
                if (BaseApplication.getInstance().isLogin()) {
                    if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                        drawerlayout.closeDrawers();
                    } else {
                        drawerlayout.openDrawer(Gravity.LEFT);
                    }
                } else {
                    startActivity(new Intent(HomeListActivity2.this, LoginActivity.class));
                }
                break;
            case R.id.img_info_01:
                ToastUtil.show(this,"img_info_01");
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base activity. The presenter decides when these two methods
        // are called.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Request errors are only logged; the list and carousel keep whatever they already show.
        LogUtil.e("TAG", "##错误##" + msg);
    }

    @Override
    public void showCheckErrorMsg(String msg) {
        LogUtil.e("TAG", "Token失效");
        // Only the code "3" clears the stored token and user info and locks the drawer. Any other
        // code is just logged.
        if (msg.equals("3")) {
            BaseApplication.getInstance().clearToken();
            BaseApplication.getInstance().clearUserinfo();
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void showEmpty() {
        // Turns off further paging, then onLoad ends the pull animation. The network toast appears
        // only when the shared connectivity flag says there is no network.
        lvHome.setHasNoMore();
        onLoad(lvHome);
        if (!Constants.IsConnectNet) {
            ToastUtil.show(HomeListActivity2.this, "网络异常，请检查网络设置");
        }
    }

    /**
     * 首页广告图片
     */
    @Override
    public void onAdSuccess(List<BannerBean> banners) {
        LogUtil.e("##首页广告##" + banners.toString());
        // The banner list is replaced, not extended, so a refresh never shows duplicate banners.
        homeBanners.clear();
        homeBanners.addAll(banners);
        carousel.startup(homeBanners);
    }

    /**
     * 首页商品列表
     */
    @Override
    public void onShopListSuccess(List<ShopGoodBean> shopList) {
        // On refresh, the first 4 goods become one top1 row, the next 3 one top2 row, and the rest
        // stay single rows. For 10 goods: 1 + 1 + 3 = 5 adapter rows. Fewer than 7 goods all stay
        // single rows.
        if (isRefresh) {
            // The adapter is cleared before the null check, so a refresh that returns no list
            // leaves the goods list empty.
            mAdapters.clear();
            if (shopList == null) {
                showEmpty();
            } else {
                LogUtil.e("TAG", "没有组装==" + shopList.toString());
                List<ShopGoodBean> newData = new ArrayList<>();

                if (shopList.size() < 7) {
                    newData.addAll(shopList);
                } else {
                    ShopGoodBean bean1 = new ShopGoodBean();
                    // subList returns views backed by shopList, so the grouped beans share its
                    // elements. Grouping starts only at 7 goods, which guarantees the 4 and 3
                    // entries that convert reads for the two header layouts.
                    bean1.setData(shopList.subList(0, 4));
                    newData.add(bean1);
                    ShopGoodBean bean2 = new ShopGoodBean();
                    bean2.setData(shopList.subList(4, 7));
                    newData.add(bean2);
                    newData.addAll(shopList.subList(7, shopList.size()));
                }

                mAdapters.addAll(newData);
                LogUtil.e("TAG", "重新组装==" + newData.toString());
            }
        } else {
            // Later pages are appended ungrouped, so they get the single-item layout. A page
            // without a list ends the list, as a first page without one does.
            if (shopList == null) {
                showEmpty();
            } else {
                mAdapters.addAll(shopList);
            }
        }
        // Ends the refresh or load animation for every result, grouped, appended or empty.
        onLoad(lvHome);
        // A page shorter than pagesize ends paging. With pagesize 10, a page of 6 goods calls
        // setHasNoMore, while a full page of 10 keeps load-more enabled.
        if (shopList != null && shopList.size() < pagesize) {
            lvHome.setHasNoMore();
        }
    }

    @Override
    public void onLoginOutSuccess() {
        ToastUtil.show(HomeListActivity2.this, "退出登录成功");
        // Clears the stored login and resets the avatar in iv_user. The drawer was already locked
        // when the exit tap was handled.
        BaseApplication.mInstance.clearUserinfo();
        BaseApplication.mInstance.clearToken();
        ivUser.setImageResource(R.mipmap.nav_pic);
    }

    @Override
    public void onCheckTokenSuccess() {

    }

    private void setListData() {
        // The adapter is backed by homeDatas. convert switches on helper.layoutId, the layout
        // getLayoutId chose for that row, so each case reads only the fields that layout has.
        mAdapters = new QuickAdapter<ShopGoodBean>(HomeListActivity2.this, homeDatas, multiItemTypeSupport) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ShopGoodBean item) {
                switch (helper.layoutId) {
                    case R.layout.item_home_list:
                        helper.setText(R.id.tv_title, item.getTeamBuyTitle());
                        if (item.getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date, TimeUtils.getDate(item.getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date, "");
                        }
                        helper.setImageResource(R.id.img_info, item.getGoodsImage(), ImageManager.getCommonOption());
                        break;
                    case R.layout.layout_main_top1:
                        // A top1 row reads grouped entries 0 to 3, and onShopListSuccess always
                        // gives it exactly the first 4 goods.
                        if (item.getData().get(0).getTeamBuyTitle() != null) {
                            helper.setText(R.id.tv_title_01, item.getData().get(0).getTeamBuyTitle());
                        } else {
                            helper.setText(R.id.tv_title_01, "");
                        }
                        if (item.getData().get(0).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_01, TimeUtils.getDate(item.getData().get(0).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_01, "");
                        }
                        // Each picture opens its own goods page, because onItemClick ignores taps
                        // on a grouped row as a whole.
                        helper.setOnClickListener(R.id.img_info_01, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(0));
                            }
                        });
                        helper.setImageResource(R.id.img_info_01, item.getData().get(0).getGoodsImage(), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_02, item.getData().get(1).getTeamBuyTitle());
                        if (item.getData().get(1).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_02, TimeUtils.getDate(item.getData().get(1).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_02, "");
                        }
                        helper.setOnClickListener(R.id.img_info_02, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(1));
                            }
                        });
                        helper.setImageResource(R.id.img_info_02, item.getData().get(1).getGoodsImage(), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_03, item.getData().get(2).getTeamBuyTitle());
                        if (item.getData().get(2).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_03, TimeUtils.getDate(item.getData().get(2).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_03, "");
                        }
                        helper.setOnClickListener(R.id.img_info_03, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(2));
                            }
                        });
                        helper.setImageResource(R.id.img_info_03, item.getData().get(2).getGoodsImage(), ImageManager.getRightOption());


                        helper.setText(R.id.tv_title_04, item.getData().get(3).getTeamBuyTitle());
                        if (item.getData().get(3).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_04, TimeUtils.getDate(item.getData().get(3).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_04, "");
                        }
                        helper.setOnClickListener(R.id.img_info_04, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(3));
                            }
                        });
                        helper.setImageResource(R.id.img_info_04, item.getData().get(3).getGoodsImage(), ImageManager.getRightOption());
                        break;
                    case R.layout.layout_main_top2:
                        // A top2 row reads grouped entries 0 to 2, which are goods 5 to 7 of the
                        // refreshed page.
                        helper.setText(R.id.tv_title_01, item.getData().get(0).getTeamBuyTitle());
                        if (item.getData().get(0).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_01, TimeUtils.getDate(item.getData().get(0).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_01, "");
                        }
                        helper.setOnClickListener(R.id.img_info_01, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(0));
                            }
                        });
                        helper.setImageResource(R.id.img_info_01, item.getData().get(0).getGoodsImage(), ImageManager.getCommonOption());
                        // Sets the first picture's size from the screen width on every bind, at
                        // full width and half that height; a 1080 px wide screen gives 1080 by
                        // 540.
                        ImageView image01 = (ImageView) helper.getView().findViewById(R.id.img_info_01);
                        ViewGroup.LayoutParams para;
                        para = image01.getLayoutParams();
                        para.height = DialogUtils.getScreenWidth(HomeListActivity2.this) / 2;
                        para.width = DialogUtils.getScreenWidth(HomeListActivity2.this);
                        image01.setLayoutParams(para);

                        helper.setText(R.id.tv_title_02, item.getData().get(1).getTeamBuyTitle());
                        if (item.getData().get(1).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_02, TimeUtils.getDate(item.getData().get(1).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_02, "");
                        }
                        helper.setOnClickListener(R.id.img_info_02, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(1));
                            }
                        });
                        helper.setImageResource(R.id.img_info_02, item.getData().get(1).getGoodsImage(), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_03, item.getData().get(2).getTeamBuyTitle());
                        if (item.getData().get(2).getStartTimeStr() != null) {
                            helper.setText(R.id.tv_date_03, TimeUtils.getDate(item.getData().get(2).getStartTimeStr()));
                        } else {
                            helper.setText(R.id.tv_date_03, "");
                        }
                        helper.setOnClickListener(R.id.img_info_03, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(2));
                            }
                        });
                        helper.setImageResource(R.id.img_info_03, item.getData().get(2).getGoodsImage(), ImageManager.getRightOption());
                        break;
                    default:
                        break;
                }
            }
        };
        lvHome.setAdapter(mAdapters);
    }


    /**
     * 双击退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs. Other
        // keys go to the superclass.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                drawerlayout.closeDrawers();
            } else {
                // Two presses within 2000 ms exit the app. For example, a press at 10000 ms shows
                // the hint and stores that time; a second press at 11500 ms (1500 ms later) exits,
                // while one at 12500 ms shows the hint again.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtil.show(HomeListActivity2.this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    BaseApplication.mInstance.exit();
                }
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and marks the next goods result as a refresh, so onShopListSuccess
        // clears and regroups the list.
        pageindex = 1;
        isRefresh = true;
        // The carousel keeps showing its old images until onAdSuccess delivers the new ones.
        homeBanners.clear();
        presenter.doGetAdData("1");
        presenter.doGetShopList("0", String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // The page number goes up before the request, so the load after the first page asks for
        // page 2.
        pageindex++;
        presenter.doGetShopList("0", String.valueOf(pageindex), String.valueOf(pagesize));
    }


    /**
     * Opens a goods page in BaseDetailWebActivity, with its path built from the host constant and
     * the bean's teamBuyGoodsId. The title is sent both as the title and as the content extra,
     * along with the image path.
     */
    public void loadHtml(ShopGoodBean bean) {
        LogUtil.e("TAG", bean.toString());
        Intent intent = new Intent(HomeListActivity2.this, BaseDetailWebActivity.class);
        intent.putExtra("title", bean.getTeamBuyTitle());
        intent.putExtra("path", Constants.BASE_MAIN_HOST_ + "/front/teambuy/shopInfo?teamBuyGoodsId=" + bean.getTeamBuyGoodsId());
        intent.putExtra("imagepath", bean.getGoodsImage());
        intent.putExtra("content", bean.getTeamBuyTitle());
        startActivity(intent);
    }


    /**
     * 读取手机状态权限的请求码
     */
    private static final int REQUEST_PHONE_STATE = 1;

    private void initPermission4Umeng() {
        // Check whether the permission has already been granted.
        boolean permissionStatus = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;
        if (permissionStatus) {
            // Phone state permission has not been granted yet. Request it directly.
            requestPhoneStatePermission();
        } else {
            LogUtil.e(TAG, "READ_PHONE_STATE permission has already been granted");
        }
    }

    private void requestPhoneStatePermission() {
        // When the platform says a rationale should be shown, a snackbar on the drawer layout
        // stays up until OK is tapped, and only then is the permission requested. Otherwise it is
        // requested at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            Snackbar.make(drawerlayout, R.string.permission_read_phone_state_rationale,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(HomeListActivity2.this, new String[]{Manifest.permission.READ_PHONE_STATE},
                            REQUEST_PHONE_STATE);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(HomeListActivity2.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for this request code are only logged. Any other request code is passed to the
        // superclass.
        if (requestCode == REQUEST_PHONE_STATE) {
            LogUtil.e(TAG, "Received response for REQUEST_PHONE_STATE permission request.");
            LogUtil.i(TAG, "REQUEST_PHONE_STATE permission has now been granted. Showing preview.");
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
