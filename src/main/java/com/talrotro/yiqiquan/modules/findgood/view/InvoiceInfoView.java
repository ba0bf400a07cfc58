/*
 * View contract for invoice data: it receives a list of InvoiceBean entries, and an InvoiceResult
 * after a save or an update succeeds.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceBean;
import com.talrotro.yiqiquan.modules.findgood.bean.InvoiceResult;

import java.util.List;

public interface InvoiceInfoView extends BaseView {
    void setInvoiceInfo(List<InvoiceBean> invoiceBeanList);

    void onSaveSuccess(InvoiceResult invoiceResult);

    void onUpdateSuccess(InvoiceResult invoiceResult);
}
