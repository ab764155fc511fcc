package com.belvalin.entity;

import java.io.Serializable;

/**
 * 退休待遇: one benefit of the person per object. aic142 is kept as text. Any field may be null.
 */
public class SBTXDYInfo implements Serializable {
	// 社会保障号码
	private String aac001;
	// 个人姓名
	private String aac002;
	// 身份证号码
	private String aac003;
	// 待遇名称
	private String aad122;
	// 待遇金额
	private String aic142;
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

	public String getAad122() {
		return aad122;
	}

	public String getAic142() {
		return aic142;
	}

	public SBTXDYInfo(String aac001, String aac002, String aac003,
			String aad122, String aic142, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aad122 = aad122;
		this.aic142 = aic142;
		this.errormsg = errormsg;
	}

}
