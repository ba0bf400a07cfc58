/*
 * Declares confirming payment for an order, with or without uploading a voucher file.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import java.io.File;

public interface UploadPresenter {
    void doUploadAndConfirmPay(String AppToken, File file, String orderId, String voucherRemark);
    void doConfirmPay(String AppToken, String orderId, String voucherRemark);
}
