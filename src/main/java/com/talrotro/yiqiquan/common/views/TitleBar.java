/*
 * Builds the bar in code in its constructor: a left group (image, then text), a centred title, and
 * a right group (text, then image). Each group takes one click listener that covers the whole
 * group. setTitle sets every part at once through the two show helpers, while the single-part
 * setters change one part. The constructor ends with an empty setTitle, so a new bar shows only
 * its background until a setter runs.
 */
package com.talrotro.yiqiquan.common.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;

/**
 * 标题栏: left image + text, centred title, right text + image. A 0 icon or an empty text hides
 * that part. Without a background from the layout it takes colorPrimary; all text starts white.
 */
public class TitleBar extends RelativeLayout {
    private LinearLayout mLeftLayout, mRightLayout;
    private ImageView mLeftImage, mRightImage;
    private TextView mLeftText, mTitleText, mRightText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already applied any background from the layout or a style, so
        // this only fills in a missing one.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        // This is a minimum height; the side groups stretch to the full height because their
        // layout params use MATCH_PARENT.
        setMinimumHeight(dp(48));
        int pad = dp(10);

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(pad, 0, pad, 0);
        mLeftImage = new ImageView(context);
        mLeftText = newText(15);
        mLeftLayout.addView(mLeftImage);
        mLeftLayout.addView(mLeftText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftLayout, lp);

        mTitleText = newText(18);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(pad, 0, pad, 0);
        mRightText = newText(15);
        mRightImage = new ImageView(context);
        mRightLayout.addView(mRightText);
        mRightLayout.addView(mRightImage);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightLayout, lp);

        // Hides both images and side texts, empties the title and clears both listeners.
        setTitle(0, null, null, 0, null, null, null);
    }

    private TextView newText(int sp) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setSingleLine(true);
        return tv;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.75 is 17.5, plus 0.5 gives 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void show(ImageView iv, int res) {
        // For 0, setImageResource is skipped, so a hidden image keeps its previous drawable.
        if (res != 0) {
            iv.setImageResource(res);
        }
        iv.setVisibility(res != 0 ? VISIBLE : GONE);
    }

    private static void show(TextView tv, String text) {
        tv.setText(text);
        // Null and empty text both hide the view, and GONE lets its group shrink around the child
        // that remains.
        tv.setVisibility(text != null && text.length() > 0 ? VISIBLE : GONE);
    }

    /**
     * A null listener clears any listener the group had before.
     */
    public void setTitle(int leftIcon, String leftText, String title, int rightIcon, String rightText,
                         View.OnClickListener left, View.OnClickListener right) {
        show(mLeftImage, leftIcon);
        show(mLeftText, leftText);
        // The title is set even when null or empty and is never hidden.
        mTitleText.setText(title);
        show(mRightImage, rightIcon);
        show(mRightText, rightText);
        mLeftLayout.setOnClickListener(left);
        mRightLayout.setOnClickListener(right);
    }

    public void setTitle2(int leftIcon, String leftText, String title, int rightIcon, String rightText,
                          View.OnClickListener left, View.OnClickListener right) {
        // Does the same as the seven-argument setTitle.
        setTitle(leftIcon, leftText, title, rightIcon, rightText, left, right);
    }

    /**
     * Changes only the centre text; icons, side texts and listeners stay as they are.
     */
    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    /**
     * Colours the title and the right action text; setSubTitleColor can recolour the latter.
     */
    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
        mRightText.setTextColor(color);
    }

    public void setSubTitleColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        show(mLeftImage, resId);
    }

    public void setLeftText(String text) {
        show(mLeftText, text);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        mLeftLayout.setOnClickListener(listener);
    }

    /**
     * Hides the right image and text and drops their click listener.
     */
    public void removeAllActions() {
        show(mRightImage, 0);
        show(mRightText, null);
        mRightLayout.setOnClickListener(null);
    }
}
