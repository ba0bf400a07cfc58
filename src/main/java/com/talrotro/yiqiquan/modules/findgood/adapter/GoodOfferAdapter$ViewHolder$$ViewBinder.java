/*
 * Binds the six view fields of GoodOfferAdapter.ViewHolder to the widgets of one offer row and
 * releases them again. Each widget is looked up by its id in the row view and cast to its field's
 * type; unbind clears the same six fields.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class GoodOfferAdapter$ViewHolder$$ViewBinder<T extends GoodOfferAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup passes the quoted field name so a missing or wrong-type widget can be named; the
   * six fields are filled in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_expect, "field 'tvExpect'");
    target.tvExpect = finder.castView(view, R.id.tv_expect, "field 'tvExpect'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.ckb_offer, "field 'ckbOffer'");
    target.ckbOffer = finder.castView(view, R.id.ckb_offer, "field 'ckbOffer'");
    view = finder.findRequiredView(source, R.id.iv_offer_expire, "field 'ivOfferExpire'");
    target.ivOfferExpire = finder.castView(view, R.id.iv_offer_expire, "field 'ivOfferExpire'");
    view = finder.findRequiredView(source, R.id.tv_item_good_offer_supply_num, "field 'tvSupplyNum'");
    target.tvSupplyNum = finder.castView(view, R.id.tv_item_good_offer_supply_num, "field 'tvSupplyNum'");
  }

  /**
   * Sets each field bind filled back to null, so the holder keeps no references to the row's
   * widgets.
   */
  @Override public void unbind(T target) {
    target.tvGoodPrice = null;
    target.tvExpect = null;
    target.tvDeadline = null;
    target.ckbOffer = null;
    target.ivOfferExpire = null;
    target.tvSupplyNum = null;
  }
}
