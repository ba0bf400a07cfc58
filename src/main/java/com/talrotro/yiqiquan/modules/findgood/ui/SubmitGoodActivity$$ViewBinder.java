/*
 * Wires the views of SubmitGoodActivity's layout to its fields and sends clicks on four of them to
 * its single onClick method. bind looks up each view by resource id in the given source, casts it
 * to the field's type and stores it. For the submit button, the area row and both client-info
 * rows, it also attaches a DebouncingOnClickListener that forwards to target.onClick. unbind nulls
 * all twelve fields. bind has to run after the layout is inflated, because findRequiredView fails
 * when an id is missing; the description strings only name the field or method in that failure
 * message.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class SubmitGoodActivity$$ViewBinder<T extends SubmitGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its cast, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a fast double tap on submit reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'");
    target.mEdtRemark = finder.castView(view, R.id.edt_remark, "field 'mEdtRemark'");
    // The row receives the click while the separate text view below shows the chosen area; the
    // activity writes to that text view later.
    view = finder.findRequiredView(source, R.id.rl_submit_good_select_area, "field 'mRlSelectArea' and method 'onClick'");
    target.mRlSelectArea = finder.castView(view, R.id.rl_submit_good_select_area, "field 'mRlSelectArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_area, "field 'mTvSelectArea'");
    target.mTvSelectArea = finder.castView(view, R.id.tv_select_area, "field 'mTvSelectArea'");
    view = finder.findRequiredView(source, R.id.rl_remark_client_info, "field 'mRlClientInfo' and method 'onClick'");
    target.mRlClientInfo = finder.castView(view, R.id.rl_remark_client_info, "field 'mRlClientInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Both client rows forward to the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_modify_remark_client_info, "field 'mRlModifyClientInfo' and method 'onClick'");
    target.mRlModifyClientInfo = finder.castView(view, R.id.rl_modify_remark_client_info, "field 'mRlModifyClientInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_client_info, "field 'mLlClientInfo'");
    target.mLlClientInfo = finder.castView(view, R.id.ll_client_info, "field 'mLlClientInfo'");
    view = finder.findRequiredView(source, R.id.tv_client_name, "field 'mTvClientName'");
    target.mTvClientName = finder.castView(view, R.id.tv_client_name, "field 'mTvClientName'");
    view = finder.findRequiredView(source, R.id.tv_client_mobile, "field 'mTvClientMobile'");
    target.mTvClientMobile = finder.castView(view, R.id.tv_client_mobile, "field 'mTvClientMobile'");
    view = finder.findRequiredView(source, R.id.tv_client_company, "field 'mTvClientCompany'");
    target.mTvClientCompany = finder.castView(view, R.id.tv_client_company, "field 'mTvClientCompany'");
    view = finder.findRequiredView(source, R.id.edt_submit_good_address, "field 'mEdtAddress'");
    target.mEdtAddress = finder.castView(view, R.id.edt_submit_good_address, "field 'mEdtAddress'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected once the activity is gone; the click
    // listeners stay attached to the views themselves.
    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mEdtRemark = null;
    target.mRlSelectArea = null;
    target.mTvSelectArea = null;
    target.mRlClientInfo = null;
    target.mRlModifyClientInfo = null;
    target.mLlClientInfo = null;
    target.mTvClientName = null;
    target.mTvClientMobile = null;
    target.mTvClientCompany = null;
    target.mEdtAddress = null;
  }
}
