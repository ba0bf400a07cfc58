/*
 * Drives a login. doLogin shows the view's loading state, hands the credentials to a
 * LoginModelImpl and routes the subscriber's callbacks back to the view. Completion hides loading,
 * an error shows its message, and a LoginBean result goes to onLoginResponse.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.login.model.LoginModel;
import com.talrotro.yiqiquan.modules.login.model.LoginModelImpl;
import com.talrotro.yiqiquan.modules.login.view.LoginView;

/**
 * MVP中的Presenter接口的具体实现
 */
public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter {

    /**
     * Created in the constructor, so it exists before any doLogin call.
     */
    LoginModel model;

    public LoginPresenterImpl(LoginView view){
        mView = view;
        model = new LoginModelImpl();
    }

    @Override
    public void doLogin(String mobile,String password,String remember) {
        mView.showLoading();
        model.getLoginData(mobile,password,remember,new MySubscriber<LoginBean>() {

            @Override
            public void onCompleted() {
                // Each callback checks mView first, so a callback arriving while mView is null is
                // dropped instead of throwing.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(LoginBean response) {
                if (mView != null) {
                    //利用本地View接口回调
                    mView.onLoginResponse(response);
                }
            }
        });
    }
}
