package com.belvalin.entity;

/**
 * A pair of formatted dates. getStartDate returns the first constructor argument and getEndDate
 * the second, whatever they mean to the caller.
 */
public class DateInfo {
	private String startDate;
	private String endDate;

	public DateInfo(String startDate, String endDate) {
		super();
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

}
