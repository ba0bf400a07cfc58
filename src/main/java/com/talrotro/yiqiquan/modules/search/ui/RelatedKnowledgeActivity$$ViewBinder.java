/*
 * Binds RelatedKnowledgeActivity's title bar, list and refresh layout from source by id, casting
 * each to its field type; a missing view makes findRequiredView fail with the quoted description.
 * unbind clears the three fields.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.views.refresh.MyRefreshLayout;

public class RelatedKnowledgeActivity$$ViewBinder<T extends com.talrotro.yiqiquan.modules.search.ui.RelatedKnowledgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_relate_knowledge, "field 'lvRelateKnowledge'");
    target.lvRelateKnowledge = finder.castView(view, R.id.lv_relate_knowledge, "field 'lvRelateKnowledge'");
    // Cast to MyRefreshLayout, so the view under this id must be that class or a subclass, or
    // castView fails.
    view = finder.findRequiredView(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_listview_refresh, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.lvRelateKnowledge = null;
    target.mRefreshLayout = null;
  }
}
