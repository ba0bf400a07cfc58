/*
 * Callback contract that reports a changed checkbox together with the offer bean bound to it.
 */
package com.talrotro.yiqiquan.common.listener;

import android.widget.CheckBox;

import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;

//点击checkbox的接口回调
public interface OfferCheckedListener {
    void onOfferCheckedChange(CheckBox checkBox, MyGoodOfferBean bean);
}
