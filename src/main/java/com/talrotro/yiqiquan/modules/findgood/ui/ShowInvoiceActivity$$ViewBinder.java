/*
 * Connects the views of a ShowInvoiceActivity layout to the activity's fields, and later lets them
 * go. bind looks up 21 ids through the supplied Finder, casts each view found to the type of its
 * field and stores it on the target. unbind sets those same 21 fields back to null. bind has to
 * run before the activity reads any of these fields, and unbind marks the end of their use.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

/**
 * The bound T extends ShowInvoiceActivity lets the binder write straight into the activity's
 * package-private fields. That works because this class sits in the same package, and it also
 * accepts any subclass of the activity.
 */
public class ShowInvoiceActivity$$ViewBinder<T extends ShowInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and the finder decides how the search is done on it.
   * The quoted string in each call only names the field in the error raised when an id is absent
   * or its view has the wrong type, so a layout missing any of these ids stops binding there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each view is found first and then cast, so a
    // failure names whichever of the two steps failed.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rb_normal_invoice, "field 'mRbNormalInvoice'");
    target.mRbNormalInvoice = finder.castView(view, R.id.rb_normal_invoice, "field 'mRbNormalInvoice'");
    view = finder.findRequiredView(source, R.id.rb_special_invoice, "field 'mRbSpecialInvoice'");
    target.mRbSpecialInvoice = finder.castView(view, R.id.rb_special_invoice, "field 'mRbSpecialInvoice'");
    // The group is bound along with its two buttons. The activity works on the buttons directly,
    // checking one and disabling the other.
    view = finder.findRequiredView(source, R.id.rg_invoice, "field 'mRgInvoice'");
    target.mRgInvoice = finder.castView(view, R.id.rg_invoice, "field 'mRgInvoice'");
    view = finder.findRequiredView(source, R.id.tv_kp_company, "field 'mTvKpCompany'");
    target.mTvKpCompany = finder.castView(view, R.id.tv_kp_company, "field 'mTvKpCompany'");
    view = finder.findRequiredView(source, R.id.tv_sp_name, "field 'mTvSpName'");
    target.mTvSpName = finder.castView(view, R.id.tv_sp_name, "field 'mTvSpName'");
    view = finder.findRequiredView(source, R.id.tv_sp_phone, "field 'mTvSpPhone'");
    target.mTvSpPhone = finder.castView(view, R.id.tv_sp_phone, "field 'mTvSpPhone'");
    view = finder.findRequiredView(source, R.id.tv_sp_area, "field 'mTvSpArea'");
    target.mTvSpArea = finder.castView(view, R.id.tv_sp_area, "field 'mTvSpArea'");
    view = finder.findRequiredView(source, R.id.tv_sp_address, "field 'mTvSpAddress'");
    target.mTvSpAddress = finder.castView(view, R.id.tv_sp_address, "field 'mTvSpAddress'");
    // This scroll view holds the normal-invoice section, and the activity switches its visibility
    // against mSvSpecialInvoice.
    view = finder.findRequiredView(source, R.id.sv_normal_invoice, "field 'mSvNormalInvoice'");
    target.mSvNormalInvoice = finder.castView(view, R.id.sv_normal_invoice, "field 'mSvNormalInvoice'");
    // From here on the fields belong to the special-invoice section, which has its own company,
    // tax, bank and recipient views, separate from the normal ones above.
    view = finder.findRequiredView(source, R.id.tv_special_kp_company, "field 'mTvSpecialKpCompany'");
    target.mTvSpecialKpCompany = finder.castView(view, R.id.tv_special_kp_company, "field 'mTvSpecialKpCompany'");
    view = finder.findRequiredView(source, R.id.tv_taxpayer_id, "field 'mTvTaxpayerId'");
    target.mTvTaxpayerId = finder.castView(view, R.id.tv_taxpayer_id, "field 'mTvTaxpayerId'");
    view = finder.findRequiredView(source, R.id.tv_company_registered_address, "field 'mTvCompanyRegisteredAddress'");
    target.mTvCompanyRegisteredAddress = finder.castView(view, R.id.tv_company_registered_address, "field 'mTvCompanyRegisteredAddress'");
    view = finder.findRequiredView(source, R.id.tv_special_kp_tel, "field 'mTvSpecialKpTel'");
    target.mTvSpecialKpTel = finder.castView(view, R.id.tv_special_kp_tel, "field 'mTvSpecialKpTel'");
    view = finder.findRequiredView(source, R.id.tv_special_company_bank, "field 'mTvSpecialCompanyBank'");
    target.mTvSpecialCompanyBank = finder.castView(view, R.id.tv_special_company_bank, "field 'mTvSpecialCompanyBank'");
    view = finder.findRequiredView(source, R.id.tv_special_company_bank_account, "field 'mTvSpecialCompanyBankAccount'");
    target.mTvSpecialCompanyBankAccount = finder.castView(view, R.id.tv_special_company_bank_account, "field 'mTvSpecialCompanyBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_special_sp_name, "field 'mTvSpecialSpName'");
    target.mTvSpecialSpName = finder.castView(view, R.id.tv_special_sp_name, "field 'mTvSpecialSpName'");
    view = finder.findRequiredView(source, R.id.tv_special_sp_phone, "field 'mTvSpecialSpPhone'");
    target.mTvSpecialSpPhone = finder.castView(view, R.id.tv_special_sp_phone, "field 'mTvSpecialSpPhone'");
    view = finder.findRequiredView(source, R.id.tv_special_sp_area, "field 'mTvSpecialSpArea'");
    target.mTvSpecialSpArea = finder.castView(view, R.id.tv_special_sp_area, "field 'mTvSpecialSpArea'");
    view = finder.findRequiredView(source, R.id.tv_special_sp_address, "field 'mTvSpecialSpAddress'");
    target.mTvSpecialSpAddress = finder.castView(view, R.id.tv_special_sp_address, "field 'mTvSpecialSpAddress'");
    // The special section's container is bound last. It is the view whose visibility is swapped
    // with mSvNormalInvoice.
    view = finder.findRequiredView(source, R.id.sv_special_invoice, "field 'mSvSpecialInvoice'");
    target.mSvSpecialInvoice = finder.castView(view, R.id.sv_special_invoice, "field 'mSvSpecialInvoice'");
  }

  /**
   * Assigns null to every field that bind filled, in the same order. Any field added to bind needs
   * a matching line here, or the activity keeps its view after unbinding. Once this has run,
   * reading these fields gives null.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mRbNormalInvoice = null;
    target.mRbSpecialInvoice = null;
    target.mRgInvoice = null;
    target.mTvKpCompany = null;
    target.mTvSpName = null;
    target.mTvSpPhone = null;
    target.mTvSpArea = null;
    target.mTvSpAddress = null;
    target.mSvNormalInvoice = null;
    target.mTvSpecialKpCompany = null;
    target.mTvTaxpayerId = null;
    target.mTvCompanyRegisteredAddress = null;
    target.mTvSpecialKpTel = null;
    target.mTvSpecialCompanyBank = null;
    target.mTvSpecialCompanyBankAccount = null;
    target.mTvSpecialSpName = null;
    target.mTvSpecialSpPhone = null;
    target.mTvSpecialSpArea = null;
    target.mTvSpecialSpAddress = null;
    target.mSvSpecialInvoice = null;
  }
}
