/*
 * Edits an existing address that arrives as JSON in the "bean" intent extra, and submits it
 * through EditPresenterImpl. onCreate parses the extra into an AddressBean, shares it as
 * Constants.EditBean and queues a handler message that fills the form. Tapping the region field
 * copies the form into the bean, sets Constants.isFromSelet and opens SelectProvinceActivity.
 * onRestart then applies the chosen region names and ids and refills the form. The save button
 * validates the form the same way as the add screen and sends the bean's string form with the app
 * token; on success the screen shows a toast and closes.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.JsonUtils;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.StringUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.presenter.EditPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.EditAddrView;

public class EditAddressActivity extends BaseMvpActivity<EditAddrView, EditPresenterImpl> implements EditAddrView {

    /**
     * 编辑地址
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.ckb_default)
    CheckBox ckbDefault;
    @Bind(R.id.rl_default)
    RelativeLayout rlDefault;
    @Bind(R.id.tv_youbian)
    EditText tvYoubian;
    @Bind(R.id.edt_username)
    EditText edtUsername;
    @Bind(R.id.edt_mobile)
    EditText edtMobile;
    @Bind(R.id.edt_location)
    TextView edtLocation;
    @Bind(R.id.edt_location_detail)
    EditText edtLocationDetail;
    @Bind(R.id.edt_company)
    EditText edtCompany;
    /**
     * The address being edited. After onCreate it is the same object as Constants.EditBean, which
     * onRestart assigns back here.
     */
    private AddressBean  bean;

    /**
     * Created on the thread that builds the activity, so message 0 runs on the main thread after
     * the sender returns, when bean and the views are in place.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // initData fills the views from bean, and then the trimmed view text is read
                    // back. As a result bean holds the comma-free region text; its region ids stay
                    // as loaded or as onRestart set them. An empty postcode leaves bean's postcode unchanged.
                    initData();
                    bean.setTrueName(edtUsername.getText().toString().trim());
                    bean.setMobPhone(edtMobile.getText().toString().trim());
                    bean.setCompanyName(edtCompany.getText().toString().trim());
                    if (!(tvYoubian.getText().toString().trim().equals(""))) {
                        bean.setZipCode(tvYoubian.getText().toString().trim());
                    }
                    bean.setAreaInfo(edtLocation.getText().toString().trim());
                    bean.setAddress(edtLocationDetail.getText().toString().trim());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        // initTitle only installs listeners, so it can run before bean is parsed; bean is read
        // only when save is tapped.
        initTitle();
        String beanStr = getIntent().getStringExtra("bean");
        // The "bean" extra must hold AddressBean JSON, because the log line below calls toString
        // on the result.
        bean = JsonUtils.fromJson(beanStr, AddressBean.class);
        Constants.EditBean=bean;
        LogUtil.e("TAG","bean2222="+bean.toString());
        // The message is queued rather than the form being filled directly, so the form is
        // populated once onCreate has returned.
        myHandler.sendEmptyMessage(0);
    }


    @Override
    public EditPresenterImpl initPresenter() {
        return new EditPresenterImpl(this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a return from the picker (isFromSelet) takes the region names and ids from Constants
        // and refills the form; any other restart keeps what was typed.
        // In onCreate, EditBean was set to this bean, which is the object onClick copies the form into.
        if (Constants.isFromSelet) {
            Constants.EditBean.setAreaInfo(Constants.PROVINCE + Constants.CITY + Constants.AREA);
            Constants.EditBean.setProvinceId(Constants.provinceId);
            Constants.EditBean.setCityId(Constants.cityId);
            Constants.EditBean.setAreaId(Constants.areaId);
            myHandler.sendEmptyMessage(0);
        }
        // This runs on every restart, so bean refers to Constants.EditBean afterwards whether or
        // not a region was picked.
        bean=Constants.EditBean;
        LogUtil.e("TAG","bean1111="+bean.toString());
        // The flag is cleared so that only the restart right after the picker applies its result.
        Constants.isFromSelet=false;

    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "编辑地址", 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checks run in the same order as on the add screen: mobile format, a
                // postcode of at most 6 characters, then all six fields non-empty. For example, a
                // valid mobile with an empty company reaches the final "please complete" message.
                if (!StringUtils.isMobileNO(edtMobile.getText().toString().trim())) {
                    ToastUtil.show(EditAddressActivity.this, "请填写正确的手机号码");
                } else if (tvYoubian.getText().toString().trim().length() > 6) {
                    ToastUtil.show(EditAddressActivity.this, "请填写正确邮编");
                } else if (!(edtUsername.getText().toString().trim().equals("")) && !(edtMobile.getText().toString().trim().equals("")) &&
                        !(edtCompany.getText().toString().trim().equals("")) && !(tvYoubian.getText().toString().trim().equals(""))
                        && !(edtLocationDetail.getText().toString().trim().equals("")) && !(edtLocation.getText().toString().trim().equals(""))) {
                    // Region ids are not set here; they stay as parsed from the extra or as
                    // onRestart copied them from Constants.
                    bean.setTrueName(edtUsername.getText().toString().trim());
                    bean.setMobPhone(edtMobile.getText().toString().trim());
                    bean.setCompanyName(edtCompany.getText().toString().trim());
                    bean.setZipCode(tvYoubian.getText().toString().trim());
                    bean.setAreaInfo(edtLocation.getText().toString().trim());
                    bean.setAddress(edtLocationDetail.getText().toString().trim());
                    // The request body is the bean's toString output, including the default flag
                    // that the checkbox listener maintains.
                    presenter.doEditAddress(BaseApplication.mInstance.getToken(), bean.toString());
                    LogUtil.e("TAG", "上传的数据==" + bean.toString());
                } else {
                    ToastUtil.show(EditAddressActivity.this, "请完整信息");
                }
            }
        });
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        edtUsername.setText(bean.getTrueName());
        edtMobile.setText(bean.getMobPhone());
        edtCompany.setText(bean.getCompanyName());
        tvYoubian.setText(bean.getZipCode() + "");
        // Commas are stripped from the stored region text for display, so "A,B,C" shows as "ABC".
        edtLocation.setText(bean.getAreaInfo().replace(",", ""));
        edtLocationDetail.setText(bean.getAddress());

        // An address already marked "1" hides the whole default row, so the user cannot unset it;
        // otherwise the box is shown unchecked.
        if (bean.getIsDefault().equals("1")) {
            rlDefault.setVisibility(View.GONE);
        } else {
            ckbDefault.setChecked(false);
        }
        // Installed after setChecked(false) so that call does not write to bean. Each handler
        // message installs the listener again, replacing the previous one.
        ckbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean.setIsDefault("1");
                } else {
                    bean.setIsDefault("0");
                }
            }
        });
    }


    @OnClick(R.id.edt_location)
    public void onClick() {
        // Setting isFromAdd to false keeps AddAddressActivity's restore path from running. The
        // form is copied into bean, which onRestart reads back as EditBean. Region ids are applied
        // later by onRestart.
        Constants.isFromAdd = false;
        Constants.isFromSelet = true;
        bean.setTrueName(edtUsername.getText().toString().trim());
        bean.setMobPhone(edtMobile.getText().toString().trim());
        bean.setCompanyName(edtCompany.getText().toString().trim());
        bean.setZipCode(tvYoubian.getText().toString().trim());
        bean.setAreaInfo(edtLocation.getText().toString().trim());
        bean.setAddress(edtLocationDetail.getText().toString().trim());
        startActivity(new Intent(this, SelectProvinceActivity.class));
    }


    @Override
    public void onEditSuccess(Object obj) {
        ToastUtil.show(EditAddressActivity.this, "修改成功");
        // Closes the screen after a confirmed save.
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
        ToastUtil.show(this, msg);
    }
}
