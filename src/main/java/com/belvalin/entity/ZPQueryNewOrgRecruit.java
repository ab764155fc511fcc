/*
 * Plain holder for five string values, with getters, setters, two constructors and toString.
 * Values are stored exactly as given, with no checks.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class ZPQueryNewOrgRecruit implements Serializable {

	private String acb200;
	private String aab004;
	private String aae005;
	private String aae006;
	private String aab019;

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

	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

	public String getAae006() {
		return aae006;
	}

	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}

	public String getAab019() {
		return aab019;
	}

	public void setAab019(String aab019) {
		this.aab019 = aab019;
	}

	@Override
	public String toString() {
		// The label QueryNewOrgRecruit drops the ZP prefix, so the printed text does not match the
		// class name.
		return "QueryNewOrgRecruit [acb200=" + acb200 + ", aab004=" + aab004
				+ ", aae005=" + aae005 + ", aae006=" + aae006 + ", aab019="
				+ aab019 + "]";
	}

	/**
	 * All five fields stay null until they are set.
	 */
	public ZPQueryNewOrgRecruit() {
		super();
	}

	/**
	 * Arguments map in field order: acb200, aab004, aae005, aae006, aab019. Because all are
	 * strings, a misordered call compiles and stores values in the wrong fields.
	 */
	public ZPQueryNewOrgRecruit(String acb200, String aab004, String aae005,
			String aae006, String aab019) {
		super();
		this.acb200 = acb200;
		this.aab004 = aab004;
		this.aae005 = aae005;
		this.aae006 = aae006;
		this.aab019 = aab019;
	}

}
