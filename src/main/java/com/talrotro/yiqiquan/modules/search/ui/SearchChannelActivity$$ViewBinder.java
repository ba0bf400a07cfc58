/*
 * Connects the search box, the back icon and the result list of the channel search screen to their
 * fields. The back icon is also wired to the activity's onClick method.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class SearchChannelActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.search.ui.SearchChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchview, "field 'searchview'");
    target.searchview = finder.castView(view, R.id.searchview, "field 'searchview'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then hands the
    // remaining click to the activity's onClick. There the iv_back case finishes the screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_search, "field 'lvSearch'");
  }

  /**
   * Only the three field references are cleared. The click listener set in bind stays attached to
   * the back icon view.
   */
  @Override public void unbind(T target) {
    target.searchview = null;
    target.ivBack = null;
    target.lvSearch = null;
  }
}
