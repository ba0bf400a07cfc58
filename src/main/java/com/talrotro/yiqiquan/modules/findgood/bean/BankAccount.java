/*
 * Holds one bank account record tied to a member through plain get/set pairs with no checks, so
 * any field reads 0 or null until it is set.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

public class BankAccount {
    private int memberBankAccountId;
    private int memberId;
    private String bankAccountNum;
    private String bankName;
    private String company;
    /**
     * Stored as an int flag rather than a boolean; the class gives no meaning to any particular
     * value.
     */
    private int isDefault;

    public int getMemberBankAccountId() {
        return memberBankAccountId;
    }

    public void setMemberBankAccountId(int memberBankAccountId) {
        this.memberBankAccountId = memberBankAccountId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * The bankAccountNum field is reached only through this getBankAccountNu/setBankAccountNu
     * pair, so callers must use these names.
     */
    public String getBankAccountNu() {
        return bankAccountNum;
    }

    public void setBankAccountNu(String bankAccountNu) {
        this.bankAccountNum = bankAccountNu;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
