/*
 * Carries one goods record with the same keys as GoodBean but extends LitePal's DataSupport, so
 * instances can be stored through that ORM. It also holds a data list of its own type, so one
 * instance can serve as a wrapper around many records. frontMoneyPercent is text here.
 * getGoodsImage adds the host prefix on read, and toString serialises the object, nested list
 * included, through Gson.
 */
package com.talrotro.yiqiquan.modules.main.bean;

import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.Constants;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 商品详情
 */
public class ShopGoodBean extends DataSupport {

    /**
     * updateTime : null
     * startTime : null
     * endTime : null
     * createTimeStr : null
     * updateTimeStr : null
     * startTimeStr : 开始时间
     * endTimeStr : 结束时间
     * auditTime : null
     * createTime : 创建时间
     * isDel : 是否已删除(0、未删除，1、已删除)
     * teamBuyGoodsId : 团购商品ID
     * goodsCount : 商品数量
     * beTeamBuyCount : 被团购数量
     * teamBuyContent : 商品内容
     * teamBuyPrice : 商品价格
     * goodsImage : 商品图片
     * goodsId : 商品ID
     * teamBuyId : 团购ID
     * storeId : 店铺ID
     * goodsName : 标题
     * teamBuyName : 商品名称
     * storeName : null
     * status : 状态(0、未开始，1、进行中，2、已结束，3、人满团满，4、失败)
     * limitedBuyCount : 商品数量
     * frontMoneyPercent : 商品进行经营活动时的押金
     * teamBuyTitle : 商品标题
     * priceSet2 : 套餐二价格
     * priceSet3 : 套餐三价格
     * invoiceType : 是否提供发票
     */

    private String updateTime;
    private String startTime;
    private String endTime;
    private String createTimeStr;
    private String updateTimeStr;
    private String startTimeStr;
    private String endTimeStr;
    private String auditTime;
    private String auditTimeStr;
    /**
     * Nested records of this same type. getData returns the field itself, not a copy, so it stays
     * null until setData is called, and changes made through the returned list show up in this
     * object.
     */
    private List<ShopGoodBean> data;
    /**
     * The only time held as a number, so it alone can be compared without parsing text.
     */
    private long createTime;
    private int isDel;
    private int teamBuyGoodsId;
    private int goodsCount;
    /**
     * Text, unlike the int goodsCount and limitedBuyCount. Integer.parseInt on it throws for null
     * or non-digit text.
     */
    private String beTeamBuyCount;
    private String teamBuyContent;
    /**
     * Price kept as text and handed back unchanged; parse it before doing arithmetic.
     */
    private String teamBuyPrice;
    /**
     * Stores the path as set. getGoodsImage adds the host prefix on every read, so setting an
     * already prefixed path would produce the prefix twice.
     */
    private String goodsImage;
    private int goodsId;
    private int teamBuyId;
    private int storeId;
    private String goodsName;
    private String teamBuyName;
    private Object storeName;
    private int status;
    private int limitedBuyCount;
    /**
     * A String here, unlike the int field of the same name in GoodBean. Code that reads both beans
     * cannot share one numeric path without parsing this one.
     */
    private String frontMoneyPercent;
    private String teamBuyTitle;
    /**
     * Typed Object, as are priceSet3 and storeName, so callers must check the runtime type before
     * using the value.
     */
    private Object priceSet2;
    private Object priceSet3;
    private int invoiceType;

    public void setAuditTimeStr(String auditTimeStr) {
        this.auditTimeStr = auditTimeStr;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public List<ShopGoodBean> getData() {
        return data;
    }

    public void setData(List<ShopGoodBean> data) {
        this.data = data;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setTeamBuyGoodsId(int teamBuyGoodsId) {
        this.teamBuyGoodsId = teamBuyGoodsId;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setBeTeamBuyCount(String beTeamBuyCount) {
        this.beTeamBuyCount = beTeamBuyCount;
    }

    public void setTeamBuyContent(String teamBuyContent) {
        this.teamBuyContent = teamBuyContent;
    }

    public void setTeamBuyPrice(String teamBuyPrice) {
        this.teamBuyPrice = teamBuyPrice;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setTeamBuyId(int teamBuyId) {
        this.teamBuyId = teamBuyId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setTeamBuyName(String teamBuyName) {
        this.teamBuyName = teamBuyName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLimitedBuyCount(int limitedBuyCount) {
        this.limitedBuyCount = limitedBuyCount;
    }


    /**
     * Takes the value as text, matching the field; the setter does no validation or conversion.
     */
    public void setFrontMoneyPercent(String frontMoneyPercent) {
        this.frontMoneyPercent = frontMoneyPercent;
    }

    public void setTeamBuyTitle(String teamBuyTitle) {
        this.teamBuyTitle = teamBuyTitle;
    }

    public void setPriceSet2(Object priceSet2) {
        this.priceSet2 = priceSet2;
    }

    public void setPriceSet3(Object priceSet3) {
        this.priceSet3 = priceSet3;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns Object for a String field, so callers cast before using it as text. getStartTime,
     * getEndTime, getUpdateTimeStr and getEndTimeStr behave the same way.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getUpdateTimeStr() {
        return updateTimeStr;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public Object getEndTimeStr() {
        return endTimeStr;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getTeamBuyGoodsId() {
        return teamBuyGoodsId;
    }

    public String getAuditTimeStr() {
        return auditTimeStr;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getBeTeamBuyCount() {
        return beTeamBuyCount;
    }

    public String getTeamBuyContent() {
        return teamBuyContent;
    }

    public String getTeamBuyPrice() {
        return teamBuyPrice;
    }

    /**
     * Prefixes the host constant at read time. For example, img/b.png becomes the constant
     * followed by img/b.png, and a null path becomes the constant followed by the text null.
     */
    public String getGoodsImage() {
        return Constants.BASE_MAIN_HOST_ + goodsImage;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getTeamBuyId() {
        return teamBuyId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getTeamBuyName() {
        return teamBuyName;
    }

    public Object getStoreName() {
        return storeName;
    }

    public int getStatus() {
        return status;
    }

    public int getLimitedBuyCount() {
        return limitedBuyCount;
    }

    /**
     * Returns the raw text; a numeric value needs parsing by the caller.
     */
    public String getFrontMoneyPercent() {
        return frontMoneyPercent;
    }

    public String getTeamBuyTitle() {
        return teamBuyTitle;
    }

    public Object getPriceSet2() {
        return priceSet2;
    }

    public Object getPriceSet3() {
        return priceSet3;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * A new Gson instance serialises the fields directly, so the JSON holds the raw image path,
     * and every entry of data is serialised the same way. Null fields are left out by default, so
     * an unset data list does not appear in the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
