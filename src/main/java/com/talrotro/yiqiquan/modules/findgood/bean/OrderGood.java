/*
 * Read-only line of a find-goods order, one per entry of Order.getOrderGoodsList(), with the
 * quoted price, count, delivery time, offer deadline and shipping mode.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * One good of a find-goods order with its final quote.
 */
public class OrderGood extends BaseBean {

    private String brandName;
    private String goodsModel;
    /**
     * goodsPrice is a string while goodsNum is an int, so a line total such as 12.50 × 4 = 50.00
     * needs goodsPrice parsed first.
     */
    private String goodsPrice;
    private int goodsNum;
    private String receiveGoodsTime;    //货期(天)
    /**
     * Compare it with a time only after parsing it with the pattern in the note above.
     */
    private String offerValidTimeStr;   //报价有效期: yyyy-MM-dd HH:mm:ss
    private int finalShippingType;      //0包邮，1到付，2寄付

    public String getBrandName() {
        return brandName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public String getOfferValidTimeStr() {
        return offerValidTimeStr;
    }

    public int getFinalShippingType() {
        return finalShippingType;
    }
}
