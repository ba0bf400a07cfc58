/*
 * Binds the four views of a plain list row (image, title, date and view count) into ViewHolder2
 * fields by resource id, and nulls them again in unbind.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class SolutionAdapter$ViewHolder2$$ViewBinder<T extends SolutionAdapter.ViewHolder2> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A missing id under source fails at findRequiredView, so the inflated row layout must contain
   * all four ids.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_see_num, "field 'tv_see_num'");
    target.tv_see_num = finder.castView(view, R.id.tv_see_num, "field 'tv_see_num'");
    view = finder.findRequiredView(source, R.id.img_info, "field 'img_info'");
    target.img_info = finder.castView(view, R.id.img_info, "field 'img_info'");
  }

  /**
   * Clears the same four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_date = null;
    target.tv_see_num = null;
    target.img_info = null;
  }
}
