/*
 * Carries one group-buy goods record on top of BaseBean as flat private fields, each with a plain
 * setter and getter. Times are held as text except createTime, which is a long; storeName,
 * priceSet2 and priceSet3 are typed Object. Only two methods do more than pass a field through.
 * getGoodsImage prepends Constants.BASE_MAIN_HOST_ to the stored image path, and toString renders
 * the whole object as JSON through Gson.
 */
package com.talrotro.yiqiquan.modules.main.bean;

import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * 团购详情
 */

public class GoodBean extends BaseBean {

    /**
     * auditTimeStr : null
     * updateTime : null
     * startTime : null
     * endTime : null
     * createTimeStr : null
     * updateTimeStr : null
     * startTimeStr : 开始时间
     * endTimeStr : 结束时间
     * auditTime : null
     * createTime : 创建时间
     * isDel : 0是没有被删除，1是删除，逻辑删除
     * teamBuyGoodsId : 团购商品ID
     * goodsCount : 商品数量
     * beTeamBuyCount : 被团购数量
     * teamBuyContent : 团购内容
     * teamBuyPrice : 团购价格
     * goodsImage : 商品图片
     * goodsId : 商品ID
     * teamBuyId : 团购ID
     * storeId : 店铺ID
     * goodsName : 标题
     * teamBuyName : 团购名称
     * storeName : null
     * status : 0表示未开始，1表示进行中，2表示已结束，3表示人满团满，4表示失败
     * limitedBuyCount : 团购数量
     * frontMoneyPercent : 商品进行经营活动时的押金
     * teamBuyTitle : 团购标题
     * priceSet2 : 套餐二价格
     * priceSet3 : 套餐三价格
     * invoiceType : 是否提供发票
     */

    private String auditTimeStr;
    private String updateTime;
    private String startTime;
    private String endTime;
    private String createTimeStr;
    private String updateTimeStr;
    private String startTimeStr;
    private String endTimeStr;
    private String auditTime;
    /**
     * The only time held as a number. The other time fields and their Str counterparts are text,
     * so only this one can be compared or sorted without parsing.
     */
    private long createTime;
    private int isDel;
    private int teamBuyGoodsId;
    private int goodsCount;
    /**
     * Counts are mixed: goodsCount and limitedBuyCount are int but this one is text. Comparing
     * them needs Integer.parseInt first, which throws on null or on non-digit text.
     */
    private String beTeamBuyCount;
    private String teamBuyContent;
    /**
     * Kept as text and returned unchanged by its getter, so any price arithmetic must parse it
     * first.
     */
    private String teamBuyPrice;
    /**
     * Holds the path exactly as set. The host prefix is added only when read through
     * getGoodsImage.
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
     * An int here, whereas ShopGoodBean keeps the same key as a String.
     */
    private int frontMoneyPercent;
    private String teamBuyTitle;
    /**
     * Typed Object, so the runtime type depends on whatever value was set. Check it before
     * treating the value as a number or as text; the same applies to priceSet3 and storeName.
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

    public void setFrontMoneyPercent(int frontMoneyPercent) {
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
     * Declared to return Object although the field is a String, so callers cast before using it as
     * text. The same holds for getStartTime, getEndTime, getUpdateTimeStr and getEndTimeStr, while
     * getStartTimeStr returns String.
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
     * Concatenates on every call. A stored path of img/a.png yields the host constant followed by
     * img/a.png. A null path yields the constant followed by the text null, because string
     * concatenation turns null into that word.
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

    public int getFrontMoneyPercent() {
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
     * A new Gson instance serialises the fields directly, so the output shows the raw image path
     * rather than the prefixed one from getGoodsImage. Gson leaves null fields out by default, so
     * unset text fields do not appear in the logged JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
