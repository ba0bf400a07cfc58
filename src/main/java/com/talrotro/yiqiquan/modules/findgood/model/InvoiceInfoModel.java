package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;

import java.util.List;

/**
 * Reads the invoices of a client. Save and update both take the invoice as one string and report
 * an InvoiceResult.
 */
public interface InvoiceInfoModel {
    void getInvoice(String appToken, String clientMemberId, MySubscriber<List<InvoiceBean>> subscriber);

    void saveInvoice(String appToken, String invoice, MySubscriber<InvoiceResult> subscriber);

    void updateInvoice(String appToken, String invoice, MySubscriber<InvoiceResult> subscriber);
}
