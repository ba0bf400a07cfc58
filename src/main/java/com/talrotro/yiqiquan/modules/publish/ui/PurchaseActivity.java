/*
 * Shows a screen with only a styled title bar whose left button finishes the activity. onCreate
 * sets the layout, binds the views, then configures the title bar.
 */
package com.talrotro.yiqiquan.modules.publish.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class PurchaseActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Has to follow setContentView so title_bar can be found, and has to precede initTitle,
        // which would otherwise dereference a null mTitleBar.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        mTitleBar.setTitle(0,"","一键采购",0,"",null,null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title-bar button is the only action on this screen, and it closes the
                // activity.
                finish();
            }
        });
    }

    private void initView() {
    }
}
