package com.talrotro.yiqiquan.bean;

import org.litepal.crud.DataSupport;

/**
 * One picture of a PageBean. imgDesc is the key the lists look pictures up by ("1", "2", "3").
 */
public class PicList extends DataSupport {

    private String imgDesc;
    private String imgPath;

    public String getImgDesc() {
        return imgDesc;
    }

    public String getImgPath() {
        return imgPath;
    }
}
