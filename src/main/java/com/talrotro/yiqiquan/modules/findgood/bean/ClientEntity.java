/*
 * Describes one client contact as a subclass of IndexableListView.IndexEntity: name, company and
 * mobile, and optionally a member id, address text and province, city and area ids. Each
 * constructor that takes a name hands the true name to the superclass before filling its own
 * fields; the fullest one also passes mobile and company. After construction the setters change
 * only this class's copies, never what was given to the superclass. It is Serializable, and its
 * own fields are all Strings or ints.
 */
package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.common.views.IndexableListView.IndexEntity;

import java.io.Serializable;

public class ClientEntity extends IndexEntity implements Serializable {
    private String memberId;
    private String memberTruename;
    private String memberCompany;
    private String memberMobile;
    private String addressInfo;     //详细地址
    /**
     * Province, city and area ids are ints, so they read 0 when a shorter constructor or the
     * no-arg constructor was used.
     */
    private int memberProvinceid;  //省 id
    private int memberCityid;      //城市 id
    private int memberAreaid;      //区 id
    private String memberAreainfo;
    public ClientEntity(String name, String company, String mobile) {
        super(name);
        this.memberTruename = name;
        this.memberCompany = company;
        this.memberMobile = mobile;
    }

    public ClientEntity(String memberId, String name, String company, String mobile) {
        super(name);
        this.memberId = memberId;
        this.memberTruename = name;
        this.memberCompany = company;
        this.memberMobile = mobile;
    }

    /**
     * Hands the superclass truename, mobile, company in that order, which differs from this
     * constructor's own parameter order; keep both in step when adding arguments.
     */
    public ClientEntity(String memberId,String truename, String company, String mobile, String addressInfo,
                        int memberProvinceid, int memberCityid, int memberAreaid, String memberareainfo) {
        super(truename, mobile, company);
        this.memberId = memberId;
        this.memberTruename = truename;
        this.memberCompany = company;
        this.memberMobile = mobile;
        this.addressInfo = addressInfo;
        this.memberProvinceid = memberProvinceid;
        this.memberCityid = memberCityid;
        this.memberAreaid = memberAreaid;
        this.memberAreainfo = memberareainfo;
    }

    /**
     * Runs IndexEntity's no-arg constructor, so no name reaches the superclass; every field stays
     * null or 0 until set.
     */
    public ClientEntity() {
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberTruename() {
        return memberTruename;
    }

    /**
     * Changes only this field; the name given to the superclass at construction keeps its old
     * value.
     */
    public void setMemberTruename(String memberTruename) {
        this.memberTruename = memberTruename;
    }



    public String getMemberCompany() {
        return memberCompany;
    }

    public void setMemberCompany(String memberCompany) {
        this.memberCompany = memberCompany;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public int getMemberProvinceid() {
        return memberProvinceid;
    }

    public void setMemberProvinceid(int memberProvinceid) {
        this.memberProvinceid = memberProvinceid;
    }

    public int getMemberCityid() {
        return memberCityid;
    }

    public void setMemberCityid(int memberCityid) {
        this.memberCityid = memberCityid;
    }

    public int getMemberAreaid() {
        return memberAreaid;
    }

    public void setMemberAreaid(int memberAreaid) {
        this.memberAreaid = memberAreaid;
    }

    public String getMemberAreainfo() {
        return memberAreainfo;
    }

    public void setMemberAreainfo(String memberAreainfo) {
        this.memberAreainfo = memberAreainfo;
    }



    @Override
    public String toString() {
        return "ClientEntity{" +
                "memberTruename='" + memberTruename + '\'' +
                ", memberCompany='" + memberCompany + '\'' +
                ", memberMobile='" + memberMobile + '\'' +
                '}';
    }
}
