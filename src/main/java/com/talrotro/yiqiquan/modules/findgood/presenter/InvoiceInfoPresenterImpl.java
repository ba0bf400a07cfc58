/*
 * Drives the invoice screen by turning view requests into model calls and model callbacks back
 * into view updates. Each request first shows the loading indicator on the view, then hands its
 * arguments unchanged to an InvoiceInfoModelImpl created once in the constructor and shared by all
 * three requests. Loaded invoices go to setInvoiceInfo, save and update results go to
 * onSaveSuccess and onUpdateSuccess. A failure hides loading and passes the exception message to
 * showErrorMsg. The view lives in mView, inherited from BasePresenterImpl.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;
import com.talrotro.yiqiquan.modules.findgood.model.InvoiceInfoModel;
import com.talrotro.yiqiquan.modules.findgood.model.InvoiceInfoModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.InvoiceInfoView;

import java.util.List;

public class InvoiceInfoPresenterImpl extends BasePresenterImpl<InvoiceInfoView> implements InvoiceInfoPresenter {

    /**
     * Built in the constructor, so every request method can use it without a null check.
     */
    InvoiceInfoModel invoiceModel;

    /**
     * The view passed here must not be null, because each request method calls mView.showLoading()
     * before starting the model call.
     */
    public InvoiceInfoPresenterImpl(InvoiceInfoView view) {
        mView = view;
        invoiceModel = new InvoiceInfoModelImpl();
    }

    @Override
    public void doGetInvoiceInfo(String AppToken, String clientMemberId) {
        mView.showLoading();
        invoiceModel.getInvoice(AppToken, clientMemberId, new MySubscriber<List<InvoiceBean>>() {
            @Override
            public void onCompleted() {
                // The result arrives after the request was started, so mView is checked in case it
                // was set to null in the meantime.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // e.getMessage() can be null for an exception built without a message; it is
                    // passed on as is.
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<InvoiceBean> invoiceBeans) {
                if (mView != null) {
                    mView.setInvoiceInfo(invoiceBeans);
                }
            }
        });
    }

    @Override
    public void doSaveInvoice(String apptoken, String jsondata) {
        // jsondata arrives as an already serialized string; this presenter neither builds nor
        // checks it.
        mView.showLoading();
        invoiceModel.saveInvoice(apptoken, jsondata, new MySubscriber<InvoiceResult>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(InvoiceResult result) {
                mView.onSaveSuccess(result);
            }
        });
    }

    @Override
    public void doUpdateInvoice(String apptoken, String jsondata) {
        mView.showLoading();
        invoiceModel.updateInvoice(apptoken, jsondata, new MySubscriber<InvoiceResult>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(InvoiceResult result) {
                mView.onUpdateSuccess(result);
            }
        });
    }

}
