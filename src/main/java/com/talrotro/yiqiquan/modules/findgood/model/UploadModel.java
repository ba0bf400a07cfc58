package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

import java.io.File;

/**
 * uploadAndConfirmPay sends a file with the order, while confirmPay sends a bank code instead.
 */
public interface UploadModel {
    void uploadAndConfirmPay(String appToken, File file, String orderId, String pdSn, MySubscriber<Object> subscriber);

    void confirmPay(String app_token, String order_id, String bankCode, MySubscriber<Object> subscriber);
}
