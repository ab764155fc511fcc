/*
 * Carries one person's record as string fields, with getters, setters, a ten-argument constructor
 * and toString. No field is parsed or checked. The class keeps two separate fields, bac036 and
 * BAC036, whose names differ only by case.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class SBYLBXInfo implements Serializable {
	// 个人姓名
	private String aac002;

	// 身份证号码
	private String aac003;

	// 社会保障号码
	private String aac001;

	// 参保险种(居民医疗保险)
	private String bac036;

	// 缴费状态(正常应缴费)
	private String aic072;

	// 起始日期
	private String bac040;

	// 当前年度
	private String bae032;

	// 应缴费年度
	private String bae031;

	/**
	 * Java names are case-sensitive, so this field is separate from bac036. Writing one through
	 * its setter or the constructor never changes the other, and toString prints both.
	 */
	private String BAC036;

	private String errormsg;

	public String getBae032() {
		return bae032;
	}

	public void setBae032(String bae032) {
		this.bae032 = bae032;
	}

	public String getBae031() {
		return bae031;
	}

	public void setBae031(String bae031) {
		this.bae031 = bae031;
	}

	/**
	 * Because the name starts with two capitals, java.beans naming keeps the property name as
	 * BAC036, distinct from the bac036 property exposed by getBac036.
	 */
	public String getBAC036() {
		return BAC036;
	}

	public void setBAC036(String bAC036) {
		BAC036 = bAC036;
	}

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

	public String getBac036() {
		return bac036;
	}

	public void setBac036(String bac036) {
		this.bac036 = bac036;
	}

	public String getAic072() {
		return aic072;
	}

	public void setAic072(String aic072) {
		this.aic072 = aic072;
	}

	public String getBac040() {
		return bac040;
	}

	public void setBac040(String bac040) {
		this.bac040 = bac040;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		return "YLBXInfo [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", bac036=" + bac036 + ", aic072="
				+ aic072 + ", bac040=" + bac040 + ", bae032=" + bae032
				+ ", bae031=" + bae031 + ", BAC036=" + BAC036 + ", errormsg="
				+ errormsg + "]";
	}

	/**
	 * The fourth argument, bac036, fills the lower-case field and the ninth, bAC036, fills the
	 * upper-case one. All ten arguments are strings, so swapping them compiles without warning.
	 */
	public SBYLBXInfo(String aac001, String aac002, String aac003,
			String bac036, String aic072, String bac040, String bae032,
			String bae031, String bAC036, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.bac036 = bac036;
		this.aic072 = aic072;
		this.bac040 = bac040;
		this.bae032 = bae032;
		this.bae031 = bae031;
		BAC036 = bAC036;
		this.errormsg = errormsg;
	}

	public SBYLBXInfo() {
		super();
	}

}
