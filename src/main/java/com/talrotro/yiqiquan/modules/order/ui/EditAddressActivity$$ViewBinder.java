/*
 * Binds EditAddressActivity's nine views to its fields and clears them again, as generated
 * ButterKnife code. bind finds each id in source, casts the view to the field's type and stores it
 * on target. The region view also gets a click listener that calls target.onClick. unbind, called
 * after bind, sets every bound field back to null so the activity stops holding the views.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field in the error ButterKnife raises when its id is
    // absent, so all nine views must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'");
    target.edtUsername = finder.castView(view, R.id.edt_username, "field 'edtUsername'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'edtMobile'");
    target.edtMobile = finder.castView(view, R.id.edt_mobile, "field 'edtMobile'");
    view = finder.findRequiredView(source, R.id.edt_company, "field 'edtCompany'");
    target.edtCompany = finder.castView(view, R.id.edt_company, "field 'edtCompany'");
    view = finder.findRequiredView(source, R.id.tv_youbian, "field 'tvYoubian'");
    target.tvYoubian = finder.castView(view, R.id.tv_youbian, "field 'tvYoubian'");
    view = finder.findRequiredView(source, R.id.edt_location_detail, "field 'edtLocationDetail'");
    target.edtLocationDetail = finder.castView(view, R.id.edt_location_detail, "field 'edtLocationDetail'");
    view = finder.findRequiredView(source, R.id.ckb_default, "field 'ckbDefault'");
    target.ckbDefault = finder.castView(view, R.id.ckb_default, "field 'ckbDefault'");
    view = finder.findRequiredView(source, R.id.edt_location, "field 'edtLocation' and method 'onClick'");
    target.edtLocation = finder.castView(view, R.id.edt_location, "field 'edtLocation'");
    // Taps that land before the main thread has handled the previous one are ignored, so a double
    // tap starts the region picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The row holding the default checkbox is bound last; EditAddressActivity hides it when the
    // loaded address is already the default.
    view = finder.findRequiredView(source, R.id.rl_default, "field 'rlDefault'");
    target.rlDefault = finder.castView(view, R.id.rl_default, "field 'rlDefault'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.edtUsername = null;
    target.edtMobile = null;
    target.edtCompany = null;
    target.tvYoubian = null;
    target.edtLocationDetail = null;
    target.ckbDefault = null;
    target.edtLocation = null;
    target.rlDefault = null;
  }
}
