/*
 * Shows a paged, pull-to-refresh list of orders for the current order state, fetched through the
 * presenter with the app token, order state, payment state, page and page size. Resume, refresh
 * and load-more share page and isRefresh. Those two fields decide whether the success callback
 * replaces or appends rows, and whether an error rolls the page back. A confirm-received event
 * from the event bus stores the order id, state and position and opens a dialog. Confirming there
 * calls the presenter, and its success refreshes the list from page 1.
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
import com.talrotro.yiqiquan.common.event.SendedConfirmReceivedEvent;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.findgood.adapter.FgOrderSendedAdapter;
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

public class FgOrderSendedFragment extends BaseFragment<FgOrderView,FgOrderPresenterImpl> implements
        FgOrderView, AdapterView.OnItemClickListener, XListView.IXListViewListener{

    @Bind(R.id.lv_fg_order)
    XListView mLvOrder;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;

    private FgOrderSendedAdapter mAdapter;
    /**
     * Sent as a string with every request, for example "30". An incoming confirm event overwrites
     * it for later requests, but the adapter only receives the value current when the view is
     * created.
     */
    private int orderState = 30;
    private static final String ORDER_STATE = "order_state";

    private List<Order> mOrderList = new ArrayList<>();
    /**
     * Page numbers start at 1. count is both the page size sent and the threshold below which the
     * list is marked as having no more rows.
     */
    private int page = 1;
    private int count = 10;
    private boolean isRefresh = true;//用于标记刷新或加载更多的标记

    /*
    * 用于支付状态*/
    private int mPaymentState = -1;

    private  String mConfirmOrderId;//确认收货标记订单ID
    private int mConfirmItemPosition;//确认收货Item
    Holder dialogHolder;//确认收货Dialog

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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fg_order, container, false);
        // Must run before the listener setup below touches mLvOrder; onDestroyView unbinds it.
        ButterKnife.bind(this, view);

        // The adapter gets orderState once here, so a later event changing orderState does not
        // reach it.
        mAdapter = new FgOrderSendedAdapter(getActivity(),orderState);
        mLvOrder.setAdapter(mAdapter);
        //设置可刷新
        mLvOrder.setPullRefreshEnable(true);
        mLvOrder.setPullLoadEnable(true);
        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        mLvOrder.setXListViewListener(this);
        //设置监听事件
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
        // Paired with unregister in onStop, so confirm events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume, replacing the rows, so pages loaded before are not
        // appended again.
        page = 1;
        isRefresh = true;
        presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(),
                ""+orderState,"" +mPaymentState,String.valueOf(page),String.valueOf(count));
        LogUtil.e("FgOrderFragmentTAG","onResume###");
        LogUtil.e("FgOrderFragmentTAG","onResume#orderState#"+orderState);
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

    /**
     * Delivered on the main thread because the handler builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendedConfirmReceivedEvent event) {
        LogUtil.e("ConfirmReceivedEvent##OrderId==",event.orderId);
        mConfirmOrderId = "" + event.orderId;
        // Changes the state used by every following list request, not only the confirm.
        orderState = event.orderState;
        mConfirmItemPosition = event.position;
        showConfirmReceivedDialog();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(),
                 "" +orderState,"" + mPaymentState,String.valueOf(page),String.valueOf(count));


    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Incremented before the request; showErrorMsg undoes it on failure, so page 2 becomes 3,
        // then back to 2 if the load fails.
        page++;
        presenter.doGetFgOrderDatas(BaseApplication.mInstance.getToken(),
                ""+orderState,""+mPaymentState,String.valueOf(page),String.valueOf(count));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onGetFgOrderDataSuccess(List<Order> orderData) {
        //成功
        onLoad(mLvOrder);
        // A refresh replaces all rows; an empty or null result switches to the empty view instead.
        if (isRefresh) {
            if (orderData == null || orderData.size() == 0) {
                showEmpty();
            } else {
                mEmptyView.setVisibility(View.GONE);
                mLvOrder.setVisibility(View.VISIBLE);
                // Re-enabled here because showEmpty turns load-more off.
                mLvOrder.setPullLoadEnable(true);
                mAdapter.setList(orderData);
                // Holds the returned list itself, the one the adapter keeps and appends to.
                mOrderList = orderData;
            }
        } else if (orderData != null) {
            mAdapter.addList(orderData);
        }
        // A short page ends paging: with count 10, a result of 7 rows, or null, calls
        // setHasNoMore, while exactly 10 leaves load-more open.
        if (orderData == null || orderData.size() < count) {
            mLvOrder.setHasNoMore();
        }
    }

    @Override
    public void onConfirmReceivedSuccess(Object result) {
        ToastUtil.show(getContext(),"确认收货成功");
        // Reloads page 1 so the confirmed order's new state is reflected.
        onRefresh();
    }


    @Override
    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        // Disables pull-up so an empty list cannot request page 2.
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
        LogUtil.e("##错误##"+msg);
        hideLoading();
        // The footer stops, and a failed load-more gives its page back so the next one asks for it
        // again.
        onLoad(mLvOrder);
        if (!isRefresh) {
            page--;
        }
        // The message "3" is handled as an expired login and prompts to sign in again; any other
        // message is shown as a toast.
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(getContext(), msg);
        }
    }

    /**
     * 构建 确认收货 Dialog
     **/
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
    /**
     * 确认收货 Dialog 的点击监听
     *
     */
    OnClickListener dialogClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {

                case R.id.tv_dialog_confirm_received:
                    // With no stored order id, no request is sent, but the dialog still closes
                    // below.
                    if (!TextUtil.isEmpty(mConfirmOrderId)) {
                        // Not a load-more: a failed confirm gives back no page.
                        isRefresh = true;
                        presenter.doConfirmReceived(BaseApplication.getInstance().getToken(), mConfirmOrderId);

                    }
                    break;
                case R.id.tv_dialog_cancel_received:
                    dialog.dismiss();
                    break;
            }
            // Runs after every click, so confirming also closes the dialog.
            dialog.dismiss();

        }
    };

}
