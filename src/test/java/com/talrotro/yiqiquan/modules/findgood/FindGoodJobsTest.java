/*
 * Robolectric tests drive the sourcing screens against a stub backend that TestBackend logs into
 * before each test. The flows covered are building a request, refilling it from the
 * frequently-bought list, choosing a client, submitting, and ticking offers on the request list to
 * settle. Each test builds real activities and reads the Intent each one launches through next().
 * Results are handed back by calling receiveResult on the launching activity's shadow, since
 * separately built activities are not linked. Backend calls are asynchronous, so tests poll a
 * condition with TestBackend.waitFor. Constants carries static state between screens (the drawer
 * flag, region picks), which tests set and reset by hand.
 */
package com.talrotro.yiqiquan.modules.findgood;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.common.views.IndexableListView.IndexableStickyListView;
import com.talrotro.yiqiquan.modules.findgood.adapter.FindGoodGoodAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodListBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;
import com.talrotro.yiqiquan.modules.findgood.ui.ClientInfoActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderSubmissionActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgReBuyListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.SubmitGoodActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.SubmitSuccessActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

import static com.talrotro.yiqiquan.TestUi.askedToLogIn;
import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.clickTitleAction;
import static com.talrotro.yiqiquan.TestUi.inRow;
import static com.talrotro.yiqiquan.TestUi.loading;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.pull;
import static com.talrotro.yiqiquan.TestUi.text;
import static com.talrotro.yiqiquan.TestUi.type;
import static com.talrotro.yiqiquan.TestUi.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Post a sourcing request, refill it from the frequently-bought list, pick a client,
 * tick offers of a request and settle.
 */
@RunWith(RobolectricTestRunner.class)
public class FindGoodJobsTest {

    @Before
    public void setUp() {
        // Every test starts with a logged-in session, so screens that need a token load data
        // without a login prompt.
        TestBackend.login();
        // ISFROMLEFT is static and one test sets it true; resetting it here keeps the rebuy screen
        // returning a result instead of opening a new request in later tests.
        Constants.ISFROMLEFT = false;
    }

    /**
     * setup() runs create, start and resume. No controller is kept, so tests that must replay the
     * lifecycle build their own controller instead.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getCount includes header and footer views such as the pull-to-refresh header. For example, a
     * list with one header, one footer and three items reports 5, and this returns 3.
     */
    private static int rows(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * The tax box is ticked before the add click so the product enters the list with an offer
     * type; without a tick the form refuses to move on.
     */
    private static void addProduct(FindGoodActivity find, String brand, String model, int taxBox) {
        type(find, R.id.edt_brand, brand);
        type(find, R.id.edt_model, model);
        click(find, taxBox);
        click(find, R.id.btn_add_good);
    }

    /** Taps the client of this name in the indexed list. */
    private static void pickClient(ClientInfoActivity clients, String name) {
        // The indexed list mixes letter header rows (plain strings) with ClientEntity rows, hence
        // the instanceof filter below.
        ListView list = ((IndexableStickyListView) clients.findViewById(R.id.indexListView)).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof ClientEntity && name.equals(((ClientEntity) row).getMemberTruename())) {
                // performItemClick needs the on-screen child view. Children are indexed from the
                // first visible row, so position i maps to child i minus
                // getFirstVisiblePosition().
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                return;
            }
        }
        // Reaching here fails the test with the client name that was not found in the loaded list.
        throw new AssertionError("no client " + name);
    }

    @Test
    public void postARequestWithTwoProductsForAPickedClientAndArea() {
        FindGoodActivity find = start(FindGoodActivity.class, new Intent());
        // Raising the amount before the first add is why the first product is posted with amount
        // "2" further down.
        click(find, R.id.iv_buy_add);
        addProduct(find, "安捷伦", "1260", R.id.ckb_no_tax);
        addProduct(find, "岛津", "LC-2030", R.id.ckb_tax);
        assertEquals(2, rows(find, R.id.lv_good));
        click(find, R.id.btn_next);
        // next() yields the Intent the activity just started, which is then used to build the
        // following screen.
        Intent toSubmit = next(find);

        // The controller is kept so the screen can later be paused and resumed to make it reread
        // the region from Constants.
        ActivityController<SubmitGoodActivity> controller = Robolectric.buildActivity(SubmitGoodActivity.class, toSubmit).setup();
        SubmitGoodActivity submit = controller.get();
        click(submit, R.id.rl_remark_client_info);
        Intent toClients = next(submit);
        final ClientInfoActivity clients = start(ClientInfoActivity.class, toClients);
        // The client list loads asynchronously; picking before rows exist would fail with "no
        // client".
        TestBackend.waitFor(() -> ((IndexableStickyListView) clients.findViewById(R.id.indexListView)).getListView().getCount() > 0);
        pickClient(clients, "李华");
        // Passes the picker's result intent to the submit screen as if the system had routed it
        // back.
        shadowOf(submit).receiveResult(toClients, Activity.RESULT_OK, shadowOf(clients).getResultIntent());
        // The picked client's stored name, region and street fill the form, and are then
        // overridden below.
        assertEquals("李华", text(submit, R.id.tv_client_name));
        assertEquals("广东省深圳市福田区", text(submit, R.id.tv_select_area));
        assertEquals("深南大道6008号", text(submit, R.id.edt_submit_good_address));

        // the region pickers leave their choice in Constants and finish back to this screen
        click(submit, R.id.rl_submit_good_select_area);
        assertEquals(SelectProvinceActivity.class.getName(), next(submit).getComponent().getClassName());
        // The region pickers write their choice here; the test sets the fields directly instead of
        // walking the three picker screens.
        Constants.PROVINCE = "广东省";
        Constants.provinceId = 19;
        Constants.CITY = "深圳市";
        Constants.cityId = 291;
        Constants.AREA = "南山区";
        Constants.areaId = 3063;
        // Replaying stop and restart makes the screen's resume path read the Constants region.
        // Idling the main looper then runs any work posted during resume before the text is
        // checked.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省深圳市南山区", text(submit, R.id.tv_select_area));
        type(submit, R.id.edt_submit_good_address, "科技园1号");
        type(submit, R.id.edt_remark, "加急");
        click(submit, R.id.btn_submit);
        // Submitting goes through the backend, so the success screen is only started once the
        // response arrives.
        TestBackend.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        SubmitSuccessActivity success = start(SubmitSuccessActivity.class, next(submit));

        click(success, R.id.rl_view_good_list);
        final FindGoodListActivity list = start(FindGoodListActivity.class, next(success));
        TestBackend.waitFor(() -> rows(list, R.id.lv_good_list_number) > 0);
        // Position 1 skips the header at position 0, so this is the first data row, the newest
        // request.
        MyGoodListBean newest = (MyGoodListBean) ((ListView) list.findViewById(R.id.lv_good_list_number)).getItemAtPosition(1);
        assertEquals("李华", newest.getCustomer());
        // The list shows the area as the three region names joined with commas.
        assertEquals("广东省,深圳市,南山区", newest.getArea());
        assertEquals(2, newest.getProductRequestList().size());
        // Reads page "1" with size "10" straight from the service to check what the backend
        // stored, not what the screen shows.
        GoodListBean posted = RetrofitManager.getInstance().getService()
                .getFindGoodList("1", BaseApplication.mInstance.getToken(), "1", "10").toBlocking().first().getData().get(0);
        assertEquals(newest.getRequestNo(), posted.getRequestNo());
        // The stored address is the province, city and area ids set above (19, 291, 3063), then
        // the typed street.
        assertEquals("19,291,3063,科技园1号", posted.getAddress());
        assertEquals(2, posted.getProductRequestList().size());
        // Products come back newest-added first. Index 0 is the second product, with offer type 2
        // from the tax box. Index 1 is the first product, with type 1 from the no-tax box and the
        // raised amount of "2".
        assertEquals("岛津", posted.getProductRequestList().get(0).getBrand());
        assertEquals(2, posted.getProductRequestList().get(0).getOfferType());
        assertEquals("安捷伦", posted.getProductRequestList().get(1).getBrand());
        assertEquals("2", posted.getProductRequestList().get(1).getAmount());
        assertEquals(1, posted.getProductRequestList().get(1).getOfferType());
    }

    @Test
    public void refillFromTheFrequentlyBoughtList() {
        FindGoodActivity find = start(FindGoodActivity.class, new Intent());
        // The title action opens the frequently-bought list and expects a result back.
        clickTitleAction(find, "常购清单");
        Intent toReBuy = next(find);
        final FgReBuyListActivity rebuy = start(FgReBuyListActivity.class, toReBuy);
        // At least two rows must load before a row can be located by its brand text.
        TestBackend.waitFor(() -> rows(rebuy, R.id.lv_rebuy_list) >= 2);
        // inRow finds the row whose brand view shows the given text and returns that row's
        // checkbox.
        click(inRow(rebuy.getWindow().getDecorView(), R.id.tv_rebuy_brand, "岛津", R.id.ckb_item_rebuy));
        click(rebuy, R.id.btn_initiate);
        shadowOf(find).receiveResult(toReBuy, Activity.RESULT_OK, shadowOf(rebuy).getResultIntent());
        assertEquals(1, rows(find, R.id.lv_good));
        // The refilled product carries the model stored with the ticked frequently-bought row.
        assertEquals("LC-20AT", ((FgGoodBean) ((ListView) find.findViewById(R.id.lv_good)).getItemAtPosition(0)).getModel());

        // from the drawer the choice starts a new request
        Constants.ISFROMLEFT = true;
        // With ISFROMLEFT true, initiating starts FindGoodActivity itself and finishes, rather
        // than returning a result intent.
        final FgReBuyListActivity drawer = start(FgReBuyListActivity.class, new Intent());
        TestBackend.waitFor(() -> rows(drawer, R.id.lv_rebuy_list) >= 2);
        click(inRow(drawer.getWindow().getDecorView(), R.id.tv_rebuy_brand, "岛津", R.id.ckb_item_rebuy));
        click(inRow(drawer.getWindow().getDecorView(), R.id.tv_rebuy_brand, "哈希", R.id.ckb_item_rebuy));
        click(drawer, R.id.btn_initiate);
        assertTrue(drawer.isFinishing());
        FindGoodActivity refilled = start(FindGoodActivity.class, next(drawer));
        // The flag reads false once the refilled request screen is up, so it does not carry over
        // to the next visit.
        assertFalse(Constants.ISFROMLEFT);
        assertEquals(2, rows(refilled, R.id.lv_good));
        click(refilled, R.id.btn_next);
        // The product list travels as a Serializable extra under "FindGoodSubmit", the same key
        // the submit screen is opened with elsewhere.
        List<FgGoodBean> goods = (List<FgGoodBean>) next(refilled).getSerializableExtra("FindGoodSubmit");
        assertEquals(2, goods.size());
        // The second ticked row comes second and keeps offer type 1.
        assertEquals("HQ40d", goods.get(1).getModel());
        assertEquals(1, goods.get(1).getOfferType());
    }

    @Test
    public void theFrequentlyBoughtListKeepsItsRowsTellsItsFailuresAndDropsTicksOnRefresh() {
        final FgReBuyListActivity rebuy = start(FgReBuyListActivity.class, new Intent());
        // The list is captured once so the pull gestures below and the row identity check act on
        // the same view.
        final ListView list = (ListView) rebuy.findViewById(R.id.lv_rebuy_list);
        TestBackend.waitFor(() -> rows(rebuy, R.id.lv_rebuy_list) >= 2);
        click(inRow(rebuy.getWindow().getDecorView(), R.id.tv_rebuy_brand, "岛津", R.id.ckb_item_rebuy));
        // load-more as after a full first page: page 2 is empty
        rebuy.onLoadMore();
        // loading() tracks the in-flight request; the visibility check is only meaningful once it
        // has finished.
        TestBackend.waitFor(() -> !loading());
        assertEquals(View.VISIBLE, rebuy.findViewById(R.id.rl_fg_rebuy).getVisibility());

        String session = BaseApplication.mInstance.getToken();
        // A token the backend rejects makes the pull-to-refresh request fail with the login
        // prompt.
        BaseApplication.mInstance.saveToken("expired");
        pull(list);
        TestBackend.waitFor(() -> askedToLogIn());
        // the pull header is gone again
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(0)).getChildAt(0).getVisibility());
        // Dismissing the prompt keeps it from being picked up as the latest dialog later.
        ShadowDialog.getLatestDialog().dismiss();

        BaseApplication.mInstance.saveToken(session);
        // The current first data row is held by identity. A successful refresh replaces the row
        // objects, which is what the wait below detects.
        final Object before = list.getItemAtPosition(1);
        pull(list);
        TestBackend.waitFor(() -> list.getItemAtPosition(1) != before);
        click(rebuy, R.id.btn_initiate);
        // The tick set before the refresh is dropped, so initiating returns an empty "OrderedData"
        // list.
        assertEquals(0, ((List<?>) shadowOf(rebuy).getResultIntent().getSerializableExtra("OrderedData")).size());
    }

    @Test
    public void anExpiredSessionOnTheRequestsAsksToLogInAgain() {
        // Any screen fetching with a rejected token should prompt a new login; the request list is
        // used here.
        BaseApplication.mInstance.saveToken("expired");
        start(FindGoodListActivity.class, new Intent());
        TestBackend.waitFor(() -> askedToLogIn());
    }

    @Test
    public void aRecycledProductRowShowsAndEditsOnlyItsOwnItem() {
        FgGoodBean first = new FgGoodBean();
        first.setAmount("2");
        first.setOfferType(2);
        FgGoodBean second = new FgGoodBean();
        second.setAmount("5");
        second.setOfferType(1);
        // The adapter is built directly, with no activity, so getView recycling can be driven by
        // hand.
        FindGoodGoodAdapter adapter = new FindGoodGoodAdapter(BaseApplication.mInstance, new ArrayList<>(Arrays.asList(first, second)));
        ListView parent = new ListView(BaseApplication.mInstance);
        // The row view is built for item 0 (offer type 2) and then reused for item 1 (offer type
        // 1). Every check below is against item 1's binding.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        // The reused row must show item 1's unticked tax box, not the tick left from item 0.
        assertFalse(((CheckBox) row.findViewById(R.id.ckb_item_has_tax)).isChecked());
        EditText amount = (EditText) row.findViewById(R.id.edt_item_buy_num);
        amount.setText("7");
        // Typing into the recycled row must not reach item 0, whose amount stays "2".
        assertEquals("2", first.getAmount());
        amount.setText("");
        // Starting from a cleared field, the add button leaves item 1 at "2", not at 6 from the
        // old "5".
        row.findViewById(R.id.iv_item_buy_add).performClick();
        assertEquals("2", second.getAmount());
    }

    @Test
    public void searchTheClientsAndHandOneBack() {
        final ClientInfoActivity clients = start(ClientInfoActivity.class, new Intent());
        final ListView list = ((IndexableStickyListView) clients.findViewById(R.id.indexListView)).getListView();
        // Clients load asynchronously before the index headers exist.
        TestBackend.waitFor(() -> list.getCount() > 0);
        // Positions 0 and 2 are letter headers, so exactly one client sits under L.
        assertEquals("L", list.getItemAtPosition(0));
        assertEquals("W", list.getItemAtPosition(2));
        ((SearchView) clients.findViewById(R.id.searchview)).setQuery("广州", false);
        // Setting the query without submitting still filters, leaving one header and one matching
        // client.
        assertEquals(2, list.getCount());
        pickClient(clients, "王磊");
        // Picking a client finishes the screen with the ClientEntity under "clientEntity" in the
        // result intent.
        assertTrue(clients.isFinishing());
        ClientEntity picked = (ClientEntity) shadowOf(clients).getResultIntent().getSerializableExtra("clientEntity");
        assertEquals("12", picked.getMemberId());
        assertEquals("13698765432", picked.getMemberMobile());
        // The area id is carried in the entity so the submit screen can fill the region without
        // asking.
        assertEquals(3040, picked.getMemberAreaid());
        // names starting with no letter sort under # in the order they came
        ((IndexableStickyListView) clients.findViewById(R.id.indexListView)).bindDatas(Arrays.asList(
                new ClientEntity("31", "1号仓", "", ""), new ClientEntity("32", "2号仓", "", "")));
        // bindDatas replaces the data. Names with no leading letter go under the "#" header at
        // position 0, and the first of them in input order is at position 1.
        assertEquals("1号仓", ((ClientEntity) list.getItemAtPosition(1)).getMemberTruename());
    }

    @Test
    public void tickOffersOfTheSeededRequestSeeTheTotalsAndSettle() {
        final FindGoodListActivity list = start(FindGoodListActivity.class, new Intent());
        final ListView requests = (ListView) list.findViewById(R.id.lv_good_list_number);
        // The request list loads asynchronously; the row count excludes header and footer.
        TestBackend.waitFor(() -> rows(list, R.id.lv_good_list_number) > 0);
        // the seeded request is the oldest, the last row (a request j19 posted may come first)
        requests.setSelection(requests.getCount() - 2);
        // Offer rows for the selected request render after a further load; views collects every
        // price view currently shown.
        TestBackend.waitFor(() -> views(list.getWindow().getDecorView(), R.id.tv_good_price, new ArrayList<View>()).size() > 0);
        click(list, R.id.btn_settle);
        // Settling with nothing ticked is refused with a toast and starts nothing.
        assertEquals("请至少选择一个报价单!", ShadowToast.getTextOfLatestToast());
        // The offer priced ¥11300.00 has its tick box hidden, so it cannot be selected.
        assertEquals(View.GONE, inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥11300.00", R.id.ckb_offer).getVisibility());

        click(inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥11600.00", R.id.ckb_offer));
        // The total includes the shipping fee shown beside it. For example, 23250 less the 50 fee
        // leaves 23200, twice the 11600 price.
        assertEquals("¥23250.00", text(list, R.id.tv_find_good_list_pay_sum));
        assertEquals("¥50.00(寄付)", text(list, R.id.tv_ship_fee_count));
        click(inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥4200.00", R.id.ckb_offer));
        // Adding the ¥4200.00 offer raises the total to 35880 and the fee to 80. 35880 less 80 is
        // 35800, which is the earlier 23200 plus 12600, three times 4200.
        assertEquals("¥35880.00", text(list, R.id.tv_find_good_list_pay_sum));
        assertEquals("¥80.00(寄付)", text(list, R.id.tv_ship_fee_count));
        CheckBox noTax = (CheckBox) inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥15200.00", R.id.ckb_offer);
        click(noTax);
        // The no-tax offer conflicts with the tax offers already ticked. It is refused with this
        // toast, left unticked, and the total stays unchanged.
        assertEquals("单票&含票价不能同时勾选哦", ShadowToast.getTextOfLatestToast());
        assertFalse(noTax.isChecked());
        assertEquals("¥35880.00", text(list, R.id.tv_find_good_list_pay_sum));

        click(list, R.id.btn_settle);
        Intent settle = next(list);
        assertEquals(FgOrderSubmissionActivity.class.getName(), settle.getComponent().getClassName());
        // The settle intent carries the shipping fee tier as an int extra, here 2.
        assertEquals(2, settle.getIntExtra("shipFreeLevel", 0));
        // Ticked offers are passed as a Serializable list, in tick order, each with its offer id,
        // request header id and tax flag.
        List<MyGoodOfferBean> checked = (List<MyGoodOfferBean>) settle.getSerializableExtra("checkedData");
        assertEquals(2, checked.size());
        assertEquals("23", checked.get(0).getOfferId());
        assertEquals(21, checked.get(0).getRequestHdrId());
        assertTrue(checked.get(0).isHasTax());
        // Ticking still works after settling. Ticking and then unticking the same offer restores
        // the total exactly, from 48930 back to 35880.
        click(inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥4350.00", R.id.ckb_offer));
        assertEquals("¥48930.00", text(list, R.id.tv_find_good_list_pay_sum));
        click(inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥4350.00", R.id.ckb_offer));
        assertEquals("¥35880.00", text(list, R.id.tv_find_good_list_pay_sum));
    }

    @Test
    public void theFormsCheckTheirInputBeforeMovingOn() {
        FindGoodActivity find = start(FindGoodActivity.class, new Intent());
        click(find, R.id.btn_next);
        // The checks run in order: an empty list is refused first, then a missing model on add,
        // then the missing tax choice.
        assertEquals("请至少添加一个产品", ShadowToast.getTextOfLatestToast());
        type(find, R.id.edt_brand, "安捷伦");
        click(find, R.id.btn_add_good);
        assertEquals("产品型号不能为空", ShadowToast.getTextOfLatestToast());
        type(find, R.id.edt_model, "1260");
        click(find, R.id.btn_next);
        assertEquals("单价&含票价至少需勾选一项", ShadowToast.getTextOfLatestToast());
        // next() returns null because no activity was started.
        assertNull(next(find));

        ArrayList<FgGoodBean> goods = new ArrayList<>();
        // One blank product is enough to open the submit screen, which only requires the extra to
        // be present.
        goods.add(new FgGoodBean());
        SubmitGoodActivity submit = start(SubmitGoodActivity.class,
                new Intent(BaseApplication.mInstance, SubmitGoodActivity.class).putExtra("FindGoodSubmit", goods));
        click(submit, R.id.btn_submit);
        // The client is checked before the region, so the region toast only appears once a client
        // is handed back.
        assertEquals("企业信息不可为空", ShadowToast.getTextOfLatestToast());
        click(submit, R.id.rl_remark_client_info);
        ClientEntity client = new ClientEntity("12", "王磊", "广州谱尼分析仪器有限公司", "13698765432");
        // A hand-built result stands in for the client picker, with no area fields set.
        shadowOf(submit).receiveResult(next(submit), Activity.RESULT_OK, new Intent().putExtra("clientEntity", client));
        click(submit, R.id.btn_submit);
        assertEquals("请选择收货区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestTheBackendRefusesShowsItsMessage() {
        ArrayList<FgGoodBean> goods = new ArrayList<>();
        goods.add(new FgGoodBean());
        SubmitGoodActivity submit = start(SubmitGoodActivity.class,
                new Intent(BaseApplication.mInstance, SubmitGoodActivity.class).putExtra("FindGoodSubmit", goods));
        click(submit, R.id.rl_remark_client_info);
        // a client this account does not hold
        ClientEntity client = new ClientEntity("99", "赵强", "", "13511112222", "广东省广州市天河区体育西路1号", 19, 289, 3040, "广东省广州市天河区");
        shadowOf(submit).receiveResult(next(submit), Activity.RESULT_OK, new Intent().putExtra("clientEntity", client));
        click(submit, R.id.btn_submit);
        // The wait ends when the toast shows the backend's message, which here reads the same as
        // the local empty-client check.
        TestBackend.waitFor(() -> "企业信息不可为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aUserWithoutClientsOrPurchasesSeesTheEmptyViews() {
        String mobile = "13722260001";
        // The stub server records the SMS code it issues, so registration can be finished with
        // lastCode.
        BackendServer server = TestBackend.start();
        // Requesting a code first is required; register is then called with the recorded code.
        RetrofitManager.getInstance().getService().getCodeData(mobile).toBlocking().first();
        RetrofitManager.getInstance().getService().getRegisterData(mobile, "abc123", server.lastCode(mobile)).toBlocking().first();
        TestBackend.login(mobile, "abc123");

        final FgReBuyListActivity rebuy = start(FgReBuyListActivity.class, new Intent());
        // A new account has no purchases, so the rebuy screen swaps its list container for the
        // empty view.
        TestBackend.waitFor(() -> rebuy.findViewById(R.id.rl_fg_rebuy_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rebuy.findViewById(R.id.rl_fg_rebuy).getVisibility());
        final ClientInfoActivity clients = start(ClientInfoActivity.class, new Intent());
        // Likewise the client screen shows its empty view and hides the list container.
        TestBackend.waitFor(() -> clients.findViewById(R.id.rl_client_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, clients.findViewById(R.id.ll_client_info_view).getVisibility());
    }
}
