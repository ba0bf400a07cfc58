/*
 * Fills SpikeActivity's title bar and its XListView from the layout, and unbind sets both fields
 * back to null. Binding fails with a message naming the field if either view is missing or has the
 * wrong type.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class SpikeActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.SpikeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_spike, "field 'lv_spike'");
    target.lv_spike = finder.castView(view, R.id.lv_spike, "field 'lv_spike'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lv_spike = null;
  }
}
