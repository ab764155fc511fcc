/*
 * Carries a response made of an info text, two identity numbers, an error code, flag and text, two
 * marks, a name, a success flag and a result data string. It is a mutable bean: each field has a
 * getter and setter, there is an all-field constructor and a no-argument one, and toString prints
 * every value in declaration order.
 */
package com.belvalin.entity;

/**人社局的返回信息
 * @ClassName: LoginUser
 */
public class LoginUser {
	
	
	private String info;
	private String sfzhm;//身份证号码
	private String sbryid;//社会保障号码
	/**
	 * Its accessors keep the underscores exactly, as get_lesb__errcode_ and set_lesb__errcode_.
	 */
	private String _lesb__errcode_;//错误的码
	private String errflag;//错误的代号
	private String errtext;//错误的文本
	private String mark;
	private String uniqermark;
	private String name;
	
	/**
	 * A primitive boolean, so it is false when built through the no-argument constructor. Its
	 * getter is isSuccess and its setter setSuccess, which gives the JavaBeans property name
	 * success rather than isSuccess.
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
	
	@Override
	public String toString() {
		return "LoginUser [info=" + info + ", sfzhm=" + sfzhm + ", sbryid=" + sbryid + ", _lesb__errcode_="
				+ _lesb__errcode_ + ", errflag=" + errflag + ", errtext=" + errtext + ", mark=" + mark + ", uniqermark="
				+ uniqermark + ", name=" + name + ", isSuccess=" + isSuccess + ", resultdata=" + resultdata + "]";
	}
	/**
	 * Parameters follow the field declaration order. The first nine are all Strings, so swapping
	 * two of them still compiles and stores values in the wrong fields.
	 */
	public LoginUser(String info, String sfzhm, String sbryid, String _lesb__errcode_, String errflag, String errtext,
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
	public LoginUser() {
		super();
	}
	
	
}
