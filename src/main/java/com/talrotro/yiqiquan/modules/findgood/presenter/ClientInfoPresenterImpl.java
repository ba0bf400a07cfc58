/*
 * Connects a ClientInfoView to a ClientInfoModelImpl that it creates itself. Each action shows the
 * view's loading state, starts the model call and hands it an anonymous MySubscriber. That
 * subscriber's callbacks clear loading, report errors as message text and pass results to the
 * view. The view is the only state the callbacks share. They recheck it for null before each use,
 * while the first showLoading call in each action does not.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.model.ClientInfoModel;
import com.talrotro.yiqiquan.modules.findgood.model.ClientInfoModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.ClientInfoView;

import java.util.List;

public class ClientInfoPresenterImpl extends BasePresenterImpl<ClientInfoView> implements ClientInfoPresenter{
    ClientInfoModel clientInfoModel;
    /**
     * The view must not be null, because both actions call mView.showLoading() before any null
     * check, which would throw NullPointerException.
     */
    public ClientInfoPresenterImpl(ClientInfoView clientInfoView){
        mView = clientInfoView;
        // Each presenter builds and owns its own model instance here instead of receiving one.
        clientInfoModel = new ClientInfoModelImpl();
    }

    @Override
    public void doGetClientListData(String appToken, String page, String count) {
        mView.showLoading();
        // page and count are passed through as strings with no check or conversion in the
        // presenter.
        clientInfoModel.getClientListData(appToken, page, count, new MySubscriber<List<ClientEntity>>() {
            @Override
            public void onCompleted() {
                // Loading is cleared both here and in onError, so the spinner ends whichever way
                // the request finishes.
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load hides the spinner and shows the message. The current list is kept.
                if (mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<ClientEntity> clientEntities) {
                if (mView!=null){
                    // Each list the model emits is passed straight to the view as received.
                    mView.setClientList(clientEntities);
                }
            }
        });
    }

    @Override
    public void doAddClient(String token, String phone, String name, String company) {
        mView.showLoading();
        clientInfoModel.addClient(token, phone, name, company, new MySubscriber<CommonSingleHttpResult>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // When the view is null, the error is dropped without being logged or shown.
                if (mView!=null){
                    // Every error hides loading and is shown to the user.
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(CommonSingleHttpResult resultBean) {
                if (mView!=null){
                    // The result is logged at error level using toString before the view gets it.
                    // This runs on every successful add, not only on failures.
                    LogUtil.e("###onNextAddClientSuccess",resultBean.toString());
                    mView.onAddClientSuccess(resultBean);
                }
            }
        });

    }
}
