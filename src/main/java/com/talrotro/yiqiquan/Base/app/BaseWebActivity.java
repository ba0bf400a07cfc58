/*
 * Plain web screen. onCreate inflates the layout, sets the title from the intent and lets
 * subclasses adjust the page through initPage. It then makes the title white, adds a back arrow
 * that finishes the activity, enables JavaScript and loads the path extra.
 */
package com.talrotro.yiqiquan.Base.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

/**
 * 网页界面: 标题栏显示 extra "title" (可以没有), WebView 打开 extra "path", 返回关闭界面。
 */
public class BaseWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        WebView webView = (WebView) findViewById(R.id.web_view);
        titleBar.setTitle(0, "", getIntent().getStringExtra("title"), 0, "", null, null);
        // Called after the default title is set, so a subclass's setTitle replaces it, and before
        // loadUrl, so any JavaScript interface is in place for the first page.
        initPage(titleBar, webView);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.nav_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本界面打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("path"));
    }

    /**
     * 打开网页之前调用: 子类可以在这里给标题栏设右边的动作 (左边的返回之后才设) 和给网页加接口。
     */
    protected void initPage(TitleBar titleBar, WebView webView) {
    }
}
