/*
 * Binds the success screen's title bar and its three action rows to SubmitSuccessActivity's
 * fields. Each view is found by id and cast to its field's type. The three rows also get a
 * DebouncingOnClickListener that forwards to target.onClick, which tells the rows apart by id.
 * unbind nulls the four fields again.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class SubmitSuccessActivity$$ViewBinder<T extends SubmitSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rl_continue_release, "field 'mRlContinueRelease' and method 'onClick'");
    target.mRlContinueRelease = finder.castView(view, R.id.rl_continue_release, "field 'mRlContinueRelease'");
    // Debouncing keeps a double tap from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_good_list, "field 'mRlViewGoodList' and method 'onClick'");
    target.mRlViewGoodList = finder.castView(view, R.id.rl_view_good_list, "field 'mRlViewGoodList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_available_offers, "field 'mRlViewAvailableOffers' and method 'onClick'");
    target.mRlViewAvailableOffers = finder.castView(view, R.id.rl_view_available_offers, "field 'mRlViewAvailableOffers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners remain on the views.
    target.mTitleBar = null;
    target.mRlContinueRelease = null;
    target.mRlViewGoodList = null;
    target.mRlViewAvailableOffers = null;
  }
}
