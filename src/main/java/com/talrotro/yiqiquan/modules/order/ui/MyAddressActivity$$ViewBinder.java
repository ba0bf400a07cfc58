/*
 * Binds a MyAddressActivity's title bar, address list and add button by view id, and sends taps on
 * the add button to the target's onClick. unbind nulls the same three fields.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class MyAddressActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.order.ui.MyAddressActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_address, "field 'lvAddress'");
    target.lvAddress = finder.castView(view, R.id.lv_address, "field 'lvAddress'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // ButterKnife's debouncing listener drops a second tap that arrives right after the first, so
    // a quick double tap opens the add screen once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lvAddress = null;
    target.btnAdd = null;
  }
}
