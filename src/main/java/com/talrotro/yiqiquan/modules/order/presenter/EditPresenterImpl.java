/*
 * Connects an EditAddrView to an EditModelImpl through two actions, edit and add, that follow the
 * same path: show loading, call the model with app_key and params, then report back to the view.
 * Both actions report success through onEditSuccess, so the view handles the two results in one
 * place.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.model.EditModel;
import com.talrotro.yiqiquan.modules.order.model.EditModelImpl;
import com.talrotro.yiqiquan.modules.order.view.EditAddrView;

public class EditPresenterImpl extends BasePresenterImpl<EditAddrView> implements EditPresenter {

    EditModel model;

    public EditPresenterImpl(EditAddrView view) {
        mView = view;
        model=new EditModelImpl();
    }

    @Override
    public void doEditAddress(String app_key, String params) {
        // Shown before the model call, so the loading state is on screen before any callback could
        // hide it; this line does not check mView for null.
        mView.showLoading();
        model.getEditData(app_key, params, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null) {
                    // On error, loading is hidden before the message is shown, so the view is not
                    // left loading if onCompleted is not called after the error.
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if(mView!=null) {
                    mView.onEditSuccess(response);
                }
            }
        });
    }

    @Override
    public void doAddAddress(String app_key, String params) {
        mView.showLoading();
        model.getAddData(app_key, params, new MySubscriber<Object>() {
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
            public void onNext(Object response) {
                if(mView!=null) {
                    mView.onEditSuccess(response);
                }
            }
        });
    }
}
