/*
 * Holds fourteen text values whose names match fields of AllInfo, plus an errormsg text, as a
 * Serializable bean. No no-argument constructor is declared, so every instance is made through the
 * one fifteen-argument constructor and can be changed afterwards through the setters. toString
 * prints all fifteen values in declaration order.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class NDJFInfoAndELBX implements Serializable{

	/**
	 * The version is declared explicitly, so Java does not derive it from the class shape. Adding
	 * or removing a field therefore still lets earlier serialized data be read back, and any field
	 * missing from that data is left null.
	 */
	private static final long serialVersionUID = 1L;
	
	private String aac001; 
	private String aac002; 
	private String aac003;
	private String aae140; 
	private String aae002;
	private String aae036; 
	private String bac046; 
	private String bac027; 
	private String aaa042; 
	private String bac030;
	private String aaa041;
	private String bac034;
	private String bac068;
	private String aae092; 
	/**
	 * This is the only field with no namesake in AllInfo.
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
	@Override
	public String toString() {
		return "NDJFInfoAndELBX [aac001=" + aac001 + ", aac002=" + aac002 + ", aac003=" + aac003 + ", aae140=" + aae140
				+ ", aae002=" + aae002 + ", aae036=" + aae036 + ", bac046=" + bac046 + ", bac027=" + bac027
				+ ", aaa042=" + aaa042 + ", bac030=" + bac030 + ", aaa041=" + aaa041 + ", bac034=" + bac034
				+ ", bac068=" + bac068 + ", aae092=" + aae092 + ", errormsg=" + errormsg + "]";
	}
	/**
	 * Its fifteen String parameters follow this class's field order, which differs from AllInfo's
	 * constructor. Here aac001 comes first and aae140 fourth, while AllInfo starts with aae140, so
	 * values copied between the two must be matched by name and not by position.
	 */
	public NDJFInfoAndELBX(String aac001, String aac002, String aac003, String aae140, String aae002, String aae036,
			String bac046, String bac027, String aaa042, String bac030, String aaa041, String bac034, String bac068,
			String aae092, String errormsg) {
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
