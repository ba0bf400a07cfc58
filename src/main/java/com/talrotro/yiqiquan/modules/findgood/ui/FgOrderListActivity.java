/*
 * Shows group-buy orders as four swipeable pages: a tab strip titled from mTitles over a view
 * pager whose pages are the fragments in mFragments, both read by the same position. onCreate
 * binds the views, sets up the title bar, builds the fragments, and attaches the adapter to the
 * pager before handing the pager to the tab strip. The title bar's right action opens
 * OrderListActivity, and its left icon closes this screen.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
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
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;

import java.util.ArrayList;

public class FgOrderListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tab_host_fg_order_list)
    SlidingTabLayout mTabHost;
    @Bind(R.id.view_pager_fg_order_list)
    ViewPager mViewPager;

    /**
     * Pages in tab order; position i here must match mTitles[i], because the adapter reads both
     * lists by the same index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货"};
    private FgOrderFragment allFragment;
    private FgOrderFragment unpayFragment;
    private FgOrderFragment unSendFragment;
    private FgOrderSendedFragment sendedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_order_list);
        ButterKnife.bind(this);

        initTitle();

        // The first three pages share FgOrderFragment and differ only in the integer passed to
        // newInstance; the last tab uses a separate fragment class.
        allFragment = FgOrderFragment.newInstance(999);
        unpayFragment = FgOrderFragment.newInstance(10);
        unSendFragment = FgOrderFragment.newInstance(20);//待发货 "activeType": 20
        sendedFragment = new FgOrderSendedFragment();//待收货


        mFragments.add(allFragment);
        mFragments.add(unpayFragment);
        mFragments.add(unSendFragment);
        mFragments.add(sendedFragment);


        // setViewPager reads the pager's adapter to build the tabs, so the adapter is attached
        // first.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabHost.setViewPager(mViewPager, mTitles);
        // A limit of 4 exceeds the three neighbours any of the four pages can have, so once a page
        // is created it is not torn down when the user swipes away.
        mViewPager.setOffscreenPageLimit(4);
    }


    /**
     * Serves the fragments built in onCreate instead of creating new ones. The count comes from
     * mFragments, so adding a page without a matching title makes getPageTitle index past the end
     * of mTitles.
     */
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

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("FgOrderListActivityTAG", "onResume###");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    private void initTitle() {
        mTitleBar.setTitle(0, "", "我的订单", 0, "团购订单", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(FgOrderListActivity.this, OrderListActivity.class));
                    }
                });
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
