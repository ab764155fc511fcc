package com.belvalin.entity;

import java.io.Serializable;

/**
 * 社保卡消费明细: one record per object. amount and balance are in hundredths, as text; dcflag "1"
 * is an expense; eflag "1" means the server has more pages.
 */
public class SBMXInfo implements Serializable {
	// 是否还有下一页
	private String eflag;
	// 流水号
	private String id;
	// 金额
	private String amount;
	// 余额
	private String balance;
	// 交易日期
	private String busidate;
	// 交易地点
	private String address;
	// 摘要
	private String summary;
	// 收支标志
	private String dcflag;

	public String getEflag() {
		return eflag;
	}

	public void setEflag(String eflag) {
		this.eflag = eflag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getBusidate() {
		return busidate;
	}

	public void setBusidate(String busidate) {
		this.busidate = busidate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDcflag() {
		return dcflag;
	}

	public void setDcflag(String dcflag) {
		this.dcflag = dcflag;
	}

	public SBMXInfo() {
		super();
	}

}
