/*
 * Binds the title bar, the list view and the add button from the layout into
 * PublicSolutionActivity fields. It sends add-button clicks to onClick(View) and nulls the fields
 * in unbind.
 */
package com.talrotro.yiqiquan.modules.publish.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;

public class PublicSolutionActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.publish.ui.PublicSolutionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_tuibi, "field 'lvTuibi'");
    target.lvTuibi = finder.castView(view, R.id.lv_tuibi, "field 'lvTuibi'");
    // The field and the click handler share this one lookup, so a missing tv_add view fails with a
    // message that names both.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap adds a single row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.lvTuibi = null;
    target.tvAdd = null;
  }
}
