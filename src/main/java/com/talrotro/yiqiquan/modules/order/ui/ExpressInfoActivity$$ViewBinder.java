/*
 * Binds the four views of the express-info screen by id onto the activity's fields, and clears
 * those fields again on unbind.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class ExpressInfoActivity$$ViewBinder<T extends ExpressInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the source, so
    // every id here must exist in the layout; castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_express, "field 'lvExpress'");
    target.lvExpress = finder.castView(view, R.id.lv_express, "field 'lvExpress'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_express_code, "field 'tvExpressCode'");
    target.tvExpressCode = finder.castView(view, R.id.tv_express_code, "field 'tvExpressCode'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the view tree after unbinding.
    target.mTitleBar = null;
    target.lvExpress = null;
    target.tvCompany = null;
    target.tvExpressCode = null;
  }
}
