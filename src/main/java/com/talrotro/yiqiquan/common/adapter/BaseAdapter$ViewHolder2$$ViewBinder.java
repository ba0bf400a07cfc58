/*
 * Fills and clears the title, date, view-count and image fields of BaseAdapter.ViewHolder2 for
 * ButterKnife. bind finds each id in the source row through the Finder and casts it to the field's
 * type: three TextViews and one ImageView. unbind sets all four fields to null.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class BaseAdapter$ViewHolder2$$ViewBinder<T extends BaseAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = (View) finder.findRequiredView(source, R.id.tv_see_num, "field 'tv_see_num'");
    target.tv_see_num = (TextView) finder.castView(view, R.id.tv_see_num, "field 'tv_see_num'");
    // findRequiredView fails with a message naming img_info if the row lacks it; castView fails if
    // the view found is not an ImageView.
    view = (View) finder.findRequiredView(source, R.id.img_info, "field 'img_info'");
    target.img_info = (ImageView) finder.castView(view, R.id.img_info, "field 'img_info'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind; the holder's fields are null afterwards.
    target.tv_title = null;
    target.tv_date = null;
    target.tv_see_num = null;
    target.img_info = null;
  }
}
