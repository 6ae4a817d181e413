/*
 * Gson-mapped product row inside an audit session, holding number, system number and broken
 * counts, a product id and a name; ProductInOverviewSessionDTO copies it.
 */
package com.bradenex.product.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class ProductsItemInOverviewSession {

	@SerializedName("number")
	private int number;

	@SerializedName("product_id")
	private int mProductId;

	@SerializedName("broken_number")
	private int brokenNumber;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("sys_number")
	private int sysNumber;

	public int getNumber() {
		return number;
	}

	public int getBrokenNumber() {
		return brokenNumber;
	}

	public String getProductName() {
		// Unlike the strings in DataOverviewSession, the name has no null fallback.
		return productName;
	}

	public int getSysNumber() {
		return sysNumber;
	}

	public int getProductId() {
		return mProductId;
	}
}
