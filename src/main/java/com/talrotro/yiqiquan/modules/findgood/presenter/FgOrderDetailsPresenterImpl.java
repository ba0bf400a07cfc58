/*
 * Connects an FgOrderDetailsView to an FgOrderDetailsModelImpl it creates. Both actions show
 * loading first and then let the model's callback hide it and pass the result to the view. The
 * detail load checks the view for null in each callback and shows no message on failure.
 * Confirming receipt calls the view directly and does show the error text.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderDetailsModel;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderDetailsModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderDetailsView;

public class FgOrderDetailsPresenterImpl extends BasePresenterImpl<FgOrderDetailsView> implements FgOrderDetailsPresenter {

    FgOrderDetailsModel orderDetailsModel;
    public FgOrderDetailsPresenterImpl(FgOrderDetailsView fgOrderDetailsView){
        mView = fgOrderDetailsView;
        orderDetailsModel = new FgOrderDetailsModelImpl();
    }

    @Override
    public void doGetOrderDetails(String appToken, String orderOrPackageId) {
        mView.showLoading();
        orderDetailsModel.getOrderDetails(appToken, orderOrPackageId, new MySubscriber<FgOrderDetailResult>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed detail load only clears the spinner, so the view gets neither a result
                // nor any message.
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(FgOrderDetailResult orderDetailResult) {
                if (mView!=null){
                    mView.onGetOrderDetailsSuccess(orderDetailResult);
                }
            }
        });
    }

    @Override
    public void doConfirmReceived(String appToken, String orderId) {
        mView.showLoading();
        orderDetailsModel.confirmReceived(appToken, orderId, new MySubscriber<Object>() {
            // These callbacks call mView without a null check, so the view must still be set when
            // the response arrives.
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
            public void onNext(Object obj) {
                // The untyped server reply goes to the view as it is; the presenter does not
                // inspect it.
                mView.onConfirmReceivedSuccess(obj);
            }
        });
    }
}
