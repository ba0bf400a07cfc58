/*
 * Fills SettingActivity's title bar, its three host text fields and its three checkboxes from the
 * layout, and unbind sets the same seven fields back to null. Each view is found with
 * findRequiredView and cast to the field type. If a view is missing or has the wrong type, binding
 * fails with a message naming the field.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class SettingActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.SettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // None of these views gets a listener here; SettingActivity attaches its own checkbox
    // listeners after binding.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.edt_main_host, "field 'edtMainHost'");
    target.edtMainHost = finder.castView(view, R.id.edt_main_host, "field 'edtMainHost'");
    view = finder.findRequiredView(source, R.id.edt_test_host, "field 'edtTestHost'");
    target.edtTestHost = finder.castView(view, R.id.edt_test_host, "field 'edtTestHost'");
    view = finder.findRequiredView(source, R.id.edt_local_host, "field 'edtLocalHost'");
    target.edtLocalHost = finder.castView(view, R.id.edt_local_host, "field 'edtLocalHost'");
    view = finder.findRequiredView(source, R.id.ckb_default_main, "field 'ckbDefaultMain'");
    target.ckbDefaultMain = finder.castView(view, R.id.ckb_default_main, "field 'ckbDefaultMain'");
    view = finder.findRequiredView(source, R.id.ckb_default_test, "field 'ckbDefaultTest'");
    target.ckbDefaultTest = finder.castView(view, R.id.ckb_default_test, "field 'ckbDefaultTest'");
    view = finder.findRequiredView(source, R.id.ckb_default_local, "field 'ckbDefaultLocal'");
    target.ckbDefaultLocal = finder.castView(view, R.id.ckb_default_local, "field 'ckbDefaultLocal'");
  }

  /**
   * Clears the same seven fields in the same order that bind filled them.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.edtMainHost = null;
    target.edtTestHost = null;
    target.edtLocalHost = null;
    target.ckbDefaultMain = null;
    target.ckbDefaultTest = null;
    target.ckbDefaultLocal = null;
  }
}
