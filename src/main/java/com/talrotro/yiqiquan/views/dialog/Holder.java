package com.talrotro.yiqiquan.views.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the content view of a DialogPlus.
 */
public interface Holder {
    View getView(LayoutInflater inflater, ViewGroup parent);
}
