/*
 * Holds fourteen coded text values plus an error message for one record. The single
 * fifteen-argument constructor sets them all at once, and getters and void setters read or replace
 * them. Amounts and dates stay text, so no parsing happens here, and toString lists every field
 * for logging.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class SBNDJFAndELBXInfo implements Serializable{
	/**
	 * A fixed value keeps the serialized class version stable, so a stream written earlier still
	 * reads back after compatible changes. Without it, Java computes a version from the class
	 * shape, and any field change breaks reading.
	 */
	private static final long serialVersionUID = 1L;
	private String aac001;//patId		
	private String aac002;//personID		
	private String aac003;//name		
	private String aae140;//insuranceID，某一类保险编码
	private String aae002;//billYear，账务年度	
	private String aae036;//billTime		
	private String bac046;//billAmount，缴费金额
	private String bac027;//subsidy		
	private String aaa042;//totalAmount，账务余额
	private String bac030;//seriesInsuranceAmount		
	private String aaa041;//subsidyAmount，补助金额
	private String bac034;//otherAmount		
	/**
	 * Three pieces of data share this one String, so splitting them is up to whoever reads it;
	 * nothing here defines a separator.
	 */
	private String bac068;//insuranceDetail，险种、缴费基数、缴费金额三个信息	
	private String aae092;//commonInsuranceAmount		
	/**
	 * Sits beside the data fields, so one record can carry both values and a failure text.
	 */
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
	public String getAae002() {
		return aae002;
	}
	public void setAae002(String aae002) {
		this.aae002 = aae002;
	}
	public String getAae036() {
		return aae036;
	}
	public void setAae036(String aae036) {
		this.aae036 = aae036;
	}
	public String getBac046() {
		return bac046;
	}
	public void setBac046(String bac046) {
		this.bac046 = bac046;
	}
	public String getBac027() {
		return bac027;
	}
	public void setBac027(String bac027) {
		this.bac027 = bac027;
	}
	public String getAaa042() {
		return aaa042;
	}
	public void setAaa042(String aaa042) {
		this.aaa042 = aaa042;
	}
	public String getBac030() {
		return bac030;
	}
	public void setBac030(String bac030) {
		this.bac030 = bac030;
	}
	public String getAaa041() {
		return aaa041;
	}
	public void setAaa041(String aaa041) {
		this.aaa041 = aaa041;
	}
	public String getBac034() {
		return bac034;
	}
	public void setBac034(String bac034) {
		this.bac034 = bac034;
	}
	public String getBac068() {
		return bac068;
	}
	public void setBac068(String bac068) {
		this.bac068 = bac068;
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
	/**
	 * The output starts with NDJFInfoAndELBX [ rather than the class name, and null fields print
	 * as null.
	 */
	@Override
	public String toString() {
		return "NDJFInfoAndELBX [aac001=" + aac001 + ", aac002=" + aac002
				+ ", aac003=" + aac003 + ", aae140=" + aae140 + ", aae002="
				+ aae002 + ", aae036=" + aae036 + ", bac046=" + bac046
				+ ", bac027=" + bac027 + ", aaa042=" + aaa042 + ", bac030="
				+ bac030 + ", aaa041=" + aaa041 + ", bac034=" + bac034
				+ ", bac068=" + bac068 + ", aae092=" + aae092 + ", errormsg="
				+ errormsg + "]";
	}
	/**
	 * This is the only constructor, so tools that create objects through a no-argument constructor
	 * can't build this class. Java serialization still can, because Object, the first
	 * non-serializable superclass, has a no-argument constructor.
	 */
	public SBNDJFAndELBXInfo(String aac001, String aac002, String aac003,
			String aae140, String aae002, String aae036, String bac046,
			String bac027, String aaa042, String bac030, String aaa041,
			String bac034, String bac068, String aae092, String errormsg) {
		super();
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aae140 = aae140;
		this.aae002 = aae002;
		this.aae036 = aae036;
		this.bac046 = bac046;
		this.bac027 = bac027;
		this.aaa042 = aaa042;
		this.bac030 = bac030;
		this.aaa041 = aaa041;
		this.bac034 = bac034;
		this.bac068 = bac068;
		this.aae092 = aae092;
		this.errormsg = errormsg;
	}
	
	
}
