/*
 * ButterKnife binder for SelectProvinceActivity. bind finds the title bar and the province list by
 * id in the source and casts them into the activity's fields. unbind sets both fields back to null
 * to release the views.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class SelectProvinceActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_province, "field 'lv_province'");
    target.lv_province = finder.castView(view, R.id.lv_province, "field 'lv_province'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lv_province = null;
  }
}
