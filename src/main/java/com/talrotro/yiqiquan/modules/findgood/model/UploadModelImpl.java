/*
 * Confirms payment of an order as a multipart request, with or without a voucher image, both
 * mapped with ResultFuncAttrs into an Object. Each text value becomes a text/plain part through
 * text(). uploadAndConfirmPay also sends the image as a part named file labelled image/jpeg, and
 * confirmPay leaves that part out.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 确认付款: order/token/confirmOrderPay (multipart), 有凭证图片时文件作为 file 部分一起上传, 结果在 attrs 中。
 */
public class UploadModelImpl implements UploadModel {

    /**
     * One text/plain media type, parsed once and shared by every text part.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    @Override
    public void uploadAndConfirmPay(String appToken, File file, String orderId, String voucherRemark, MySubscriber<Object> subscriber) {
        // file.getName() runs first, so file must not be null; the part is labelled image/jpeg
        // whatever the file really holds.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .uploadAndConfirmPay(text(appToken), filePart, text(orderId), text(voucherRemark))
                .map(new ResultFuncAttrs<Object>()), subscriber);
    }

    @Override
    public void confirmPay(String appToken, String orderId, String voucherRemark, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .confirmPay(text(appToken), text(orderId), text(voucherRemark))
                .map(new ResultFuncAttrs<Object>()), subscriber);
    }

    /**
     * okhttp3 needs non-null content here, so appToken, orderId and voucherRemark must all be
     * non-null strings.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(TEXT, value);
    }
}
