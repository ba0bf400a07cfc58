/*
 * Mutable display form of one sourcing request, with the header fields of GoodListBean and its
 * goods as MyGoodInfoBean entries. Unlike GoodListBean it has no customer ids, address or company.
 * Every field has a setter, so an instance starts empty and is filled field by field.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

import java.util.List;

/**
 * One sourcing request rebuilt for display in 我的找货单: header fields and its goods.
 */
public class MyGoodListBean extends BaseBean {

    /**
     * Stays 0 until setRequestHdrId is called, and this class cannot tell that apart from a real
     * id of 0.
     */
    private int requestHdrId;
    private String requestNo;
    private String createTime;
    private String area;
    private String customer;
    private String customerPhone;
    /**
     * Null until setProductRequestList is called; the setter stores the reference, so changes to
     * the passed list show here too. Check for null before iterating.
     */
    private List<MyGoodInfoBean> productRequestList;

    public int getRequestHdrId() {
        return requestHdrId;
    }

    public void setRequestHdrId(int requestHdrId) {
        this.requestHdrId = requestHdrId;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public List<MyGoodInfoBean> getProductRequestList() {
        return productRequestList;
    }

    public void setProductRequestList(List<MyGoodInfoBean> productRequestList) {
        this.productRequestList = productRequestList;
    }
}
