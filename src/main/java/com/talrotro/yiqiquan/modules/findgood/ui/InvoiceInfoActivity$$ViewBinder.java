/*
 * Connects each view field of the invoice screen to its view in the current layout and later
 * clears those fields. bind resolves every id against source through the finder, casts the view to
 * the field's declared type and stores it on target. The two area rows also get a click listener
 * that forwards to target.onClick. unbind sets the same fields back to null, so the target must
 * not use them after it runs.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;

/**
 * The type parameter lets the same binder serve InvoiceInfoActivity or a subclass; it writes the
 * fields directly, so they must stay non-private and this class must stay in the same package.
 */
public class InvoiceInfoActivity$$ViewBinder<T extends InvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how each id is looked up in source; the quoted text in each call only names
   * the field or method in the error raised when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id used here must exist in the
    // layout set before bind runs, including the views of whichever invoice panel is hidden.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rg_invoice, "field 'rgInvoice'");
    target.rgInvoice = finder.castView(view, R.id.rg_invoice, "field 'rgInvoice'");
    view = finder.findRequiredView(source, R.id.rb_normal_invoice, "field 'mRbNormalInvoice'");
    target.mRbNormalInvoice = finder.castView(view, R.id.rb_normal_invoice, "field 'mRbNormalInvoice'");
    view = finder.findRequiredView(source, R.id.rb_special_invoice, "field 'mRbSpecialInvoice'");
    target.mRbSpecialInvoice = finder.castView(view, R.id.rb_special_invoice, "field 'mRbSpecialInvoice'");
    view = finder.findRequiredView(source, R.id.et_kp_company, "field 'mEdtKpCompany'");
    target.mEdtKpCompany = finder.castView(view, R.id.et_kp_company, "field 'mEdtKpCompany'");
    view = finder.findRequiredView(source, R.id.et_sp_name, "field 'mEdtSpName'");
    target.mEdtSpName = finder.castView(view, R.id.et_sp_name, "field 'mEdtSpName'");
    view = finder.findRequiredView(source, R.id.et_sp_phone, "field 'mEdtSpPhone'");
    target.mEdtSpPhone = finder.castView(view, R.id.et_sp_phone, "field 'mEdtSpPhone'");
    view = finder.findRequiredView(source, R.id.tv_sp_area, "field 'mTvSpArea'");
    target.mTvSpArea = finder.castView(view, R.id.tv_sp_area, "field 'mTvSpArea'");
    // This view is both stored and given a listener; the local variable still refers to it at the
    // next statement, so the listener has to be attached before view is reassigned below.
    view = finder.findRequiredView(source, R.id.rl_sp_area, "field 'mRlSpArea' and method 'onClick'");
    target.mRlSpArea = finder.castView(view, R.id.rl_sp_area, "field 'mRlSpArea'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable, so a fast
    // double tap reaches doClick once and opens the area picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        // Both area rows call the same target.onClick, which tells them apart by view.getId().
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sp_addr, "field 'mEdtSpAddr'");
    target.mEdtSpAddr = finder.castView(view, R.id.et_sp_addr, "field 'mEdtSpAddr'");
    view = finder.findRequiredView(source, R.id.sv_normal_invoice, "field 'mSvNormalInvoice'");
    target.mSvNormalInvoice = finder.castView(view, R.id.sv_normal_invoice, "field 'mSvNormalInvoice'");
    view = finder.findRequiredView(source, R.id.et_special_kp_company, "field 'mEdtSpecialKpCompany'");
    target.mEdtSpecialKpCompany = finder.castView(view, R.id.et_special_kp_company, "field 'mEdtSpecialKpCompany'");
    view = finder.findRequiredView(source, R.id.et_taxpayer_id, "field 'mEdtTaxpayerId'");
    target.mEdtTaxpayerId = finder.castView(view, R.id.et_taxpayer_id, "field 'mEdtTaxpayerId'");
    view = finder.findRequiredView(source, R.id.et_company_registered_address, "field 'mEdtCompanyRegisteredAddress'");
    target.mEdtCompanyRegisteredAddress = finder.castView(view, R.id.et_company_registered_address, "field 'mEdtCompanyRegisteredAddress'");
    view = finder.findRequiredView(source, R.id.et_special_kp_tel, "field 'mEdtSpecialKpTel'");
    target.mEdtSpecialKpTel = finder.castView(view, R.id.et_special_kp_tel, "field 'mEdtSpecialKpTel'");
    view = finder.findRequiredView(source, R.id.et_special_company_bank, "field 'mEdtSpecialCompanyBank'");
    target.mEdtSpecialCompanyBank = finder.castView(view, R.id.et_special_company_bank, "field 'mEdtSpecialCompanyBank'");
    view = finder.findRequiredView(source, R.id.et_special_company_bank_account, "field 'mEdtSpecialCompanyBankAccount'");
    target.mEdtSpecialCompanyBankAccount = finder.castView(view, R.id.et_special_company_bank_account, "field 'mEdtSpecialCompanyBankAccount'");
    view = finder.findRequiredView(source, R.id.et_special_sp_name, "field 'mEdtSpecialSpName'");
    target.mEdtSpecialSpName = finder.castView(view, R.id.et_special_sp_name, "field 'mEdtSpecialSpName'");
    view = finder.findRequiredView(source, R.id.et_special_sp_phone, "field 'mEdtSpecialSpPhone'");
    target.mEdtSpecialSpPhone = finder.castView(view, R.id.et_special_sp_phone, "field 'mEdtSpecialSpPhone'");
    view = finder.findRequiredView(source, R.id.tv_special_sp_area, "field 'mTvSpecialSpArea'");
    target.mTvSpecialSpArea = finder.castView(view, R.id.tv_special_sp_area, "field 'mTvSpecialSpArea'");
    // Same pattern as the normal area row: store the field, then attach the forwarding listener
    // before view is reassigned.
    view = finder.findRequiredView(source, R.id.rl_special_sp_area, "field 'mRlSpecialSpArea' and method 'onClick'");
    target.mRlSpecialSpArea = finder.castView(view, R.id.rl_special_sp_area, "field 'mRlSpecialSpArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_special_sp_addr, "field 'mEdtSpecialSpAddr'");
    target.mEdtSpecialSpAddr = finder.castView(view, R.id.et_special_sp_addr, "field 'mEdtSpecialSpAddr'");
    view = finder.findRequiredView(source, R.id.sv_special_invoice, "field 'mSvSpecialInvoice'");
    target.mSvSpecialInvoice = finder.castView(view, R.id.sv_special_invoice, "field 'mSvSpecialInvoice'");
  }

  /**
   * Nulls every field that bind assigned, dropping the activity's references to its views; the
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.rgInvoice = null;
    target.mRbNormalInvoice = null;
    target.mRbSpecialInvoice = null;
    target.mEdtKpCompany = null;
    target.mEdtSpName = null;
    target.mEdtSpPhone = null;
    target.mTvSpArea = null;
    target.mRlSpArea = null;
    target.mEdtSpAddr = null;
    target.mSvNormalInvoice = null;
    target.mEdtSpecialKpCompany = null;
    target.mEdtTaxpayerId = null;
    target.mEdtCompanyRegisteredAddress = null;
    target.mEdtSpecialKpTel = null;
    target.mEdtSpecialCompanyBank = null;
    target.mEdtSpecialCompanyBankAccount = null;
    target.mEdtSpecialSpName = null;
    target.mEdtSpecialSpPhone = null;
    target.mTvSpecialSpArea = null;
    target.mRlSpecialSpArea = null;
    target.mEdtSpecialSpAddr = null;
    target.mSvSpecialInvoice = null;
  }
}
