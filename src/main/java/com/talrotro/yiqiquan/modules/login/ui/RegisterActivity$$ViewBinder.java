/*
 * Binds RegisterActivity's title bar, phone field, register button and two text links to their
 * layout views. Clicks on the button and on both links go to the activity's single onClick(View),
 * which switches on the view id. unbind nulls all five fields.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.register_mobile, "field 'mEtMobile'");
    target.mEtMobile = (EditText) finder.castView(view, R.id.register_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = (Button) finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    // DebouncingOnClickListener ignores another click that comes in while the current one is still
    // being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Passing the clicked view on lets onClick tell the register button, the agreement link and
    // the login link apart by id.
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
    target.tvApprove = (TextView) finder.castView(view, R.id.tv_approve, "field 'tvApprove'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mEtMobile = null;
    target.mBtnRegister = null;
    target.tvApprove = null;
    target.tvLogin = null;
  }
}
