/*
 * Shows one tab of orders, chosen by an order-state argument, in a pull-to-refresh list that loads
 * pages of 10 through the presenter. Each refresh path (onResume, pull-down, and a successful
 * receipt confirm) resets page to 1 and sets isRefresh, so the success callback replaces the rows.
 * Load-more advances the page and appends, and a failed load-more steps the page back in
 * showErrorMsg. Between onStart and onStop the fragment takes ConfirmReceivedEvent from EventBus
 * and opens a confirm dialog. Confirming asks the presenter to mark the order received, and
 * success ends in a refresh.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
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
import com.talrotro.yiqiquan.common.event.ConfirmReceivedEvent;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.findgood.adapter.FgOrderAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.presenter.FgOrderPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderView;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.Holder;
import com.talrotro.yiqiquan.views.dialog.OnClickListener;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgOrderFragment extends BaseFragment<FgOrderView, FgOrderPresenterImpl> implements FgOrderView,
        AdapterView.OnItemClickListener, XListView.IXListViewListener {
    /**
     * This is the argument key under which newInstance stores the tab's state.
     */
    private static final String ORDER_STATE = "order_state";
    @Bind(R.id.lv_fg_order)
    XListView mLvOrder;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    private FgOrderAdapter mAdapter;
    /**
     * It is the state sent as the order-state filter. For 999 an empty string is sent instead, and
     * 10 also sets mPaymentState to 0.
     */
    private int orderState;
    private List<Order> mOrderList = new ArrayList<>();
    /**
     * The page number starts at 1. count is both the page size and the threshold that marks the
     * last page.
     */
    private int page = 1;
    private int count = 10;
    /**
     * It is true when the pending request should replace the rows and false for load-more. Both
     * the success and error handlers read it.
     */
    private boolean isRefresh = true;
    /**
     * It stays -1 unless the state is 10, and it is always sent as text, e.g. "-1".
     */
    private int mPaymentState = -1;
    /**
     * It holds the order id from the last confirm event. The dialog sends a request only when this
     * is non-empty.
     */
    private String mConfirmOrderId;
    private int mConfirmItemPosition;
    Holder dialogHolder;
    /**
     * The state goes into the arguments so onCreate can read it back, including after the fragment
     * is recreated.
     */
    public static FgOrderFragment newInstance(int orderState) {
        FgOrderFragment fragment = new FgOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ORDER_STATE, orderState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FgOrderPresenterImpl initPresenter() {
        return new FgOrderPresenterImpl(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderState = getArguments().getInt(ORDER_STATE);
            // State 10 is the only state that also sends payment state 0.
            if (10 == orderState) {
                mPaymentState = 0;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fg_order, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new FgOrderAdapter(getActivity(),orderState);
        mLvOrder.setAdapter(mAdapter);
        mLvOrder.setPullRefreshEnable(true);
        mLvOrder.setPullLoadEnable(true);
        mLvOrder.setXListViewListener(this);
        mLvOrder.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the rows, so pages loaded before are not appended again.
        page = 1;
        isRefresh = true;
        // For state 999 the order-state argument is an empty string; for other states it is the
        // number as text, e.g. "10".
        if (999 == orderState) {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "", "" + mPaymentState,
                    String.valueOf(page), String.valueOf(count));
        } else {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "" + orderState, "" + mPaymentState, String
                    .valueOf(page), String.valueOf(count));
        }
        LogUtil.e("FgOrderFragmentTAG", "onResume###");
        LogUtil.e("FgOrderFragmentTAG", "onResume#orderState#" + orderState);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmReceivedEvent event) {
        LogUtil.e("ConfirmReceivedEvent##OrderId==", event.orderId);
        // Every tab's fragment is registered; only the tab whose list posted the event handles it.
        if (event.orderState != orderState) return;
        mConfirmOrderId = "" + event.orderId;
        // The check above makes this the value orderState already has, so the tab's filter does
        // not change.
        orderState = event.orderState;
        mConfirmItemPosition = event.position;
        showConfirmReceivedDialog();
    }

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        if (999 == orderState) {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "", "" + mPaymentState,
                    String.valueOf(page), String.valueOf(count));
        } else {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "" + orderState, "" + mPaymentState, String
                    .valueOf(page), String.valueOf(count));
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // The page advances before the request, and showErrorMsg undoes this on failure, e.g. 2 to
        // 3 and back to 2.
        page++;
        if (999 == orderState) {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "", "" + mPaymentState,
                    String.valueOf(page), String.valueOf(count));
        } else {
            presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(), "" + orderState, "" + mPaymentState, String
                    .valueOf(page), String.valueOf(count));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onGetFgOrderDataSuccess(List<Order> orderData) {
        // onLoad(mLvOrder) runs first on every result, before the rows are handled.
        onLoad(mLvOrder);
        if (isRefresh) {
            // A refresh that returns no rows hides the list and turns off load-more. An empty
            // load-more page leaves the current rows as they are.
            if (orderData == null || orderData.size() == 0) {
                showEmpty();
            } else {
                mEmptyView.setVisibility(View.GONE);
                mLvOrder.setVisibility(View.VISIBLE);
                mLvOrder.setPullLoadEnable(true);
                mAdapter.setList(orderData);
                // mOrderList keeps only the latest refreshed page. Appended pages go only into the
                // adapter.
                mOrderList = orderData;
            }
        } else if (orderData != null) {
            mAdapter.addList(orderData);
        }
        // A page shorter than count marks the end, e.g. 7 rows with count 10. A full page of 10
        // keeps load-more on, so the next page may come back empty.
        if (orderData == null || orderData.size() < count) {
            mLvOrder.setHasNoMore();
        }
    }

    @Override
    public void onConfirmReceivedSuccess(Object obj) {
        ToastUtil.show(getContext(), "确认收货成功");
        // After a confirm, page 1 is reloaded and replaces the rows, so the order's new state
        // shows.
        onRefresh();
    }

    @Override
    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mLvOrder.setPullLoadEnable(false);
        mLvOrder.setVisibility(View.GONE);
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
        // The footer stops, and a failed load-more gives its page back so the next one asks for it
        // again.
        onLoad(mLvOrder);
        if (!isRefresh) {
            page--;
        }
        // A message of exactly "3" is treated as an expired login and offers re-login instead of a
        // toast.
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }
    /**
     * This listener handles the cancel and confirm buttons of the receipt dialog.
     */
    OnClickListener dialogClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                case R.id.tv_dialog_cancel_received:
                    dialog.dismiss();
                    break;
                case R.id.tv_dialog_confirm_received:
                    if (!TextUtil.isEmpty(mConfirmOrderId)) {
                        // Not a load-more: a failed confirm gives back no page.
                        isRefresh = true;
                        presenter.doConfirmReceived(BaseApplication.getInstance().getToken(), mConfirmOrderId);
                    }
                    break;
                default:
                    break;
            }
            // Dismiss runs after every click, including the cancel case that has already
            // dismissed.
            dialog.dismiss();
        }
    };

    private void showConfirmReceivedDialog() {
        // A new holder and dialog are built for each event.
        dialogHolder = new ViewHolder(R.layout.dialog_confirm_received);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(dialogHolder)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(dialogClickListener)
                .create();
        dialog.show();
    }
}
