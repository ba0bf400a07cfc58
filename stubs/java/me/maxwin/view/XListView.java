/*
 * Unlike the library, the header does not stretch with the finger or spring back; a pull only
 * changes the header's text. Loading more starts when scrolling stops at the last row, not on a
 * pull up past the end.
 */
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the XListView library: a ListView with a pull-to-refresh header and a load-more
 * footer, both plain TextViews. The header is always list position 0, so the first data row is at
 * position 1 (callers use position - 1). Pulling down at the top and letting go calls onRefresh;
 * scrolling to the end, or tapping the footer, calls onLoadMore while load is enabled, no refresh
 * runs and the list has not been marked as having no more.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private TextView mHeaderText;
    private TextView mFooterText;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private boolean mHasNoMore;
    private String mRefreshTime;
    private float mDownY = -1;
    private float mPullDistance;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mPullDistance = 5 * padding;

        LinearLayout header = new LinearLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setPadding(0, padding, 0, padding);
        mHeaderText.setVisibility(GONE);
        header.addView(mHeaderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setVisibility(GONE);
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addFooterView(footer, null, false);

        // This is registered through the plain ListView method, so a scroll listener the app sets
        // later replaces it and ends load-more on scroll; the library keeps its own listener and
        // passes events on to the app's.
        setOnScrollListener(this);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable && !mPullRefreshing) {
            mHeaderText.setVisibility(GONE);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            mHasNoMore = false;
        }
        updateFooter();
    }

    /** The list has reached its end: the footer says so and load-more stops until re-enabled or refreshed. */
    public void setHasNoMore() {
        mHasNoMore = true;
        mPullLoading = false;
        updateFooter();
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time;
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderText.setVisibility(GONE);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        updateFooter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mDownY;
                if (mEnablePullRefresh && !mPullRefreshing && mDownY >= 0 && dy > 0
                        && getFirstVisiblePosition() == 0) {
                    String text = dy > mPullDistance ? "松开刷新" : "下拉刷新";
                    if (mRefreshTime != null) {
                        text += "\n上次更新：" + mRefreshTime;
                    }
                    mHeaderText.setText(text);
                    mHeaderText.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPullRefreshing && mHeaderText.getVisibility() == VISIBLE) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getRawY() - mDownY > mPullDistance) {
                        startRefresh();
                    } else {
                        mHeaderText.setVisibility(GONE);
                    }
                }
                mDownY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHasNoMore = false;
        updateFooter();
        mHeaderText.setText("正在刷新...");
        mHeaderText.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (mEnablePullLoad && !mPullLoading && !mPullRefreshing && !mHasNoMore && mListener != null) {
            mPullLoading = true;
            updateFooter();
            mListener.onLoadMore();
        }
    }

    private void updateFooter() {
        mFooterText.setVisibility(mEnablePullLoad || mHasNoMore ? VISIBLE : GONE);
        mFooterText.setText(mHasNoMore ? "没有更多了" : (mPullLoading ? "正在加载..." : "加载更多"));
    }
}
