/*
 * Carries one medical item record as 31 text fields. Each field has a getter and a setter that
 * returns the bean for chaining, and toString prints every field. No value is parsed or checked,
 * so codes, amounts and dates keep exactly the text a caller supplies, and an unset field stays
 * null. Being Serializable, a filled bean can be handed on whole through Java serialization.
 */
package com.belvalin.entity;

import java.io.Serializable;

public class MedicalBean implements Serializable{
	private String ylxmbm;// 所属项目医疗服务项目编码
	private String ylxmmc;// 所属项目医疗服务项目名称
	private String bzspm;// 国家平台统一医疗服务项目编码
	private String xmlb;// 资源项目类别
	/**
	 * Amounts like this one are held as String, so no rounding or number format change happens in
	 * this class.
	 */
	private String cfybz;// 收费标准
	private String yplb;// 医疗服务项目对应的药品类别
	private String syz;// 参考药品所属的适应症
	private String jj;// 材料价格
	private String gg;// 材料规格
	private String jldw;// 材料计量单位
	private String sypc;// 单次用药总量
	/**
	 * These four fields have no note of their own but behave like the rest: plain text, null until
	 * set, and printed by toString.
	 */
	private String mcyl;
	private String ckj;
	private String jsxmbh;
	private String jsxmmc;
	private String cdm;// 对应药品批次产地代码
	private String jxm;// 对应药品剂型代码
	private String fwm;// 对应药品服务码
	private String ylbm;// 对应医疗服务材料编码
	private String dlbm;// 对应医疗服务材料类别编码
	private String flmc;// 对应医疗服务材料分类名称
	private String gmpbz;// 对应药品GMPid
	private String scqy;// 对应生产企业唯一标识
	/**
	 * The dates and times in this block are stored as text, so ordering or comparing them depends
	 * on the format the caller uses.
	 */
	private String xcrq;// 对应药品采购目录项目新增日期
	private String gbrq;// 对应药品采购目录项目关闭日期
	private String rkrq;// 对应药品采购目录项目最后一条流程入库时间
	private String gxsj;// 对应药品采购目录项目规则更新时间
	private String tzyp;// 对应医疗服务材料是否为特种设备
	private String zxbz;// 对应药品零售价格
	private String sxzfbl;// 参考项目或材料的省项自付比例
	private String xj;// 参考项目或材料结算时的项目或材料备注

	/**
	 * Prints every field in declaration order as name='value'. A bean with only ylxmbm set to A1
	 * starts MedicalBean{ylxmbm='A1', ylxmmc='null', so an unset field and the literal text null
	 * look the same. A newly added field appears here only if it is also added to this chain.
	 */
	@Override
	public String toString() {
		return "MedicalBean{" +
				"ylxmbm='" + ylxmbm + '\'' +
				", ylxmmc='" + ylxmmc + '\'' +
				", bzspm='" + bzspm + '\'' +
				", xmlb='" + xmlb + '\'' +
				", cfybz='" + cfybz + '\'' +
				", yplb='" + yplb + '\'' +
				", syz='" + syz + '\'' +
				", jj='" + jj + '\'' +
				", gg='" + gg + '\'' +
				", jldw='" + jldw + '\'' +
				", sypc='" + sypc + '\'' +
				", mcyl='" + mcyl + '\'' +
				", ckj='" + ckj + '\'' +
				", jsxmbh='" + jsxmbh + '\'' +
				", jsxmmc='" + jsxmmc + '\'' +
				", cdm='" + cdm + '\'' +
				", jxm='" + jxm + '\'' +
				", fwm='" + fwm + '\'' +
				", ylbm='" + ylbm + '\'' +
				", dlbm='" + dlbm + '\'' +
				", flmc='" + flmc + '\'' +
				", gmpbz='" + gmpbz + '\'' +
				", scqy='" + scqy + '\'' +
				", xcrq='" + xcrq + '\'' +
				", gbrq='" + gbrq + '\'' +
				", rkrq='" + rkrq + '\'' +
				", gxsj='" + gxsj + '\'' +
				", tzyp='" + tzyp + '\'' +
				", zxbz='" + zxbz + '\'' +
				", sxzfbl='" + sxzfbl + '\'' +
				", xj='" + xj + '\'' +
				'}';
	}

	public String getYlxmbm() {
		return ylxmbm;
	}

	/**
	 * Overwrites the code without checks and returns this bean, so new
	 * MedicalBean().setYlxmbm(a).setYlxmmc(b) fills two fields in one expression.
	 */
	public MedicalBean setYlxmbm(String ylxmbm) {
		this.ylxmbm = ylxmbm;
		return this;
	}

	public String getYlxmmc() {
		return ylxmmc;
	}

	public MedicalBean setYlxmmc(String ylxmmc) {
		this.ylxmmc = ylxmmc;
		return this;
	}

	public String getBzspm() {
		return bzspm;
	}

	public MedicalBean setBzspm(String bzspm) {
		this.bzspm = bzspm;
		return this;
	}

	public String getXmlb() {
		return xmlb;
	}

	public MedicalBean setXmlb(String xmlb) {
		this.xmlb = xmlb;
		return this;
	}

	public String getCfybz() {
		return cfybz;
	}

	public MedicalBean setCfybz(String cfybz) {
		this.cfybz = cfybz;
		return this;
	}

	public String getYplb() {
		return yplb;
	}

	public MedicalBean setYplb(String yplb) {
		this.yplb = yplb;
		return this;
	}

	public String getSyz() {
		return syz;
	}

	public MedicalBean setSyz(String syz) {
		this.syz = syz;
		return this;
	}

	public String getJj() {
		return jj;
	}

	/**
	 * Takes the price as text; passing null clears it, and toString then shows jj='null'.
	 */
	public MedicalBean setJj(String jj) {
		this.jj = jj;
		return this;
	}

	public String getGg() {
		return gg;
	}

	public MedicalBean setGg(String gg) {
		this.gg = gg;
		return this;
	}

	public String getJldw() {
		return jldw;
	}

	public MedicalBean setJldw(String jldw) {
		this.jldw = jldw;
		return this;
	}

	public String getSypc() {
		return sypc;
	}

	public MedicalBean setSypc(String sypc) {
		this.sypc = sypc;
		return this;
	}

	public String getMcyl() {
		return mcyl;
	}

	public MedicalBean setMcyl(String mcyl) {
		this.mcyl = mcyl;
		return this;
	}

	public String getCkj() {
		return ckj;
	}

	public MedicalBean setCkj(String ckj) {
		this.ckj = ckj;
		return this;
	}

	public String getJsxmbh() {
		return jsxmbh;
	}

	public MedicalBean setJsxmbh(String jsxmbh) {
		this.jsxmbh = jsxmbh;
		return this;
	}

	public String getJsxmmc() {
		return jsxmmc;
	}

	public MedicalBean setJsxmmc(String jsxmmc) {
		this.jsxmmc = jsxmmc;
		return this;
	}

	public String getCdm() {
		return cdm;
	}

	public MedicalBean setCdm(String cdm) {
		this.cdm = cdm;
		return this;
	}

	public String getJxm() {
		return jxm;
	}

	public MedicalBean setJxm(String jxm) {
		this.jxm = jxm;
		return this;
	}

	public String getFwm() {
		return fwm;
	}

	public MedicalBean setFwm(String fwm) {
		this.fwm = fwm;
		return this;
	}

	public String getYlbm() {
		return ylbm;
	}

	public MedicalBean setYlbm(String ylbm) {
		this.ylbm = ylbm;
		return this;
	}

	public String getDlbm() {
		return dlbm;
	}

	public MedicalBean setDlbm(String dlbm) {
		this.dlbm = dlbm;
		return this;
	}

	public String getFlmc() {
		return flmc;
	}

	public MedicalBean setFlmc(String flmc) {
		this.flmc = flmc;
		return this;
	}

	public String getGmpbz() {
		return gmpbz;
	}

	public MedicalBean setGmpbz(String gmpbz) {
		this.gmpbz = gmpbz;
		return this;
	}

	public String getScqy() {
		return scqy;
	}

	public MedicalBean setScqy(String scqy) {
		this.scqy = scqy;
		return this;
	}

	public String getXcrq() {
		return xcrq;
	}

	/**
	 * The date is stored as given; nothing here checks it against the closing date in gbrq.
	 */
	public MedicalBean setXcrq(String xcrq) {
		this.xcrq = xcrq;
		return this;
	}

	public String getGbrq() {
		return gbrq;
	}

	public MedicalBean setGbrq(String gbrq) {
		this.gbrq = gbrq;
		return this;
	}

	public String getRkrq() {
		return rkrq;
	}

	public MedicalBean setRkrq(String rkrq) {
		this.rkrq = rkrq;
		return this;
	}

	public String getGxsj() {
		return gxsj;
	}

	public MedicalBean setGxsj(String gxsj) {
		this.gxsj = gxsj;
		return this;
	}

	public String getTzyp() {
		return tzyp;
	}

	/**
	 * Any text is accepted, not just a yes or no value, since the field is a plain String.
	 */
	public MedicalBean setTzyp(String tzyp) {
		this.tzyp = tzyp;
		return this;
	}

	public String getZxbz() {
		return zxbz;
	}

	public MedicalBean setZxbz(String zxbz) {
		this.zxbz = zxbz;
		return this;
	}

	public String getSxzfbl() {
		return sxzfbl;
	}

	/**
	 * The ratio stays text, so a caller that needs a number must parse it and handle a blank or
	 * null value.
	 */
	public MedicalBean setSxzfbl(String sxzfbl) {
		this.sxzfbl = sxzfbl;
		return this;
	}

	public String getXj() {
		return xj;
	}

	/**
	 * Like every setter here it returns this, so it can close a chained fill before the bean is
	 * passed on or printed.
	 */
	public MedicalBean setXj(String xj) {
		this.xj = xj;
		return this;
	}
}
