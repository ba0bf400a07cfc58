/*
 * Adds a load-more signal to SwipeRefreshLayout. When setOnLoadListener is called, it installs a
 * scroll listener on each AbsListView child that checks, every time scrolling stops, whether the
 * end of the list is showing.
 */
package com.talrotro.yiqiquan.views.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * SwipeRefreshLayout that also reports a pull-up: when its list child stops scrolling at the last
 * row, OnLoadListener.onLoad() is called (not while a refresh is running).
 */
public class MyRefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener mOnLoadListener;

    public interface OnLoadListener {
        void onLoad();
    }

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only children present at the time of this call get the listener, so call it after the list
     * has been added. It replaces any scroll listener the list already had.
     */
    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AbsListView) {
                ((AbsListView) getChildAt(i)).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Fires when scrolling settles with the last item visible, for example 20
                        // items with last visible position 19. Empty lists and running refreshes
                        // are skipped. Because the check runs on every stop, coming to rest at the
                        // end again calls onLoad again.
                        if (scrollState == SCROLL_STATE_IDLE && !isRefreshing() && view.getCount() > 0
                                && view.getLastVisiblePosition() == view.getCount() - 1) {
                            mOnLoadListener.onLoad();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
            }
        }
    }
}
