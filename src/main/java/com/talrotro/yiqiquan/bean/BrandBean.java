/*
 * BaseBean with a public integer Id and a string Name, read without accessors.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class BrandBean extends BaseBean {
    public int Id;
    public String Name;
}
