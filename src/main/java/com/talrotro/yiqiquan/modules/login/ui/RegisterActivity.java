/*
 * First step of sign-up: the user types a phone number, and the register button passes the trimmed
 * number to RegisterPhoneActivity as the "phone" extra. A text watcher keeps the button disabled
 * and dimmed while the field is empty. The agreement link opens a bundled page in BaseWebActivity,
 * and the login link closes this screen.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;

/**
 * @description: 注册页面
 */

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.register_mobile)
    EditText mEtMobile;
    @Bind(R.id.btn_register)
    Button mBtnRegister;
    @Bind(R.id.tv_approve)
    TextView tvApprove;
    @Bind(R.id.tv_login)
    TextView tvLogin;

    /**
     * Untrimmed field text last seen by the watcher. onClick does not use it and reads the field
     * again.
     */
    private String phoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initTitle();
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
                RegisterActivity.this.finish();
            }
        });
        //设置文字下划线
        tvApprove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The field is empty when the screen opens, so the button starts disabled at half opacity
        // until the watcher below changes it.
        mBtnRegister.setEnabled(false);
        mBtnRegister.setAlpha(0.5f);
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber = mEtMobile.getText().toString();
                // Only an empty string disables the button, so input of spaces alone enables it.
                // onClick then trims that input and shows a prompt for a phone number instead of
                // going on.
                if (!phoneNumber.equals("")) {
                    mBtnRegister.setEnabled(true);
                    mBtnRegister.setAlpha(1.0f);
                } else {
                    mBtnRegister.setEnabled(false);
                    mBtnRegister.setAlpha(0.5f);
                }
            }
        });
    }

    @OnClick({R.id.btn_register, R.id.tv_approve, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                if (!TextUtils.isEmpty(mEtMobile.getText().toString().trim())) {
                    Intent intent1 = new Intent(this, RegisterPhoneActivity.class);
                    intent1.putExtra("phone", mEtMobile.getText().toString().trim());
                    startActivity(intent1);
                } else {
                    ToastUtil.show(this, "请输入手机号码");
                }
                break;
            case R.id.tv_approve:
                Intent intent = new Intent(this, BaseWebActivity.class);
                intent.putExtra("title", "服务协议");
                // The agreement page is loaded from the app's assets folder. BaseWebActivity
                // receives the page title and the path as extras.
                intent.putExtra("path", "file:///android_asset/html/agreement.html");
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Closes this screen and returns to the one below it on the back stack.
                finish();
                break;
        }
    }
}
