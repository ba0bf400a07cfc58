/*
 * Lets the user pick one of their shipping addresses and hands it back to the screen that opened
 * this one. The presenter fetches the list with the stored token. onAddressListSuccess adds the
 * rows to listDatas and to the adapter, and onItemClick reads the tapped row from listDatas and
 * returns it through setResult. listDatas is the shared state, so onRestart clears it before
 * fetching again.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.presenter.AddressListPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.AddressListView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseMvpActivity<AddressListView, AddressListPresenterImpl> implements AddressListView,
        AdapterView.OnItemClickListener {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_address)
    ListView lvAddress;
    private QuickAdapter<AddressBean> mAdapters;
    private List<AddressBean> listDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        // Binding must come first, because initTitle and initData both use mTitleBar and
        // lvAddress.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the addresses on return, for example from the management screen opened by the
        // title bar's right action. Cleared first so the reload does not add a second copy.
        listDatas.clear();
        initData();
    }

    @Override
    public AddressListPresenterImpl initPresenter() {
        return new AddressListPresenterImpl(this);
    }

    private void initTitle() {
        // The listener passed here opens MyAddressActivity. Coming back from that screen goes
        // through onRestart, which fetches the addresses again.
        mTitleBar.setTitle(0, "", "选择收货地址", 0, "管理", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectAddressActivity.this, MyAddressActivity.class));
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
        lvAddress.setOnItemClickListener(this);
    }

    private void initData() {
        presenter.doGetAddress(BaseApplication.mInstance.getToken());
        // Each call builds a new adapter over listDatas, so after onRestart the list view gets a
        // fresh adapter instead of the old one.
        mAdapters = new QuickAdapter<AddressBean>(this, R.layout.item_list_select_address, listDatas) {
            @Override
            protected void convert(BaseAdapterHelper helper, AddressBean item) {
                helper.setText(R.id.tv_name, item.getTrueName());
                helper.setText(R.id.tv_mobile, item.getMobPhone());
                // Commas are stripped from the area text and the street address is appended. For
                // example, area "A,B" with address "C" shows as "ABC".
                helper.setText(R.id.tv_address, item.getAreaInfo().replace(",", "") + item.getAddress());
                helper.setText(R.id.tv_company, item.getCompanyName());
            }
        };
        lvAddress.setAdapter(mAdapters);
    }

    @Override
    public void onAddressListSuccess(List<AddressBean> lists) {
        // A null list shows the empty toast. An empty but non-null list adds nothing and shows no
        // toast.
        if (lists != null) {
            // listDatas must be filled too, because onItemClick looks rows up in it by position,
            // not in the adapter.
            listDatas.addAll(lists);
            mAdapters.addAll(lists);
        } else {
            showEmpty();
        }
    }

    @Override
    public void onDeleteSuccess(Object obj) {
    }

    @Override
    public void onDefaultSuccess(Object obj) {
    }

    @Override
    public void showEmpty() {
        ToastUtil.show(this, "暂无收货地址");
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
        // The loading dialog is dismissed before the message is shown, so a failed fetch does not
        // leave it open.
        hideLoading();
        ToastUtil.show(this, msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddressBean bean = listDatas.get(position);
        Intent intent = new Intent(this, BaseDetailWebActivity.class);
        // The address goes back under two keys: once as its toString text and once as the bean
        // itself.
        intent.putExtra("StringAddressBean", bean.toString());
        intent.putExtra("AddressBean", bean);
        // The intent only carries result data for the caller; setResult does not start
        // BaseDetailWebActivity.
        setResult(RESULT_OK, intent);
        finish();
    }
}
