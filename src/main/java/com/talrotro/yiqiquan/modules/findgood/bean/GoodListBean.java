/*
 * Holds one sourcing request as the list call returns it: FindGoodModelImpl delivers a List of
 * these, and each carries its goods as GoodInfoBean entries, each with its offers. The class has
 * getters only, so its values come in with the object and are read, never changed, through it.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

import java.util.List;

/**
 * One sourcing request (找货单) as the server lists it: header, customer and its goods.
 */
public class GoodListBean extends BaseBean {

    /**
     * The int ids here (requestHdrId, clientMemberId, memberAddressId, customerAddressId) stay 0
     * if never assigned, as Java int fields start at 0.
     */
    private int requestHdrId;       //需求ID
    private String requestNo;       //找货单号
    private String createTime;
    private String area;
    private String customer;        //客户姓名
    private String customerPhone;   //客户手机号
    private int clientMemberId;     //客户会员ID
    private String address;         //客户地址信息
    private String memberCompany;   //客户所在单位
    private int memberAddressId;    //会员地址ID
    private int customerAddressId;  //客户地址ID
    /**
     * Nothing here creates this list, so it can be null; check it before iterating.
     */
    private List<GoodInfoBean> productRequestList;

    public int getRequestHdrId() {
        return requestHdrId;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getArea() {
        return area;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getClientMemberId() {
        return clientMemberId;
    }

    public String getAddress() {
        return address;
    }

    public String getMemberCompany() {
        return memberCompany;
    }

    public int getMemberAddressId() {
        return memberAddressId;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public List<GoodInfoBean> getProductRequestList() {
        return productRequestList;
    }
}
