/*
 * Connects the order-detail activity to its layout. Each required view id is looked up in the
 * source and cast onto the matching field. Two of these views also get click listeners that
 * forward to the activity: rl_express passes the clicked view to onClick(View), and tv_copy calls
 * the no-argument onClick(). unbind nulls every field that bind set.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if its id is absent, so the activity's layout
    // must contain all fourteen ids bound here.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_good, "field 'lvGood'");
    target.lvGood = finder.castView(view, R.id.lv_good, "field 'lvGood'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tv_express_name, "field 'tvExpressName'");
    view = finder.findRequiredView(source, R.id.tv_express_code, "field 'tvExpressCode'");
    target.tvExpressCode = finder.castView(view, R.id.tv_express_code, "field 'tvExpressCode'");
    view = finder.findRequiredView(source, R.id.tv_order_data, "field 'tvOrderData'");
    target.tvOrderData = finder.castView(view, R.id.tv_order_data, "field 'tvOrderData'");
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
    target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
    view = finder.findRequiredView(source, R.id.rl_express, "field 'rlExpress' and method 'onClick'");
    target.rlExpress = finder.castView(view, R.id.rl_express, "field 'rlExpress'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled on the
    // main thread, so a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The copy handler takes no parameters, so the clicked view is not passed on, unlike the
        // rl_express handler above.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field, including the two clickable ones, releases the views; the click
    // listeners stay attached to the views themselves.
    target.mTitleBar = null;
    target.lvGood = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.tvInfo = null;
    target.tvOrderNum = null;
    target.tvExpressName = null;
    target.tvExpressCode = null;
    target.tvOrderData = null;
    target.ivOrderStatus = null;
    target.rlExpress = null;
    target.tvCopy = null;
  }
}
