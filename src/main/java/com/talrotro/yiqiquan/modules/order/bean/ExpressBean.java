/*
 * Pairs two text values, eCode and seName, with plain accessors; the getter and setter keep the
 * lowercase e, as geteCode and seteCode.
 */
package com.talrotro.yiqiquan.modules.order.bean;

public class ExpressBean {

    private String eCode;
    private String seName;

    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public String getSeName() {
        return seName;
    }

    public void setSeName(String seName) {
        this.seName = seName;
    }
}
