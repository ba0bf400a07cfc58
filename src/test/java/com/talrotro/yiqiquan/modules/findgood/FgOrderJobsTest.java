/*
 * Drives the find-good order screens under Robolectric against a local stub backend: ticking
 * offers and submitting an order, filling in invoices, paying by transfer with a voucher image,
 * the order list tabs, order details and logistics. Each test gets a fresh BackendServer, points
 * the app's host at it and logs in the demo account through the app's own service, so offers and
 * orders used up by one test do not affect the next. Screens are built with activity controllers.
 * Child screens are either not run at all or started from the captured intent, and their answers
 * are fed back with receiveResult. What the UI saved is then read back from the backend with
 * blocking service calls.
 */
package com.talrotro.yiqiquan.modules.findgood;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.ApiManagerService;
import com.talrotro.yiqiquan.common.http.HttpResult2;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.adapter.FgOrderAdapter;
import com.talrotro.yiqiquan.modules.findgood.adapter.FgOrderSendedAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.ui.FgModifyClientAddressActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderDetailsActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderPaymentActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderSendedFragment;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderSubmissionActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgPaymentConfirmSuccessActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FindGoodListActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.ImageBrowseActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.InvoiceInfoActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.LogisticInfoActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.ShowInvoiceActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.UploadCertificateActivity;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity;
import com.jaiky.imagespickers.ImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * Submit an order from ticked offers, invoice, pay by transfer, my orders, order details, logistics.
 */
@RunWith(RobolectricTestRunner.class)
public class FgOrderJobsTest {

    /**
     * This test's own backend, created in setUp and stopped in tearDown.
     */
    private BackendServer server;

    /** A backend of its own for each test: the tests use up the few seeded offers and orders. */
    @Before
    public void setUp() {
        // Started first so that its port is known; the configured host still names that port and
        // is rewritten below.
        BackendServer shared = TestBackend.start();
        server = BackendServer.start(0);
        // Only the ":port" part of the host changes: with the shared server on 5000 and this one
        // on 5001, ":5000" becomes ":5001". BASE_MAIN_HOST is derived from BASE_MAIN_HOST_ plus
        // "/" and must be set again.
        Constants.BASE_MAIN_HOST_ = Constants.BASE_MAIN_HOST_.replace(":" + shared.port(), ":" + server.port());
        Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";
        // Cleared after the host change, so the service() calls below and in the screens reach
        // this test's server.
        RetrofitManager.clearInstance();
        // Logs in with the demo account and stores the token and member in BaseApplication, where
        // the screens and token() read them.
        HttpResult2<LoginBean> login = service().getLoginData(TestBackend.DEMO_MOBILE, TestBackend.DEMO_PASSWORD, "1")
                .toBlocking().first();
        BaseApplication.mInstance.saveToken(login.getAttrs().getAppToken());
        BaseApplication.mInstance.saveUserinfo(login.getAttrs().getMember());
    }

    @After
    public void tearDown() {
        // After stopping this server, TestBackend.start() is called again so that the shared
        // backend is running for the next test.
        server.stop();
        TestBackend.start();
    }

    private static ApiManagerService service() {
        return RetrofitManager.getInstance().getService();
    }

    private static String token() {
        return BaseApplication.mInstance.getToken();
    }

    /**
     * Reads the order back through the detail endpoint, so that assertions check what the server
     * stored rather than what a screen shows.
     */
    private static Order order(String orderId) {
        return service().getFgOrderDetail(token(), orderId).toBlocking().first().getAttrs().getOrder();
    }

    /**
     * Sent as is as the receiver address of every order placed by placeOrder; its areaInfo names
     * go with the province, city and area ids.
     */
    private static final String CLIENT_ADDRESS = "{\"addressId\":32,\"memberId\":11,\"trueName\":\"李华\",\"mobPhone\":\"13912345678\","
            + "\"companyName\":\"深圳华测仪器有限公司\",\"provinceId\":19,\"cityId\":291,\"areaId\":3061,"
            + "\"areaInfo\":\"广东省,深圳市,福田区\",\"address\":\"深南大道6008号\",\"isDefault\":\"1\"}";

    /** An order placed through the app's service for client 11 (李华): tax offers with invoice 61, others without. */
    private static String placeOrder(String offerId, boolean withTax) {
        // The arguments go to submitOrder by position. withTax switches the price type between "2"
        // and "1" and the invoice id between "61" and "0". The reply's main order id is what the
        // payment, upload and detail screens take as "orderId".
        return service().submitOrder(token(), offerId, "11", "0", withTax ? "2" : "1", "", CLIENT_ADDRESS,
                withTax ? "61" : "0", "1").toBlocking().first().getAttrs().getMainOrderId();
    }

    /**
     * A text/plain part, used for the token, order id and remark fields of the voucher upload.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** A small image file, as the picker leaves its copies. */
    private static File imageFile() throws IOException {
        // Written to the app's cache dir under a fixed name, so each call overwrites the previous
        // file.
        File file = new File(BaseApplication.mInstance.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 ARGB bitmap compressed to PNG gives a real image file; try-with-resources
            // closes the stream before the file is returned.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the add cell, picks from the album and gets the picker replacement's answer: one image path. */
    private static void pickVoucher(UploadCertificateActivity upload) throws IOException {
        // Granted up front so that the album button opens the picker instead of asking for
        // permission, unlike the denial test below.
        shadowOf(BaseApplication.mInstance).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = (GridView) upload.findViewById(R.id.grid_payment_img);
        // Idling the main looper lets the grid lay out its children; before that, getChildAt(0)
        // may be null.
        shadowOf(Looper.getMainLooper()).idle();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Tapping the cell shows a dialog, and its album button starts the picker activity, which
        // is captured next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action_image_picker_bt));
        Intent toPicker = next(upload);
        assertEquals(ImageSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(imageFile().getAbsolutePath());
        // The picker itself is never run: its answer is injected as a "select_result" list holding
        // one image path.
        shadowOf(upload).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    private static ListView orderList(FgOrderListActivity activity, int tab) {
        // Fragments are taken by their index in the fragment manager; the tests use 0 for all
        // orders and 3 for the tab backed by FgOrderSendedFragment.
        return (ListView) activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.lv_fg_order);
    }

    private static View emptyView(FgOrderListActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.empty_view);
    }

    private static int rows(ListView list) {
        // Counts data rows only: header and footer views, such as the load-more footer, are
        // subtracted. For example, 12 items with one header and one footer give 10 rows. An
        // adapter that is not set yet counts as 0, so waitFor polls can start before the first
        // load.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown dialogs that hold this view. */
    private static List<Dialog> dialogsWith(int id) {
        List<Dialog> found = new ArrayList<>();
        // getShownDialogs can also return dialogs that have since been dismissed, so isShowing
        // keeps only the live ones, and the view id picks out, for example, the confirm-receipt
        // dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found.add(d);
            }
        }
        return found;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // returning it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every view with this id under root, in layout order. */

    /** The view boxId of the list row whose view textId shows this text. */

    /** Clicks the title bar action that shows this text. */

    @Test
    public void submitTickedTaxOffersWithAnEditedReceiverAndTheClientsInvoice() {
        ActivityController<FindGoodListActivity> listController = Robolectric.buildActivity(FindGoodListActivity.class,
                new Intent()).setup();
        final FindGoodListActivity list = listController.get();
        // Offers load asynchronously, so the test waits until at least one offer checkbox exists
        // before choosing a row.
        TestBackend.waitFor(() -> views(list.getWindow().getDecorView(), R.id.ckb_offer, new ArrayList<View>()).size() > 0);
        // Ticks the checkbox in the row whose price text reads ¥4200.00.
        click(inRow(list.getWindow().getDecorView(), R.id.tv_good_price, "¥4200.00", R.id.ckb_offer));
        click(list, R.id.btn_settle);
        Intent toSubmit = next(list);
        // The list is paused and stopped, as if the submission screen now covered it.
        listController.pause().stop();
        assertEquals(FgOrderSubmissionActivity.class.getName(), toSubmit.getComponent().getClassName());

        ActivityController<FgOrderSubmissionActivity> controller = Robolectric.buildActivity(FgOrderSubmissionActivity.class,
                toSubmit).setup();
        final FgOrderSubmissionActivity submit = controller.get();
        assertEquals("李华", text(submit, R.id.tv_submission_receiver_name));
        assertEquals("广东省深圳市福田区深南大道6008号", text(submit, R.id.tv_submission_receiver_addr));
        assertEquals("¥30.00(寄付)", text(submit, R.id.tv_submission_shipfee));
        assertEquals("¥12630.00", text(submit, R.id.tv_fg_order_submit_pay_sum));
        // The invoice row is shown because the ticked offer is priced with tax, and settling
        // before an invoice is chosen is refused with a toast.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.rl_invoice_info).getVisibility());
        click(submit, R.id.btn_settle);
        assertEquals("您选择的是含票价，请完善发票信息", ShadowToast.getTextOfLatestToast());

        // receiver: edited and saved server-side, then handed back
        click(submit, R.id.rl_addr_info);
        Intent toModify = next(submit);
        // Child screens are started straight from the captured intent, and their result intents
        // are handed back to the submission screen with receiveResult.
        final FgModifyClientAddressActivity modify = start(FgModifyClientAddressActivity.class, toModify);
        assertEquals("深圳华测仪器有限公司", text(modify, R.id.edt_modify_client_address_company));
        type(modify, R.id.edt_modify_client_address_receiver, "李工");
        clickTitleAction(modify, "保存");
        // Saving is a server request, and the screen finishes only after its reply, so the test
        // waits for that.
        TestBackend.waitFor(() -> modify.isFinishing());
        shadowOf(submit).receiveResult(toModify, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("李工", text(submit, R.id.tv_submission_receiver_name));

        // invoice: the client's stored invoice, saved again and handed back
        click(submit, R.id.rl_invoice_info);
        Intent toInvoice = next(submit);
        // The submission screen passes the current client's id, 11, the same client placeOrder
        // uses, so the invoice screen loads that client's stored invoice.
        assertEquals(11, toInvoice.getIntExtra("clientId", 0));
        final InvoiceInfoActivity invoice = start(InvoiceInfoActivity.class, toInvoice);
        TestBackend.waitFor(() -> text(invoice, R.id.et_kp_company).length() > 0);
        assertEquals("深圳华测仪器有限公司", text(invoice, R.id.et_kp_company));
        clickTitleAction(invoice, "保存");
        TestBackend.waitFor(() -> invoice.isFinishing());
        Intent invoiceResult = shadowOf(invoice).getResultIntent();
        // Saving the stored invoice unchanged hands back the same id, 61, which placeOrder also
        // uses for orders with tax.
        assertEquals(61, ((InvoiceBean) invoiceResult.getSerializableExtra("invoice")).getInvId());
        shadowOf(submit).receiveResult(toInvoice, Activity.RESULT_OK, invoiceResult);
        assertEquals("增值税普通发票", text(submit, R.id.tv_submission_invoice));

        // client: the one picked is shown and ordered for
        click(submit, R.id.rl_submission_client_info);
        ClientEntity client = new ClientEntity("12", "王磊", "广州谱尼分析仪器有限公司", "13698765432");
        // The client picker is not run; a client with member id 12 is injected as its result under
        // "clientEntity".
        shadowOf(submit).receiveResult(next(submit), Activity.RESULT_OK, new Intent().putExtra("clientEntity", client));
        assertEquals("王磊", text(submit, R.id.tv_submission_client_name));
        type(submit, R.id.et_submission_buyer_remark, "请开专票前联系");
        click(submit, R.id.btn_settle);
        // Submitting is asynchronous, so the test waits until the payment screen has been started.
        TestBackend.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent toPay = next(submit);
        assertEquals(FgOrderPaymentActivity.class.getName(), toPay.getComponent().getClassName());
        // Every value checked here comes from a step above: price type 2 for tax, the edited
        // receiver, the typed remark, the ticked offer's goods and client 12, the picked client
        // rather than the default one.
        Order placed = order(toPay.getStringExtra("orderId"));
        assertEquals(2, placed.getPriceType());
        assertEquals("12630.00", placed.getOrderTotalPrice());
        assertEquals("李工", placed.getAddress().getTrueName());
        assertEquals("请开专票前联系", placed.getOrderMessage());
        assertEquals("Orion Star A211", placed.getOrderGoodsList().get(0).getGoodsModel());
        assertEquals("12", placed.getOrderCommon().getClientMemberId());
        // the offer is ordered now: submitting it again is refused with the backend's message
        click(submit, R.id.btn_settle);
        // The refusal arrives asynchronously, so the latest toast is polled until it shows the
        // backend's message.
        TestBackend.waitFor(() -> "报价已过期或已下单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOfferWhoseAddressDetailHoldsACommaOrLacksTheIdsOpensForSubmission() {
        // The offer is built in memory and passed as "checkedData", with no backend call.
        MyGoodOfferBean offer = new MyGoodOfferBean();
        offer.setPrice("4200.00");
        offer.setStoreAmount("3");
        offer.setArea("广东省深圳市福田区");
        // The first three comma fields are taken as area ids and the rest as the street detail, so
        // a comma inside the detail survives.
        offer.setAddress("19,291,3061,深南大道6008号,A座");
        ArrayList<MyGoodOfferBean> offers = new ArrayList<>();
        offers.add(offer);
        Intent intent = new Intent(BaseApplication.mInstance, FgOrderSubmissionActivity.class).putExtra("checkedData", offers);
        FgOrderSubmissionActivity submit = start(FgOrderSubmissionActivity.class, intent);
        // The displayed address is the area followed by the detail with its comma removed.
        assertEquals("广东省深圳市福田区深南大道6008号A座", text(submit, R.id.tv_submission_receiver_addr));
        click(submit, R.id.rl_addr_info);
        // The address handed to the address editor keeps the detail's comma.
        assertEquals("深南大道6008号,A座", ((AddressBean) next(submit).getSerializableExtra("clientAddress")).getAddress());
        // no area ids: no address is shown and submitting asks for one
        offer.setAddress("深南大道6008号");
        // The extra is put again so that the new screen reads the changed offer, which now has no
        // id fields.
        submit = start(FgOrderSubmissionActivity.class, intent.putExtra("checkedData", offers));
        click(submit, R.id.btn_settle);
        assertEquals("请选择您的收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fillInASpecialInvoiceWithItsRegionThenViewItReadOnly() {
        // Opens the invoice screen for client 12 with invState 0; client 12 has no stored invoice
        // here, which is why exactly one exists after the save below.
        Intent intent = new Intent(BaseApplication.mInstance, InvoiceInfoActivity.class).putExtra("invState", 0).putExtra("clientId", 12);
        ActivityController<InvoiceInfoActivity> controller = Robolectric.buildActivity(InvoiceInfoActivity.class, intent).setup();
        final InvoiceInfoActivity invoice = controller.get();
        // The loading dialog closes when the screen's first request is done, so the test waits for
        // that before clicking.
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(invoice, R.id.rb_special_invoice);
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.sv_special_invoice).getVisibility());
        clickTitleAction(invoice, "保存");
        // Validation stops at the first missing field, and company name comes first.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.et_special_kp_company, "广州谱尼分析仪器有限公司");
        type(invoice, R.id.et_taxpayer_id, "91440101MA59ABCD1X");
        type(invoice, R.id.et_company_registered_address, "广州市天河区天河北路233号");
        type(invoice, R.id.et_special_kp_tel, "020-38881234");
        type(invoice, R.id.et_special_company_bank, "招商银行天河支行");
        type(invoice, R.id.et_special_company_bank_account, "6225880212345678");
        type(invoice, R.id.et_special_sp_name, "王磊");
        type(invoice, R.id.et_special_sp_phone, "13698765432");
        type(invoice, R.id.et_special_sp_addr, "天河北路233号");
        clickTitleAction(invoice, "保存");
        // With every text field filled in, the missing region is what still blocks saving.
        assertEquals("请选择收货区域", ShadowToast.getTextOfLatestToast());

        // the region pickers leave their choice in Constants and finish back to this screen
        click(invoice, R.id.rl_special_sp_area);
        assertEquals(SelectProvinceActivity.class.getName(), next(invoice).getComponent().getClassName());
        // These Constants are set directly in place of running the province, city and area
        // pickers.
        Constants.PROVINCE = "广东省";
        Constants.provinceId = 19;
        Constants.CITY = "广州市";
        Constants.cityId = 289;
        Constants.AREA = "天河区";
        Constants.areaId = 3040;
        // The restart-to-resume cycle stands for returning from the pickers, so the screen reads
        // Constants again; idling runs any UI work it posted.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省广州市天河区", text(invoice, R.id.tv_special_sp_area));
        clickTitleAction(invoice, "保存");
        TestBackend.waitFor(() -> invoice.isFinishing());
        InvoiceBean saved = (InvoiceBean) shadowOf(invoice).getResultIntent().getSerializableExtra("invoice");
        // The special invoice is saved with invState 2 and a newly assigned positive id.
        assertEquals(2, saved.getInvState());
        assertTrue(saved.getInvId() > 0);
        // The region is stored as the three ids joined by commas: 19, 289 and 3040 become
        // "19,289,3040".
        assertEquals("19,289,3040", saved.getInvRecProvince());
        assertEquals(1, service().getInvoice(token(), "12").toBlocking().first().getData().size());

        // The saved bean goes straight to the read-only screen, which hides the normal-invoice
        // form, disables its radio button and shows the saved fields and region text.
        ShowInvoiceActivity show = start(ShowInvoiceActivity.class,
                new Intent(BaseApplication.mInstance, ShowInvoiceActivity.class).putExtra("invoiceBean", saved));
        assertEquals(View.GONE, show.findViewById(R.id.sv_normal_invoice).getVisibility());
        assertFalse(show.findViewById(R.id.rb_normal_invoice).isEnabled());
        assertEquals("91440101MA59ABCD1X", text(show, R.id.tv_taxpayer_id));
        assertEquals("广东省广州市天河区", text(show, R.id.tv_special_sp_area));
    }

    @Test
    public void payByTransferWithAPickedVoucherImageAndARemark() throws IOException {
        // Offer 28 is ordered with tax, so the order carries invoice 61.
        String orderId = placeOrder("28", true);
        final FgOrderPaymentActivity payment = start(FgOrderPaymentActivity.class,
                new Intent(BaseApplication.mInstance, FgOrderPaymentActivity.class).putExtra("orderId", orderId));
        TestBackend.waitFor(() -> text(payment, R.id.tv_pay_total_price).length() > 0);
        assertEquals("¥12630.00", text(payment, R.id.tv_pay_total_price));
        assertEquals("中国工商银行深圳科技园支行", text(payment, R.id.tv_bank));
        // The remittance code is "YQQ" followed by the order id.
        assertEquals("YQQ" + orderId, text(payment, R.id.tv_remit_code));
        assertEquals("增值税普通发票", text(payment, R.id.tv_payment_invoice));
        click(payment, R.id.rl_invoice_info);
        ShowInvoiceActivity show = start(ShowInvoiceActivity.class, next(payment));
        assertEquals("深圳华测仪器有限公司", text(show, R.id.tv_kp_company));

        click(payment, R.id.btn_confirm_payment);
        final UploadCertificateActivity upload = start(UploadCertificateActivity.class, next(payment));
        pickVoucher(upload);
        // After the injected pick, the grid's adapter holds exactly one item.
        assertEquals(1, ((GridView) upload.findViewById(R.id.grid_payment_img)).getAdapter().getCount());
        type(upload, R.id.edt_upload_certificate_remark, "工行转账 尾号5678");
        click(upload, R.id.btn_confirm_payment);
        // Uploading and confirming is asynchronous, so the test waits for the success screen to
        // start.
        TestBackend.waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        Intent toSuccess = next(upload);
        assertEquals(FgPaymentConfirmSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        Order paid = order(orderId);
        // The backend now records payment state 1, the typed remark and an uploaded image path
        // under /upload/voucher/.
        assertEquals(1, paid.getPaymentState());
        assertEquals("工行转账 尾号5678", paid.getOrderCommon().getVoucherRemark());
        assertTrue(paid.getOrderCommon().getVoucherImgPath().startsWith("/upload/voucher/"));

        FgPaymentConfirmSuccessActivity success = start(FgPaymentConfirmSuccessActivity.class, toSuccess);
        // Of the success screen's two links, the first opens this order's details and the second
        // opens the order list.
        click(success, R.id.rl_view_unpay_order);
        Intent toDetails = next(success);
        assertEquals(FgOrderDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals(orderId, toDetails.getStringExtra("orderId"));
        click(success, R.id.rl_continue_pay_other);
        assertEquals(FgOrderListActivity.class.getName(), next(success).getComponent().getClassName());
    }

    @Test
    public void anOrderWithoutInvoiceShowsForPaymentAndAConfirmWithoutImage() {
        String orderId = placeOrder("26", false);
        final FgOrderPaymentActivity payment = start(FgOrderPaymentActivity.class,
                new Intent(BaseApplication.mInstance, FgOrderPaymentActivity.class).putExtra("orderId", orderId));
        TestBackend.waitFor(() -> text(payment, R.id.tv_pay_total_price).length() > 0);
        // An order without tax shows only "(到付)" for shipping, with no price, and hides the
        // invoice row.
        assertEquals("¥15200.00", text(payment, R.id.tv_pay_total_price));
        assertEquals("(到付)", text(payment, R.id.tv_payment_shipfee));
        assertEquals(View.GONE, payment.findViewById(R.id.rl_invoice_info).getVisibility());
        // the reply the presenter hands over has no invoice; the screen used to throw on it
        FgOrderDetailResult detail = service().getFgOrderDetail(token(), orderId).toBlocking().first().getAttrs();
        assertNull(detail.getInvoice());
        // The reply is given straight to the screen's success callback, with getInvoice() null,
        // and the test goes on only if that call returns.
        payment.onGetOrderDetailsSuccess(detail);
        click(payment, R.id.btn_confirm_payment);
        final UploadCertificateActivity upload = start(UploadCertificateActivity.class, next(payment));
        // Confirming with no picked image still goes through, and the stored voucher path stays
        // "".
        click(upload, R.id.btn_confirm_payment);
        TestBackend.waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        assertEquals(1, order(orderId).getPaymentState());
        assertEquals("", order(orderId).getOrderCommon().getVoucherImgPath());
    }

    @Test
    public void denyingStorageToTheVoucherPickerLeavesItClosed() {
        UploadCertificateActivity upload = start(UploadCertificateActivity.class,
                new Intent(BaseApplication.mInstance, UploadCertificateActivity.class).putExtra("orderId", "1"));
        GridView grid = (GridView) upload.findViewById(R.id.grid_payment_img);
        shadowOf(Looper.getMainLooper()).idle();
        // Storage is not granted in this test, so the album button requests the permission instead
        // of opening the picker.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action_image_picker_bt));
        // Robolectric records requestPermissions as a started intent with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(upload).getAction());
        // The denial is delivered straight to the screen with its own request code.
        upload.onRequestPermissionsResult(UploadCertificateActivity.WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Nothing is started after the denial, so the picker never opens.
        assertNull(next(upload));
    }

    @Test
    public void myOrdersConfirmReceiptFromAllKeepsTheOtherTabsFilters() {
        // Adds one unpaid order to the seeded ones, so the tabs have known counts: 2 rows in all,
        // 1 in tab 1, none in tab 2 and 1 in tab 3.
        String unpaid = placeOrder("26", false);
        ActivityController<FgOrderListActivity> controller = Robolectric.buildActivity(FgOrderListActivity.class,
                new Intent()).setup();
        final FgOrderListActivity orders = controller.get();
        TestBackend.waitFor(() -> rows(orderList(orders, 0)) == 2 && rows(orderList(orders, 1)) == 1
                && rows(orderList(orders, 3)) == 1);
        assertEquals(View.VISIBLE, emptyView(orders, 2).getVisibility());
        View all = orderList(orders, 0);
        // The unpaid order's row is found by its order number from the backend, and its pay button
        // must hand over that order's id.
        click(inRow(all, R.id.tv_my_order_num, order(unpaid).getOrderSn(), R.id.btn_pay_now));
        Intent toPay = next(orders);
        assertEquals(FgOrderPaymentActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals(unpaid, toPay.getStringExtra("orderId"));
        // Seeded order 41, numbered 2024000041, appears in tab 3 and in the all tab; its logistics
        // button opens the logistics screen.
        click(inRow(orderList(orders, 3), R.id.tv_my_order_num, "2024000041", R.id.btn_view_logistics_info));
        assertEquals(LogisticInfoActivity.class.getName(), next(orders).getComponent().getClassName());
        ListView goods = (ListView) inRow(all, R.id.tv_my_order_num, "2024000041", R.id.lv_my_order_good_info);
        // Tapping a goods row inside an order row opens that order's details with the order id as
        // a string.
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        Intent toDetails = next(orders);
        assertEquals(FgOrderDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals("41", toDetails.getStringExtra("orderId"));

        click(inRow(all, R.id.tv_my_order_num, "2024000041", R.id.btn_confirm_receipt));
        // Exactly one live dialog holds the confirm view, so the click below reaches the right
        // one.
        assertEquals(1, dialogsWith(R.id.tv_dialog_confirm_received).size());
        click(dialogsWith(R.id.tv_dialog_confirm_received).get(0).findViewById(R.id.tv_dialog_confirm_received));
        TestBackend.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once receipt is confirmed, the backend holds order 41 in state 40.
        assertEquals(40, order("41").getOrderState());
        // coming back to the screen reloads every tab with its own filter
        controller.pause().stop().restart().start().resume();
        // The test waits for every tab's reload to finish before checking them.
        TestBackend.waitFor(() -> !loading());
        // Order 41 has left tab 3, so that tab is empty. Tab 2 stays empty, tab 1 keeps the unpaid
        // order, and the all tab shows 41 as "交易完成".
        assertEquals(View.VISIBLE, emptyView(orders, 3).getVisibility());
        assertEquals(View.VISIBLE, emptyView(orders, 2).getVisibility());
        assertEquals(1, rows(orderList(orders, 1)));
        // Position 1 is the first data row, because the list header takes position 0.
        assertEquals(unpaid, ((Order) orderList(orders, 1).getItemAtPosition(1)).getOrderId() + "");
        assertEquals("交易完成", ((TextView) inRow(orderList(orders, 0), R.id.tv_my_order_num, "2024000041",
                R.id.tv_my_order_status)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void loadingMoreOfMyOrdersAddsEachOrderOnce() {
        // This account has more than one page of orders: tabs 0 and 3 both fill a first page of
        // 10.
        TestBackend.login("13800000001", "123456");
        ActivityController<FgOrderListActivity> controller = Robolectric.buildActivity(FgOrderListActivity.class,
                new Intent()).setup();
        final FgOrderListActivity orders = controller.get();
        TestBackend.waitFor(() -> rows(orderList(orders, 0)) == 10 && rows(orderList(orders, 3)) == 10);
        // the first try fails (no server): its footer ends and the page is asked for again by the second
        BackendServer down = BackendServer.start(0);
        down.stop();
        // BASE_MAIN_HOST is set straight to the dead port, and Retrofit is cleared so the next
        // requests use it.
        Constants.BASE_MAIN_HOST = "http://127.0.0.1:" + down.port() + "/";
        RetrofitManager.clearInstance();
        for (int attempt = 0; attempt < 2; attempt++) {
            for (int tab : new int[]{0, 3}) {
                ListView list = orderList(orders, tab);
                // the load-more footer
                ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0).performClick();
            }
            // The test waits for both requests of this attempt to end; TestBackend.start() is then
            // called before the next attempt.
            TestBackend.waitFor(() -> !loading());
            TestBackend.start();
        }
        // 10 + 1 = 11 rows: the failed attempt added nothing, and the retry added the next page
        // once.
        assertEquals(11, rows(orderList(orders, 0)));
        assertEquals(11, rows(orderList(orders, 3)));
        // coming back reloads the first page instead of adding the last one again
        controller.pause().stop().restart().start().resume();
        TestBackend.waitFor(() -> !loading());
        // Returning to the screen goes back to the first page of 10 instead of keeping 11 or
        // appending again.
        assertEquals(10, rows(orderList(orders, 0)));
        assertEquals(10, rows(orderList(orders, 3)));
        controller.pause().stop().destroy();
    }

    @Test
    public void myOrdersShowOrdersThatComeAfterAnEmptyLoad() {
        ActivityController<FgOrderListActivity> controller = Robolectric.buildActivity(FgOrderListActivity.class,
                new Intent()).setup();
        final FgOrderListActivity orders = controller.get();
        // At first, tab 3 holds one order and tab 1 shows its empty view.
        TestBackend.waitFor(() -> rows(orderList(orders, 3)) == 1 && emptyView(orders, 1).getVisibility() == View.VISIBLE);
        // An order is placed while the screen is open, so the reload on return must switch tab 1
        // from its empty view to the list.
        placeOrder("26", false);
        controller.pause().stop().restart().start().resume();
        TestBackend.waitFor(() -> !loading());
        assertEquals(View.VISIBLE, orderList(orders, 1).getVisibility());
        assertEquals(1, rows(orderList(orders, 1)));
        // the received tab: a reload without a list, one with orders, a load-more without a list
        FgOrderSendedFragment received = (FgOrderSendedFragment) orders.getSupportFragmentManager().getFragments().get(3);
        // The fragment's callbacks are called directly: a null reload shows the empty view, and a
        // real page shows the list.
        received.onGetFgOrderDataSuccess(null);
        assertEquals(View.VISIBLE, emptyView(orders, 3).getVisibility());
        // The arguments go to getFgOrderDatas by position, as the query for this tab.
        received.onGetFgOrderDataSuccess(service().getFgOrderDatas(token(), "30", "-1", "1", "10").toBlocking().first().getData());
        assertEquals(View.VISIBLE, orderList(orders, 3).getVisibility());
        received.onLoadMore();
        // A null reply after onLoadMore leaves the one row already shown.
        received.onGetFgOrderDataSuccess(null);
        TestBackend.waitFor(() -> !loading());
        assertEquals(1, rows(orderList(orders, 3)));
        controller.pause().stop().destroy();
    }

    @Test
    public void orderAdaptersGivenNoListAppendAPage() {
        List<Order> page = new ArrayList<>();
        page.add(new Order());
        FgOrderAdapter all = new FgOrderAdapter(BaseApplication.mInstance);
        // A null list followed by addList must not fail, and it leaves exactly the one appended
        // order.
        all.setList(null);
        all.addList(page);
        assertEquals(1, all.getCount());
        FgOrderSendedAdapter received = new FgOrderSendedAdapter(BaseApplication.mInstance);
        received.setList(null);
        received.addList(page);
        assertEquals(1, received.getCount());
    }

    @Test
    public void pullingMyUnpaidOrdersToRefreshShowsEachOrderOnce() {
        placeOrder("26", false);
        ActivityController<FgOrderListActivity> controller = Robolectric.buildActivity(FgOrderListActivity.class,
                new Intent()).setup();
        final FgOrderListActivity orders = controller.get();
        TestBackend.waitFor(() -> rows(orderList(orders, 1)) == 1);
        ListView unpaid = orderList(orders, 1);
        // After a pull-to-refresh the count is still 1, so the refresh replaces the rows instead
        // of adding them again.
        pull(unpaid);
        TestBackend.waitFor(() -> !loading());
        assertEquals(1, rows(unpaid));
        controller.pause().stop().destroy();
    }

    @Test
    public void anExpiredSessionOnMyOrdersAsksToLogInAgain() {
        // A token the backend does not accept makes the first list load fail, and the test waits
        // for the login prompt.
        BaseApplication.mInstance.saveToken("expired");
        ActivityController<FgOrderListActivity> controller = Robolectric.buildActivity(FgOrderListActivity.class,
                new Intent()).setup();
        TestBackend.waitFor(() -> askedToLogIn());
        controller.pause().stop().destroy();
    }

    @Test
    public void anExpiredSessionWhenConfirmingPaymentAsksToLogInAgain() throws IOException {
        String orderId = placeOrder("26", false);
        // The valid token is kept so it can be restored at the end for the backend check.
        String session = token();
        BaseApplication.mInstance.saveToken("expired");
        final UploadCertificateActivity upload = start(UploadCertificateActivity.class,
                new Intent(BaseApplication.mInstance, UploadCertificateActivity.class).putExtra("orderId", orderId));
        // Confirmation is tried twice: first with a picked image, then after deleting it. Both
        // attempts must lead to the login prompt.
        pickVoucher(upload);
        click(upload, R.id.btn_confirm_payment);
        TestBackend.waitFor(() -> askedToLogIn());
        // The first prompt is remembered so that the second wait can tell a new dialog from it.
        final Dialog withImage = ShadowDialog.getLatestDialog();
        withImage.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked image is removed with its delete icon, so the second confirmation sends no
        // image.
        click(((GridView) upload.findViewById(R.id.grid_payment_img)).getChildAt(0).findViewById(R.id.iv_item_payment_del));
        click(upload, R.id.btn_confirm_payment);
        TestBackend.waitFor(() -> askedToLogIn() && ShadowDialog.getLatestDialog() != withImage);
        BaseApplication.mInstance.saveToken(session);
        // Neither attempt paid the order: its payment state is still 0.
        assertEquals(0, order(orderId).getPaymentState());
    }

    @Test
    public void orderDetailsOfAPaidOrderAndConfirmingAShippedOne() throws IOException {
        String orderId = placeOrder("28", true);
        // Pays through the service directly with an image, so the detail screen opens on an order
        // with a voucher.
        service().uploadAndConfirmPay(part(token()), MultipartBody.Part.createFormData("file", "voucher.png",
                RequestBody.create(MediaType.parse("image/png"), imageFile())), part(orderId), part("已转账"))
                .toBlocking().first();
        final FgOrderDetailsActivity paid = start(FgOrderDetailsActivity.class,
                new Intent(BaseApplication.mInstance, FgOrderDetailsActivity.class).putExtra("orderId", orderId));
        TestBackend.waitFor(() -> text(paid, R.id.tv_order_number).length() > 0);
        assertEquals("付款待审", text(paid, R.id.tv_order_details_status));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.rl_payment_time).getVisibility());
        assertEquals("已转账", text(paid, R.id.tv_voucher_remark));
        assertEquals("¥12630.00", text(paid, R.id.tv_order_details_bottom_pay_sum));
        click(paid, R.id.rl_invoice_info);
        // The invoice row hands the order's invoice, 61, to the invoice screen.
        assertEquals(61, ((InvoiceBean) next(paid).getSerializableExtra("invoiceBean")).getInvId());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_payment_img).getVisibility());
        click(paid, R.id.iv_payment_img1);
        Intent toBrowse = next(paid);
        // Tapping the voucher thumbnail opens the browser with the path stored by the backend.
        assertEquals(order(orderId).getOrderCommon().getVoucherImgPath(), toBrowse.getStringExtra("imgPath"));
        start(ImageBrowseActivity.class, toBrowse);

        final FgOrderDetailsActivity shipped = start(FgOrderDetailsActivity.class,
                new Intent(BaseApplication.mInstance, FgOrderDetailsActivity.class).putExtra("orderId", "41"));
        TestBackend.waitFor(() -> text(shipped, R.id.tv_order_number).length() > 0);
        assertEquals("待收货", text(shipped, R.id.tv_order_details_status));
        // Order 41 has no invoice row and shows a payment time that is not empty and matches the
        // backend's string.
        assertEquals(View.GONE, shipped.findViewById(R.id.rl_invoice_info).getVisibility());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.rl_payment_time).getVisibility());
        assertEquals(order("41").getPaymentTimeString(), text(shipped, R.id.tv_payment_time));
        assertFalse(text(shipped, R.id.tv_payment_time).isEmpty());
        click(shipped, R.id.rl_logistics_track);
        assertEquals("41", next(shipped).getStringExtra("orderId"));
        click(shipped, R.id.btn_confirm);
        click(dialogsWith(R.id.tv_dialog_confirm_received).get(0).findViewById(R.id.tv_dialog_confirm_received));
        // Confirming on the details screen updates its status text in place and then hides the
        // confirm button.
        TestBackend.waitFor(() -> "交易完成".equals(text(shipped, R.id.tv_order_details_status)));
        assertEquals(View.GONE, shipped.findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void logisticsShowsOneTabPerPackageWithItsTracking() {
        final LogisticInfoActivity logistics = start(LogisticInfoActivity.class,
                new Intent(BaseApplication.mInstance, LogisticInfoActivity.class).putExtra("orderId", "41"));
        // One fragment per package, so two tabs. The second tab has loaded when its tracking list
        // shows 2 entries.
        TestBackend.waitFor(() -> logistics.getSupportFragmentManager().getFragments().size() == 2
                && rows((ListView) logistics.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.lv_item_express_info)) == 2);
        View first = logistics.getSupportFragmentManager().getFragments().get(0).getView();
        // The first tab shows 3 tracking entries, its courier and tracking number, one goods row
        // and the latest tracking text.
        TestBackend.waitFor(() -> rows((ListView) first.findViewById(R.id.lv_item_express_info)) == 3);
        assertEquals("顺丰速运", ((TextView) first.findViewById(R.id.tv_item_logistic_company)).getText().toString());
        assertEquals("SF1029384756", ((TextView) first.findViewById(R.id.tv_item_logistic_tracking_number)).getText().toString());
        assertEquals(1, rows((ListView) first.findViewById(R.id.lv_item_logistic_good_info)));
        assertTrue(((TextView) first.findViewById(R.id.tv_logistic_express_info)).getText().toString().contains("正在派送"));
    }
}
