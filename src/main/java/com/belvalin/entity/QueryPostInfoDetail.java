/*
 * Holds six text values in a Serializable bean that can be built empty or from all six values in
 * declaration order. Each value has a getter and setter, and toString prints all six.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form depends on the class shape, and changing
 * any field makes older serialized instances unreadable.
 */
public class QueryPostInfoDetail implements Serializable {

	/**
	 * aab004, aca112 and aae397 share names with QueryPostInfo, and aae005 shares its name with
	 * QueryNewOrgRecruit. Unlike QueryPostInfo, this class has no acb200 field.
	 */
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
		return "QueryPostInfoDetail [aab004=" + aab004 + ", aca112=" + aca112 + ", aae397=" + aae397 + ", acb202="
				+ acb202 + ", aae004=" + aae004 + ", aae005=" + aae005 + "]";
	}
	public QueryPostInfoDetail(String aab004, String aca112, String aae397, String acb202, String aae004,
			String aae005) {
		super();
		this.aab004 = aab004;
		this.aca112 = aca112;
		this.aae397 = aae397;
		this.acb202 = acb202;
		this.aae004 = aae004;
		this.aae005 = aae005;
	}
	public QueryPostInfoDetail() {
		super();
	}
	
	
	
	
}
