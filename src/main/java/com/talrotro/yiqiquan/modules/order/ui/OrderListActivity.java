/*
 * Hosts four order-list fragments in a swipeable pager with a sliding tab strip above it. onCreate
 * binds views, sets up the title bar, creates the fragments in tab order and hands them to
 * MyPagerAdapter. The adapter takes its count, titles and pages from mFragments and mTitles by the
 * same index.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseFragment;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tabHost)
    SlidingTabLayout tabHost;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Titles are matched to mFragments by position, so both must keep the same length and order;
     * getPageTitle indexes this array up to the adapter's count.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货"};
    private BaseFragment orderAllFragment;
    private BaseFragment orderNoPayFragment;
    private BaseFragment orderNoSendFragment;
    private BaseFragment orderHasSendFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        initTitle();

        orderAllFragment = new OrderAllFragment();
        mFragments.add(orderAllFragment);
        orderNoPayFragment = new OrderNoPayFragment();
        mFragments.add(orderNoPayFragment);
        orderNoSendFragment = new OrderNoSendFragment();
        mFragments.add(orderNoSendFragment);
        orderHasSendFragment = new OrderHasSendFragment();
        mFragments.add(orderHasSendFragment);

        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabHost.setViewPager(pager, mTitles);
        // A limit of 4 covers all three other pages, so no tab's fragment view is torn down while
        // swiping between them.
        pager.setOffscreenPageLimit(4);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "团购订单", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Returns the instance created in onCreate rather than a new one; FragmentPagerAdapter
         * calls this only when the FragmentManager does not already hold that page's fragment.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
