/*
 * Plain holder for six string values, with getters, setters, an all-argument constructor, a
 * no-argument constructor and toString. Values are stored as given, with no parsing or checks.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class ZPQueryPostInfoDetail implements Serializable {

	private String aab004;
	private String aca112;
	private String aae397;
	private String acb202;
	private String aae004;
	private String aae005;

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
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

	public String getAcb202() {
		return acb202;
	}

	public void setAcb202(String acb202) {
		this.acb202 = acb202;
	}

	public String getAae004() {
		return aae004;
	}

	public void setAae004(String aae004) {
		this.aae004 = aae004;
	}

	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

	@Override
	public String toString() {
		// The label QueryPostInfoDetail drops the ZP prefix. Every field is printed, and a null
		// one appears as the text null.
		return "QueryPostInfoDetail [aab004=" + aab004 + ", aca112=" + aca112
				+ ", aae397=" + aae397 + ", acb202=" + acb202 + ", aae004="
				+ aae004 + ", aae005=" + aae005 + "]";
	}

	/**
	 * Arguments map in field order: aab004, aca112, aae397, acb202, aae004, aae005. All are
	 * strings, so a misordered call compiles and swaps values silently.
	 */
	public ZPQueryPostInfoDetail(String aab004, String aca112, String aae397,
			String acb202, String aae004, String aae005) {
		super();
		this.aab004 = aab004;
		this.aca112 = aca112;
		this.aae397 = aae397;
		this.acb202 = acb202;
		this.aae004 = aae004;
		this.aae005 = aae005;
	}

	/**
	 * Leaves all six fields null until their setters are called.
	 */
	public ZPQueryPostInfoDetail() {
		super();
	}

}
