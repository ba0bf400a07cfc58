/*
 * Binds a BrandHallActivity's layout views to its fields and routes back-button clicks to the
 * activity's onClick. unbind clears the same five fields that bind sets.
 */
package com.talrotro.yiqiquan.modules.brand.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.views.ScrollGridView;

public class BrandHallActivity$$ViewBinder<T extends BrandHallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so every id bound here must exist in the
    // layout the target inflated. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lvBrandList, "field 'lvBrandList'");
    target.lvBrandList = finder.castView(view, R.id.lvBrandList, "field 'lvBrandList'");
    view = finder.findRequiredView(source, R.id.lvHallList, "field 'lvHallList'");
    target.lvHallList = finder.castView(view, R.id.lvHallList, "field 'lvHallList'");
    view = finder.findRequiredView(source, R.id.mSearchListview, "field 'mSearchListview'");
    target.mSearchListview = finder.castView(view, R.id.mSearchListview, "field 'mSearchListview'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  /**
   * Nulls each field that bind set, so the target no longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.lvBrandList = null;
    target.lvHallList = null;
    target.mSearchListview = null;
    target.flContent = null;
  }
}
