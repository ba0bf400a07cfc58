/*
 * Empty BaseBean subtype; AddSolutionAdapter keeps a list of these as rows.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class AddSolutionBean extends BaseBean {

}
