/*
 * Confirms payment for an order through an UploadModelImpl created in the constructor. One path
 * sends a voucher file in the same model call, and the other sends only the order id and remark.
 * Both methods show loading first, hide it on completion or error, and send error messages to
 * showErrorMsg. Both report success through onUploadSuccess, so the view handles either outcome in
 * one place.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.model.UploadModel;
import com.talrotro.yiqiquan.modules.findgood.model.UploadModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.UploadView;

import java.io.File;

public class UploadPresenterImpl extends BasePresenterImpl<UploadView> implements UploadPresenter {

    UploadModel uploadModel;

    public UploadPresenterImpl(UploadView view) {
        mView = view;
        uploadModel = new UploadModelImpl();
    }

    @Override
    public void doUploadAndConfirmPay(String AppToken, File file, String orderId, String voucherRemark) {
        mView.showLoading();
        // Success and failure both hide loading; failures go to showErrorMsg.
        uploadModel.uploadAndConfirmPay(AppToken, file, orderId, voucherRemark, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                // The view is checked before use in case mView was set to null while the upload
                // was running.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.onUploadSuccess(o);
                }
            }
        });
    }

    @Override
    public void doConfirmPay(String AppToken, String orderId, String voucherRemark) {
        mView.showLoading();
        uploadModel.confirmPay(AppToken, orderId, voucherRemark, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    // Reuses onUploadSuccess even though no file was sent, so the view treats both
                    // confirmations alike.
                    mView.onUploadSuccess(o);
                }
            }
        });
    }
}
