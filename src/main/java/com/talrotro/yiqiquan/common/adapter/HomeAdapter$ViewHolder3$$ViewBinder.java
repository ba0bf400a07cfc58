/*
 * Binds the four views of a plain list row into a ViewHolder3 and clears them on unbind;
 * ButterKnife.bind in the ViewHolder3 constructor runs it for each inflated item_home_list row.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

import com.talrotro.yiqiquan.R;

public class HomeAdapter$ViewHolder3$$ViewBinder<T extends com.talrotro.yiqiquan.common.adapter.HomeAdapter.ViewHolder3> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type throws with the quoted field name, before any text is set on
   * the row.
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

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_date = null;
    target.tv_see_num = null;
    target.img_info = null;
  }
}
