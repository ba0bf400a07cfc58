/*
 * Wraps a single InvoiceBean on top of BaseBean; the invoice field stays null until setInvoice is
 * called.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

public class InvoiceResult extends BaseBean {

    private InvoiceBean invoice;

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoiceBean) {
        this.invoice = invoiceBean;
    }
}
