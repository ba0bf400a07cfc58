/*
 * Shows the delivery details of one child order. The Order given to newInstance is read back from
 * the arguments in onCreate. In onActivityCreated its carrier, tracking number, ship time and
 * goods fill the views, and the presenter is asked for tracking events of that order id. The reply
 * comes through onGetLogisticInfoSuccess, which unwraps nested JSON into ExpressInfoBean items for
 * the second list.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrotro.yiqiquan.Base.app.BaseFragment;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.findgood.adapter.ExpressInfoAdapter;
import com.talrotro.yiqiquan.modules.findgood.adapter.FgOrderGoodAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.presenter.LogisticInfoPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.LogisticInfoView;
import com.talrotro.yiqiquan.modules.order.bean.ExpressInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticInfoFragment extends BaseFragment<LogisticInfoView, LogisticInfoPresenterImpl> implements LogisticInfoView {

    @Bind(R.id.tv_item_logistic_delivery_way)
    TextView tvDeliveryWay;
    @Bind(R.id.tv_item_logistic_company)
    TextView tvCompany;
    @Bind(R.id.tv_item_logistic_tracking_number)
    TextView tvTrackingNumber;
    @Bind(R.id.tv_item_logistic_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.lv_item_logistic_good_info)
    ListView lvGoodInfo;
    @Bind(R.id.lv_item_express_info)
    ListView lvExpressInfo;

    private static final String ORDER_BEAN = "order_bean";

    private Order mOrder;
    private FgOrderGoodAdapter mGoodAdapter;
    private ExpressInfoAdapter mExpressAdapter;
    /**
     * Starts empty so the tracking list can get an adapter even when no data is parsed.
     */
    private List<ExpressInfoBean> mExpressDatas = new ArrayList<>();
    public LogisticInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the Order in the arguments Bundle lets the framework restore it when it recreates
     * the fragment.
     */
    public static LogisticInfoFragment newInstance(Order order) {
        LogisticInfoFragment fragment = new LogisticInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ORDER_BEAN, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrder = (Order) getArguments().getSerializable(ORDER_BEAN);
        }
    }

    @Override
    public LogisticInfoPresenterImpl initPresenter() {
        return new LogisticInfoPresenterImpl(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_logistic_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This relies on mOrder from the arguments, so a fragment created without newInstance has
        // none. Appending "" turns the id into a string.
        presenter.doGetLogisticInfo(mOrder.getOrderId()+"");
        // 设置数据
        tvCompany.setText(mOrder.getShipingName());
        tvTrackingNumber.setText(mOrder.getShippingCode());
        tvDeliveryTime.setText(mOrder.getShippingTimeStr());

        // The goods list is filled once from the order's own goods and does not wait for the
        // presenter reply.
        mGoodAdapter = new FgOrderGoodAdapter(getContext(),mOrder.getOrderGoodsList());
        lvGoodInfo.setAdapter(mGoodAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment may outlive its view in the pager and get a new view later, so the bindings
        // are dropped here.
        ButterKnife.unbind(this);
    }


    @Override
    public void onGetLogisticInfoSuccess(Object ojt) {

        // The reply is unwrapped in two hops. The object is turned into JSON text, and its postMsg
        // value is itself a JSON string that is parsed again. For example,
        // {"postMsg":"{\"status\":1,\"data\":[...]}"} yields status 1 and the data array.
        try {
            Gson gson = new Gson();
            String jsonString = gson.toJson(ojt);
            JSONObject jsonObject = new JSONObject(jsonString);
            String postMsg = jsonObject.optString("postMsg");
            JSONObject json = new JSONObject(postMsg);
            int status = json.optInt("status");
            String msg = json.optString("message");
            // Status 2 only toasts the server message and leaves mExpressDatas unchanged, so the
            // list shows the earlier or empty data.
            if (status == 2){
                ToastUtil.show(getContext(),msg);
            }else {
                LogUtil.e("TAG","物流信息=="+json.toString());
                // optString returns the nested array as its JSON text, which Gson then reads into
                // ExpressInfoBean items.
                String data = json.optString("data");
                Gson gson4Data = new Gson();
                mExpressDatas = gson4Data.fromJson(data, new TypeToken<List<ExpressInfoBean>>(){}.getType());
            }
        } catch (JSONException e) {
            // A malformed reply toasts a failure message but still falls through to set the
            // adapter below.
            e.printStackTrace();
            showErrorMsg("物流信息获取失败");
        }
        // A new adapter replaces the previous one on each reply.
        mExpressAdapter = new ExpressInfoAdapter(getContext(), mExpressDatas);
        lvExpressInfo.setAdapter(mExpressAdapter);
    }

    @Override
    public void onGetChildOrderSuccess(List<Order> orderList) {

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
        LogUtil.e("ErrorMsg", msg);
        ToastUtil.show(getContext(),msg);
    }


}
