/*
 * Binds the six views of one parcel page into LogisticInfoFragment's fields, taking them from the
 * inflated fragment view passed as source. These are four text fields for delivery way, carrier,
 * tracking number and delivery time, and two lists for goods and tracking events. unbind nulls
 * them again.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class LogisticInfoFragment$$ViewBinder<T extends LogisticInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so the fragment layout must hold all six ids. The string
        // passed along names the field in the exception raised when one is missing or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.tv_item_logistic_delivery_way, "field 'tvDeliveryWay'");
        target.tvDeliveryWay = (TextView) finder.castView(view, R.id.tv_item_logistic_delivery_way, "field 'tvDeliveryWay'");
        view = finder.findRequiredView(source, R.id.tv_item_logistic_company, "field 'tvCompany'");
        target.tvCompany = (TextView) finder.castView(view, R.id.tv_item_logistic_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_item_logistic_tracking_number, "field 'tvTrackingNumber'");
        target.tvTrackingNumber = (TextView) finder.castView(view, R.id.tv_item_logistic_tracking_number, "field 'tvTrackingNumber'");
        view = finder.findRequiredView(source, R.id.tv_item_logistic_delivery_time, "field 'tvDeliveryTime'");
        target.tvDeliveryTime = (TextView) finder.castView(view, R.id.tv_item_logistic_delivery_time, "field 'tvDeliveryTime'");
        view = finder.findRequiredView(source, R.id.lv_item_logistic_good_info, "field 'lvGoodInfo'");
        target.lvGoodInfo = (ListView) finder.castView(view, R.id.lv_item_logistic_good_info, "field 'lvGoodInfo'");
        view = finder.findRequiredView(source, R.id.lv_item_express_info, "field 'lvExpressInfo'");
        target.lvExpressInfo = (ListView) finder.castView(view, R.id.lv_item_express_info, "field 'lvExpressInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after the view is destroyed lets the old view tree be released while
        // the fragment instance is kept by the pager.
        target.tvDeliveryWay = null;
        target.tvCompany = null;
        target.tvTrackingNumber = null;
        target.tvDeliveryTime = null;
        target.lvGoodInfo = null;
        target.lvExpressInfo = null;
    }
}
