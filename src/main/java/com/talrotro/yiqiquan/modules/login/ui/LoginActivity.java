/*
 * Login screen that also opens registration and password recovery. onClick checks that both fields
 * are non-empty and hands them to the presenter's doLogin. On success, onLoginResponse stores the
 * app token and the member in BaseApplication and closes the screen; FindPwdActivity later reads
 * that stored member's name to prefill the mobile when a password is changed. Register and
 * forget-password only start other screens, and the title bar's back image falls through to
 * finish.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.login.presenter.LoginPresenterImpl;
import com.talrotro.yiqiquan.modules.login.view.LoginView;

/**
 * @description: 登录页面, 也是注册和找回密码的入口
 */
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenterImpl> implements LoginView, View.OnClickListener {

    private EditText mEtMobile;
    private EditText mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("登录");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.nav_back);
        titleBar.setLeftClickListener(this);
        mEtMobile = (EditText) findViewById(R.id.et_login_mobile);
        mEtPassword = (EditText) findViewById(R.id.et_login_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
    }

    @Override
    public LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Only emptiness is checked here, with no length rule, unlike the six-character
                // minimum on the reset screen.
                String mobile = mEtMobile.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                if (TextUtil.isEmpty(mobile)) {
                    ToastUtil.show(this, "请输入手机号码");
                } else if (TextUtil.isEmpty(password)) {
                    ToastUtil.show(this, "请输入密码");
                } else {
                    presenter.doLogin(mobile, password, "1");
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                // "FindPassWord" leaves the mobile field empty on FindPwdActivity, and "title"
                // becomes its title bar text.
                Intent intent = new Intent(this, FindPwdActivity.class);
                intent.putExtra("type", "FindPassWord");
                intent.putExtra("title", "找回密码");
                startActivity(intent);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onLoginResponse(LoginBean result) {
        // Token and member are saved before finish, so they are in place by the time the screen
        // closes.
        BaseApplication.mInstance.saveToken(result.getAppToken());
        BaseApplication.mInstance.saveUserinfo(result.getMember());
        ToastUtil.show(this, "登录成功");
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Hides the dialog first so that a failed login does not leave the loading dialog on
        // screen over the message.
        hideLoading();
        ToastUtil.show(this, msg);
    }
}
