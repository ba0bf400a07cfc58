/*
 * Fills MainAcitcity's view fields from its layout and routes clicks on the four bottom tab icons
 * to its onClick method, while unbind clears the same fields again. Each view is looked up by id
 * with findRequiredView and then cast to the field's type. The quoted description names the field
 * or method, so a missing or wrongly typed view fails with a message that says which field was
 * being bound. The four icon views get a field and a click listener, and every other view gets a
 * field only.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class MainAcitcity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.MainAcitcity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up and cast once, then assigned, so a failure stops binding before later
    // fields are set.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.contentPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.contentPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onClick'");
    target.mIvHome = finder.castView(view, R.id.iv_home, "field 'mIvHome'");
    // DebouncingOnClickListener filters rapid repeat clicks and only then calls doClick, which
    // forwards the clicked view to target.onClick so the activity can tell the tabs apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_topic, "field 'mIvTopic' and method 'onClick'");
    target.mIvTopic = finder.castView(view, R.id.iv_topic, "field 'mIvTopic'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'mIvHot' and method 'onClick'");
    target.mIvHot = finder.castView(view, R.id.iv_hot, "field 'mIvHot'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_my, "field 'mIvMy' and method 'onClick'");
    target.mIvMy = finder.castView(view, R.id.iv_my, "field 'mIvMy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
  }

  /**
   * Clears exactly the eight fields that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mViewPager = null;
    target.mIvHome = null;
    target.mIvTopic = null;
    target.mIvHot = null;
    target.mIvMy = null;
    target.drawerlayout = null;
    target.navigationView = null;
  }
}
