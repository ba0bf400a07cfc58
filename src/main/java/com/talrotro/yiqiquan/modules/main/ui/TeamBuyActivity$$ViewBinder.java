/*
 * Connects TeamBuyActivity to its layout. bind finds the title bar and the XListView by id, casts
 * each to its field type and stores it on the activity, and unbind clears both fields again.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

import me.maxwin.view.XListView;

public class TeamBuyActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.main.ui.TeamBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_team_buy, "field 'lv_team_buy'");
    target.lv_team_buy = finder.castView(view, R.id.lv_team_buy, "field 'lv_team_buy'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.lv_team_buy = null;
  }
}
