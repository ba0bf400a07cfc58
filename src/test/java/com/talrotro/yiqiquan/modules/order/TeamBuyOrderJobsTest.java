/*
 * Drives the team-buy order screens against the test backend after setUp logs in with
 * TestBackend.login(). openOrderList builds OrderListActivity and waits until every tab's loading
 * dialog is gone. Rows are then read by list position, where position 0 is the header. Taps and
 * clicks are followed by building the activity from the next started intent: goods detail,
 * tracking, bill, the payment web page and login. An ActivityController lifecycle cycle is used to
 * make the list reload, and a rejected token is used to force failures.
 */
package com.talrotro.yiqiquan.modules.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.ui.ExpressInfoActivity;
import com.talrotro.yiqiquan.modules.order.ui.GoodDetailActivity;
import com.talrotro.yiqiquan.modules.order.ui.OrderDetailActivity;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.clickTitleAction;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The team-buy order list and order details, tracking and the payment bill, against the backend
 * replacement's orders 51-54.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamBuyOrderJobsTest {

    private static final int[] TAB_LISTS = {R.id.lv_order_all, R.id.lv_no_pay, R.id.lv_no_send, R.id.lv_has_send};

    @Before
    public void setUp() {
        // Every test starts logged in; tests that need another account or a rejected token change
        // it themselves.
        TestBackend.login();
    }

    /** The order ids a tab's list shows, in order (the XListView header is position 0). */
    private static List<String> orderIds(Activity activity, int listId) {
        ListView lv = (ListView) activity.findViewById(listId);
        List<String> ids = new ArrayList<>();
        // Skips the header at position 0 and the footers at the end. For example, with 4 orders
        // and one footer, getCount is 6 and i runs from 1 to 4.
        for (int i = 1; i < lv.getCount() - lv.getFooterViewsCount(); i++) {
            ids.add(((OrderBean) lv.getItemAtPosition(i)).getOrderId());
        }
        return ids;
    }

    /** Waits until no loading dialog of the screen (one per tab) is up any more. */
    private static void waitLoaded() {
        // Checks every dialog ever shown, because each tab puts up its own loading dialog, and
        // only returns true once none is still showing.
        TestBackend.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Built with an empty Intent, so the screen gets no extras.
     */
    private static ActivityController<OrderListActivity> openOrderList() {
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                new Intent()).setup();
        waitLoaded();
        return controller;
    }

    /** Taps the tab strip entry with this title. */
    private static void tapTab(Activity activity, String title) {
        // The tab strip is the first child of the tabHost view, and each of its children is
        // expected to be a TextView holding a tab title.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabHost)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                click(strip.getChildAt(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The view of the given row (1 = first order) of a tab's list, scrolled into sight. */
    private static View row(Activity activity, int listId, int position) {
        ListView lv = (ListView) activity.findViewById(listId);
        // setSelection scrolls the row into view so it gets a child view; getChildAt counts only
        // visible children, so the first visible position is subtracted. For example, position 2
        // with position 1 first visible gives child 1.
        lv.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    @Test
    public void browseTheFourTabsOpenAnOrderAndCopyItsNumber() {
        ActivityController<OrderListActivity> controller = openOrderList();
        OrderListActivity list = controller.get();
        // All 51-54, unpaid 51 and 52, awaiting shipment 53, shipped 54; each tab's list is read
        // separately after tapping its tab.
        assertEquals("[51, 52, 53, 54]", orderIds(list, R.id.lv_order_all).toString());
        tapTab(list, "待付款");
        assertEquals("[51, 52]", orderIds(list, R.id.lv_no_pay).toString());
        tapTab(list, "待发货");
        assertEquals("[53]", orderIds(list, R.id.lv_no_send).toString());
        tapTab(list, "待收货");
        // "待收货" is the fourth tab, pager page 3.
        assertEquals(3, ((ViewPager) list.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("[54]", orderIds(list, R.id.lv_has_send).toString());

        ListView lv = (ListView) list.findViewById(R.id.lv_has_send);
        // Clicks with the real row view at position 1, the first order, which opens the goods
        // detail.
        lv.performItemClick(row(list, R.id.lv_has_send, 1), 1, 1);
        Intent toDetail = next(list);
        assertEquals(GoodDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The list goes to the background while the detail is open, so that resuming it later
        // triggers a reload.
        controller.pause().stop();

        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, toDetail).setup().get();
        assertEquals("张明", text(detail, R.id.tv_name));
        assertEquals("广东省深圳市南山区科技园南区高新南七道12号", text(detail, R.id.tv_address));
        // Text as composed by the detail screen from the order's count, total and freight.
        assertEquals("共计1件商品.合计：￥23600.00(含运费0)", text(detail, R.id.tv_info));
        assertEquals("订单编号:TB20240054", text(detail, R.id.tv_order_num));
        assertEquals("顺丰速运", text(detail, R.id.tv_express_name));
        assertEquals("SF5566778899", text(detail, R.id.tv_express_code));
        // Idling lets the goods list lay out its children before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView goods = (ListView) detail.findViewById(R.id.lv_good);
        assertEquals("岛津UV-1800分光光度计",
                ((TextView) goods.getChildAt(0).findViewById(R.id.tv_order_good_name)).getText().toString());
        click(detail.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the order number, without the "订单编号:" prefix shown on screen.
        assertEquals("TB20240054", clipboard.getText().toString());

        // back from the detail: every tab shows its orders once, not appended again
        controller.restart().resume();
        waitLoaded();
        // Each tab must show the same ids after the reload, with no duplicates appended.
        assertEquals("[51, 52, 53, 54]", orderIds(list, R.id.lv_order_all).toString());
        assertEquals("[51, 52]", orderIds(list, R.id.lv_no_pay).toString());
        assertEquals("[53]", orderIds(list, R.id.lv_no_send).toString());
        assertEquals("[54]", orderIds(list, R.id.lv_has_send).toString());
    }

    @Test
    public void trackAShippedOrder() {
        OrderListActivity list = openOrderList().get();
        tapTab(list, "待收货");
        ListView lv = (ListView) list.findViewById(R.id.lv_has_send);
        lv.performItemClick(row(list, R.id.lv_has_send, 1), 1, 1);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, next(list)).setup().get();
        // The express row opens ExpressInfoActivity; company and code are there at once, but the
        // timeline arrives by a later request.
        click(detail.findViewById(R.id.rl_express));
        Intent toExpress = next(detail);
        assertEquals(ExpressInfoActivity.class.getName(), toExpress.getComponent().getClassName());

        ExpressInfoActivity express = Robolectric.buildActivity(ExpressInfoActivity.class, toExpress).setup().get();
        assertEquals("顺丰速运", text(express, R.id.tv_company));
        assertEquals("SF5566778899", text(express, R.id.tv_express_code));
        final ListView timeline = (ListView) express.findViewById(R.id.lv_express);
        // Waits until the reply has filled the timeline with its three entries.
        TestBackend.waitFor(() -> timeline.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first and last of the three rows are checked.
        assertEquals("【深圳市】快件正在派送中",
                ((TextView) timeline.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
        assertEquals("【苏州市】顺丰速运已收取快件",
                ((TextView) timeline.getChildAt(2).findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void viewThePaymentBillOfABillOrder() {
        OrderListActivity list = openOrderList().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 of the all tab is order 52, which has a bill, so its button reads "查看付款账单".
        TextView bill = (TextView) row(list, R.id.lv_order_all, 2).findViewById(R.id.tv_bill);
        assertEquals("查看付款账单", bill.getText().toString());
        click(bill);
        Intent toBill = next(list);
        assertEquals(OrderDetailActivity.class.getName(), toBill.getComponent().getClassName());

        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, toBill).setup().get();
        assertEquals("￥16500.00", text(detail, R.id.tv_money_num));
        assertEquals("暂无备注", text(detail, R.id.tv_pay_msg));
        // The bank details come from a separate request, so the test waits until the field is
        // non-empty before reading it and the other bank fields.
        TestBackend.waitFor(() -> text(detail, R.id.tv_bank_num).length() > 0);
        assertEquals("6222 0240 0001 2345 678", text(detail, R.id.tv_bank_num));
        assertEquals("中国工商银行深圳科技园支行", text(detail, R.id.tv_bank_addr));
        assertEquals("深圳仪器圈科技有限公司", text(detail, R.id.tv_company_name));

        // the title bar's 分享 opens the share sheet; the share stand-in reports each target failed
        clickTitleAction(detail, "分享");
        // The WeChat target is tapped, and the toast reports that the share failed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx));
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOfferPaymentOnlyForUnpaidOrdersWithoutABill() {
        OrderListActivity list = openOrderList().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is order 51, unpaid without a bill, so the same button reads "去付款"; rows 3 and 4
        // (orders 53 and 54) hide the bill row altogether.
        TextView pay = (TextView) row(list, R.id.lv_order_all, 1).findViewById(R.id.tv_bill);
        assertEquals("去付款", pay.getText().toString());
        assertEquals(View.GONE, row(list, R.id.lv_order_all, 3).findViewById(R.id.rl_bill).getVisibility());
        assertEquals(View.GONE, row(list, R.id.lv_order_all, 4).findViewById(R.id.rl_bill).getVisibility());
        click(pay);
        Intent toPay = next(list);
        assertEquals(BaseDetailWebActivity.class.getName(), toPay.getComponent().getClassName());
        // The path must end with the token plus orderId 51 and teamBuyGoodsId 101.
        assertTrue(toPay.getStringExtra("path").endsWith("/front/appclient/teambuy/token/teamPlaceOrder?appToken="
                + BaseApplication.mInstance.getToken() + "&orderId=51&teamBuyGoodsId=101"));
    }

    @Test
    public void expiredLoginOnTheOrderListAsksToLogInAgain() {
        // Replaced before the list is built, so the very first load is rejected.
        BaseApplication.mInstance.saveToken("expired");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("用户登录已过期，是否重新登录?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button of the prompt must start LoginActivity from the list.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void orderWithoutTrackingAndFailedBillLeaveNoSpinner() {
        OrderListActivity list = openOrderList().get();
        tapTab(list, "待发货");
        ListView lv = (ListView) list.findViewById(R.id.lv_no_send);
        lv.performItemClick(row(list, R.id.lv_no_send, 1), 1, 1);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, next(list)).setup().get();
        // Order 53 has no shipping company, so the detail shows "暂无公司信息" instead.
        assertEquals("暂无公司信息", text(detail, R.id.tv_express_name));
        click(detail.findViewById(R.id.rl_express));
        ExpressInfoActivity express = Robolectric.buildActivity(ExpressInfoActivity.class, next(detail)).setup().get();
        // A tracking reply without entries ends in the "暂无物流信息" toast rather than a spinner left
        // open.
        TestBackend.waitFor(() -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
        // a tracking reply of another status without entries shows its message
        express.onOrderExpressSuccess(Collections.singletonMap("postMsg", "{\"status\":0,\"message\":\"查询无结果\"}"));
        assertEquals("查询无结果", ShadowToast.getTextOfLatestToast());

        // the session runs out before the bill is opened: the error ends the spinner
        BaseApplication.mInstance.saveToken("expired");
        tapTab(list, "全部");
        // Row 2 is order 52 again; its bill screen is opened with the token that is now rejected.
        click(row(list, R.id.lv_order_all, 2).findViewById(R.id.tv_bill));
        Robolectric.buildActivity(OrderDetailActivity.class, next(list)).setup();
        // Captured right after setup, so this is the bill screen's own loading dialog.
        final Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void ordersJoinedAfterAnEmptyListShowAndAFailedPageLoadsAgain() {
        // This account starts with no orders, so the all tab hides its list.
        TestBackend.login("13800000001", "123456");
        ActivityController<OrderListActivity> controller = openOrderList();
        OrderListActivity list = controller.get();
        assertEquals(View.GONE, list.findViewById(R.id.lv_order_all).getVisibility());
        String token = BaseApplication.mInstance.getToken();
        // Each of the eleven GETs to the place-order endpoint for goods 101 adds an order, one
        // more than the first page shows.
        for (int i = 0; i < 11; i++) {
            TestBackend.get(Constants.BASE_MAIN_HOST + "front/appclient/teambuy/token/teamPlaceOrder?teamBuyGoodsId=101&appToken=" + token);
        }
        // The reload shows both lists again, each with a first page of 10.
        controller.pause().stop().restart().resume();
        waitLoaded();
        // Only the all and unpaid tabs are checked, since the new orders show up in both.
        int[] lists = {R.id.lv_order_all, R.id.lv_no_pay};
        for (int listId : lists) {
            assertEquals(View.VISIBLE, list.findViewById(listId).getVisibility());
            assertEquals(10, orderIds(list, listId).size());
        }
        // the next page fails (session gone), then loads when asked again
        BaseApplication.mInstance.saveToken("expired");
        // The next page is requested with a rejected token; the resulting prompt is dismissed so
        // that waitLoaded, which checks all shown dialogs, can finish.
        loadMore(list, R.id.lv_order_all);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        waitLoaded();
        BaseApplication.mInstance.saveToken(token);
        // Retrying with the real token must fetch the eleventh order into each list, so the failed
        // page was not counted as loaded.
        for (int listId : lists) {
            loadMore(list, listId);
        }
        waitLoaded();
        for (int listId : lists) {
            assertEquals(11, orderIds(list, listId).size());
        }
    }

    /** Taps the load-more footer of a tab's list. */
    private static void loadMore(Activity activity, int listId) {
        ListView lv = (ListView) activity.findViewById(listId);
        // The last adapter position is the footer, since the adapter count includes header and
        // footer; its first child is the load-more view being tapped.
        click(((ViewGroup) lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv)).getChildAt(0));
    }
}
