/*
 * Runs the two registration steps against a RegisterModelImpl and reports each one to the
 * RegisterView. doGetCode and doRegister both show loading before calling the model. Completion or
 * an error hides it, and an error also shows its message. A code result reaches onCodeResponse as
 * a string, a registration result reaches onRegisterResponse unchanged, and both are logged. The
 * two methods share only the view and the model, so nothing here makes a code request come before
 * registering.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.login.model.RegisterModel;
import com.talrotro.yiqiquan.modules.login.model.RegisterModelImpl;
import com.talrotro.yiqiquan.modules.login.view.RegisterView;

/**
 * MVP中的Presenter接口的具体实现
 */
public class RegisterPresenterImpl extends BasePresenterImpl<RegisterView> implements RegisterPresenter {

    /**
     * Set in the constructor before either method can run.
     */
    RegisterModel model;

    public RegisterPresenterImpl(RegisterView view){
        mView = view;
        model = new RegisterModelImpl();
    }

    @Override
    public void doGetCode(String mobile) {
        mView.showLoading();
        model.getCodeData(mobile,new MySubscriber<Object>() {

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

            // The code response is converted with toString for the view, so it must be non-null.
            // It is logged whether or not the view is present.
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
    public void doRegister(String mobile, String password, String code) {
        mView.showLoading();
        model.getRegisterData(mobile,password,code,new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            // The response is logged first and then handed to the view as the raw Object, not
            // converted to a string as the code response is.
            @Override
            public void onNext(Object response) {

                LogUtil.e("TAG","注册结果==" + response);
                mView.onRegisterResponse(response);
            }
        });
    }
}
