package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat SDK's IWXAPI (plain, no WeChat behind it): see WXAPIFactory for what
 * handleIntent answers.
 */
public interface IWXAPI {

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
