/*
 * Runs the app's home screen: a title bar, a side drawer, a banner carousel, a search entry and a
 * grid of columns that opens feature screens. onCreate inflates the layout, binds views, then runs
 * initView, initBanner and initGrid in that order, since each uses bound fields. The drawer is
 * shared by the title bar toggle, the navigation menu and the back key, which closes it before any
 * exit logic. Grid taps are routed by the tapped column's name. mExitTime gives back a two-press
 * exit.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.common.adapter.ColumnGridAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.brand.ui.BrandHallActivity;
import com.talrotro.yiqiquan.modules.search.ui.SearchActivity;
import com.talrotro.yiqiquan.modules.solution.ui.SolutionActivity;
import com.talrotro.yiqiquan.modules.specialist.ui.SpecialistActivity;
import com.talrotro.yiqiquan.modules.video.ui.YqqVedioActivity;
import com.talrotro.yiqiquan.views.Carousel;
import com.talrotro.yiqiquan.views.ScrollGridView;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;

import java.util.List;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @Bind(R.id.nav_view)
    NavigationView navigationView;
    @Bind(R.id.crs)
    Carousel carousel;
    @Bind(R.id.mGridView)
    ScrollGridView mScrollGridView;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long mExitTime;
    /**
     * Kept from initGrid so onItemClick can look up the tapped column by position in the same list
     * the adapter shows.
     */
    private List<ColumnBean> listDatas;
    @Bind(R.id.searchview)
    SearchView searchview;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the ids to bind would not exist
        // yet.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initView();
        initBanner();
        initGrid();
    }

    private void initView() {

        // The left icon toggles the drawer and the right icon opens the publish dialog; the title
        // text is fixed.
        mTitleBar.setTitle(R.mipmap.icon_title_menu, "", "仪器圈", R.mipmap.icon_camera, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the START side but opens LEFT; the two sides are the same in a
                // left-to-right layout.
                if (drawerlayout.isDrawerOpen(Gravity.START)) {// 如果打开则关闭，反之则打开
                    drawerlayout.closeDrawers();
                } else {
                    drawerlayout.openDrawer(Gravity.LEFT);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPublish();
            }
        });
        // The value is ARGB, so this is fully opaque white.
        mTitleBar.setTitleColor(0xffffffff);
        navigationView.setNavigationItemSelectedListener(this);
        // A disabled box that is not clickable leaves its taps to search_layout.
        searchview.setEnabled(false);
        searchview.setClickable(false);
    }

    @OnClick({R.id.searchview, R.id.search_layout})
    public void onClick(View view) {
        // Both ids open the same SearchActivity, so tapping the search view or the layout around
        // it behaves the same.
        switch (view.getId()) {
            case R.id.searchview:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.search_layout:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // A banner tap only shows a toast with the banner id and position; it does not navigate
        // anywhere.
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Toast.makeText(HomeActivity.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
        // Banners come from the static Constants data rather than from a network request.
        carousel.startup(Constants.getBannerBean());
    }

    /**
     * 初始化底部表格
     */
    private void initGrid() {
        mScrollGridView.setOnItemClickListener(this);
        // Keeps the grid from taking focus; the grid's own item clicks still reach onItemClick.
        mScrollGridView.setFocusable(false);
        listDatas = DataControl.getHomeColumnList();
        // The adapter shows the same list object that listDatas refers to, so positions in both
        // match.
        ColumnGridAdapter mAdapter = new ColumnGridAdapter(this, listDatas);
        mScrollGridView.setAdapter(mAdapter);
    }

    private void selectPublish() {
        // Builds a bottom-anchored, cancelable dialog from the publish layout, so a tap outside or
        // back dismisses it.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_publish))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        dialog.show();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every menu item just closes the drawer; returning true marks the item as selected.
        drawerlayout.closeDrawer(Gravity.START);
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed, so the default back action never finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerlayout.isDrawerOpen(Gravity.START)) {
                drawerlayout.closeDrawers();
            } else {
                // Example: a first press at 10,000 ms is more than 2,000 ms after 0, so it shows
                // the hint and stores 10,000. A press at 11,500 (1,500 ms later) exits the app. A
                // press at 12,500 would show the hint again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtil.show(this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    BaseApplication.mInstance.exit();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Routing compares display names, so a renamed column silently stops navigating, and a
        // column with no matching name does nothing. A null name would throw here.
        if(listDatas.get(position).name.equals("解决方案")){

            Intent intent=new Intent(this, SolutionActivity.class);
            startActivity(intent);

        }else if(listDatas.get(position).name.equals("品牌馆")){

            Intent intent=new Intent(this, BrandHallActivity.class);
            startActivity(intent);

        }else if(listDatas.get(position).name.equals("专家榜")){


            Intent intent=new Intent(this, SpecialistActivity.class);
            startActivity(intent);

        }else if(listDatas.get(position).name.equals("视频")){
            Intent intent=new Intent(this, YqqVedioActivity.class);
            startActivity(intent);

        }
    }
}
