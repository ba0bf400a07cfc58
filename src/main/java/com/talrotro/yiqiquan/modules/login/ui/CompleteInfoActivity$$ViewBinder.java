/*
 * Connects CompleteInfoActivity's fields and click handler to the views of its inflated layout.
 * bind looks up each id in source through the finder and casts it into the matching field. For the
 * seven row and button views it also attaches a listener that forwards to target.onClick, so a
 * single switch in the activity handles every click. unbind clears the same eight fields, so the
 * activity can use them only between bind and unbind.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class CompleteInfoActivity$$ViewBinder<T extends CompleteInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports the given description when an id is absent from source, so binding
   * stops at that view instead of leaving a null field behind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener reads only the final target, so
    // reassigning view afterwards does not change listeners already attached.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    // The debouncing listener filters rapid repeat clicks before passing the view on to the
    // activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onClick'");
    target.rlCompany = finder.castView(view, R.id.rl_company, "field 'rlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onClick'");
    target.rlAge = finder.castView(view, R.id.rl_age, "field 'rlAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tag, "field 'rlTag' and method 'onClick'");
    target.rlTag = finder.castView(view, R.id.rl_tag, "field 'rlTag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_major, "field 'rlMajor' and method 'onClick'");
    target.rlMajor = finder.castView(view, R.id.rl_major, "field 'rlMajor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the activity's references to the bound views. Listeners attached in bind stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.rlName = null;
    target.rlCompany = null;
    target.rlLocation = null;
    target.rlAge = null;
    target.rlTag = null;
    target.rlMajor = null;
    target.btnRegister = null;
  }
}
