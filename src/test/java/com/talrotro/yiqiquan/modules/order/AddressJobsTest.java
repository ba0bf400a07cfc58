/*
 * Drives the address screens against a backend server restarted before each test. Most tests first
 * register and log in a new user who has one default address saved through the API. They then
 * build the add, edit, list or select activities from the intent the previous screen started. They
 * run the province, city and area pickers in a chain, and cycle an ActivityController through
 * pause, stop, restart and resume to make a screen reload. Results are checked both in the UI and
 * by reading the user's addresses back from the server.
 */
package com.talrotro.yiqiquan.modules.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.common.http.ApiManagerService;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.bean.ProvinceBean;
import com.talrotro.yiqiquan.modules.order.ui.AddAddressActivity;
import com.talrotro.yiqiquan.modules.order.ui.EditAddressActivity;
import com.talrotro.yiqiquan.modules.order.ui.MyAddressActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectAddressActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectAreaActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectCityActivity;
import com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendServer;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.clickTitleAction;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.text;
import static com.talrotro.yiqiquan.TestUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Managing delivery addresses (with the region pickers) and picking an address, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * Static, so the counter carries over between tests even though JUnit builds a new instance
     * for each one, and every test gets a mobile number not used before.
     */
    private static int nextMobile = 1;
    private BackendServer server;

    @Before
    public void setUp() {
        // Keeps the returned server so that the registration code it recorded can be read back.
        server = TestBackend.start();
    }

    /** A user of its own (the server lives on between tests) with one default address, 广东省深圳市南山区. */
    private void logInNewUserWithOneAddress() {
        // %04d pads to at least four digits: a counter of 1 gives "13711270001", and values above
        // 9999 give a longer number.
        String mobile = String.format("1371127%04d", nextMobile++);
        ApiManagerService service = RetrofitManager.getInstance().getService();
        // The code has to be requested first, because registration on the next line reads the code
        // the server recorded for this number.
        service.getCodeData(mobile).toBlocking().first();
        service.getRegisterData(mobile, "123456", server.lastCode(mobile)).toBlocking().first();
        TestBackend.login(mobile, "123456");
        // Has to follow the login, because it sends the token the login stored; the ids
        // 19/291/3060 are the ones the tests later expect for this same region.
        service.saveAddress(BaseApplication.mInstance.getToken(), "{\"trueName\":\"张三\",\"mobPhone\":\"13912345678\","
                + "\"companyName\":\"测试公司\",\"zipCode\":\"518057\",\"provinceId\":19,\"cityId\":291,\"areaId\":3060,"
                + "\"areaInfo\":\"广东省,深圳市,南山区\",\"address\":\"科技路1号\",\"isDefault\":\"1\"}").toBlocking().first();
    }

    private static List<AddressBean> serverAddresses() {
        // Queries the server directly with the current token, bypassing the UI, so assertions see
        // what was really stored.
        return RetrofitManager.getInstance().getService()
                .getAddressList(BaseApplication.mInstance.getToken()).toBlocking().first().getData();
    }

    /**
     * Matches on trueName and returns the first match.
     */
    private static AddressBean serverAddress(String trueName) {
        for (AddressBean bean : serverAddresses()) {
            if (trueName.equals(bean.getTrueName())) {
                return bean;
            }
        }
        // The null for "not found" is what the delete check at the end of the first test asserts
        // on.
        return null;
    }

    /** Waits until the screen's loading dialog (shown when the request went out) is gone again. */
    private static void waitLoaded() {
        // Takes the dialog shown most recently at the moment of the call. It must therefore be
        // called after the request has put up its loading dialog; otherwise it would wait on an
        // older dialog.
        final Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !loading.isShowing());
    }

    /** Taps the row with this name in a region picker list. */
    private static void tapRegion(Activity picker, String name) {
        final ListView lv = (ListView) picker.findViewById(R.id.lv_province);
        // The picker fills its list after a request, so the loop below runs only once rows exist.
        TestBackend.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((ProvinceBean) lv.getAdapter().getItem(i)).getArea_name())) {
                // Clicks with a null view and uses the position as the id, which is enough to
                // reach the list's item listener.
                lv.performItemClick(null, i, i);
                return;
            }
        }
        // An unknown name fails the test here instead of leaving the picker open.
        throw new AssertionError("no region " + name);
    }

    /** Province → city → area, as the pickers chain; all three close themselves at the end. */
    private static void pickRegion(Intent provinceIntent, String province, String city, String area) {
        // The province picker is built from the intent that the form started; each later picker is
        // built from the intent its predecessor started.
        SelectProvinceActivity p = Robolectric.buildActivity(SelectProvinceActivity.class, provinceIntent).setup().get();
        tapRegion(p, province);
        SelectCityActivity c = Robolectric.buildActivity(SelectCityActivity.class, next(p)).setup().get();
        tapRegion(c, city);
        SelectAreaActivity a = Robolectric.buildActivity(SelectAreaActivity.class, next(c)).setup().get();
        tapRegion(a, area);
        // The area tap must close the whole chain, not only the last picker.
        assertTrue(p.isFinishing() && c.isFinishing() && a.isFinishing());
    }

    /** The row view of the address with this name, drawn by the screen's adapter. */
    private static View row(Activity activity, String trueName) {
        ListView lv = (ListView) activity.findViewById(R.id.lv_address);
        ListAdapter adapter = lv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (trueName.equals(((AddressBean) adapter.getItem(i)).getTrueName())) {
                // Passing a null convertView inflates a fresh row that is detached from the list,
                // so this works for rows that are off screen too.
                return adapter.getView(i, null, lv);
            }
        }
        throw new AssertionError("no row " + trueName);
    }

    private static void addAddress(MyAddressActivity list, String name, String province, String city, String area) {
        // The add button starts AddAddressActivity, which is then built from that started intent.
        click(list.findViewById(R.id.btn_add));
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class, next(list)).setup();
        AddAddressActivity add = controller.get();
        type(add, R.id.edt_username, name);
        type(add, R.id.edt_mobile, "13912340000");
        type(add, R.id.edt_company, "测试公司");
        type(add, R.id.tv_youbian, "518000");
        type(add, R.id.edt_location_detail, "科技路1号");
        click(add.findViewById(R.id.edt_location));
        // The form is sent to the background while the pickers run, matching what happens when
        // another activity covers it.
        controller.pause().stop();
        pickRegion(next(add), province, city, area);
        // Bringing the form back to the foreground is what lets it show the picked region; the
        // check below expects the three names joined, e.g. "广东省深圳市南山区".
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(province + city + area, text(add, R.id.edt_location));
        assertEquals(name, text(add, R.id.edt_username));
        clickTitleAction(add, "保存");
        // Saving goes over the network, so the test waits for the form to finish before it checks
        // the toast.
        TestBackend.waitFor(() -> add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addTwoEditOneMakeItDefaultDeleteTheOther() {
        logInNewUserWithOneAddress();
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity list = controller.get();
        // The list screen loads its addresses with a loading dialog, which must be gone before the
        // adds start.
        waitLoaded();

        addAddress(list, "王一", "广东省", "深圳市", "南山区");
        addAddress(list, "王二", "江苏省", "南京市", "玄武区");
        // The region is saved without the commas used by the setup address, and with the same ids
        // as that address.
        AddressBean first = serverAddress("王一");
        assertEquals(19, first.getProvinceId());
        assertEquals(291, first.getCityId());
        assertEquals(3060, first.getAreaId());
        assertEquals("广东省深圳市南山区", first.getAreaInfo());
        // The second region stores its own area id, so ids are not carried over from the first
        // pick.
        assertEquals(1700, serverAddress("王二").getAreaId());

        // The lifecycle cycle makes the list reload; the expected 3 rows are the setup address
        // plus the two added.
        controller.pause().stop().restart().resume();
        waitLoaded();
        assertEquals(3, ((ListView) list.findViewById(R.id.lv_address)).getAdapter().getCount());

        // Edit the first (the last pick was the second's region): only the name changes.
        click(row(list, "王一").findViewById(R.id.tv_edit));
        // Built from the intent started by the row's edit link; the region shown must be this
        // address's own, not the one picked last.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next(list)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省深圳市南山区", text(edit, R.id.edt_location));
        type(edit, R.id.edt_username, "王一改");
        clickTitleAction(edit, "保存");
        TestBackend.waitFor(() -> edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        AddressBean edited = serverAddress("王一改");
        // Keeping the same addressId shows that the save updated the record rather than adding a
        // new one.
        assertEquals(first.getAddressId(), edited.getAddressId());
        assertEquals(19, edited.getProvinceId());
        assertEquals(3060, edited.getAreaId());
        assertEquals("广东省深圳市南山区", edited.getAreaInfo());

        controller.pause().stop().restart().resume();
        waitLoaded();
        // Tapping the default checkbox sends a request, and waitLoaded waits for its spinner to
        // close.
        click(row(list, "王一改").findViewById(R.id.ckb_default));
        waitLoaded();
        assertEquals("1", serverAddress("王一改").getIsDefault());
        assertTrue(((CheckBox) row(list, "王一改").findViewById(R.id.ckb_default)).isChecked());
        // Exactly one address may be default afterwards, so the setup address 张三 has to have
        // dropped to "0".
        for (AddressBean bean : serverAddresses()) {
            assertEquals(bean.getTrueName().equals("王一改") ? "1" : "0", bean.getIsDefault());
        }

        click(row(list, "王二").findViewById(R.id.tv_delete));
        // Delete asks for confirmation first; the confirm button is in the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok));
        // The wait ends once the row count falls from 3 to 2.
        TestBackend.waitFor(() -> ((ListView) list.findViewById(R.id.lv_address)).getAdapter().getCount() == 2);
        assertNull(serverAddress("王二"));
    }

    @Test
    public void pickAnAddressAfterVisitingManage() {
        logInNewUserWithOneAddress();
        // The select screen loads the same address list as the management screen.
        ActivityController<SelectAddressActivity> controller = Robolectric.buildActivity(SelectAddressActivity.class).setup();
        SelectAddressActivity select = controller.get();
        waitLoaded();
        // The title action "管理" must start MyAddressActivity; the test only checks the intent and
        // comes back without building it.
        clickTitleAction(select, "管理");
        assertEquals(MyAddressActivity.class.getName(), next(select).getComponent().getClassName());
        // Coming back reloads the list, which still has only the setup address.
        controller.pause().stop().restart().resume();
        waitLoaded();
        ListView lv = (ListView) select.findViewById(R.id.lv_address);
        assertEquals(1, lv.getAdapter().getCount());

        AddressBean shown = (AddressBean) lv.getAdapter().getItem(0);
        // Picking a row finishes the screen with RESULT_OK and returns the address in two extras:
        // a JSON string and a Serializable bean.
        lv.performItemClick(null, 0, 0);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertTrue(result.getStringExtra("StringAddressBean").contains("\"addressId\":" + shown.getAddressId()));
        assertEquals(shown.getTrueName(), ((AddressBean) result.getSerializableExtra("AddressBean")).getTrueName());
    }

    @Test
    public void addRefusesBadFormsEditKeepsTheRegionUntilOneIsPicked() {
        logInNewUserWithOneAddress();
        // Built with no intent, so every field starts empty.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // A five-digit mobile fails the first check; nothing else is validated yet.
        type(add, R.id.edt_mobile, "12345");
        clickTitleAction(add, "保存");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_mobile, "13912340000");
        // A seven-digit postcode is refused, while the six-digit "518000" typed next passes.
        type(add, R.id.tv_youbian, "5180000");
        clickTitleAction(add, "保存");
        assertEquals("请填写正确邮编", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_youbian, "518000");
        type(add, R.id.edt_username, "王三");
        type(add, R.id.edt_company, "测试公司");
        type(add, R.id.edt_location_detail, "科技路1号");
        clickTitleAction(add, "保存");
        // All text fields are now filled but no region was picked, so the form refuses, and the
        // check below confirms nothing reached the server.
        assertEquals("请完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(serverAddress("王三"));

        // Editing, leaving the app and coming back (no picker) keeps the address's own region and the typing;
        // a region picked from the edit screen is saved with its ids.
        AddressBean bean = serverAddresses().get(0);
        // Leftover values are put in the shared Constants together with isFromSelet false. The
        // edit screen must ignore them and keep showing the address's own region, as the assertion
        // after the lifecycle cycle checks.
        Constants.PROVINCE = "江苏省";
        Constants.CITY = "南京市";
        Constants.AREA = "玄武区";
        Constants.isFromSelet = false;
        // The edit screen receives the address as the bean's toString() under "bean".
        Intent intent = new Intent().putExtra("bean", bean.toString());
        ActivityController<EditAddressActivity> controller = Robolectric.buildActivity(EditAddressActivity.class, intent).setup();
        EditAddressActivity edit = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        type(edit, R.id.edt_company, "新公司");
        // A trip to the background without any picker must keep both the typed company and the
        // original region.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省深圳市南山区", text(edit, R.id.edt_location));
        assertEquals("新公司", text(edit, R.id.edt_company));
        click(edit.findViewById(R.id.edt_location));
        // From this point the edit screen is sent to the background and the picker chain runs, in
        // the same way as when adding.
        controller.pause().stop();
        pickRegion(next(edit), "浙江省", "杭州市", "西湖区");
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.edt_location));
        // a save that fails (session gone) ends its spinner
        String token = BaseApplication.mInstance.getToken();
        // With a token the server rejects, the save fails; waitLoaded then proves its spinner was
        // closed.
        BaseApplication.mInstance.saveToken("expired");
        clickTitleAction(edit, "保存");
        // The real token is put back straight afterwards, and the second save succeeds.
        waitLoaded();
        BaseApplication.mInstance.saveToken(token);
        clickTitleAction(edit, "保存");
        TestBackend.waitFor(() -> edit.isFinishing());
        AddressBean saved = serverAddress("张三");
        assertEquals("浙江省杭州市西湖区", saved.getAreaInfo());
        // The picked region is stored with its own ids, not the ids the address had before.
        assertEquals(11, saved.getProvinceId());
        assertEquals(175, saved.getCityId());
        assertEquals(1800, saved.getAreaId());
    }

    @Test
    public void expiredLoginOnTheAddressListAsksToLogInAgain() {
        // No login happens in this test, so every request carries this rejected token.
        BaseApplication.mInstance.saveToken("expired");
        Robolectric.buildActivity(MyAddressActivity.class).setup();
        // Waits for the support-library AlertDialog that asks the user to log in again.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户登录已过期，是否重新登录?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // the picker of addresses ends its spinner on the same error
        Robolectric.buildActivity(SelectAddressActivity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The latest dialog is the select screen's loading dialog, which the error must have
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
