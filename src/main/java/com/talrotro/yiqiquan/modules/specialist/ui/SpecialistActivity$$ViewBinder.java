/*
 * Binds SpecialistActivity's title bar, list and refresh layout from the inflated layout to its
 * fields, and clears those fields on unbind.
 */
package com.talrotro.yiqiquan.modules.specialist.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.refresh.MyRefreshLayout;

public class SpecialistActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.specialist.ui.SpecialistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view's type doesn't
    // match the field; the quoted field name labels either failure.
    target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.lv_special, "field 'lvSpecial'");
    target.lvSpecial = finder.castView(view, R.id.lv_special, "field 'lvSpecial'");
    view = (View) finder.findRequiredView(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the references lets the views be released once the activity unbinds.
    target.mTitleBar = null;
    target.lvSpecial = null;
    target.mRefreshLayout = null;
  }
}
