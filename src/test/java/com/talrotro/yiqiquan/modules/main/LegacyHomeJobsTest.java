/*
 * Robolectric tests for the older home activities and the screens their grids open, run against
 * the stub backend that setUp starts. Routes are checked by reading the component of the next
 * started intent through nextClass, which gives null when no screen was opened.
 * Constants.IsConnectNet is a static flag shared by every test: the offline test turns it off to
 * rebuild the feed from cached LitePal rows, and tearDown turns it back on. The drawer, touch and
 * grid helpers advance Robolectric's main looper themselves, because drawer slides, posted clicks
 * and layout only take effect when queued main-thread work runs.
 */
package com.talrotro.yiqiquan.modules.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.etsy.android.grid.StaggeredGridView;
import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.adapter.HomeAdapter;
import com.talrotro.yiqiquan.modules.brand.ui.BrandHallActivity;
import com.talrotro.yiqiquan.modules.main.ui.HomeActivity;
import com.talrotro.yiqiquan.modules.main.ui.HomeActivity2;
import com.talrotro.yiqiquan.modules.main.ui.MainAcitcity;
import com.talrotro.yiqiquan.modules.main.ui.SpikeActivity;
import com.talrotro.yiqiquan.modules.main.ui.YQQActivity;
import com.talrotro.yiqiquan.modules.my.MyFragment;
import com.talrotro.yiqiquan.modules.search.ui.SearchActivity;
import com.talrotro.yiqiquan.modules.solution.ui.SolutionActivity;
import com.talrotro.yiqiquan.modules.specialist.ui.SpecialistActivity;
import com.talrotro.yiqiquan.modules.video.ui.VideoFragment;
import com.talrotro.yiqiquan.modules.video.ui.YqqVedioActivity;
import com.talrotro.yiqiquan.views.Carousel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.litepal.crud.DataSupport;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import me.maxwin.view.XListView;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older home shells (MainAcitcity, HomeActivity, YQQActivity, HomeActivity2), the
 * channel list they open and the brand hall and expert screens of their grids.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // The flag is static, so without this reset every later test in the same process would run
        // as if offline.
        Constants.IsConnectNet = true;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String nextClass(Activity activity) {
        Intent intent = next(activity);
        // A null intent means no activity was started, and passing null on lets assertNull check
        // that a tap opened nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void clickCell(Activity activity, int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(id);
        // Unlike the grid helper in HomeJobsTest, this one passes a null view and the adapter's
        // own id, so it works for any AdapterView found by id.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
    }

    /** Idles afterwards too: ButterKnife's click debounce is static and re-enabled by a posted runnable. */

    /** Lets the drawer finish sliding: frames pass and it scrolls as drawing would make it. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 20 ms give 1.2 s of simulated time; each computeScroll advances the drawer's
        // scroller the way a draw pass would, and without it the drawer would never reach its open
        // or closed state.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** A finger tap near the right end of the search box, where it shows nothing of its own. */
    private static void tapSearchBox(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View box = activity.findViewById(R.id.searchview);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // The tap lands 4 px in from the right edge and halfway down the box.
        float x = at[0] + box.getWidth() - 4, y = at[1] + box.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and up events are 50 ms apart at the same point, so the decor view delivers
        // them as one press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling again runs the click that the touch handling posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int banners(View root) {
        Carousel carousel = (Carousel) root.findViewById(R.id.crs);
        // The carousel's first child is its ViewPager, and that pager's adapter count is the
        // number of banners.
        return ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount();
    }

    /** The title bar part at this child index (0 left, 1 title, 2 right). */
    private static View titlePart(Activity activity, int child) {
        return ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(child);
    }

    private static ListAdapter wrapped(ListView list) {
        // Headers shift list positions, so the wrapped adapter is used to index the data itself.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The four grid cells 解决方案 / 品牌馆 / 专家榜 / 视频 of HomeActivity and YQQActivity. */
    private static void assertGridRoutes(Activity home, int gridId) {
        // The cells are checked in grid order 0 to 3, and each click is followed by a read of the
        // intent it started.
        clickCell(home, gridId, 0);
        assertEquals(SolutionActivity.class.getName(), nextClass(home));
        clickCell(home, gridId, 1);
        assertEquals(BrandHallActivity.class.getName(), nextClass(home));
        clickCell(home, gridId, 2);
        assertEquals(SpecialistActivity.class.getName(), nextClass(home));
        clickCell(home, gridId, 3);
        assertEquals(YqqVedioActivity.class.getName(), nextClass(home));
    }

    @Test
    public void mainTabsShowVideoAndMyPagesAndBackTwiceExits() {
        MainAcitcity main = start(MainAcitcity.class, new Intent());
        ViewPager pager = (ViewPager) main.findViewById(R.id.contentPager);
        assertEquals("仪器圈", title(main));
        assertTrue(main.findViewById(R.id.iv_home).isSelected());
        // The first pager fragment is the video page.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof VideoFragment);
        click(main.findViewById(R.id.iv_my));
        assertEquals("我的", title(main));
        // The "my" tab selects page 1 and changes the title.
        assertEquals(1, pager.getCurrentItem());
        // 热门 is the video page (hotFragment), not MyFragment
        click(main.findViewById(R.id.iv_hot));
        assertEquals("热门", title(main));
        // The hot tab selects page 0 and moves the selection off the "my" icon.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_hot).isSelected());
        assertFalse(main.findViewById(R.id.iv_my).isSelected());
        click(main.findViewById(R.id.iv_topic));
        // The topic tab also shows page 1, which holds MyFragment.
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof MyFragment);
        assertEquals(1, pager.getCurrentItem());

        // the menu icon opens the drawer; back closes it first, then asks again, then exits
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawerlayout);
        // Child 0 of the title bar is the menu icon.
        click(titlePart(main, 0));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, the first back press only closes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        // The next back press shows the exit toast and keeps the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third press right after it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsBuiltInBannerAndGridLeadingToTheContentScreens() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        assertEquals("仪器圈", title(home));
        // The banner count equals Constants.getBannerBean(), so these banners come from the app
        // itself and not from the backend.
        assertEquals(Constants.getBannerBean().size(), banners(home.getWindow().getDecorView()));
        assertEquals(4, ((GridView) home.findViewById(R.id.mGridView)).getAdapter().getCount());
        assertGridRoutes(home, R.id.mGridView);
        click(home.findViewById(R.id.search_layout));
        assertEquals(SearchActivity.class.getName(), nextClass(home));
        // A tap near the right end of the box reaches the same search screen as the layout click
        // above.
        tapSearchBox(home);
        assertEquals(SearchActivity.class.getName(), nextClass(home));
        // the camera opens the publish dialog
        click(titlePart(home, 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void yqqShowsGridAndTheHomeListOfDataControl() {
        YQQActivity yqq = start(YQQActivity.class, new Intent());
        assertEquals("首页", title(yqq));
        // YQQActivity shows 2 banners.
        assertEquals(2, banners(yqq.getWindow().getDecorView()));
        StaggeredGridView staggered = (StaggeredGridView) yqq.findViewById(R.id.staggered_view);
        // StaggeredGridView wraps its adapter in the grid library's own HeaderViewListAdapter, not
        // in the platform class used elsewhere.
        ListAdapter items = ((com.etsy.android.grid.HeaderViewListAdapter) staggered.getAdapter()).getWrappedAdapter();
        assertEquals(4, items.getCount());
        assertEquals("都柏林初印象1", ((PageBean) items.getItem(0)).getTitle());
        assertGridRoutes(yqq, R.id.mGridView);
        click(yqq.findViewById(R.id.searchview));
        assertEquals(SearchActivity.class.getName(), nextClass(yqq));
        tapSearchBox(yqq);
        assertEquals(SearchActivity.class.getName(), nextClass(yqq));
    }

    @Test
    public void feedShowsBannerBlocksAndArticlesAndItsGridOpensTheChannels() {
        HomeActivity2 home = start(HomeActivity2.class, new Intent());
        final XListView list = (XListView) home.findViewById(R.id.lv_home);
        // 12 rows are the two grouped blocks plus ten single article rows.
        TestBackend.waitFor(() -> wrapped(list).getCount() == 12 && banners(home.getWindow().getDecorView()) == 3);
        CommonPageBean block1 = (CommonPageBean) wrapped(list).getItem(0);
        assertEquals("安捷伦液相色谱仪团购开启", block1.getData().get(0).getTitle());
        assertEquals("离心机团购第二期", ((CommonPageBean) wrapped(list).getItem(1)).getData().get(2).getTitle());
        // Item 2 is the first single row, and it carries its article in getPagebean() rather than
        // getData().
        assertEquals("安捷伦液相色谱仪团购开启", ((CommonPageBean) wrapped(list).getItem(2)).getPagebean().getTitle());
        // list positions: 0 the list's own header, 1 banner and grid, 2 and 3 the blocks (their images open
        // their articles), 4 the first article row, which opens its page
        list.performItemClick(null, 2, list.getAdapter().getItemId(2));
        assertNull(next(home));
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        assertNull(next(home));
        list.performItemClick(null, 4, list.getAdapter().getItemId(4));
        Intent page = next(home);
        assertEquals(BaseDetailWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("安捷伦液相色谱仪团购开启", page.getStringExtra("title"));
        assertEquals(Constants.BASE_MAIN_HOST_ + "/article/9501.html", page.getStringExtra("path"));
        // The backend really serves the article at that path, with the matching heading.
        assertTrue(TestBackend.get(page.getStringExtra("path")).contains("<h3>安捷伦液相色谱仪团购开启</h3>"));
        // the footer loads page 2 of channel 95
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ((ViewGroup) footer).getChildAt(0).performClick();
        // Page two adds two more article rows, which gives 14.
        TestBackend.waitFor(() -> wrapped(list).getCount() == 14);
        assertEquals("超声清洗机团购", ((CommonPageBean) wrapped(list).getItem(13)).getPagebean().getTitle());

        // grid: 快速找货 -> 找货 page, 团购 -> channel 95, 热卖排行 -> ranking page, 找货单 -> nothing
        clickCell(home, R.id.mGridView, 0);
        assertEquals("找货", next(home).getStringExtra("title"));
        clickCell(home, R.id.mGridView, 1);
        Intent channel = next(home);
        assertEquals(SpikeActivity.class.getName(), channel.getComponent().getClassName());
        clickCell(home, R.id.mGridView, 2);
        assertEquals("热卖排行", next(home).getStringExtra("title"));
        clickCell(home, R.id.mGridView, 3);
        assertNull(next(home));

        // The channel intent from cell 1 is started as a real screen to check its own list.
        SpikeActivity spike = start(SpikeActivity.class, channel);
        assertEquals("团购活动", title(spike));
        XListView rows = (XListView) spike.findViewById(R.id.lv_spike);
        // The channel screen shows its first page of 10 rows.
        TestBackend.waitFor(() -> wrapped(rows).getCount() == 10);
        click(titlePart(spike, 0));
        assertTrue(spike.isFinishing());
    }

    @Test
    public void offlineFeedIsRebuiltFromEveryCachedRow() {
        HomeActivity2 online = start(HomeActivity2.class, new Intent());
        final XListView list = (XListView) online.findViewById(R.id.lv_home);
        TestBackend.waitFor(() -> wrapped(list).getCount() == 12);
        // the 6 recommended and the 10 listed articles are kept
        List<PageBean> cached = DataSupport.findAll(PageBean.class);
        // 16 cached rows are the 6 recommended plus 10 listed articles from the online feed.
        assertEquals(16, cached.size());
        // Offline, HomeActivity2 builds its list from the cached rows instead of asking the
        // backend.
        Constants.IsConnectNet = false;
        HomeActivity2 offline = start(HomeActivity2.class, new Intent());
        ListAdapter rows = wrapped((XListView) offline.findViewById(R.id.lv_home));
        // Cached row 3 opens the second block, so the two blocks take cached rows 0 to 2 and 3 to
        // 5.
        assertEquals(cached.get(3).getTitle(), ((CommonPageBean) rows.getItem(1)).getData().get(0).getTitle());
        // rows 6..15 follow the two blocks, the last cached one included
        assertEquals(cached.get(6).getTitle(), ((CommonPageBean) rows.getItem(2)).getPagebean().getTitle());
        // List rows 2 to 11 map to cached rows 6 to 15, so list row 11 shows the last cached row.
        assertEquals(cached.get(15).getTitle(), ((CommonPageBean) rows.getItem(11)).getPagebean().getTitle());
        // The cached row keeps its picture list, and the third picture's description survives the
        // round trip.
        assertEquals("3", ((CommonPageBean) rows.getItem(11)).getPagebean().getPicList().get(2).getImgDesc());
    }

    @Test
    public void homeAdapterShowsTitleDateAndViewsOfItsRows() {
        String[] json = new String[3];
        for (int i = 0; i < 3; i++) {
            // Article i gets its own title, a sort_date and a view count of i + 5, so the views
            // shown are 5, 6 and 7.
            json[i] = "{\"title\":\"文章" + i + "\",\"sort_date\":\"2016-10-0" + (i + 1) + " 08:00:00\",\"viewCount\":" + (i + 5) + "}";
        }
        Gson gson = new Gson();
        // The first bean's Data holds all three articles, while the second and third beans are
        // single articles.
        HomeAdapter adapter = new HomeAdapter(BaseApplication.mInstance, Arrays.asList(
                gson.fromJson("{\"Data\":[" + String.join(",", json) + "]}", CommonPageBean.class),
                gson.fromJson(json[1], CommonPageBean.class), gson.fromJson(json[2], CommonPageBean.class)));
        ListView parent = new ListView(BaseApplication.mInstance);
        View top = adapter.getView(0, null, parent);
        // The top row shows Data element 2 in its _03 fields, and only the part of sort_date
        // before the space appears as the date.
        assertEquals("文章2 2016-10-03 7", texts(top, R.id.tv_title_03, R.id.tv_date_03, R.id.tv_see_03));
        View second = adapter.getView(1, null, parent);
        // Position 1 fills the _04 fields with article 1 and 6 views; both the first bean's Data
        // element 1 and the second bean hold article 1.
        assertEquals("文章1 2016-10-02 6", texts(second, R.id.tv_title_04, R.id.tv_date_04, R.id.tv_see_04));
        View row = adapter.getView(2, null, parent);
        // Position 2 uses the plain row fields with article 2 and 7 views.
        assertEquals("文章2 2016-10-03 7", texts(row, R.id.tv_title, R.id.tv_date, R.id.tv_see_num));
    }

    private static String texts(View row, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            // The texts are joined with single spaces and no leading space, so one assertEquals
            // covers a whole row.
            b.append(b.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return b.toString();
    }

    /** The screen a cell of HomeActivity's grid opens, as it opens it. */
    private static Intent fromHomeGrid(int cell) {
        // Each call builds a fresh HomeActivity, so every grid cell is checked from a clean
        // screen.
        HomeActivity home = start(HomeActivity.class, new Intent());
        clickCell(home, R.id.mGridView, cell);
        return next(home);
    }

    private static int background(View row) {
        // The cast holds only while row backgrounds are plain ColorDrawables.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void brandHallMarksTheChosenBrandAndOpensTheDetailPage() {
        BrandHallActivity hall = start(BrandHallActivity.class, fromHomeGrid(1));
        ListView brands = (ListView) hall.findViewById(R.id.lvBrandList);
        // The brand list and the hall grid each hold 12 entries.
        assertEquals(12, brands.getAdapter().getCount());
        assertEquals("品牌0", ((TextView) brands.getAdapter().getView(0, null, brands)).getText().toString());
        // Before any tap, brand 0 is the selected one and has a white background.
        assertEquals(0xFFFFFFFF, background(brands.getAdapter().getView(0, null, brands)));
        // Tapping brand 3 moves the white background to it and turns brand 0 grey.
        brands.performItemClick(null, 3, 3);
        assertEquals(0xFFFFFFFF, background(brands.getAdapter().getView(3, null, brands)));
        assertEquals(0xFFF5F5F5, background(brands.getAdapter().getView(0, null, brands)));
        // Choosing a brand only changes the selection and opens no screen.
        assertNull(next(hall));

        GridView halls = (GridView) hall.findViewById(R.id.lvHallList);
        assertEquals(12, halls.getAdapter().getCount());
        View cell = halls.getAdapter().getView(5, null, halls);
        assertEquals("品牌5", ((TextView) cell.findViewById(R.id.tv_hall_name)).getText().toString());
        // Hall cell 5 opens the detail web page, loaded from a bundled asset.
        clickCell(hall, R.id.lvHallList, 5);
        Intent detail = next(hall);
        assertEquals(BaseDetailWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("详情", detail.getStringExtra("title"));
        assertEquals("file:///android_asset/html/agreement.html", detail.getStringExtra("path"));
        // The back icon finishes the brand hall.
        click(hall.findViewById(R.id.iv_back));
        assertTrue(hall.isFinishing());
    }

    @Test
    public void expertRankingListsTheFourExperts() {
        SpecialistActivity experts = start(SpecialistActivity.class, fromHomeGrid(2));
        assertEquals("专家榜", title(experts));
        ListView list = (ListView) experts.findViewById(R.id.lv_special);
        // The expert list has four rows, and the last one is checked by name and company.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("复古邮差包", ((TextView) row.findViewById(R.id.tv_special_name)).getText().toString());
        assertEquals("都柏林初印象", ((TextView) row.findViewById(R.id.tv_special_company)).getText().toString());
        // The back part of the title bar finishes the expert screen.
        click(titlePart(experts, 0));
        assertTrue(experts.isFinishing());
    }
}
