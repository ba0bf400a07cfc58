/*
 * Connects every view of the payment screen to FgOrderPaymentActivity's fields and routes taps on
 * the confirm button and the invoice row to its onClick method. bind looks up each view by
 * resource id with findRequiredView, so a layout lacking any of these ids stops binding. castView
 * then converts the view to the field's declared type. unbind sets every field back to null. The
 * field list and the click wiring match the @Bind and @OnClick annotations on the activity.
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
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

public class FgOrderPaymentActivity$$ViewBinder<T extends FgOrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView call must stay directly after its own
    // findRequiredView.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    // The description names both the field and the onClick method, so an error about a missing
    // view reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.btn_confirm_payment, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm_payment, "field 'btnConfirm'");
    // Both clickable views get a DebouncingOnClickListener, which drops a further click delivered
    // before its posted re-enable step runs on the main thread. Rapid repeat taps are therefore
    // ignored rather than starting the next screen again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view itself is passed on, so onClick tells the button and the invoice row
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_payment_bottom_ship_fee, "field 'tvBottomShipFee'");
    target.tvBottomShipFee = finder.castView(view, R.id.tv_order_payment_bottom_ship_fee, "field 'tvBottomShipFee'");
    view = finder.findRequiredView(source, R.id.tv_order_payment_pay_sum, "field 'tvPaySum'");
    target.tvPaySum = finder.castView(view, R.id.tv_order_payment_pay_sum, "field 'tvPaySum'");
    view = finder.findRequiredView(source, R.id.tv_pay_total_price, "field 'tvPayTotalPrice'");
    target.tvPayTotalPrice = finder.castView(view, R.id.tv_pay_total_price, "field 'tvPayTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_payment_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_payment_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_payment_receiver_phone, "field 'tvReceiverPhone'");
    target.tvReceiverPhone = finder.castView(view, R.id.tv_payment_receiver_phone, "field 'tvReceiverPhone'");
    view = finder.findRequiredView(source, R.id.tv_payment_receiver_addr, "field 'tvReceiverAddr'");
    target.tvReceiverAddr = finder.castView(view, R.id.tv_payment_receiver_addr, "field 'tvReceiverAddr'");
    view = finder.findRequiredView(source, R.id.lv_payment_product, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_payment_product, "field 'lvProduct'");
    view = finder.findRequiredView(source, R.id.tv_payment_shipfee, "field 'tvShipfee'");
    target.tvShipfee = finder.castView(view, R.id.tv_payment_shipfee, "field 'tvShipfee'");
    view = finder.findRequiredView(source, R.id.tv_payment_hastax, "field 'tvHastax'");
    target.tvHastax = finder.castView(view, R.id.tv_payment_hastax, "field 'tvHastax'");
    view = finder.findRequiredView(source, R.id.tv_payment_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_payment_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_payment_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_payment_invoice, "field 'tvInvoice'");
    // The invoice row shares the same onClick handler as the confirm button.
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onClick'");
    target.rlInvoiceInfo = finder.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_buyer_remark, "field 'tvBuyerRemark'");
    target.tvBuyerRemark = finder.castView(view, R.id.tv_payment_buyer_remark, "field 'tvBuyerRemark'");
    view = finder.findRequiredView(source, R.id.tv_payment_client_company, "field 'tvClientCompany'");
    target.tvClientCompany = finder.castView(view, R.id.tv_payment_client_company, "field 'tvClientCompany'");
    view = finder.findRequiredView(source, R.id.tv_payment_client_name, "field 'tvClientName'");
    target.tvClientName = finder.castView(view, R.id.tv_payment_client_name, "field 'tvClientName'");
    view = finder.findRequiredView(source, R.id.tv_payment_client_phone, "field 'tvClientPhone'");
    target.tvClientPhone = finder.castView(view, R.id.tv_payment_client_phone, "field 'tvClientPhone'");
    // The client-info container is only bound, not made clickable; the activity toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.rl_payment_client_info, "field 'rlClientInfo'");
    target.rlClientInfo = finder.castView(view, R.id.rl_payment_client_info, "field 'rlClientInfo'");
    view = finder.findRequiredView(source, R.id.tv_bank_account_name, "field 'tvBankAccountName'");
    target.tvBankAccountName = finder.castView(view, R.id.tv_bank_account_name, "field 'tvBankAccountName'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_remit_code, "field 'tvRemitCode'");
    target.tvRemitCode = finder.castView(view, R.id.tv_remit_code, "field 'tvRemitCode'");
    // Bound last; the activity scrolls it after the order details arrive.
    view = finder.findRequiredView(source, R.id.sv_fg_order_payment, "field 'mSvPaymnet'");
    target.mSvPaymnet = finder.castView(view, R.id.sv_fg_order_payment, "field 'mSvPaymnet'");
  }

  /**
   * Releases every reference that bind set, including the two clickable views. The listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.btnConfirm = null;
    target.tvBottomShipFee = null;
    target.tvPaySum = null;
    target.tvPayTotalPrice = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddr = null;
    target.lvProduct = null;
    target.tvShipfee = null;
    target.tvHastax = null;
    target.tvTotalPrice = null;
    target.tvInvoice = null;
    target.rlInvoiceInfo = null;
    target.tvBuyerRemark = null;
    target.tvClientCompany = null;
    target.tvClientName = null;
    target.tvClientPhone = null;
    target.rlClientInfo = null;
    target.tvBankAccountName = null;
    target.tvBankAccount = null;
    target.tvBank = null;
    target.tvRemitCode = null;
    target.mSvPaymnet = null;
  }
}
