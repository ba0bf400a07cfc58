/*
 * Declares submitting an order and reading a default address with only the token. submitOrder
 * takes every order field as a string, including the address as the single string addressJson, and
 * reports a CommonSingleHttpResult.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.DefaultAddrResult;

public interface FgOrderSubmissionModel {

    void submitOrder(String appToken, String offerIds, String clientMemberId, String shippingFee, String priceType,
                    String orderMessage, String addressJson, String invoiceId,
                    String payType,  MySubscriber<CommonSingleHttpResult> subscriber);

    void getDefaultAddress(String appToken,MySubscriber<DefaultAddrResult> subscriber);
}
