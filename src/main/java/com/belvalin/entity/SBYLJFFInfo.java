/*
 * Stores one person's record as seven string fields, with getters, setters, an all-argument
 * constructor and toString. Values such as the balance and the total are kept as text exactly as
 * given, with no number parsing or checks.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class SBYLJFFInfo implements Serializable {
	// 个人姓名
	private String aac002;
	// 身份证号码
	private String aac003;
	// 社会保障号码
	private String aac001;
	// 人员状态（正常参保的缴费人员状态为21）(有可为空)
	private String aae002;
	// 帐户余额（有可为空）
	private String aic142;
	// 累计缴费
	private String aae092;
	// 返回码
	private String errormsg;

	public String getAac001() {
		return aac001;
	}

	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public String getAae002() {
		return aae002;
	}

	public void setAae002(String aae002) {
		this.aae002 = aae002;
	}

	public String getAic142() {
		return aic142;
	}

	public void setAic142(String aic142) {
		this.aic142 = aic142;
	}

	public String getAae092() {
		return aae092;
	}

	public void setAae092(String aae092) {
		this.aae092 = aae092;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		// The printed label is YLJFFInfo, without the SB prefix of the class name, and null fields
		// print as the text null.
		return "YLJFFInfo [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", aae002=" + aae002 + ", aic142="
				+ aic142 + ", aae092=" + aae092 + ", errormsg=" + errormsg
				+ "]";
	}

	/**
	 * The argument order is aac001, aac002, aac003, then aae002, aic142, aae092 and errormsg. All
	 * are strings, so swapped arguments compile and land in the wrong fields.
	 */
	public SBYLJFFInfo(String aac001, String aac002, String aac003,
			String aae002, String aic142, String aae092, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aae002 = aae002;
		this.aic142 = aic142;
		this.aae092 = aae092;
		this.errormsg = errormsg;
	}

	/**
	 * Leaves every field null until its setter is called.
	 */
	public SBYLJFFInfo() {
		super();
	}

}
