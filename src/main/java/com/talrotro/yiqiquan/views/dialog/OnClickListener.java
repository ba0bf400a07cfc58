package com.talrotro.yiqiquan.views.dialog;

import android.view.View;

/**
 * Receives clicks on the views of a DialogPlus content.
 */
public interface OnClickListener {
    void onClick(DialogPlus dialog, View view);
}
