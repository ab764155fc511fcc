/*
 * Holds sixteen text values describing one record. Each has a getter and a setter that returns
 * this, so a caller can build a record as new PersonDetial().setDwmc(a).setLxr(b) and so on.
 * Nothing is parsed or checked, and unset fields stay null. It is Serializable, so a filled record
 * can travel whole through Java serialization.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so every value arrives through the setters.
 */
public class PersonDetial implements Serializable{
	private String dwmc;
	private String hylx;
	private String jjlx;
	private String bz;
	private String dwdz;
	private String lxr;
	private String lxdh;
	private String cclx;
	private String gzsm;
	private String nlyq;
	private String whcd;
	/**
	 * Values like this one are kept as String, so any counting or arithmetic on them needs parsing
	 * by the caller.
	 */
	private String zsnxrs;
	private String zsvxrs;
	private String zsnvbx;
	private String gzdysm;
	private String dwjj;
	
	public String getDwmc() {
		return dwmc;
	}
	public PersonDetial setDwmc(String dwmc) {
		this.dwmc = dwmc;
		return this;
	}
	public String getHylx() {
		return hylx;
	}
	public PersonDetial setHylx(String hylx) {
		this.hylx = hylx;
		return this;
	}
	public String getJjlx() {
		return jjlx;
	}
	public PersonDetial setJjlx(String jjlx) {
		this.jjlx = jjlx;
		return this;
	}
	public String getBz() {
		return bz;
	}
	public PersonDetial setBz(String bz) {
		this.bz = bz;
		return this;
	}
	public String getDwdz() {
		return dwdz;
	}
	public PersonDetial setDwdz(String dwdz) {
		this.dwdz = dwdz;
		return this;
	}
	public String getLxr() {
		return lxr;
	}
	public PersonDetial setLxr(String lxr) {
		this.lxr = lxr;
		return this;
	}
	public String getLxdh() {
		return lxdh;
	}
	public PersonDetial setLxdh(String lxdh) {
		this.lxdh = lxdh;
		return this;
	}
	public String getCclx() {
		return cclx;
	}
	public PersonDetial setCclx(String cclx) {
		this.cclx = cclx;
		return this;
	}
	public String getGzsm() {
		return gzsm;
	}
	public PersonDetial setGzsm(String gzsm) {
		this.gzsm = gzsm;
		return this;
	}
	public String getNlyq() {
		return nlyq;
	}
	public PersonDetial setNlyq(String nlyq) {
		this.nlyq = nlyq;
		return this;
	}
	public String getWhcd() {
		return whcd;
	}
	public PersonDetial setWhcd(String whcd) {
		this.whcd = whcd;
		return this;
	}
	public String getZsnxrs() {
		return zsnxrs;
	}
	public PersonDetial setZsnxrs(String zsnxrs) {
		this.zsnxrs = zsnxrs;
		return this;
	}
	public String getZsvxrs() {
		return zsvxrs;
	}
	public PersonDetial setZsvxrs(String zsvxrs) {
		this.zsvxrs = zsvxrs;
		return this;
	}
	public String getZsnvbx() {
		return zsnvbx;
	}
	public PersonDetial setZsnvbx(String zsnvbx) {
		this.zsnvbx = zsnvbx;
		return this;
	}
	public String getGzdysm() {
		return gzdysm;
	}
	public PersonDetial setGzdysm(String gzdysm) {
		this.gzdysm = gzdysm;
		return this;
	}
	public String getDwjj() {
		return dwjj;
	}
	/**
	 * Setters can be called in any order and any number of times; each call simply replaces the
	 * earlier value, and fields never set remain null.
	 */
	public PersonDetial setDwjj(String dwjj) {
		this.dwjj = dwjj;
		return this;
	}
	
	
}
