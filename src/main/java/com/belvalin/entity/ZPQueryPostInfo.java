/*
 * Plain holder for six string values, with getters, setters, an all-argument constructor, a
 * no-argument constructor and toString. Every setter and constructor stores its values unchecked.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class ZPQueryPostInfo implements Serializable {

	private String acb200;
	private String aab004;
	private String acb210;
	private String aca112;
	private String aae397;
	private String acb216;

	public String getAcb200() {
		return acb200;
	}

	public void setAcb200(String acb200) {
		this.acb200 = acb200;
	}

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}

	public String getAcb210() {
		return acb210;
	}

	public void setAcb210(String acb210) {
		this.acb210 = acb210;
	}

	public String getAca112() {
		return aca112;
	}

	public void setAca112(String aca112) {
		this.aca112 = aca112;
	}

	public String getAae397() {
		return aae397;
	}

	public void setAae397(String aae397) {
		this.aae397 = aae397;
	}

	public String getAcb216() {
		return acb216;
	}

	public void setAcb216(String acb216) {
		this.acb216 = acb216;
	}

	@Override
	public String toString() {
		// The label QueryPostInfo drops the ZP prefix. Every field is printed, and a null one
		// appears as the text null.
		return "QueryPostInfo [acb200=" + acb200 + ", aab004=" + aab004
				+ ", acb210=" + acb210 + ", aca112=" + aca112 + ", aae397="
				+ aae397 + ", acb216=" + acb216 + "]";
	}

	/**
	 * Arguments map in field order: acb200, aab004, acb210, aca112, aae397, acb216. All are
	 * strings, so swapped arguments compile silently and fill the wrong fields.
	 */
	public ZPQueryPostInfo(String acb200, String aab004, String acb210,
			String aca112, String aae397, String acb216) {
		super();
		this.acb200 = acb200;
		this.aab004 = aab004;
		this.acb210 = acb210;
		this.aca112 = aca112;
		this.aae397 = aae397;
		this.acb216 = acb216;
	}

	/**
	 * Leaves all six fields null until their setters are called.
	 */
	public ZPQueryPostInfo() {
		super();
	}

}
