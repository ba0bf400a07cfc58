/*
 * Looks up each view of the modify-client-address screen by resource id in the given source, casts
 * it to the matching activity field and stores it there. Unbind clears the same seven fields. The
 * required lookup throws, quoting the field description, when an id is missing, so the layout used
 * as source must contain every listed view. The select-area row also gets a click listener that
 * forwards to the activity's onClick.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;

public class FgModifyClientAddressActivity$$ViewBinder<T extends FgModifyClientAddressActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.edt_modify_client_address_receiver, "field 'mEdtReceiver'");
    target.mEdtReceiver = finder.castView(view, R.id.edt_modify_client_address_receiver, "field 'mEdtReceiver'");
    view = finder.findRequiredView(source, R.id.edt_modify_client_address_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_modify_client_address_mobile, "field 'mEdtMobile'");
    view = finder.findRequiredView(source, R.id.edt_modify_client_address_company, "field 'mEdtCompany'");
    target.mEdtCompany = finder.castView(view, R.id.edt_modify_client_address_company, "field 'mEdtCompany'");
    view = finder.findRequiredView(source, R.id.tv_modify_client_address_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_modify_client_address_area, "field 'mTvArea'");
    // One lookup serves both the field and the click listener, so the description names both uses.
    view = finder.findRequiredView(source, R.id.rl_modify_client_address_select_area, "field 'mRlSelectArea' and method 'onClick'");
    target.mRlSelectArea = finder.castView(view, R.id.rl_modify_client_address_select_area, "field 'mRlSelectArea'");
    // The debouncing listener drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_modify_client_address_detail, "field 'mEdtDetailAddress'");
    target.mEdtDetailAddress = finder.castView(view, R.id.edt_modify_client_address_detail, "field 'mEdtDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's view references, so the views must not be used
    // after unbind.
    target.mTitleBar = null;
    target.mEdtReceiver = null;
    target.mEdtMobile = null;
    target.mEdtCompany = null;
    target.mTvArea = null;
    target.mRlSelectArea = null;
    target.mEdtDetailAddress = null;
  }
}
