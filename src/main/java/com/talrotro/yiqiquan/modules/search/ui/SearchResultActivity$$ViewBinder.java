/*
 * Connects the nine views of the search result screen to their fields. Seven of them are
 * clickable: searchview, the four "more" links, the publish button and the back icon. Each of
 * these gets a DebouncingOnClickListener that forwards to the activity's single onClick method,
 * and that method picks its action by view id. The two list views are only assigned to fields.
 * Their item clicks are wired later by the activity's initData, which therefore has to run after
 * bind. Each lookup is required, so the layout must contain every one of these ids or bind stops
 * with an error naming the field.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class SearchResultActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.search.ui.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // searchview is a TextView in the activity, so a tap here is an ordinary click routed to
    // onClick and not a text query.
    view = finder.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onClick'");
    target.searchview = finder.castView(view, R.id.searchview, "field 'searchview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // mSearchGridView and mHotGridView get no click listener here. Their row taps are set as
    // item-click listeners in the activity's initData.
    view = finder.findRequiredView(source, R.id.mSearchGridView, "field 'mSearchGridView'");
    target.mSearchGridView = finder.castView(view, R.id.mSearchGridView, "field 'mSearchGridView'");
    view = finder.findRequiredView(source, R.id.mHotGridView, "field 'mHotGridView'");
    target.mHotGridView = finder.castView(view, R.id.mHotGridView, "field 'mHotGridView'");
    view = finder.findRequiredView(source, R.id.tv_more_product, "field 'tvMoreProduct' and method 'onClick'");
    target.tvMoreProduct = finder.castView(view, R.id.tv_more_product, "field 'tvMoreProduct'");
    // Every clickable view receives its own listener instance, but all of them call the same
    // onClick method, which distinguishes them by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_solution, "field 'tvMoreSolution' and method 'onClick'");
    target.tvMoreSolution = finder.castView(view, R.id.tv_more_solution, "field 'tvMoreSolution'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onClick'");
    target.tvMoreVideo = finder.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The id and the field name are spelled differently here. The activity's onClick switch uses
    // the id spelling.
    view = finder.findRequiredView(source, R.id.tv_more_knowlede, "field 'tvMoreKnowledge' and method 'onClick'");
    target.tvMoreKnowledge = finder.castView(view, R.id.tv_more_knowlede, "field 'tvMoreKnowledge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_publish_solution, "field 'btnPublishSolution' and method 'onClick'");
    target.btnPublishSolution = finder.castView(view, R.id.btn_publish_solution, "field 'btnPublishSolution'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * All nine field references are cleared. The click listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.searchview = null;
    target.mSearchGridView = null;
    target.mHotGridView = null;
    target.tvMoreProduct = null;
    target.tvMoreSolution = null;
    target.tvMoreVideo = null;
    target.tvMoreKnowledge = null;
    target.btnPublishSolution = null;
    target.ivBack = null;
  }
}
