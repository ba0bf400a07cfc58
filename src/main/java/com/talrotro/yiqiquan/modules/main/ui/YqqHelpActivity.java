/*
 * Shows the help screen: a title bar with a back button that finishes the activity, and three rows
 * that each open BaseWebActivity with a title and a page path. ButterKnife binds the rows and
 * routes their taps to onClick, which fills the intent for the tapped row.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.BaseWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class YqqHelpActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.ll_faq)
    RelativeLayout llFaq;
    @Bind(R.id.ll_shenming)
    RelativeLayout llShenming;
    @Bind(R.id.ll_about)
    RelativeLayout llAbout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title bar gets only its center text here. The calls below set its left side to a
        // white back icon with back text.
        mTitleBar.setTitle(0, "", "帮助", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YqqHelpActivity.this.finish();
            }
        });

    }

    /**
     * One intent is built before the switch and started only inside a matching case. Each new row
     * id therefore needs both an entry in the annotation and a case with its own title and path.
     */
    @OnClick({R.id.ll_faq, R.id.ll_shenming, R.id.ll_about})
    public void onClick(View view) {
        Intent intent = new Intent(this, BaseWebActivity.class);
        switch (view.getId()) {
            case R.id.ll_faq:
                intent.putExtra("title", "FAQ");
                // The path points at a bundled asset page, one per row.
                intent.putExtra("path", "file:///android_asset/html/faq.html");
                startActivity(intent);
                break;
            case R.id.ll_shenming:
                intent.putExtra("title", "法律申明");
                intent.putExtra("path", "file:///android_asset/html/agreement.html");
                startActivity(intent);
                break;
            case R.id.ll_about:
                intent.putExtra("title", "关于我们");
                intent.putExtra("path", "file:///android_asset/html/about.html");
                startActivity(intent);
                break;
        }
    }
}
