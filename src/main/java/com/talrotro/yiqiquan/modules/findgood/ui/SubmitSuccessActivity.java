/*
 * Shown after goods are submitted, offering three next steps: submit more, view the goods list, or
 * view offers. Both the title bar's back arrow and the hardware back key finish this screen and
 * start HomeListActivity2, instead of returning to the submit form. The three rows start their
 * screens without finishing this one, so back from those screens lands here again.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.talrotro.yiqiquan.modules.main.ui.TeamBuyActivity;

public class SubmitSuccessActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rl_continue_release)
    RelativeLayout mRlContinueRelease;
    @Bind(R.id.rl_view_good_list)
    RelativeLayout mRlViewGoodList;
    @Bind(R.id.rl_view_available_offers)
    RelativeLayout mRlViewAvailableOffers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "找货", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The activity can still start another screen after finish, because finish only
                // schedules its removal.
                startActivity(new Intent(SubmitSuccessActivity.this, HomeListActivity2.class));
            }
        });
    }
    @OnClick({R.id.rl_continue_release, R.id.rl_view_good_list, R.id.rl_view_available_offers})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_continue_release:
                // This screen is not finished here, so it stays on the back stack below the one
                // started.
                startActivity(new Intent(SubmitSuccessActivity.this, FindGoodActivity.class));
                break;
            case R.id.rl_view_good_list:
                startActivity(new Intent(SubmitSuccessActivity.this, FindGoodListActivity.class));
                break;
            case R.id.rl_view_available_offers:
                startActivity(new Intent(SubmitSuccessActivity.this, TeamBuyActivity.class));
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default back handling does not also run;
        // every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(SubmitSuccessActivity.this, HomeListActivity2.class));
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
