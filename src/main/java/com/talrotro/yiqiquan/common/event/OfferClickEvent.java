/*
 * Pairs a CheckBox with a MyGoodOfferBean in public fields, so both travel together as one object.
 */
package com.talrotro.yiqiquan.common.event;

import android.widget.CheckBox;

import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;

public class OfferClickEvent {
    public CheckBox checkBox;
    public MyGoodOfferBean offerBean;
    public OfferClickEvent(CheckBox checkBox, MyGoodOfferBean offerBean){
        this.checkBox = checkBox;
        this.offerBean = offerBean;
    }
}
