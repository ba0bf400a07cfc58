/*
 * Second step of sign-up: shows the phone number from the "phone" extra, requests an SMS code for
 * it, and registers with that code and a password through RegisterPresenterImpl. Two text watchers
 * share codeNumber and pwdNumber, so the register button is enabled only while both fields are
 * non-empty. A tap on get-code asks the presenter for a code and starts MyCount, a 60-second
 * countdown that keeps that button disabled. The presenter answers through onCodeResponse,
 * onRegisterResponse or showErrorMsg. Both the login link and a successful registration open
 * LoginActivity and finish this screen.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.login.presenter.RegisterPresenterImpl;
import com.talrotro.yiqiquan.modules.login.view.RegisterView;
import com.jaeger.library.StatusBarUtil;

/**
 * @description: 手机号码注册 页面
 */
public class RegisterPhoneActivity extends BaseMvpActivity<RegisterView, RegisterPresenterImpl> implements RegisterView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tv_login_username)
    TextView mTvPhone;
    @Bind(R.id.register_codes)
    EditText mEtCodes;
    @Bind(R.id.register_get_codes)
    Button mBtnGetCodes;
    @Bind(R.id.register_set_pwd)
    EditText mEtSetPwd;
    @Bind(R.id.btn_register)
    Button mBtnRegister;
    @Bind(R.id.tv_login)
    TextView tvLogin;

    /**
     * Raw texts of the code and password fields, saved by the watchers so each watcher can test
     * both. initTitle sets them to "" before adding the watchers, so no comparison meets null.
     */
    private String codeNumber;
    private String pwdNumber;
    private String phone;
    /**
     * Current countdown. Each get-code tap replaces it, and onDestroy cancels it.
     */
    private MyCount mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.statu_color), 0);
        initTitle();
        initdata();
    }

    private void initTitle() {
        mTitleBar.setTitle("加入仪器圈");
        mTitleBar.setTitleColor(Color.WHITE);
        //显示返回按钮 展示返回图片
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        //返回按钮点击事件
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterPhoneActivity.this.finish();
            }
        });
        tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBtnRegister.setEnabled(false);
        mBtnRegister.setAlpha(0.5f);

        codeNumber = "";
        pwdNumber = "";

        mEtCodes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                codeNumber = mEtCodes.getText().toString();
                // Example: with code "1234" and an empty password the button stays disabled.
                // Typing one password character fires the other watcher, and that watcher enables
                // the button.
                if (!codeNumber.equals("") && !pwdNumber.equals("")) {
                    mBtnRegister.setEnabled(true);
                    mBtnRegister.setAlpha(1.0f);
                } else {
                    mBtnRegister.setEnabled(false);
                    mBtnRegister.setAlpha(0.5f);
                }
            }
        });
        mEtSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdNumber = mEtSetPwd.getText().toString();
                if (!codeNumber.equals("") && !pwdNumber.equals("")) {
                    mBtnRegister.setEnabled(true);
                    mBtnRegister.setAlpha(1.0f);
                } else {
                    mBtnRegister.setEnabled(false);
                    mBtnRegister.setAlpha(0.5f);
                }
            }
        });
    }

    private void initdata() {
        // Shown in mTvPhone. doGetCode and doRegister both read the number from that view.
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(phone);

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // A running countdown would otherwise keep this screen and tick on its button.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    @Override
    public RegisterPresenterImpl initPresenter() {
        return new RegisterPresenterImpl(this);
    }

    @OnClick({R.id.register_get_codes, R.id.btn_register})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_get_codes:
                // 显示系统键盘获取输入焦点
                mEtCodes.setFocusable(true);
                mEtCodes.setFocusableInTouchMode(true);
                mEtCodes.requestFocus();
                presenter.doGetCode(mTvPhone.getText().toString());
                // A new timer is made on each tap. CountDownTimer delivers its first tick right
                // after start, and that tick disables the button.
                mc = new MyCount(mBtnGetCodes, 60000, 1000);
                mc.start();
                break;
            case R.id.btn_register:
                // Checks run in order: code present, password present, then password length. Only
                // the first failure is shown. For example "  abc12 " trims to "abc12", which has
                // five characters and is rejected as shorter than 6.
                if (TextUtils.isEmpty(mEtCodes.getText().toString().trim())) {
                    ToastUtil.show(RegisterPhoneActivity.this, "请输入验证码", 1000);
                } else {
                    if (TextUtils.isEmpty(mEtSetPwd.getText().toString().trim())) {
                        ToastUtil.show(RegisterPhoneActivity.this, "请设置密码", 1000);
                    } else {
                        if (mEtSetPwd.getText().toString().trim().length() < 6) {
                            ToastUtil.show(RegisterPhoneActivity.this, "密码不能少于6位字符", 1000);
                        } else {
                            // Password and code are sent trimmed. The phone number is taken from
                            // the text view.
                            presenter.doRegister(mTvPhone.getText().toString(), mEtSetPwd.getText().toString().trim(), mEtCodes.getText().toString().trim());
                        }
                    }
                }
                break;
        }

    }

    public void verifyUser(String phoneNum) {

    }

    @OnClick(R.id.tv_login)
    public void onClick() {
        // Opens a new login screen and closes this one. RegisterActivity started this screen
        // without finishing itself, so it stays beneath the login screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onCodeResponse(Object codeBean) {
        LogUtil.e("TAG", "验证码发送成功");
    }

    @Override
    public void onRegisterResponse(Object registerBean) {
        ToastUtil.show(this, "注册成功");
        Intent intent2 = new Intent(this, LoginActivity.class);
        startActivity(intent2);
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
        LogUtil.e("TAG", "错误信息=" + msg);
        ToastUtil.show(this, msg);
    }


    /**
     * Static nested timer that holds only the button, not the activity. It switches the button
     * between a disabled countdown label and an enabled label for getting the code again.
     */
    static class MyCount extends CountDownTimer {
        private final Button mBtnGetCodes;

        public MyCount(Button button, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mBtnGetCodes = button;
        }

        @Override
        public void onFinish() {
            // At the end the button reads "get again" and becomes enabled at full opacity.
            mBtnGetCodes.setText("重新获取");
            mBtnGetCodes.setEnabled(true);
            mBtnGetCodes.setAlpha(1.0f);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated by integer division, so 45500 ms remaining shows as 45.
            // Disabling on every tick keeps the button off for the whole countdown.
            mBtnGetCodes.setText("获取验证码" + "(" + millisUntilFinished / 1000 + ")s");
            mBtnGetCodes.setEnabled(false);
            mBtnGetCodes.setAlpha(0.5f);
        }
    }
}
