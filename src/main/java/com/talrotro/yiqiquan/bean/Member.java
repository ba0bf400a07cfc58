package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * 登录用户信息. Kept as JSON by BaseApplication, so toString() gives the JSON of all fields.
 */
public class Member extends BaseBean {

    private int memberId;
    private String memberName;      //登录名
    private String memberTruename;  //真实姓名
    private String memberAvatar;    //头像地址

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberTruename() {
        return memberTruename;
    }

    public void setMemberTruename(String memberTruename) {
        this.memberTruename = memberTruename;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }
}
