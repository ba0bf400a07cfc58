/*
 * BaseBean subtype with no members beyond those it inherits.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class RegisterBean extends BaseBean {

}
