/*
 * Keeps a clear icon in the right compound-drawable slot only while the field holds text. init
 * builds the icon, a text watcher refreshes the slot after every change, and onTouchEvent empties
 * the field when a release lands over the icon.
 */
package com.talrotro.yiqiquan.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon on the right while it holds text; tapping the icon empties it.
 */
public class DeletableEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public DeletableEditText(Context context) {
        super(context);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // The icon's side is 1.2 times the text size in pixels, so 40 px text gives a 48 px
        // square. setCompoundDrawables, unlike the intrinsic-bounds variant, needs these bounds
        // set beforehand.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Text set by the super constructor, such as text from XML, already exists here, so the
        // icon is set once before the watcher is added.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right slot; d[0], d[1] and d[3] keep the left, top and bottom drawables
        // as they were.
        setCompoundDrawables(d[0], d[1], length() > 0 ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only X is tested: a release counts if it lies at or to the right of the icon's left
        // edge. For example, a width of 600, right padding of 20 and an icon of 48 give X >= 532.
        // Down and move events still reach the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            // Clearing fires the text watcher, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
