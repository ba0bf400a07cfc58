/*
 * Connects YQQActivity to its layout. bind looks up six required views by id (title bar, drawer,
 * navigation view, search view, search layout and staggered grid), casts each to its field type
 * and stores it on the activity. The search view and the search layout also get a click listener
 * that forwards to the activity's onClick. unbind sets all six fields back to null.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.etsy.android.grid.StaggeredGridView;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class YQQActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.YQQActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    // This view is tied to both a field and onClick, so the description names both for the error
    // thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onClick'");
    target.searchview = finder.castView(view, R.id.searchview, "field 'searchview'");
    // ButterKnife's debouncing listener ignores further taps until its posted reset runs, so a
    // quick double tap starts SearchActivity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.staggered_view, "field 'staggeredView'");
    target.staggeredView = finder.castView(view, R.id.staggered_view, "field 'staggeredView'");
  }

  /**
   * Clearing the fields lets the activity drop its view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.drawerlayout = null;
    target.navigationView = null;
    target.searchview = null;
    target.searchLayout = null;
    target.staggeredView = null;
  }
}
