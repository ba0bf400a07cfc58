/*
 * Carries the single result of addClient and submitOrder inside the HttpResult2 attrs: a main
 * order id and a member id, each a string with plain accessors.
 */
package com.talrotro.yiqiquan.common.http;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class CommonSingleHttpResult extends BaseBean{
    private String mainOrderId;
    private String memeberId;

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getMemeberId() {
        return memeberId;
    }

    public void setMemeberId(String memeberId) {
        this.memeberId = memeberId;
    }
}
