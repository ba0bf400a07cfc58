/*
 * Fills LogisticInfoActivity's title bar, sliding tab strip and view pager fields from the layout
 * by id when bind runs. unbind sets all three back to null so the activity no longer holds the
 * views.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class LogisticInfoActivity$$ViewBinder<T extends LogisticInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required. A missing id, or a view of another type, stops binding with an
        // exception that names the field.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.tab_host_logistic_list, "field 'mTabHost'");
        target.mTabHost = (SlidingTabLayout) finder.castView(view, R.id.tab_host_logistic_list, "field 'mTabHost'");
        view = finder.findRequiredView(source, R.id.view_pager_logistic_list, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager_logistic_list, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mTabHost = null;
        target.mViewPager = null;
    }
}
