package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Umeng share's WXCallbackActivity (plain, no share or sign-in service behind it):
 * the screen WeChat would call back into; with no service to hand the callback to, it finishes
 * itself.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
