/*
 * Connects an OrderDetailView to an OrderDetailModelImpl. doGetOrderDetail shows loading, passes
 * app_key, order_id and store_id straight to the model, and sends the result, error or completion
 * back to the view.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.model.OrderDetailModel;
import com.talrotro.yiqiquan.modules.order.model.OrderDetailModelImpl;
import com.talrotro.yiqiquan.modules.order.view.OrderDetailView;

public class OrderDetailPresenterImpl extends BasePresenterImpl<OrderDetailView> implements OrderDetailPresenter {

    OrderDetailModel model;

    public OrderDetailPresenterImpl(OrderDetailView view) {
        mView=view;
        model=new OrderDetailModelImpl();
    }

    @Override
    public void doGetOrderDetail(String app_key, String order_id, String store_id) {
        mView.showLoading();
        model.getOrderDetail(app_key, order_id, store_id, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                // Each callback checks mView first, so a response that arrives after mView has
                // been set to null is dropped without error.
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if(mView!=null) {
                    // The response arrives untyped as Object, and the view decides how to read it.
                    mView.onOrderDetailSuccess(response);
                }
            }
        });
    }
}
