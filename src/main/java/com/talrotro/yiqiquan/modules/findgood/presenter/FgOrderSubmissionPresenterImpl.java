/*
 * Connects an FgOrderSubmissionView to an FgOrderSubmissionModelImpl it creates. Submitting
 * forwards every field to the model unchanged and, on success, passes only the main order id from
 * the CommonSingleHttpResult to the view. Loading the default address passes only the address
 * taken from the DefaultAddrResult. Both calls show loading first and clear it on completion or
 * error, checking the view for null in each callback.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.DefaultAddrResult;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderSubmissionModel;
import com.talrotro.yiqiquan.modules.findgood.model.FgOrderSubmissionModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgOrderSubmissionView;

public class FgOrderSubmissionPresenterImpl extends BasePresenterImpl<FgOrderSubmissionView> implements FgOrderSubmissionPresenter{

    FgOrderSubmissionModel fgOrderSubmissionModel;
    public FgOrderSubmissionPresenterImpl(FgOrderSubmissionView fgOrderSubmissionView){
        mView = fgOrderSubmissionView;
        fgOrderSubmissionModel = new FgOrderSubmissionModelImpl();
    }
    @Override
    public void doSubmitOrder(String appToken, String offerIds, String clientMemberId, String shippingFee,
                              String priceType, String orderMessage, String addressJson, String invoiceId,
                              String payType) {
        mView.showLoading();
        // No field is checked or converted here, so empty or null strings reach the model exactly
        // as given.
        fgOrderSubmissionModel.submitOrder(appToken, offerIds, clientMemberId, shippingFee, priceType,
                orderMessage, addressJson, invoiceId, payType, new MySubscriber<CommonSingleHttpResult>() {
                    @Override
                    public void onCompleted() {
                        if (mView!=null){
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view shows the message.
                        if (mView!=null){
                            mView.hideLoading();
                            mView.showErrorMsg(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CommonSingleHttpResult orderSubmitResult) {
                        if (mView!=null){
                            // Only getMainOrderId leaves the presenter, and the rest of the result
                            // is not passed on. A null result would throw here before the view is
                            // called.
                            mView.onSubmitOrderSuccess(orderSubmitResult.getMainOrderId());
                        }
                    }
                });
    }

    @Override
    public void doGetDefaultAddress(String appToken) {
        mView.showLoading();
        fgOrderSubmissionModel.getDefaultAddress(appToken, new MySubscriber<DefaultAddrResult>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed address load only clears the spinner, so the view gets no address call
                // and no error text.
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(DefaultAddrResult defaultAddrResult) {
                if (mView!=null){
                    // The view sees only the address part of the result, not the DefaultAddrResult
                    // itself.
                    mView.onGetDefaultAddressSuccess(defaultAddrResult.getAddress());
                }
            }
        });

    }
}
