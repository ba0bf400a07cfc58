/*
 * Builds a design-library Snackbar and moves its view to the top when that view uses FrameLayout
 * params. Icon, padding and width go to the Snackbar's message TextView, and the icon is sized
 * from dp with rounding.
 */
package com.androidadvance.topsnackbar;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for TSnackbar (a snackbar shown at the top): hands on to the design library's
 * Snackbar, placed at the top of its parent, with an optional icon left of the message.
 */
public class TSnackbar {

    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private final Snackbar mSnackbar;
    private final TextView mText;

    private TSnackbar(Snackbar snackbar) {
        mSnackbar = snackbar;
        mText = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
    }

    public static TSnackbar make(View view, String text, int duration) {
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setActionTextColor(int color) {
        mSnackbar.setActionTextColor(color);
        return this;
    }

    /** Puts the drawable left of the message, sized sizeDp by sizeDp. */
    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        Drawable icon = ContextCompat.getDrawable(mText.getContext(), drawableRes);
        if (icon != null) {
            int size = (int) (sizeDp * mText.getResources().getDisplayMetrics().density + 0.5f);
            icon.setBounds(0, 0, size, size);
        }
        mText.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        mText.setCompoundDrawablePadding(padding);
        return this;
    }

    public TSnackbar setMaxWidth(int maxWidth) {
        mText.setMaxWidth(maxWidth);
        return this;
    }

    public View getView() {
        return mSnackbar.getView();
    }

    public void show() {
        mSnackbar.show();
    }
}
