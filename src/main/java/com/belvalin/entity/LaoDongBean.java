/*
 * Holds five text values for one record; each setter returns the same object, so a record can be
 * filled in one chained expression. It is Serializable, so a filled record can be passed whole
 * through Java serialization.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class LaoDongBean implements Serializable{
	private String ajid;
	private String dwmc;
	private String ajmc;
	private String larq;
	private String ajzt;
	public String getAjid() {
		return ajid;
	}
	public LaoDongBean setAjid(String ajid) {
		this.ajid = ajid;
		return this;
	}
	public String getDwmc() {
		return dwmc;
	}
	public LaoDongBean setDwmc(String dwmc) {
		this.dwmc = dwmc;
		return this;
	}
	public String getAjmc() {
		return ajmc;
	}
	public LaoDongBean setAjmc(String ajmc) {
		this.ajmc = ajmc;
		return this;
	}
	public String getLarq() {
		return larq;
	}
	public LaoDongBean setLarq(String larq) {
		this.larq = larq;
		return this;
	}
	public String getAjzt() {
		return ajzt;
	}
	public LaoDongBean setAjzt(String ajzt) {
		this.ajzt = ajzt;
		return this;
	}
	
	
}
