/*
 * Holds five text values in a Serializable bean with getters, setters, a no-argument constructor
 * and an all-field constructor. toString prints the values in declaration order.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the version Java derives from the class shape changes with
 * any field edit, and data serialized before that edit no longer reads back.
 */
public class QueryNewOrgRecruit implements Serializable {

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
		return "QueryNewOrgRecruit [acb200=" + acb200 + ", aab004=" + aab004 + ", aae005=" + aae005 + ", aae006="
				+ aae006 + ", aab019=" + aab019 + "]";
	}
	public QueryNewOrgRecruit() {
		super();
	}
	/**
	 * The five String parameters follow field order, acb200 through aab019. Swapped arguments
	 * still compile and silently land in the wrong fields.
	 */
	public QueryNewOrgRecruit(String acb200, String aab004, String aae005, String aae006, String aab019) {
		super();
		this.acb200 = acb200;
		this.aab004 = aab004;
		this.aae005 = aae005;
		this.aae006 = aae006;
		this.aab019 = aab019;
	}
	
	
}
