/*
 * Shows an order built from the offers the previous screen passed in as "checkedData", fills
 * receiver, client, shipping and price views from them, and submits the order through the
 * presenter. onCreate binds the views, then initData sums prices and shipping fees, joins the
 * offer ids and parses the first offer's address into mAddressBean, and initView renders those
 * values. Address, invoice and client are edited in child screens, and onActivityResult writes
 * their results back into the shared fields (mAddressBean, clientId, invoiceId, invState). On
 * settle the fields are checked and sent to doSubmitOrder, and a successful submit opens the
 * payment screen with the returned order id.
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
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.adapter.OrderSubmitGoodAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;
import com.talrotro.yiqiquan.modules.findgood.presenter.FgOrderSubmissionPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderSubmissionView;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FgOrderSubmissionActivity extends BaseMvpActivity<FgOrderSubmissionView, FgOrderSubmissionPresenterImpl> implements FgOrderSubmissionView {

    /**
     * startActivityForResult的请求码
     */
    private static final int SELECT_CLIENT = 1;
    /**
     * Each request code is matched in onActivityResult to decide which extra to read from the
     * returned intent.
     */
    private static final int SELECT_ADDRESS = 2;
    private static final int INVOICE_INFO = 3;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.btn_settle)
    Button btnSettle;
    @Bind(R.id.tv_fg_order_submit_pay_sum)
    TextView tvPaySum;
    @Bind(R.id.tv_fg_order_submit_bottom_ship_fee)
    TextView tvBottomShipFee;
    @Bind(R.id.rl_select_addr)
    RelativeLayout rlSelectAddr;
    @Bind(R.id.tv_submission_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.tv_submission_receiver_phone)
    TextView tvReceiverPhone;
    @Bind(R.id.tv_submission_receiver_addr)
    TextView tvReceiverAddr;
    @Bind(R.id.rl_addr_info)
    RelativeLayout rlAddrInfo;
    @Bind(R.id.lv_submission_product)
    ListViewForScrollView lvProduct;
    @Bind(R.id.tv_submission_shipfee)
    TextView tvShipfee;
    @Bind(R.id.tv_submission_hastax)
    TextView tvHastax;
    @Bind(R.id.tv_submission_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @Bind(R.id.tv_submission_invoice)
    TextView tvInvoice;
    @Bind(R.id.et_submission_buyer_remark)
    DeletableEditText etBuyerRemark;
    @Bind(R.id.rl_submission_client_info)
    RelativeLayout rlClientInfo;
    @Bind(R.id.tv_submission_client_name)
    TextView tvClientName;
    @Bind(R.id.tv_submission_client_phone)
    TextView tvClientPhone;
    @Bind(R.id.tv_submission_client_company)
    TextView tvClientCompany;
    @Bind(R.id.sv_fg_order_submission)
    ScrollView mSvSubmission;
    //收货人信息
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress = "";
    /**
     * Parts of the first offer's address string after splitting; initData reads provinceId,
     * cityId, areaId and the detail from it by position.
     */
    private String[] IdAddress;
    //收货人选择传过来的地址对象
    AddressBean mAddressBean;
    //商品的运费和价格计数
    private BigDecimal shipFeeCount = new BigDecimal("0.0");
    private BigDecimal priceCount = new BigDecimal("0.0");
    /**
     * Starts at zero and is not updated anywhere in this class; pay totals are computed from
     * priceCount and shipFeeCount instead.
     */
    private BigDecimal totalAmount = new BigDecimal("0");
    private int kindCount = 0;
    //参数对象
    private int clientId;
    /**
     * Chooses the shipping label in initView: 0 free shipping, 1 pay on delivery, 2 prepaid with
     * shipFeeCount shown; the value comes from the intent, defaulting to 0.
     */
    int shipFreeLevel;
    private int productRequestId;
    /**
     * 2 when the first offer includes tax, otherwise 1; settle blocks submission while it is 2 and
     * invoiceId is still 0.
     */
    private int priceType;
    /**
     * Stays 0 until an invoice result arrives, and 0 is what settle treats as no invoice chosen.
     */
    private int invoiceId;
    private String orderMessage;
    private int invState;//发票类型，1-普通发票
    /**
     * Comma-joined offer ids with no trailing comma, built once in initData and sent unchanged on
     * every submit.
     */
    private String offerIds = "";
    //全局定义的商品集合、客户选择传过来的客户对象以及发票信息对象
    List<MyGoodOfferBean> checkedDatas;
    ClientEntity clientEntity;
    InvoiceBean invoice;
    private OrderSubmitGoodAdapter mAdapter;
    private String clientName;
    private String clientMobile;
    private String clientCompany;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_order_submission);
        // bind has to follow setContentView, because the views only exist after inflation, and
        // precede initTitle, which uses mTitleBar.
        ButterKnife.bind(this);
        //顶部标题栏文字
        initTitle();
        //运费状态
        shipFreeLevel = getIntent().getIntExtra("shipFreeLevel", 0);
        //接收传递过来的checkedDatas
        checkedDatas = (ArrayList<MyGoodOfferBean>) getIntent().getSerializableExtra("checkedData");
        LogUtil.e("OrderSubmit#GoodList==", checkedDatas.toString());
        //初始化界面数据
        if (checkedDatas.size() != 0) {
            initData();
            initView();
        }
    }

    @Override
    public FgOrderSubmissionPresenterImpl initPresenter() {
        return new FgOrderSubmissionPresenterImpl(this);
    }

    private void initTitle() {
        // Only the centre title text is set; the zeros, empty strings and nulls leave the other
        // title bar slots unset.
        mTitleBar.setTitle(0, "", "订单提交", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Everything here reads the offer list; the first element alone supplies the request id,
     * client, receiver, address and company, so all offers are assumed to share them.
     */
    private void initData() {
        mAdapter = new OrderSubmitGoodAdapter(this, checkedDatas);
        lvProduct.setAdapter(mAdapter);
        productRequestId = checkedDatas.get(0).getProductRequestId();
        for (int i = 0; i < checkedDatas.size(); i++) {
            //offerId
            if (i == checkedDatas.size() - 1) {
                offerIds += checkedDatas.get(i).getOfferId();
            } else {
                offerIds += checkedDatas.get(i).getOfferId() + ",";
            }
            //商品的总金额
            priceCount = priceCount.add(new BigDecimal(checkedDatas.get(i).getPrice()).multiply(new BigDecimal(checkedDatas.get(i).getStoreAmount())));
            //投标商品的运费总额
            if (2 == checkedDatas.get(i).getFinalShippingType()) {
                shipFeeCount = shipFeeCount.add(new BigDecimal(checkedDatas.get(i).getFinalShippingFee()));
            }
        }
        mSvSubmission.smoothScrollTo(0, 20);
        //解析出默认的收货地址
        mAddressBean = new AddressBean();
        clientId = checkedDatas.get(0).getClientMemberId();
        // The address field must split into "provinceId,cityId,areaId,detail" or
        // "provinceId,cityId,detail"; commas after the third one stay in the detail. Any other
        // number of parts is not handled here: receiverAddress stays empty, so submitting asks
        // for an address, and the ids stay unset.
        IdAddress = checkedDatas.get(0).getAddress().split(",", 4);
        receiverName = checkedDatas.get(0).getCustomer();
        receiverPhone = checkedDatas.get(0).getCustomerPhone();
        //若字段中含有显示(null)，去除
        String area = checkedDatas.get(0).getArea().replaceAll("\\(null\\)", "");
        // For the four-part address "3,45,(null),Road 1", receiverAddress becomes area + "Road 1"
        // and the detail stored in the bean is "Road 1".
        if (IdAddress.length == 4) {
            receiverAddress = area + IdAddress[3];
            mAddressBean.setAddress(IdAddress[3]);
        } else if (IdAddress.length == 3) {
            receiverAddress = area + IdAddress[2];
            mAddressBean.setAddress(IdAddress[2]);
        }
        //address对象
        mAddressBean.setAddressId(checkedDatas.get(0).getCustomerAddressId());
        mAddressBean.setMemberId(checkedDatas.get(0).getClientMemberId());
        mAddressBean.setTrueName(receiverName);
        mAddressBean.setCompanyName(checkedDatas.get(0).getMemberCompany());
        //地址中若含有（null）字段需要格式化
        if (IdAddress.length == 4) {
            mAddressBean.setProvinceId(Integer.parseInt(IdAddress[0]));
            mAddressBean.setCityId(Integer.parseInt(IdAddress[1]));
            if (IdAddress[2].equals("(null)")) {
                mAddressBean.setAreaId(0);
            } else {
                mAddressBean.setAreaId(Integer.parseInt(IdAddress[2]));
            }
        } else if (IdAddress.length == 3) {
            // A three-part address carries no area id, so areaId is set to 0.
            mAddressBean.setProvinceId(Integer.parseInt(IdAddress[0]));
            mAddressBean.setCityId(Integer.parseInt(IdAddress[1]));
            mAddressBean.setAreaId(0);
        }
        mAddressBean.setAreaInfo(area);
        mAddressBean.setMobPhone(receiverPhone);
        // The bean is flagged as default, and its toString output is what settle sends as the
        // address parameter.
        mAddressBean.setIsDefault("1");
        LogUtil.e("onGetDefaultAddressSuccess###", mAddressBean.toString());
    }

    private void initView() {
        // With an address parsed, the empty select-address row is hidden in favour of the filled
        // address row.
        rlSelectAddr.setVisibility(View.GONE);
        rlAddrInfo.setVisibility(View.VISIBLE);
        //收货人信息
        tvReceiverName.setText(receiverName);
        tvReceiverPhone.setText(receiverPhone);
        tvReceiverAddr.setText(receiverAddress.replace(",", ""));
        //是否含税
        if (checkedDatas.get(0).isHasTax()) {
            tvHastax.setVisibility(View.VISIBLE);
            rlInvoiceInfo.setVisibility(View.VISIBLE);
            priceType = 2;
        } else {
            tvHastax.setVisibility(View.GONE);
            rlInvoiceInfo.setVisibility(View.GONE);
            priceType = 1;
        }
        //判断运费，并且显示金额
        switch (shipFreeLevel) {
            case 0:
                tvShipfee.setText("(包邮)");
                tvBottomShipFee.setText("包邮");
                break;
            case 1:
                tvShipfee.setText("(到付)");
                tvBottomShipFee.setText("到付");
                break;
            case 2:
                tvShipfee.setText("¥" + shipFeeCount + "(寄付)");
                tvBottomShipFee.setText("¥" + shipFeeCount + "(寄付)");
                break;
        }
        tvTotalPrice.setText("¥" + priceCount);
        // The pay sum always adds shipFeeCount, which is nonzero only when an offer has final
        // shipping type 2; with the numbers above it shows ¥26.
        tvPaySum.setText("¥" + priceCount.add(shipFeeCount));
        //客户联系人信息
        tvClientName.setText(receiverName);
        tvClientPhone.setText(receiverPhone);
        tvClientCompany.setText(checkedDatas.get(0).getMemberCompany());
        //备注字数输入控制
        etBuyerRemark.addTextChangedListener(new TextWatcherUtil(FgOrderSubmissionActivity.this,
                etBuyerRemark, 50));
    }

    @OnClick({R.id.rl_select_addr, R.id.rl_addr_info, R.id.btn_settle, R.id.rl_invoice_info, R.id.rl_submission_client_info})
    public void onClick(View view) {
        switch (view.getId()) {
            // The current address bean is passed to the edit screen, and the edited bean comes
            // back under SELECT_ADDRESS.
            case R.id.rl_addr_info:
                Intent modifyAddressIntent = new Intent(FgOrderSubmissionActivity.this,
                        FgModifyClientAddressActivity.class);
                modifyAddressIntent.putExtra("clientAddress", mAddressBean);
                startActivityForResult(modifyAddressIntent, SELECT_ADDRESS);
                break;
            case R.id.btn_settle:
                //备注
                orderMessage = etBuyerRemark.getText().toString().trim();
                //先判断是否选择了地址信息和需要发票而没填写
                if (TextUtil.isEmpty(tvReceiverAddr.getText().toString().trim())) {
                    ToastUtil.show(FgOrderSubmissionActivity.this, "请选择您的收货地址");
                } else if (priceType == 2 && invoiceId == 0) {
                    ToastUtil.show(FgOrderSubmissionActivity.this, "您选择的是含票价，请完善发票信息");
                } else {
                    //提交订单
                    LogUtil.e("orderSubmit#offerIds==", offerIds);
                    LogUtil.e("orderSubmit#mAddressBean==", mAddressBean.toString());
                    // Every value goes as a string: the token from the application, clientId from
                    // whichever address or client result came last, the shipping total, priceType,
                    // the remark and the address bean's toString.
                    presenter.doSubmitOrder(BaseApplication.mInstance.getToken(),
                            offerIds, "" + clientId, "" + shipFeeCount, "" + priceType, orderMessage,
                            mAddressBean.toString(), "" + invoiceId, "1");
                }
                break;
            case R.id.rl_invoice_info:
                Intent invoiceIntent = new Intent(FgOrderSubmissionActivity.this, InvoiceInfoActivity.class);
                // invState is 0 until an invoice has been chosen, and the invoice screen is given
                // the current clientId.
                invoiceIntent.putExtra("invState", invState);
                invoiceIntent.putExtra("clientId", clientId);
                startActivityForResult(invoiceIntent, INVOICE_INFO);
                break;
            case R.id.rl_submission_client_info:
                startActivityForResult(new Intent(this, ClientInfoActivity.class), SELECT_CLIENT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled child screen leaves every field and view as it
        // was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case SELECT_ADDRESS:
                        // The returned bean replaces mAddressBean entirely, so the next settle
                        // sends the edited address.
                        mAddressBean = (AddressBean) data.getSerializableExtra("clientAddress");
                        LogUtil.e("onActivityResultAddressBean###", mAddressBean.toString());
                        receiverName = mAddressBean.getTrueName();
                        receiverPhone = mAddressBean.getMobPhone();
                        receiverAddress = mAddressBean.getAreaInfo() + mAddressBean.getAddress();
                        rlSelectAddr.setVisibility(View.GONE);
                        rlAddrInfo.setVisibility(View.VISIBLE);
                        // The address result resets clientId to the address owner's member id and
                        // redraws the client section from the receiver, overriding an earlier
                        // client choice.
                        clientId = mAddressBean.getMemberId();
                        tvReceiverName.setText(receiverName);
                        tvReceiverPhone.setText(receiverPhone);
                        tvReceiverAddr.setText(receiverAddress.replace(",", ""));
                        //客户信息
                        tvClientName.setText(receiverName);
                        tvClientPhone.setText(receiverPhone);
                        tvClientCompany.setText(mAddressBean.getCompanyName());
                        break;
                    case INVOICE_INFO:
                        invoice = (InvoiceBean) data.getSerializableExtra("invoice");
                        LogUtil.e("onActivityResultInvoiceBean###", invoice.toString());
                        // invoiceId becomes nonzero here, which clears the invoice check on
                        // settle, as long as the returned id is nonzero.
                        invoiceId = invoice.getInvId();
                        invState = invoice.getInvState();
                        // invState 1 shows the ordinary invoice label, and any other value shows
                        // the special invoice label.
                        tvInvoice.setText(1 == invState ? "增值税普通发票" : "增值税专用发票");
                        tvInvoice.setTextColor(0xff333333);
                        break;
                    case SELECT_CLIENT:
                        clientEntity = (ClientEntity) data.getSerializableExtra("clientEntity");
                        // memberId comes as a string and must parse as an integer; the client
                        // result changes only the client views and clientId, not the receiver or
                        // address.
                        clientId = Integer.parseInt(clientEntity.getMemberId());
                        tvClientName.setText(clientEntity.getMemberTruename());
                        tvClientPhone.setText(clientEntity.getMemberMobile());
                        tvClientCompany.setText(clientEntity.getMemberCompany());
                        break;
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base activity; the presenter calls these while a request is
        // running.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        LogUtil.e("ErrorMsg", msg);
        ToastUtil.show(FgOrderSubmissionActivity.this, msg);
    }

    @Override
    public void onGetDefaultAddressSuccess(AddressBean address) {

    }

    @Override
    public void onSubmitOrderSuccess(String mainOrderId) {
        LogUtil.e("###mainOrderId==", mainOrderId);
        // The payment screen is opened without finishing this one, so Back returns to the
        // filled-in form.
        Intent toPaymentIntent = new Intent(FgOrderSubmissionActivity.this, FgOrderPaymentActivity.class);
        toPaymentIntent.putExtra("orderId", mainOrderId);
        startActivity(toPaymentIntent);
    }
}
