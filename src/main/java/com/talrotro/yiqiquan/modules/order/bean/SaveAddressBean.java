/*
 * Carries the address values to be saved: the same fields as AddressBean except addressId, each
 * with plain accessors and no checks, so nothing stops a caller from leaving a field unset. Unset
 * ints read back as 0, and unset Strings and telPhone read back as null.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class SaveAddressBean extends BaseBean {

    /**
     * memberId and the three location ids are primitives, so a stored 0 cannot be told apart from
     * a value that was never set.
     */
    private int memberId;
    private String trueName;
    private int areaId;
    private int cityId;
    private int provinceId;
    private String areaInfo;
    private String address;
    private String mobPhone;
    /**
     * Object-typed like AddressBean's telPhone, so a value copied from one bean to the other keeps
     * its runtime type.
     */
    private Object telPhone;
    /**
     * isDefault is free text; this class stores whatever string a caller passes.
     */
    private String isDefault;
    /**
     * zipCode is a String, so leading zeros are kept.
     */
    private String zipCode;
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
