/*
 * Holds one person's designated-medical-institution filing record as 22 String fields. These cover
 * personal details, insured-location and handling-institution names and IDs, filing category and
 * status, referral and sign-off dates, and this year's admission count, remaining benefits and
 * pooled-fund balance. No constructor is declared, so every field starts null until its setter
 * runs. Each setter returns this so calls chain, and each getter returns the stored value
 * unchanged. The class implements Serializable and parses nothing, so dates, counts and amounts
 * stay as text.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * 定点医疗机构
 */
public class HospitalBean1 implements Serializable {
    /**
     * Stored as text; the class keeps whatever tier value is set and applies no range to it.
     */
    private String jmjfdc;//居民缴费档次
    private String grbh;//个人编号
    private String sbkkh;//社保卡卡号
    /**
     * The 0/1/2 codes in the field comment are not checked here, so any String, or null, is
     * accepted.
     */
    private String badjzt;//备案点基准台账人员(0,1,2)备案点为本人2
    private String zzrq;//转诊日期
    private String jydjgbh;//经办定点机构编号
    /**
     * Birth date and gender are free text, and no format or allowed values are enforced for
     * either.
     */
    private String csrq;//出生日期
    private String xb;//性别
    private String lxdh;//联系电话
    /**
     * This year's remaining benefit range, admission count (bnyzycs) and pooled-fund balance
     * (tczfqk) are all Strings, so comparing or summing them needs parsing by the caller.
     */
    private String bnynrtcfw;//本年1月1日对应年度剩余待遇范围(住院用)
    /**
     * jbjgid and xjjbjgid are separate IDs at two levels, and the class neither links them nor
     * checks one against the other.
     */
    private String jbjgid;//备案点建档立卡机构ID
    private String qsrq;//签收人签收日期
    private String xm;//姓名
    private String balb;//备案类别
    private String cbdxjjgmc;//参保地县级机构名称
    private String bz;//备注
    private String bnyzycs;//本年1月1日对应年度住院次数
    private String jydjgmc;//经办定点机构名称
    /**
     * The personal ID number is kept verbatim; nothing trims or validates it.
     */
    private String sfzhm;//个人身份证号
    private String xjjbjgid;//备案点所在县建档立卡机构ID
    private String cbdjgmc;//参保地机构名称
    private String tczfqk;//统筹支付情况(统筹支付剩余限额)

    public String getTczfqk() {
        return tczfqk;
    }

    /**
     * Returns this, so new HospitalBean1().setTczfqk(a).setXm(b) sets two fields in one chain.
     */
    public HospitalBean1 setTczfqk(String tczfqk) {
        this.tczfqk = tczfqk;
        return this;
    }

    public String getCbdjgmc() {
        return cbdjgmc;
    }

    public HospitalBean1 setCbdjgmc(String cbdjgmc) {
        this.cbdjgmc = cbdjgmc;
        return this;
    }

    public String getXjjbjgid() {
        return xjjbjgid;
    }

    public HospitalBean1 setXjjbjgid(String xjjbjgid) {
        this.xjjbjgid = xjjbjgid;
        return this;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public HospitalBean1 setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
        return this;
    }

    public String getJydjgmc() {
        return jydjgmc;
    }

    public HospitalBean1 setJydjgmc(String jydjgmc) {
        this.jydjgmc = jydjgmc;
        return this;
    }

    public String getBnyzycs() {
        return bnyzycs;
    }

    public HospitalBean1 setBnyzycs(String bnyzycs) {
        this.bnyzycs = bnyzycs;
        return this;
    }

    public String getBz() {
        return bz;
    }

    public HospitalBean1 setBz(String bz) {
        this.bz = bz;
        return this;
    }

    public String getCbdxjjgmc() {
        return cbdxjjgmc;
    }

    public HospitalBean1 setCbdxjjgmc(String cbdxjjgmc) {
        this.cbdxjjgmc = cbdxjjgmc;
        return this;
    }

    public String getBalb() {
        return balb;
    }

    public HospitalBean1 setBalb(String balb) {
        this.balb = balb;
        return this;
    }

    public String getXm() {
        return xm;
    }

    public HospitalBean1 setXm(String xm) {
        this.xm = xm;
        return this;
    }

    public String getQsrq() {
        return qsrq;
    }

    public HospitalBean1 setQsrq(String qsrq) {
        this.qsrq = qsrq;
        return this;
    }

    public String getJbjgid() {
        return jbjgid;
    }

    public HospitalBean1 setJbjgid(String jbjgid) {
        this.jbjgid = jbjgid;
        return this;
    }

    public String getBnynrtcfw() {
        return bnynrtcfw;
    }

    public HospitalBean1 setBnynrtcfw(String bnynrtcfw) {
        this.bnynrtcfw = bnynrtcfw;
        return this;
    }

    public String getLxdh() {
        return lxdh;
    }

    public HospitalBean1 setLxdh(String lxdh) {
        this.lxdh = lxdh;
        return this;
    }

    public String getXb() {
        return xb;
    }

    public HospitalBean1 setXb(String xb) {
        this.xb = xb;
        return this;
    }

    public String getCsrq() {
        return csrq;
    }

    public HospitalBean1 setCsrq(String csrq) {
        this.csrq = csrq;
        return this;
    }

    public String getJydjgbh() {
        return jydjgbh;
    }

    public HospitalBean1 setJydjgbh(String jydjgbh) {
        this.jydjgbh = jydjgbh;
        return this;
    }

    public String getZzrq() {
        return zzrq;
    }

    public HospitalBean1 setZzrq(String zzrq) {
        this.zzrq = zzrq;
        return this;
    }

    public String getBadjzt() {
        return badjzt;
    }

    /**
     * Overwrites the status string without checking it against the 0/1/2 codes.
     */
    public HospitalBean1 setBadjzt(String badjzt) {
        this.badjzt = badjzt;
        return this;
    }

    public String getSbkkh() {
        return sbkkh;
    }

    public HospitalBean1 setSbkkh(String sbkkh) {
        this.sbkkh = sbkkh;
        return this;
    }

    public String getGrbh() {
        return grbh;
    }

    public HospitalBean1 setGrbh(String grbh) {
        this.grbh = grbh;
        return this;
    }

    public String getJmjfdc() {
        return jmjfdc;
    }

    public HospitalBean1 setJmjfdc(String jmjfdc) {
        this.jmjfdc = jmjfdc;
        return this;
    }
}
