/*
 * Detail web page that extends the plain web screen with a share action and a JavaScript bridge
 * named app. initPage keeps the WebView, exposes this activity to page script and puts a share
 * button on the title bar that uses the intent extras. The page calls getToken, selectAddress and
 * pay. The address picked in SelectAddressActivity comes back through onActivityResult and is
 * passed to the page's onAddress function.
 */
package com.talrotro.yiqiquan.Base.app;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.talrotro.yiqiquan.common.utils.ShareManager;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.ui.SelectAddressActivity;
import com.talrotro.yiqiquan.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 详情网页 (商品、热卖排行、团购下单): 与 BaseWebActivity 相同, 打开 extra "path"; 标题栏的"分享"把 extra
 * "title"、"path"、"imagepath"、"content" 分享出去。网页通过接口 app 取登录 token (参团)、选收货地址
 * (SelectAddressActivity, 选中的地址交给网页的 onAddress) 和用微信支付订单 (支付结果见 WXPayEntryActivity)。
 */
public class BaseDetailWebActivity extends BaseWebActivity {

    /**
     * Request code that matches the address picker's result in onActivityResult.
     */
    private static final int SELECT_ADDRESS = 1;
    private WebView mWebView;

    @Override
    protected void initPage(TitleBar titleBar, WebView webView) {
        mWebView = webView;
        // Registered in initPage, which runs before the first loadUrl in BaseWebActivity.onCreate,
        // so page script can call the methods marked JavascriptInterface from the first load.
        webView.addJavascriptInterface(this, "app");
        final Intent intent = getIntent();
        titleBar.setTitle(0, "", intent.getStringExtra("title"), 0, "分享", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManager.openShare(BaseDetailWebActivity.this, intent.getStringExtra("title"), intent.getStringExtra("path"),
                        intent.getStringExtra("imagepath"), intent.getStringExtra("content"));
            }
        });
    }

    @JavascriptInterface
    public String getToken() {
        return BaseApplication.mInstance.getToken();
    }

    @JavascriptInterface
    public void selectAddress() {
        startActivityForResult(new Intent(this, SelectAddressActivity.class), SELECT_ADDRESS);
    }

    /** 付款: 记下订单号和支付方式 (WXPayEntryActivity 支付成功后用), 再向微信发支付请求。 */
    @JavascriptInterface
    public void pay(String orderId, String payType) {
        // Stored in shared static fields because the payment result arrives in a separate
        // activity.
        Constants.ORDERID = orderId;
        Constants.PAYTYPE = payType;
        PayReq req = new PayReq();
        req.appId = WXPayEntryActivity.APP_ID;
        WXAPIFactory.createWXAPI(this, WXPayEntryActivity.APP_ID).sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_ADDRESS && resultCode == RESULT_OK) {
            // The extra's text becomes the argument of onAddress unchanged, so it must be a valid
            // JavaScript expression.
            mWebView.loadUrl("javascript:onAddress(" + data.getStringExtra("StringAddressBean") + ")");
        }
    }
}
