/*
 * Declares an activity with no behaviour beyond what BaseActivity provides.
 */
package com.talrotro.yiqiquan.modules.publish.ui;

import com.talrotro.yiqiquan.Base.app.BaseActivity;

public class MyPublishActivity extends BaseActivity {
}
