/*
 * Connects the activity's eleven view fields to views in its layout by ID and sends clicks on four
 * of them (next, add good, minus, plus) to the activity's single onClick(View). bind looks up each
 * ID as a required view, casts it into the matching field and, for the clickable ones, attaches a
 * listener that forwards the clicked view. unbind sets the same eleven fields back to null and
 * leaves the views and their listeners alone.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

/**
 * Binder for FindGoodActivity and its subclasses; it writes straight into the target's
 * package-private fields, so it must stay in the activity's package.
 */
public class FindGoodActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.findgood.ui.FindGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID fails the bind with a message built from the description string, which names
    // the field (and the method where a click is routed).
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    // Each click listener passes the clicked view to target.onClick, which switches on its ID; the
    // debouncing base class drops quick repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_good, "field 'mBtnAddGood' and method 'onClick'");
    target.mBtnAddGood = finder.castView(view, R.id.btn_add_good, "field 'mBtnAddGood'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_good, "field 'mLvGood'");
    target.mLvGood = finder.castView(view, R.id.lv_good, "field 'mLvGood'");
    view = finder.findRequiredView(source, R.id.edt_brand, "field 'mEdtBrand'");
    target.mEdtBrand = finder.castView(view, R.id.edt_brand, "field 'mEdtBrand'");
    view = finder.findRequiredView(source, R.id.edt_model, "field 'mEdtModel'");
    target.mEdtModel = finder.castView(view, R.id.edt_model, "field 'mEdtModel'");
    view = finder.findRequiredView(source, R.id.iv_buy_cut, "field 'mIvBuyCut' and method 'onClick'");
    target.mIvBuyCut = finder.castView(view, R.id.iv_buy_cut, "field 'mIvBuyCut'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_buy_num, "field 'mEdtBuyNum'");
    target.mEdtBuyNum = finder.castView(view, R.id.edt_buy_num, "field 'mEdtBuyNum'");
    view = finder.findRequiredView(source, R.id.iv_buy_add, "field 'mIvBuyAdd' and method 'onClick'");
    target.mIvBuyAdd = finder.castView(view, R.id.iv_buy_add, "field 'mIvBuyAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ckb_tax, "field 'mCkbTax'");
    target.mCkbTax = finder.castView(view, R.id.ckb_tax, "field 'mCkbTax'");
    view = finder.findRequiredView(source, R.id.ckb_no_tax, "field 'mCkbNoTax'");
    target.mCkbNoTax = finder.castView(view, R.id.ckb_no_tax, "field 'mCkbNoTax'");
  }

  /**
   * Clears only the field references; the activity must not touch these views after this runs.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mBtnNext = null;
    target.mBtnAddGood = null;
    target.mLvGood = null;
    target.mEdtBrand = null;
    target.mEdtModel = null;
    target.mIvBuyCut = null;
    target.mEdtBuyNum = null;
    target.mIvBuyAdd = null;
    target.mCkbTax = null;
    target.mCkbNoTax = null;
  }
}
