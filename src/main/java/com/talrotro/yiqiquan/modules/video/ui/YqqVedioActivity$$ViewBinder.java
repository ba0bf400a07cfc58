/*
 * Binds YqqVedioActivity's video list, back icon and search text to its fields. Clicks on the back
 * icon and the search text go to the activity's onClick, which switches on the view id.
 */
package com.talrotro.yiqiquan.modules.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class YqqVedioActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.video.ui.YqqVedioActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_video, "field 'lvVideo'");
    target.lvVideo = finder.castView(view, R.id.lv_video, "field 'lvVideo'");
    // This view must be present; the description names both the field and the click method, so a
    // missing view reports both.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops further clicks until its re-enable is posted to the main
    // thread, so a quick double tap triggers onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onClick'");
    target.searchview = finder.castView(view, R.id.searchview, "field 'searchview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.lvVideo = null;
    target.ivBack = null;
    target.searchview = null;
  }
}
