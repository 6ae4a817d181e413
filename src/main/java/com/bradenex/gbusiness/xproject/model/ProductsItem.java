/*
 * Read-only product name and quantity filled by Gson; with no setters, a missing key leaves
 * quantity 0 and productName null.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class ProductsItem {

	@SerializedName("quantity")
	private int quantity;

	@SerializedName("product_name")
	private String productName;

	public int getQuantity(){
		return quantity;
	}

	public String getProductName(){
		return productName;
	}
}
