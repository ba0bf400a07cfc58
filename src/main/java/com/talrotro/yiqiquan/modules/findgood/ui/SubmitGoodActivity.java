/*
 * Gathers a customer, a delivery area and a detailed address for the list of goods passed in
 * through the intent, then hands everything to the presenter for submission. onClick either
 * validates the form and calls presenter.doSubmit, opens ClientInfoActivity for a result, or opens
 * SelectProvinceActivity. The chosen customer returns through onActivityResult, which can also
 * prefill the area and address. The chosen area returns through static fields on Constants:
 * onRestart reads them when Constants.isFromAdd is set, and myHandler applies them on the main
 * thread. area and areaIds can be written by both paths, and whichever ran last is what gets
 * submitted.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.talrotro.yiqiquan.modules.findgood.bean.ClientAddrInfoBean;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.modules.findgood.bean.FgSubmitGoodBean;
import com.talrotro.yiqiquan.modules.findgood.presenter.SubmitGoodPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.SubmitGoodView;
import com.talrotro.yiqiquan.modules.order.ui.SelectProvinceActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitGoodActivity extends BaseMvpActivity<SubmitGoodView,
        SubmitGoodPresenterImpl> implements SubmitGoodView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.edt_submit_good_address)
    DeletableEditText mEdtAddress;
    @Bind(R.id.edt_remark)
    DeletableEditText mEdtRemark;
    @Bind(R.id.rl_remark_client_info)
    RelativeLayout mRlClientInfo;
    @Bind(R.id.rl_modify_remark_client_info)
    RelativeLayout mRlModifyClientInfo;
    @Bind(R.id.ll_client_info)
    LinearLayout mLlClientInfo;
    @Bind(R.id.tv_client_name)
    TextView mTvClientName;
    @Bind(R.id.tv_client_mobile)
    TextView mTvClientMobile;
    @Bind(R.id.tv_client_company)
    TextView mTvClientCompany;

    @Bind(R.id.rl_submit_good_select_area)
    RelativeLayout mRlSelectArea;
    @Bind(R.id.tv_select_area)
    TextView mTvSelectArea;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * clientId and areaIds stay null until a customer or an area has been chosen, and the submit
     * checks rely on that; address is only read when submit is pressed.
     */
    private String clientId, clientName, clientMobile,clientCompany,area,areaIds,address;
    /**
     * Goods list taken from the "FindGoodSubmit" extra in onCreate; getGoodArray turns it into
     * JSON at submit time.
     */
    private ArrayList<FgGoodBean> Datas;
    /**
     * Holds the chosen region ids; initData publishes it as Constants.ClientAddrBean before the
     * province screen opens, and onRestart takes that shared object back.
     */
    private ClientAddrInfoBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_good);
        // Binding must follow setContentView because the lookups search the inflated layout, and
        // initTitle and initView both use bound fields.
        ButterKnife.bind(this);
        bean = new ClientAddrInfoBean();
        initTitle();
        initView();
        // The cast only holds if the caller stored an ArrayList of FgGoodBean under this key.
        Datas = (ArrayList<FgGoodBean>) getIntent().getSerializableExtra("FindGoodSubmit");
        LogUtil.e("SubmitGooodList==", Datas.toString());
    }

    private void initView() {
        // Each input gets its own watcher instance, because the watcher is given the field it
        // watches.
        mEdtAddress.addTextChangedListener(new TextWatcherUtil(this, mEdtAddress, 100));
        mEdtRemark.addTextChangedListener(new TextWatcherUtil(this, mEdtRemark, 100));

    }

    @Override
    public SubmitGoodPresenterImpl initPresenter() {
        return new SubmitGoodPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "找货", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the back arrow discards everything entered on this form.
                finish();
            }
        });
    }
    @OnClick({R.id.btn_submit, R.id.rl_remark_client_info,R.id.rl_modify_remark_client_info, R.id.rl_submit_good_select_area})
    public void onClick(View view) {
        // ButterKnife routes four different views here, so the view id selects the action.
        switch (view.getId()) {
            case R.id.btn_submit:
                LogUtil.e("SubmitClientInfo====", clientId+"##"+clientName+"##"+clientMobile+"##"+clientCompany);
                // The address is read and trimmed before validation so that the third check and
                // the submitted value both use the trimmed text.
                address = mEdtAddress.getText().toString().trim();
                // Checks run in order and only the first failure is shown: customer, then area,
                // then address. For example, with a customer and an area chosen but a blank
                // address, only the third toast appears.
                if (TextUtil.isEmpty(clientId)){

                    ToastUtil.show(SubmitGoodActivity.this,"企业信息不可为空");
                }else if (mTvSelectArea.getText().toString().trim().equals("")||mTvSelectArea.getText().toString().trim().equals("请选择收货区域")||TextUtil.isEmpty(areaIds)){

                    ToastUtil.show(SubmitGoodActivity.this,"请选择收货区域");
                }else if (TextUtil.isEmpty(address)){

                    ToastUtil.show(SubmitGoodActivity.this,"请填写详细收货地址");
                }else {
                    LogUtil.e("areaIds#address==", areaIds+","+address);
                    // The first argument joins the ids and the address, so ids "1,2,3" and address
                    // "Room 5" give "1,2,3,Room 5". The area names go separately, along with the
                    // trimmed remark and the goods converted to JSON.
                    presenter.doSubmit(areaIds+","+address, BaseApplication.mInstance.getToken(), clientId, area, mEdtRemark.getText().toString().trim(), getGoodArray(Datas));
                }
                break;
            case R.id.rl_remark_client_info:
                // Both client rows open the same picker with request code 1; onActivityResult does
                // not check the code.
                Intent intentSelectOne = new Intent(SubmitGoodActivity.this, ClientInfoActivity.class);
                startActivityForResult(intentSelectOne, 1);
                break;
            case R.id.rl_modify_remark_client_info:
                Intent intentSelectTwo = new Intent(SubmitGoodActivity.this, ClientInfoActivity.class);
                startActivityForResult(intentSelectTwo, 1);
                break;
            case R.id.rl_submit_good_select_area:
                // The flag is set before leaving so that onRestart knows the return comes from
                // area selection.
                com.talrotro.yiqiquan.Base.app.Constants.isFromAdd = true;
                com.talrotro.yiqiquan.Base.app.Constants.isFromSelet = false;
                // Publishes the current ids before the province screen opens, so that screen can
                // read them from Constants.
                initData();
                Intent intent = new Intent(SubmitGoodActivity.this, SelectProvinceActivity.class);
                // The screen is started without asking for a result, because the selection comes
                // back through Constants instead.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any RESULT_OK is expected to carry a "clientEntity"
        // extra.
        switch (resultCode) {
            case RESULT_OK:
                ClientEntity clientEntity = (ClientEntity) data.getSerializableExtra("clientEntity");
                LogUtil.e("onActivityResultClientEntity###", clientEntity.toString());
                clientId = clientEntity.getMemberId();
                clientName = clientEntity.getMemberTruename();
                clientMobile = clientEntity.getMemberMobile();
                clientCompany = clientEntity.getMemberCompany();
                // The placeholder row is hidden and the filled customer block is shown in its
                // place.
                mRlClientInfo.setVisibility(View.GONE);
                mLlClientInfo.setVisibility(View.VISIBLE);
                mTvClientName.setText(clientName);
                mTvClientMobile.setText(clientMobile);
                mTvClientCompany.setText(clientCompany);
                // The area and address are prefilled only when the customer has area text;
                // otherwise any area chosen earlier is kept.
                if (!TextUtil.isEmpty(clientEntity.getMemberAreainfo())){
                    area = clientEntity.getMemberAreainfo();
                    mTvSelectArea.setText(area);
                    mTvSelectArea.setTextColor(Color.rgb(0x33,0x33,0x33));
                    // The ids are kept in the same province, city, area order that myHandler uses.
                    areaIds = clientEntity.getMemberProvinceid()+","+clientEntity.getMemberCityid()+","+clientEntity.getMemberAreaid();
                    // The detailed address is the full address with the area text removed and then
                    // all spaces stripped. For example, "A City Road 9" with area "A City" becomes
                    // " Road 9", and then "Road9".
                    String detailAddress = clientEntity.getAddressInfo().replaceAll(clientEntity.getMemberAreainfo(), "");
                    mEdtAddress.setText(detailAddress.replace(" ", ""));
                    // Places the cursor at the end of the prefilled text.
                    mEdtAddress.setSelection(detailAddress.replace(" ", "").length());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies five fields from each good into an FgSubmitGoodBean and parses that bean's toString
     * output as a JSON object. The order of the goods is kept. A good whose text fails to parse is
     * skipped, so the array can be shorter than the list, and an empty list gives an empty array.
     */
    public JSONArray getGoodArray(List<FgGoodBean> goodList) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < goodList.size(); i++) {
            FgGoodBean goodBean = goodList.get(i);
            FgSubmitGoodBean submitGoodBean = new FgSubmitGoodBean();
            submitGoodBean.setBrand(goodBean.getBrand());
            submitGoodBean.setAmount(goodBean.getAmount());
            submitGoodBean.setModel(goodBean.getModel());
            submitGoodBean.setOfferType(goodBean.getOfferType());
            submitGoodBean.setProductType(goodBean.getProductType());
            JSONObject object = null;
            try {
                object = new JSONObject(submitGoodBean.toString());
                list.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("TAG", "onRestart");
        // The flag is only set by the area row and is cleared here, so a later restart, such as
        // one after the customer picker, does not overwrite the area again.
        if (com.talrotro.yiqiquan.Base.app.Constants.isFromAdd) {
            // The message is queued, so the label update runs on the main thread after onRestart
            // returns.
            myHandler.sendEmptyMessage(0);
            com.talrotro.yiqiquan.Base.app.Constants.isFromAdd = false;
            // From here on, bean is the same object as Constants.ClientAddrBean.
            bean = com.talrotro.yiqiquan.Base.app.Constants.ClientAddrBean;
            LogUtil.e("TAG", "區域2222==" + com.talrotro.yiqiquan.Base.app.Constants.PROVINCE + com.talrotro.yiqiquan.Base.app.Constants.CITY + com.talrotro.yiqiquan.Base.app.Constants.AREA);
        }
    }

    /**
     * Handles only what == 0, which is the area refresh queued from onRestart.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The label joins the names with no separator, while area and areaIds use
                    // commas. For example, names P, C and A show "PCA" but are stored as "P,C,A".
                    mTvSelectArea.setText(com.talrotro.yiqiquan.Base.app.Constants.PROVINCE + com.talrotro.yiqiquan.Base.app.Constants.CITY + com.talrotro.yiqiquan.Base.app.Constants.AREA);
                    mTvSelectArea.setTextColor(Color.rgb(0x33,0x33,0x33));
                    area = com.talrotro.yiqiquan.Base.app.Constants.PROVINCE + ","+ com.talrotro.yiqiquan.Base.app.Constants.CITY + "," + com.talrotro.yiqiquan.Base.app.Constants.AREA;
                    areaIds = com.talrotro.yiqiquan.Base.app.Constants.provinceId + ","+com.talrotro.yiqiquan.Base.app.Constants.cityId + "," + com.talrotro.yiqiquan.Base.app.Constants.areaId;
                    LogUtil.e("mTvSelectArea==", mTvSelectArea.getText().toString().trim());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initData() {
        // Copies the shared ids into bean and then publishes bean itself, not a copy, as
        // Constants.ClientAddrBean.
        bean.setProvinceId(com.talrotro.yiqiquan.Base.app.Constants.provinceId);
        bean.setCityId(com.talrotro.yiqiquan.Base.app.Constants.cityId);
        bean.setAreaId(com.talrotro.yiqiquan.Base.app.Constants.areaId);
        com.talrotro.yiqiquan.Base.app.Constants.ClientAddrBean = bean;
    }

    @Override
    public void onSubmitGoodSuccess(Object obj) {

        // The response object is ignored, and this form stays on the back stack under the success
        // screen.
        startActivity(new Intent(SubmitGoodActivity.this, SubmitSuccessActivity.class));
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
        // The dialog is dismissed here as well, so an error does not also need a hideLoading call;
        // loadingDialog comes from the base class.
        loadingDialog.dismiss();
        ToastUtil.show(this, msg);
    }
}
