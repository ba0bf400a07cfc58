/*
 * A support ViewPager subclass whose touch handling is gated by one flag. The flag is read on
 * every touch event, so setNoScroll takes effect from the next touch.
 */
package com.talrotro.yiqiquan.common.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off with setNoScroll(true); setCurrentItem still works.
 */
public class ControlScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches with the child views, so the pager never takes over
        // a drag.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit skips super entirely while noScroll is true, so the pager's own drag
        // handling never sees the event.
        return !noScroll && super.onTouchEvent(ev);
    }
}
