package com.talrotro.yiqiquan.modules.order.bean;

/**
 * Bank account a team-buy payment bill is paid to; parsed from the bill's "bankAccount" JSON.
 */
public class AccountBean {

    private String bankAccountNum;  //银行账号
    private String bankName;        //开户银行
    private String company;         //公司名称

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCompany() {
        return company;
    }
}
