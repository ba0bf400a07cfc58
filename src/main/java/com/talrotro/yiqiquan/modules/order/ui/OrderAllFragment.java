/*
 * Shows the user's orders as a paged list that grows through load-more, fetched by
 * OrderPresenterImpl and returned through the OrdersView callbacks. pageindex and pagesize are
 * shared by onResume, onLoadMore, onOrderListSuccess and showErrorMsg: each request sends the
 * current page, a success merges rows into orderBeanList behind OrderAdapter, and an error steps
 * the page back. onCreateView must bind the views before onActivityCreated sets up the list.
 * Tapping a row opens a detail screen with that order's text.
 */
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
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.order.adapter.OrderAdapter;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.presenter.OrderPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.OrdersView;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class OrderAllFragment extends BaseFragment<OrdersView,OrderPresenterImpl> implements OrdersView,
        AdapterView.OnItemClickListener,XListView.IXListViewListener{

    @Bind(R.id.lv_order_all)
    XListView lvOrderAll;
    @Bind(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * 订单列表
     */
    private List<OrderBean> orderBeanList = new ArrayList<>();
    /**
     * One-based number of the page last requested.
     */
    private int pageindex;
    /**
     * Rows per page (10); a page with fewer rows than this counts as the last one.
     */
    private int pagesize;
    private OrderAdapter adapter;
    private View view;
    private boolean isRefresh = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_order_all, container, false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageindex = 1;
        pagesize = 10;
        adapter = new OrderAdapter(getContext(),orderBeanList);
        lvOrderAll.setAdapter(adapter);
        // Pull-to-refresh is off and onRefresh does nothing, so new pages come only from load-more
        // at the bottom of the list.
        lvOrderAll.setPullRefreshEnable(false);
        lvOrderAll.setPullLoadEnable(true);
        lvOrderAll.setXListViewListener(this);
        lvOrderAll.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("TAG", "onResume###");
        // Every resume requests the first page again, and its result replaces the rows shown.
        pageindex = 1;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "",
                String.valueOf(pageindex), String.valueOf(pagesize));
    }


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
        // Positions are offset by one for the list's header row, so tapping position 1 opens
        // orderBeanList.get(0).
        intent.putExtra("order", orderBeanList.get(position-1).toString());
        startActivity(intent);
    }

    @Override
    public void onOrderListSuccess(List<OrderBean> orderList) {


        onLoad(lvOrderAll);
        LogUtil.e("TAG", "订单列表==" + orderList.toString());
            // The first page replaces the rows; later pages are appended.
            if (pageindex == 1) orderBeanList.clear();
            orderBeanList.addAll(orderList) ;
            if (orderBeanList.size()==0){
                showEmpty();
            }else{
                emptyView.setVisibility(View.GONE);
                // showEmpty hid the list and a short page ended load-more; rows bring both back.
                lvOrderAll.setVisibility(View.VISIBLE);
                lvOrderAll.setPullLoadEnable(true);
            }
        adapter.notifyDataSetChanged();
        // A page shorter than pagesize, e.g. 7 of 10, is taken as the last one and stops further
        // loading.
        if(orderList.size() < pagesize) {
            lvOrderAll.setHasNoMore();
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        // Load-more is also turned off, so an empty screen cannot call onLoadMore.
        lvOrderAll.setPullLoadEnable(false);
        lvOrderAll.setVisibility(View.GONE);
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
        hideLoading();
        // The page that failed was not loaded: load-more stops and asks for it again next time.
        onLoad(lvOrderAll);
        // For example, load-more raised the page from 2 to 3 and the request failed, so the page
        // drops back to 2 and the next load-more asks for 3 again. A failed first page from
        // onResume drops it to 0, so the next request is page 1.
        pageindex--;
        if (msg.equals("3")){
            showLogin("用户登录已过期，是否重新登录?");
        }else{
            ToastUtil.show(getContext(),msg);
        }
    }

    /**
     * Required by the listener interface. It never runs while pull-to-refresh is disabled, and
     * onResume reloads page 1 instead.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Any page above 1 is appended by onOrderListSuccess rather than replacing the rows
        // already shown.
        pageindex++;
        presenter.doGetOrders(BaseApplication.mInstance.getToken(), "", String.valueOf(pageindex),
                String.valueOf(pagesize));
    }
}
