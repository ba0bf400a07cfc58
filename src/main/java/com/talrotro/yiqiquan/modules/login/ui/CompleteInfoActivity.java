/*
 * Profile-completion screen with two modes chosen from the launching intent. When FROM is
 * RegisterPhoneActivity it keeps the register button. Otherwise it hides that button and puts a
 * save action in the title bar. onCreate inflates the layout, binds views, decides the mode and
 * then sets up the title bar. The name, company, tag and major rows open ModifyActivity, and the
 * register button opens SelectScopeActivity.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

/**
 * 完善资料
 */
public class CompleteInfoActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields during onCreate. They stay non-private so the binder in this
     * package can assign them.
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.rl_company)
    RelativeLayout rlCompany;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.rl_age)
    RelativeLayout rlAge;
    @Bind(R.id.rl_tag)
    RelativeLayout rlTag;
    @Bind(R.id.rl_major)
    RelativeLayout rlMajor;
    @Bind(R.id.btn_register)
    Button btnRegister;

    /**
     * True only when the intent's FROM extra names RegisterPhoneActivity. It is read by initView.
     */
    private boolean isRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        // Must follow setContentView so the ids exist, and must precede initView, which uses
        // mTitleBar and btnRegister.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // Calling equals on the literal sends a missing FROM extra (null) to the false branch. For
        // example, an intent without FROM gives isRegister false.
        if ("RegisterPhoneActivity".equals(getIntent().getStringExtra("FROM"))) {
            isRegister = true;
        } else {
            isRegister = false;
        }
    }

    private void initView() {
        if (isRegister) {
            mTitleBar.setTitle(0, "", "完善资料", 0, null, null, null);
        } else {
            btnRegister.setVisibility(View.GONE);
            // In this mode the save action's listener only finishes the activity.
            mTitleBar.setTitle(0, "", "我的专家资料", 0, "保存", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Applied in both modes after setTitle, along with the back icon and a back listener that
        // finishes the activity.
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Every bound clickable view lands here through the binder's forwarding listeners. The id
     * picks the destination screen.
     */
    @OnClick({R.id.rl_name, R.id.rl_company, R.id.rl_location, R.id.rl_age, R.id.rl_tag, R.id.rl_major, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                startActivity(new Intent(this, ModifyActivity.class));
                break;
            case R.id.rl_company:
                startActivity(new Intent(this, ModifyActivity.class));
                break;
            case R.id.rl_tag:
                startActivity(new Intent(this, ModifyActivity.class));
                break;
            case R.id.rl_major:
                startActivity(new Intent(this, ModifyActivity.class));
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, SelectScopeActivity.class));
                break;
            default:
                break;
        }
    }
}
