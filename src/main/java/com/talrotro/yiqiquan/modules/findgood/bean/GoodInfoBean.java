package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

import java.util.List;

/**
 * One requested good of a sourcing request as the server lists it, with the offers made for it.
 */
public class GoodInfoBean extends BaseBean {

    private int productRequestId;
    private String brand;
    private String model;
    private String amount;
    private int offerType;      //1不含税，2含税，3两者都要
    private List<GoodOfferBean> offerList;

    public int getProductRequestId() {
        return productRequestId;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getAmount() {
        return amount;
    }

    public int getOfferType() {
        return offerType;
    }

    public List<GoodOfferBean> getOfferList() {
        return offerList;
    }
}
