/*
 * Runs the SMS-code and password-reset steps against a ResetPwdModelImpl and reports each one to
 * the ResetPwdView. Both methods show loading before calling the model. Completion or an error
 * hides it, and an error also shows its message. A code result reaches onCodeResponse as a string,
 * a reset result reaches onResetResponse unchanged, and both are logged.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.login.model.ResetPwdModel;
import com.talrotro.yiqiquan.modules.login.model.ResetPwdModelImpl;
import com.talrotro.yiqiquan.modules.login.view.ResetPwdView;

/**
 * MVP中的Presenter接口的具体实现
 */
public class ResetPwdPresenterImpl extends BasePresenterImpl<ResetPwdView> implements ResetPwdPresenter {

    /**
     * Set in the constructor before doGetCode or doResetPwd can run.
     */
    ResetPwdModel model;

    public ResetPwdPresenterImpl(ResetPwdView view){
        mView = view;
        model = new ResetPwdModelImpl();
    }

    @Override
    public void doGetCode(String mobile) {
        mView.showLoading();
        model.getSmsCode(mobile,new MySubscriber<Object>() {

            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            // toString is applied to the code response for the view, so it must be non-null. The
            // log line runs even when mView is null.
            @Override
            public void onNext(Object response) {
                if (mView != null) {
                    //利用本地View接口回调
                    mView.onCodeResponse(response.toString());

                }
                LogUtil.e("TAG","获取验证码结果==" + response);

            }
        });
    }

    @Override
    public void doResetPwd(String mobile, String password, String code) {
        mView.showLoading();
        model.doResetPwd(mobile, password, code, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            // The reset result is logged before the view receives it, and it is passed as the raw
            // Object.
            @Override
            public void onNext(Object response) {

                LogUtil.e("TAG","重置密码==" + response);
                mView.onResetResponse(response);
            }
        });
    }
}
