/*
 * Updates the member's real name, reading the app token from BaseApplication.mInstance at call
 * time rather than taking it as an argument.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 修改用户名: front/appclient/member/token/updateMember, 带当前登录的 appToken, 结果在 attrs 中。
 */
public class ModifyModelImpl implements ModifyModel {

    /**
     * BaseApplication.mInstance must be set and hold a token; getToken() is read on each call, so
     * a token changed after login is used.
     */
    @Override
    public void doModifyUserName(String memberTruename, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .modifyUserInfo(memberTruename, BaseApplication.mInstance.getToken())
                .map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
