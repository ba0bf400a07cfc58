/*
 * Robolectric tests for the WeChat pay result screen and the WeChat callback screen, each started
 * by an explicit Intent to its own class. The pay tests check toasts and finishing state after a
 * pay answer reaches onResp, either during setup or handed in directly as a BaseResp built by
 * resp. The callback test only checks that WXEntryActivity finishes once set up.
 */
package com.talrotro.yiqiquan.wxapi;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.talrotro.yiqiquan.modules.order.ui.OrderListActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.talrotro.yiqiquan.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The WeChat pay result screen and the WeChat callback screen, with the WeChat SDK and share
 * stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackJobsTest {

    private static Intent fromWeChat(Class<?> type) {
        // An explicit Intent with no extras, built from the application context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String nextClass(WXPayEntryActivity pay) {
        return shadowOf(pay).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void payResultShowsTheUnpaidAnswerAndLeadsToOrdersOrHome() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class)).setup().get();
        // Child 1 of the title bar is the title TextView.
        assertEquals("支付结果", ((TextView) ((ViewGroup) pay.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());
        // the stand-in answers "cancelled": the screen says so and closes itself
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());

        // The screen is finishing but still handles clicks, and each one starts its activity.
        click(pay, R.id.tv_backorder);
        assertEquals(OrderListActivity.class.getName(), nextClass(pay));
        click(pay, R.id.tv_backhome);
        assertEquals(HomeListActivity2.class.getName(), nextClass(pay));
    }

    @Test
    public void failedPayAnswerSaysSoAndClosesAndOtherAnswersAreIgnored() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class)).create().get();
        ShadowToast.reset();
        pay.onResp(resp(0, 0));
        // Type 0 is not the pay command, so it makes no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        // The pay command with errCode -1 shows 支付失败 and finishes the screen.
        pay.onResp(resp(ConstantsAPI.COMMAND_PAY_BY_WX, -1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void weChatCallbackScreenStartsAndHandsOverAtOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class)).setup().get();
        assertTrue(entry.isFinishing());
    }

    private static BaseResp resp(final int type, int errCode) {
        // The anonymous subclass fixes getType to the given type; errCode is a public field, set
        // directly below.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return type;
            }
        };
        resp.errCode = errCode;
        return resp;
    }
}
