/*
 * Wires AddAddressActivity's views to its fields and detaches them again, as generated ButterKnife
 * binding code. bind looks up each layout id in source, casts the view to the field's declared
 * type and stores it on target. The region field also gets a click listener that calls
 * target.onClick. unbind comes after bind and sets the same eight fields back to null.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing from the layout, so each of these views is required.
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
    // The debouncing listener ignores taps that arrive before the main thread has handled the
    // previous one, so a quick double tap opens the region picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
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
  }
}
