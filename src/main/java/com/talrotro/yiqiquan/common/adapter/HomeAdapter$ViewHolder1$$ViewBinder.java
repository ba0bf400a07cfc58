/*
 * Copies twelve view references from an inflated header row into the fields of a ViewHolder1, and
 * clears them again on unbind. The ViewHolder1 constructor calls ButterKnife.bind, which finds
 * this binder by its class name and runs bind once for each newly inflated row of that type.
 * unbind nulls the same twelve fields.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class HomeAdapter$ViewHolder1$$ViewBinder<T extends com.talrotro.yiqiquan.common.adapter.HomeAdapter.ViewHolder1> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView looks up the id under source and throws, naming
   * the quoted field, if the id is absent. castView then casts the view to the field's declared
   * type and fails with that same name on a mismatch. So a layout that lacks any of these ids
   * fails at inflation time, not later with a null field.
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
   * Drops every reference that bind set, so the holder stops keeping these views alive; the views
   * themselves are left untouched.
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
