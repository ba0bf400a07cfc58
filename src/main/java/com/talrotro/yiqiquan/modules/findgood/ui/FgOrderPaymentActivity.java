/*
 * Loads one order's details by its id and fills the payment screen with its receiver, bank,
 * product, shipping, tax, invoice and client sections. onCreate reads orderId from the intent and
 * asks the presenter for details using the app token. The presenter answers through the
 * FgOrderDetailsView callbacks, and onGetOrderDetailsSuccess stores the order, invoice and bank
 * beans in fields that onClick reads later. Confirm forwards orderId to UploadCertificateActivity.
 * The invoice row opens ShowInvoiceActivity only for orders with priceType HAS_TAX and an invoice
 * state of 1 or 2. Errors hide the loading dialog and then either prompt re-login or show a toast.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.adapter.ProductAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.BankAccount;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.presenter.FgOrderDetailsPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderDetailsView;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

public class FgOrderPaymentActivity extends BaseMvpActivity<FgOrderDetailsView,FgOrderDetailsPresenterImpl> implements FgOrderDetailsView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.btn_confirm_payment)
    Button btnConfirm;

    //ScrollView 底部金额栏
    @Bind(R.id.tv_order_payment_bottom_ship_fee)
    TextView tvBottomShipFee;//运费
    @Bind(R.id.tv_order_payment_pay_sum)
    TextView tvPaySum;//应付款
    @Bind(R.id.tv_pay_total_price)
    TextView tvPayTotalPrice;//应付总额

    //收货人信息
    @Bind(R.id.tv_payment_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.tv_payment_receiver_phone)
    TextView tvReceiverPhone;
    @Bind(R.id.tv_payment_receiver_addr)
    TextView tvReceiverAddr;

    //商品信息
    @Bind(R.id.lv_payment_product)
    ListViewForScrollView lvProduct;
    @Bind(R.id.tv_payment_shipfee)
    TextView tvShipfee;//运费
    @Bind(R.id.tv_payment_hastax)
    TextView tvHastax;//税信息
    @Bind(R.id.tv_payment_total_price)
    TextView tvTotalPrice;//商品总价
    @Bind(R.id.tv_payment_invoice)
    TextView tvInvoice;//发票类型

    //发票税信息
    @Bind(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;

    //买家留言
    @Bind(R.id.tv_payment_buyer_remark)
    TextView tvBuyerRemark;

    //客户信息
    @Bind(R.id.tv_payment_client_company)
    TextView tvClientCompany;
    @Bind(R.id.tv_payment_client_name)
    TextView tvClientName;
    @Bind(R.id.tv_payment_client_phone)
    TextView tvClientPhone;
    @Bind(R.id.rl_payment_client_info)
    RelativeLayout rlClientInfo;

    //银行账户信息
    @Bind(R.id.tv_bank_account_name)
    TextView tvBankAccountName;
    //银行账户信息
    @Bind(R.id.tv_bank_account)
    TextView tvBankAccount;
    //银行账户信息
    @Bind(R.id.tv_bank)
    TextView tvBank;
    //银行账户信息
    @Bind(R.id.tv_remit_code)
    TextView tvRemitCode;

    //scrollView
    @Bind(R.id.sv_fg_order_payment)
    ScrollView mSvPaymnet;

    /**
     * The price type value that shows the tax line and invoice row; onClick and
     * onGetOrderDetailsSuccess both compare against it.
     */
    private static final int HAS_TAX = 2;

    /**
     * Taken from the intent extra and reused when confirming payment, so the next screen works on
     * the same order.
     */
    private String mOrderId;
    /**
     * Set only in onGetOrderDetailsSuccess; the invoice branch of onClick reads these beans.
     */
    private Order mOrderBean;
    private InvoiceBean mInvoiceBean;
    private BankAccount mBankAccountBean;

    ProductAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_order_payment);
        ButterKnife.bind(this);
        if(getIntent()!= null){
            // getStringExtra yields null when no orderId extra was sent; that null is then logged
            // and passed to the presenter unchanged.
            mOrderId = getIntent().getStringExtra("orderId");
            LogUtil.e("OrderPayment#OrderId=", mOrderId);

            // The token comes from the application singleton. The answer is delivered through the
            // FgOrderDetailsView methods this activity implements.
            presenter.doGetOrderDetails(BaseApplication.getInstance().getToken(),mOrderId);
        }

        initTitle();

        mAdapter = new ProductAdapter(this);
    }

    @Override
    public FgOrderDetailsPresenterImpl initPresenter() {
        return new FgOrderDetailsPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "订单支付", 0,
                "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Both ids share this handler; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.rl_invoice_info,R.id.btn_confirm_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            //确认支付按钮
            case R.id.btn_confirm_payment:
                Intent intent = new Intent(this, UploadCertificateActivity.class);
                LogUtil.e("orderId==" ,mOrderId);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
                break;
            //发票信息栏
            case R.id.rl_invoice_info:
                // Opens the invoice screen only when priceType equals HAS_TAX and invState is 1 or
                // 2. For example, priceType 2 with invState 3, or priceType 1 with any state,
                // falls through to the toast. It reads the beans set by onGetOrderDetailsSuccess.
                if(HAS_TAX == mOrderBean.getPriceType()
                        && (1 == mInvoiceBean.getInvState() ||  2 == mInvoiceBean.getInvState())){
                    LogUtil.e("#invoiceBean==", mInvoiceBean.toString());
                    Intent invoiceIntent = new Intent(this, ShowInvoiceActivity.class);
                    invoiceIntent.putExtra("invoiceBean", mInvoiceBean);
                    startActivity(invoiceIntent);
                }else {
                    ToastUtil.show(this,"单价订单无发票信息");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetOrderDetailsSuccess(FgOrderDetailResult orderDetailResult) {
        LogUtil.e("##OrderDetails", orderDetailResult.toString());
        // Keeps the beans in fields for onClick; everything below only fills views from them.
        mOrderBean = orderDetailResult.getOrder();
        mInvoiceBean = orderDetailResult.getInvoice();
        mBankAccountBean = orderDetailResult.getBankAccount();

        /*收货人信息*/
        tvReceiverName.setText(mOrderBean.getAddress().getTrueName());
        tvReceiverPhone.setText(mOrderBean.getAddress().getMobPhone());
        // Commas are stripped from the area text before the street address is appended, so
        // areaInfo "P,C,D" with address "Road 1" shows as "PCDRoad 1".
        tvReceiverAddr.setText(mOrderBean.getAddress().getAreaInfo().replace(",","")
                + mOrderBean.getAddress().getAddress());

        /*银行账户信息*/
        tvBankAccountName.setText(mBankAccountBean.getCompany());
        tvBankAccount.setText(mBankAccountBean.getBankAccountNu());
        tvBank.setText(mBankAccountBean.getBankName());
        tvRemitCode.setText(mOrderBean.getPayMessage());

        /*底部的应付总额*/
        tvPayTotalPrice.setText("¥" + mOrderBean.getOrderTotalPrice());

        /*商品信息*/
        mAdapter.setList(mOrderBean.getOrderGoodsList());
        lvProduct.setAdapter(mAdapter);
        // Summarises shipping across all goods: 2 outranks 1, which outranks 0, so a single item
        // with type 2 makes the whole order show the fee. For example, types [1, 0, 2] step
        // through 1, 1, 2; [0, 1, 0] ends at 1; an empty list stays 0. Types other than 0 to 2
        // leave the level unchanged.
        int shipFreeLevel = 0;

        //判断运费方式 2 寄付/ 1 到付/ 0 包邮
        for(int i = 0; i <mOrderBean.getOrderGoodsList().size();i++){
            if(2 == mOrderBean.getOrderGoodsList().get(i).getFinalShippingType()){
                shipFreeLevel = 2;
            }else if(1 == mOrderBean.getOrderGoodsList().get(i).getFinalShippingType() && shipFreeLevel != 2){
                shipFreeLevel = 1;
            }
        }
        // The product section and the bottom bar get the same label; only level 2 shows the
        // order's shipping fee amount.
        switch (shipFreeLevel){
            case 0:
                tvShipfee.setText("(包邮)");
                tvBottomShipFee.setText("包邮");
                break;
            case 1:
                tvShipfee.setText("(到付)");
                tvBottomShipFee.setText("到付");
                break;
            case 2:
                tvShipfee.setText("¥" + mOrderBean.getShippingFee() + "(寄付)");
                tvBottomShipFee.setText("¥" + mOrderBean.getShippingFee() + "(寄付)");
                break;
        }

        tvTotalPrice.setText("¥" + mOrderBean.getGoodsAmount());
        // The tax line and invoice row appear together only for HAS_TAX orders, which is also the
        // first condition for opening the invoice screen.
        if(HAS_TAX != mOrderBean.getPriceType()){
            tvHastax.setVisibility(View.GONE);
            rlInvoiceInfo.setVisibility(View.GONE);
        }else{
            tvHastax.setVisibility(View.VISIBLE);
            rlInvoiceInfo.setVisibility(View.VISIBLE);
        }

        /*买家留言*/
        tvBuyerRemark.setText(mOrderBean.getOrderMessage());

        /*客户信息*/
        if(TextUtil.isEmpty(mOrderBean.getOrderCommon().getClientCompany())){
            rlClientInfo.setVisibility(View.GONE);
        }else{
            rlClientInfo.setVisibility(View.VISIBLE);
            tvClientCompany.setText(mOrderBean.getOrderCommon().getClientCompany());
            tvClientName.setText(mOrderBean.getOrderCommon().getClientTrueName());
            tvClientPhone.setText(mOrderBean.getOrderCommon().getClientName());
        }

        // The pay sum and the bottom total both show the order total price.
        tvPaySum.setText("¥" + mOrderBean.getOrderTotalPrice());
        // invState 1 shows the ordinary VAT invoice label. Any other value, including 2, shows the
        // special VAT invoice label. An order without an invoice has no invoice bean.
        tvInvoice.setText(mInvoiceBean != null && 1 == mInvoiceBean.getInvState() ? "增值税普通发票":"增值税专用发票");
        // ARGB value: opaque dark grey applied to the invoice label.
        tvInvoice.setTextColor(0xff333333);

        // Scrolls to 20 pixels from the top once the views are filled.
        mSvPaymnet.smoothScrollTo(0, 20);
    }

    @Override
    public void onConfirmReceivedSuccess(Object obj) {

    }

    @Override
    public void showLoading() {
        // loadingDialog is inherited, not declared here; hideLoading dismisses the same instance.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        LogUtil.e("##错误##"+msg);
        hideLoading();
        // Error text equal to "3" is treated as a code rather than a message, so it prompts
        // re-login instead of showing a toast. hideLoading runs first so the dialog does not stay
        // over either outcome.
        if(msg.equals("3")){//token过期
            showLogin("用户登录已过期，是否重新登录?");
        }else {
            ToastUtil.show(this, msg);
        }
    }


}
