/*
 * Connects an OrdersView to an OrderModelImpl used through the OrdersModel interface. doGetOrders
 * shows loading, forwards its four arguments to getOrdersData unchanged and in the same order, and
 * hands back either a typed List of OrderBean or an error message.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.model.OrderModelImpl;
import com.talrotro.yiqiquan.modules.order.model.OrdersModel;
import com.talrotro.yiqiquan.modules.order.view.OrdersView;

import java.util.List;

public class OrderPresenterImpl extends BasePresenterImpl<OrdersView> implements OrderPresenter {

    OrdersModel model;

    public OrderPresenterImpl(OrdersView view) {
        mView=view;
        model=new OrderModelImpl();
    }

    @Override
    public void doGetOrders(String app_key, String orderStates, String currentPage, String pageCount) {
        mView.showLoading();
        // currentPage and pageCount become the model's pageno and count, so paging values are not
        // converted or validated here; a page of "2" with a count of "10" reaches the model as
        // those exact strings.
        model.getOrdersData(app_key, orderStates, currentPage, pageCount, new MySubscriber<List<OrderBean>>() {
            @Override
            public void onCompleted() {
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
            public void onNext(List<OrderBean> orderList) {
                if(mView!=null) {
                    mView.onOrderListSuccess(orderList);
                }
            }
        });
    }
}
