/*
 * Data holder for one team-buy order, extending BaseBean. All scalar fields are strings, while
 * express, address and goods are nested beans, and the getters return fields as stored.
 * setOrderGoodsList is the only mutator, letting a caller replace the goods list after parsing.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

import java.util.List;

/**
 * A team-buy order (团购订单). It travels between screens as its JSON (toString), so every value is
 * kept as delivered; states and ids are strings.
 */
public class OrderBean extends BaseBean {

    private String orderId;
    private String orderSn;             //订单编号
    private String storeId;
    private String storeName;
    private String orderType;           //"1": 有付款账单
    /**
     * Being a String, the state must be compared as text with "10", "20" or "30", never as a
     * number.
     */
    private String orderState;          //"10"待付款，"20"待发货，"30"待收货
    private String paymentState;        //"0"未付款
    private String groupId;             //团购商品ID
    private String goodsNum;
    private String orderTotalPrice;
    private String shippingFee;
    private String payMessage;          //付款备注
    private String createTime;
    private String shippingCode;        //快递单号
    private ExpressBean express;
    private AddressBean address;
    /**
     * Its element type GoodBean is what GoodAdapter renders, one row per good.
     */
    private List<GoodBean> orderGoodsList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<GoodBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * Stores the reference itself, so later changes to the passed list show through
     * getOrderGoodsList.
     */
    public void setOrderGoodsList(List<GoodBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }
}
