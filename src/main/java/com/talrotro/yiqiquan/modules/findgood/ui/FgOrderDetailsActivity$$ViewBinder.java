/*
 * Looks up each view of the order details activity's layout by resource id, casts it to the type
 * of the matching activity field and stores it there. Four of those views also get debouncing
 * click listeners that all call the activity's single onClick. bind must run after the layout is
 * in place, because every id is looked up in source. unbind then clears the same 33 fields so the
 * activity stops holding its views.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

/**
 * T is bounded by FgOrderDetailsActivity so the binder can assign its package-private fields
 * directly, for that class or a subclass.
 */
public class FgOrderDetailsActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.findgood.ui.FgOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup: each id is found and cast into its field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not found in source, and uses the quoted text to name
    // the field in the error. So every id bound here must exist in activity_fg_order_details.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    // castView converts the found view to the field's declared type, here TitleBar. The same text
    // describes the field if the cast fails.
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    // The description names both the field and onClick because this view fills btnConfirm and also
    // forwards its clicks.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has finished being posted. Fast repeated taps on confirm therefore reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click-bound view hands itself to the same onClick, which tells the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_details_bottom_ship_fee, "field 'tvBottomShipFee'");
    target.tvBottomShipFee = finder.castView(view, R.id.tv_order_details_bottom_ship_fee, "field 'tvBottomShipFee'");
    view = finder.findRequiredView(source, R.id.tv_order_details_bottom_pay_sum, "field 'tvPaySum'");
    target.tvPaySum = finder.castView(view, R.id.tv_order_details_bottom_pay_sum, "field 'tvPaySum'");
    view = finder.findRequiredView(source, R.id.tv_order_details_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_details_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.rl_fg_order_details_status, "field 'rlOrderStatus'");
    target.rlOrderStatus = finder.castView(view, R.id.rl_fg_order_details_status, "field 'rlOrderStatus'");
    view = finder.findRequiredView(source, R.id.rl_logistics_track, "field 'rlLogisticsTrack' and method 'onClick'");
    target.rlLogisticsTrack = finder.castView(view, R.id.rl_logistics_track, "field 'rlLogisticsTrack'");
    // Clicks on the logistics row go through the same debounced path to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_order_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_order_receiver_phone, "field 'tvReceiverPhone'");
    target.tvReceiverPhone = finder.castView(view, R.id.tv_order_receiver_phone, "field 'tvReceiverPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_receiver_addr, "field 'tvReceiverAddr'");
    target.tvReceiverAddr = finder.castView(view, R.id.tv_order_receiver_addr, "field 'tvReceiverAddr'");
    view = finder.findRequiredView(source, R.id.rl_order_addr_info, "field 'rlAddrInfo'");
    target.rlAddrInfo = finder.castView(view, R.id.rl_order_addr_info, "field 'rlAddrInfo'");
    view = finder.findRequiredView(source, R.id.iv_payment_img1, "field 'ivPaymentImg1' and method 'onClick'");
    target.ivPaymentImg1 = finder.castView(view, R.id.iv_payment_img1, "field 'ivPaymentImg1'");
    // The voucher image is clickable so onClick can open it in the image browser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_payment_img, "field 'llPaymentImg'");
    target.llPaymentImg = finder.castView(view, R.id.ll_payment_img, "field 'llPaymentImg'");
    view = finder.findRequiredView(source, R.id.tv_bank_account_name, "field 'tvBankAccountName'");
    target.tvBankAccountName = finder.castView(view, R.id.tv_bank_account_name, "field 'tvBankAccountName'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_remit_code, "field 'tvRemitCode'");
    target.tvRemitCode = finder.castView(view, R.id.tv_remit_code, "field 'tvRemitCode'");
    // castView yields the ListViewForScrollView type declared on the lvProduct field, not a plain
    // ListView.
    view = finder.findRequiredView(source, R.id.lv_order_details_product, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_order_details_product, "field 'lvProduct'");
    view = finder.findRequiredView(source, R.id.tv_order_details_shipfee, "field 'tvShipfee'");
    target.tvShipfee = finder.castView(view, R.id.tv_order_details_shipfee, "field 'tvShipfee'");
    view = finder.findRequiredView(source, R.id.tv_order_details_hastax, "field 'tvHastax'");
    target.tvHastax = finder.castView(view, R.id.tv_order_details_hastax, "field 'tvHastax'");
    view = finder.findRequiredView(source, R.id.tv_order_details_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_order_details_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onClick'");
    target.rlInvoiceInfo = finder.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    // The invoice row forwards to onClick, which decides from the loaded order whether to open the
    // invoice screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_created_time, "field 'tvCreatedTime'");
    target.tvCreatedTime = finder.castView(view, R.id.tv_created_time, "field 'tvCreatedTime'");
    view = finder.findRequiredView(source, R.id.rl_payment_time, "field 'rlPaymentTime'");
    target.rlPaymentTime = finder.castView(view, R.id.rl_payment_time, "field 'rlPaymentTime'");
    view = finder.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime'");
    target.tvPaymentTime = finder.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'");
    view = finder.findRequiredView(source, R.id.tv_client_remark, "field 'tvClientRemark'");
    target.tvClientRemark = finder.castView(view, R.id.tv_client_remark, "field 'tvClientRemark'");
    view = finder.findRequiredView(source, R.id.tv_voucher_remark, "field 'tvVoucherRemark'");
    target.tvVoucherRemark = finder.castView(view, R.id.tv_voucher_remark, "field 'tvVoucherRemark'");
    view = finder.findRequiredView(source, R.id.rl_order_detail_client_info, "field 'rlClientInfo'");
    target.rlClientInfo = finder.castView(view, R.id.rl_order_detail_client_info, "field 'rlClientInfo'");
    view = finder.findRequiredView(source, R.id.tv_client_company, "field 'tvClientCompany'");
    target.tvClientCompany = finder.castView(view, R.id.tv_client_company, "field 'tvClientCompany'");
    view = finder.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName'");
    target.tvClientName = finder.castView(view, R.id.tv_client_name, "field 'tvClientName'");
    view = finder.findRequiredView(source, R.id.tv_client_phone, "field 'tvClientPhone'");
    target.tvClientPhone = finder.castView(view, R.id.tv_client_phone, "field 'tvClientPhone'");
    // The scroll view bound last is the one the activity scrolls after it fills in the details.
    view = finder.findRequiredView(source, R.id.sv_fg_order_details, "field 'mSvDetails'");
    target.mSvDetails = finder.castView(view, R.id.sv_fg_order_details, "field 'mSvDetails'");
  }

  /**
   * unbind nulls every field that bind assigned. The click listeners stay on the views, so onClick
   * must not run against the cleared fields after this.
   */
  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.btnConfirm = null;
    target.tvBottomShipFee = null;
    target.tvPaySum = null;
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.rlLogisticsTrack = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddr = null;
    target.rlAddrInfo = null;
    target.ivPaymentImg1 = null;
    target.llPaymentImg = null;
    target.tvBankAccountName = null;
    target.tvBankAccount = null;
    target.tvBank = null;
    target.tvRemitCode = null;
    target.lvProduct = null;
    target.tvShipfee = null;
    target.tvHastax = null;
    target.tvTotalPrice = null;
    target.rlInvoiceInfo = null;
    target.tvOrderNumber = null;
    target.tvCreatedTime = null;
    target.rlPaymentTime = null;
    target.tvPaymentTime = null;
    target.tvClientRemark = null;
    target.tvVoucherRemark = null;
    target.rlClientInfo = null;
    target.tvClientCompany = null;
    target.tvClientName = null;
    target.tvClientPhone = null;
    target.mSvDetails = null;
  }
}
