package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseReq (plain, no WeChat behind it): a request WeChat sends to
 * the app.
 */
public abstract class BaseReq {
}
