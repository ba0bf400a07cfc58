/*
 * Connects the three views of the related-video screen to their fields by resource id, and clears
 * those fields again on unbind. bind must run after the activity's layout is set, because each
 * lookup searches the source view hierarchy.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class RelatedVideoActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.search.ui.RelatedVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument is used only to name the field in the error raised when no view with this
    // id exists in the layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_relate_video, "field 'lvRelateVideo'");
    target.lvRelateVideo = finder.castView(view, R.id.lv_relate_video, "field 'lvRelateVideo'");
    view = finder.findRequiredView(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
  }

  /**
   * Only the field references are cleared. The views themselves are untouched, so after this call
   * the activity's code must not read these fields.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lvRelateVideo = null;
    target.mRefreshLayout = null;
  }
}
