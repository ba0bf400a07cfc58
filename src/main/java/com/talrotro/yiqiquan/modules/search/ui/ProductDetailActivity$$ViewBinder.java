/*
 * Wires ProductDetailActivity to its layout. bind looks up each view by id from source through the
 * finder, casts it to the target field's type and stores it. It also gives the contact, purchase
 * and add views click listeners that forward to target.onClick. unbind clears the same six fields
 * so the activity no longer holds the views.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

public class ProductDetailActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.search.ui.ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed id surfaces at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_product, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_product, "field 'lvProduct'");
    view = finder.findRequiredView(source, R.id.scrool_content, "field 'scroolContent'");
    target.scroolContent = finder.castView(view, R.id.scrool_content, "field 'scroolContent'");
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onClick'");
    target.btnPurchase = finder.castView(view, R.id.btn_purchase, "field 'btnPurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.lvProduct = null;
    target.scroolContent = null;
    target.btnContact = null;
    target.btnPurchase = null;
    target.tvAdd = null;
  }
}
