/*
 * Main screen of the app: a title bar whose left icon toggles a navigation drawer, a ViewPager
 * holding two fragments, and four tab icons below it. ButterKnife.bind in onCreate fills the
 * annotated fields, and initView then sets up the title bar, the pager adapter and the drawer
 * listener on those fields. onClick turns a tab icon into a page index, highlights only that icon
 * and stores the index in currentTabIndex, which onRestart uses to show the same page again. The
 * back key closes an open drawer first; otherwise it exits only when pressed twice within two
 * seconds.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.ControlScrollViewPager;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.my.MyFragment;
import com.talrotro.yiqiquan.modules.video.ui.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAcitcity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.contentPager)
    ControlScrollViewPager mViewPager;
    @Bind(R.id.iv_home)
    ImageView mIvHome;
    @Bind(R.id.iv_topic)
    ImageView mIvTopic;
    @Bind(R.id.iv_hot)
    ImageView mIvHot;
    @Bind(R.id.iv_my)
    ImageView mIvMy;
    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    /**
     * This annotation belongs to navigationView below; the comment between them does not change
     * what gets bound.
     */
    @Bind(R.id.nav_view)

    //自定义侧滑
    NavigationView navigationView;
    private FragmentPagerAdapter pagerAdapter;
    private VideoFragment hotFragment;
    private MyFragment myFragment;

    /**
     * List order is page order for the adapter: page 0 is the VideoFragment and page 1 is the
     * MyFragment.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Page index chosen by the most recent tab click.
     */
    private int index;

    /**
     * Page last shown. It starts at 0 to match the initially highlighted home tab, lets onClick
     * skip needless page changes, and is restored in onRestart.
     */
    private int currentTabIndex;
    //退出变量
    private long mExitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initView, because every field initView touches is null until binding
        // fills it.
        ButterKnife.bind(this);//黄油刀实现注解

        initView();
    }

    private void initView() {
        // Home starts highlighted, matching page 0, which the pager shows first.
        mIvHome.setSelected(true);
        //设置标题栏的左右图标及文字等

        mTitleBar.setTitle(R.mipmap.icon_title_menu, "", "仪器圈", 0, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The same icon opens the drawer when it is closed and closes it when it is open.
                if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                    drawerlayout.closeDrawers();
                } else {
                    drawerlayout.openDrawer(Gravity.LEFT);
                }

            }
        }, null);
        mTitleBar.setTitleColor(Color.WHITE);


        hotFragment = new VideoFragment();
        myFragment = new MyFragment();
        fragments.add(hotFragment);
        fragments.add(myFragment);

        // The adapter serves pages straight from the fragments list, so its count is 2 here.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mViewPager.setNoScroll(true);//禁止页面滑动
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 is more than the two pages, so both fragments stay attached once they are
        // created instead of being torn down when off screen.
        mViewPager.setOffscreenPageLimit(4);

        //使用自定义的 侧滑
        navigationView.setNavigationItemSelectedListener(this);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("onRestart");
        // Brings back the page recorded by the last tab click when the activity returns from the
        // background.
        mViewPager.setCurrentItem(currentTabIndex);
    }

    @OnClick({R.id.iv_home, R.id.iv_topic, R.id.iv_hot, R.id.iv_my})
    public void onClick(View view) {
        // Every icon is cleared first, so only the tapped icon ends up selected. An id outside the
        // four cases leaves none selected and index unchanged.
        mIvHome.setSelected(false);
        mIvTopic.setSelected(false);
        mIvHot.setSelected(false);
        mIvMy.setSelected(false);

        switch (view.getId()) {
            case R.id.iv_home:
                mTitleBar.setTitle("首页");
                // The tabs share two pages: home and hot map to page 0, while topic and my map to
                // page 1.
                index = 0;
                mIvHome.setSelected(true);
                mTitleBar.removeAllActions();
                break;
            case R.id.iv_topic:
                mTitleBar.setTitle("话题");
                index = 1;
                mIvTopic.setSelected(true);
                mTitleBar.removeAllActions();
                break;
            case R.id.iv_hot:
                mTitleBar.setTitle("热门");
                index = 0;
                mIvHot.setSelected(true);
                mTitleBar.removeAllActions();
                break;

            case R.id.iv_my:
                mTitleBar.setTitle("我的");
                index = 1;
                mIvMy.setSelected(true);
                mTitleBar.removeAllActions();
                break;

            default:
                break;
        }
        // Switching between two tabs on the same page, for example home (0) then hot (0), changes
        // only the title and the highlight.
        if (currentTabIndex != index) {
            mViewPager.setCurrentItem(index);
        }
        currentTabIndex = index;
    }

    /**
     * 双击返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // mExitTime starts at 0, so the first press always shows the toast and records the time. A
        // second press within 2000 ms calls exit; a later one shows the toast again and resets the
        // time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                drawerlayout.closeDrawers();
            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtil.show(this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    BaseApplication.mInstance.exit();
                }
            }

            // Consuming the back key stops the default handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //自定义侧滑
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every menu item is handled the same way: the drawer closes, and returning true marks the
        // item as selected.
        drawerlayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
