/*
 * Holds one saved address as plain fields with paired getters and setters and no logic, so every
 * value comes back exactly as it was last set. The record carries an addressId, numeric province,
 * city and area ids, and the free-text areaInfo and address. SaveAddressBean has the same fields
 * except addressId.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class AddressBean extends BaseBean{

    private String areaInfo;
    private String address;
    private String mobPhone;
    private int memberId;
    /**
     * The three location ids are plain ints, so an address built without setting them reports 0
     * for each rather than null.
     */
    private int areaId;
    private int cityId;
    private int provinceId;
    private int addressId;
    private String trueName;
    /**
     * Typed Object rather than String, so whatever was stored comes back unchanged, and readers
     * must check its runtime type before treating it as text.
     */
    private Object telPhone;
    private String companyName;
    private String zipCode;
    /**
     * Kept as a String, not a boolean; getIsDefault returns the stored text as is, or null when it
     * was never set.
     */
    private String isDefault;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTelPhone(Object telPhone) {
        this.telPhone = telPhone;
    }

    public void setMobPhone(String mobPhone) {
        this.mobPhone = mobPhone;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getTrueName() {
        return trueName;
    }


    public int getAreaId() {
        return areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAddress() {
        return address;
    }

    public Object getTelPhone() {
        return telPhone;
    }

    public String getMobPhone() {
        return mobPhone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getZipCode() {
        return zipCode;
    }
}
