/*
 * Finds the order list and the empty-state layout by id in the given source, casts them into the
 * fragment's two fields, and nulls both on unbind. A missing id makes the required lookup throw
 * with the quoted field description.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class FgOrderFragment$$ViewBinder<T extends FgOrderFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fg_order, "field 'mLvOrder'");
    target.mLvOrder = finder.castView(view, R.id.lv_fg_order, "field 'mLvOrder'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mLvOrder = null;
    target.mEmptyView = null;
  }
}
