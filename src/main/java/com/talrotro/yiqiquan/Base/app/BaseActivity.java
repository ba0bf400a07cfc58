/*
 * Base activity that builds a non-cancelable "loading" progress dialog in onCreate and keeps it in
 * loadingDialog, so subclasses can show and dismiss it while work runs.
 */
package com.talrotro.yiqiquan.Base.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有界面的基类, 提供加载对话框。
 */
public class BaseActivity extends AppCompatActivity {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        loadingDialog = dialog;
    }
}
