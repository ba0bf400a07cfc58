/*
 * Fills the twelve view fields of a ViewHolder2, the holder for the second header row, from an
 * inflated row, and nulls them on unbind. ButterKnife.bind, called from the ViewHolder2
 * constructor, finds this binder by its naming convention and runs bind once for each newly
 * inflated row of that type.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class HomeAdapter$ViewHolder2$$ViewBinder<T extends com.talrotro.yiqiquan.common.adapter.HomeAdapter.ViewHolder2> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The ids here run 04 to 06, distinct from the first header's 01 to 03. Each lookup pairs
   * findRequiredView, which throws naming the field if the id is missing under source, with
   * castView, which casts to the field's type and throws on a mismatch. The first failure stops
   * binding, so the later fields stay unset.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_info_04, "field 'imgInfo04'");
    target.imgInfo04 = finder.castView(view, R.id.img_info_04, "field 'imgInfo04'");
    view = finder.findRequiredView(source, R.id.tv_title_04, "field 'tvTitle04'");
    target.tvTitle04 = finder.castView(view, R.id.tv_title_04, "field 'tvTitle04'");
    view = finder.findRequiredView(source, R.id.tv_date_04, "field 'tvDate04'");
    target.tvDate04 = finder.castView(view, R.id.tv_date_04, "field 'tvDate04'");
    view = finder.findRequiredView(source, R.id.tv_see_04, "field 'tvSee04'");
    target.tvSee04 = finder.castView(view, R.id.tv_see_04, "field 'tvSee04'");
    view = finder.findRequiredView(source, R.id.img_info_05, "field 'imgInfo05'");
    target.imgInfo05 = finder.castView(view, R.id.img_info_05, "field 'imgInfo05'");
    view = finder.findRequiredView(source, R.id.tv_title_05, "field 'tvTitle05'");
    target.tvTitle05 = finder.castView(view, R.id.tv_title_05, "field 'tvTitle05'");
    view = finder.findRequiredView(source, R.id.tv_date_05, "field 'tvDate05'");
    target.tvDate05 = finder.castView(view, R.id.tv_date_05, "field 'tvDate05'");
    view = finder.findRequiredView(source, R.id.tv_see_05, "field 'tvSee05'");
    target.tvSee05 = finder.castView(view, R.id.tv_see_05, "field 'tvSee05'");
    view = finder.findRequiredView(source, R.id.tv_title_06, "field 'tvTitle06'");
    target.tvTitle06 = finder.castView(view, R.id.tv_title_06, "field 'tvTitle06'");
    view = finder.findRequiredView(source, R.id.tv_date_06, "field 'tvDate06'");
    target.tvDate06 = finder.castView(view, R.id.tv_date_06, "field 'tvDate06'");
    view = finder.findRequiredView(source, R.id.tv_see_06, "field 'tvSee06'");
    target.tvSee06 = finder.castView(view, R.id.tv_see_06, "field 'tvSee06'");
    view = finder.findRequiredView(source, R.id.img_info_06, "field 'imgInfo06'");
    target.imgInfo06 = finder.castView(view, R.id.img_info_06, "field 'imgInfo06'");
  }

  /**
   * Reverses bind field by field, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.imgInfo04 = null;
    target.tvTitle04 = null;
    target.tvDate04 = null;
    target.tvSee04 = null;
    target.imgInfo05 = null;
    target.tvTitle05 = null;
    target.tvDate05 = null;
    target.tvSee05 = null;
    target.tvTitle06 = null;
    target.tvDate06 = null;
    target.tvSee06 = null;
    target.imgInfo06 = null;
  }
}
