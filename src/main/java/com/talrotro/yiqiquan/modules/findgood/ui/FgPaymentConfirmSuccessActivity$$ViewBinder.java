/*
 * Wires the payment-success screen's views into its activity. bind looks up the title bar and
 * three row layouts by id in the source, stores each in the matching field, and sends taps on the
 * three rows to the activity's single onClick, which tells them apart by view id. unbind nulls the
 * same four fields so the activity no longer holds the views.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class FgPaymentConfirmSuccessActivity$$ViewBinder<T extends FgPaymentConfirmSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so binding stops at the first missing id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rl_continue_pay_other, "field 'rlContinuePayOther' and method 'onClick'");
    target.rlContinuePayOther = finder.castView(view, R.id.rl_continue_pay_other, "field 'rlContinuePayOther'");
    // The debouncing listener ignores rapid repeat taps on a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_unpay_order, "field 'rlViewUnpayOrder' and method 'onClick'");
    target.rlViewUnpayOrder = finder.castView(view, R.id.rl_view_unpay_order, "field 'rlViewUnpayOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_to_main, "field 'rlBackToMain' and method 'onClick'");
    target.rlBackToMain = finder.castView(view, R.id.rl_back_to_main, "field 'rlBackToMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.rlContinuePayOther = null;
    target.rlViewUnpayOrder = null;
    target.rlBackToMain = null;
  }
}
