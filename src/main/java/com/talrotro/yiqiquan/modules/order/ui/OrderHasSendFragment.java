package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseFragment;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.order.adapter.OrderAdapter;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.presenter.OrderPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.OrdersView;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * Tab listing orders requested with status "30", ten per page. Scrolling to the end loads the next
 * page, and pull-to-refresh is disabled.
 */
public class OrderHasSendFragment extends BaseFragment<OrdersView, OrderPresenterImpl> implements OrdersView, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    @Bind(R.id.lv_has_send)
    XListView lvOrderHasSend;
    @Bind(R.id.empty_view)
    RelativeLayout emptyView;

    private List<OrderBean> orderBeanList = new ArrayList<>();
    private OrderAdapter adapter;

    private boolean isRefresh = true;

    // 分页
    private int pageindex;
    private int pagesize;

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_hassend, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paging starts at page 1 with 10 rows per page. Only onLoadMore advances pageindex.
        pageindex = 1;
        pagesize = 10;
        adapter = new OrderAdapter(getContext(), orderBeanList);
        lvOrderHasSend.setAdapter(adapter);
        lvOrderHasSend.setPullRefreshEnable(false);
        lvOrderHasSend.setPullLoadEnable(true);
        lvOrderHasSend.setXListViewListener(this);
        lvOrderHasSend.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page again every time the fragment resumes. onOrderListSuccess
        // replaces the rows with it.
        pageindex = 1;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "30", String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public OrderPresenterImpl initPresenter() {
        return new OrderPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is offset by the list header
        Intent intent = new Intent(getContext(), GoodDetailActivity.class);
        intent.putExtra("order",orderBeanList.get(position-1).toString());
        startActivity(intent);
    }

    /**
     * The first page replaces orderBeanList, later pages are appended. The empty view shows only
     * when nothing at all has been loaded.
     */
    @Override
    public void onOrderListSuccess(List<OrderBean> orderList) {
        onLoad(lvOrderHasSend);
        LogUtil.e("TAG", "订单列表==" + orderList.toString());
        if (pageindex == 1) orderBeanList.clear();
        orderBeanList.addAll(orderList);
        if (orderBeanList.size() == 0) {
            showEmpty();
        }else{
            emptyView.setVisibility(View.GONE);
            // showEmpty hid the list and a short page ended load-more; rows bring both back.
            lvOrderHasSend.setVisibility(View.VISIBLE);
            lvOrderHasSend.setPullLoadEnable(true);
        }
        adapter.notifyDataSetChanged();

        // A page shorter than pagesize, such as 7 rows out of 10, is taken as the last page, so
        // load-more is turned off.
        if (orderList.size() < pagesize) {
            lvOrderHasSend.setHasNoMore();
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        lvOrderHasSend.setVisibility(View.GONE);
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
        // Errors are only logged and never shown to the user. The loading dialog is still closed
        // here.
        LogUtil.e("##错误##" + msg);
        hideLoading();
        // The page that failed was not loaded: load-more stops and asks for it again next time.
        onLoad(lvOrderHasSend);
        pageindex--;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The page number is incremented before the request is made.
        pageindex++;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "30", String.valueOf(pageindex), String.valueOf(pagesize));
    }
}
