/*
 * PageBean that also carries a list of PageBean entries and one separate PageBean, exposed through
 * plain getters and setters.
 */
package com.talrotro.yiqiquan.bean;

import java.util.ArrayList;
import java.util.List;

public class CommonPageBean extends PageBean {

    /**
     * Starts as an empty list, so getData returns non-null until setData is given null.
     */
    private List<PageBean> Data = new ArrayList<>();
    private PageBean Pagebean;

    public CommonPageBean() {
    }

    public List<PageBean> getData() {
        return Data;
    }

    public void setData(List<PageBean> Data) {
        this.Data = Data;
    }

    public PageBean getPagebean() {
        return Pagebean;
    }

    public void setPagebean(PageBean Pagebean) {
        this.Pagebean = Pagebean;
    }
}
