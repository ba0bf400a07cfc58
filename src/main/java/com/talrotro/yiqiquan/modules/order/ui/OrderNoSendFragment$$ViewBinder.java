/*
 * Attaches OrderNoSendFragment's list and empty view. bind finds each view by id in the source and
 * casts it into its field, and unbind sets both fields to null again.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import me.maxwin.view.XListView;

public class OrderNoSendFragment$$ViewBinder<T extends OrderNoSendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If lv_no_send or empty_view is missing, findRequiredView throws an error that names the
    // quoted field; the field is not left null.
    view = finder.findRequiredView(source, R.id.lv_no_send, "field 'lvOrderNoSend'");
    target.lvOrderNoSend = finder.castView(view, R.id.lv_no_send, "field 'lvOrderNoSend'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.lvOrderNoSend = null;
    target.emptyView = null;
  }
}
