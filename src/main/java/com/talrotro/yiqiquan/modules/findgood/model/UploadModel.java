package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

import java.io.File;

/**
 * Both confirm an order's payment with a voucher remark; uploadAndConfirmPay also sends the voucher
 * file.
 */
public interface UploadModel {
    void uploadAndConfirmPay(String appToken, File file, String orderId, String voucherRemark, MySubscriber<Object> subscriber);

    void confirmPay(String appToken, String orderId, String voucherRemark, MySubscriber<Object> subscriber);
}
