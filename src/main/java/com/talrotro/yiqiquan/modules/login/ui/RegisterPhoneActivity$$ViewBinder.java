/*
 * Binds RegisterPhoneActivity's seven view fields to their layout views and attaches debounced
 * click listeners to the get-code button, the register button and the login link. The first two
 * call onClick(View), which switches on the view id. The login link calls the no-argument
 * onClick(). unbind nulls every field.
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

public class RegisterPhoneActivity$$ViewBinder<T extends RegisterPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_login_username, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_login_username, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.register_codes, "field 'mEtCodes'");
    target.mEtCodes = (EditText) finder.castView(view, R.id.register_codes, "field 'mEtCodes'");
    // The description names both the field and the method, so a missing view reports what depends
    // on it.
    view = finder.findRequiredView(source, R.id.register_get_codes, "field 'mBtnGetCodes' and method 'onClick'");
    target.mBtnGetCodes = (Button) finder.castView(view, R.id.register_get_codes, "field 'mBtnGetCodes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here; the activity watches this field's text with its own
    // TextWatcher.
    view = finder.findRequiredView(source, R.id.register_set_pwd, "field 'mEtSetPwd'");
    target.mEtSetPwd = (EditText) finder.castView(view, R.id.register_set_pwd, "field 'mEtSetPwd'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = (Button) finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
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
        // Calls the no-argument overload, so this link does not pass through the id switch.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mTvPhone = null;
    target.mEtCodes = null;
    target.mBtnGetCodes = null;
    target.mEtSetPwd = null;
    target.mBtnRegister = null;
    target.tvLogin = null;
  }
}
