/*
 * Each test logs the demo user in, then drives BaseDetailWebActivity the way its pages do. It
 * reads the HTML the server returns for the loaded URL, extracts links and arguments with regular
 * expressions, and calls the JavaScript bridge object directly. Started activities are read from
 * Robolectric shadows and built by hand, results are passed back by hand, and waitFor runs the
 * looper until the server-backed lists fill.
 */
package com.talrotro.yiqiquan.Base.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.modules.main.ui.TeamBuyActivity;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectAddressActivity;
import com.talrotro.yiqiquan.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import me.maxwin.view.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.clickTitleAction;
import static com.talrotro.yiqiquan.TestUi.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail web page: the shop's pages call its bridge "app" to join a team buy, pick the delivery
 * address and pay; its title bar shares the page.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailWebJobsTest {

    @Before
    public void setUp() {
        // Every page needs a session token, so each test starts logged in.
        TestBackend.login();
    }

    /** The goods page, as TeamBuyActivity's first row opens it. */
    private static BaseDetailWebActivity goodsPage() {
        TeamBuyActivity teamBuy = Robolectric.buildActivity(TeamBuyActivity.class, new Intent()).setup().get();
        final XListView list = (XListView) teamBuy.findViewById(R.id.lv_team_buy);
        // The list is filled from the server; waiting for more than two entries ensures that
        // position 1 exists before it is clicked.
        TestBackend.waitFor(() -> list.getAdapter().getCount() > 2);
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        // The click only records the started intent, so the page is built from that intent here.
        return Robolectric.buildActivity(BaseDetailWebActivity.class, next(teamBuy)).setup().get();
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view));
    }

    /** What the pattern's group 1 matches first in the text. */
    private static String find(String text, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(text);
        // Asserting first turns a missing match into a message that shows the pattern and the
        // text, instead of an exception from group.
        assertTrue(pattern + " in " + text, m.find());
        return m.group(1);
    }

    @Test
    public void joinTheTeamBuyPayAndFindTheOrderInTeamBuyOrders() {
        BaseDetailWebActivity page = goodsPage();
        // The object registered as the bridge "app" is the activity itself, so its bridge methods
        // can be called directly.
        BaseDetailWebActivity app = (BaseDetailWebActivity) web(page).getJavascriptInterface("app");
        // 参团 as the goods page's button goes: its link and the token from the bridge
        String join = find(TestBackend.get(web(page).getLastLoadedUrl()), "location.href='([^']*)'\\+app.getToken\\(\\)");
        // Fetching the join link with the token appended returns a page that redirects with
        // location.replace; the redirect target is the order path.
        String order = find(TestBackend.get(Constants.BASE_MAIN_HOST_ + join + app.getToken()), "location.replace\\('([^']*)'");
        // The order path is resolved relative to the token pages.
        String orderPage = Constants.BASE_MAIN_HOST_ + "/front/appclient/teambuy/token/" + order;
        String orderId = find(order, "orderId=(\\d+)");
        // The order page's pay button passes the order id and a single-digit pay type; the pay
        // type is taken from it here.
        String payType = find(TestBackend.get(orderPage), "app\\.pay\\('" + orderId + "','(\\d)'\\)");

        app.pay(orderId, payType);
        // pay starts the payment result activity, whose intent is read from the page's shadow.
        Intent fromWeChat = next(page);
        assertEquals(WXPayEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        // With no payment reply, the result activity reports a cancelled payment and finishes.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());

        // as WeChat would answer a payment (the stand-in never does): the order becomes paid
        result.onResp(new BaseResp() {
            // getType is the only override and returns the pay command, so every other response
            // field keeps its default.
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        });
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The order's paid state is read back from the server, polling until it appears.
        TestBackend.waitFor(() -> TestBackend.get(orderPage).contains("已付款"));

        final OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        final XListView all = (XListView) orders.findViewById(R.id.lv_order_all);
        TestBackend.waitFor(() -> all.getCount() > 2);
        // Position 1 is the first order row, expected to be the order just paid, now in state
        // "20".
        OrderBean listed = (OrderBean) all.getItemAtPosition(1);
        assertEquals(orderId, listed.getOrderId());
        assertEquals("20", listed.getOrderState());
    }

    @Test
    public void theOrderPageGetsTheAddressPickedInSelectAddress() {
        // the order page as 团购订单's 去付款 opens it
        BaseDetailWebActivity page = Robolectric.buildActivity(BaseDetailWebActivity.class, new Intent().putExtra("path",
                Constants.BASE_MAIN_HOST_ + "/front/appclient/teambuy/token/teamPlaceOrder?appToken="
                        + BaseApplication.mInstance.getToken() + "&orderId=51&teamBuyGoodsId=101")).setup().get();
        // The order page loaded from the path extra must contain the address button that calls the
        // bridge.
        assertTrue(TestBackend.get(web(page).getLastLoadedUrl()).contains("onclick=\"app.selectAddress()\""));

        ((BaseDetailWebActivity) web(page).getJavascriptInterface("app")).selectAddress();
        // selectAddress starts SelectAddressActivity for a result, and the shadow records that
        // request.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        final ListView list = (ListView) select.findViewById(R.id.lv_address);
        TestBackend.waitFor(() -> list.getCount() > 0);
        // Picking the first address sets the result and finishes the picker.
        list.performItemClick(null, 0, 0);
        assertTrue(select.isFinishing());

        // Robolectric does not deliver results by itself, so the picker's result code and intent
        // are passed to the page by hand.
        shadowOf(page).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        String handed = web(page).getLastLoadedUrl();
        // The page answers by loading a javascript: URL that calls onAddress with the picked
        // address as JSON, here with id 31.
        assertTrue(handed, handed.startsWith("javascript:onAddress({") && handed.contains("\"addressId\":31"));
    }

    @Test
    public void theTitleBarSharesThePageToEachTarget() {
        BaseDetailWebActivity page = goodsPage();
        // targets and answers are parallel arrays: each index pairs a share button with the toast
        // it should produce.
        int[] targets = {R.id.tv_share_wx, R.id.tv_share_circle, R.id.tv_share_qq};
        String[] answers = {"WEIXIN 分享失败啦", "WEIXIN_CIRCLE 分享失败啦", "QQ 分享失败啦"};
        for (int i = 0; i < targets.length; i++) {
            // The sheet is reopened on every round, since clicking a target closes it.
            clickTitleAction(page, "分享");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            click(sheet.findViewById(targets[i]));
            // Sharing cannot succeed under test, so each target shows a failure toast that names
            // its platform.
            assertEquals(answers[i], ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
        }
    }
}
