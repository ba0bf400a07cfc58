package com.talrotro.yiqiquan.bean;

import com.google.gson.Gson;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章/方案列表项. Filled from JSON and cached as a LitePal row; picList is not a column, its
 * pictures are stored by savePicList as PicList rows.
 */
public class PageBean extends DataSupport {

    private String title;
    private String url;
    private String desc;
    private String sort_date;   //发布时间
    private int viewCount;      //浏览数
    private String image;
    private List<PicList> picList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public String getSort_date() {
        return sort_date;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getImage() {
        return image;
    }

    public List<PicList> getPicList() {
        return picList;
    }

    /**
     * Saves every picture of this page as a PicList row.
     */
    public void savePicList() {
        for (PicList pic : picList) {
            pic.save();
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
