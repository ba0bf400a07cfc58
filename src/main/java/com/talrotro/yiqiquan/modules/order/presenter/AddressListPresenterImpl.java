/*
 * Connects an AddressListView to an AddressListModelImpl. Each action shows loading on the view,
 * starts the matching model call, and routes that call's completion, error and result back to the
 * view. The view sits in the inherited mView field, and the constructor always creates the model.
 * No state is kept between calls beyond these two references.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.model.AddressListModel;
import com.talrotro.yiqiquan.modules.order.model.AddressListModelImpl;
import com.talrotro.yiqiquan.modules.order.view.AddressListView;

import java.util.List;

public class AddressListPresenterImpl extends BasePresenterImpl<AddressListView> implements AddressListPresenter {

    /**
     * Package-private, so code in the same package can swap in another AddressListModel after
     * construction.
     */
    AddressListModel model;

    public AddressListPresenterImpl(AddressListView view) {
        mView=view;
        model=new AddressListModelImpl();
    }

    @Override
    public void doGetAddress(String app_key) {
        // Loading is shown before the request starts, so hideLoading always runs after it even if
        // the response comes back at once; mView must be non-null here, since this line does not
        // check it.
        mView.showLoading();
        model.getAddressData(app_key,new MySubscriber<List<AddressBean>>() {
            @Override
            public void onCompleted() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() can be null for an exception built without a message, and the
                // view receives that null as is.
                if(mView!=null) {
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<AddressBean> response) {
                if(mView!=null) {
                    mView.onAddressListSuccess(response);
                }
            }
        });
    }

    @Override
    public void doDeleteAddress(String app_key, String id) {
        mView.showLoading();
        model.getDeleteData(app_key,id,new MySubscriber<Object>() {
            // These callbacks call mView without the null check used in doGetAddress, so mView
            // must still be set when they run.
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }
            @Override
            public void onError(Throwable e) {
                mView.showErrorMsg(e.getMessage());
            }
            @Override
            public void onNext(Object response) {
                mView.onDeleteSuccess(response);
            }
        });
    }

    @Override
    public void doDefualtAddress(String app_key, String id) {
        mView.showLoading();
        model.getDefaultData(app_key,id, new MySubscriber<Object>() {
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
            public void onNext(Object response) {
                mView.onDefaultSuccess(response);
            }
        });
    }
}
