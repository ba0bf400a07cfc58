/*
 * Builds the home screen: a paged article list with a banner-and-grid header, plus a side drawer
 * for the logged-in user's account actions. onCreate may rebuild the list from the local PageBean
 * table when the network flag is off, and wires the header, the list and the adapter in that
 * order. The presenter then loads the banner and the recommended articles. Their callback makes
 * the first two list rows, three articles each, and requests the first page of ordinary articles,
 * which load-more extends one page at a time. Every loaded page is saved back to the table for the
 * next offline start.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.bean.Member;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.ColumnGridAdapter;
import com.talrotro.yiqiquan.common.adapter.HomeAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.login.ui.FindPwdActivity;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;
import com.talrotro.yiqiquan.modules.login.ui.ModifyActivity;
import com.talrotro.yiqiquan.modules.main.presenter.MainPresenterImpl;
import com.talrotro.yiqiquan.modules.main.view.MainView;
import com.talrotro.yiqiquan.modules.my.UserSettingActivity;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;
import com.talrotro.yiqiquan.views.Carousel;
import com.talrotro.yiqiquan.views.CircleImageView;
import com.talrotro.yiqiquan.views.ScrollGridView;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.MultiItemTypeSupport;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.litepal.crud.DataSupport;

/**
 * The activity is both the MVP view receiving the presenter's results and the item-click and
 * list-paging listener for its own list and grid.
 */
public class HomeActivity2 extends BaseMvpActivity<MainView, MainPresenterImpl> implements MainView, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    Carousel carousel;
    ScrollGridView mScrollGridView;
    /**
     * Adapter over homeDatas. Its row layout depends only on row position, as set up in
     * initListView.
     */
    private QuickAdapter<CommonPageBean> mAdapters;
    private HomeAdapter homeAdapter;
    private Member member;
    private List<ColumnBean> listDatas;
    /**
     * Last page requested from the ordinary list. It is 1-based: initListView resets it to 1 and
     * onLoadMore advances it.
     */
    private int pageindex;
    /**
     * Requested page size, also the threshold below which a page counts as the last.
     */
    private int pagesize;
    private MultiItemTypeSupport<CommonPageBean> multiItemTypeSupport;
    @Bind(R.id.lv_home)
    XListView lvHome;
    @Bind(R.id.iv_login)
    ImageView imageLogin;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.image_head)
    CircleImageView imageHead;
    @Bind(R.id.rl_my_username)
    RelativeLayout rlMyUsername;
    @Bind(R.id.rl_my_biz)
    RelativeLayout rlMyBiz;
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
    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @Bind(R.id.nav_view)
    NavigationView navigationView;

    /**
     * Backing list handed to the adapter. Rows built from the offline cache are added here before
     * the adapter exists; the two recommendation blocks are appended in onRemindListSuccess.
     */
    private ArrayList<CommonPageBean> homeDatas = new ArrayList<CommonPageBean>();
    private View headerView;
    /**
     * Time of the last back press that showed the exit hint. Its starting value of 0 means the
     * first press always shows the hint.
     */
    private long mExitTime;

    /**
     * ButterKnife.bind must follow setContentView, because every bound view is looked up in that
     * layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        ButterKnife.bind(this);
        // With cached rows and the network flag on, the cache is wiped because the success
        // callbacks save fresh rows. With the flag off, rows 0-2 become the first block, rows 3-5
        // the second, and each later row its own entry. For example, ten cached rows give two
        // blocks plus four single rows, six entries in all. Fewer than six cached rows makes
        // subList throw IndexOutOfBoundsException.
        if (DataSupport.isExist(PageBean.class)) {
            if (Constants.IsConnectNet) {
                DataSupport.deleteAll(PageBean.class);
            } else {
                List<PageBean> lastDatas = DataSupport.findAll(PageBean.class);
                CommonPageBean common1 = new CommonPageBean();
                common1.setData(lastDatas.subList(0, 3));
                homeDatas.add(common1);
                CommonPageBean common2 = new CommonPageBean();
                common2.setData(lastDatas.subList(3, 6));
                homeDatas.add(common2);
                List<PageBean> lastDatas2 = lastDatas.subList(6, lastDatas.size());
                for (PageBean bean : lastDatas2) {
                    CommonPageBean common = new CommonPageBean();
                    common.setPagebean(bean);
                    homeDatas.add(common);
                }
                LogUtil.e("TAG", "数据库缓存==" + lastDatas.toString());
            }
        }
        // The order matters. initHead builds headerView and initListView adds it to the list.
        // initListView also creates multiItemTypeSupport before setListData passes it to the
        // adapter.
        initView();
        initHead();
        initListView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tints the status bar for the drawer layout on every resume, so it is reapplied after
        // returning from another screen.
        StatusBarUtil.setColorForDrawerLayout(this, drawerlayout, getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is set outside this class. It causes one reload of the stored user so the
        // drawer shows the new name, then is reset so later restarts skip the reload.
        if (Constants.IsFromModify) {
            member = BaseApplication.mInstance.getUserinfo();
            tvUsername.setText(member.getMemberTruename());
            Constants.IsFromModify = false;
        }
    }

    @Override
    public MainPresenterImpl initPresenter() {
        return new MainPresenterImpl(this);
    }

    /**
     * Sets the drawer and avatars from the stored login state. This runs only from onCreate;
     * onRestart covers a name change only.
     */
    private void initView() {
        if (BaseApplication.mInstance.isLogin()) {
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            member = BaseApplication.mInstance.getUserinfo();
            tvUsername.setText(member.getMemberTruename());
            LogUtil.e("TAG", "用户信息==" + member.toString());
            ImageManager.getInstance().displayImage(member.getMemberAvatar(), imageHead, ImageManager.getUserHeadOptions());
            ImageManager.getInstance().displayImage(member.getMemberAvatar(), ivUser, ImageManager.getUserHeadOptions());
        } else {
            // Logged-out users cannot swipe the drawer open; iv_user sends them to the login
            // screen instead.
            drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * The header holds the banner and the column grid. It is inflated with no parent because the
     * list adopts it in addHeaderView.
     */
    private void initHead() {
        headerView = getLayoutInflater().inflate(R.layout.layout_home_header, null);
        carousel = (Carousel) headerView.findViewById(R.id.crs);
        initBanner();
        mScrollGridView = (ScrollGridView) headerView.findViewById(R.id.mGridView);
        // onItemClick reads the clicked column's name from this list by grid position, so it must
        // stay the list given to the grid adapter.
        listDatas = DataControl.getHomeColumnList2();
        ColumnGridAdapter mAdapter = new ColumnGridAdapter(this, listDatas);
        mScrollGridView.setAdapter(mAdapter);
        mScrollGridView.setOnItemClickListener(this);
    }

    private void initListView() {
        // Resets paging to page 1 with 10 rows per page. Pull-to-refresh is off and load-more is
        // on, so paging happens only through onLoadMore.
        pageindex = 1;
        pagesize = 10;
        lvHome.setPullRefreshEnable(false);
        lvHome.setPullLoadEnable(true);
        lvHome.setXListViewListener(this);
        multiItemTypeSupport = new MultiItemTypeSupport<CommonPageBean>() {
            @Override
            public int getLayoutId(int position, CommonPageBean msg) {
                // The layout follows adapter position alone, not content. Positions 0 and 1 must
                // hold block entries read through getData(), and every later entry must carry
                // getPagebean(), or convert reads a null. Header rows are not counted here.
                return position == 0 ? R.layout.layout_home_top1 :
                        (position == 1 ? R.layout.layout_home_top2 :
                                R.layout.item_home_list);
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(int postion, CommonPageBean msg) {
                // Pairs each position with a type the same way getLayoutId picks a layout: 0 with
                // the first block, 1 with the second, anything else with a plain row.
                return postion == 0 ? 1 : (postion == 1 ? 2 : 3);
            }
        };
        // The header is added before setListData sets the adapter, because older ListView versions
        // reject headers added after an adapter.
        lvHome.addHeaderView(headerView);
        setListData();
        lvHome.setOnItemClickListener(this);
        populateList();
    }

    /**
     * Only the banner and the recommended articles are requested here. The first page of the
     * ordinary list is requested from onRemindListSuccess.
     */
    private void populateList() {
        presenter.doGetAdData("1");
        presenter.doGetRemindListData("1", "6", "95", "1");
    }


    /**
     * 设置banner属性及响应
     */
    private void initBanner() {
        // A banner tap currently only shows a toast with the banner's id and position.
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Toast.makeText(HomeActivity2.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shared by the article list and the column grid, told apart by the parent's view id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_home:
                // The list has a header view, so position counts the header row. The id comes from
                // the wrapped adapter instead, and is -1 for the banner and grid header, which
                // opens nothing. Article rows keep their article in getPagebean(); the two blocks
                // open theirs from their images.
                if (id >= 0 && mAdapters.getItem((int) id).getPagebean() != null) {
                    loadHtml(mAdapters.getItem((int) id).getPagebean());
                }
                break;
            case R.id.mGridView:
                // Grid cells are matched by their display name. A name that matches no branch
                // makes the tap do nothing.
                if (listDatas.get(position).name.equals("最新秒杀")) {
                    Intent intent = new Intent(this, SpikeActivity.class);
                    intent.putExtra("channelId", "96");
                    intent.putExtra("title", "最新秒杀");

                    startActivity(intent);
                } else if (listDatas.get(position).name.equals("快速找货")) {
                    Intent intent = new Intent(this, BaseDetailWebActivity.class);
                    intent.putExtra("title", "找货");
                    intent.putExtra("path", "http://test.shop.example/front/productreq/add?pageType=1");

                    startActivity(intent);
                } else if (listDatas.get(position).name.equals("团购")) {
                    Intent intent = new Intent(this, SpikeActivity.class);
                    intent.putExtra("channelId", "95");
                    intent.putExtra("title", "团购活动");

                    startActivity(intent);
                } else if (listDatas.get(position).name.equals("热卖排行")) {
                    Intent intent = new Intent(this, BaseDetailWebActivity.class);
                    intent.putExtra("title", "热卖排行");
                    intent.putExtra("path", "http://test.shop.example/front/productSorting");

                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The eleven ids listed here match the views that the generated binder wires to this method.
     */
    @OnClick(value = {R.id.image_head, R.id.iv_login, R.id.rl_my_username, R.id.rl_my_biz, R.id.rl_my_password,
            R.id.rl_help, R.id.rl_set, R.id.exit, R.id.iv_user, R.id.iv_add, R.id.searchview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_username:
                Intent intent = new Intent(this, ModifyActivity.class);
                intent.putExtra("type", "ModifyUserName");
                intent.putExtra("title", "修改用户名");
                intent.putExtra("hint", "请输入用户名");
                startActivity(intent);
                break;
            case R.id.rl_my_password:
                Intent intent1 = new Intent(this, FindPwdActivity.class);
                intent1.putExtra("type", "ModifyPassWord");
                intent1.putExtra("title", "重置密码");
                startActivity(intent1);
                break;
            case R.id.rl_my_biz:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.rl_set:
                Intent intent2 = new Intent(this, UserSettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, YqqHelpActivity.class));
                break;
            // Logout clears the stored user and token, resets the toolbar avatar, then closes and
            // locks the drawer so it matches the logged-out state set in initView.
            case R.id.exit:
                BaseApplication.mInstance.clearUserinfo();
                BaseApplication.mInstance.clearToken();
                ivUser.setImageResource(R.mipmap.nav_pic);
                drawerlayout.closeDrawers();
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            case R.id.iv_user:
                if (BaseApplication.mInstance.isLogin()) {
                    // When logged in, the avatar toggles the drawer. When logged out, it opens the
                    // login screen instead, since the drawer is locked.
                    if (drawerlayout.isDrawerOpen(Gravity.START)) {
                        drawerlayout.closeDrawers();
                    } else {
                        drawerlayout.openDrawer(Gravity.LEFT);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.img_info_01:
                ToastUtil.show(this, "img_info_01");
                break;
            default:
        }

    }

    /**
     * Hands the loaded banners to the carousel, which starts showing them.
     */
    @Override
    public void onAdSuccess(List<BannerBean> banners) {
        LogUtil.e("##首页广告##" + banners.toString());
        carousel.startup(banners);
    }


    /**
     * loadingDialog comes from the base activity.
     */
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
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Requests page pageindex of the ordinary list, then saves each article's pictures and turns
     * items 0-2 and 3-5 into the two top blocks. The list needs at least six items or subList
     * throws IndexOutOfBoundsException. The whole list is then saved to the PageBean table, which
     * onCreate reads when offline.
     */
    @Override
    public void onRemindListSuccess(List<PageBean> pageBeanList) {
        LogUtil.e("TAG", "##获取推荐的数据##" + pageBeanList.toString());
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), "95");
        for (PageBean bean : pageBeanList) {
            bean.savePicList();
        }
        CommonPageBean common1 = new CommonPageBean();
        common1.setData(pageBeanList.subList(0, 3));
        homeDatas.add(common1);
        CommonPageBean common2 = new CommonPageBean();
        common2.setData(pageBeanList.subList(3, 6));
        homeDatas.add(common2);
        mAdapters.addAll(homeDatas);
        DataSupport.saveAll(pageBeanList);
    }

    /**
     * Wraps each article as a single-row entry, saves it with its pictures, and appends the batch
     * to the adapter.
     */
    @Override
    public void onCommonListSuccess(List<PageBean> pageBeanList) {
        LogUtil.e("TAG", "##获取列表的数据##" + pageBeanList.toString());
        ArrayList<CommonPageBean> homeDatas2 = new ArrayList<>();
        for (PageBean bean : pageBeanList) {
            CommonPageBean common = new CommonPageBean();
            common.setPagebean(bean);
            bean.savePicList();
            homeDatas2.add(common);
        }
        mAdapters.addAll(homeDatas2);
        DataSupport.saveAll(pageBeanList);
        LogUtil.e("TAG", "##总列表大小##" + homeDatas.size() + "集合==" + homeDatas.toString());
        onLoad(lvHome);
        // A short page ends paging. For example, with pagesize 10 a page of 7 marks the list as
        // having no more and turns load-more off, while a full page of 10 leaves it on.
        if (pageBeanList.size() < pagesize) {
            lvHome.setHasNoMore();
            lvHome.setPullLoadEnable(false);
        }
    }


    /**
     * 设置列表适配器
     */
    private void setListData() {
        // convert dispatches on the layout that getLayoutId chose for the row, so each case reads
        // the matching field of CommonPageBean.
        mAdapters = new QuickAdapter<CommonPageBean>(this, homeDatas, multiItemTypeSupport) {
            @Override
            protected void convert(BaseAdapterHelper helper, final CommonPageBean item) {
                switch (helper.layoutId) {
                    case R.layout.item_home_list:
                        // Plain rows read a single article. Tapping one reaches onItemClick, which
                        // opens it through loadHtml.
                        helper.setText(R.id.tv_title, item.getPagebean().getTitle());
                        helper.setText(R.id.tv_date, TimeUtils.getDate(item.getPagebean().getSort_date()));
                        helper.setText(R.id.tv_see_num, "" + item.getPagebean().getViewCount());
                        helper.setImageResource(R.id.img_info, getImageUrl("1", item.getPagebean()), ImageManager.getCommonOption());
                        break;
                    // The first block fills three slots from getData() items 0 to 2, so the block
                    // must hold three articles. Each image opens its own article. The third slot
                    // loads its image with "2" and the right-hand display option; the other two
                    // use "1".
                    case R.layout.layout_home_top1:
                        //添加数据显示
                        helper.setText(R.id.tv_title_01, item.getData().get(0).getTitle());
                        helper.setText(R.id.tv_date_01, TimeUtils.getDate(item.getData().get(0).getSort_date()));
                        helper.setText(R.id.tv_see_01, "" + item.getData().get(0).getViewCount());
                        helper.setOnClickListener(R.id.img_info_01, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(0));
                            }
                        });
                        helper.setImageResource(R.id.img_info_01, getImageUrl("1", item.getData().get(0)), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_02, item.getData().get(1).getTitle());
                        helper.setText(R.id.tv_date_02, TimeUtils.getDate(item.getData().get(1).getSort_date()));
                        helper.setText(R.id.tv_see_02, "" + item.getData().get(1).getViewCount());
                        helper.setOnClickListener(R.id.img_info_02, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(1));
                            }
                        });
                        helper.setImageResource(R.id.img_info_02, getImageUrl("1", item.getData().get(1)), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_03, item.getData().get(2).getTitle());
                        helper.setText(R.id.tv_date_03, TimeUtils.getDate(item.getData().get(2).getSort_date()));
                        helper.setText(R.id.tv_see_03, "" + item.getData().get(2).getViewCount());
                        helper.setOnClickListener(R.id.img_info_03, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(2));
                            }
                        });
                        helper.setImageResource(R.id.img_info_03, getImageUrl("2", item.getData().get(2)), ImageManager.getRightOption());
                        break;
                    // Same as the first block, over six more ids. Here the first slot uses "3"
                    // with the top display option, and the other two use "1".
                    case R.layout.layout_home_top2:
                        //添加数据显示
                        helper.setText(R.id.tv_title_04, item.getData().get(0).getTitle());
                        helper.setText(R.id.tv_date_04, TimeUtils.getDate(item.getData().get(0).getSort_date()));
                        helper.setText(R.id.tv_see_04, "" + item.getData().get(0).getViewCount());
                        helper.setOnClickListener(R.id.img_info_04, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(0));
                            }
                        });
                        helper.setImageResource(R.id.img_info_04, getImageUrl("3", item.getData().get(0)), ImageManager.getTopOption());

                        helper.setText(R.id.tv_title_05, item.getData().get(1).getTitle());
                        helper.setText(R.id.tv_date_05, TimeUtils.getDate(item.getData().get(1).getSort_date()));
                        helper.setText(R.id.tv_see_05, "" + item.getData().get(1).getViewCount());
                        helper.setOnClickListener(R.id.img_info_05, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(1));
                            }
                        });
                        helper.setImageResource(R.id.img_info_05, getImageUrl("1", item.getData().get(1)), ImageManager.getCommonOption());

                        helper.setText(R.id.tv_title_06, item.getData().get(2).getTitle());
                        helper.setText(R.id.tv_date_06, TimeUtils.getDate(item.getData().get(2).getSort_date()));
                        helper.setText(R.id.tv_see_06, "" + item.getData().get(2).getViewCount());
                        helper.setOnClickListener(R.id.img_info_06, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHtml(item.getData().get(2));
                            }
                        });
                        helper.setImageResource(R.id.img_info_06, getImageUrl("1", item.getData().get(2)), ImageManager.getCommonOption());
                        break;
                }
            }
        };

        lvHome.setAdapter(mAdapters);
    }

    /**
     * Shows the publish layout as a cancelable dialog docked at the bottom of the screen.
     */
    private void selectPublish() {
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_publish))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        dialog.show();
    }

    /**
     * Back always counts as handled. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        switch (keyCode) {
            // 监听back键
            case KeyEvent.KEYCODE_BACK:
                // An open drawer takes the first back press, so exiting needs the drawer closed.
                if (drawerlayout.isDrawerOpen(Gravity.START)) {
                    drawerlayout.closeDrawers();
                } else {
                    // Exit needs two presses within 2000 ms. With the hint shown at 10000, a press
                    // at 11500 (1500 ms later) exits, while a press at 12500 (2500 ms later) shows
                    // the hint again and restarts the window.
                    if ((System.currentTimeMillis() - mExitTime) > 2000) {
                        ToastUtil.show(this, "再按一次退出程序");
                        mExitTime = System.currentTimeMillis();
                    } else {
                        BaseApplication.mInstance.exit();
                    }
                }
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * Calls a different presenter method with fixed arguments and leaves pageindex and the adapter
     * unchanged.
     */
    @Override
    public void onRefresh() {
        presenter.doGetHomeRemindListData("1", "10", "1");
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, so the first load-more asks for page 2 after
        // page 1 came from onRemindListSuccess.
        pageindex++;
        presenter.doGetListData(String.valueOf(pageindex), String.valueOf(pagesize), "95");
    }

    /**
     * 跳转到详情界面
     *
     * @param bean
     */
    public void loadHtml(PageBean bean) {
        // Opens the article in the web detail screen, passing its title, page address, image
        // address and description as extras.
        LogUtil.e("TAG", bean.toString());
        Intent intent = new Intent(this, BaseDetailWebActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("path", bean.getUrl());
        intent.putExtra("imagepath", getImageUrl("1", bean));
        intent.putExtra("content", bean.getDesc());
        startActivity(intent);
    }

}
