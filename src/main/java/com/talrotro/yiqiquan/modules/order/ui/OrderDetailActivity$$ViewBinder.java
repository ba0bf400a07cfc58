/*
 * Connects OrderDetailActivity's annotated view fields to the views of its inflated layout, and
 * clears them again. bind looks up each id in source through the finder and stores the cast view
 * on the target, and unbind sets the same nine fields back to null. The ids and field names here
 * must match the @Bind annotations in OrderDetailActivity.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls first finds the view, and findRequiredView fails with an error naming the
   * quoted field if the id is absent. castView then checks that the view has the field's type, so
   * a layout that drops or retypes any of these ids breaks binding at the first such view.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.<TitleBar>castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_good, "field 'lvGood'");
    target.lvGood = finder.<ListViewForScrollView>castView(view, R.id.lv_good, "field 'lvGood'");
    view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
    target.tvBankNum = finder.<TextView>castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
    view = finder.findRequiredView(source, R.id.tv_bank_addr, "field 'tvBankAddr'");
    target.tvBankAddr = finder.<TextView>castView(view, R.id.tv_bank_addr, "field 'tvBankAddr'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.<TextView>castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_money_num, "field 'tvMoneyNum'");
    target.tvMoneyNum = finder.<TextView>castView(view, R.id.tv_money_num, "field 'tvMoneyNum'");
    view = finder.findRequiredView(source, R.id.tv_pay_msg, "field 'tvPayMsg'");
    target.tvPayMsg = finder.<TextView>castView(view, R.id.tv_pay_msg, "field 'tvPayMsg'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.<TextView>castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.<TextView>castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  /**
   * Drops every reference set in bind, so the target no longer holds the views; a field added to
   * bind needs its matching line here too.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lvGood = null;
    target.tvBankNum = null;
    target.tvBankAddr = null;
    target.tvCompanyName = null;
    target.tvMoneyNum = null;
    target.tvPayMsg = null;
    target.tvShopName = null;
    target.tvInfo = null;
  }
}
