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
 * Shows the orders fetched with order state "10", one page at a time, appending each page to
 * orderBeanList as the user scrolls.
 */
public class OrderNoPayFragment extends BaseFragment<OrdersView, OrderPresenterImpl> implements OrdersView,
        AdapterView.OnItemClickListener, XListView.IXListViewListener {
    @Bind(R.id.lv_no_pay)
    XListView lvOrderNoPay;
    @Bind(R.id.empty_view)
    RelativeLayout emptyView;
    private View view;
    private int pageindex;
    private int pagesize;
    private OrderAdapter adapter;
    private List<OrderBean> orderBeanList = new ArrayList<>();
    private boolean isRefresh = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_nopay, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paging starts at page 1 with 10 orders per page, and onLoadMore advances pageindex from
        // here.
        pageindex = 1;
        pagesize = 10;
        adapter = new OrderAdapter(getContext(), orderBeanList);
        lvOrderNoPay.setAdapter(adapter);
        // 不允许加载刷新
        lvOrderNoPay.setPullRefreshEnable(false);
        lvOrderNoPay.setPullLoadEnable(true);
        lvOrderNoPay.setXListViewListener(this);
        lvOrderNoPay.setOnItemClickListener(this);
    }

    // 重新创建的时候更新数据
    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page again on every resume; onOrderListSuccess replaces the rows with it.
        pageindex = 1;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "10", String.valueOf(pageindex), String.valueOf(pagesize));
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
        Intent intent = new Intent(getContext(), GoodDetailActivity.class);
        // XListView puts its header row at position 0, so the first order is at position 1 and
        // maps to index 0.
        intent.putExtra("order", orderBeanList.get(position - 1).toString());
        startActivity(intent);

    }

    @Override
    public void onOrderListSuccess(List<OrderBean> orderList) {
        onLoad(lvOrderNoPay);
        LogUtil.e("TAG", "订单列表==" + orderList.toString());
        // The first page replaces the rows, later pages are appended. The empty check covers the
        // whole list, so the empty view shows only while no page has returned any order.
        if (pageindex == 1) orderBeanList.clear();
        orderBeanList.addAll(orderList);
        if (orderBeanList.size() == 0) {
            showEmpty();
        } else {
            emptyView.setVisibility(View.GONE);
            // showEmpty hid the list and a short page ended load-more; rows bring both back.
            lvOrderNoPay.setVisibility(View.VISIBLE);
            lvOrderNoPay.setPullLoadEnable(true);
        }
        adapter.notifyDataSetChanged();

        // A page shorter than pagesize is the last one; for example, 7 results with a page size
        // of 10 stop further loading.
        if (orderList.size() < pagesize) {
            lvOrderNoPay.setHasNoMore();
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        lvOrderNoPay.setVisibility(View.GONE);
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
        LogUtil.e("##错误##" + msg);
        // Errors are only logged, and the loading dialog is closed so the screen does not stay
        // blocked.
        hideLoading();
        // The page that failed was not loaded: load-more stops and asks for it again next time.
        onLoad(lvOrderNoPay);
        pageindex--;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // 加载下一页订单
        pageindex = pageindex + 1;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "10", String.valueOf(pageindex), String.valueOf(pagesize));
    }
}
