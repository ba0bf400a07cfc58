/*
 * BaseBean carrying four public string fields: name, resume, company and head.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class SpecialBean extends BaseBean {

    public String name;
    public String resume;
    public String company;
    public String head;
}
