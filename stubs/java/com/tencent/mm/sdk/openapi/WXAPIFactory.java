package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (plain, no WeChat or payment service behind it). The
 * IWXAPI it makes sends a request by doing what WeChat does when it comes back: it opens the
 * calling app's wxapi.WXPayEntryActivity. It answers every handleIntent, whatever the intent, app
 * id or setting, with an unpaid pay response: type COMMAND_PAY_BY_WX, errCode -2 (cancelled).
 * Nothing makes it answer paid.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return ConstantsAPI.COMMAND_PAY_BY_WX;
                    }
                };
                resp.errCode = -2;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
