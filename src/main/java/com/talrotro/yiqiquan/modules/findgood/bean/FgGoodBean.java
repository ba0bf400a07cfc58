package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * One good of a sourcing request as the user enters it, or one entry of the re-buy list.
 * Passed between screens as Serializable.
 */
public class FgGoodBean extends BaseBean {

    private String brand;       //品牌
    private String model;       //型号
    private String amount;      //数量
    private int offerType;      //报价类型: 1不含税，2含税，3两者都要
    private String productType;
    private boolean select;     //常购清单中是否选中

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

    public String getProductType() {
        return productType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
