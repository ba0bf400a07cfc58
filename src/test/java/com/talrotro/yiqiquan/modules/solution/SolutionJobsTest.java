/*
 * Robolectric test that opens the solutions screen from HomeActivity's first grid cell and checks
 * what it loads through TestBackend: a Carousel banner, a row of three recommended solutions, and
 * article rows paged by a footer. Rows are read through the adapter wrapped inside the list's
 * HeaderViewListAdapter, so their indexes start at the top row. Clicks go to the list itself,
 * whose positions count the header views first.
 */
package com.talrotro.yiqiquan.modules.solution;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.modules.main.ui.HomeActivity;
import com.talrotro.yiqiquan.modules.solution.ui.SolutionActivity;
import com.talrotro.yiqiquan.views.Carousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.maxwin.view.XListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The solutions screen that HomeActivity's grid cell 解决方案 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SolutionJobsTest {

    private static String text(View row, int id) {
        // Throws a NullPointerException if the row has no view with this id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void solutionsShowBannerTopThreeAndPagedArticlesAndOpenOne() {
        TestBackend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Runs the work queued on the main looper during setup before the grid is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) home.findViewById(R.id.mGridView);
        // Position 0 is the 解决方案 cell; the null view and id 0 go straight to the grid's item
        // listener.
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        final SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
        final XListView list = (XListView) solution.findViewById(R.id.lv_solution);
        // The wrapped adapter counts only data rows: 11 means the top row plus the 10 articles of
        // page 1.
        final ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        final Carousel carousel = (Carousel) solution.findViewById(R.id.crs);
        // The rows and the banner's ViewPager fill separately after start, so the test waits for
        // both before asserting anything.
        TestBackend.waitFor(() -> rows.getCount() == 11
                && ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount() == 3);
        // Child 1 of the title bar is the title TextView.
        assertEquals("解决方案", ((TextView) ((ViewGroup) solution.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());

        // first row: the three recommended solutions; then one row per article of channel 84
        View top = rows.getView(0, null, list);
        assertEquals("气相色谱日常维护要点", text(top, R.id.tv_title_01));
        assertEquals("天平称量误差的来源", text(top, R.id.tv_title_03));
        View row = rows.getView(10, null, list);
        assertEquals("滴定仪电极保养", text(row, R.id.tv_title));

        // list positions: 0 the list's own header, 1 the banner, 2 the top row, 3 the first article
        list.performItemClick(null, 2, list.getAdapter().getItemId(2));
        // Tapping the top row starts no activity; only article rows open a page.
        assertNull(shadowOf(solution).getNextStartedActivity());
        list.performItemClick(null, 3, list.getAdapter().getItemId(3));
        Intent page = shadowOf(solution).getNextStartedActivity();
        assertEquals(BaseDetailWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("气相色谱日常维护要点", page.getStringExtra("title"));
        // path and imagepath both join BASE_MAIN_HOST_ to the article's paths, for example
        // /article/8401.html and /upload/article/8401_1.jpg for the first article.
        assertEquals(Constants.BASE_MAIN_HOST_ + "/article/8401.html", page.getStringExtra("path"));
        assertEquals(Constants.BASE_MAIN_HOST_ + "/upload/article/8401_1.jpg", page.getStringExtra("imagepath"));

        // the footer loads page 2 (2 articles) and then says there is no more
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ((ViewGroup) footer).getChildAt(0).performClick();
        // 13 means 11 plus the 2 articles of page 2; the last of them is at wrapped index 12.
        TestBackend.waitFor(() -> rows.getCount() == 13);
        assertEquals("水分测定仪选购建议", ((CommonPageBean) rows.getItem(12)).getTitle());
        assertEquals("没有更多了", ((TextView) ((ViewGroup) footer).getChildAt(0)).getText().toString());
    }
}
