/*
 * Shows the details of one order. onCreate binds the views, sets up the title bar, reads the
 * "orderId" extra and asks the presenter to load the order. The presenter answers through
 * onGetOrderDetailsSuccess, which stores the order, invoice and bank account beans and fills each
 * section, choosing the status text, background and button visibility from the order state.
 * onClick depends on the orderStatus, mOrderBean, mInvoiceBean and paymentImgPath saved by that
 * load. Confirming receipt goes through a dialog to the presenter, and its success callback loads
 * the details again.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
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
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.Holder;
import com.talrotro.yiqiquan.views.dialog.OnClickListener;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 找好货订单详情页面
 */
public class FgOrderDetailsActivity extends BaseMvpActivity<FgOrderDetailsView, FgOrderDetailsPresenterImpl> implements FgOrderDetailsView {

    @Bind(R.id.tv_order_details_status)
    TextView tvOrderStatus;                 //订单状态

    @Bind(R.id.rl_fg_order_details_status)
    RelativeLayout rlOrderStatus;           //订单状态bar

    @Bind(R.id.rl_logistics_track)
    RelativeLayout rlLogisticsTrack; //查看物流跟踪

    @Bind(R.id.tv_order_receiver_name)
    TextView tvReceiverName;                //收货人姓名

    @Bind(R.id.tv_order_receiver_phone)
    TextView tvReceiverPhone;               //收货人手机号

    @Bind(R.id.tv_order_receiver_addr)
    TextView tvReceiverAddr;                //收货人地址

    @Bind(R.id.rl_order_addr_info)
    RelativeLayout rlAddrInfo;              //收货人地址

    @Bind(R.id.iv_payment_img1)
    ImageView ivPaymentImg1;                //汇款凭证图片1

    @Bind(R.id.ll_payment_img)
    LinearLayout llPaymentImg;              //汇款凭证布局

    @Bind(R.id.tv_bank_account_name)
    TextView tvBankAccountName;             //公司名称

    @Bind(R.id.tv_bank_account)
    TextView tvBankAccount;                 //银行账号

    @Bind(R.id.tv_bank)
    TextView tvBank;                        //银行

    @Bind(R.id.tv_remit_code)
    TextView tvRemitCode;                   //汇款码

    @Bind(R.id.lv_order_details_product)
    ListViewForScrollView lvProduct;        //商品列表

    @Bind(R.id.tv_order_details_shipfee)
    TextView tvShipfee;                     //运费类型

    @Bind(R.id.tv_order_details_hastax)
    TextView tvHastax;                      //是否含税

    @Bind(R.id.tv_order_details_total_price)
    TextView tvTotalPrice;                  //商品总费用

    @Bind(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;           //发票信息

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;                 //订单编号

    @Bind(R.id.tv_created_time)
    TextView tvCreatedTime;                 //下单时间

    @Bind(R.id.rl_payment_time)
    RelativeLayout rlPaymentTime;           //付款时间布局

    @Bind(R.id.tv_payment_time)
    TextView tvPaymentTime;                 //付款时间

    @Bind(R.id.tv_client_remark)
    TextView tvClientRemark;                //客户备注

    @Bind(R.id.tv_voucher_remark)
    TextView tvVoucherRemark;               //凭证备注

    @Bind(R.id.rl_order_detail_client_info)
    RelativeLayout rlClientInfo;            //客户信息

    @Bind(R.id.tv_client_company)
    TextView tvClientCompany;               //客户公司

    @Bind(R.id.tv_client_name)
    TextView tvClientName;                  //客户姓名

    @Bind(R.id.tv_client_phone)
    TextView tvClientPhone;                 //客户电话

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Bind(R.id.sv_fg_order_details)
    ScrollView mSvDetails;

    @Bind(R.id.tv_order_details_bottom_pay_sum)
    TextView tvPaySum;

    @Bind(R.id.tv_order_details_bottom_ship_fee)
    TextView tvBottomShipFee;

    /**
     * Order id from the launching intent, sent with every presenter request and passed on to the
     * screens opened from here.
     */
    private String mOrderId;
    private ProductAdapter mAdapter;
    /**
     * Stays -1 until a load reports one of the handled states 10 to 60. The confirm button acts
     * only when this is 10 or 30.
     */
    private int orderStatus = -1;
    /**
     * mOrderBean, mInvoiceBean and mBankAccountBean are replaced on each successful load and read
     * later by onClick.
     */
    private Order mOrderBean;
    private InvoiceBean mInvoiceBean;
    private BankAccount mBankAccountBean;
    /**
     * Voucher path as the server returns it. The displayed image prefixes
     * Constants.BASE_MAIN_HOST_, but the image browser receives the path unchanged.
     */
    private String paymentImgPath;
    /**
     * Replaced with a new ViewHolder every time the confirm dialog is shown.
     */
    Holder dialogHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the views in that
        // content. initTitle comes after because it uses mTitleBar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_order_details);
        ButterKnife.bind(this);
        initTitle();

        // If the intent has no "orderId" extra, mOrderId is null and is still sent to the
        // presenter.
        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra("orderId");
            LogUtil.e("orderId==", mOrderId);
            presenter.doGetOrderDetails(BaseApplication.getInstance().getToken(), mOrderId);
        }

        // onGetOrderDetailsSuccess calls mAdapter.setList, so the adapter must exist before the
        // presenter delivers a result.
        mAdapter = new ProductAdapter(this);
    }

    @Override
    public FgOrderDetailsPresenterImpl initPresenter() {
        // Creates the presenter with this activity as its view, so results come back through the
        // FgOrderDetailsView callbacks below.
        return new FgOrderDetailsPresenterImpl(this);
    }

    private void initTitle() {
        // Only the middle title text is set here; the back icon and its listener are set
        // separately below.
        mTitleBar.setTitle(0, "", "订单详情", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon simply closes this screen.
                finish();
            }
        });

    }

    /**
     * A single handler for four views, reached through the binder's debounced listeners and
     * dispatched on the view id.
     */
    @OnClick({R.id.btn_confirm, R.id.rl_logistics_track, R.id.iv_payment_img1, R.id.rl_invoice_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // State 10 opens the certificate upload screen for this order, and state 30 asks
                // to confirm receipt. In any other state, including -1 before loading, the button
                // does nothing.
                if (10 == orderStatus) {
                    Intent confirmIntent = new Intent(FgOrderDetailsActivity.this, UploadCertificateActivity.class);
                    LogUtil.e("orderId==", mOrderId);
                    confirmIntent.putExtra("orderId", mOrderId);
                    startActivity(confirmIntent);
                } else if (30 == orderStatus) {    //确认收货
                    showConfirmReceivedDialog();
                }
                break;
            case R.id.rl_logistics_track:  //查看物流
                Intent intent = new Intent(FgOrderDetailsActivity.this, LogisticInfoActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
                break;
            case R.id.iv_payment_img1:
                // Without a voucher path the tap is ignored.
                if (!TextUtil.isEmpty(paymentImgPath)) {
                    Intent browseImageIntent = new Intent(FgOrderDetailsActivity.this, ImageBrowseActivity.class);
                    browseImageIntent.putExtra("imgPath", paymentImgPath);
                    startActivity(browseImageIntent);
                }
                break;
            case R.id.rl_invoice_info:
                // The invoice screen opens only when priceType is 2 and invState is 1 or 2. For
                // example, priceType 2 with invState 0 shows the "no invoice" toast. This branch
                // reads both beans, so the order must already be loaded.
                if (2 == mOrderBean.getPriceType()) {    //含税
                    if (1 == mInvoiceBean.getInvState() || 2 == mInvoiceBean.getInvState()) {   //判断是否有发票信息
                        LogUtil.e("ODPage#invoiceBean==", mInvoiceBean.toString());
                        Intent invoiceIntent = new Intent(FgOrderDetailsActivity.this, ShowInvoiceActivity.class);
                        invoiceIntent.putExtra("invoiceBean", mInvoiceBean);
                        startActivity(invoiceIntent);
                    } else {
                        ToastUtil.show(FgOrderDetailsActivity.this, "无发票信息");
                    }
                } else {
                    ToastUtil.show(FgOrderDetailsActivity.this, "无发票信息");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The loading dialog is hidden first so it does not stay up after a failure. The message "3"
     * leads to the re-login prompt; any other message is shown as a toast.
     */
    @Override
    public void showErrorMsg(String msg) {
        LogUtil.e("##错误##" + msg);
        hideLoading();
        if (msg.equals("3")) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    /**
     * Fills every section from one result. The per-state settings come first, and some are
     * overwritten by later steps, such as the voucher image visibility.
     */
    @Override
    public void onGetOrderDetailsSuccess(FgOrderDetailResult orderDetailResult) {
        LogUtil.e("##OrderDetails", orderDetailResult.toString());

        mOrderBean = orderDetailResult.getOrder();
        mInvoiceBean = orderDetailResult.getInvoice();
        mBankAccountBean = orderDetailResult.getBankAccount();

        // Only the listed states update orderStatus. Any other state keeps the previous value (-1
        // on the first load) and leaves the status views unchanged.
        switch (mOrderBean.getOrderState()) {
            case 10:    //待付款
                orderStatus = 10;
                // Within state 10, payment state 1 shows the awaiting-review text, and this branch
                // does not make the confirm button visible.
                if (1 == mOrderBean.getPaymentState()) {    //待审核
                    tvOrderStatus.setText("付款待审");
                    rlLogisticsTrack.setVisibility(View.GONE);
                    rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg6);
                } else {
                    // An empty remaining time is treated as past the payment deadline, which shows
                    // the closed status. orderStatus is still set to 10 in that case.
                    String residualTime = TimeUtils.getResidualTime2DayHour(mOrderBean.getOrderCommon().getStopPayDateStr());
                    if (!TextUtil.isEmpty(residualTime)) {
                        // This hide does not last: the voucher check further down sets
                        // llPaymentImg from the voucher path.
                        llPaymentImg.setVisibility(View.GONE);
                        rlLogisticsTrack.setVisibility(View.GONE);
                        btnConfirm.setVisibility(View.VISIBLE);
                        rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg1);
                        tvOrderStatus.setText("待付款");
                    } else { //超过付款时限
                        llPaymentImg.setVisibility(View.GONE);
                        tvOrderStatus.setText("交易关闭");
                        rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg5);
                    }
                }
                break;
            case 20:    //待发货
                orderStatus = 20;
                rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg2);
                tvOrderStatus.setText("待发货");
                rlLogisticsTrack.setVisibility(View.GONE);
                break;
            case 30:    //待收货
                orderStatus = 30;
                rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg3);
                tvOrderStatus.setText("待收货");
                // In state 30 the same button is relabelled, and its click opens the receipt
                // confirmation dialog.
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("确认收货");
                break;
            case 40:    //交易完成
                orderStatus = 40;
                rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg4);
                tvOrderStatus.setText("交易完成");
                btnConfirm.setVisibility(View.GONE);
                break;
            case 50:    //已提交
                orderStatus = 50;
                rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg6);
                tvOrderStatus.setText("已提交");
                btnConfirm.setVisibility(View.GONE);
                break;
            case 60:    //已确认
                orderStatus = 60;
                rlOrderStatus.setBackgroundResource(R.mipmap.order_status_bg4);
                tvOrderStatus.setText("已确认");
                btnConfirm.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        tvReceiverName.setText(mOrderBean.getAddress().getTrueName());   //收货人姓名
        tvReceiverPhone.setText(mOrderBean.getAddress().getMobPhone());  //收货人手机
        // The area and the street address are joined with no separator between them.
        tvReceiverAddr.setText(mOrderBean.getAddress().getAreaInfo() + mOrderBean.getAddress().getAddress());    //收货人地址
        paymentImgPath = mOrderBean.getOrderCommon().getVoucherImgPath();
        // Sets the voucher block's final visibility, overriding whatever the state switch did to
        // llPaymentImg.
        if (TextUtil.isEmpty(mOrderBean.getOrderCommon().getVoucherImgPath())) {
            llPaymentImg.setVisibility(View.GONE);
        } else {
            llPaymentImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(Constants.BASE_MAIN_HOST_ + mOrderBean.getOrderCommon().getVoucherImgPath(), ivPaymentImg1, ImageManager.getDefaultOptions());   //汇款凭证图片1
        }
        tvBankAccountName.setText(mBankAccountBean.getCompany());   //公司名称
        tvBankAccount.setText(mBankAccountBean.getBankAccountNu());   //银行账号
        tvBank.setText(mBankAccountBean.getBankName());   //银行
        tvRemitCode.setText(mOrderBean.getPayMessage());        //汇款备注

        //设置商品列表
        mAdapter.setList(mOrderBean.getOrderGoodsList());
        // The adapter was filled just above with the order's goods list before being attached to
        // the list view.
        lvProduct.setAdapter(mAdapter);

        //设置运费类型
        int goodShipFreeLevel = 0;    //0:包邮 1：到付 2：寄付，寄付优先于到付，到付优先于包邮
        for (int i = 0; i < mOrderBean.getOrderGoodsList().size(); i++) {
            if (2 == mOrderBean.getOrderGoodsList().get(i).getFinalShippingType()) {   //寄付
                goodShipFreeLevel = 2;
            } else if (1 == mOrderBean.getOrderGoodsList().get(i).getFinalShippingType() && goodShipFreeLevel != 2) { //到付
                goodShipFreeLevel = 1;
            }
        }
        // Only level 2 shows the shipping fee amount; levels 0 and 1 show just their label, in
        // both the detail row and the bottom bar.
        switch (goodShipFreeLevel) {
            case 0: //包邮
                tvShipfee.setText("(包邮)");
                tvBottomShipFee.setText("包邮");
                break;
            case 1: //到付
                tvShipfee.setText("(到付)");
                tvBottomShipFee.setText("到付");
                break;
            case 2: //寄付
                tvShipfee.setText("¥" + mOrderBean.getShippingFee() + "(寄付)");
                tvBottomShipFee.setText("¥" + mOrderBean.getShippingFee() + "(寄付)");
                break;
            default:
                break;
        }

        //商品总费用
        tvTotalPrice.setText("¥" + mOrderBean.getGoodsAmount());

        /*
        * 根据订单是否含税决定是否显示含税信息
        * */
        if (2 == mOrderBean.getPriceType()) { //含税
            // The tax label and the invoice row are shown together only for priceType 2, which is
            // the same test onClick repeats before opening the invoice.
            tvHastax.setVisibility(View.VISIBLE);
            rlInvoiceInfo.setVisibility(View.VISIBLE);
        } else {        //不含税
            tvHastax.setVisibility(View.GONE);
            rlInvoiceInfo.setVisibility(View.GONE);
        }

        tvOrderNumber.setText(mOrderBean.getOrderSn());     // 订单号
        tvCreatedTime.setText(mOrderBean.getCreateTime());  //创建时间
        tvClientRemark.setText(mOrderBean.getOrderMessage());  //客户备注
        tvVoucherRemark.setText(mOrderBean.getOrderCommon().getVoucherRemark());    //凭证备注
        // Payment state 1 is the same value that marks "awaiting review" in state 10, and here it
        // shows the payment time row.
        if (1 == mOrderBean.getPaymentState()) {  //已付款
            rlPaymentTime.setVisibility(View.VISIBLE);
            tvPaymentTime.setText(mOrderBean.getPaymentTimeString());
        } else {
            rlPaymentTime.setVisibility(View.GONE);
        }

        // Client details appear only when a client company is set. The phone field is filled from
        // getClientName.
        if (TextUtil.isEmpty(mOrderBean.getOrderCommon().getClientCompany())) {    //是否显示客户信息
            rlClientInfo.setVisibility(View.GONE);
        } else {
            rlClientInfo.setVisibility(View.VISIBLE);
            tvClientCompany.setText(mOrderBean.getOrderCommon().getClientCompany());  //客户公司
            tvClientName.setText(mOrderBean.getOrderCommon().getClientTrueName());  //客户姓名
            tvClientPhone.setText(mOrderBean.getOrderCommon().getClientName());       //客户手机号
        }

        // The bottom bar shows the order's total price, while tvTotalPrice above shows the goods
        // amount.
        tvPaySum.setText("¥" + mOrderBean.getOrderTotalPrice());

        // Runs after all the content has been set, scrolling the details to a vertical offset of
        // 20 pixels.
        mSvDetails.smoothScrollTo(0, 20);
    }

    @Override
    public void onConfirmReceivedSuccess(Object obj) {
        ToastUtil.show(this, "确认收货成功");
        presenter.doGetOrderDetails(BaseApplication.getInstance().getToken(), mOrderId);
    }

    /**
     * Shared by every confirm dialog. The confirm id sends the receipt request before dismissing,
     * and any click in the dialog ends with the dialog dismissed.
     */
    OnClickListener dialogClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                case R.id.tv_dialog_cancel_received:
                    dialog.dismiss();
                    break;
                case R.id.tv_dialog_confirm_received:
                    presenter.doConfirmReceived(BaseApplication.getInstance().getToken(), mOrderId);
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        }
    };

    private void showConfirmReceivedDialog() {
        // Each call inflates dialog_confirm_received into a new holder and builds a centred,
        // cancelable dialog whose clicks go to dialogClickListener.
        dialogHolder = new ViewHolder(R.layout.dialog_confirm_received);
        DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(dialogHolder).setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(dialogClickListener)
                .create();
        dialog.show();
    }
}
