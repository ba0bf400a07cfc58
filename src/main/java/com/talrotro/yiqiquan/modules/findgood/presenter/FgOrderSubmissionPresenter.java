/*
 * Declares submitting an order with all its fields as strings, and loading a default address with
 * only the token.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface FgOrderSubmissionPresenter {
    void doSubmitOrder(String appToken, String offerIds, String clientMemberId, String shippingFee,
                       String priceType, String orderMessage, String addressJson, String invoiceId,
                       String payType);

    void doGetDefaultAddress(String appToken);
}
