/*
 * Screen where the user enters invoice details, either an ordinary invoice (state 1) or a VAT
 * special invoice (state 2), and saves them. onCreate reads invState and clientId from the launch
 * intent and asks the presenter for stored invoices; setInvoiceInfo then shows the panel for
 * mInvoiceState and fills both forms from the returned beans. Tapping an area row opens
 * SelectProvinceActivity, and on return onRestart posts to myHandler, which copies the chosen area
 * from static Constants fields into the active form. Save validates the active form, copies it
 * into its bean and calls save or update. Either success returns the invoice string to the caller
 * and finishes.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;
import com.talrotro.yiqiquan.modules.findgood.presenter.InvoiceInfoPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.InvoiceInfoView;
import com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity;

import java.util.List;

public class InvoiceInfoActivity extends BaseMvpActivity<InvoiceInfoView, InvoiceInfoPresenterImpl>
        implements InvoiceInfoView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rg_invoice)
    RadioGroup rgInvoice;
    @Bind(R.id.rb_normal_invoice)
    RadioButton mRbNormalInvoice;
    @Bind(R.id.rb_special_invoice)
    RadioButton mRbSpecialInvoice;
    @Bind(R.id.et_kp_company)
    DeletableEditText mEdtKpCompany;
    @Bind(R.id.et_sp_name)
    DeletableEditText mEdtSpName;
    @Bind(R.id.et_sp_phone)
    DeletableEditText mEdtSpPhone;
    @Bind(R.id.tv_sp_area)
    TextView mTvSpArea;
    @Bind(R.id.rl_sp_area)
    RelativeLayout mRlSpArea;
    @Bind(R.id.et_sp_addr)
    DeletableEditText mEdtSpAddr;
    @Bind(R.id.sv_normal_invoice)
    ScrollView mSvNormalInvoice;
    @Bind(R.id.et_special_kp_company)
    DeletableEditText mEdtSpecialKpCompany;
    @Bind(R.id.et_taxpayer_id)
    DeletableEditText mEdtTaxpayerId;
    @Bind(R.id.et_company_registered_address)
    DeletableEditText mEdtCompanyRegisteredAddress;
    @Bind(R.id.et_special_kp_tel)
    DeletableEditText mEdtSpecialKpTel;
    @Bind(R.id.et_special_company_bank)
    DeletableEditText mEdtSpecialCompanyBank;
    @Bind(R.id.et_special_company_bank_account)
    DeletableEditText mEdtSpecialCompanyBankAccount;
    @Bind(R.id.et_special_sp_name)
    DeletableEditText mEdtSpecialSpName;
    @Bind(R.id.et_special_sp_phone)
    DeletableEditText mEdtSpecialSpPhone;
    @Bind(R.id.tv_special_sp_area)
    TextView mTvSpecialSpArea;
    @Bind(R.id.rl_special_sp_area)
    RelativeLayout mRlSpecialSpArea;
    @Bind(R.id.et_special_sp_addr)
    DeletableEditText mEdtSpecialSpAddr;
    @Bind(R.id.sv_special_invoice)
    ScrollView mSvSpecialInvoice;

    /**
     * 1 selects the normal form and 2 the special one; it decides which form Save validates and
     * which label an area result goes to. It is changed by the radio group, the area rows, an
     * invState extra of 2 and a successful validation.
     */
    private int mInvoiceState = 1;
    /**
     * Set to -1 when the intent has no invState extra; only the value 2 changes the starting form.
     */
    private int orderSubInvState;
    /**
     * Set to 0 when the extra is missing; sent to the presenter as text and stored on both beans
     * as their member id.
     */
    private int clientId;
    /**
     * Replaced by the server's beans in setInvoiceInfo; each bean's invId later decides between
     * save and update.
     */
    private InvoiceBean normalBean = new InvoiceBean();
    private InvoiceBean specialBean = new InvoiceBean();
    private String memberId;
    private String companyName;
    private String sprName;
    private String sprPhone;
    private String provinceCity;
    /**
     * Holds ids as "provinceId,cityId,areaId", e.g. ids 11, 101 and 1001 give "11,101,1001".
     */
    private String norAreaIds;//发票收货区域ID
    private String speAreaIds;//发票收货区域ID
    private String sprAddr;

    private String taxpayerId;
    private String companyRegAddr;
    private String companyTel;
    private String companyBank;
    private String companyBankAccount;

    /**
     * Built without an explicit Looper, so it is tied to the thread that creates the activity and
     * handleMessage runs there. what 1 targets the normal form and what 2 the special form; any
     * other value is ignored.
     */
    Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // When no area is set in Constants, the label and id string are left
                    // unchanged.
                    if (!TextUtil.isEmpty(Constants.AREA)) {
                        // The three names are joined with no separator, and the text colour is set
                        // to an opaque dark gray.
                        mTvSpArea.setText(Constants.PROVINCE+ Constants.CITY+ Constants.AREA);
                        mTvSpArea.setTextColor(0xff333333);
                        // The id string is rebuilt from the same Constants selection as the label,
                        // so the two stay in step.
                        norAreaIds = Constants.provinceId + "," + Constants.cityId + "," + Constants.areaId;
                        LogUtil.e("NormalArea==",mTvSpArea.getText().toString().trim());
                    }
                    break;
                case 2:
                    if (!TextUtil.isEmpty(Constants.AREA)) {
                        mTvSpecialSpArea.setText( Constants.PROVINCE+  Constants.CITY+  Constants.AREA);
                        mTvSpecialSpArea.setTextColor(0xff333333);
                        speAreaIds = Constants.provinceId + "," + Constants.cityId + "," + Constants.areaId;
                        LogUtil.e("SpecialArea==",mTvSpecialSpArea.getText().toString().trim());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids resolve, and bind must come
        // before initTitle and initView because both use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        ButterKnife.bind(this);
        initTitle();
        initView();
        if (getIntent() != null) {
            orderSubInvState = getIntent().getIntExtra("invState", -1);
            clientId = getIntent().getIntExtra("clientId", 0);
            // A missing invState yields -1 and keeps the default of 1; only 2 starts on the
            // special form.
            if (orderSubInvState == 2) {
                mInvoiceState = 2;
            }
        }
        // The reply arrives later through setInvoiceInfo; with no clientId extra the text sent is
        // "0".
        presenter.doGetInvoiceInfo(BaseApplication.mInstance.getToken(), clientId + "");
    }

    @Override
    public InvoiceInfoPresenterImpl initPresenter() {
        return new InvoiceInfoPresenterImpl(this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // Only the title text and the right-hand 保存 (Save) item with its listener carry meaning
        // here; the handler reads mInvoiceState at click time, not at setup.
        mTitleBar.setTitle(
                0,
                "",
                "发票信息",
                0, "保存", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (mInvoiceState) {
                            //普通发票
                            case 1:
                                if (isNormalInvoiceInputOK()) {
                                    LogUtil.e("InvoiceBean==", normalBean.toString());
                                    // An invId of 0 means the bean has no stored record yet, so it
                                    // is created; any other id updates that record. The presenter
                                    // receives the bean's toString() text, so changing
                                    // InvoiceBean.toString changes what is sent.
                                    if (normalBean.getInvId() == 0) {
                                        presenter.doSaveInvoice(BaseApplication.mInstance.getToken(), normalBean.toString());
                                    } else {
                                        presenter.doUpdateInvoice(BaseApplication.mInstance.getToken(), normalBean.toString());
                                    }
                                }
                                break;
                            //增值税专用发票
                            case 2:
                                if (isSpecialInvoiceInputOK()) {
                                    LogUtil.e("InvoiceBean==", specialBean.toString());
                                    // Same create-or-update choice, made on the special bean's
                                    // invId.
                                    if (specialBean.getInvId() == 0) {
                                        presenter.doSaveInvoice(BaseApplication.mInstance.getToken(), specialBean.toString());
                                    } else {
                                        presenter.doUpdateInvoice(BaseApplication.mInstance.getToken(), specialBean.toString());
                                    }
                                }
                                break;
                        }
                    }
                }
        );
        mTitleBar.setTitleColor(0xff000000);
        mTitleBar.setSubTitleColor(0xfffe6f0d);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no
                // invoice extra.
                InvoiceInfoActivity.this.finish();
            }
        });
    }

    private void initView() {
        // Switching types only changes mInvoiceState and panel visibility; the text in both forms
        // is kept, so switching back shows what was typed.
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal_invoice:
                        mInvoiceState = 1;
                        mSvSpecialInvoice.setVisibility(View.GONE);
                        mSvNormalInvoice.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_special_invoice:
                        mInvoiceState = 2;
                        mSvNormalInvoice.setVisibility(View.GONE);
                        mSvSpecialInvoice.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //普通发票输入
        mEdtKpCompany.addTextChangedListener(new TextWatcherUtil(this, mEdtKpCompany, 30));
        mEdtSpName.addTextChangedListener(new TextWatcherUtil(this, mEdtSpName, 30));
        mEdtSpPhone.addTextChangedListener(new TextWatcherUtil(this, mEdtSpPhone, 20));
        mEdtSpAddr.addTextChangedListener(new TextWatcherUtil(this, mEdtSpAddr, 30));

        //增值税专用发票输入
        mEdtSpecialKpCompany.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialKpCompany, 30));
        mEdtTaxpayerId.addTextChangedListener(new TextWatcherUtil(this, mEdtTaxpayerId, 30));
        mEdtCompanyRegisteredAddress.addTextChangedListener(new TextWatcherUtil(this, mEdtCompanyRegisteredAddress, 30));
        mEdtSpecialKpTel.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialKpTel, 20));
        mEdtSpecialCompanyBank.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialCompanyBank, 30));
        mEdtSpecialCompanyBankAccount.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialCompanyBankAccount, 30));
        mEdtSpecialSpName.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialSpName, 30));
        mEdtSpecialSpPhone.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialSpPhone, 20));
        mEdtSpecialSpAddr.addTextChangedListener(new TextWatcherUtil(this, mEdtSpecialSpAddr, 30));
    }

    /**
     * Setting mInvoiceState records which form should receive the area picked in
     * SelectProvinceActivity. The Constants flags are static and shared with other screens;
     * onRestart reads only isFromAdd.
     */
    @OnClick({R.id.rl_sp_area, R.id.rl_special_sp_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_sp_area:
                mInvoiceState = 1;
                Constants.isFromAdd = true;
                Constants.isFromSelet = false;
                startActivity(new Intent(InvoiceInfoActivity.this, SelectProvinceActivity.class));
                break;
            case R.id.rl_special_sp_area:
                mInvoiceState = 2;
                Constants.isFromAdd = true;
                Constants.isFromSelet = false;
                startActivity(new Intent(InvoiceInfoActivity.this, SelectProvinceActivity.class));
                break;
        }
    }

    /**
     * Runs when this stopped activity returns to the foreground, such as after the area picker
     * closes. isFromAdd is cleared after use, so a later restart, for example from the background,
     * does not apply the same area again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("TAG", "onRestart");
        if (Constants.isFromAdd) {
            switch (mInvoiceState) {
                case 1:
                    // The update is posted to myHandler, so the label changes after onRestart
                    // returns rather than inside it.
                    myHandler.sendEmptyMessage(1);
                    Constants.isFromAdd = false;
                    LogUtil.e("TAG", "NORMAL_INVOICE區域==" + Constants.PROVINCE + Constants.CITY + Constants.AREA);
                    break;
                case 2:
                    myHandler.sendEmptyMessage(2);
                    Constants.isFromAdd = false;
                    LogUtil.e("TAG", "SPECIAL_INVOICE區域==" + Constants.PROVINCE + Constants.CITY + Constants.AREA);
                    break;
            }
        }
    }

    //普通发票输入检查
    private boolean isNormalInvoiceInputOK() {
        // Checks the fields in screen order and shows a toast only for the first empty one; the
        // bean is filled only when all five are present.
        boolean result = false;
        if (mEdtKpCompany.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司名称");
        } else if (mEdtSpName.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入收票人姓名");
        } else if (mEdtSpPhone.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入收票人手机号");
        } else if (mTvSpArea.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请选择收货区域");
        } else if (mEdtSpAddr.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入详细地址");
        } else {
            result = true;
            // invState is copied from this, so a saved normal bean always carries 1.
            mInvoiceState = 1;
            companyName = mEdtKpCompany.getText().toString().trim();
            sprName = mEdtSpName.getText().toString().trim();
            sprPhone = mEdtSpPhone.getText().toString().trim();
            provinceCity = mTvSpArea.getText().toString().trim();
            sprAddr = mEdtSpAddr.getText().toString().trim();
            // The member id is set from clientId taken from the intent.
            normalBean.setMemberId(clientId);
            normalBean.setInvState(mInvoiceState);
            normalBean.setInvCompany(companyName);
            normalBean.setInvRecName(sprName);
            normalBean.setInvRecMobphone(sprPhone);
            // The id string and the display name are stored separately; the name is the label
            // text.
            normalBean.setInvRecProvince(norAreaIds);
            normalBean.setInvRecProvinceName(provinceCity);
            normalBean.setInvGotoAddr(sprAddr);
        }
        return result;
    }

    //专用发票输入检查
    private boolean isSpecialInvoiceInputOK() {
        // Same first-empty-field rule across ten fields: company, tax and bank data, then the
        // recipient and address.
        boolean result = false;
        if (mEdtSpecialKpCompany.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司名称");
        } else if (mEdtTaxpayerId.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入纳税人识别号");
        } else if (mEdtCompanyRegisteredAddress.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司注册地址");
        } else if (mEdtSpecialKpTel.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司注册电话");
        } else if (mEdtSpecialCompanyBank.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司开户银行");
        } else if (mEdtSpecialCompanyBankAccount.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入公司开户银行帐号");
        } else if (mEdtSpecialSpName.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入收票人姓名");
        } else if (mEdtSpecialSpPhone.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入收票人手机号");
        } else if (mTvSpecialSpArea.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请选择收货区域");
        } else if (mEdtSpecialSpAddr.getText().toString().trim().equals("")) {
            ToastUtil.show(this, "请输入详细地址");
        } else {
            result = true;
            // Makes the special bean always carry invState 2.
            mInvoiceState = 2;
            companyName = mEdtSpecialKpCompany.getText().toString().trim();
            taxpayerId = mEdtTaxpayerId.getText().toString().trim();
            companyRegAddr = mEdtCompanyRegisteredAddress.getText().toString().trim();
            companyTel = mEdtSpecialKpTel.getText().toString().trim();
            companyBank = mEdtSpecialCompanyBank.getText().toString().trim();
            companyBankAccount = mEdtSpecialCompanyBankAccount.getText().toString().trim();
            sprName = mEdtSpecialSpName.getText().toString().trim();
            sprPhone = mEdtSpecialSpPhone.getText().toString().trim();
            provinceCity = mTvSpecialSpArea.getText().toString().trim();
            sprAddr = mEdtSpecialSpAddr.getText().toString().trim();
            specialBean.setMemberId(clientId);
            specialBean.setInvState(mInvoiceState);
            specialBean.setInvCompany(companyName);
            specialBean.setInvCode(taxpayerId);
            specialBean.setInvRegAddr(companyRegAddr);
            specialBean.setInvRegPhone(companyTel);
            specialBean.setInvRegBname(companyBank);
            specialBean.setInvRegBaccount(companyBankAccount);
            specialBean.setInvRecName(sprName);
            specialBean.setInvRecMobphone(sprPhone);
            // speAreaIds comes from either the last area picked for this form or the stored bean
            // loaded in setInvoiceInfo.
            specialBean.setInvRecProvince(speAreaIds);
            specialBean.setInvRecProvinceName(provinceCity);
            specialBean.setInvGotoAddr(sprAddr);
        }
        return result;
    }

    @Override
    public void setInvoiceInfo(List<InvoiceBean> invoiceList) {
        // The panel follows mInvoiceState when the reply arrives. setChecked also fires the group
        // listener from initView, which sets the same state and visibility.
        switch (mInvoiceState) {
            case 1:
                mRbNormalInvoice.setChecked(true);
                mSvSpecialInvoice.setVisibility(View.GONE);
                mSvNormalInvoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                mRbSpecialInvoice.setChecked(true);
                mSvNormalInvoice.setVisibility(View.GONE);
                mSvSpecialInvoice.setVisibility(View.VISIBLE);
                break;
        }
        LogUtil.e("####", invoiceList.toString());
        // Each bean is routed by its invState: 1 to the normal form, 2 to the special form, and
        // any other value is skipped. If two beans share a state, the later one wins; for example,
        // states [1 A, 2 B, 1 C] leave normal C and special B.
        if (invoiceList.size() != 0) {
            for (int i = 0; i < invoiceList.size(); i++) {
                if (1 == invoiceList.get(i).getInvState()) {
                    normalBean = invoiceList.get(i);
                    // The stored area id string is kept so saving without picking a new area still
                    // sends ids.
                    norAreaIds = normalBean.getInvRecProvince();
                } else if (2 == invoiceList.get(i).getInvState()) {
                    specialBean = invoiceList.get(i);
                    speAreaIds = specialBean.getInvRecProvince();
                }
            }
            // Both forms are filled from whichever bean is held, including the bean created with
            // the activity when the list had none of that state.
            if (normalBean != null) {
                fillNormalEditText();
            }
            if (specialBean != null) {
                fillSpecialEditText();
            }
        }
    }

    /**
     * Copies only the displayed values; the area ids stay in norAreaIds from setInvoiceInfo or the
     * last pick.
     */
    private void fillNormalEditText() {
        mEdtKpCompany.setText(normalBean.getInvCompany());
        mEdtSpName.setText(normalBean.getInvRecName());
        mEdtSpPhone.setText(normalBean.getInvRecMobphone());
        mTvSpArea.setText(normalBean.getInvRecProvinceName());
        mEdtSpAddr.setText(normalBean.getInvGotoAddr());
    }

    private void fillSpecialEditText() {
        mEdtSpecialKpCompany.setText(specialBean.getInvCompany());
        mEdtTaxpayerId.setText(specialBean.getInvCode());
        mEdtCompanyRegisteredAddress.setText(specialBean.getInvRegAddr());
        mEdtSpecialKpTel.setText(specialBean.getInvRegPhone());
        mEdtSpecialCompanyBank.setText(specialBean.getInvRegBname());
        mEdtSpecialCompanyBankAccount.setText(specialBean.getInvRegBaccount());
        mEdtSpecialSpName.setText(specialBean.getInvRecName());
        mEdtSpecialSpPhone.setText(specialBean.getInvRecMobphone());
        mTvSpecialSpArea.setText(specialBean.getInvRecProvinceName());
        mEdtSpecialSpAddr.setText(specialBean.getInvGotoAddr());
    }

    @Override
    public void onSaveSuccess(InvoiceResult invoiceResult) {
        LogUtil.e("##invoiceResult", invoiceResult.toString());
        LogUtil.e("##invoice", invoiceResult.getInvoice());
        Intent invoiceIntent = new Intent();
        invoiceIntent.putExtra("invoice", invoiceResult.getInvoice());
        setResult(Activity.RESULT_OK, invoiceIntent);
        finish();
    }

    @Override
    public void onUpdateSuccess(InvoiceResult invoiceResult) {
        LogUtil.e("##InvoiceBean", invoiceResult.toString());
        Intent invoiceIntent = new Intent();
        invoiceIntent.putExtra("invoice", invoiceResult.getInvoice());
        setResult(Activity.RESULT_OK, invoiceIntent);
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        // The dialog is dismissed first so it does not stay over the prompt. A message of exactly
        // "3" is treated as an expired login and offers a re-login; any other text is shown as a
        // toast.
        loadingDialog.dismiss();
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }
}
