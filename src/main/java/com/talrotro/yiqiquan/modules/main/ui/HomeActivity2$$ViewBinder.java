/*
 * Wires the views of the home screen's layout into the fields of a HomeActivity2 and routes their
 * clicks to its single onClick method. bind must run after the layout is set: it looks up each
 * view by resource id and stores the views the activity keeps in fields. Each clickable view gets
 * a debouncing listener that forwards to target.onClick, which tells them apart by view id. unbind
 * later clears the same fields so the activity stops holding views.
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

public class HomeActivity2$$ViewBinder<T extends HomeActivity2> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description if the id is absent from the layout, and
     * castView fails if the view is not of the field's type. The description strings only feed
     * those error messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups happen in the same order as the fields are declared. Each lookup reuses the
        // local view variable, so the listener attached after it always belongs to the view just
        // found.
        view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
        target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
        view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
        target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
        view = finder.findRequiredView(source, R.id.lv_home, "field 'lvHome'");
        target.lvHome = finder.castView(view, R.id.lv_home, "field 'lvHome'");
        // DebouncingOnClickListener drops a click that follows another one too quickly, so a
        // double tap on one of these views reaches target.onClick once. All eleven listeners
        // forward to the same method.
        view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onClick'");
        target.imageHead = finder.castView(view, R.id.image_head, "field 'imageHead'");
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
        // The name text is bound to a field but gets no click listener.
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
        // The add button and the search view are found only to receive a click listener. No field
        // keeps them, so unbind has nothing to clear for them.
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
     * Clears the thirteen fields bound above. The click listeners stay attached to their views.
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
    }
}
