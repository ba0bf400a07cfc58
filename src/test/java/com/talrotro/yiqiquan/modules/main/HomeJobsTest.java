/*
 * Robolectric tests that drive HomeListActivity2 and the screens it opens against the stub
 * backend, which setUp starts before each test. Most tests call home() first. It builds the
 * activity through its lifecycle and then blocks until both the goods rows and the carousel
 * banners have arrived, because they come from asynchronous requests. The tests then tap grid
 * cells, list rows, title bar parts and drawer views, and read what each tap did from the intent
 * TestUi.next returns, from toasts, or from the URL a web screen last loaded. Login state lives in
 * BaseApplication.mInstance, so TestBackend.login has to run before home() for the screen to see
 * it on start.
 */
package com.talrotro.yiqiquan.modules.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.BaseWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.Base.app.MyGroupListWebActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodListActivity;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.talrotro.yiqiquan.modules.main.ui.SettingActivity;
import com.talrotro.yiqiquan.modules.main.ui.TeamBuyActivity;
import com.talrotro.yiqiquan.modules.main.ui.YqqHelpActivity;
import com.talrotro.yiqiquan.views.Carousel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.List;

import me.maxwin.view.XListView;
import stubserver.BackendServer;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.pull;
import static com.talrotro.yiqiquan.TestUi.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feed and what its grid, goods and drawer open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Handle to the running stub backend; its port builds the exact URL expected from pages the
     * app loads from its local host, as in the hot-sales and setting tests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Starting the backend before each test means every request an activity sends in onCreate
        // has a server to answer it.
        server = TestBackend.start();
        // granted on an earlier start, so the home screen asks no more
        shadowOf(BaseApplication.mInstance).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * setup() runs create, start, resume and visible, so the activity's first requests are already
     * sent when this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The home screen once its banners and first page of goods have arrived. */
    private static HomeListActivity2 home() {
        final HomeListActivity2 home = start(HomeListActivity2.class, new Intent());
        // Both counts are awaited because banners and goods come back from separate requests;
        // asserting on positions before both land would read an empty adapter.
        TestBackend.waitFor(() -> goods(home).getCount() > 0 && banners(home) > 0);
        return home;
    }

    private static XListView list(Activity home) {
        return (XListView) home.findViewById(R.id.lv_home);
    }

    /** The goods adapter under the list's header rows. */
    private static ListAdapter goods(Activity home) {
        // XListView wraps the real adapter in a HeaderViewListAdapter, so list positions are
        // shifted by the header rows while positions here are not; in these tests list position 2
        // shows goods row 0.
        return ((android.widget.HeaderViewListAdapter) list(home).getAdapter()).getWrappedAdapter();
    }

    private static ShopGoodBean row(Activity home, int position) {
        // A block row keeps its goods in getData(), while a single row carries its own fields such
        // as getTeamBuyTitle().
        return (ShopGoodBean) goods(home).getItem(position);
    }

    private static int banners(Activity home) {
        Carousel carousel = (Carousel) home.findViewById(R.id.crs);
        // The carousel's first child is its ViewPager, and that pager's adapter count is the
        // number of banners shown.
        return ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount();
    }

    private static void clickCell(Activity home, int position) {
        // Pending main-thread work runs first so the grid's adapter data and child views are in
        // place before getChildAt is read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) home.findViewById(R.id.mGridView);
        // The position is passed as both the position and the id of the click.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Taps the list's load-more footer. */
    private static void loadMore(XListView list) {
        // The footer is the adapter's last entry; tapping its first child is what requests the
        // next page in these tests.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ((ViewGroup) footer).getChildAt(0).performClick();
    }

    /** The title bar's centre text (its child 1; child 0 is the back part). */
    private static String loadedUrl(Activity web) {
        // Robolectric's shadow WebView reports the URL most recently passed to the activity's
        // web_view, so the test sees what the page was told to load without any network.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void homeShowsBannerGridAndGroupedGoodsThenLoadsMoreAndRefreshes() {
        HomeListActivity2 home = home();
        // Three banners and four grid cells come from the stub backend's first responses.
        assertEquals(3, banners(home));
        GridView grid = (GridView) home.findViewById(R.id.mGridView);
        assertEquals(4, grid.getAdapter().getCount());
        // page one (10 goods): a block of 4, a block of 3, then 3 single rows
        assertEquals(5, goods(home).getCount());
        assertEquals(4, row(home, 0).getData().size());
        assertEquals("安捷伦1260液相色谱仪 团购价", row(home, 0).getData().get(0).getTeamBuyTitle());
        assertEquals(3, row(home, 1).getData().size());
        assertEquals("实验室全钢通风柜 团购价", row(home, 2).getTeamBuyTitle());
        // Page two adds two goods as single rows after the five grouped rows, which gives the
        // count of 7 awaited next.
        loadMore(list(home));
        TestBackend.waitFor(() -> goods(home).getCount() == 7);
        assertEquals("昆山KQ超声清洗机 团购价", row(home, 6).getTeamBuyTitle());
        XListView list = list(home);
        // Pulling down reloads page one and replaces the rows, so the count drops back to 5
        // instead of growing to 12, and the banners are fetched again.
        pull(list);
        TestBackend.waitFor(() -> goods(home).getCount() == 5);
        assertEquals(3, banners(home));
    }

    @Test
    public void teamBuyCellListsGoodsPageByPageAndOpensOne() {
        HomeListActivity2 home = home();
        // Cell 1 of the grid is the team-buy entry.
        clickCell(home, 1);
        Intent intent = next(home);
        assertEquals(TeamBuyActivity.class.getName(), intent.getComponent().getClassName());
        final TeamBuyActivity teamBuy = start(TeamBuyActivity.class, intent);
        assertEquals("团购活动", title(teamBuy));
        final XListView list = (XListView) teamBuy.findViewById(R.id.lv_team_buy);
        // The unwrapped count includes XListView's header and footer, so 10 goods show as 12
        // entries.
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 10 + 2);
        loadMore(list);
        // The second page holds only 2 goods, and a short page is what switches the footer to its
        // no-more state.
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 12 + 2);
        // the footer now says there is no more, and another tap asks for nothing
        View footer = list.getAdapter().getView(13, null, list);
        assertEquals("没有更多了", ((TextView) ((ViewGroup) footer).getChildAt(0)).getText().toString());
        // Position 1 is the first goods row after the header, the item with id 101 in the path
        // asserted below.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent page = next(teamBuy);
        assertEquals(BaseDetailWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("安捷伦1260液相色谱仪 团购价", page.getStringExtra("title"));
        assertEquals(Constants.BASE_MAIN_HOST_ + "/front/teambuy/shopInfo?teamBuyGoodsId=101", page.getStringExtra("path"));
    }

    @Test
    public void hotSalesCellOpensTheRankingPage() {
        HomeListActivity2 home = home();
        clickCell(home, 2);
        Intent intent = next(home);
        assertEquals(BaseDetailWebActivity.class.getName(), intent.getComponent().getClassName());
        BaseDetailWebActivity web = start(BaseDetailWebActivity.class, intent);
        assertEquals("热卖排行", title(web));
        assertEquals("http://127.0.0.1:" + server.port() + "/front/productSorting", loadedUrl(web));
        ((ViewGroup) web.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void goodsTileAndRowOpenTheGoodsPage() {
        HomeListActivity2 home = home();
        // the first tile of the top block, and a single row below the blocks
        View top = list(home).getAdapter().getView(2, null, list(home));
        top.findViewById(R.id.img_info_01).performClick();
        Intent intent = next(home);
        assertEquals("安捷伦1260液相色谱仪 团购价", intent.getStringExtra("title"));
        assertEquals(row(home, 0).getData().get(0).getGoodsImage(), intent.getStringExtra("imagepath"));
        BaseDetailWebActivity web = start(BaseDetailWebActivity.class, intent);
        assertEquals("安捷伦1260液相色谱仪 团购价", title(web));
        assertEquals(Constants.BASE_MAIN_HOST_ + "/front/teambuy/shopInfo?teamBuyGoodsId=101", loadedUrl(web));
        // the top block's row outside its pictures opens nothing
        list(home).performItemClick(null, 2, list(home).getAdapter().getItemId(2));
        assertNull(next(home));
        // nor does the banner and grid header
        list(home).performItemClick(null, 1, list(home).getAdapter().getItemId(1));
        assertNull(next(home));
        // Position 4 is goods row 2, the first single row, whose goods id is 108.
        list(home).performItemClick(null, 4, list(home).getAdapter().getItemId(4));
        assertEquals(Constants.BASE_MAIN_HOST_ + "/front/teambuy/shopInfo?teamBuyGoodsId=108",
                next(home).getStringExtra("path"));
    }

    @Test
    public void shortPagesShowTheirGoods() {
        final HomeListActivity2 home = home();
        // a first page of five goods, too few for the two blocks, shows five single rows
        List<ShopGoodBean> five = RetrofitManager.getInstance().getService().getShopList("0", "1", "5")
                .toBlocking().first().getData();
        // Feeding the success callback directly bypasses the network and the load state of the
        // screen.
        home.onShopListSuccess(five);
        assertEquals(5, goods(home).getCount());
        View first = list(home).getAdapter().getView(2, null, list(home));
        assertEquals(five.get(0).getTeamBuyTitle(), ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // a later page that comes without a list leaves the rows
        home.onLoadMore();
        TestBackend.waitFor(() -> goods(home).getCount() == 7);
        home.onShopListSuccess(null);
        assertEquals(7, goods(home).getCount());
    }

    @Test
    public void webPageWithoutTitleStillLoads() {
        // as OrderAdapter's 去付款 starts it: a path and no title
        String path = Constants.BASE_MAIN_HOST_ + "/front/appclient/teambuy/token/teamPlaceOrder?appToken=t&orderId=1&teamBuyGoodsId=2";
        BaseDetailWebActivity web = start(BaseDetailWebActivity.class,
                new Intent(BaseApplication.mInstance, BaseDetailWebActivity.class).putExtra("path", path));
        // With no "title" extra the title bar shows an empty string rather than failing.
        assertEquals("", title(web));
        assertEquals(path, loadedUrl(web));
    }

    @Test
    public void myTeamBuyOpensTheListWithTheToken() {
        TestBackend.login();
        HomeListActivity2 home = home();
        click(home, R.id.rl_my_teambuy);
        Intent intent = next(home);
        MyGroupListWebActivity web = start(MyGroupListWebActivity.class, intent);
        assertEquals("我的团购", title(web));
        // The list URL ends in the token the app holds after TestBackend.login().
        assertEquals(Constants.BASE_MAIN_HOST_ + "/front/teamBuyApply/list?appToken=" + BaseApplication.mInstance.getToken(),
                loadedUrl(web));
    }

    @Test
    public void helpRowsShowTheBundledPage() throws Exception {
        HomeListActivity2 home = home();
        click(home, R.id.rl_help);
        YqqHelpActivity help = start(YqqHelpActivity.class, next(home));
        assertEquals("帮助", title(help));
        // Each row holds the expected title, the view id as a string and the name of the bundled
        // HTML asset.
        String[][] rows = {{"FAQ", "" + R.id.ll_faq, "faq"}, {"法律申明", "" + R.id.ll_shenming, "agreement"},
                {"关于我们", "" + R.id.ll_about, "about"}};
        for (String[] r : rows) {
            click(help, Integer.parseInt(r[1]));
            BaseWebActivity web = start(BaseWebActivity.class, next(help));
            assertEquals(r[0], title(web));
            assertEquals("file:///android_asset/html/" + r[2] + ".html", loadedUrl(web));
            InputStream page = help.getAssets().open("html/" + r[2] + ".html");
            // Opening the asset proves it is packaged, and a positive first byte proves it is
            // neither empty nor starting with a zero byte.
            assertTrue(page.read() > 0);
            page.close();
        }
    }

    @Test
    public void localHostPointsANewHomeAtTheTypedServer() {
        HomeListActivity2 home = home();
        click(home, R.id.rl_ip_set);
        // Opening the environment setting finishes the home screen, so a new home has to be built
        // afterwards.
        assertTrue(home.isFinishing());
        SettingActivity setting = start(SettingActivity.class, next(home));
        assertEquals("环境切换设置", title(setting));
        assertTrue(((CheckBox) setting.findViewById(R.id.ckb_default_test)).isChecked());
        ((EditText) setting.findViewById(R.id.edt_local_host)).setText("http://127.0.0.1:" + server.port());
        ((CheckBox) setting.findViewById(R.id.ckb_default_local)).setChecked(true);
        // Checking the local box unchecks the test box, so the two choices exclude each other.
        assertFalse(((CheckBox) setting.findViewById(R.id.ckb_default_test)).isChecked());
        ((ViewGroup) setting.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(setting.isFinishing());
        Intent intent = next(setting);
        assertEquals(HomeListActivity2.class.getName(), intent.getComponent().getClassName());
        final HomeListActivity2 again = start(HomeListActivity2.class, intent);
        // The new home loads from the typed server, which is the stub backend, so it shows the
        // same 5 rows and 3 banners.
        TestBackend.waitFor(() -> goods(again).getCount() == 5 && banners(again) == 3);
    }

    @Test
    public void loggedOutHomeLocksTheDrawerAndAsksForLoginOnTheFindCells() {
        HomeListActivity2 home = home();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawerlayout);
        // While no one is logged in, the start drawer cannot be opened.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        // Cells 0 and 3 both check login, and each shows a toast and then routes to the login
        // screen.
        for (int cell : new int[]{0, 3}) {
            clickCell(home, cell);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInHomeOpensTheFindScreensAndTheDrawer() {
        TestBackend.login();
        HomeListActivity2 home = home();
        clickCell(home, 0);
        assertEquals(FindGoodActivity.class.getName(), next(home).getComponent().getClassName());
        clickCell(home, 3);
        assertEquals(FindGoodListActivity.class.getName(), next(home).getComponent().getClassName());
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawerlayout);
        // After TestBackend.login the start drawer is unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        // the avatar opens the drawer instead of the login screen
        click(home, R.id.iv_user);
        assertNull(next(home));
    }

    @Test
    public void anExpiredTokenIsDroppedOnStart() {
        TestBackend.login();
        // A token the backend rejects replaces the valid one, while the saved user info is left as
        // it was.
        BaseApplication.mInstance.saveToken("expired");
        HomeListActivity2 home = home();
        // The home screen's start-up check notices the rejected token asynchronously, so the test
        // waits until the app reports it is logged out.
        TestBackend.waitFor(() -> !BaseApplication.mInstance.isLogin());
        assertNull(BaseApplication.mInstance.getUserinfo());
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawerlayout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeListActivity2 home = home();
        // The first back press only shows a toast and keeps the screen open.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press sent right after the first finishes the activity.
        assertTrue(home.isFinishing());
    }
}
