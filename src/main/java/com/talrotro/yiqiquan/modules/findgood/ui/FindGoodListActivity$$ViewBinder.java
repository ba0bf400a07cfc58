/*
 * Connects the activity's view fields to the views in its layout and routes taps on the settle
 * button to the activity's onClick. bind looks up each required view by id, casts it to the
 * field's type and assigns it. unbind clears the same five fields.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

import me.maxwin.view.XListView;

public class FindGoodListActivity$$ViewBinder<T extends FindGoodListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_good_list_number, "field 'mLvGoodList'");
    target.mLvGoodList = finder.castView(view, R.id.lv_good_list_number, "field 'mLvGoodList'");
    view = finder.findRequiredView(source, R.id.tv_find_good_list_pay_sum, "field 'mTvPaySum'");
    target.mTvPaySum = finder.castView(view, R.id.tv_find_good_list_pay_sum, "field 'mTvPaySum'");
    view = finder.findRequiredView(source, R.id.tv_ship_fee_count, "field 'mTvShipFeeCount'");
    target.mTvShipFeeCount = finder.castView(view, R.id.tv_ship_fee_count, "field 'mTvShipFeeCount'");
    // One view lookup serves both the btnSettle field and the click listener. The listener wraps
    // target.onClick in ButterKnife's debouncing listener, which ignores a click that follows too
    // closely behind one it has already handled.
    view = finder.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onClick'");
    target.btnSettle = finder.castView(view, R.id.btn_settle, "field 'btnSettle'");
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
    // Every field that bind set is nulled, so the activity keeps no view references after
    // unbinding. The click listener stays on the button view itself.
    target.mTitleBar = null;
    target.mLvGoodList = null;
    target.mTvPaySum = null;
    target.mTvShipFeeCount = null;
    target.btnSettle = null;
  }
}
