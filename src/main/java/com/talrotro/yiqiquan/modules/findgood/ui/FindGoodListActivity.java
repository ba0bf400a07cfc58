/*
 * Shows the signed-in member's find-goods requests as a paged pull-to-refresh list and lets the
 * user tick offers to pay for together, keeping running totals. onCreate binds the views and asks
 * the presenter for page 1. The presenter answers through setFindGoodList or showErrorMsg, and
 * isRefresh together with page decide whether new rows replace the list or extend it. While the
 * activity is started, each checkbox tap arrives as an OfferClickEvent; onMessageEvent adds that
 * offer to checkedList or removes it and recomputes price, shipping and the amount to pay.
 * restructureGoodList splits each server offer into one row per usable price, and onClick passes
 * the ticked rows to the order submission screen.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidadvance.topsnackbar.TSnackbar;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.event.OfferClickEvent;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.adapter.GoodListAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodInfoBean;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodOfferBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodInfoBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodListBean;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;
import com.talrotro.yiqiquan.modules.findgood.presenter.FindGoodPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FindGoodView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的找货单详情列表页
 */

public class FindGoodListActivity extends BaseMvpActivity<FindGoodView, FindGoodPresenterImpl> implements FindGoodView, XListView.IXListViewListener {

    /**
     * Bound by FindGoodListActivity$$ViewBinder in ButterKnife.bind, so it is non-null only after
     * ButterKnife.bind in onCreate has run.
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    /**
     * Created in initAdapter after binding. setFindGoodList relies on it being non-null.
     */
    private GoodListAdapter mAdapters;
    @Bind(R.id.lv_good_list_number)
    XListView mLvGoodList;
    @Bind(R.id.tv_find_good_list_pay_sum)
    TextView mTvPaySum;
    @Bind(R.id.tv_ship_fee_count)
    TextView mTvShipFeeCount;
    @Bind(R.id.btn_settle)
    Button btnSettle;
    /**
     * Refilled on each refresh and handed to the adapter with setList. Load-more pages go to the
     * adapter's addList instead of being added here.
     */
    private List<MyGoodListBean> Datas = new ArrayList<>();
    /**
     * Changed only by onMessageEvent and emptied by onRefresh. A tick with another request id or
     * tax flag is refused while this list is non-empty, so all entries share one request id and
     * one tax flag.
     */
    private List<MyGoodOfferBean> checkedList = new ArrayList<>();//选中的data
    /**
     * Starts true and is set back to true on pull-to-refresh; onLoadMore sets it false. It decides
     * whether results replace or append and whether a failure gives the page number back.
     */
    private boolean isRefresh = true;
    /**
     * Page numbers start at 1 and are sent to the presenter as text, together with count, the page
     * size of 10.
     */
    private int page = 1;
    private int count = 10;
    /**
     * These are BigDecimal so that adding and subtracting price strings keeps exact cents. paySum
     * is always recomputed as priceCount plus shipFeeCount rather than being updated on its own.
     */
    private BigDecimal shipFeeCount = new BigDecimal("0.00");//运费和
    private BigDecimal priceCount = new BigDecimal("0.00");//总价不含运费
    private BigDecimal paySum = new BigDecimal("0.00");//实际付款 总价+运费
    /**
     * Values for an offer's choose flag. onMessageEvent sets them from the checkbox state after a
     * refused tick.
     */
    private static final int UNCHOOSE = 0;//未选中
    private static final int CHOOSE = 1;//选中
    /**
     * These hold the tax flag and request id of the offer ticked into an empty checkedList. Every
     * later tick must match both.
     */
    private boolean isSelectTax = false;
    private int theReqId;
    /**
     * Summary of shipping for the ticked offers. It is 2 when any offer has shipping type 2, 1
     * when some have type 1 and none has type 2, and 0 otherwise. It is also sent to the order
     * screen.
     */
    int shipFreeLevel;
    /**
     * Looked up only when the tip snackbar is shown, where it serves as the snackbar's anchor.
     */
    RelativeLayout rl_find_good_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_good_list);
        // Binding must run before initTitle and the list setup, because both use bound fields.
        ButterKnife.bind(this);
        initTitle();
        mLvGoodList.setPullRefreshEnable(true);
        mLvGoodList.setPullLoadEnable(true);
        // The list calls back onRefresh on a pull-down and onLoadMore on a pull-up at the end.
        mLvGoodList.setXListViewListener(this);
        // The tip shows on at most five opens in total. The stored count is read, and while it is
        // below 5 it is raised by one before the tip is shown.
        if (BaseApplication.getInstance().getTopSnackbarCounts() < 5) {
            BaseApplication.getInstance().saveTopSnackbarCounts(BaseApplication.getInstance().getTopSnackbarCounts() + 1);
            showTopSnackbar();
        }
        initAdapter();
        // First request, for page 1 with isRefresh still true, so its result replaces the list.
        // The member id is turned into text by appending an empty string.
        presenter.doGetGoodListData(BaseApplication.mInstance.getUserinfo().getMemberId() + "", BaseApplication.mInstance.getToken(), page + "", count + "");
    }

    @Override
    public FindGoodPresenterImpl initPresenter() {
        // The presenter is given this activity as its view, which is how results come back to
        // setFindGoodList and the loading and error callbacks.
        return new FindGoodPresenterImpl(this);
    }


    private void initTitle() {
        mTitleBar.setTitle(0, "", "我的找货单", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        // The back arrow closes this screen.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // Rows reach the adapter only through setFindGoodList, via setList on a refresh and
        // addList on load-more.
        mAdapters = new GoodListAdapter(this);
        mLvGoodList.setAdapter(mAdapters);
    }

    @Override
    public void setFindGoodList(List<GoodListBean> goodList) {
        // Receives one page from the presenter. The page is restructured first and the pull state
        // is ended. On a refresh the old rows are dropped before the new ones or the empty state
        // go in; on load-more the rows are appended.
        LogUtil.e("GoodList", goodList);
        // A null list gives no rows here, and showEmpty below on a refresh.
        List<MyGoodListBean> myGoodList = goodList == null ? new ArrayList<MyGoodListBean>() : restructureGoodList(goodList);
        LogUtil.e("myGoodList", myGoodList.toString());
        onLoad(mLvGoodList);
        if (isRefresh) {
            // Clearing and notifying first stops the adapter from showing stale rows even when the
            // refresh result is null.
            Datas.clear();
            mAdapters.notifyDataSetChanged();
            if (goodList == null) {
                showEmpty();
            } else {
                Datas.addAll(myGoodList);
                mAdapters.setList(Datas);
            }
        } else {
            mAdapters.addList(myGoodList);
        }
        // Only an empty or null page stops further loading. Example: a load-more returning [] adds
        // nothing and disables loading, while a page with 3 rows keeps loading enabled.
        if (goodList == null || goodList.size() == 0) {
            mLvGoodList.setHasNoMore();
        }
    }

    /**
     * 获取选中供货单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OfferClickEvent event) {
        // Handles each checkbox tap on the main thread. A tap that clashes with the request or tax
        // flag of offers already ticked is undone and rejected. Otherwise the offer joins or
        // leaves checkedList by its choose flag, and the totals and shipping label are redone.
        LogUtil.e("###OfferClickEvent", event.offerBean.toString());
        if (checkedList.size() != 0) {
            // The request id is checked before the tax flag, so an offer that differs in both gets
            // the different-request message.
            if (isSelectTax != event.offerBean.isHasTax() || theReqId != event.offerBean.getRequestHdrId()) {
                if(theReqId != event.offerBean.getRequestHdrId()){
                    // Unticking the box and resetting the bean's flag keeps the checkbox, the bean
                    // and checkedList in agreement. The totals are left untouched because nothing
                    // was added.
                    event.checkBox.setChecked(false);
                    event.offerBean.setChooseFlag(event.checkBox.isChecked() ? CHOOSE : UNCHOOSE);
                    ToastUtil.show(this,"不同找货单产品暂无法合并付款，请分开下单");
                    return;
                }
                if (isSelectTax != event.offerBean.isHasTax()){
                    event.checkBox.setChecked(false);
                    event.offerBean.setChooseFlag(event.checkBox.isChecked() ? CHOOSE : UNCHOOSE);
                    ToastUtil.show(this, "单票&含票价不能同时勾选哦");
                    return;
                }
            }
        } else {
            // With nothing ticked, the tapped offer fixes the request and tax flag that the next
            // ticks must match.
            isSelectTax = event.offerBean.isHasTax();
            theReqId = event.offerBean.getRequestHdrId();
        }
        LogUtil.e("checkBean==", event.offerBean.toString());
        // Example: price "12.50", storeAmount 4 and shipping type 2 with fee "8" add 50.00 to
        // priceCount and 8 to shipFeeCount, so paySum shows ¥58.00. Only offers of shipping type 2
        // add to the fee total.
        if (CHOOSE == event.offerBean.getChooseFlag()) {
            checkedList.add(event.offerBean);
            priceCount = priceCount.add(new BigDecimal(event.offerBean.getPrice()).multiply(new BigDecimal(event.offerBean.getStoreAmount())));//item价格*数量
            if (2 == event.offerBean.getFinalShippingType()) {
                shipFeeCount = shipFeeCount.add(new BigDecimal(event.offerBean.getFinalShippingFee()));
            }
        } else {
            // Unticking subtracts the same product and fee that the tick added, so the totals
            // return to their earlier values. This depends on the offer's price, amount and
            // shipping fields not changing in between.
            checkedList.remove(event.offerBean);
            priceCount = priceCount.subtract(new BigDecimal(event.offerBean.getPrice()).multiply(new BigDecimal(event.offerBean.getStoreAmount())));//item价格*数量
            if (2 == event.offerBean.getFinalShippingType()) {
                shipFeeCount = shipFeeCount.subtract(new BigDecimal(event.offerBean.getFinalShippingFee()));
            }
        }
        paySum = priceCount.add(shipFeeCount);

        mTvPaySum.setText("¥" + paySum);
        // The level is rebuilt from scratch over checkedList after every change, so a removal can
        // lower it again. Example: shipping types [1, 2, 1] give 2, [1] gives 1, and no type 1 or
        // 2 gives 0.
        shipFreeLevel = 0;
        for (int index = 0; index < checkedList.size(); index++) {
            if (2 == checkedList.get(index).getFinalShippingType()) {
                shipFreeLevel = 2;
            } else if (1 == checkedList.get(index).getFinalShippingType()) {
                if (shipFreeLevel == 2) {
                } else {
                    shipFreeLevel = 1;
                }
            }
        }
        // The fee amount appears only at level 2, since only type-2 offers contribute to
        // shipFeeCount.
        switch (shipFreeLevel) {
            case 0:
                mTvShipFeeCount.setText("(包邮)");
                break;
            case 1:
                mTvShipFeeCount.setText("(到付)");
                break;
            case 2:
                mTvShipFeeCount.setText("¥" + shipFeeCount + "(寄付)");
                break;
        }
        // With nothing ticked, the label shows the bare fee total instead of the level-0 text,
        // matching what onRefresh shows.
        if (checkedList == null || checkedList.size() == 0) {
            mTvShipFeeCount.setText("¥" + shipFeeCount);
        }
    }

    @Override
    public void showLoading() {
        // Show and hide the loading dialog inherited from BaseMvpActivity when the presenter asks.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Closes the dialog, ends the pull and gives a failed load-more's page back, then shows the
     * message; "3" is an expired login and offers a new login.
     */
    @Override
    public void showErrorMsg(String msg) {
        loadingDialog.dismiss();
        onLoad(mLvGoodList);
        // This undoes the page++ from onLoadMore, so the next load-more asks for the same page
        // again.
        if (!isRefresh) {
            page--;
        }
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over. The totals and both labels are zeroed and the selection
        // cleared before page 1 is requested, so no ticked offer from the old rows carries into
        // the new ones. isSelectTax and theReqId keep their values, but the next tick into the
        // empty checkedList resets them.
        priceCount = new BigDecimal("0.00");
        shipFeeCount = new BigDecimal("0.00");
        paySum = new BigDecimal("0.00");
        mTvPaySum.setText("¥" + paySum);
        mTvShipFeeCount.setText("¥" + shipFeeCount);
        checkedList.clear();
        page = 1;
        isRefresh = true;
        presenter.doGetGoodListData(BaseApplication.mInstance.getUserinfo().getMemberId() + "", BaseApplication.mInstance.getToken(), page + "", count + "");

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request and lowered again by showErrorMsg if the request
        // fails. Setting isRefresh to false makes setFindGoodList append.
        isRefresh = false;
        page++;
        presenter.doGetGoodListData(BaseApplication.mInstance.getUserinfo().getMemberId() + "", BaseApplication.mInstance.getToken(), page + "", count + "");

    }

    public void showEmpty() {
        // Reached on a refresh that returned null. It stops further loading and ends the pull, and
        // it shows a network-error toast only when Constants.IsConnectNet is false.
        mLvGoodList.setHasNoMore();
        onLoad(mLvGoodList);
        if (!Constants.IsConnectNet) {
            ToastUtil.show(this, "网络异常，请检查网络设置");
        }
    }

    private void showTopSnackbar() {
        // Builds an orange tip bar anchored on the root layout, with a left icon. The text view is
        // found by the library's snackbar_text id so it can be recolored white.
        rl_find_good_list = (RelativeLayout) findViewById(R.id.rl_find_good_list);
        TSnackbar snackbar = TSnackbar.make(rl_find_good_list, "您可以在报价过期前下单 含票&不含票 不能同时勾选哦", 0);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setIconLeft(R.mipmap.order_prompt_img3, 24);
        snackbar.setIconPadding(8);
        snackbar.setMaxWidth(3000);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#FE6F0D"));
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @OnClick(R.id.btn_settle)
    public void onClick() {
        // Settle button handler, wired by the view binder. With at least one offer ticked it opens
        // FgOrderSubmissionActivity with shipFreeLevel and checkedList as extras; otherwise it
        // shows a toast asking for at least one offer.
        if (checkedList.size() != 0) {
            Intent intent = new Intent(this, FgOrderSubmissionActivity.class);
            intent.putExtra("shipFreeLevel", shipFreeLevel);
            // The cast needs every MyGoodOfferBean in checkedList to be serializable, or writing
            // the extra fails at runtime.
            intent.putExtra("checkedData", (Serializable) checkedList);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "请至少选择一个报价单!");
        }
    }

    @Override
    public void onStart() {
        // Events arrive only between onStart and onStop. Registering here pairs with the
        // unregister in onStop, so the bus drops its reference while the activity is stopped.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 找货单数据重组
     */
    private List<MyGoodListBean> restructureGoodList(List<GoodListBean> goodList) {
        // Copies each request into a MyGoodListBean and each product into a MyGoodInfoBean, and
        // turns each offer into zero, one or two MyGoodOfferBean rows. Each row carries one price
        // and its tax flag, plus the request, product and offer fields, so it can stand alone in
        // checkedList and on the order screen.
        List<MyGoodListBean> myGoodDatas = new ArrayList<>();
        for (int i = 0; i < goodList.size(); i++) {
            List<MyGoodInfoBean> myInfoDatas = new ArrayList<>();
            MyGoodListBean myGoodListBean = new MyGoodListBean();

            myGoodListBean.setArea(goodList.get(i).getArea());
            myGoodListBean.setCreateTime(goodList.get(i).getCreateTime());
            myGoodListBean.setCustomer(goodList.get(i).getCustomer());
            myGoodListBean.setCustomerPhone(goodList.get(i).getCustomerPhone());
            myGoodListBean.setRequestNo(goodList.get(i).getRequestNo());
            myGoodListBean.setRequestHdrId(goodList.get(i).getRequestHdrId());

            // The product list is used without a null check, so every request must come with a
            // non-null product list.
            List<GoodInfoBean> goodInfoList = goodList.get(i).getProductRequestList();
            for (int j = 0; j < goodInfoList.size(); j++) {
                List<MyGoodOfferBean> myOfferDatas = new ArrayList<>();
                MyGoodInfoBean myGoodInfoBean = new MyGoodInfoBean();

                myGoodInfoBean.setBrand(goodInfoList.get(j).getBrand());
                myGoodInfoBean.setAmount(goodInfoList.get(j).getAmount());
                myGoodInfoBean.setModel(goodInfoList.get(j).getModel());
                myGoodInfoBean.setOfferType(goodInfoList.get(j).getOfferType());

                List<GoodOfferBean> offerList = goodInfoList.get(j).getOfferList();
                // A product with no offers yet stays, with an empty offer list.
                if (offerList == null) {
                    offerList = new ArrayList<>();
                }
                // The product's offer type picks the rows. Type 3 gives a taxed row and an untaxed
                // row when both prices are usable, otherwise one row for whichever price is
                // usable, otherwise none. Type 1 gives only an untaxed row and type 2 only a taxed
                // row, under the same test. Any other type gives no rows.
                for (int k = 0; k < offerList.size(); k++) {
                    //重组两种价格offerList
                    if (3 == (goodInfoList.get(j).getOfferType())) {
                        // A price is usable when it is non-empty and not exactly the text "0.00".
                        // Example for type 3: taxed "113.00" and untaxed "100.00" give two rows,
                        // priced 113.00 with hasTax true and 100.00 with hasTax false. If the
                        // untaxed price is "0.00", only the 113.00 row is made.
                        if (TextUtil.isEmpty(offerList.get(k).getFinalPriceHasTax())
                                || TextUtil.isEmpty(offerList.get(k).getFinalPriceNoTax())
                                || offerList.get(k).getFinalPriceHasTax().equals("0.00")
                                || offerList.get(k).getFinalPriceNoTax().equals("0.00")) {
                            if (!TextUtil.isEmpty(offerList.get(k).getFinalPriceHasTax())
                                    && !offerList.get(k).getFinalPriceHasTax().equals("0.00")) {
                                LogUtil.e("PriceType.BOTH_NO_HAS单个含税价格重组", "###########");
                                MyGoodOfferBean offerBean = new MyGoodOfferBean();
                                offerBean.setRequestHdrId(goodList.get(i).getRequestHdrId());
                                offerBean.setArea(goodList.get(i).getArea());
                                offerBean.setClientMemberId(goodList.get(i).getClientMemberId());
                                offerBean.setCustomer(goodList.get(i).getCustomer());
                                offerBean.setCustomerPhone(goodList.get(i).getCustomerPhone());
                                offerBean.setAddress(goodList.get(i).getAddress());
                                offerBean.setMemberCompany(goodList.get(i).getMemberCompany());
                                offerBean.setMemberAddressId(goodList.get(i).getMemberAddressId());
                                offerBean.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                                offerBean.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                                offerBean.setBrand(goodInfoList.get(j).getBrand());
                                offerBean.setModel(goodInfoList.get(j).getModel());
                                offerBean.setAmount(goodInfoList.get(j).getAmount());

                                offerBean.setOfferId(offerList.get(k).getOfferId());
                                offerBean.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                                offerBean.setPrice(offerList.get(k).getFinalPriceHasTax());
                                offerBean.setHasTax(true);
                                // The server's choose flag is copied over, so a row can arrive
                                // already flagged as chosen; checkedList is not filled from this
                                // flag here.
                                offerBean.setChooseFlag(offerList.get(k).getChooseFlag());
                                offerBean.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                                offerBean.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                                offerBean.setIsSelect(offerList.get(k).getIsSelect());
                                offerBean.setOutOfDate(offerList.get(k).getOutOfDate());
                                offerBean.setStoreAmount(offerList.get(k).getStoreAmount());
                                offerBean.setFinalShippingType(offerList.get(k).getFinalShippingType());
                                myOfferDatas.add(offerBean);
                                LogUtil.e("重组后OfferBean#3#", offerBean.toString());
                            } else if (!TextUtil.isEmpty(offerList.get(k).getFinalPriceNoTax())
                                    && !offerList.get(k).getFinalPriceNoTax().equals("0.00")){
                                LogUtil.e("PriceType.BOTH_NO_HAS单个不含税价格重组", "###########");
                                MyGoodOfferBean offerBean = new MyGoodOfferBean();
                                offerBean.setRequestHdrId(goodList.get(i).getRequestHdrId());
                                offerBean.setArea(goodList.get(i).getArea());
                                offerBean.setClientMemberId(goodList.get(i).getClientMemberId());
                                offerBean.setCustomer(goodList.get(i).getCustomer());
                                offerBean.setCustomerPhone(goodList.get(i).getCustomerPhone());
                                offerBean.setAddress(goodList.get(i).getAddress());
                                offerBean.setMemberCompany(goodList.get(i).getMemberCompany());
                                offerBean.setMemberAddressId(goodList.get(i).getMemberAddressId());
                                offerBean.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                                offerBean.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                                offerBean.setBrand(goodInfoList.get(j).getBrand());
                                offerBean.setModel(goodInfoList.get(j).getModel());
                                offerBean.setAmount(goodInfoList.get(j).getAmount());

                                offerBean.setOfferId(offerList.get(k).getOfferId());
                                offerBean.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                                offerBean.setPrice(offerList.get(k).getFinalPriceNoTax());
                                offerBean.setHasTax(false);
                                offerBean.setChooseFlag(offerList.get(k).getChooseFlag());
                                offerBean.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                                offerBean.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                                offerBean.setIsSelect(offerList.get(k).getIsSelect());
                                offerBean.setOutOfDate(offerList.get(k).getOutOfDate());
                                offerBean.setStoreAmount(offerList.get(k).getStoreAmount());
                                offerBean.setFinalShippingType(offerList.get(k).getFinalShippingType());
                                myOfferDatas.add(offerBean);
                                LogUtil.e("重组后OfferBean#4#", offerBean.toString());
                            }

                        } else {
                            LogUtil.e("PriceType.BOTH_NO_HAS含税&&不含税价格重组", "###########");
                            MyGoodOfferBean offerBean1 = new MyGoodOfferBean();
                            offerBean1.setRequestHdrId(goodList.get(i).getRequestHdrId());
                            offerBean1.setArea(goodList.get(i).getArea());
                            offerBean1.setClientMemberId(goodList.get(i).getClientMemberId());
                            offerBean1.setCustomer(goodList.get(i).getCustomer());
                            offerBean1.setCustomerPhone(goodList.get(i).getCustomerPhone());
                            offerBean1.setAddress(goodList.get(i).getAddress());
                            offerBean1.setMemberCompany(goodList.get(i).getMemberCompany());
                            offerBean1.setMemberAddressId(goodList.get(i).getMemberAddressId());
                            offerBean1.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                            offerBean1.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                            offerBean1.setBrand(goodInfoList.get(j).getBrand());
                            offerBean1.setModel(goodInfoList.get(j).getModel());
                            offerBean1.setAmount(goodInfoList.get(j).getAmount());

                            offerBean1.setOfferId(offerList.get(k).getOfferId());
                            offerBean1.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                            offerBean1.setPrice(offerList.get(k).getFinalPriceHasTax());
                            offerBean1.setHasTax(true);
                            offerBean1.setChooseFlag(offerList.get(k).getChooseFlag());
                            offerBean1.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                            offerBean1.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                            offerBean1.setIsSelect(offerList.get(k).getIsSelect());
                            offerBean1.setOutOfDate(offerList.get(k).getOutOfDate());
                            offerBean1.setStoreAmount(offerList.get(k).getStoreAmount());
                            offerBean1.setFinalShippingType(offerList.get(k).getFinalShippingType());
                            myOfferDatas.add(offerBean1);
                            LogUtil.e("重组后OfferBean#1#", offerBean1.toString());

                            MyGoodOfferBean offerBean2 = new MyGoodOfferBean();
                            offerBean2.setRequestHdrId(goodList.get(i).getRequestHdrId());
                            offerBean2.setArea(goodList.get(i).getArea());
                            offerBean2.setClientMemberId(goodList.get(i).getClientMemberId());
                            offerBean2.setCustomer(goodList.get(i).getCustomer());
                            offerBean2.setCustomerPhone(goodList.get(i).getCustomerPhone());
                            offerBean2.setAddress(goodList.get(i).getAddress());
                            offerBean2.setMemberCompany(goodList.get(i).getMemberCompany());
                            offerBean2.setMemberAddressId(goodList.get(i).getMemberAddressId());
                            offerBean2.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                            offerBean2.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                            offerBean2.setBrand(goodInfoList.get(j).getBrand());
                            offerBean2.setModel(goodInfoList.get(j).getModel());
                            offerBean2.setAmount(goodInfoList.get(j).getAmount());

                            offerBean2.setOfferId(offerList.get(k).getOfferId());
                            offerBean2.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                            offerBean2.setPrice(offerList.get(k).getFinalPriceNoTax());
                            offerBean2.setHasTax(false);
                            offerBean2.setChooseFlag(offerList.get(k).getChooseFlag());
                            offerBean2.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                            offerBean2.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                            offerBean2.setIsSelect(offerList.get(k).getIsSelect());
                            offerBean2.setOutOfDate(offerList.get(k).getOutOfDate());
                            offerBean2.setStoreAmount(offerList.get(k).getStoreAmount());
                            offerBean2.setFinalShippingType(offerList.get(k).getFinalShippingType());
                            myOfferDatas.add(offerBean2);
                            LogUtil.e("重组后OfferBean#2#", offerBean2.toString());
                        }
                        //重组单个不含税价格offerList
                    } else if (1 == (goodInfoList.get(j).getOfferType())) {
                        // An unusable untaxed price adds no row for this offer, and the type-2
                        // branch below does the same for the taxed price.
                        if (TextUtil.isEmpty(offerList.get(k).getFinalPriceNoTax()) || offerList.get(k).getFinalPriceNoTax().equals("0.00")) {

                        } else {
                            LogUtil.e("PriceType.NO_TAX单个不含税价格重组", "###########");
                            MyGoodOfferBean offerBean = new MyGoodOfferBean();
                            offerBean.setRequestHdrId(goodList.get(i).getRequestHdrId());
                            offerBean.setArea(goodList.get(i).getArea());
                            offerBean.setClientMemberId(goodList.get(i).getClientMemberId());
                            offerBean.setCustomer(goodList.get(i).getCustomer());
                            offerBean.setCustomerPhone(goodList.get(i).getCustomerPhone());
                            offerBean.setAddress(goodList.get(i).getAddress());
                            offerBean.setMemberCompany(goodList.get(i).getMemberCompany());
                            offerBean.setMemberAddressId(goodList.get(i).getMemberAddressId());
                            offerBean.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                            offerBean.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                            offerBean.setBrand(goodInfoList.get(j).getBrand());
                            offerBean.setModel(goodInfoList.get(j).getModel());
                            offerBean.setAmount(goodInfoList.get(j).getAmount());

                            offerBean.setOfferId(offerList.get(k).getOfferId());
                            offerBean.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                            offerBean.setPrice(offerList.get(k).getFinalPriceNoTax());
                            offerBean.setHasTax(false);
                            offerBean.setChooseFlag(offerList.get(k).getChooseFlag());
                            offerBean.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                            offerBean.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                            offerBean.setIsSelect(offerList.get(k).getIsSelect());
                            offerBean.setOutOfDate(offerList.get(k).getOutOfDate());
                            offerBean.setStoreAmount(offerList.get(k).getStoreAmount());
                            offerBean.setFinalShippingType(offerList.get(k).getFinalShippingType());
                            myOfferDatas.add(offerBean);
                            LogUtil.e("重组后OfferBean#5#", offerBean.toString());
                        }
                        //重组单个含税价格offerList
                    } else if (2 == (goodInfoList.get(j).getOfferType())) {
                        if (TextUtil.isEmpty(offerList.get(k).getFinalPriceHasTax())
                                || offerList.get(k).getFinalPriceHasTax().equals("0.00")) {

                        } else {
                            LogUtil.e("PriceType.HAS_TAX单个含税价格重组", "###########");
                            MyGoodOfferBean offerBean = new MyGoodOfferBean();
                            offerBean.setRequestHdrId(goodList.get(i).getRequestHdrId());
                            offerBean.setArea(goodList.get(i).getArea());
                            offerBean.setClientMemberId(goodList.get(i).getClientMemberId());
                            offerBean.setCustomer(goodList.get(i).getCustomer());
                            offerBean.setCustomerPhone(goodList.get(i).getCustomerPhone());
                            offerBean.setAddress(goodList.get(i).getAddress());
                            offerBean.setMemberCompany(goodList.get(i).getMemberCompany());
                            offerBean.setMemberAddressId(goodList.get(i).getMemberAddressId());
                            offerBean.setCustomerAddressId(goodList.get(i).getCustomerAddressId());
                            offerBean.setProductRequestId(goodInfoList.get(j).getProductRequestId());
                            offerBean.setBrand(goodInfoList.get(j).getBrand());
                            offerBean.setModel(goodInfoList.get(j).getModel());
                            offerBean.setAmount(goodInfoList.get(j).getAmount());

                            offerBean.setOfferId(offerList.get(k).getOfferId());
                            offerBean.setOfferValidTimeStr(offerList.get(k).getOfferValidTimeStr());
                            offerBean.setPrice(offerList.get(k).getFinalPriceHasTax());
                            offerBean.setHasTax(true);
                            offerBean.setChooseFlag(offerList.get(k).getChooseFlag());
                            offerBean.setFinalShippingFee(offerList.get(k).getFinalShippingFee());
                            offerBean.setReceiveGoodsTime(offerList.get(k).getReceiveGoodsTime());
                            offerBean.setIsSelect(offerList.get(k).getIsSelect());
                            offerBean.setOutOfDate(offerList.get(k).getOutOfDate());
                            offerBean.setStoreAmount(offerList.get(k).getStoreAmount());
                            offerBean.setFinalShippingType(offerList.get(k).getFinalShippingType());
                            myOfferDatas.add(offerBean);
                            LogUtil.e("重组后OfferBean#6#", offerBean.toString());
                        }
                    }
                }
                // A product is kept even when all of its offers were dropped; it then has an empty
                // offer list.
                myGoodInfoBean.setOfferList(myOfferDatas);
                myInfoDatas.add(myGoodInfoBean);
            }
            myGoodListBean.setProductRequestList(myInfoDatas);
            myGoodDatas.add(myGoodListBean);
        }
        return myGoodDatas;
    }
}
