/*
 * Places an order from chosen offers and fetches the default delivery address, both mapped with
 * ResultFuncAttrs. submitOrder sends every argument as a string, with the address already in JSON
 * text in addressJson. getDefaultAddress yields a DefaultAddrResult wrapping one AddressBean.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.DefaultAddrResult;

/**
 * 订单提交: productreq/token/productReqPay; 默认地址: member/token/getDefaultAddress, 结果都在 attrs 中。
 */
public class FgOrderSubmissionModelImpl implements FgOrderSubmissionModel {

    /**
     * All nine arguments after the token are strings, so swapping two, such as shippingFee and
     * priceType, compiles yet sends the wrong values; keep the order of the service call.
     */
    @Override
    public void submitOrder(String appToken, String offerIds, String clientMemberId, String shippingFee, String priceType,
                            String orderMessage, String addressJson, String invoiceId,
                            String payType, MySubscriber<CommonSingleHttpResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .submitOrder(appToken, offerIds, clientMemberId, shippingFee, priceType, orderMessage, addressJson,
                        invoiceId, payType).map(new ResultFuncAttrs<CommonSingleHttpResult>()), subscriber);
    }

    @Override
    public void getDefaultAddress(String appToken, MySubscriber<DefaultAddrResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getDefaultAddress(appToken).map(new ResultFuncAttrs<DefaultAddrResult>()), subscriber);
    }
}
