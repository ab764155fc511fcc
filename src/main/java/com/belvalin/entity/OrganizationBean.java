/*
 * Holds four text values with getters and with setters that return the bean for chaining. Unlike
 * several sibling beans it is not Serializable, so it can't go through Java serialization as it
 * is.
 */
package com.belvalin.entity;

public class OrganizationBean {
	private String dwmc;
	private String bh;
	private String gzsm;
	private String zsqk;
	
	public String getGzsm() {
		return gzsm;
	}
	public OrganizationBean setGzsm(String gzsm) {
		this.gzsm = gzsm;
		return this;
	}
	public String getZsqk() {
		return zsqk;
	}
	public OrganizationBean setZsqk(String zsqk) {
		this.zsqk = zsqk;
		return this;
	}
	public String getDwmc() {
		return dwmc;
	}
	public OrganizationBean setDwmc(String dwmc) {
		this.dwmc = dwmc;
		return this;
	}
	public String getBh() {
		return bh;
	}
	public OrganizationBean setBh(String bh) {
		this.bh = bh;
		return this;
	}
	
}
