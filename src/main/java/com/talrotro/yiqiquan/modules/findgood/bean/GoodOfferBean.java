/*
 * Carries one offer's final quote on top of BaseBean: shipping fee and tax-inclusive and
 * tax-exclusive prices as Strings, validity and earliest-receive times as formatted Strings, and
 * int flags for selection, expiry and shipping type. Nothing is parsed or checked here, so formats
 * and flag values are whatever the caller supplies.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class GoodOfferBean extends BaseBean {
    private String offerId;
    /**
     * An int flag kept apart from isSelect; the class gives its values no meaning of its own.
     */
    private int chooseFlag;
    /**
     * Money is kept as text, so any arithmetic or comparison needs parsing by the caller; this
     * getter returns the stored value as is, null included, with no default.
     */
    private String finalShippingFee;    //最终报价：运费
    private String finalPriceHasTax;    //最终报价：含税
    private String finalPriceNoTax;     //最终报价：不含税
    private String offerValidTimeStr;   //报价有效期: yyyy-MM-dd HH:mm:ss
    private int isSelect;   //isSelect: 1已被选中
    private String receiveGoodsTime;    //最早可收货时间: yyyy-mm-dd

    /**
     * Kept as a String rather than a number, so an unset quantity reads null, not 0.
     */
    private String storeAmount;         // 可以多少台

    private int outOfDate;              //报价过期标记: 1表示已经过期
    /**
     * An unset flag reads 0, which is outside the listed 1, 2 and 3 codes.
     */
    private int finalShippingType;      //finalShippingType: 1包邮，2不包邮，3已亲提

    public String getStoreAmount() {
        return storeAmount;
    }

    public void setStoreAmount(String storeAmount) {
        this.storeAmount = storeAmount;
    }

    public int getChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(int chooseFlag) {
        this.chooseFlag = chooseFlag;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getFinalShippingFee() {
        return finalShippingFee;
    }

    public void setFinalShippingFee(String finalShippingFee) {
        this.finalShippingFee = finalShippingFee;
    }

    public String getFinalPriceHasTax() {
        return finalPriceHasTax;
    }

    public void setFinalPriceHasTax(String finalPriceHasTax) {
        this.finalPriceHasTax = finalPriceHasTax;
    }

    public String getFinalPriceNoTax() {
        return finalPriceNoTax;
    }

    public void setFinalPriceNoTax(String finalPriceNoTax) {
        this.finalPriceNoTax = finalPriceNoTax;
    }

    public String getOfferValidTimeStr() {
        return offerValidTimeStr;
    }

    public void setOfferValidTimeStr(String offerValidTimeStr) {
        this.offerValidTimeStr = offerValidTimeStr;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public void setReceiveGoodsTime(String receiveGoodsTime) {
        this.receiveGoodsTime = receiveGoodsTime;
    }

    public int getOutOfDate() {
        return outOfDate;
    }

    public void setOutOfDate(int outOfDate) {
        this.outOfDate = outOfDate;
    }

    public int getFinalShippingType() {
        return finalShippingType;
    }

    public void setFinalShippingType(int finalShippingType) {
        this.finalShippingType = finalShippingType;
    }
}
