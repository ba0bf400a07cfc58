/*
 * Binds HomeActivity's annotated fields to the views in its layout and wires two click listeners.
 * bind looks up each id in source, casts the view to the field's type and assigns it on target.
 * The search view and the search layout also get a debouncing listener that forwards to
 * target.onClick. unbind clears every field it set, so views are not held after the layout is
 * released.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.Carousel;
import com.talrotro.yiqiquan.views.ScrollGridView;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not present, so the layout
    // must contain every bound id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.crs, "field 'carousel'");
    target.carousel = finder.castView(view, R.id.crs, "field 'carousel'");
    // The description names both the field and the onClick method, because this one view backs
    // both a field and a click binding.
    view = finder.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onClick'");
    target.searchview = finder.castView(view, R.id.searchview, "field 'searchview'");
    // A DebouncingOnClickListener drops a second click that arrives before the first one is
    // handled, so one tap opens only one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout gets the same forwarding listener as the search view, so taps on either one reach
    // the same onClick switch.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mScrollGridView'");
    target.mScrollGridView = finder.castView(view, R.id.mGridView, "field 'mScrollGridView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same set that bind assigned; a field added to bind must also be
    // cleared here.
    target.mTitleBar = null;
    target.drawerlayout = null;
    target.navigationView = null;
    target.carousel = null;
    target.searchview = null;
    target.searchLayout = null;
    target.mScrollGridView = null;
  }
}
