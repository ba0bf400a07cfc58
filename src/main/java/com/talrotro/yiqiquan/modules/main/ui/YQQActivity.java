/*
 * Runs the home screen. Its title bar's left button toggles the side drawer and its right button
 * opens a publish dialog, and its search box forwards taps to SearchActivity. A staggered grid
 * carries a header holding a banner carousel and a grid of columns. onCreate binds the views and
 * then calls initView, initBanner and initGrid in that order, because initView inflates the header
 * and finds the carousel and column grid the other two use. Column taps open a screen chosen by
 * the column's name, and the back key closes the drawer or needs a second press to exit.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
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

import com.etsy.android.grid.StaggeredGridView;
import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.ColumnGridAdapter;
import com.talrotro.yiqiquan.common.adapter.HomeGridAdapter;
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

/**
 * 左侧菜单布局
 * 搜索框
 */
public class YQQActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @Bind(R.id.nav_view)
    NavigationView navigationView;
    @Bind(R.id.searchview)
    SearchView searchview;
    @Bind(R.id.staggered_view)
    StaggeredGridView staggeredView;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    private View headerView;
    Carousel carousel;
    ScrollGridView mScrollGridView;

    private List<PageBean> homeDatas;
    private HomeGridAdapter homeGridAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yqq);
        ButterKnife.bind(this);
        initView();
        initBanner();
        initGrid();
    }

    private void initView() {
        mTitleBar.setTitle(R.mipmap.icon_title_menu, "", "首页", R.mipmap.icon_camera, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer: a tap while it is open closes it, otherwise it opens from
                // the left.
                if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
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
        mTitleBar.setTitleColor(Color.WHITE);
        // The header is inflated without a parent and added above the staggered grid's rows; the
        // carousel and the column grid are found inside it, not in the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.layout_home_header, null);
        staggeredView.addHeaderView(headerView);
        carousel = (Carousel) headerView.findViewById(R.id.crs);
        mScrollGridView = (ScrollGridView) headerView.findViewById(R.id.mGridView);
        navigationView.setNavigationItemSelectedListener(this);
        // The search box is disabled and is not used for typing. Not clickable, it leaves its taps
        // to its layout, so taps on either open SearchActivity through onClick.
        searchview.setEnabled(false);
        searchview.setClickable(false);
    }

    private void initBanner() {
        // A banner tap only shows a toast with the slide's id and position.
        carousel.setCallback(new Carousel.ClickCallback() {
            @Override
            public void perform(int id, int position) {
                Toast.makeText(YQQActivity.this, "id:" + id + "position" + position, Toast.LENGTH_LONG).show();
            }
        });
        carousel.startup(Constants.getBannerBean());
    }
    private List<ColumnBean> listDatas;
    /**
     * The column grid gets the column list and the staggered grid gets the home list. listDatas is
     * kept as a field because onItemClick reads column names from it by position.
     */
    private void initGrid() {
        mScrollGridView.setOnItemClickListener(this);
        mScrollGridView.setFocusable(false);
        listDatas = DataControl.getHomeColumnList();
        ColumnGridAdapter mAdapter = new ColumnGridAdapter(YQQActivity.this, listDatas);
        mScrollGridView.setAdapter(mAdapter);
        homeDatas = DataControl.getHomeList();
        homeGridAdapter = new HomeGridAdapter(this, homeDatas);
        staggeredView.setAdapter(homeGridAdapter);
    }

    /**
     * Each tap builds a new bottom dialog with the publish layout, and the user can dismiss it
     * because it is cancelable.
     */
    private void selectPublish() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_publish))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        dialog.show();
    }

    /**
     * Any menu item only closes the drawer; returning true marks the item as handled so it shows
     * as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawerlayout.closeDrawer(GravityCompat.START);
        return true;
    }

    //连续点击退出程序
    private long mExitTime;

    /**
     * Back closes an open drawer first and stops there. Otherwise exit needs two presses no more
     * than 2000 ms apart. mExitTime starts at 0, so a first press at 10000 ms gives 10000 > 2000,
     * shows the hint and stores 10000. A press at 11500 then gives 1500 and exits through
     * BaseApplication, while a press at 12500 gives 2500 and starts over. Both branches consume
     * the key, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                drawerlayout.closeDrawers();
                return true;
            }
            if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                ToastUtil.show(YQQActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();//更新mExitTime
            } else {
                BaseApplication.mInstance.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each id listed in the annotation needs a case here; a tap whose id has no case does nothing.
     */
    @OnClick({R.id.searchview, R.id.search_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchview:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.search_layout:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }
    /**
     * The position indexes listDatas directly, since the column grid has no header. The tapped
     * column's name is compared with four labels, each starting one screen (solution, brand hall,
     * specialist, video). Any other name does nothing, and a null name would throw.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listDatas.get(position).name.equals("解决方案")) {
            Intent intent = new Intent(YQQActivity.this, SolutionActivity.class);
            startActivity(intent);
        } else if (listDatas.get(position).name.equals("品牌馆")) {
            Intent intent = new Intent(YQQActivity.this, BrandHallActivity.class);
            startActivity(intent);
        } else if (listDatas.get(position).name.equals("专家榜")) {
            Intent intent = new Intent(YQQActivity.this, SpecialistActivity.class);
            startActivity(intent);
        } else if (listDatas.get(position).name.equals("视频")) {
            Intent intent = new Intent(YQQActivity.this, YqqVedioActivity.class);
            startActivity(intent);
        }
    }

}
