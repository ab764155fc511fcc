/*
 * Holds one person's record as string fields plus aaz502, with two all-argument constructors that
 * differ only in whether aaz502 is set. Only setAaz502 returns this for chaining; the other
 * setters return nothing.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class SBYLZHInfo implements Serializable {
	// 个人姓名
	private String aac002;
	// 身份证号码
	private String aac003;
	// 社会保障号码
	private String aac001;
	// 当前帐户余额
	private String bkd030;
	// 累计利息额
	private String akc087;
	// 返回码
	private String errormsg;

	private String aaz502;

	/**
	 * errormsg comes just before aaz502 and both are strings, so swapping them compiles and stores
	 * each value in the other's field.
	 */
	public SBYLZHInfo(String aac001, String aac002, String aac003, String bkd030, String akc087, String errormsg, String aaz502) {
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.bkd030 = bkd030;
		this.akc087 = akc087;
		this.errormsg = errormsg;
		this.aaz502 = aaz502;
	}

	public String getAaz502() {
		return aaz502;
	}

	/**
	 * Returns this, so the call can chain, as in new SBYLZHInfo().setAaz502(x).
	 */
	public SBYLZHInfo setAaz502(String aaz502) {
		this.aaz502 = aaz502;
		return this;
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

	public String getBkd030() {
		return bkd030;
	}

	public void setBkd030(String bkd030) {
		this.bkd030 = bkd030;
	}

	public String getAkc087() {
		return akc087;
	}

	public void setAkc087(String akc087) {
		this.akc087 = akc087;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		// aaz502 is left out of this text, so two objects that differ only in aaz502 print the
		// same.
		return "YLZHInfo [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", bkd030=" + bkd030 + ", akc087="
				+ akc087 + ", errormsg=" + errormsg + "]";
	}

	/**
	 * Same as the seven-argument form, but leaves aaz502 null.
	 */
	public SBYLZHInfo(String aac001, String aac002, String aac003,
			String bkd030, String akc087, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.bkd030 = bkd030;
		this.akc087 = akc087;
		this.errormsg = errormsg;
	}

	public SBYLZHInfo() {
		super();
	}

}
