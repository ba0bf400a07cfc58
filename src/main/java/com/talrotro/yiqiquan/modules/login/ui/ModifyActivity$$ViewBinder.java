/*
 * Binds ModifyActivity's title bar and text field to the layout views with ids title_bar and
 * edt_value when ButterKnife.bind runs, and nulls both fields on unbind so the activity stops
 * holding the views.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class ModifyActivity$$ViewBinder<T extends ModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from the layout;
    // castView fails the same way if the view has a different type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.edt_value, "field 'edtValue'");
    target.edtValue = (DeletableEditText) finder.castView(view, R.id.edt_value, "field 'edtValue'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.edtValue = null;
  }
}
