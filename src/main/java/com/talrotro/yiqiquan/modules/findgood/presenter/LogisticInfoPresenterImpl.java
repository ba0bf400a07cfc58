/*
 * Loads logistics details and child orders through a LogisticInfoModelImpl created in the
 * constructor. Each method shows loading before starting its model request and hides it when the
 * request completes or fails. Child orders go to onGetChildOrderSuccess and logistics details to
 * onGetLogisticInfoSuccess.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.model.LogisticInfoModel;
import com.talrotro.yiqiquan.modules.findgood.model.LogisticInfoModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.LogisticInfoView;

import java.util.List;

public class LogisticInfoPresenterImpl extends BasePresenterImpl<LogisticInfoView> implements LogisticInfoPresenter {

    LogisticInfoModel logisticInfoModel;

    public LogisticInfoPresenterImpl(LogisticInfoView view) {
        mView = view;
        logisticInfoModel = new LogisticInfoModelImpl();
    }

    @Override
    public void doGetChildOrder(String id) {
        mView.showLoading();
        logisticInfoModel.getGetChildOrderData(id, new MySubscriber<List<Order>>() {
            @Override
            public void onCompleted() {
                // The view is checked before use in case mView was set to null before the response
                // arrived.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed child-order load only hides loading here; no message is passed to the
                // view.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(List<Order> orders) {
                if (mView != null) {
                    mView.onGetChildOrderSuccess(orders);
                }
            }
        });
    }

    @Override
    public void doGetLogisticInfo(String id) {
        mView.showLoading();
        // The logistics result is untyped, so the view receives a raw Object and must read it
        // itself.
        logisticInfoModel.getLogisticInfoData(id, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                // Unlike the child-order request, a failure here also shows the exception message.
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                mView.onGetLogisticInfoSuccess(o);
            }
        });
    }
}
