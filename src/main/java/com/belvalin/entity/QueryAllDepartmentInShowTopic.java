/*
 * A record of five text values, all set once by the constructor and read through getters. Being
 * Serializable, it can travel in an Intent extra or a Bundle between screens.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class QueryAllDepartmentInShowTopic implements Serializable {

	private String aab001;
	private String aab004;
	private String aae005;
	private String aae006;
	private String aab019;

	public String getAab001() {
		return aab001;
	}

	public String getAab004() {
		return aab004;
	}

	public String getAae005() {
		return aae005;
	}

	public String getAae006() {
		return aae006;
	}

	public String getAab019() {
		return aab019;
	}

	public QueryAllDepartmentInShowTopic(String aab001, String aab004, String aae005,
			String aae006, String aab019) {
		super();
		this.aab001 = aab001;
		this.aab004 = aab004;
		this.aae005 = aae005;
		this.aae006 = aae006;
		this.aab019 = aab019;
	}

}
