package com.talrotro.yiqiquan.modules.order.bean;

/**
 * One tracking entry of a parcel: what happened (context), when (time) and where (location).
 */
public class ExpressInfoBean {

    private String context;
    private String time;
    private String location;

    public ExpressInfoBean(String context, String time, String location) {
        this.context = context;
        this.time = time;
        this.location = location;
    }

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
