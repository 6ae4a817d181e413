/*
 * Gson-mapped audit session with a code, station name and audit time, overall number and total
 * counts, matching over, break and less counters, and per-product rows. DetailOverviewSessionDTO
 * reads every getter here to build its copy.
 */
package com.bradenex.product.model.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataOverviewSession {
	@SerializedName("code")
	private String code;
	@SerializedName("station_name")
	private String stationName;
	@SerializedName("time_audit")
	private long timeAudit;

	/**
	 * Counters are primitive ints, so any key absent from the JSON reads as 0.
	 */
	@SerializedName("number")
	private int number;
	@SerializedName("total")
	private int total;
	@SerializedName("over_number")
	private int overNumber;
	@SerializedName("over_total")
	private int overTotal;
	@SerializedName("break_total")
	private int breakTotal;
	@SerializedName("break_number")
	private int breakNumber;
	@SerializedName("less_total")
	private int lessTotal;
	@SerializedName("less_number")
	private int lessNumber;
	@SerializedName("products")
	private List<ProductsItemInOverviewSession> products;

	public String getStationName() {
		// A missing station name reads as an empty string; getCode below does the same for the
		// code.
		return stationName == null ? "" : stationName;
	}

	public String getCode() {
		return code == null ? "" : code;
	}

	public int getNumber() {
		return number;
	}

	public long getTimeAudit() {
		return timeAudit;
	}

	public int getTotal() {
		return total;
	}

	public int getBreakTotal() {
		return breakTotal;
	}

	public int getOverNumber() {
		return overNumber;
	}

	public int getOverTotal() {
		return overTotal;
	}

	public int getLessTotal() {
		return lessTotal;
	}

	public int getLessNumber() {
		return lessNumber;
	}

	public int getBreakNumber() {
		return breakNumber;
	}

	public List<ProductsItemInOverviewSession> getProducts() {
		// Missing products yield a new empty list on each call rather than a stored one, so adding
		// to that list changes nothing here.
		return products == null ? new ArrayList<>() : products;
	}
}
