package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * Pairs the app token with a Member, as Gson reads them from the login reply.
 */
public class LoginBean extends BaseBean {

    private String appToken;
    private Member member;


    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

}
