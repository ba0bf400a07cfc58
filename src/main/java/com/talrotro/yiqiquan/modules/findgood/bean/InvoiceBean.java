/*
 * Carries one invoice profile of a client in both directions. InvoiceInfoModelImpl.getInvoice
 * returns a List of these for a client, and a screen can fill one through the setters before it
 * goes out as the invoice string of saveInvoice or updateInvoice. memberId ties the profile to a
 * client before posting, and invId is only ever read. Every field except invId has a setter, so a
 * profile can be built from nothing or edited from a fetched one.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * 发票信息 of a client. invState 1 is the normal invoice, 2 the special VAT invoice; invId 0 means
 * not saved yet. toString() gives the JSON that is posted.
 */
public class InvoiceBean extends BaseBean {

    /**
     * invId has no setter, so code here cannot assign it; a bean made with new keeps 0 until it is
     * replaced by a fetched one.
     */
    private int invId;
    /**
     * memberId has a setter but no getter: it is written before posting and never read back
     * through this class.
     */
    private int memberId;
    /**
     * Nothing checks the range, so any int passed to setInvState is kept as is; only 1 and 2 have
     * a meaning given in this class.
     */
    private int invState;
    private String invCompany;          //公司名称
    private String invCode;             //纳税人识别号
    private String invRegAddr;          //公司注册地址
    private String invRegPhone;         //公司注册电话
    private String invRegBname;         //开户银行
    private String invRegBaccount;      //开户银行帐号
    private String invRecName;          //收票人姓名
    private String invRecMobphone;      //收票人手机号
    /**
     * The ids in invRecProvince and the readable text in invRecProvinceName are set by separate
     * setters and nothing links them, so change both together or they describe different areas.
     */
    private String invRecProvince;      //收票区域ID: 省,市,区
    private String invRecProvinceName;  //收票区域
    private String invGotoAddr;         //详细地址

    public int getInvId() {
        return invId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getInvState() {
        return invState;
    }

    public void setInvState(int invState) {
        this.invState = invState;
    }

    public String getInvCompany() {
        return invCompany;
    }

    public void setInvCompany(String invCompany) {
        this.invCompany = invCompany;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getInvRegAddr() {
        return invRegAddr;
    }

    public void setInvRegAddr(String invRegAddr) {
        this.invRegAddr = invRegAddr;
    }

    public String getInvRegPhone() {
        return invRegPhone;
    }

    public void setInvRegPhone(String invRegPhone) {
        this.invRegPhone = invRegPhone;
    }

    public String getInvRegBname() {
        return invRegBname;
    }

    public void setInvRegBname(String invRegBname) {
        this.invRegBname = invRegBname;
    }

    public String getInvRegBaccount() {
        return invRegBaccount;
    }

    public void setInvRegBaccount(String invRegBaccount) {
        this.invRegBaccount = invRegBaccount;
    }

    public String getInvRecName() {
        return invRecName;
    }

    public void setInvRecName(String invRecName) {
        this.invRecName = invRecName;
    }

    public String getInvRecMobphone() {
        return invRecMobphone;
    }

    public void setInvRecMobphone(String invRecMobphone) {
        this.invRecMobphone = invRecMobphone;
    }

    public String getInvRecProvince() {
        return invRecProvince;
    }

    public void setInvRecProvince(String invRecProvince) {
        this.invRecProvince = invRecProvince;
    }

    public String getInvRecProvinceName() {
        return invRecProvinceName;
    }

    public void setInvRecProvinceName(String invRecProvinceName) {
        this.invRecProvinceName = invRecProvinceName;
    }

    public String getInvGotoAddr() {
        return invGotoAddr;
    }

    public void setInvGotoAddr(String invGotoAddr) {
        this.invGotoAddr = invGotoAddr;
    }
}
