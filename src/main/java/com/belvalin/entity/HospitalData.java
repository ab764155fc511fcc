/*
 * Holds the detail record of one hospital as six Strings: name, code, an ID, address, phone and
 * institution type. No constructor is declared, so every field starts null, and each setter
 * returns this for chaining without validating its input.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * 医院详细信息
 */
public class HospitalData implements Serializable {
    private String yymc;//医院名称
    private String yybm;//医院编码
    private String jbjgid;//建档立卡ID
    private String dz;//地址
    private String dh;//电话
    /**
     * Institution type is free text, and the examples in its comment are not enforced as a fixed
     * set.
     */
    private String yljglx;//医疗机构类型（二级综合、口腔诊所、卫生所（站）等）

    public String getYybm() {
        return yybm;
    }

    /**
     * Returns this, so new HospitalData().setYybm(a).setYymc(b) sets two fields in one chain.
     */
    public HospitalData setYybm(String yybm) {
        this.yybm = yybm;
        return this;
    }

    public String getYymc() {
        return yymc;
    }

    public HospitalData setYymc(String yymc) {
        this.yymc = yymc;
        return this;
    }

    public String getJbjgid() {
        return jbjgid;
    }

    public HospitalData setJbjgid(String jbjgid) {
        this.jbjgid = jbjgid;
        return this;
    }

    public String getDz() {
        return dz;
    }

    public HospitalData setDz(String dz) {
        this.dz = dz;
        return this;
    }

    public String getDh() {
        return dh;
    }

    public HospitalData setDh(String dh) {
        this.dh = dh;
        return this;
    }

    public String getYljglx() {
        return yljglx;
    }

    public HospitalData setYljglx(String yljglx) {
        this.yljglx = yljglx;
        return this;
    }
}
