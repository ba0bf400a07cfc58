/*
 * BaseBean holding an id and a name, both strings, in public fields.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class ScopeBean extends BaseBean {
    public String id;
    public String name;
}
