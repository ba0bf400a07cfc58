/*
 * Paints a circle in the fill colour, lets ImageView draw any drawable over it, then writes the
 * text on top in white. setText and setFillColor both invalidate, so the next draw uses the new
 * values.
 */
package com.talrotro.yiqiquan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar made of text: a circle filled with the fill colour and the text centred in white.
 */
public class CircleTextImageView extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;
    private int mFillColor = Color.GRAY;

    public CircleTextImageView(Context context) {
        super(context);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so the circle always fits: a 120×80 view gives r =
        // 40.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        mPaint.setColor(mFillColor);
        canvas.drawCircle(cx, cy, r, mPaint);
        // Runs between the circle and the text, so a drawable covers the fill but never the text.
        super.onDraw(canvas);
        if (mText != null) {
            mPaint.setColor(Color.WHITE);
            // Text size follows the circle: r = 40 gives a size of 28.
            mPaint.setTextSize(r * 0.7f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyph box is centred on cy. With ascent −26 and descent 7,
            // the baseline lands at cy + 9.5.
            canvas.drawText(mText, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
