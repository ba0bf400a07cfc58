/*
 * Connects an OrderExpressView to an OrderExpressModelImpl. doGetOrderExpress shows loading, asks
 * the model using order_id alone, and passes the untyped result or the error message to the view.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.model.OrderExpressModel;
import com.talrotro.yiqiquan.modules.order.model.OrderExpressModelImpl;
import com.talrotro.yiqiquan.modules.order.view.OrderExpressView;

public class OrderExpressPresenterImpl extends BasePresenterImpl<OrderExpressView> implements OrderExpressPresenter {

    OrderExpressModel model;

    public OrderExpressPresenterImpl(OrderExpressView view) {
        mView=view;
        model=new OrderExpressModelImpl();
    }

    @Override
    public void doGetOrderExpress(String order_id) {
        // Called without a null check, so the view passed to the constructor must be non-null
        // before this action runs.
        mView.showLoading();
        model.getOrderExpressData(order_id,new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null) {
                    // Hides loading as well as showing the error, which covers an error that ends
                    // the request without onCompleted.
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if(mView!=null) {
                    mView.onOrderExpressSuccess(response);
                }
            }
        });
    }
}
