/*
 * Copies each of the twelve views of the three-entry header layout into the ViewHolder1 field of
 * the same name, found by its resource id, and clears those same fields on unbind. ViewHolder1's
 * constructor calls ButterKnife.bind, which runs bind, so every field is set before the adapter
 * writes to it. The Finder handles where views are looked up; here that is the inflated row view
 * passed as source.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class SolutionAdapter$ViewHolder1$$ViewBinder<T extends SolutionAdapter.ViewHolder1> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps first requires the id to exist under source, failing with the quoted field
   * name in the message if it does not. It then casts the found view to the field's declared type,
   * ImageView or TextView.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_info_01, "field 'imgInfo01'");
    target.imgInfo01 = finder.castView(view, R.id.img_info_01, "field 'imgInfo01'");
    view = finder.findRequiredView(source, R.id.tv_title_01, "field 'tvTitle01'");
    target.tvTitle01 = finder.castView(view, R.id.tv_title_01, "field 'tvTitle01'");
    view = finder.findRequiredView(source, R.id.tv_date_01, "field 'tvDate01'");
    target.tvDate01 = finder.castView(view, R.id.tv_date_01, "field 'tvDate01'");
    view = finder.findRequiredView(source, R.id.tv_see_01, "field 'tvSee01'");
    target.tvSee01 = finder.castView(view, R.id.tv_see_01, "field 'tvSee01'");
    view = finder.findRequiredView(source, R.id.img_info_02, "field 'imgInfo02'");
    target.imgInfo02 = finder.castView(view, R.id.img_info_02, "field 'imgInfo02'");
    view = finder.findRequiredView(source, R.id.tv_title_02, "field 'tvTitle02'");
    target.tvTitle02 = finder.castView(view, R.id.tv_title_02, "field 'tvTitle02'");
    view = finder.findRequiredView(source, R.id.tv_date_02, "field 'tvDate02'");
    target.tvDate02 = finder.castView(view, R.id.tv_date_02, "field 'tvDate02'");
    view = finder.findRequiredView(source, R.id.tv_see_02, "field 'tvSee02'");
    target.tvSee02 = finder.castView(view, R.id.tv_see_02, "field 'tvSee02'");
    view = finder.findRequiredView(source, R.id.tv_title_03, "field 'tvTitle03'");
    target.tvTitle03 = finder.castView(view, R.id.tv_title_03, "field 'tvTitle03'");
    view = finder.findRequiredView(source, R.id.tv_date_03, "field 'tvDate03'");
    target.tvDate03 = finder.castView(view, R.id.tv_date_03, "field 'tvDate03'");
    view = finder.findRequiredView(source, R.id.tv_see_03, "field 'tvSee03'");
    target.tvSee03 = finder.castView(view, R.id.tv_see_03, "field 'tvSee03'");
    view = finder.findRequiredView(source, R.id.img_info_03, "field 'imgInfo03'");
    target.imgInfo03 = finder.castView(view, R.id.img_info_03, "field 'imgInfo03'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder stops referencing the row's views; the
   * holder must be bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.imgInfo01 = null;
    target.tvTitle01 = null;
    target.tvDate01 = null;
    target.tvSee01 = null;
    target.imgInfo02 = null;
    target.tvTitle02 = null;
    target.tvDate02 = null;
    target.tvSee02 = null;
    target.tvTitle03 = null;
    target.tvDate03 = null;
    target.tvSee03 = null;
    target.imgInfo03 = null;
  }
}
