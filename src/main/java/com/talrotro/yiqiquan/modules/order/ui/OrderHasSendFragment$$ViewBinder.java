/*
 * Binds OrderHasSendFragment's list and empty-state views from source, the fragment's inflated
 * view. Binding fails if either id is missing or has the wrong type, and unbind nulls both fields
 * again.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class OrderHasSendFragment$$ViewBinder<T extends OrderHasSendFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_has_send, "field 'lvOrderHasSend'");
    target.lvOrderHasSend = finder.<XListView>castView(view, R.id.lv_has_send, "field 'lvOrderHasSend'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.<RelativeLayout>castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Reached from the fragment's onDestroyView through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.lvOrderHasSend = null;
    target.emptyView = null;
  }
}
