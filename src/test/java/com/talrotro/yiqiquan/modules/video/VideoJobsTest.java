/*
 * Robolectric tests for the video screen, opened from HomeActivity's fourth grid cell, and for
 * MainAcitcity's video tab, both fed by TestBackend, which setUp starts before every test. The
 * first test reads data rows through the list's wrapped adapter and drives paging through the
 * footer view. The second only watches ShadowLog for a line the video fragment logs, since that
 * tab exposes nothing else to check here.
 */
package com.talrotro.yiqiquan.modules.video;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.modules.main.ui.HomeActivity;
import com.talrotro.yiqiquan.modules.main.ui.MainAcitcity;
import com.talrotro.yiqiquan.modules.search.ui.SearchActivity;
import com.talrotro.yiqiquan.modules.video.ui.YqqVedioActivity;
import com.talrotro.yiqiquan.views.Carousel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import me.maxwin.view.XListView;

import static com.talrotro.yiqiquan.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video screen that HomeActivity's grid cell 视频 opens, and MainAcitcity's video tab.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void videosShowBannerTopThreeAndEveryPageOfTheVideoChannel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Runs the work queued on the main looper during setup, so the grid is ready before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) home.findViewById(R.id.mGridView)).performItemClick(null, 3, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        final YqqVedioActivity video = Robolectric.buildActivity(YqqVedioActivity.class, intent).setup().get();
        final XListView list = (XListView) video.findViewById(R.id.lv_video);
        final ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        final Carousel carousel = (Carousel) video.findViewById(R.id.crs);
        // 11 rows means the top row plus 10 videos. This banner has 2 pages, where the solutions
        // screen has 3.
        TestBackend.waitFor(() -> rows.getCount() == 11
                && ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount() == 2);

        View top = rows.getView(0, null, list);
        assertEquals("视频：液相色谱开机流程", ((TextView) top.findViewById(R.id.tv_title_01)).getText().toString());
        View row = rows.getView(10, null, list);
        assertEquals("视频：马弗炉程序设定", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // load-more asks the same channel for page 2
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ((ViewGroup) footer).getChildAt(0).performClick();
        TestBackend.waitFor(() -> rows.getCount() == 13);
        // Index 0 is the top row, so only article rows 1 to 12 are checked. Their shared 视频：
        // prefix shows that page 2 came from the same channel.
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue(((CommonPageBean) rows.getItem(i)).getTitle().startsWith("视频："));
        }

        // This form of click takes the view itself rather than an activity and an id.
        click(video.findViewById(R.id.searchview));
        assertEquals(SearchActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        click(video.findViewById(R.id.iv_back));
        assertTrue(video.isFinishing());
    }

    @Test
    public void videoTabAsksForTheVideoList() {
        Robolectric.buildActivity(MainAcitcity.class, new Intent()).setup();
        // Each poll scans every log entry, because other messages may be logged before or after
        // the fragment's line.
        TestBackend.waitFor(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // the fragment only logs what it got: the three videos of type Android
                if (item.msg.equals("##休息视频##[{}, {}, {}]")) {
                    return true;
                }
            }
            return false;
        });
    }
}
