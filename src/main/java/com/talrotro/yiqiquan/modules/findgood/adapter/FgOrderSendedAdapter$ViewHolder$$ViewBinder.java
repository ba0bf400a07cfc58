/*
 * Copies each view the adapter's row holder needs out of an inflated order-item layout into the
 * holder's fields, and clears them again. bind looks up every id in the row view, casts it to the
 * type of the field it fills and assigns it. unbind nulls those same fields so the holder no
 * longer refers to the views. The holder's constructor reaches bind through ButterKnife.bind, so
 * every field is filled before getView first reads it.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class FgOrderSendedAdapter$ViewHolder$$ViewBinder<T extends FgOrderSendedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id goes through findRequiredView, so a layout without one of these ids fails here with a
   * message built from the quoted field text. Without that check, a null field would surface later
   * in getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_my_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_my_order_client_company, "field 'tvClientCompany'");
    target.tvClientCompany = finder.castView(view, R.id.tv_my_order_client_company, "field 'tvClientCompany'");
    view = finder.findRequiredView(source, R.id.tv_my_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_my_order_status, "field 'tvOrderStatus'");
    // castView casts to the declared field type, here ListView, so a widget of another type under
    // this id fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.lv_my_order_good_info, "field 'lvOrderGood'");
    target.lvOrderGood = finder.castView(view, R.id.lv_my_order_good_info, "field 'lvOrderGood'");
    view = finder.findRequiredView(source, R.id.tv_item_my_order_ship_free, "field 'tvOrderShipFree'");
    target.tvOrderShipFree = finder.castView(view, R.id.tv_item_my_order_ship_free, "field 'tvOrderShipFree'");
    view = finder.findRequiredView(source, R.id.tv_item_my_order_total_price, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tv_item_my_order_total_price, "field 'tvOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_item_my_order_total, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.castView(view, R.id.tv_item_my_order_total, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.rl_item_my_order_buttons, "field 'rlButtons'");
    target.rlButtons = finder.castView(view, R.id.rl_item_my_order_buttons, "field 'rlButtons'");
    view = finder.findRequiredView(source, R.id.btn_confirm_receipt, "field 'btnConfirmReceipt'");
    target.btnConfirmReceipt = finder.castView(view, R.id.btn_confirm_receipt, "field 'btnConfirmReceipt'");
    view = finder.findRequiredView(source, R.id.btn_view_logistics_info, "field 'btnViewLogiInfo'");
    target.btnViewLogiInfo = finder.castView(view, R.id.btn_view_logistics_info, "field 'btnViewLogiInfo'");
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow'");
    target.btnPayNow = finder.castView(view, R.id.btn_pay_now, "field 'btnPayNow'");
  }

  /**
   * Clears exactly the eleven fields bind assigned and no others, leaving the holder with no view
   * references.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvClientCompany = null;
    target.tvOrderStatus = null;
    target.lvOrderGood = null;
    target.tvOrderShipFree = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderTotal = null;
    target.rlButtons = null;
    target.btnConfirmReceipt = null;
    target.btnViewLogiInfo = null;
    target.btnPayNow = null;
  }
}
