/*
 * Holds six text values in a Serializable bean with getters, setters, an all-field constructor and
 * a no-argument one. toString lists the values in declaration order.
 */
package com.belvalin.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the serialization version from the class shape,
 * and any field change makes data serialized earlier fail to read back.
 */
public class QueryValidShowRoomTopic implements Serializable {
	private String acb332;
	/**
	 * aae030 and aae031 are plain Strings like every other field, with nothing here to check their
	 * format or how they relate to each other. aae006 shares its name with a field of
	 * QueryNewOrgRecruit.
	 */
	private String aae030;
	private String aae031;
	private String aae006;
	private String aab045;
	private String acb330;
	public String getAcb332() {
		return acb332;
	}
	public void setAcb332(String acb332) {
		this.acb332 = acb332;
	}
	public String getAae030() {
		return aae030;
	}
	public void setAae030(String aae030) {
		this.aae030 = aae030;
	}
	public String getAae031() {
		return aae031;
	}
	public void setAae031(String aae031) {
		this.aae031 = aae031;
	}
	public String getAae006() {
		return aae006;
	}
	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}
	public String getAab045() {
		return aab045;
	}
	public void setAab045(String aab045) {
		this.aab045 = aab045;
	}
	public String getAcb330() {
		return acb330;
	}
	public void setAcb330(String acb330) {
		this.acb330 = acb330;
	}
	@Override
	public String toString() {
		return "QueryValidShowRoomTopic [acb332=" + acb332 + ", aae030=" + aae030 + ", aae031=" + aae031 + ", aae006="
				+ aae006 + ", aab045=" + aab045 + ", acb330=" + acb330 + "]";
	}
	/**
	 * The six String parameters map to fields in declaration order, acb332 first and acb330 last.
	 * Because those two names differ by one digit, their end positions are easy to swap without
	 * any compile error.
	 */
	public QueryValidShowRoomTopic(String acb332, String aae030, String aae031, String aae006, String aab045,
			String acb330) {
		super();
		this.acb332 = acb332;
		this.aae030 = aae030;
		this.aae031 = aae031;
		this.aae006 = aae006;
		this.aab045 = aab045;
		this.acb330 = acb330;
	}
	public QueryValidShowRoomTopic() {
		super();
	}
	
	
}
