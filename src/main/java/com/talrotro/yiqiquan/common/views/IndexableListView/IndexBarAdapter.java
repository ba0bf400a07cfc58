package com.talrotro.yiqiquan.common.views.IndexableListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Makes the rows of IndexableStickyListView: a TextView for each letter title and a ViewHolder for
 * each entry.
 */
public abstract class IndexBarAdapter<T extends IndexEntity> {

    protected abstract TextView onCreateTitleViewHolder(ViewGroup parent);

    protected abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(ViewHolder holder, T item, int position);

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
