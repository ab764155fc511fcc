/*
 * Plain holder for a transaction result, serialized by JAXB with its elements in the order
 * tradeCode, busiCode, info.
 */
package com.belvalin.wsscclib.xtpt.core;

import com.belvalin.wsscclib.xtpt.api.ReturnResult;

import javax.xml.bind.annotation.XmlType;

/**
 * 默认的ReturnResult实现类
 */
@XmlType(propOrder={"tradeCode","busiCode","info"})
public class DefaultReturnResult implements ReturnResult,Cloneable {

	// An unset result reports "99"; the error message built in XtptMessageBuilder overrides it
	// with "33".
	private String tradeCode = "99"; //默认交易结果
	
	private String busiCode;

	private String info;
	
	public DefaultReturnResult() {
		
	}

	@Override
	public String getTradeCode() {
		return tradeCode;
	}

	@Override
	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	@Override
	public String getBusiCode() {
		return busiCode;
	}

	@Override
	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}

	@Override
	public String getInfo() {
		return info;
	}

	@Override
	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// A shallow copy suffices because every field is an immutable String.
		return super.clone();
	}
}
