/*
 * Holds client identity, payment deadline and entry-voucher fields for one order on top of
 * BaseBean, through plain get/set pairs with no checks.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class OrderCommon extends BaseBean {
    private String clientCompany;
    private String clientTrueName;
    /**
     * The client member id is a String here while orderId is an int, so matching it against int
     * ids needs a conversion.
     */
    private String clientMemberId;
    /**
     * clientName and clientTrueName are separate fields; neither is filled from the other.
     */
    private String clientName;
    /**
     * The deadline stays as text; nothing here parses or checks the date.
     */
    private String stopPayDateStr;
    private String voucherImgPath;       //入账凭证URL
    /**
     * Reads 0 until setOrderId is called.
     */
    private int orderId;
    /**
     * Free text kept beside voucherImgPath; both are null until set.
     */
    private String voucherRemark;

    public String getVoucherRemark() {
        return voucherRemark;
    }

    public void setVoucherRemark(String voucherRemark) {
        this.voucherRemark = voucherRemark;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getVoucherImgPath() {
        return voucherImgPath;
    }

    public void setVoucherImgPath(String voucherImgPath) {
        this.voucherImgPath = voucherImgPath;
    }

    public String getStopPayDateStr() {
        return stopPayDateStr;
    }

    public void setStopPayDateStr(String stopPayDateStr) {
        this.stopPayDateStr = stopPayDateStr;
    }

    public String getClientMemberId() {
        return clientMemberId;
    }

    public void setClientMemberId(String clientMemberId) {
        this.clientMemberId = clientMemberId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientTrueName() {
        return clientTrueName;
    }

    public void setClientTrueName(String clientTrueName) {
        this.clientTrueName = clientTrueName;
    }

    public String getClientCompany() {
        return clientCompany;
    }

    public void setClientCompany(String clientCompany) {
        this.clientCompany = clientCompany;
    }
}
