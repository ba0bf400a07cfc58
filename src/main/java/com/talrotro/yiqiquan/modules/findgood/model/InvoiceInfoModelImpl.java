/*
 * Reads a client's invoice profiles and saves or updates one. getInvoice maps its reply with
 * ResultFunc into a List of InvoiceBean. saveInvoice and updateInvoice each take the profile as
 * one string and map the reply with ResultFuncAttrs into an InvoiceResult; they differ only in the
 * service method they call.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;

import java.util.List;

/**
 * 发票: invoice/token/invoiceInfo (列表在 data 中), saveInvoice / updateInvoice (结果在 attrs 中)。
 */
public class InvoiceInfoModelImpl implements InvoiceInfoModel {

    /**
     * clientMemberId picks whose profiles come back; the list may be empty.
     */
    @Override
    public void getInvoice(String appToken, String clientMemberId, MySubscriber<List<InvoiceBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getInvoice(appToken, clientMemberId).map(new ResultFunc<List<InvoiceBean>>()), subscriber);
    }

    /**
     * Nothing here looks at the invoice content, so choosing save or update is up to the caller.
     */
    @Override
    public void saveInvoice(String appToken, String invoice, MySubscriber<InvoiceResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .saveInvoice(appToken, invoice).map(new ResultFuncAttrs<InvoiceResult>()), subscriber);
    }

    @Override
    public void updateInvoice(String appToken, String invoice, MySubscriber<InvoiceResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .updateInvoice(appToken, invoice).map(new ResultFuncAttrs<InvoiceResult>()), subscriber);
    }
}
