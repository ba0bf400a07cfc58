/*
 * Wires the views of a ClientInfoActivity, or a subclass of it, to that activity's fields. bind
 * looks up six required views by resource id in the given source and casts each into the matching
 * field. It also attaches a debounced click listener to the empty-view telephone text that calls
 * the activity's onClick. unbind sets the same six fields back to null, so the activity must not
 * use them after it runs.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.IndexableListView.IndexableStickyListView;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class ClientInfoActivity$$ViewBinder<T extends ClientInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted description if an id is missing, so every id used here
   * must exist in the layout that source holds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.searchview, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchview, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.indexListView, "field 'mIndexListView'");
    target.mIndexListView = finder.castView(view, R.id.indexListView, "field 'mIndexListView'");
    view = finder.findRequiredView(source, R.id.ll_client_info_view, "field 'mClientInfoView'");
    target.mClientInfoView = finder.castView(view, R.id.ll_client_info_view, "field 'mClientInfoView'");
    view = finder.findRequiredView(source, R.id.rl_client_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.rl_client_empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_client_empty_tel, "field 'tvYQQTel' and method 'onClick'");
    target.tvYQQTel = finder.castView(view, R.id.tv_client_empty_tel, "field 'tvYQQTel'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the phone text
    // triggers onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mSearchView = null;
    target.mIndexListView = null;
    target.mClientInfoView = null;
    target.mEmptyView = null;
    target.tvYQQTel = null;
  }
}
