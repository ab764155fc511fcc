/*
 * Plain holder for four string values, with getters, setters, an all-argument constructor and
 * toString. Nothing is validated, and the no-argument constructor leaves all four null.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class ZPQueryLargestRecruitPosition implements Serializable {

	private String acb210;
	private String aca112;
	private String acb200;
	private String acb240;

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

	public String getAcb200() {
		return acb200;
	}

	public void setAcb200(String acb200) {
		this.acb200 = acb200;
	}

	public String getAcb240() {
		return acb240;
	}

	public void setAcb240(String acb240) {
		this.acb240 = acb240;
	}

	/**
	 * Arguments map in field order: acb210, aca112, acb200, acb240. All are strings, so a swap
	 * compiles silently.
	 */
	public ZPQueryLargestRecruitPosition(String acb210, String aca112, String acb200,
			String acb240) {
		super();
		this.acb210 = acb210;
		this.aca112 = aca112;
		this.acb200 = acb200;
		this.acb240 = acb240;
	}

	public ZPQueryLargestRecruitPosition() {
		super();
	}

	@Override
	public String toString() {
		// The printed label omits the ZP prefix of the class name, and unset fields print as the
		// text null.
		return "QueryLargestRecruitPosition [acb210=" + acb210 + ", aca112="
				+ aca112 + ", acb200=" + acb200 + ", acb240=" + acb240 + "]";
	}

}
