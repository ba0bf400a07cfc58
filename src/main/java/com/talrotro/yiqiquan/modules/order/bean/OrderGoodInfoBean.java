/*
 * Declares an empty subclass of BaseBean that adds no fields or methods.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class OrderGoodInfoBean extends BaseBean {
}
