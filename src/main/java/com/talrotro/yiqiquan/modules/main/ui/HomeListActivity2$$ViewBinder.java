/*
 * Connects the views in HomeListActivity2's layout to its fields and its single click handler.
 * bind looks up each required view by id through the Finder and casts it into the matching field
 * of the target. For the clickable views it also installs a listener that passes the tapped view
 * to target.onClick, where one switch on the view id handles every tap. unbind later clears the
 * same fields. bind must run before the activity reads any of these fields; the activity triggers
 * it through ButterKnife.bind(this) in onCreate, right after setContentView.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.views.CircleImageView;

import me.maxwin.view.XListView;

/**
 * The binder writes the target's fields directly, so those fields in HomeListActivity2 must stay
 * non-private and in this package. The type bound T extends HomeListActivity2, so one binder also
 * serves its subclasses.
 */
public class HomeListActivity2$$ViewBinder<T extends HomeListActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails as soon as an id is missing from source, and the quoted text names the
   * field or method in that error. castView converts the view to the field's declared type. A
   * layout that drops or retypes any of these ids therefore fails here, at bind time, rather than
   * later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first three views (drawer, navigation view and list) are bound to fields only and get no
    // click listener.
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.lv_home, "field 'lvHome'");
    target.lvHome = finder.castView(view, R.id.lv_home, "field 'lvHome'");
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onClick'");
    target.imageHead = finder.castView(view, R.id.image_head, "field 'imageHead'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap has been
    // handled, so a quick double tap does not start the same screen twice. Each listener passes
    // the clicked view itself, and onClick tells the rows apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login, "field 'imageLogin' and method 'onClick'");
    target.imageLogin = finder.castView(view, R.id.iv_login, "field 'imageLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_username, "field 'rlMyUsername' and method 'onClick'");
    target.rlMyUsername = finder.castView(view, R.id.rl_my_username, "field 'rlMyUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_biz, "field 'rlMyBiz' and method 'onClick'");
    target.rlMyBiz = finder.castView(view, R.id.rl_my_biz, "field 'rlMyBiz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvUsername is display-only: it gets no listener, and initView and onRestart fill its text.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.rl_my_password, "field 'rlMyPassword' and method 'onClick'");
    target.rlMyPassword = finder.castView(view, R.id.rl_my_password, "field 'rlMyPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onClick'");
    target.rlSet = finder.castView(view, R.id.rl_set, "field 'rlSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onClick'");
    target.ivUser = finder.castView(view, R.id.iv_user, "field 'ivUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_teambuy, "field 'rlMyTeambuy' and method 'onClick'");
    target.rlMyTeambuy = finder.castView(view, R.id.rl_my_teambuy, "field 'rlMyTeambuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_addr, "field 'rlMyAddr' and method 'onClick'");
    target.rlMyAddr = finder.castView(view, R.id.rl_my_addr, "field 'rlMyAddr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ip_set, "field 'rlIpSet' and method 'onClick'");
    target.rlIpSet = finder.castView(view, R.id.rl_ip_set, "field 'rlIpSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_find_list, "field 'rlMyFindList' and method 'onClick'");
    target.rlMyFindList = finder.castView(view, R.id.rl_my_find_list, "field 'rlMyFindList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field rlOrderedList is filled from the rl_rebuy_list view, matching the @Bind on that
    // field. onClick therefore handles this row under R.id.rl_rebuy_list.
    view = finder.findRequiredView(source, R.id.rl_rebuy_list, "field 'rlOrderedList' and method 'onClick'");
    target.rlOrderedList = finder.castView(view, R.id.rl_rebuy_list, "field 'rlOrderedList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views have no field in the activity. Only their clicks are wired, and both go
    // to the same onClick as every other row.
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchview, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 18 view fields set in bind, so the target no longer holds these views. The click
   * listeners stay attached to the views. Any code that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.drawerlayout = null;
    target.navigationView = null;
    target.lvHome = null;
    target.imageHead = null;
    target.imageLogin = null;
    target.rlMyUsername = null;
    target.rlMyBiz = null;
    target.tvUsername = null;
    target.rlMyPassword = null;
    target.rlHelp = null;
    target.rlSet = null;
    target.exit = null;
    target.ivUser = null;
    target.rlMyTeambuy = null;
    target.rlMyAddr = null;
    target.rlIpSet = null;
    target.rlMyFindList = null;
    target.rlOrderedList = null;
  }
}
