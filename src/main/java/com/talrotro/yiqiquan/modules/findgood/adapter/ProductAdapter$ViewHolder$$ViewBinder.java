/*
 * Gives a ProductAdapter.ViewHolder its seven TextViews from an inflated row. bind looks each one
 * up by id through the Finder and casts it to the field type, in the order the fields are
 * declared, and unbind drops all seven references by setting them to null.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class ProductAdapter$ViewHolder$$ViewBinder<T extends ProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All seven ids must exist in the row layout; a missing one stops bind with an error that
    // names the field in quotes, so the holder never starts with a null field.
    view = finder.findRequiredView(source, R.id.tv_item_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_item_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_item_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.tv_item_hastax, "field 'tvHastax'");
    target.tvHastax = finder.castView(view, R.id.tv_item_hastax, "field 'tvHastax'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_item_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_item_buy_amount, "field 'tvBuyAmount'");
    target.tvBuyAmount = finder.castView(view, R.id.tv_item_buy_amount, "field 'tvBuyAmount'");
    view = finder.findRequiredView(source, R.id.tv_offer_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_offer_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_estimated_time, "field 'tvEstimatedTime'");
    target.tvEstimatedTime = finder.castView(view, R.id.tv_estimated_time, "field 'tvEstimatedTime'");
  }

  @Override public void unbind(T target) {
    // Nulls every field filled above, so the holder stops referring to the row's views.
    target.tvBrand = null;
    target.tvModel = null;
    target.tvHastax = null;
    target.tvPrice = null;
    target.tvBuyAmount = null;
    target.tvDeadline = null;
    target.tvEstimatedTime = null;
  }
}
