/*
 * Carries the same two Gson-mapped fields as ProductsItem, plus a constructor that copies them
 * from one.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class ProductsItemInOrderDTO {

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

	/**
	 * productsItem must be non-null, or the first getter call throws NullPointerException.
	 */
	public ProductsItemInOrderDTO(ProductsItem productsItem) {
		productName= productsItem.getProductName();
		quantity = productsItem.getQuantity();
	}
}
