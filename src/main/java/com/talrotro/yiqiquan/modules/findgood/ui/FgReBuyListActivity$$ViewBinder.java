/*
 * Connects the repeat-buy list screen to its layout. bind fetches the title bar, the
 * pull-to-refresh list, the initiate button and two containers by id, casts each to its field's
 * type, and sends taps on the button to the activity's onClick. The two containers are the list
 * area and the empty-state area that the activity swaps between, and unbind clears all five
 * fields.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

import me.maxwin.view.XListView;

public class FgReBuyListActivity$$ViewBinder<T extends FgReBuyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_rebuy_list, "field 'mLvReBuyList'");
    target.mLvReBuyList = finder.castView(view, R.id.lv_rebuy_list, "field 'mLvReBuyList'");
    // The button is the only view here that gets a click listener. Taps on list items are wired by
    // the activity itself.
    view = finder.findRequiredView(source, R.id.btn_initiate, "field 'mBtnInitiate' and method 'onClick'");
    target.mBtnInitiate = finder.castView(view, R.id.btn_initiate, "field 'mBtnInitiate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_rebuy, "field 'mRlFgRebuy'");
    target.mRlFgRebuy = finder.castView(view, R.id.rl_fg_rebuy, "field 'mRlFgRebuy'");
    view = finder.findRequiredView(source, R.id.rl_fg_rebuy_empty_view, "field 'mRlEmptyView'");
    target.mRlEmptyView = finder.castView(view, R.id.rl_fg_rebuy_empty_view, "field 'mRlEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mLvReBuyList = null;
    target.mBtnInitiate = null;
    target.mRlFgRebuy = null;
    target.mRlEmptyView = null;
  }
}
