/*
 * Holds six text values in a Serializable bean with setters and getters, an all-field constructor
 * and a no-argument constructor. toString lists them in declaration order.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * stops earlier serialized forms from reading back.
 */
public class QueryPostInfo implements Serializable {	
	/**
	 * acb200 and aab004 share names with QueryNewOrgRecruit, while acb210 and aca112 share names
	 * with QueryLargestRecruitPosition.
	 */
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
		return "QueryPostInfo [acb200=" + acb200 + ", aab004=" + aab004 + ", acb210=" + acb210 + ", aca112=" + aca112
				+ ", aae397=" + aae397 + ", acb216=" + acb216 + "]";
	}
	public QueryPostInfo(String acb200, String aab004, String acb210, String aca112, String aae397, String acb216) {
		super();
		this.acb200 = acb200;
		this.aab004 = aab004;
		this.acb210 = acb210;
		this.aca112 = aca112;
		this.aae397 = aae397;
		this.acb216 = acb216;
	}
	public QueryPostInfo() {
		super();
	}
	
	
}
