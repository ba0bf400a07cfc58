/*
 * Binds SelectScopeActivity's title bar, scope list and submit button from the inflated layout,
 * and routes submit-button clicks to the activity's onClick. bind looks each view up by id and
 * casts it into the matching field of the target. A missing view fails with the quoted field
 * description. unbind clears the same three fields.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class SelectScopeActivity$$ViewBinder<T extends SelectScopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_scope, "field 'lvScope'");
    target.lvScope = finder.castView(view, R.id.lv_scope, "field 'lvScope'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The listener goes on the same view that was cast into btnSubmit, so tapping that button runs
    // onClick. The debouncing base class swallows taps that arrive in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.lvScope = null;
    target.btnSubmit = null;
  }
}
