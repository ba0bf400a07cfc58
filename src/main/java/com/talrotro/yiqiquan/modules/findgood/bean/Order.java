/*
 * Read-only view of one find-goods order. Lists of these come from FgOrderModelImpl's order list
 * and LogisticInfoModelImpl's child-order call, and one sits inside FgOrderDetailResult. It nests
 * the delivery AddressBean, an OrderCommon and the goods as OrderGood entries, and has getters
 * only, so nothing here changes a value once the object exists.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

import java.util.List;

/**
 * A find-goods order (or one child order/package of it). Serializable, as it travels in a
 * fragment's arguments. Amounts are strings as delivered.
 */
public class Order extends BaseBean {

    private int orderId;
    private String orderSn;             //订单号
    /**
     * orderState and paymentState are independent ints with nothing here tying one to the other;
     * FgOrderModelImpl also sends them as two separate filters.
     */
    private int orderState;             //10待付款，20待发货，30待收货，40交易完成，50已提交，60已确认
    private int paymentState;           //1已付款(待审核)
    private int priceType;              //2含税
    /**
     * Money values are strings, so a sum such as goodsAmount 100.00 plus shippingFee 10.00 =
     * 110.00 needs both parsed first; a null or non-numeric string makes that parsing fail.
     */
    private String goodsAmount;         //商品总额
    private String shippingFee;         //运费
    private String orderTotalPrice;     //应付总额
    private String payMessage;          //汇款备注
    private String orderMessage;        //买家留言
    private String createTime;
    private String paymentTimeString;
    private String clientName;          //客户手机号
    private String shipingName;         //快递公司
    private String shippingCode;        //快递单号
    private String shippingTimeStr;     //发货时间
    private AddressBean address;
    private OrderCommon orderCommon;
    /**
     * Nothing here creates this list, so it can be null; check it before iterating.
     */
    private List<OrderGood> orderGoodsList;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTimeString() {
        return paymentTimeString;
    }

    public String getClientName() {
        return clientName;
    }

    public String getShipingName() {
        return shipingName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getShippingTimeStr() {
        return shippingTimeStr;
    }

    public AddressBean getAddress() {
        return address;
    }

    public OrderCommon getOrderCommon() {
        return orderCommon;
    }

    public List<OrderGood> getOrderGoodsList() {
        return orderGoodsList;
    }
}
