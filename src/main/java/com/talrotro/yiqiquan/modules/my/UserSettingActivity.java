/*
 * Shows the personal settings screen: onCreate sets the layout, binds the annotated fields through
 * ButterKnife, then styles the title bar with a white title, a back icon and back text whose click
 * closes the screen. The profile image and three rows share one click handler that branches on the
 * clicked view's id.
 */
package com.talrotro.yiqiquan.modules.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.CircleImageView;

public class UserSettingActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.profile_image)
    CircleImageView mProfileImage;
    @Bind(R.id.rl_username)
    RelativeLayout mRlUsername;
    @Bind(R.id.rl_userphone)
    RelativeLayout mRlUserphone;
    @Bind(R.id.rl_modify_pwd)
    RelativeLayout mRlModifyPwd;
    @Bind(R.id.tv_userphone)
    TextView mTvUserphone;
    @Bind(R.id.tv_username)
    TextView mTvUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        // Binding must follow setContentView, since ids are looked up in the inflated layout, and
        // precede initTitleBar, which would otherwise hit a null titleBar.
        ButterKnife.bind(this);

        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        // The title reads "Personal settings" and the left text reads "Back".
        titleBar.setTitle("个人设置");
        titleBar.setLeftImageResource(R.mipmap.nav_back);
        titleBar.setLeftText("返回");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The id list here must name the same views the binder wires to onClick; a view whose id is
     * not listed never reaches the switch.
     */
    @OnClick({R.id.profile_image, R.id.rl_username, R.id.rl_userphone, R.id.rl_modify_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                break;
            case R.id.rl_username:
                break;
            case R.id.rl_userphone:
                break;
            case R.id.rl_modify_pwd:
                break;
        }
    }
}
