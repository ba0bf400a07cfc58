/*
 * Fills SelectAddressActivity's title bar and address list fields from the given source, and
 * unbind clears both to null. The activity binds in onCreate before it uses either field.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type, TitleBar here and ListView below. It throws if
    // the view found in the layout has another type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_address, "field 'lvAddress'");
    target.lvAddress = finder.castView(view, R.id.lv_address, "field 'lvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.lvAddress = null;
  }
}
