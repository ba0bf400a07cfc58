/*
 * Binds an OrderAllFragment's order list and its empty-state layout from the fragment's view. It
 * fails if either view is missing. unbind nulls both fields, and the fragment calls it in
 * onDestroyView.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class OrderAllFragment$$ViewBinder<T extends com.talrotro.yiqiquan.modules.order.ui.OrderAllFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_all, "field 'lvOrderAll'");
    target.lvOrderAll = finder.castView(view, R.id.lv_order_all, "field 'lvOrderAll'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.lvOrderAll = null;
    target.emptyView = null;
  }
}
