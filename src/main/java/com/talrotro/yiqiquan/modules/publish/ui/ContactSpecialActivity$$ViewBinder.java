/*
 * Binds the title_bar view from the activity's layout into ContactSpecialActivity.mTitleBar when
 * bind runs, and clears that field again in unbind.
 */
package com.talrotro.yiqiquan.modules.publish.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class ContactSpecialActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.publish.ui.ContactSpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no title_bar
    // view.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
  }
}
