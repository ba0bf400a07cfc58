/*
 * Inflates the layout resource against the parent without attaching it, so the root keeps its XML
 * layout params and DialogPlus can use it as content.
 */
package com.talrotro.yiqiquan.views.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder whose content is inflated from a layout resource.
 */
public class ViewHolder implements Holder {
    private final int layoutRes;

    public ViewHolder(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutRes, parent, false);
    }
}
