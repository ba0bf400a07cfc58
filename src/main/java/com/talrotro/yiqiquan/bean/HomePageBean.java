/*
 * BaseBean subtype that declares no fields or methods of its own.
 */
package com.talrotro.yiqiquan.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class HomePageBean extends BaseBean {

}
