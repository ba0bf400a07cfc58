/*
 * Sends a changed member true name through a ModifyModelImpl and reports back to the ModifyView.
 * modifyUsername shows loading first. Completion or an error hides it, and an error also shows its
 * message. Each result is passed as a string to onModifyResponse and then logged.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.login.model.ModifyModel;
import com.talrotro.yiqiquan.modules.login.model.ModifyModelImpl;
import com.talrotro.yiqiquan.modules.login.view.ModifyView;

/**
 * MVP中的Presenter接口的具体实现
 */
public class ModifyPresenterImpl extends BasePresenterImpl<ModifyView> implements ModifyPresenter{
    /**
     * Built in the constructor, so it is set before modifyUsername runs.
     */
    ModifyModel model;

    public ModifyPresenterImpl(ModifyView view) {
        mView=view;
        model=new ModifyModelImpl();
    }

    @Override
    public void modifyUsername(String memberTruename) {
        mView.showLoading();
        model.doModifyUserName(memberTruename,new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if (mView != null) {
                    // toString is called on the response, so the model must deliver a non-null
                    // value here.
                    mView.onModifyResponse(response.toString());
                }

                LogUtil.e("TAG","修改用户名==" + response);

            }
        });
    }
}
