/*
 * Binds the six view fields of GoodInfoAdapter.ViewHolder to the widgets of one goods-info row and
 * releases them again. Each field is found by its layout id in the row view and cast to its
 * declared type; unbind clears the same six references afterwards.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class GoodInfoAdapter$ViewHolder$$ViewBinder<T extends GoodInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the quoted field name so a missing or mistyped widget can be named; the
   * fields are filled one after another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.tv_good_amount, "field 'tvGoodAmount'");
    target.tvGoodAmount = finder.castView(view, R.id.tv_good_amount, "field 'tvGoodAmount'");
    view = finder.findRequiredView(source, R.id.tv_find_price_type, "field 'tvFindPriceType'");
    target.tvFindPriceType = finder.castView(view, R.id.tv_find_price_type, "field 'tvFindPriceType'");
    view = finder.findRequiredView(source, R.id.lv_good_offer, "field 'lvGoodOffer'");
    target.lvGoodOffer = finder.castView(view, R.id.lv_good_offer, "field 'lvGoodOffer'");
    view = finder.findRequiredView(source, R.id.tv_no_offer, "field 'tvNoOffer'");
    target.tvNoOffer = finder.castView(view, R.id.tv_no_offer, "field 'tvNoOffer'");
  }

  /**
   * Clears every reference bind set, so the holder holds no row widgets.
   */
  @Override public void unbind(T target) {
    target.tvBrand = null;
    target.tvModel = null;
    target.tvGoodAmount = null;
    target.tvFindPriceType = null;
    target.lvGoodOffer = null;
    target.tvNoOffer = null;
  }
}
