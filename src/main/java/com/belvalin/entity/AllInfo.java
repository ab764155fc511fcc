/*
 * Holds one flat record of thirty-one text values, each kept in a String field with a plain getter
 * and setter and no checks, so null or an empty string is stored as given. An instance is built in
 * one of two ways: empty through the no-argument constructor and then filled by setters, or in one
 * step through the all-field constructor, whose parameters follow the field declaration order.
 * toString lists every field in that same order. Fourteen field names here also appear in
 * NDJFInfoAndELBX, which has every one of its fields but errormsg in common with this class.
 */
package com.belvalin.entity;

/**
 * No equals or hashCode is declared, so two instances with identical field values compare equal
 * only when they are the same object, and a HashSet treats them as distinct.
 */
public class AllInfo {
	private String aae140;	//B005
	private String aac001;	//参保人编号
	private String aac002;	//身份证号
	private String aac003;	//姓名
	private String aac030;	//户口性质	
	private String aac031;	//参保状态
	private String aae092;	//合同性质	
	private String bac068;
	private String bac034;
	/**
	 * Start and end periods, like every other value here, are kept as raw Strings; nothing in this
	 * class parses them or checks their format, so whatever layout the caller supplies is what
	 * later readers get back.
	 */
	private String aaa041;	//参保缴费起始日期
	private String bac030;
	private String aaa042;	//参保缴费终止日期
	private String bac027;	//参保缴费起始工资年月	
	private String bac046;	//实际缴费起始年月	
	private String aae036;	//职工实际缴费截止年月
	private String aae002;	//终止缴费年月
	private String aic142;	//建立车险档案标识
	private String aad122;
	private String aab001;	//单位编号	
	private String aab004;	//单位名称
	private String aae005;	//固定电话
	private String blc028;  //职工单位级别
	private String aac008;	//人员状态
	private String bac036;
	private String aic072;
	private String bac040;
	private String bae032;	//人员养老金计算方式
	private String bae031;
	/**
	 * This is the only field whose name has uppercase letters after its first; its accessors below
	 * keep the lowercase b right after get and set instead of capitalizing it, giving getbAC0362
	 * and setbAC0362.
	 */
	private String bAC0362;
	private String bkd030;
	private String akc087;	//大学生就业年月
	public String getAae140() {
		return aae140;
	}
	public void setAae140(String aae140) {
		this.aae140 = aae140;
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
	public String getAae092() {
		return aae092;
	}
	public void setAae092(String aae092) {
		this.aae092 = aae092;
	}
	
	
	public String getBac068() {
		return bac068;
	}
	public void setBac068(String bac068) {
		this.bac068 = bac068;
	}
	public String getBac034() {
		return bac034;
	}
	public void setBac034(String bac034) {
		this.bac034 = bac034;
	}
	public String getAaa041() {
		return aaa041;
	}
	public void setAaa041(String aaa041) {
		this.aaa041 = aaa041;
	}
	public String getBac030() {
		return bac030;
	}
	public void setBac030(String bac030) {
		this.bac030 = bac030;
	}
	public String getAaa042() {
		return aaa042;
	}
	public void setAaa042(String aaa042) {
		this.aaa042 = aaa042;
	}
	public String getBac027() {
		return bac027;
	}
	public void setBac027(String bac027) {
		this.bac027 = bac027;
	}
	public String getBac046() {
		return bac046;
	}
	public void setBac046(String bac046) {
		this.bac046 = bac046;
	}
	public String getAae036() {
		return aae036;
	}
	public void setAae036(String aae036) {
		this.aae036 = aae036;
	}
	public String getAae002() {
		return aae002;
	}
	public void setAae002(String aae002) {
		this.aae002 = aae002;
	}
	
	
	public String getAic142() {
		return aic142;
	}
	public void setAic142(String aic142) {
		this.aic142 = aic142;
	}
	public String getAad122() {
		return aad122;
	}
	public void setAad122(String aad122) {
		this.aad122 = aad122;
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
	public String getBac036() {
		return bac036;
	}
	public void setBac036(String bac036) {
		this.bac036 = bac036;
	}
	public String getAic072() {
		return aic072;
	}
	public void setAic072(String aic072) {
		this.aic072 = aic072;
	}
	public String getBac040() {
		return bac040;
	}
	public void setBac040(String bac040) {
		this.bac040 = bac040;
	}
	public String getBae032() {
		return bae032;
	}
	public void setBae032(String bae032) {
		this.bae032 = bae032;
	}
	public String getBae031() {
		return bae031;
	}
	public void setBae031(String bae031) {
		this.bae031 = bae031;
	}
	public String getbAC0362() {
		return bAC0362;
	}
	public void setbAC0362(String bAC0362) {
		this.bAC0362 = bAC0362;
	}
	public String getBkd030() {
		return bkd030;
	}
	public void setBkd030(String bkd030) {
		this.bkd030 = bkd030;
	}
	public String getAkc087() {
		return akc087;
	}
	public void setAkc087(String akc087) {
		this.akc087 = akc087;
	}
	
	/**
	 * Concatenates all thirty-one fields in declaration order, and a null field prints as the text
	 * null. The output includes the identity number, name, phone and employer fields, so logging
	 * an instance writes all of them out.
	 */
	@Override
	public String toString() {
		return "AllInfo [aae140=" + aae140 + ", aac001=" + aac001 + ", aac002=" + aac002 + ", aac003=" + aac003
				+ ", aac030=" + aac030 + ", aac031=" + aac031 + ", aae092=" + aae092 + ", bac068=" + bac068
				+ ", bac034=" + bac034 + ", aaa041=" + aaa041 + ", bac030=" + bac030 + ", aaa042=" + aaa042
				+ ", bac027=" + bac027 + ", bac046=" + bac046 + ", aae036=" + aae036 + ", aae002=" + aae002
				+ ", aic142=" + aic142 + ", aad122=" + aad122 + ", aab001=" + aab001 + ", aab004=" + aab004
				+ ", aae005=" + aae005 + ", blc028=" + blc028 + ", aac008=" + aac008 + ", bac036=" + bac036
				+ ", aic072=" + aic072 + ", bac040=" + bac040 + ", bae032=" + bae032 + ", bae031=" + bae031
				+ ", bAC0362=" + bAC0362 + ", bkd030=" + bkd030 + ", akc087=" + akc087 + "]";
	}
	/**
	 * Takes every value positionally, in field declaration order starting with aae140 and ending
	 * with akc087. Because all thirty-one parameters are Strings, swapping two arguments still
	 * compiles and silently puts values into the wrong fields, so callers should match arguments
	 * by name against this list.
	 */
	public AllInfo(String aae140, String aac001, String aac002, String aac003, String aac030, String aac031,
			String aae092, String bac068, String bac034, String aaa041, String bac030, String aaa042, String bac027,
			String bac046, String aae036, String aae002, String aic142, String aad122, String aab001, String aab004,
			String aae005, String blc028, String aac008, String bac036, String aic072, String bac040, String bae032,
			String bae031, String bAC0362, String bkd030, String akc087) {
		super();
		this.aae140 = aae140;
		this.aac001 = aac001;
		this.aac002 = aac002;
		this.aac003 = aac003;
		this.aac030 = aac030;
		this.aac031 = aac031;
		this.aae092 = aae092;
		this.bac068 = bac068;
		this.bac034 = bac034;
		this.aaa041 = aaa041;
		this.bac030 = bac030;
		this.aaa042 = aaa042;
		this.bac027 = bac027;
		this.bac046 = bac046;
		this.aae036 = aae036;
		this.aae002 = aae002;
		this.aic142 = aic142;
		this.aad122 = aad122;
		this.aab001 = aab001;
		this.aab004 = aab004;
		this.aae005 = aae005;
		this.blc028 = blc028;
		this.aac008 = aac008;
		this.bac036 = bac036;
		this.aic072 = aic072;
		this.bac040 = bac040;
		this.bae032 = bae032;
		this.bae031 = bae031;
		this.bAC0362 = bAC0362;
		this.bkd030 = bkd030;
		this.akc087 = akc087;
	}
	/**
	 * Leaves every field null until the setters are called.
	 */
	public AllInfo() {
		super();
	}
	
	
	
}
