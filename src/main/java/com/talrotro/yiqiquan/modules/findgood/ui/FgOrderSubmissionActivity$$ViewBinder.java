/*
 * Wires the order submission screen's views into its fields: for each bound field it looks up the
 * view by id in the source, casts it to the field's declared type and assigns it. Five of those
 * views (the settle button, the select-address row, the address info row, the invoice row and the
 * client info row) also get a click listener that forwards to the activity's single onClick, where
 * the view id picks the action. bind must run before the activity touches any of these fields, and
 * unbind clears the same 21 fields afterwards.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

/**
 * ButterKnife.bind(activity) resolves this binder for the activity type and calls bind; the
 * generic bound lets subclasses of the activity reuse it.
 */
public class FgOrderSubmissionActivity$$ViewBinder<T extends FgOrderSubmissionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the layout has no view with that id, and the quoted description
   * names the field in that error, so a renamed or removed layout id fails at bind time instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    // The description mentions both the field and onClick because this one view serves both
    // purposes: it is cast into btnSettle and also gets a listener.
    view = finder.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onClick'");
    target.btnSettle = finder.castView(view, R.id.btn_settle, "field 'btnSettle'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // settle reaches onClick once instead of submitting twice; the same wrapper is used for every
    // clickable row below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top pay total and the bottom shipping fee label are plain TextViews filled by the
    // activity after it computes its BigDecimal totals.
    view = finder.findRequiredView(source, R.id.tv_fg_order_submit_pay_sum, "field 'tvPaySum'");
    target.tvPaySum = finder.castView(view, R.id.tv_fg_order_submit_pay_sum, "field 'tvPaySum'");
    view = finder.findRequiredView(source, R.id.tv_fg_order_submit_bottom_ship_fee, "field 'tvBottomShipFee'");
    target.tvBottomShipFee = finder.castView(view, R.id.tv_fg_order_submit_bottom_ship_fee, "field 'tvBottomShipFee'");
    // The select-address row and the address info row are separate views; the activity shows one
    // and hides the other, and both route clicks to the same onClick.
    view = finder.findRequiredView(source, R.id.rl_select_addr, "field 'rlSelectAddr' and method 'onClick'");
    target.rlSelectAddr = finder.castView(view, R.id.rl_select_addr, "field 'rlSelectAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submission_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_submission_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_submission_receiver_phone, "field 'tvReceiverPhone'");
    target.tvReceiverPhone = finder.castView(view, R.id.tv_submission_receiver_phone, "field 'tvReceiverPhone'");
    view = finder.findRequiredView(source, R.id.tv_submission_receiver_addr, "field 'tvReceiverAddr'");
    target.tvReceiverAddr = finder.castView(view, R.id.tv_submission_receiver_addr, "field 'tvReceiverAddr'");
    view = finder.findRequiredView(source, R.id.rl_addr_info, "field 'rlAddrInfo' and method 'onClick'");
    target.rlAddrInfo = finder.castView(view, R.id.rl_addr_info, "field 'rlAddrInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product list is cast to the custom scroll-friendly list type because the activity
    // declares lvProduct with that type; a plain ListView in the layout would fail the cast here.
    view = finder.findRequiredView(source, R.id.lv_submission_product, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_submission_product, "field 'lvProduct'");
    view = finder.findRequiredView(source, R.id.tv_submission_shipfee, "field 'tvShipfee'");
    target.tvShipfee = finder.castView(view, R.id.tv_submission_shipfee, "field 'tvShipfee'");
    view = finder.findRequiredView(source, R.id.tv_submission_hastax, "field 'tvHastax'");
    target.tvHastax = finder.castView(view, R.id.tv_submission_hastax, "field 'tvHastax'");
    view = finder.findRequiredView(source, R.id.tv_submission_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_submission_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onClick'");
    target.rlInvoiceInfo = finder.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submission_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_submission_invoice, "field 'tvInvoice'");
    // The remark field is cast to DeletableEditText, matching the field type that the activity
    // later attaches its text watcher to.
    view = finder.findRequiredView(source, R.id.et_submission_buyer_remark, "field 'etBuyerRemark'");
    target.etBuyerRemark = finder.castView(view, R.id.et_submission_buyer_remark, "field 'etBuyerRemark'");
    view = finder.findRequiredView(source, R.id.rl_submission_client_info, "field 'rlClientInfo' and method 'onClick'");
    target.rlClientInfo = finder.castView(view, R.id.rl_submission_client_info, "field 'rlClientInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submission_client_name, "field 'tvClientName'");
    target.tvClientName = finder.castView(view, R.id.tv_submission_client_name, "field 'tvClientName'");
    view = finder.findRequiredView(source, R.id.tv_submission_client_phone, "field 'tvClientPhone'");
    target.tvClientPhone = finder.castView(view, R.id.tv_submission_client_phone, "field 'tvClientPhone'");
    view = finder.findRequiredView(source, R.id.tv_submission_client_company, "field 'tvClientCompany'");
    target.tvClientCompany = finder.castView(view, R.id.tv_submission_client_company, "field 'tvClientCompany'");
    // The ScrollView is bound last; the activity uses it to scroll the page after filling in the
    // data.
    view = finder.findRequiredView(source, R.id.sv_fg_order_submission, "field 'mSvSubmission'");
    target.mSvSubmission = finder.castView(view, R.id.sv_fg_order_submission, "field 'mSvSubmission'");
  }

  /**
   * Sets every field assigned in bind back to null so the activity no longer holds these views
   * after teardown; listeners set on the views themselves are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.btnSettle = null;
    target.tvPaySum = null;
    target.tvBottomShipFee = null;
    target.rlSelectAddr = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddr = null;
    target.rlAddrInfo = null;
    target.lvProduct = null;
    target.tvShipfee = null;
    target.tvHastax = null;
    target.tvTotalPrice = null;
    target.rlInvoiceInfo = null;
    target.tvInvoice = null;
    target.etBuyerRemark = null;
    target.rlClientInfo = null;
    target.tvClientName = null;
    target.tvClientPhone = null;
    target.tvClientCompany = null;
    target.mSvSubmission = null;
  }
}
