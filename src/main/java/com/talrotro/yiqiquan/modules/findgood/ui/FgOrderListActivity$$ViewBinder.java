/*
 * Looks up the title bar, sliding tab strip and view pager of FgOrderListActivity by resource id
 * and stores them in its fields, then clears those fields on unbind. Each lookup goes through
 * findRequiredView, so a layout missing any of the three ids makes binding fail at once. castView
 * converts each view to the field's declared type.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class FgOrderListActivity$$ViewBinder<T extends FgOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tab_host_fg_order_list, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, R.id.tab_host_fg_order_list, "field 'mTabHost'");
    view = finder.findRequiredView(source, R.id.view_pager_fg_order_list, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager_fg_order_list, "field 'mViewPager'");
  }

  /**
   * Nulling the fields lets the activity drop its view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mTabHost = null;
    target.mViewPager = null;
  }
}
