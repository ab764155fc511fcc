/*
 * Carries one row of the city table as seventeen fields: an int cid plus sixteen Strings named
 * like the table's columns. CitysDaoImp builds instances through the full constructor, fills only
 * AAB301 and sometimes AAB302, and passes null for the rest. The setters return void, so unlike
 * the other beans here they cannot be chained.
 */
package com.belvalin.entity;

public class Citys {

	/**
	 * A primitive int, so it defaults to 0; both CitysDaoImp queries pass 0.
	 */
	private int cid;
	private String AAB301;
	private String AAB302;
	private String ISLEAF;
	private String ISCITY;
	/**
	 * queryCitys matches this column against the proName prefix pattern, while AAB302 is the
	 * column it tests for 市 and 区.
	 */
	private String AAB302_;
	private String PARENTID;
	private String AAB302_SIMPLE;
	private String AREA;
	private String SPELL;
	private String AAB302_JIAN;
	private String AAE007;
	private String PREPHONENUM;
	private String SUFFIXPHONENUM;
	private String SPELL_SIMPLE;
	private String AAB302_EN;
	private String ISDEFAULT;
	
	
	
	public int getCid() {
		return cid;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public String getAAB301() {
		return AAB301;
	}
	public void setAAB301(String aAB301) {
		AAB301 = aAB301;
	}
	public String getAAB302() {
		return AAB302;
	}
	public void setAAB302(String aAB302) {
		AAB302 = aAB302;
	}
	public String getISLEAF() {
		return ISLEAF;
	}
	public void setISLEAF(String iSLEAF) {
		ISLEAF = iSLEAF;
	}
	public String getISCITY() {
		return ISCITY;
	}
	public void setISCITY(String iSCITY) {
		ISCITY = iSCITY;
	}
	public String getAAB302_() {
		return AAB302_;
	}
	public void setAAB302_(String aAB302_) {
		AAB302_ = aAB302_;
	}
	public String getPARENTID() {
		return PARENTID;
	}
	public void setPARENTID(String pARENTID) {
		PARENTID = pARENTID;
	}
	public String getAAB302_SIMPLE() {
		return AAB302_SIMPLE;
	}
	public void setAAB302_SIMPLE(String aAB302_SIMPLE) {
		AAB302_SIMPLE = aAB302_SIMPLE;
	}
	public String getAREA() {
		return AREA;
	}
	public void setAREA(String aREA) {
		AREA = aREA;
	}
	public String getSPELL() {
		return SPELL;
	}
	public void setSPELL(String sPELL) {
		SPELL = sPELL;
	}
	public String getAAB302_JIAN() {
		return AAB302_JIAN;
	}
	public void setAAB302_JIAN(String aAB302_JIAN) {
		AAB302_JIAN = aAB302_JIAN;
	}
	public String getAAE007() {
		return AAE007;
	}
	public void setAAE007(String aAE007) {
		AAE007 = aAE007;
	}
	public String getPREPHONENUM() {
		return PREPHONENUM;
	}
	public void setPREPHONENUM(String pREPHONENUM) {
		PREPHONENUM = pREPHONENUM;
	}
	public String getSUFFIXPHONENUM() {
		return SUFFIXPHONENUM;
	}
	public void setSUFFIXPHONENUM(String sUFFIXPHONENUM) {
		SUFFIXPHONENUM = sUFFIXPHONENUM;
	}
	public String getSPELL_SIMPLE() {
		return SPELL_SIMPLE;
	}
	public void setSPELL_SIMPLE(String sPELL_SIMPLE) {
		SPELL_SIMPLE = sPELL_SIMPLE;
	}
	public String getAAB302_EN() {
		return AAB302_EN;
	}
	public void setAAB302_EN(String aAB302_EN) {
		AAB302_EN = aAB302_EN;
	}
	public String getISDEFAULT() {
		return ISDEFAULT;
	}
	public void setISDEFAULT(String iSDEFAULT) {
		ISDEFAULT = iSDEFAULT;
	}
	/**
	 * Lists every field in declaration order, and unset Strings print as null, so a Citys from
	 * queryCityID shows cid=0, its AAB301 and null everywhere else.
	 */
	@Override
	public String toString() {
		return "Citys [cid=" + cid + ", AAB301=" + AAB301 + ", AAB302="
				+ AAB302 + ", ISLEAF=" + ISLEAF + ", ISCITY=" + ISCITY
				+ ", AAB302_=" + AAB302_ + ", PARENTID=" + PARENTID
				+ ", AAB302_SIMPLE=" + AAB302_SIMPLE + ", AREA=" + AREA
				+ ", SPELL=" + SPELL + ", AAB302_JIAN=" + AAB302_JIAN
				+ ", AAE007=" + AAE007 + ", PREPHONENUM=" + PREPHONENUM
				+ ", SUFFIXPHONENUM=" + SUFFIXPHONENUM + ", SPELL_SIMPLE="
				+ SPELL_SIMPLE + ", AAB302_EN=" + AAB302_EN + ", ISDEFAULT="
				+ ISDEFAULT + "]";
	}
	/**
	 * Takes seventeen positional parameters in field order. Because sixteen of them are Strings,
	 * swapping two arguments still compiles without error. queryCitys passes 0, AAB301, AAB302 and
	 * then fourteen nulls.
	 */
	public Citys(int cid, String aAB301, String aAB302, String iSLEAF,
			String iSCITY, String aAB302_, String pARENTID,
			String aAB302_SIMPLE, String aREA, String sPELL,
			String aAB302_JIAN, String aAE007, String pREPHONENUM,
			String sUFFIXPHONENUM, String sPELL_SIMPLE, String aAB302_EN,
			String iSDEFAULT) {
		super();
		this.cid = cid;
		AAB301 = aAB301;
		AAB302 = aAB302;
		ISLEAF = iSLEAF;
		ISCITY = iSCITY;
		AAB302_ = aAB302_;
		PARENTID = pARENTID;
		AAB302_SIMPLE = aAB302_SIMPLE;
		AREA = aREA;
		SPELL = sPELL;
		AAB302_JIAN = aAB302_JIAN;
		AAE007 = aAE007;
		PREPHONENUM = pREPHONENUM;
		SUFFIXPHONENUM = sUFFIXPHONENUM;
		SPELL_SIMPLE = sPELL_SIMPLE;
		AAB302_EN = aAB302_EN;
		ISDEFAULT = iSDEFAULT;
	}

	/**
	 * Leaves cid at 0 and every String null, so values can then come only from the void setters.
	 */
	public Citys() {
	}
}
