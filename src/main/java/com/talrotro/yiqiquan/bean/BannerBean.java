package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * 广告图: one carousel entry, its id and the address of its image.
 */
public class BannerBean extends BaseBean {

    private int id;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
