/*
 * Holds one temporary filing record about an employee's labour contract as 32 String fields. These
 * cover contract identifiers, employment and probation periods, the dates and reasons for ending,
 * terminating, converting or restoring the contract, and compensation figures. No constructor is
 * declared, so an instance starts with every field null and is filled through setters that return
 * this, which lets calls chain. The class does no parsing or checking, so dates, counts and
 * amounts are kept exactly as the caller passes them, and Serializable lets an instance be written
 * out whole.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * 临时备案
 */
public class BackupCaseBean implements Serializable {
    /**
     * Both identifiers are plain Strings; the class enforces no uniqueness or format rule on them.
     */
    private String ygbaxxbh;//员工备案信息表号
    private String ldhtbh;//劳动合同编号
    /**
     * Yes/no answers such as this one, sfzfjjbcj and sfnmg are Strings, not booleans, so the
     * caller's encoding is kept unchanged and null means not set.
     */
    private String sfqdldht;//是否签订劳动合同
    private String zglb;//职工类别
    /**
     * Although it holds a count, xdcs is a String, so any arithmetic needs parsing by the caller.
     */
    private String xdcs;//行动次数
    private String hth;//合同号
    private String ygxs;//员工性质
    /**
     * Start and end dates here and in the fields below are Strings with no format imposed, and
     * nothing checks that a start comes before its end.
     */
    private String ygqsrq;//用工起始日期
    private String ygzzrq;//用工终止日期
    private String htzt;//合同状态
    private String htlb;//合同类别
    private String syqqsrq;//试用期起始日期
    /**
     * Its comment names both an end date and a probation flag, but the field is a single String,
     * and the class does not tell the two apart.
     */
    private String syqzzrq;//试用期终止日期,是否试用期
    private String dwmc;//单位名称
    private String htqxqsrq;//合同期限起始日期
    private String htqxzzrq;//合同期限终止日期
    private String htqxbgrq;//合同期限变更日期
    private String htjcrq;//合同解除日期
    private String sfzfjjbcj;//是否支付经济补偿金
    /**
     * These three money and month figures are Strings, and the class computes nothing from them,
     * so zzfje is not derived from bcys or jchzzqypjgz here.
     */
    private String jchzzqypjgz;//解除合同前企业平均工资（元／月）
    private String bcys;//补偿月数
    private String zzfje;//支付经济补偿金额
    private String sfnmg;//是否农民工
    private String htjcyy;//合同解除原因
    private String htzzrq;//合同终止日期
    private String htzzyy;//合同终止原因
    private String yyjyj;//用人单位建议
    private String basj;//备案日期
    /**
     * The conversion pair (htzhzrq, htzhzyy) and the restoration pair (hthfrq, hthfyy) are
     * independent fields, so setting a reason neither requires nor sets its date.
     */
    private String htzhzrq;//合同转换日期
    private String htzhzyy;//合同转换原因
    private String hthfrq;//合同恢复日期
    private String hthfyy;//合同恢复原因简要说明

    public String getYgbaxxbh() {
        return ygbaxxbh;
    }

    /**
     * Returns this so setters can chain: new BackupCaseBean().setYgbaxxbh(a).setLdhtbh(b) sets two
     * fields in one expression.
     */
    public BackupCaseBean setYgbaxxbh(String ygbaxxbh) {
        this.ygbaxxbh = ygbaxxbh;
        return this;
    }

    public String getLdhtbh() {
        return ldhtbh;
    }

    public BackupCaseBean setLdhtbh(String ldhtbh) {
        this.ldhtbh = ldhtbh;
        return this;
    }

    public String getSfqdldht() {
        return sfqdldht;
    }

    public BackupCaseBean setSfqdldht(String sfqdldht) {
        this.sfqdldht = sfqdldht;
        return this;
    }

    public String getZglb() {
        return zglb;
    }

    public BackupCaseBean setZglb(String zglb) {
        this.zglb = zglb;
        return this;
    }

    public String getXdcs() {
        return xdcs;
    }

    public BackupCaseBean setXdcs(String xdcs) {
        this.xdcs = xdcs;
        return this;
    }

    public String getHth() {
        return hth;
    }

    public BackupCaseBean setHth(String hth) {
        this.hth = hth;
        return this;
    }

    public String getYgxs() {
        return ygxs;
    }

    public BackupCaseBean setYgxs(String ygxs) {
        this.ygxs = ygxs;
        return this;
    }

    public String getYgqsrq() {
        return ygqsrq;
    }

    public BackupCaseBean setYgqsrq(String ygqsrq) {
        this.ygqsrq = ygqsrq;
        return this;
    }

    public String getYgzzrq() {
        return ygzzrq;
    }

    public BackupCaseBean setYgzzrq(String ygzzrq) {
        this.ygzzrq = ygzzrq;
        return this;
    }

    public String getHtzt() {
        return htzt;
    }

    public BackupCaseBean setHtzt(String htzt) {
        this.htzt = htzt;
        return this;
    }

    public String getHtlb() {
        return htlb;
    }

    public BackupCaseBean setHtlb(String htlb) {
        this.htlb = htlb;
        return this;
    }

    public String getSyqqsrq() {
        return syqqsrq;
    }

    public BackupCaseBean setSyqqsrq(String syqqsrq) {
        this.syqqsrq = syqqsrq;
        return this;
    }

    public String getSyqzzrq() {
        return syqzzrq;
    }

    public BackupCaseBean setSyqzzrq(String syqzzrq) {
        this.syqzzrq = syqzzrq;
        return this;
    }

    public String getDwmc() {
        return dwmc;
    }

    public BackupCaseBean setDwmc(String dwmc) {
        this.dwmc = dwmc;
        return this;
    }

    public String getHtqxqsrq() {
        return htqxqsrq;
    }

    public BackupCaseBean setHtqxqsrq(String htqxqsrq) {
        this.htqxqsrq = htqxqsrq;
        return this;
    }

    public String getHtqxzzrq() {
        return htqxzzrq;
    }

    public BackupCaseBean setHtqxzzrq(String htqxzzrq) {
        this.htqxzzrq = htqxzzrq;
        return this;
    }

    public String getHtqxbgrq() {
        return htqxbgrq;
    }

    public BackupCaseBean setHtqxbgrq(String htqxbgrq) {
        this.htqxbgrq = htqxbgrq;
        return this;
    }

    public String getHtjcrq() {
        return htjcrq;
    }

    public BackupCaseBean setHtjcrq(String htjcrq) {
        this.htjcrq = htjcrq;
        return this;
    }

    public String getSfzfjjbcj() {
        return sfzfjjbcj;
    }

    public BackupCaseBean setSfzfjjbcj(String sfzfjjbcj) {
        this.sfzfjjbcj = sfzfjjbcj;
        return this;
    }

    public String getJchzzqypjgz() {
        return jchzzqypjgz;
    }

    public BackupCaseBean setJchzzqypjgz(String jchzzqypjgz) {
        this.jchzzqypjgz = jchzzqypjgz;
        return this;
    }

    public String getBcys() {
        return bcys;
    }

    /**
     * Accepts any String, including null or empty, without validation, as every setter in the
     * class does.
     */
    public BackupCaseBean setBcys(String bcys) {
        this.bcys = bcys;
        return this;
    }

    public String getZzfje() {
        return zzfje;
    }

    public BackupCaseBean setZzfje(String zzfje) {
        this.zzfje = zzfje;
        return this;
    }

    public String getSfnmg() {
        return sfnmg;
    }

    public BackupCaseBean setSfnmg(String sfnmg) {
        this.sfnmg = sfnmg;
        return this;
    }

    public String getHtjcyy() {
        return htjcyy;
    }

    public BackupCaseBean setHtjcyy(String htjcyy) {
        this.htjcyy = htjcyy;
        return this;
    }

    public String getHtzzrq() {
        return htzzrq;
    }

    public BackupCaseBean setHtzzrq(String htzzrq) {
        this.htzzrq = htzzrq;
        return this;
    }

    public String getHtzzyy() {
        return htzzyy;
    }

    public BackupCaseBean setHtzzyy(String htzzyy) {
        this.htzzyy = htzzyy;
        return this;
    }

    public String getBasj() {
        return basj;
    }

    public BackupCaseBean setBasj(String basj) {
        this.basj = basj;
        return this;
    }

    public String getYyjyj() {
        return yyjyj;
    }

    public BackupCaseBean setYyjyj(String yyjyj) {
        this.yyjyj = yyjyj;
        return this;
    }

    public String getHtzhzrq() {
        return htzhzrq;
    }

    public BackupCaseBean setHtzhzrq(String htzhzrq) {
        this.htzhzrq = htzhzrq;
        return this;
    }

    public String getHtzhzyy() {
        return htzhzyy;
    }

    public BackupCaseBean setHtzhzyy(String htzhzyy) {
        this.htzhzyy = htzhzyy;
        return this;
    }

    public String getHthfrq() {
        return hthfrq;
    }

    public BackupCaseBean setHthfrq(String hthfrq) {
        this.hthfrq = hthfrq;
        return this;
    }

    public String getHthfyy() {
        return hthfyy;
    }

    /**
     * Like the other setters, this one overwrites the previous value and keeps no record of the
     * old one.
     */
    public BackupCaseBean setHthfyy(String hthfyy) {
        this.hthfyy = hthfyy;
        return this;
    }
}
