package com.talrotro.yiqiquan.modules.order.bean;

/**
 * One good of a team-buy order. goodsImage is the path as delivered, without the host.
 */
public class GoodBean {

    private String goodsName;
    private String goodsImage;
    private String goodsPrice;
    private String goodsNum;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
