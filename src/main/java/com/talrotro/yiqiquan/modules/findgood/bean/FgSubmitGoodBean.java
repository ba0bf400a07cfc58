package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * One good as sent with a sourcing request; toString() gives the JSON object that is posted.
 */
public class FgSubmitGoodBean extends BaseBean {

    private String brand;
    private String amount;
    private String model;
    private int offerType;
    private String productType;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
