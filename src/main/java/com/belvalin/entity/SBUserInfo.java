/*
 * Holds one person's lookup result as plain string fields, plus a success flag and the raw XML
 * text, with getters, setters and three constructors that each fill a different subset. Nothing is
 * validated or parsed: each setter and constructor stores what it is given, and toString prints
 * every field, including the full xmlResult.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class SBUserInfo implements Serializable {
	// 个人姓名
	private String aac002;
	// 身份证号码
	private String aac003;
	// 社会保障号码
	private String aac001;
	// 公司编码
	private String aab001;
	// 公司名称
	private String aab004;
	// 人员状态（在保在职，在保离职，其它）
	private String aae005;
	// 人员类别（合同制，其它）
	private String blc028;
	// 返回码
	private String aac008;
	// 消息描述
	private String errormsg;

	// 是否查询成功
	private boolean isSuccess;
	// xml文本
	private String xmlResult;

	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

	public String getBlc028() {
		return blc028;
	}

	public void setBlc028(String blc028) {
		this.blc028 = blc028;
	}

	public String getAac008() {
		return aac008;
	}

	public void setAac008(String aac008) {
		this.aac008 = aac008;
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

	public String getAab001() {
		return aab001;
	}

	public void setAab001(String aab001) {
		this.aab001 = aab001;
	}

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * The getter is isSuccess and the setter setSuccess, so bean tools see a boolean property
	 * named success. It stays false until setSuccess or the three-argument constructor sets it.
	 */
	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getXmlResult() {
		return xmlResult;
	}

	public void setXmlResult(String xmlResult) {
		this.xmlResult = xmlResult;
	}

	@Override
	public String toString() {
		// The printed label is UserInfo rather than the class name. String concatenation shows any
		// unset field as the text null.
		return "UserInfo [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", aab001=" + aab001 + ", aab004="
				+ aab004 + ", aae005=" + aae005 + ", blc028=" + blc028
				+ ", aac008=" + aac008 + ", errormsg=" + errormsg
				+ ", isSuccess=" + isSuccess + ", xmlResult=" + xmlResult + "]";
	}

	/**
	 * Parameters start with aac001 rather than following field order, and all are strings, so a
	 * misordered call compiles and silently swaps values. This form leaves isSuccess false and
	 * xmlResult null.
	 */
	public SBUserInfo(String aac001, String aac002, String aac003,
			String aab001, String aab004, String aae005, String blc028,
			String aac008, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aab001 = aab001;
		this.aab004 = aab004;
		this.aae005 = aae005;
		this.blc028 = blc028;
		this.aac008 = aac008;
		this.errormsg = errormsg;
	}

	/**
	 * Boolean.TRUE.equals turns a null argument into false instead of throwing on unboxing; for
	 * example, new SBUserInfo(a, b, null).isSuccess() is false. The other fields stay null.
	 */
	public SBUserInfo(String aac002, String aac003, Boolean isSuccess) {
		super();
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.isSuccess = Boolean.TRUE.equals(isSuccess);
	}

	public SBUserInfo() {
		super();
	}

}
