/*
 * Shows the parcels of one order as swipeable tabs. onCreate binds the views, sets up the title
 * bar and asks the presenter for the child orders of the "orderId" extra. The presenter answers
 * through onGetChildOrderSuccess, which builds one LogisticInfoFragment per child order and wires
 * them into the view pager and tab strip. mFragments and mTitles are filled together in
 * initFragment and read by the pager adapter, so their indexes line up.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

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
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.presenter.LogisticInfoPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.LogisticInfoView;

import java.util.ArrayList;
import java.util.List;

public class LogisticInfoActivity extends BaseMvpActivity<LogisticInfoView,LogisticInfoPresenterImpl> implements LogisticInfoView {


    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tab_host_logistic_list)
    SlidingTabLayout mTabHost;
    @Bind(R.id.view_pager_logistic_list)
    ViewPager mViewPager;

    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mOrderId,mOrderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_info);
        ButterKnife.bind(this);
        initTitle();

        if (getIntent() != null){
            mOrderId = getIntent().getStringExtra("orderId");
            // The tabs are built only when onGetChildOrderSuccess later receives a non-empty list
            // for this id.
            presenter.doGetChildOrder(mOrderId);
        }
    }

    @Override
    public LogisticInfoPresenterImpl initPresenter() {
        return new LogisticInfoPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "物流信息", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        // The back arrow just finishes the activity, returning to the previous screen.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }


    @Override
    public void onGetLogisticInfoSuccess(Object ojt) {

    }

    @Override
    public void onGetChildOrderSuccess(List<Order> orderList) {
        // A null or empty list leaves the pager without an adapter, so only the title bar shows.
        if (null == orderList || orderList.size() == 0) {
            return;
        }
        initFragment(orderList);
    }

    private void initFragment(List<Order> orderList) {
        // Titles are numbered from one. For example, three child orders give tabs 包裹1, 包裹2 and
        // 包裹3, matching the fragments at indexes 0 to 2.
        mTitles = new String[orderList.size()];
        for (int i = 0; i < orderList.size(); i++) {
            mFragments.add(LogisticInfoFragment.newInstance(orderList.get(i)));
            mTitles[i] = "包裹" + (i+1);
        }
        // SlidingTabLayout.setViewPager needs the pager to already have an adapter, so the adapter
        // must be set first.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabHost.setViewPager(mViewPager,mTitles);
        //保留所有页面，不被销毁
        mViewPager.setOffscreenPageLimit(orderList.size());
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
        LogUtil.e("ErrorMsg", msg);
        ToastUtil.show(this,msg);
    }


    /**
     * FragmentPagerAdapter keeps the fragments it has created in the FragmentManager and calls
     * getItem only when a page has none yet. mFragments is therefore the source for first creation
     * only.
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
}
