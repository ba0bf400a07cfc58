/*
 * ButterKnife binder that finds four views by id in the source, casts each one and stores it in
 * the matching UploadCertificateActivity field. A missing or wrongly typed view makes
 * findRequiredView or castView fail, and the failure message quotes the field description. The
 * confirm button also gets a click listener that calls target.onClick(). unbind sets all four
 * fields back to null.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class UploadCertificateActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.findgood.ui.UploadCertificateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.grid_payment_img, "field 'mGridPaymentImg'");
    target.mGridPaymentImg = (GridView) finder.castView(view, R.id.grid_payment_img, "field 'mGridPaymentImg'");
    view = finder.findRequiredView(source, R.id.btn_confirm_payment, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = (Button) finder.castView(view, R.id.btn_confirm_payment, "field 'mBtnConfirm'");
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_upload_certificate_remark, "field 'edtRemark'");
    target.edtRemark = (DeletableEditText) finder.castView(view, R.id.edt_upload_certificate_remark, "field 'edtRemark'");
  }

  /**
   * After this runs the four fields are null, so no activity code that uses them should run after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mGridPaymentImg = null;
    target.mBtnConfirm = null;
    target.edtRemark = null;
  }
}
