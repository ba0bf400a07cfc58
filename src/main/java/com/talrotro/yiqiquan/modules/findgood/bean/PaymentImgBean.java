package com.talrotro.yiqiquan.modules.findgood.bean;

/**
 * Local path of a picked payment voucher image.
 */
public class PaymentImgBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
