/*
 * Holds six text values in a Serializable bean that is built empty or from all six values. Each
 * value has a getter and setter, and toString lists them in declaration order.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes the version from the class shape, so adding,
 * removing or renaming a field breaks reading of earlier serialized data.
 */
public class QueryNewOrgRecruitNull implements Serializable {

	private String acb210;
	private String acb217;
	private String aab004;
	/**
	 * The next three names differ only in their final letter, d, e and f, and they hold the
	 * fourth, fifth and sixth constructor positions in that order, so they are easy to swap
	 * unnoticed.
	 */
	private String acb21d;
	private String acb21e;
	private String acb21f;
	public String getAcb210() {
		return acb210;
	}
	public void setAcb210(String acb210) {
		this.acb210 = acb210;
	}
	public String getAcb217() {
		return acb217;
	}
	public void setAcb217(String acb217) {
		this.acb217 = acb217;
	}
	public String getAab004() {
		return aab004;
	}
	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}
	public String getAcb21d() {
		return acb21d;
	}
	public void setAcb21d(String acb21d) {
		this.acb21d = acb21d;
	}
	public String getAcb21e() {
		return acb21e;
	}
	public void setAcb21e(String acb21e) {
		this.acb21e = acb21e;
	}
	public String getAcb21f() {
		return acb21f;
	}
	public void setAcb21f(String acb21f) {
		this.acb21f = acb21f;
	}
	@Override
	public String toString() {
		return "QueryNewOrgRecruitNull [acb210=" + acb210 + ", acb217=" + acb217 + ", aab004=" + aab004 + ", acb21d="
				+ acb21d + ", acb21e=" + acb21e + ", acb21f=" + acb21f + "]";
	}
	public QueryNewOrgRecruitNull(String acb210, String acb217, String aab004, String acb21d, String acb21e,
			String acb21f) {
		super();
		this.acb210 = acb210;
		this.acb217 = acb217;
		this.aab004 = aab004;
		this.acb21d = acb21d;
		this.acb21e = acb21e;
		this.acb21f = acb21f;
	}
	public QueryNewOrgRecruitNull() {
		super();
	}
	
	
	
}
