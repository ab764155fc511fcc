/*
 * Holds ten text values and a success flag. It can be built empty or through one constructor that
 * takes all eleven in field order. Its setters return nothing, so unlike the chained beans each
 * value is set in its own statement.
 */
package com.belvalin.entity;

public class SBLoginUser {
	private String info;
	private String sfzhm;
	private String sbryid;	
	private String _lesb__errcode_;
	private String errflag;
	private String errtext;	
	private String mark;
	private String uniqermark;
	
	private String name;
	/**
	 * Defaults to false, so a bean built by the no-argument constructor reads as unsuccessful
	 * until setSuccess(true) is called. Its accessors are named isSuccess and setSuccess,
	 * following the JavaBean boolean pattern.
	 */
	private boolean isSuccess;
	
	private String resultdata;
	
	
	public String getResultdata() {
		return resultdata;
	}
	public void setResultdata(String resultdata) {
		this.resultdata = resultdata;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getSfzhm() {
		return sfzhm;
	}
	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}
	public String getSbryid() {
		return sbryid;
	}
	public void setSbryid(String sbryid) {
		this.sbryid = sbryid;
	}
	public String get_lesb__errcode_() {
		return _lesb__errcode_;
	}
	public void set_lesb__errcode_(String _lesb__errcode_) {
		this._lesb__errcode_ = _lesb__errcode_;
	}
	public String getErrflag() {
		return errflag;
	}
	public void setErrflag(String errflag) {
		this.errflag = errflag;
	}
	public String getErrtext() {
		return errtext;
	}
	public void setErrtext(String errtext) {
		this.errtext = errtext;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getUniqermark() {
		return uniqermark;
	}
	public void setUniqermark(String uniqermark) {
		this.uniqermark = uniqermark;
	}
	/**
	 * The output starts with LoginUser [ rather than the class name, so logs must be searched for
	 * that prefix; nulls print as null.
	 */
	@Override
	public String toString() {
		return "LoginUser [info=" + info + ", sfzhm=" + sfzhm + ", sbryid="
				+ sbryid + ", _lesb__errcode_=" + _lesb__errcode_
				+ ", errflag=" + errflag + ", errtext=" + errtext + ", mark="
				+ mark + ", uniqermark=" + uniqermark + ", name=" + name
				+ ", isSuccess=" + isSuccess + ", resultdata=" + resultdata
				+ "]";
	}
	/**
	 * All eleven values are positional and ten are Strings, so swapping two text arguments still
	 * compiles; pass null for values that are unknown.
	 */
	public SBLoginUser(String info, String sfzhm, String sbryid,
			String _lesb__errcode_, String errflag, String errtext,
			String mark, String uniqermark, String name, boolean isSuccess,
			String resultdata) {
		super();
		this.info = info;
		this.sfzhm = sfzhm;
		this.sbryid = sbryid;
		this._lesb__errcode_ = _lesb__errcode_;
		this.errflag = errflag;
		this.errtext = errtext;
		this.mark = mark;
		this.uniqermark = uniqermark;
		this.name = name;
		this.isSuccess = isSuccess;
		this.resultdata = resultdata;
	}
	public SBLoginUser() {
		super();
	}

	
}
