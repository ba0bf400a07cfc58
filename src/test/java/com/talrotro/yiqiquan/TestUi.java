package com.talrotro.yiqiquan;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: taps, pulls, typing, lookups and the dialogs up on the screens, as a user reaches them. A tap runs
 * the main looper before and after, so ButterKnife's click debounce is lifted again.
 */
public class TestUi {

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title bar's title text. */
    public static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString();
    }

    /** Every view with this id under root. */
    public static List<View> views(View root, int id, List<View> found) {
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** The view boxId of the list row whose view textId shows this text. */
    public static View inRow(View root, int textId, String text, int boxId) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : views(root, textId, new ArrayList<View>())) {
            if (text.equals(((TextView) v).getText().toString())) {
                View row = v;
                while (row.findViewById(boxId) == null) {
                    row = (View) row.getParent();
                }
                return row.findViewById(boxId);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the title bar action that shows this text. */
    public static void clickTitleAction(Activity activity, String text) {
        for (View v : views(activity.findViewById(R.id.title_bar), View.NO_ID, new ArrayList<View>())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                click((View) v.getParent());
                return;
            }
        }
        throw new AssertionError("no title action " + text);
    }

    /** A request's loading dialog is still up. */
    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The expired-session prompt (showLogin) is up. */
    public static boolean askedToLogIn() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() && "用户登录已过期，是否重新登录?".equals(
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Pulls the list down from the top and lets go. */
    public static void pull(ListView list) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 100; y <= 600; y += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, 10, 600, 0));
    }
}
