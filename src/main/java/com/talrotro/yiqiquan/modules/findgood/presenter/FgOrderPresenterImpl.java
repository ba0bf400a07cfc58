/*
 * Connects an FgOrderView to an FgOrderModelImpl it creates. Both actions follow one pattern: show
 * loading, call the model, and then in the callbacks hide loading, show the error message or hand
 * the result to the view. Each of those steps runs only if mView is not null. The list load and
 * the confirm call share one model and one view. A confirm can therefore run while a list load is
 * pending, and whichever finishes first clears the shared loading state.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderModel;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderView;

import java.util.List;

public class FgOrderPresenterImpl extends BasePresenterImpl<FgOrderView> implements FgOrderPresenter {

    FgOrderModel orderModel;
    public FgOrderPresenterImpl(FgOrderView fgOrderView){
        mView = fgOrderView;
        orderModel = new FgOrderModelImpl();
    }
    @Override
    public void doGetFgOrderDatas(String appToken, String orderState, String paymentState, String page, String pageSize) {
        mView.showLoading();
        orderModel.getFgOrderData(appToken, orderState, paymentState, page, pageSize, new MySubscriber<List<Order>>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view shows the message; "3" asks to log in again.
                if (mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<Order> fgOrderList) {
                if (mView!=null){
                    // The order list is handed to the view as received, with no filtering here.
                    mView.onGetFgOrderDataSuccess(fgOrderList);
                }
            }
        });
    }

    @Override
    public void doConfirmReceived(String appToken, String orderId) {
        // This starts a separate request with its own subscriber. Nothing here reloads the order
        // list after a successful confirm.
        mView.showLoading();
        orderModel.confirmReceived(appToken, orderId, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object obj) {
                if (mView!=null){
                    mView.onConfirmReceivedSuccess(obj);
                }
            }
        });
    }
}
