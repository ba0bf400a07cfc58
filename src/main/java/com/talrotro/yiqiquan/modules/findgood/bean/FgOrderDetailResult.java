package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * Reply of the order-detail request: the order, its invoice and the bank account to pay to.
 */
public class FgOrderDetailResult extends BaseBean {

    private Order order;
    private InvoiceBean invoice;
    private BankAccount bankAccount;

    public Order getOrder() {
        return order;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }
}
