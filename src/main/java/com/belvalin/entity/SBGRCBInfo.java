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

	public String getAac002() {
		return aac002;
	}

	public String getAac003() {
		return aac003;
	}

	public String getAae140() {
		return aae140;
	}

	public String getAac030() {
		return aac030;
	}

	public String getAac031() {
		return aac031;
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

}
