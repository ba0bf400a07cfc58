package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's PayReq (plain, no WeChat or payment service behind it): the pay
 * request an app sends through IWXAPI.sendReq.
 */
public class PayReq extends BaseReq {

    public String appId;
}
