/*
 * Holds nf and sfzhm, set once by the constructor; no accessors exist.
 */
package com.belvalin.dao;

public class PersonBean {
    private String nf;
    private String sfzhm;

    public PersonBean(String nf, String sfzhm) {
        this.nf = nf;
        this.sfzhm = sfzhm;
    }
}
