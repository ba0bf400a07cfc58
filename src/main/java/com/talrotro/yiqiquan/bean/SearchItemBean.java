/*
 * BaseBean with a public integer id and a string name.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class SearchItemBean extends BaseBean {
    public int id;
    public String name;
}
