package com.belvalin.entity;

import java.io.Serializable;

/**
 * 参保状态: one insurance type of the person per object. Any field may be null.
 */
public class SBGRCBInfo implements Serializable {
	// 社会保障号码
	private String aac001;
	// 个人姓名
	private String aac002;
	// 身份证号码
	private String aac003;
	// 投保险种名称
	private String aae140;
	// 参保日期
	private String aac030;
	// 参保状态
	private String aac031;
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

	public String getAae140() {
		return aae140;
	}

	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}

	public String getAac030() {
		return aac030;
	}

	public void setAac030(String aac030) {
		this.aac030 = aac030;
	}

	public String getAac031() {
		return aac031;
	}

	public void setAac031(String aac031) {
		this.aac031 = aac031;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	@Override
	public String toString() {
		return "GRCBInfo [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", aae140=" + aae140 + ", aac030="
				+ aac030 + ", aac031=" + aac031 + ", errormsg=" + errormsg
				+ "]";
	}

	public SBGRCBInfo(String aac001, String aac002, String aac003,
			String aae140, String aac030, String aac031, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aae140 = aae140;
		this.aac030 = aac030;
		this.aac031 = aac031;
		this.errormsg = errormsg;
	}

	public SBGRCBInfo() {
		super();
	}

}
