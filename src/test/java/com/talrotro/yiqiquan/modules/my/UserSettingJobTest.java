/*
 * Opens the settings screen from the home screen's drawer and checks it. It logs in through the
 * test backend, grants the phone-state permission and sets up the home screen. It then taps the
 * settings row and builds UserSettingActivity from the intent that was started. Tapping every row
 * must start nothing, and the title bar's back child must finish the screen.
 */
package com.talrotro.yiqiquan.modules.my;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal settings from the drawer (its rows do nothing yet).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingJobTest {

    @Test
    public void settingsOpenFromTheDrawerAndGoBack() {
        TestBackend.login();
        // The permission is granted before the home activity is built on the next line, so setup
        // already runs with it.
        shadowOf(BaseApplication.mInstance).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        HomeListActivity2 home = Robolectric.buildActivity(HomeListActivity2.class).setup().get();
        home.findViewById(R.id.rl_set).performClick();
        // Drains the main looper so that any work posted by the click has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), intent.getComponent().getClassName());
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
        ViewGroup titleBar = (ViewGroup) setting.findViewById(R.id.title_bar);
        assertEquals("个人设置", ((TextView) titleBar.getChildAt(1)).getText().toString());
        // Each row is tapped and the looper drained after it; the null check below then proves
        // that none of the taps started an activity.
        for (int id : new int[]{R.id.profile_image, R.id.rl_username, R.id.rl_userphone, R.id.rl_modify_pwd}) {
            setting.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(setting).getNextStartedActivity());
        // In this title bar, child 0 is the back control and child 1 is the title text read above.
        titleBar.getChildAt(0).performClick();
        assertTrue(setting.isFinishing());
    }
}
