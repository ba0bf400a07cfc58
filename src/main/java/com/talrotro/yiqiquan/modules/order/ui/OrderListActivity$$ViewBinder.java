/*
 * Binds OrderListActivity's title bar, tab strip and view pager to their layout ids when bind
 * runs, and clears the three fields on unbind. Each lookup fails with an error naming the quoted
 * field if the view is missing or not of the cast type, so the layout must keep all three ids.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.<TitleBar>castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.<SlidingTabLayout>castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.<ViewPager>castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.tabHost = null;
    target.pager = null;
  }
}
