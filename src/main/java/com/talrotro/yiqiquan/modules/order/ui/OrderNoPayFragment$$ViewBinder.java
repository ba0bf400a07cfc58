/*
 * Attaches OrderNoPayFragment's list and empty view. bind finds each view by id in the source and
 * assigns it to its field, and unbind sets both fields back to null.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class OrderNoPayFragment$$ViewBinder<T extends OrderNoPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView throws an error that names the quoted field, so both
    // ids must be in the layout.
    view = finder.findRequiredView(source, R.id.lv_no_pay, "field 'lvOrderNoPay'");
    target.lvOrderNoPay = finder.castView(view, R.id.lv_no_pay, "field 'lvOrderNoPay'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.lvOrderNoPay = null;
    target.emptyView = null;
  }
}
