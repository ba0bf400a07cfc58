/*
 * Binds the fragment's order list view and empty-state layout from the inflated view into its
 * fields. Either lookup fails with the quoted field name if its id is absent. Unbind nulls both
 * fields so the fragment no longer holds views after its view is destroyed.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class FgOrderSendedFragment$$ViewBinder<T extends FgOrderSendedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fg_order, "field 'mLvOrder'");
    target.mLvOrder = finder.castView(view, R.id.lv_fg_order, "field 'mLvOrder'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mLvOrder = null;
    target.mEmptyView = null;
  }
}
