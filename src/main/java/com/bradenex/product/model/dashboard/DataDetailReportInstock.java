/*
 * Gson-mapped in-stock report for one station, holding a report timestamp, paired number and total
 * counters for input, output and inventory, and a product list. DetailReportInStockDTO copies it
 * field by field.
 */
package com.bradenex.product.model.dashboard;

import com.bradenex.product.model.ProductsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDetailReportInstock {

	@SerializedName("reported_at")
	private long reportedAt;

	@SerializedName("station_name")
	private String stationName;
	/**
	 * Each number_* field has a total_* partner, and because they are primitive ints Gson leaves
	 * either at 0 when its key is absent.
	 */
	@SerializedName("number_input")
	private int numberInput;
	@SerializedName("number_output")
	private int numberOutput;
	@SerializedName("number_inventory")
	private int numberInventory;

	@SerializedName("total_input")
	private int totalInput;

	@SerializedName("total_output")
	private int totalOutput;

	@SerializedName("total_inventory")
	private int totalInventory;

	@SerializedName("products")
	private List<ProductsItem> products;

	public int getTotalInventory() {
		return totalInventory;
	}

	public String getStationName() {
		// A missing station name reads as an empty string.
		return stationName == null ? "" : stationName;
	}

	public int getTotalOutput() {
		return totalOutput;
	}

	public int getNumberInput() {
		return numberInput;
	}

	public long getReportedAt() {
		return reportedAt;
	}

	public int getNumberOutput() {
		return numberOutput;
	}

	public int getTotalInput() {
		return totalInput;
	}

	public int getNumberInventory() {
		return numberInventory;
	}

	public List<ProductsItem> getProducts() {
		// Unlike the station name, products returns null when the key is missing;
		// DetailReportInStockDTO checks for that before looping.
		return products;
	}
}
