/*
 * Connects the pay-result activity to its layout by resource id. bind looks up the title bar and
 * two text views and stores them in the activity's fields. It also sends clicks on both text views
 * to the activity's single onClick, which tells them apart by view id. unbind undoes only the
 * field assignments, so bind must run after the layout is set, since findRequiredView fails when
 * an id is absent.
 */
package com.talrotro.yiqiquan.wxapi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_backorder, "field 'tvBackorder' and method 'onClick'");
    target.tvBackorder = finder.castView(view, R.id.tv_backorder, "field 'tvBackorder'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_backhome, "field 'tvBackhome' and method 'onClick'");
    target.tvBackhome = finder.castView(view, R.id.tv_backhome, "field 'tvBackhome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.tvBackorder = null;
    target.tvBackhome = null;
  }
}
