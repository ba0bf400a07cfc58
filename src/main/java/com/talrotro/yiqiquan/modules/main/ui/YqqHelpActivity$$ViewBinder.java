/*
 * Connects YqqHelpActivity to its layout. bind finds the title bar and the three help rows by id,
 * casts them to their field types and stores them on the activity. Each row also gets a click
 * listener that forwards to the activity's onClick. unbind clears all four fields.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class YqqHelpActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.YqqHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_faq, "field 'llFaq' and method 'onClick'");
    target.llFaq = finder.castView(view, R.id.ll_faq, "field 'llFaq'");
    // The debouncing listener ignores further taps until its posted reset runs, so a quick double
    // tap on a row starts only one web page.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shenming, "field 'llShenming' and method 'onClick'");
    target.llShenming = finder.castView(view, R.id.ll_shenming, "field 'llShenming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the fields releases the activity's view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.llFaq = null;
    target.llShenming = null;
    target.llAbout = null;
  }
}
