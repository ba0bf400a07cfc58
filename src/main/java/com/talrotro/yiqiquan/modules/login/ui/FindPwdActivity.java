/*
 * Screen for requesting an SMS code and setting a new password, opened both from the login page
 * and for a logged-in user. onCreate reads the "type" and "title" extras and wires the title bar's
 * back image and both buttons to onClick. onClick checks the inputs and passes them to the
 * presenter, which answers through onCodeResponse, onResetResponse and the loading and error
 * callbacks. A successful code request starts the countdown kept in mc, and onDestroy cancels it.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.login.presenter.ResetPwdPresenterImpl;
import com.talrotro.yiqiquan.modules.login.view.ResetPwdView;

/**
 * @description: 找回密码 (登录页 type=FindPassWord) / 重置密码 (侧边栏 type=ModifyPassWord)
 */
public class FindPwdActivity extends BaseMvpActivity<ResetPwdView, ResetPwdPresenterImpl> implements ResetPwdView, View.OnClickListener {

    private EditText mEtMobile;
    private EditText mEtCode;
    private EditText mEtPassword;
    private Button mBtnGetCode;
    /**
     * Countdown on the get-code button; it stays null until the first code has been sent, which is
     * why onDestroy checks it before cancelling.
     */
    private RegisterPhoneActivity.MyCount mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // type only decides whether the mobile field is prefilled; with "FindPassWord" or no extra
        // at all, the field starts empty.
        String type = getIntent().getStringExtra("type");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.nav_back);
        titleBar.setLeftClickListener(this);
        mEtMobile = (EditText) findViewById(R.id.et_find_mobile);
        if ("ModifyPassWord".equals(type)) {
            //已登录用户重置自己的密码, 手机号即用户名
            mEtMobile.setText(BaseApplication.mInstance.getUserinfo().getMemberName());
        }
        mEtCode = (EditText) findViewById(R.id.et_find_code);
        mEtPassword = (EditText) findViewById(R.id.et_find_password);
        mBtnGetCode = (Button) findViewById(R.id.btn_find_get_code);
        mBtnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_find_submit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    @Override
    public ResetPwdPresenterImpl initPresenter() {
        return new ResetPwdPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        // The mobile is read on every click, including the back image, so each branch below works
        // on the same trimmed value.
        String mobile = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_find_get_code:
                if (TextUtil.isEmpty(mobile)) {
                    ToastUtil.show(this, "请输入手机号码");
                } else {
                    presenter.doGetCode(mobile);
                }
                break;
            case R.id.btn_find_submit:
                String code = mEtCode.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                // Checks run in the order mobile, code, password, length, and only the first
                // failure is shown. Trimming comes first, so "  12345 " becomes "12345", five
                // characters, and is rejected, while "123456" passes.
                if (TextUtil.isEmpty(mobile)) {
                    ToastUtil.show(this, "请输入手机号码");
                } else if (TextUtil.isEmpty(code)) {
                    ToastUtil.show(this, "请输入验证码");
                } else if (TextUtil.isEmpty(password)) {
                    ToastUtil.show(this, "请输入新密码");
                } else if (password.length() < 6) {
                    ToastUtil.show(this, "密码不能少于6位字符");
                } else {
                    presenter.doResetPwd(mobile, password, code);
                }
                break;
            // Any other view, which includes the title bar's back image registered in onCreate,
            // closes the screen.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onCodeResponse(Object result) {
        LogUtil.e("TAG", "验证码发送成功");
        // Each success builds a new MyCount over the get-code button with 60000 and 1000 and
        // starts it; keeping it in mc is what lets onDestroy cancel it.
        mc = new RegisterPhoneActivity.MyCount(mBtnGetCode, 60000, 1000);
        mc.start();
    }

    /**
     * 服务器重置密码后原 appToken 仍然有效, 从侧边栏重置时不必重新登录
     */
    @Override
    public void onResetResponse(Object result) {
        ToastUtil.show(this, "密码重置成功");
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
        ToastUtil.show(this, msg);
    }
}
