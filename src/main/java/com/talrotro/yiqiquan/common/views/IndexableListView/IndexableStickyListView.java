/*
 * Builds a ListView and a vertical letter bar in code, and keeps two lists: mDatas holds the
 * sorted entries and mRows holds what is shown. bindDatas sorts the entries and calls
 * searchTextChange, which rebuilds mRows by inserting a letter title before the first entry
 * carrying that letter. RowAdapter renders mRows through the caller's IndexBarAdapter, so
 * setAdapter must come before any row is drawn. Touching the bar maps the touch's Y position to a
 * letter and jumps to that letter's title row.
 */
package com.talrotro.yiqiquan.common.views.IndexableListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list grouped by first spell (A-Z, then #), each group headed by a title row, with a letter bar
 * on the right that jumps to a group. Rows come from an IndexBarAdapter.
 */
public class IndexableStickyListView extends FrameLayout {
    /**
     * There are 27 labels, one per bar cell; each is a single-character string like those
     * getFirstSpell returns, which lets indexOf on mRows find them.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private ListView mListView;
    private IndexBarAdapter mAdapter;
    private OnItemContentClickListener mListener;
    private List<IndexEntity> mDatas = new ArrayList<>();
    // Rows shown: a String is a group title, an IndexEntity an entry.
    private List<Object> mRows = new ArrayList<>();
    /**
     * A single adapter over mRows; setAdapter hands it to the ListView, and searchTextChange
     * refreshes it after each rebuild.
     */
    private RowAdapter mRowAdapter = new RowAdapter();

    public interface OnItemContentClickListener {
        void onItemClick(View v, IndexEntity indexEntity);
    }

    public IndexableStickyListView(Context context) {
        this(context, null);
    }

    public IndexableStickyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableStickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mListView = new ListView(context);
        mListView.setVerticalScrollBarEnabled(false);
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the ListView's own adapter, so list headers do
                // not shift the lookup; title rows are Strings and are skipped here.
                Object row = parent.getItemAtPosition(position);
                if (mListener != null && row instanceof IndexEntity) {
                    mListener.onItemClick(view, (IndexEntity) row);
                }
            }
        });

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < LETTERS.length(); i++) {
            TextView tv = new TextView(context);
            tv.setText(LETTERS.substring(i, i + 1));
            tv.setTextSize(11);
            tv.setTextColor(Color.GRAY);
            tv.setGravity(Gravity.CENTER);
            // A height of 0 with weight 1 splits the bar's height evenly among the 27 letters.
            bar.addView(tv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        bar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Maps Y to a letter index and clamps it to 0..26. For example, a 540 px bar
                // touched at Y=250 gives 250*27/540 = 12.5, cast to 12, the letter M; dragging
                // above or below the bar picks A or #.
                int i = Math.max(0, Math.min((int) (event.getY() * LETTERS.length() / v.getHeight()), LETTERS.length() - 1));
                // indexOf compares with String.equals, so only the title String matches; a letter
                // with no shown entries gives -1 and the list does not move.
                int row = mRows.indexOf(LETTERS.substring(i, i + 1));
                if (row >= 0) {
                    // Header views come before mRows in the ListView, so their count is added to
                    // the row index.
                    mListView.setSelection(row + mListView.getHeaderViewsCount());
                }
                // Consumes every event, moves included, so dragging along the bar keeps jumping
                // between groups.
                return true;
            }
        });
        // The bar is 24 dp wide and is laid over the list's right edge, since both are children of
        // this FrameLayout.
        LayoutParams lp = new LayoutParams((int) (24 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.RIGHT;
        addView(bar, lp);
    }

    public void setAdapter(IndexBarAdapter adapter) {
        mAdapter = adapter;
        // The ListView always gets RowAdapter; the caller's adapter only creates and binds the row
        // views.
        mListView.setAdapter(mRowAdapter);
    }

    /**
     * Sorts a copy of the entries by first spell and shows them all.
     */
    public void bindDatas(List<? extends IndexEntity> datas) {
        // Sorting a new ArrayList leaves the caller's list in its original order.
        mDatas = new ArrayList<>(datas);
        Collections.sort(mDatas, new PinyinComparator<IndexEntity>());
        // null text means no filter, so every entry is shown.
        searchTextChange(null);
    }

    public ListView getListView() {
        return mListView;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows only the entries whose name, mobile or company contains text; an empty text shows all.
     */
    public void searchTextChange(String text) {
        mRows.clear();
        for (IndexEntity entity : mDatas) {
            // matches is a case-sensitive substring test on name, mobile and company.
            if (text == null || text.length() == 0 || entity.matches(text)) {
                // Each letter's title is added once, just before the first matching entry with
                // that first spell.
                if (!mRows.contains(entity.getFirstSpell())) {
                    mRows.add(entity.getFirstSpell());
                }
                mRows.add(entity);
            }
        }
        mRowAdapter.notifyDataSetChanged();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types stop the ListView from recycling a title view into an entry row or
            // the reverse.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a title and type 1 is an entry; isEnabled and getView branch on the same
            // test.
            return mRows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                if (convertView == null) {
                    // The title may sit inside the layout it was inflated with; the row is its root.
                    TextView title = mAdapter.onCreateTitleViewHolder(parent);
                    convertView = title.getRootView();
                    // The tag keeps the TextView, so a recycled title row is relabelled without
                    // calling onCreateTitleViewHolder again.
                    convertView.setTag(title);
                }
                ((TextView) convertView.getTag()).setText((String) row);
                return convertView;
            }
            if (convertView == null) {
                IndexBarAdapter.ViewHolder holder = mAdapter.onCreateViewHolder(parent);
                convertView = holder.itemView;
                convertView.setTag(holder);
            }
            // position is the index in mRows, which counts title rows; it is not the entry's index
            // in the bound data.
            mAdapter.onBindViewHolder((IndexBarAdapter.ViewHolder) convertView.getTag(), (IndexEntity) row, position);
            return convertView;
        }
    }
}
