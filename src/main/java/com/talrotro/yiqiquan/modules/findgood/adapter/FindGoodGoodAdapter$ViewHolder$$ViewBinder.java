/*
 * Binds the eight view fields of FindGoodGoodAdapter.ViewHolder to the widgets of one list row and
 * releases them again. ButterKnife.bind, called from the ViewHolder constructor, reaches bind with
 * the row view as source. Each field is found by its layout id and then cast to the field's
 * declared type. unbind drops the same eight references so the holder no longer points at the
 * row's widgets.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class FindGoodGoodAdapter$ViewHolder$$ViewBinder<T extends FindGoodGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source, and castView turns the
   * result into the field's type. The quoted field name is passed to both so a failed lookup or
   * cast can name the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.ckb_item_no_tax, "field 'ckbNoTax'");
    target.ckbNoTax = finder.castView(view, R.id.ckb_item_no_tax, "field 'ckbNoTax'");
    view = finder.findRequiredView(source, R.id.ckb_item_has_tax, "field 'ckbHasTax'");
    target.ckbHasTax = finder.castView(view, R.id.ckb_item_has_tax, "field 'ckbHasTax'");
    view = finder.findRequiredView(source, R.id.iv_del_good, "field 'ivDelGood'");
    target.ivDelGood = finder.castView(view, R.id.iv_del_good, "field 'ivDelGood'");
    view = finder.findRequiredView(source, R.id.iv_item_buy_cut, "field 'ivItemCut'");
    target.ivItemCut = finder.castView(view, R.id.iv_item_buy_cut, "field 'ivItemCut'");
    view = finder.findRequiredView(source, R.id.edt_item_buy_num, "field 'EdtItemNum'");
    target.EdtItemNum = finder.castView(view, R.id.edt_item_buy_num, "field 'EdtItemNum'");
    view = finder.findRequiredView(source, R.id.iv_item_buy_add, "field 'ivItemAdd'");
    target.ivItemAdd = finder.castView(view, R.id.iv_item_buy_add, "field 'ivItemAdd'");
  }

  /**
   * Sets every field that bind filled back to null, in the same order, so the holder keeps no row
   * widgets alive.
   */
  @Override public void unbind(T target) {
    target.tvBrand = null;
    target.tvModel = null;
    target.ckbNoTax = null;
    target.ckbHasTax = null;
    target.ivDelGood = null;
    target.ivItemCut = null;
    target.EdtItemNum = null;
    target.ivItemAdd = null;
  }
}
