/*
 * Mutable counterpart of GoodInfoBean for display. Every field has a setter, so an instance starts
 * empty and is filled field by field, with its offers held as MyGoodOfferBean rows. It has no
 * productRequestId.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

import java.util.List;

/**
 * One requested good rebuilt for display, with its offers split into MyGoodOfferBean rows.
 */
public class MyGoodInfoBean extends BaseBean {

    private String brand;
    private String model;
    private String amount;
    /**
     * Same codes as GoodInfoBean.offerType; nothing here checks them.
     */
    private int offerType;      //1不含税，2含税，3两者都要
    /**
     * Null until setOfferList is called; the setter stores the reference, so later changes to the
     * passed list show here too.
     */
    private List<MyGoodOfferBean> offerList;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public List<MyGoodOfferBean> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<MyGoodOfferBean> offerList) {
        this.offerList = offerList;
    }
}
