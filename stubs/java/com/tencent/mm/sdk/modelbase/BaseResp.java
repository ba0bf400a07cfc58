package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseResp (plain, no WeChat behind it): a response WeChat hands
 * back. errCode 0 is success, -1 an error, -2 cancelled by the user.
 */
public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
