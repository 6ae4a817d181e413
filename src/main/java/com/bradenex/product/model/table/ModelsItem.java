/*
 * Gson fills these fields from a JSON object, matching each field to the key named in its
 * SerializedName. The class has getters and no setters, and ProducAvaiInWarehouseDataObj copies
 * all seven values from it.
 */
package com.bradenex.product.model.table;

import com.google.gson.annotations.SerializedName;

public class ModelsItem{

	@SerializedName("name")
	private String name;

	/**
	 * Revenue is a long, while the counts below are ints.
	 */
	@SerializedName("money_revenue")
	private long moneyRevenue;

	/**
	 * Both percent values are kept as the strings received, not parsed into numbers.
	 */
	@SerializedName("percent_available")
	private String percentAvailable;

	@SerializedName("lack_for_sale")
	private int lackForSale;

	@SerializedName("total_sell")
	private int totalSell;

	@SerializedName("total_available")
	private int totalAvailable;

	@SerializedName("percent_sell")
	private String percentSell;

	public String getName(){
		return name;
	}

	public long getMoneyRevenue(){
		return moneyRevenue;
	}

	public int getTotalSell(){
		return totalSell;
	}

	public String getPercentSell(){
		return percentSell;
	}

	public int getLackForSale(){
		return lackForSale;
	}

	public int getTotalAvailable(){
		return totalAvailable;
	}

	public String getPercentAvailable(){
		return percentAvailable;
	}
}
