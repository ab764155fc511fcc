/*
 * Holds five text values. It can be built empty and filled by chaining setters, or built all at
 * once through the five-argument constructor.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class ProjectBean implements Serializable{
	/**
	 * These fields have no access modifier, so classes in this package can read and write them
	 * directly, skipping the setters.
	 */
	String cdz400;
	String aae005;
	String aae006;
	String cdc060;
	String aaf018;
	public ProjectBean() {
	}
	/**
	 * The arguments are positional Strings in field order, so swapping two of them still compiles.
	 */
	public ProjectBean(String cdz400, String aae005, String aae006,
			String cdc060, String aaf018) {
		super();
		this.cdz400 = cdz400;
		this.aae005 = aae005;
		this.aae006 = aae006;
		this.cdc060 = cdc060;
		this.aaf018 = aaf018;
	}
	public String getCdz400() {
		return cdz400;
	}
	public ProjectBean setCdz400(String cdz400) {
		this.cdz400 = cdz400;
		return this;
	}
	public String getAae005() {
		return aae005;
	}
	public ProjectBean setAae005(String aae005) {
		this.aae005 = aae005;
		return this;
	}
	public String getAae006() {
		return aae006;
	}
	public ProjectBean setAae006(String aae006) {
		this.aae006 = aae006;
		return this;
	}
	public String getCdc060() {
		return cdc060;
	}
	public ProjectBean setCdc060(String cdc060) {
		this.cdc060 = cdc060;
		return this;
	}
	public String getAaf018() {
		return aaf018;
	}
	public ProjectBean setAaf018(String aaf018) {
		this.aaf018 = aaf018;
		return this;
	}
}
