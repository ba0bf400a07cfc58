/*
 * Shows the payment-result screen and receives WeChat payment results. onCreate sets the layout,
 * binds views and builds the title bar. It then creates the WeChat API object and passes it the
 * launching intent, and the SDK reports back through onReq and onResp. onNewIntent repeats that
 * hand-off when the activity is reused. onResp shows a toast for the result code and, on success,
 * may report the paid state to the server on a background thread. The two text buttons leave for
 * the order list or the home list.
 */
package com.talrotro.yiqiquan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.utils.Util;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	/** 微信 AppID, 支付请求 (BaseDetailWebActivity) 与支付结果共用 */
	public static final String APP_ID = "wxfcedb10a01b7dbc0";
	
    private IWXAPI api;
	@Bind(R.id.title_bar)
	TitleBar mTitleBar;
	@Bind(R.id.tv_backorder)
	TextView tvBackorder;
	@Bind(R.id.tv_backhome)
	TextView tvBackhome;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Binding must come before initTitle, because mTitleBar stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        initTitle();
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
	}
	
	private void initTitle(){
		mTitleBar.setTitle(0,"", "支付结果", 0, "", null, null);
		mTitleBar.setTitleColor(Color.BLACK);
		mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
		mTitleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see the latest result instead of the
		// launching one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only payment responses are acted on; any other response type is ignored.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtil.e("TAG", "支付状态码=="+resp.errCode);
			// Cancel (-2) and failure (-1) close the screen at once. Success (0) keeps it open so
			// the user can pick a button. Any other code does nothing.
			if (resp.errCode == -2) {
                ToastUtil.show(WXPayEntryActivity.this, "取消支付");
				finish();
			}
			if (resp.errCode == -1) {
				ToastUtil.show(WXPayEntryActivity.this, "支付失败");
                finish();
			}
			if (resp.errCode == 0) {
				ToastUtil.show(WXPayEntryActivity.this, "支付成功");
				// When PAYTYPE is "3", the server update is skipped entirely.
				if (!Constants.PAYTYPE.equals("3")){
                    updatePaymentStatus(BaseApplication.mInstance.getToken(), "1",Constants.ORDERID);
                }
			}
		}
	}
	@OnClick({R.id.tv_backorder, R.id.tv_backhome})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_backorder:
				startActivity(new Intent(this,OrderListActivity.class));
				finish();
				break;
			case R.id.tv_backhome:
				startActivity(new Intent(this,HomeListActivity2.class));
				finish();
				break;
		}
	}

	/**
	 *  修改支付状态
	 */
	private static void updatePaymentStatus(String appToken, String payMentState, String orderId) {
		final String url = Constants.BASE_MAIN_HOST_ + "/front/appclient/order/updatePaymentStatus" +
				"?payMentState="+payMentState+"&appToken="+BaseApplication.mInstance.getToken()+"&orderId="+orderId;
		Log.e("TAG","更新状态==payMentState="+payMentState+"&orderId="+orderId);
		// The request runs off the main thread. Its outcome is only logged: nothing is retried or
		// shown to the user.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					byte[] buf = Util.httpGet(url);
					// A null or empty body is treated as a server error, not parsed.
					if (buf != null && buf.length > 0) {
						String temp = new String(buf);
						Log.e("get server params:", temp);
						JSONObject object = new JSONObject(temp);
						// A missing error_code makes getString throw, and the catch below handles
						// it like any other failure.
						if (object.getString("error_code").equals("1")){
							Log.e("TAG","更新状态成功");
						}else {
							Log.e("TAG","更新状态失败");
						}
					} else {
						Log.e("TAG","服务器请求错误");
					}
				} catch (Exception e) {
					Log.e("TAG","异常："+e.getMessage());
				}
			}
		}).start();
	}
}
