/*
 * Shows one invoice's details on a read-only screen. onCreate inflates the layout, binds the views
 * and sets up the title bar. It then takes an InvoiceBean from the intent extra "invoiceBean" and
 * chooses a display path from its invState: 1 shows the normal section and any other value shows
 * the special one. Each display path checks its own radio button, disables the other, shows one
 * scroll view, hides the other and copies bean fields into text views. mInvoiceBean is set once in
 * onCreate, before either display method reads it.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;

public class ShowInvoiceActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rb_normal_invoice)
    RadioButton mRbNormalInvoice;
    @Bind(R.id.rb_special_invoice)
    RadioButton mRbSpecialInvoice;
    @Bind(R.id.rg_invoice)
    RadioGroup mRgInvoice;
    @Bind(R.id.tv_kp_company)
    TextView mTvKpCompany;
    @Bind(R.id.tv_sp_name)
    TextView mTvSpName;
    @Bind(R.id.tv_sp_phone)
    TextView mTvSpPhone;
    @Bind(R.id.tv_sp_area)
    TextView mTvSpArea;
    @Bind(R.id.tv_sp_address)
    TextView mTvSpAddress;
    @Bind(R.id.sv_normal_invoice)
    ScrollView mSvNormalInvoice;
    @Bind(R.id.tv_special_kp_company)
    TextView mTvSpecialKpCompany;
    @Bind(R.id.tv_taxpayer_id)
    TextView mTvTaxpayerId;
    @Bind(R.id.tv_company_registered_address)
    TextView mTvCompanyRegisteredAddress;
    @Bind(R.id.tv_special_kp_tel)
    TextView mTvSpecialKpTel;
    @Bind(R.id.tv_special_company_bank)
    TextView mTvSpecialCompanyBank;
    @Bind(R.id.tv_special_company_bank_account)
    TextView mTvSpecialCompanyBankAccount;
    @Bind(R.id.tv_special_sp_name)
    TextView mTvSpecialSpName;
    @Bind(R.id.tv_special_sp_phone)
    TextView mTvSpecialSpPhone;
    @Bind(R.id.tv_special_sp_area)
    TextView mTvSpecialSpArea;
    @Bind(R.id.tv_special_sp_address)
    TextView mTvSpecialSpAddress;
    @Bind(R.id.sv_special_invoice)
    ScrollView mSvSpecialInvoice;
    /**
     * Holds the invoice received through the intent. Both display methods read from it, so it must
     * be assigned before either one is called.
     */
    private InvoiceBean mInvoiceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind searches it for views. initTitle
        // comes after binding because it uses mTitleBar.
        setContentView(R.layout.activity_show_invoice);
        ButterKnife.bind(this);
        initTitle();
        if (getIntent() != null) {
            // The extra is cast to InvoiceBean, so the caller must put one under exactly this key.
            mInvoiceBean = (InvoiceBean) getIntent().getSerializableExtra("invoiceBean");
            LogUtil.e("ShowInvoiceBean==", mInvoiceBean.toString());
            // For example, an invState of 1 goes to showNormalInvoice, while 0 or 2 goes to
            // showSpecialInvoice.
            if (1 == mInvoiceBean.getInvState()) {//普通发票
                showNormalInvoice();
            } else { //专用发票
                showSpecialInvoice();
            }
        }
    }

    private void initTitle() {
        // Of the arguments, only the third is a non-empty string, and it is the screen's title
        // text. The rest are passed as 0, empty or null.
        mTitleBar.setTitle(0, "", "发票信息", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setSubTitleColor(0xfffe6f0d);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        // The left image acts as a back button: finish closes this activity.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    private void showSpecialInvoice() {
        mRbSpecialInvoice.setChecked(true);
        // Disabling the other button stops the user from switching invoice type on this
        // display-only screen.
        mRbNormalInvoice.setEnabled(false);

        // Exactly one section stays visible, the one matching the invoice type.
        mSvNormalInvoice.setVisibility(View.GONE);
        mSvSpecialInvoice.setVisibility(View.VISIBLE);

        // The special section shows the company's tax ID, registered address, phone and bank
        // details, none of which the normal section displays.
        mTvSpecialKpCompany.setText(mInvoiceBean.getInvCompany());
        mTvTaxpayerId.setText(mInvoiceBean.getInvCode());
        mTvCompanyRegisteredAddress.setText(mInvoiceBean.getInvRegAddr());
        mTvSpecialKpTel.setText(mInvoiceBean.getInvRegPhone());
        mTvSpecialCompanyBank.setText(mInvoiceBean.getInvRegBname());
        mTvSpecialCompanyBankAccount.setText(mInvoiceBean.getInvRegBaccount());

        // The recipient fields use the same bean getters as the normal path. The area field shows
        // only the province name.
        mTvSpecialSpName.setText(mInvoiceBean.getInvRecName());
        mTvSpecialSpPhone.setText(mInvoiceBean.getInvRecMobphone());
        mTvSpecialSpArea.setText(mInvoiceBean.getInvRecProvinceName());
        mTvSpecialSpAddress.setText(mInvoiceBean.getInvGotoAddr());
    }

    private void showNormalInvoice() {
        mRbNormalInvoice.setChecked(true);
        mRbSpecialInvoice.setEnabled(false);
        // The same swap as the special path, mirrored, so the special section is hidden.
        mSvSpecialInvoice.setVisibility(View.GONE);
        mSvNormalInvoice.setVisibility(View.VISIBLE);

        // Only the company and recipient details are filled in. The tax and bank views belong to
        // the hidden special section and are left as they are.
        mTvKpCompany.setText(mInvoiceBean.getInvCompany());
        mTvSpName.setText(mInvoiceBean.getInvRecName());
        mTvSpPhone.setText(mInvoiceBean.getInvRecMobphone());
        mTvSpArea.setText(mInvoiceBean.getInvRecProvinceName());
        mTvSpAddress.setText(mInvoiceBean.getInvGotoAddr());
    }
}
