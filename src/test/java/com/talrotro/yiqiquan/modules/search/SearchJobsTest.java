/*
 * Robolectric tests that walk the search flow screen by screen. Each step clicks a view, takes the
 * Intent the screen fired with shadowOf(...).getNextStartedActivity(), checks its target class and
 * starts the next activity from that same Intent, so extras pass on exactly as the app set them.
 * TestBackend.start runs before every test, and result lists fill only after a screen starts, so
 * counts and footer texts go through TestBackend.waitFor before they are asserted. One test points
 * Constants.BASE_MAIN_HOST at a closed port to make a page request fail, then calls
 * TestBackend.start again and retries.
 */
package com.talrotro.yiqiquan.modules.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.main.ui.HomeActivity;
import com.talrotro.yiqiquan.modules.publish.ui.ContactSpecialActivity;
import com.talrotro.yiqiquan.modules.publish.ui.PublicGuideActivity;
import com.talrotro.yiqiquan.modules.publish.ui.PublicSolutionActivity;
import com.talrotro.yiqiquan.modules.publish.ui.PurchaseActivity;
import com.talrotro.yiqiquan.modules.search.ui.ProductDetailActivity;
import com.talrotro.yiqiquan.modules.search.ui.RelatedKnowledgeActivity;
import com.talrotro.yiqiquan.modules.search.ui.RelatedProductsActivity;
import com.talrotro.yiqiquan.modules.search.ui.RelatedSolutionActivity;
import com.talrotro.yiqiquan.modules.search.ui.RelatedVideoActivity;
import com.talrotro.yiqiquan.modules.search.ui.SearchActivity;
import com.talrotro.yiqiquan.modules.search.ui.SearchChannelActivity;
import com.talrotro.yiqiquan.modules.search.ui.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, its result, related and product screens, and the publish, purchase and
 * contact screens, against the backend replacement's articles.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void setUp() {
        // Runs before each test; aFailedPageIsAskedForAgain calls it once more after changing the
        // host, so it must work when called again within the same test.
        TestBackend.start();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // listeners exist before the caller touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pops the next started Intent, which means a second call returns the one after it. If the
     * screen started nothing, the result is null and getComponent throws a NullPointerException.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tapRow(Activity activity, int id, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(id);
        // With a null view, the list's item listener gets the position as both position and id, so
        // the handler under test must not read the clicked view.
        list.performItemClick(null, position, position);
    }

    /** The titles of the articles in the channel result list (header at 0, footer last). */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Skips header views at the front and footer views at the end. For example, with one
        // header, one footer and 12 articles, getCount is 14 and i runs from 1 to 12.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            titles.add(((PageBean) list.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    private static String footer(ListView list) {
        // Once a ListView has footers it wraps its adapter in a HeaderViewListAdapter, which
        // returns the added footer view itself for that position. Clicking this view's first child
        // therefore reaches the list's real load-more control.
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        return ((TextView) ((ViewGroup) footer).getChildAt(0)).getText().toString();
    }

    /**
     * Only fits keywords without outer spaces: the first test shows the extra comes out trimmed,
     * so the equality check below would fail for a padded keyword.
     */
    private static SearchChannelActivity search(String keyword) {
        SearchActivity search = start(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.edt_keyword)).setText(keyword);
        click(search, R.id.tv_search);
        Intent intent = next(search, SearchChannelActivity.class);
        assertEquals(keyword, intent.getStringExtra("keyword"));
        return start(SearchChannelActivity.class, intent);
    }

    @Test
    public void keywordTypedFromHomeListsTheMatchingArticles() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        click(home, R.id.search_layout);
        SearchActivity search = start(SearchActivity.class, next(home, SearchActivity.class));
        ((EditText) search.findViewById(R.id.edt_keyword)).setText(" 色谱 ");
        click(search, R.id.tv_search);
        Intent intent = next(search, SearchChannelActivity.class);
        // The typed text " 色谱 " arrives as "色谱", so the search screen trims the keyword before
        // sending it.
        assertEquals("色谱", intent.getStringExtra("keyword"));

        SearchChannelActivity result = start(SearchChannelActivity.class, intent);
        final ListView list = (ListView) result.findViewById(R.id.lv_search);
        // Waits for at least one row rather than asserting at once, because the articles come from
        // the backend after the screen has started.
        TestBackend.waitFor(() -> titles(list).size() > 0);
        // channel 84 only: the 色谱 articles of the team-buy and video channels are left out
        assertEquals(Arrays.asList("气相色谱日常维护要点", "液相色谱柱的选择与保养"), titles(list));
        // Position 1 is the first article because the header takes position 0; reading tv_title
        // checks the rendered row, not just the bean.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("气相色谱日常维护要点", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Two matches is less than a page, so the footer already reads 没有更多了 after the first load.
        assertEquals("没有更多了", footer(list));
        click(result, R.id.iv_back);
        assertTrue(result.isFinishing());
    }

    @Test
    public void channelResultsPageByTenAndShowAnEmptyEnd() {
        // An empty keyword matches every article of the channel: 12 in all, arriving as 10 on the
        // first page and 2 on the second.
        final ListView all = (ListView) search("").findViewById(R.id.lv_search);
        TestBackend.waitFor(() -> titles(all).size() == 10);
        assertEquals("加载更多", footer(all));
        View footer = all.getAdapter().getView(all.getCount() - 1, null, all);
        ((ViewGroup) footer).getChildAt(0).performClick();
        // After the footer click the count goes from 10 to 12, so the second page appends 2 rows;
        // the last one is at index 11.
        TestBackend.waitFor(() -> titles(all).size() == 12);
        assertEquals("水分测定仪选购建议", titles(all).get(11));
        assertEquals("没有更多了", footer(all));

        SearchChannelActivity none = search("不存在的仪器");
        final ListView empty = (ListView) none.findViewById(R.id.lv_search);
        // Waits on the footer text, not the row count, because the count is 0 both before and
        // after an empty answer.
        TestBackend.waitFor(() -> "没有更多了".equals(footer(empty)));
        assertEquals(0, titles(empty).size());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        final ListView all = (ListView) search("").findViewById(R.id.lv_search);
        TestBackend.waitFor(() -> titles(all).size() == 10);
        BackendServer down = BackendServer.start(0);
        down.stop();
        // Port 0 lets the server take any free port, which port() reads back. Stopping the server
        // at once leaves an address where nothing listens, so the next page request fails.
        Constants.BASE_MAIN_HOST = "http://127.0.0.1:" + down.port() + "/";
        // Drops the client that RetrofitManager keeps, so the next request is built against the
        // changed BASE_MAIN_HOST.
        RetrofitManager.clearInstance();
        View footer = all.getAdapter().getView(all.getCount() - 1, null, all);
        ((ViewGroup) footer).getChildAt(0).performClick();
        // After the failure the footer goes back to 加载更多 instead of 没有更多了, which is what lets the
        // same page be asked for again.
        TestBackend.waitFor(() -> "加载更多".equals(footer(all)));
        TestBackend.start();
        ((ViewGroup) footer).getChildAt(0).performClick();
        // The retried click fetches page 2 and the list reaches 12, so the failed attempt appended
        // nothing.
        TestBackend.waitFor(() -> titles(all).size() == 12);
        assertEquals("水分测定仪选购建议", titles(all).get(11));
    }

    @Test
    public void resultScreenLeadsToTheRelatedListsAndProductDetail() {
        SearchActivity search = start(SearchActivity.class, new Intent());
        click(search, R.id.tv_search_more);
        SearchResultActivity result = start(SearchResultActivity.class, next(search, SearchResultActivity.class));
        // The search grid holds 4 products and the hot grid holds 8 entries; only the counts are
        // checked.
        assertEquals(4, ((ListView) result.findViewById(R.id.mSearchGridView)).getCount());
        assertEquals(8, ((AdapterView<?>) result.findViewById(R.id.mHotGridView)).getCount());
        tapRow(result, R.id.mSearchGridView, 0);
        // Only the target class of the product Intent is checked, not its extras.
        next(result, ProductDetailActivity.class);

        click(result, R.id.tv_more_product);
        RelatedProductsActivity products = start(RelatedProductsActivity.class, next(result, RelatedProductsActivity.class));
        assertEquals("相关产品", title(products));
        assertEquals(4, ((ListView) products.findViewById(R.id.lv_relate_product)).getCount());
        tapRow(products, R.id.lv_relate_product, 2);
        next(products, ProductDetailActivity.class);

        // The four arrays are parallel: index i pairs a link with the screen it opens, that
        // screen's list id and its title, so a new related screen needs an entry in each one.
        int[] links = {R.id.tv_more_solution, R.id.tv_more_knowlede, R.id.tv_more_video};
        Class<?>[] screens = {RelatedSolutionActivity.class, RelatedKnowledgeActivity.class, RelatedVideoActivity.class};
        int[] lists = {R.id.lv_relate_solution, R.id.lv_relate_knowledge, R.id.lv_relate_video};
        String[] names = {"相关解决方案", "相关知识库", "相关视频"};
        for (int i = 0; i < links.length; i++) {
            click(result, links[i]);
            @SuppressWarnings("unchecked")
            Activity related = start((Class<Activity>) screens[i], next(result, screens[i]));
            assertEquals(names[i], title(related));
            ListView list = (ListView) related.findViewById(lists[i]);
            View row = list.getAdapter().getView(0, null, list);
            // All three related screens show the same first row, 都柏林初印象1. Row 3 of each opens the
            // web detail screen with the bundled agreement page as its path.
            assertEquals("都柏林初印象1", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            tapRow(related, lists[i], 3);
            Intent detail = next(related, BaseDetailWebActivity.class);
            assertEquals("file:///android_asset/html/agreement.html", detail.getStringExtra("path"));
        }
        // the search text of the result screen goes back to the search
        click(result, R.id.searchview);
        assertTrue(result.isFinishing());
    }

    @Test
    public void productDetailOpensContactPurchaseAndTheGuideAndSolutionForms() {
        // Started without extras, yet it still shows 4 rows and its title.
        ProductDetailActivity product = start(ProductDetailActivity.class, new Intent());
        assertEquals("产品详情", title(product));
        assertEquals(4, ((ListView) product.findViewById(R.id.lv_product)).getCount());
        click(product, R.id.btn_contact);
        assertEquals("联系专家", title(start(ContactSpecialActivity.class, next(product, ContactSpecialActivity.class))));
        click(product, R.id.btn_purchase);
        assertEquals("一键采购", title(start(PurchaseActivity.class, next(product, PurchaseActivity.class))));
        // The same id tv_add also adds a row inside the form, as assertRowsAddAndDelete shows.
        click(product, R.id.tv_add);
        PublicGuideActivity guide = start(PublicGuideActivity.class, next(product, PublicGuideActivity.class));
        assertEquals("发布选型指南", title(guide));
        assertRowsAddAndDelete(guide);

        SearchResultActivity result = start(SearchResultActivity.class, new Intent());
        click(result, R.id.btn_publish_solution);
        PublicSolutionActivity solution = start(PublicSolutionActivity.class, next(result, PublicSolutionActivity.class));
        assertEquals("发布解决方案", title(solution));
        assertRowsAddAndDelete(solution);
    }

    /** One empty row at first; 添加 appends one, 删除 in a row removes that row. */
    private static void assertRowsAddAndDelete(Activity form) {
        ListView list = (ListView) form.findViewById(R.id.lv_tuibi);
        // A new form starts with one empty row.
        assertEquals(1, list.getCount());
        click(form, R.id.tv_add);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        ((EditText) row.findViewById(R.id.edt_name)).setText("液相色谱仪");
        // Text is typed into the added row first, to show that a filled row can be deleted too;
        // this leaves only the initial row.
        row.findViewById(R.id.tv_delete).performClick();
        assertEquals(1, list.getCount());
    }
}
