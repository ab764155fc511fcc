/*
 * Holds one designated medical institution's list entry, the hospital name and type plus two
 * further names, all as Strings. It can be built empty or with all four values, and each setter
 * returns this for chaining.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * 定点医疗机构列表
 */
public class HospitalBean implements Serializable {
    /**
     * These fields are package-private. Other classes in com.belvalin.entity can read and
     * write them directly and bypass the chained setters.
     */
    String yymc;//医院名称
    String yyjb;//医院类型
    String sbjgmc;
    String sjxzqhmc;

    /**
     * Leaves all four fields null.
     */
    public HospitalBean() {
    }

    /**
     * Arguments go in the order yymc, yyjb, sbjgmc, sjxzqhmc, and because all four are Strings,
     * swapping two of them still compiles.
     */
    public HospitalBean(String yymc, String yyjb, String sbjgmc, String sjxzqhmc) {
        this.yymc = yymc;
        this.yyjb = yyjb;
        this.sbjgmc = sbjgmc;
        this.sjxzqhmc = sjxzqhmc;
    }

    public String getYymc() {
        return yymc;
    }

    public HospitalBean setYymc(String yymc) {
        this.yymc = yymc;
        return this;
    }

    public String getYyjb() {
        return yyjb;
    }

    public HospitalBean setYyjb(String yyjb) {
        this.yyjb = yyjb;
        return this;
    }

    public String getSjxzqhmc() {
        return sjxzqhmc;
    }

    public HospitalBean setSjxzqhmc(String sjxzqhmc) {
        this.sjxzqhmc = sjxzqhmc;
        return this;
    }

    public String getSbjgmc() {
        return sbjgmc;
    }

    public HospitalBean setSbjgmc(String sbjgmc) {
        this.sbjgmc = sbjgmc;
        return this;
    }
}
