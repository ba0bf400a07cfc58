/*
 * Declares reading a client's invoices, and saving or updating one invoice passed as a single
 * string.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface InvoiceInfoPresenter {
    void doGetInvoiceInfo(String appToken, String clientMemberId);

    void doSaveInvoice(String appToken, String invoiceJson);

    void doUpdateInvoice(String appToken, String invoiceJson);
}
