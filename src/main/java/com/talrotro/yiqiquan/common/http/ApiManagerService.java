/*
 * Declares the app's Retrofit HTTP API as one interface, each method mapping to a single server
 * endpoint and returning an rx Observable of the parsed response. Responses come in two envelopes:
 * HttpResult wraps list payloads read with getData and pairs with ResultFunc, and HttpResult2
 * wraps single objects read with getAttrs and pairs with ResultFuncAttrs. Both unwrappers turn any
 * error_code other than 1 into an ApiException. Form endpoints send @Field values in the POST
 * body, GET endpoints put @Query values on the URL, and endpoints whose path contains "token"
 * carry the session as the appToken field.
 */
package com.talrotro.yiqiquan.common.http;

import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.bean.DefaultAddrResult;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiManagerService {

    //===用户模块===
    @FormUrlEncoded
    @POST("front/loginCheck4App")
    Observable<HttpResult2<LoginBean>> getLoginData(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("remember_me") String remember_me
    );

    /**
     * Returns the HttpResult envelope, so ResultFunc unwraps it; a server error_code of 3 surfaces
     * there as an ApiException whose message is the literal "3".
     */
    @FormUrlEncoded
    @POST("front/appclient/checkToken")
    Observable<HttpResult<Object>> checkToken(
            @Field("appToken") String appToken
    );

    @FormUrlEncoded
    @POST("front/logout4App")
    Observable<HttpResult<Object>> loginOut(@Field("appToken") String appToken);

    @FormUrlEncoded
    @POST("front/register")
    Observable<HttpResult2<Object>> getRegisterData(
            @Field("memberName") String memberName,
            @Field("memberPasswd") String memberPasswd,
            @Field("checkCode") String checkCode
    );

    @FormUrlEncoded
    @POST("front/forget/getValid")
    Observable<HttpResult2<Object>> getCodeData(
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("front/forget/resetPhoneCheckCode")
    Observable<HttpResult2<Object>> getForgetCodeData(
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("front/forget/updatePwd4H5")
    Observable<HttpResult2<Object>> updatePassword(
            @Field("memberName") String memberName,
            @Field("newPasswd") String newPasswd,
            @Field("resetPhoneCheckCode") String resetPhoneCheckCode
    );

    @FormUrlEncoded
    @POST("front/appclient/member/token/updateMember")
    Observable<HttpResult2<Object>> modifyUserInfo(
            @Field("memberTruename") String memberTruename,
            @Field("appToken") String appToken
    );

    //===商城模块===
    @GET("app_channel/getAdvData.jhtml")
    Observable<HttpResult<List<BannerBean>>> getAdData(
            @Query("advSpaceId") String advSpaceId
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getListData(
            @Query("page") String page,
            @Query("count") String count,
            @Query("channelId") String channelId
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getHomeListData(
            @Query("page") String page,
            @Query("count") String count
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getHomeRemindListData(
            @Query("page") String page,
            @Query("count") String count,
            @Query("isToTop") String isToTop
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getSearchListData(
            @Query("page") String page,
            @Query("count") String count,
            @Query("keyword") String keyword
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getSearchListByIDData(
            @Query("page") String page,
            @Query("count") String count,
            @Query("channelId") String channelId,
            @Query("keyword") String keyword
    );

    @GET("app_channel/list.jhtml")
    Observable<HttpResult<List<PageBean>>> getRemindListData(
            @Query("page") String page,
            @Query("count") String count,
            @Query("channelId") String channelId,
            @Query("isToTop") String isToTop
    );

    //====视频版块=====
    @GET("data/{type}/{size}/{page}")
    Observable<HttpResult<List<VideoBean>>> getDataCideo(
            @Path("type") String type,
            @Path("size") int size,
            @Path("page") int page
    );

    //===组团购=====
    @GET("front/teambuy/shopList")
    Observable<HttpResult<List<ShopGoodBean>>> getShopList(
            @Query("maxTeamBuyGoodsId") String maxTeamBuyGoodsId,
            @Query("page") String pageNo,
            @Query("count") String pageSize
    );

    //====订单模块====

    @FormUrlEncoded
    @POST("front/appclient/order/token/list")
    Observable<HttpResult<List<OrderBean>>> getOrderList(
            @Field("appToken") String appToken,
            @Field("page") String pageNo,
            @Field("count") String pageSize
    );

    /**
     * Java overload of getOrderList with an extra orderStates field; both post to the same
     * endpoint, and the argument count picks which one runs.
     */
    @FormUrlEncoded
    @POST("front/appclient/order/token/list")
    Observable<HttpResult<List<OrderBean>>> getOrderList(
            @Field("appToken") String appToken,
            @Field("orderStates") String orderStates,
            @Field("page") String pageNo,
            @Field("count") String pageSize
    );

    /**
     * The Java parameter orderStates is posted under the field name orderState, singular; the
     * annotation string decides the wire name.
     */
    @FormUrlEncoded
    @POST("front/appclient/order/token/orderList")
    Observable<HttpResult<List<Order>>> getFgOrderDatas(
            @Field("appToken") String appToken,
            @Field("orderState") String orderStates,
            @Field("paymentState") String paymentState,
            @Field("page") String pageNo,
            @Field("count") String pageSize
    );

    @FormUrlEncoded
    @POST("front/appclient/order/token/orderInfo")
    Observable<HttpResult2<FgOrderDetailResult>> getFgOrderDetail(
            @Field("appToken") String appToken,
            @Field("orderId") String orderId
    );

    /**
     * Posts orderId and storeId to the payBill endpoint and yields only an untyped attrs object.
     */
    @FormUrlEncoded
    @POST("front/appclient/order/token/payBill")
    Observable<HttpResult2<Object>> getOrderDetail(
            @Field("appToken") String appToken,
            @Field("orderId") String orderId,
            @Field("storeId") String storeId

    );

    @FormUrlEncoded
    @POST("front/appclient/order/token/confirmationOfGoodsReceipt")
    Observable<HttpResult2<Object>> confirmReceived(
            @Field("appToken") String appToken,
            @Field("orderId") String orderId
    );

    /**
     * Plain GET with no appToken, so it is callable without a session.
     */
    @GET("front/appclient/order/getSubOrderByParentId")
    Observable<HttpResult<List<Order>>> getChildOrderData(
            @Query("parentId") String parentId
    );

    @GET("front/appclient/order/getPostMsg")
    Observable<HttpResult2<Object>> getOrderExpressList(
            @Query("orderId") String orderId
    );

    /**
     * Multipart request with text parts only; each RequestBody must be built by the caller with
     * its own media type.
     */
    @Multipart
    @POST("front/appclient/order/token/confirmOrderPay")
    Observable<HttpResult2<Object>> confirmPay(
            @Part("appToken") RequestBody appToken,
            @Part("orderId") RequestBody orderId,
            @Part("voucherRemark") RequestBody voucherRemark
    );

    @Multipart
    @POST("front/appclient/order/token/confirmOrderPay")
    Observable<HttpResult2<Object>> uploadAndConfirmPay(
            @Part("appToken") RequestBody appToken,
            @Part MultipartBody.Part filePart,
            @Part("orderId") RequestBody orderId,
            @Part("voucherRemark") RequestBody voucherRemark
    );

    //===客户管理===
    @FormUrlEncoded
    @POST("front/appclient/member/token/queryMember")
    Observable<HttpResult<List<ClientEntity>>> getClientList(
            @Field("appToken") String appToken,
            @Field("page") String page,
            @Field("count") String count
    );

    /**
     * The HttpResult2 attrs parse into CommonSingleHttpResult, which carries the identifiers the
     * server returns for the new member.
     */
    @FormUrlEncoded
    @POST("front/appclient/member/token/addMember")
    Observable<HttpResult2<CommonSingleHttpResult>> addClient(
            @Field("appToken") String appToken,
            @Field("memberMobile") String memberMobile,
            @Field("memberTruename") String memberTruename,
            @Field("memberCompany") String memberCompany);

    @FormUrlEncoded
    @POST("front/appclient/member/token/getDefaultAddress")
    Observable<HttpResult2<DefaultAddrResult>> getDefaultAddress(@Field("appToken") String appToken);

    /**
     * Marks the address with this id as the member's default; getDefaultAddress reads it back as a
     * DefaultAddrResult.
     */
    @FormUrlEncoded
    @POST("front/appclient/member/token/setDefaultAddress")
    Observable<HttpResult2<Object>> setDefaultAddress(
            @Field("appToken") String appToken,
            @Field("id") String id);

    @FormUrlEncoded
    @POST("front/appclient/member/token/listUserAddress")
    Observable<HttpResult<List<AddressBean>>> getAddressList(@Field("appToken") String appToken);

    /**
     * The whole address goes as one string field named data; editAddress and saveAddress differ
     * only by endpoint.
     */
    @FormUrlEncoded
    @POST("front/appclient/member/token/updateUserAddress")
    Observable<HttpResult2<Object>> editAddress(
            @Field("appToken") String appToken,
            @Field("data") String data
    );

    @FormUrlEncoded
    @POST("front/appclient/member/token/addUserAddress")
    Observable<HttpResult2<Object>> saveAddress(
            @Field("appToken") String appToken,
            @Field("data") String data
    );

    @FormUrlEncoded
    @POST("front/appclient/member/token/deleteUserAddress")
    Observable<HttpResult2<Object>> deleteAddress(
            @Field("appToken") String appToken,
            @Field("id") String id
    );

    //===发现好货模块===
    @FormUrlEncoded
    @POST("front/appclient/invoice/token/invoiceInfo")
    Observable<HttpResult<List<InvoiceBean>>> getInvoice(
            @Field("appToken") String appToken,
            @Field("clientMemberId") String clientMemberId
    );

    /**
     * The invoice is sent as one string field, invoiceJsondata; saveInvoice and updateInvoice
     * share this shape and both return an InvoiceResult.
     */
    @FormUrlEncoded
    @POST("front/appclient/invoice/token/saveInvoice")
    Observable<HttpResult2<InvoiceResult>> saveInvoice(
            @Field("appToken") String appToken,
            @Field("invoiceJsondata") String invoiceJsondata
    );

    @FormUrlEncoded
    @POST("front/appclient/invoice/token/updateInvoice")
    Observable<HttpResult2<InvoiceResult>> updateInvoice(
            @Field("appToken") String appToken,
            @Field("invoiceJsondata") String invoiceJsondata
    );

    /**
     * Unlike most token endpoints this one also posts memberId, ahead of appToken.
     */
    @FormUrlEncoded
    @POST("front/appclient/productreq/token/productHdrList")
    Observable<HttpResult<List<GoodListBean>>> getFindGoodList(
            @Field("memberId") String memberId,
            @Field("appToken") String appToken,
            @Field("page") String page,
            @Field("count") String count
    );

    @FormUrlEncoded
    @POST("front/appclient/productreq/token/productKeepList")
    Observable<HttpResult<List<FgGoodBean>>> getOrderedList(
            @Field("appToken") String appToken,
            @Field("page") String page,
            @Field("count") String count
    );

    /**
     * Several Java names differ from their wire names: offerId is posted as offerIds and address
     * as addressJson. The attrs parse into CommonSingleHttpResult, whose mainOrderId field holds
     * the order id.
     */
    @FormUrlEncoded
    @POST("front/appclient/productreq/token/productReqPay")
    Observable<HttpResult2<CommonSingleHttpResult>> submitOrder(
            @Field("appToken") String appToken,
            @Field("offerIds") String offerId,
            @Field("clientMemberId") String clientMemberId,
            @Field("shippingFee") String shippingFee,
            @Field("priceType") String priceType,
            @Field("orderMessage") String orderMessage,
            @Field("addressJson") String address,
            @Field("invoiceId") String
                    invoiceId,
            @Field("payType") String payType
    );

    /**
     * The productRequestListJsonStr argument is a JSONArray rather than a String, and Retrofit
     * form-encodes it from its string form.
     */
    @FormUrlEncoded
    @POST("front/appclient/productreq/token/addProductHdr")
    Observable<HttpResult2<Object>> submitGoodDemand(
            @Field("address") String address,
            @Field("appToken") String appToken,
            @Field("clientMemberId") String clientMemberId,
            @Field("area") String area,
            @Field("remark") String mark,
            @Field("productRequestListJsonStr") JSONArray joGood);

}
