/*
 * Gson model of a total available count and its per-warehouse breakdown; details stays null when
 * the JSON lacks it.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("total_avai")
	private int totalAvai;

	@SerializedName("details")
	private List<WarehouseItem> details;

	public int getTotalAvai(){
		return totalAvai;
	}

	public List<WarehouseItem> getDetails(){
		return details;
	}
}
