package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * Province, city and area ids of the receiving area picked on the submit screen.
 */
public class ClientAddrInfoBean extends BaseBean {

    private int provinceId;
    private int cityId;
    private int areaId;

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
