/*
 * Combines, in one BaseBean, a request's customer and product details with offer fields: ids for
 * the request, product request, addresses and client member, customer contact text, brand, model
 * and amount, then the quoted price, shipping fee and type, tax flag, time strings and selection
 * flags. Values are stored exactly as given; the only getter with logic is getFinalShippingFee,
 * which substitutes a default for an empty fee. Numeric fields read 0 and String fields read null
 * until set.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;
import com.talrotro.yiqiquan.common.utils.TextUtil;

public class MyGoodOfferBean extends BaseBean {
    /**
     * The id fields are ints, so an absent id reads 0 and cannot be told apart from a real id of
     * 0.
     */
    private int requestHdrId;           //需求ID
    private int productRequestId;
    private int memberAddressId;        //会员地址ID
    private int customerAddressId;      //客户地址ID
    private String area;
    private String customer;            //客户姓名
    private String customerPhone;       //客户手机号
    private String memberCompany;       //客户所在单位
    private String address;             //客户地址信息
    private String brand;               //品牌
    private String model;               //型号
    /**
     * Amount, price and storeAmount are Strings, so callers must parse them before any arithmetic.
     */
    private String amount;              //数量
    private int clientMemberId;         //客户会员ID
    private String price;               //价格
    private String offerId;
    private String storeAmount;         // 可以多少台

    //---------------其他字段---------------
    private String receiveGoodsTime;   //最早可收货时间: yyyy-mm-dd
    /**
     * Kept as raw text in the noted format; nothing here parses it or compares it with the current
     * time, and expiry is tracked separately in outOfDate.
     */
    private String offerValidTimeStr;   //报价有效期: yyyy-MM-dd HH:mm:ss
    /**
     * Stored as a boolean rather than the 1/2 code in its note; read it with isHasTax and write it
     * with setHasTax.
     */
    private boolean isHasTax;           //finalPriceType财类型：1表示含税，2表示不含税
    private String finalShippingFee;    //报价信息shippingFeeOrMarkup(类型为BigDecimal，没有税的时候，表示为最终报价，有税的时候，表示运费或者成本差价)

    /**
     * Uses the same 1, 2 and 3 codes as GoodOfferBean; an unset value reads 0.
     */
    private int finalShippingType;      //finalShippingType: 1包邮，2不包邮，3已亲提

    //--------------------选择状态---------------------
    private int isSelect;    //是否被选中 (0未被选中，1已经被选中)
    private int chooseFlag;  //是否需要填充报价信息

    //-----------------------------------------------

    public int getRequestHdrId() {
        return requestHdrId;
    }

    public void setRequestHdrId(int requestHdrId) {
        this.requestHdrId = requestHdrId;
    }

    public int getProductRequestId() {
        return productRequestId;
    }

    public void setProductRequestId(int productRequestId) {
        this.productRequestId = productRequestId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getClientMemberId() {
        return clientMemberId;
    }

    public void setClientMemberId(int clientMemberId) {
        this.clientMemberId = clientMemberId;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemberCompany() {
        return memberCompany;
    }

    public void setMemberCompany(String memberCompany) {
        this.memberCompany = memberCompany;
    }

    public int getMemberAddressId() {
        return memberAddressId;
    }

    public void setMemberAddressId(int memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(int customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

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

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public int getChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(int chooseFlag) {
        this.chooseFlag = chooseFlag;
    }

    public String getFinalShippingFee() {
        // Returns "0.00" whenever TextUtil.isEmpty judges the stored fee empty, so display code
        // gets a formatted zero instead of a blank; a stored "35.00" passes through unchanged. The
        // field itself is not rewritten, so this getter can return a different string from the one
        // last passed to setFinalShippingFee.
        return TextUtil.isEmpty(finalShippingFee) ? "0.00" : finalShippingFee;
    }

    public void setFinalShippingFee(String finalShippingFee) {
        this.finalShippingFee = finalShippingFee;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    /**
     * Declared here among the accessors rather than with the other fields; like them it reads 0
     * until setOutOfDate is called.
     */
    private int outOfDate;              //报价过期标记: 1表示已经过期

    public int getOutOfDate() {
        return outOfDate;
    }

    public void setOutOfDate(int outOfDate) {
        this.outOfDate = outOfDate;
    }

    public boolean isHasTax() {
        return isHasTax;
    }

    public void setHasTax(boolean hasTax) {
        isHasTax = hasTax;
    }

    /**
     * Unlike the shipping fee getter, this has no default and can return null.
     */
    public String getStoreAmount() {
        return storeAmount;
    }

    public void setStoreAmount(String storeAmount) {
        this.storeAmount = storeAmount;
    }

    public int getFinalShippingType() {
        return finalShippingType;
    }

    public void setFinalShippingType(int finalShippingType) {
        this.finalShippingType = finalShippingType;
    }
}
