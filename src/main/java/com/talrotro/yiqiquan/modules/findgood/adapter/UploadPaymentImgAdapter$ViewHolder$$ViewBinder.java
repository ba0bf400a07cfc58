/*
 * Wires the two ImageViews of an UploadPaymentImgAdapter.ViewHolder, the picture and its delete
 * button, to a row found by id through the Finder; unbind sets both back to null.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class UploadPaymentImgAdapter$ViewHolder$$ViewBinder<T extends UploadPaymentImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a row layout lacking either makes bind fail with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.iv_item_payment_img, "field 'ivPaymentImg'");
    target.ivPaymentImg = finder.castView(view, R.id.iv_item_payment_img, "field 'ivPaymentImg'");
    view = finder.findRequiredView(source, R.id.iv_item_payment_del, "field 'ivPaymentDel'");
    target.ivPaymentDel = finder.castView(view, R.id.iv_item_payment_del, "field 'ivPaymentDel'");
  }

  @Override public void unbind(T target) {
    target.ivPaymentImg = null;
    target.ivPaymentDel = null;
  }
}
