/*
 * Holds three string values whose setters return this, so calls can chain, as in new
 * StateUser().setSfzhm(a).setXm(b).setJyzt(c).
 */
package com.belvalin.entity;

import java.io.Serializable;

public class StateUser implements Serializable {
    //身份证号码
    private String sfzhm;
    // 姓名
    private String xm;
    //就业状态
    private String jyzt;

    public String getSfzhm() {
        return sfzhm;
    }

    public StateUser setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
        return this;
    }

    public String getXm() {
        return xm;
    }

    public StateUser setXm(String xm) {
        this.xm = xm;
        return this;
    }

    public String getJyzt() {
        return jyzt;
    }

    public StateUser setJyzt(String jyzt) {
        this.jyzt = jyzt;
        return this;
    }

    /**
     * Leaves all three fields null. With no toString override, printing shows only the default
     * object text.
     */
    public StateUser() {
    }

    public StateUser(String sfzhm, String xm, String jyzt) {
        this.sfzhm = sfzhm;
        this.xm = xm;
        this.jyzt = jyzt;
    }
}
