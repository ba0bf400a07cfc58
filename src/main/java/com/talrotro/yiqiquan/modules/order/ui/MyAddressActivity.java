/*
 * Lists the user's shipping addresses and lets the user add, edit, delete or mark one as default.
 * Each server call goes to AddressListPresenterImpl, and the results come back through the
 * AddressListView callbacks. initData builds the adapter and requests the list, and
 * onAddressListSuccess fills it. The field bean holds the address touched by the last default or
 * delete tap, and the server reply or the delete confirmation reads it later. When the screen is
 * shown again, onRestart clears the rows and repeats the whole load, so changes made on other
 * screens appear.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.presenter.AddressListPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.AddressListView;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.OnClickListener;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseMvpActivity<AddressListView,AddressListPresenterImpl>
        implements AddressListView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_address)
    ListView lvAddress;
    @Bind(R.id.btn_add)
    Button btnAdd;
    /**
     * Replaced by a new adapter each time initData runs.
     */
    private QuickAdapter<AddressBean> mAdapters;
    /**
     * Set by a default-checkbox tap or a delete tap; read when the default change succeeds or when
     * the delete is confirmed.
     */
    private AddressBean bean;
    /**
     * Starts empty. onAddressListSuccess replaces it with the list the server returned, and
     * onDefaultSuccess updates and redisplays that same list.
     */
    private List<AddressBean> listDatas = new ArrayList<AddressBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Emptying the rows before reloading keeps the fresh server list from being shown after
        // the old entries.
        listDatas.clear();
        initData();
    }

    public AddressListPresenterImpl initPresenter(){
        return new AddressListPresenterImpl(this);
    }

    private void initTitle(){
        mTitleBar.setTitle(0,"","管理收货地址",0,"",null,null);
        mTitleBar.setTitleColor(Color.BLACK);
        //设置返回按钮
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        //左边图片添加点击事件处理
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(){
        mAdapters = new QuickAdapter<AddressBean>(this, R.layout.item_list_address,listDatas) {

            private int index = -1;
            @Override
            protected void convert(final BaseAdapterHelper helper, final AddressBean item) {
                helper.setText(R.id.tv_name,item.getTrueName());
                helper.setText(R.id.tv_mobile,item.getMobPhone());
                // Commas are removed from the area text, which is then joined straight to the
                // street, so "A,B" plus "C" shows as "ABC".
                helper.setText(R.id.tv_address,item.getAreaInfo().
                        replace(",","") + item.getAddress());
                helper.setText(R.id.tv_company,item.getCompanyName());

                final CheckBox ck = (CheckBox)helper.getView().findViewById(R.id.ckb_default);
                // Only "1" ticks the box, and every other value unticks it. The else branch also
                // resets a reused row view that last showed the default address.
                if (item.getIsDefault().equals("1")){
                    ck.setChecked(true);
                }else{
                    ck.setChecked(false);

                }
                ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped address is kept so onDefaultSuccess knows which entry becomes
                        // the only default.
                        bean = item;
                        index = helper.getPosition();
                        presenter.doDefualtAddress(BaseApplication.mInstance.getToken(),""+item.getAddressId());
                    }
                });

                //删除收货地址
                helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog only opens here. bean is set right after, before the user can
                        // press confirm, which deletes that address.
                        openDeleteDialog();
                        bean = item;
                    }
                });
                //编辑收货地址
                helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyAddressActivity.this,EditAddressActivity.class);
                        // The edit screen receives the address as its toString text under the key
                        // "bean".
                        intent.putExtra("bean",item.toString());
                        startActivity(intent);
                    }
                });
            }
        };
        lvAddress.setAdapter(mAdapters);
        // The request is sent only after the adapter is attached, so onAddressListSuccess always
        // has an adapter to fill.
        presenter.doGetAddress(BaseApplication.getInstance().getToken());
    }

    //初始化删除对话框
    private void openDeleteDialog(){
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder
                        (R.layout.dialog_delete))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(clickListener)
                .create();
        dialog.show();

    }

    /**
     * Handles taps inside the delete dialog. Cancel only closes it; confirm closes it and deletes
     * the address in bean. Taps on any other view are ignored.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()){
                case R.id.tv_delte_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_delete_ok:

                    dialog.dismiss();
                    presenter.doDeleteAddress(BaseApplication.mInstance.getToken(),""+bean
                            .getAddressId());
                    break;
            }
        }

    };

    @OnClick(R.id.btn_add)
    public void onClick() {
        Intent intent = new Intent(this,AddAddressActivity.class);
        startActivity(intent);
        if (Constants.isFromWeb){

        }
    }

    @Override
    public void onAddressListSuccess(List<AddressBean> lists) {
        // A null result counts as no addresses and shows a toast. An empty list is added as it is,
        // with no toast.
        if (lists != null){
            listDatas = lists;
            mAdapters.addAll(lists);
        }else {
            showEmpty();
        }
    }

    @Override
    public void onDeleteSuccess(Object obj) {
        // After a delete, the rows are cleared and the whole list is fetched again rather than one
        // row being removed here.
        mAdapters.clear();
        presenter.doGetAddress(BaseApplication.getInstance().getToken());
    }

    @Override
    public void onDefaultSuccess(Object obj) {
        // Marks the address in bean as default and clears the flag on every other entry. The
        // adapter is then refilled so each checkbox matches.
        for (AddressBean addrBean : listDatas){
            if (addrBean.getAddressId() == bean.getAddressId()){
                addrBean.setIsDefault("1");
            }else{
                addrBean.setIsDefault("0");
            }
        }
        mAdapters.clear();
        mAdapters.addAll(listDatas);

    }

    @Override
    public void showEmpty() {
        ToastUtil.show(this,"暂无收货地址");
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
        hideLoading();
        // The message "3" means the login has expired and prompts the user to sign in again; any
        // other message is shown as a toast.
        if (msg.equals("3")){
            showLogin("用户登录已过期，是否重新登录?");
        }else{
            ToastUtil.show(this,msg);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
