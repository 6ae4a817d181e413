/*
 * Per-warehouse stock entry: total available, warehouse id and name, and the products held.
 */
package com.bradenex.product.model.combo;

import com.bradenex.product.model.ProductsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WarehouseItem{
	@SerializedName("total_avai")
	private int totalAvai;
	@SerializedName("products")
	private List<ProductsItem> products;
	@SerializedName("warehouse_id")
	private int warehouseId;
	@SerializedName("warehouse_name")
	private String warehousename;

	public int getTotalAvai(){
		return totalAvai;
	}

	/**
	 * Returns a fresh empty list when none was parsed, so anything added to that list is not kept
	 * on this object.
	 */
	public List<ProductsItem> getProducts(){
		if (products == null)
			return new ArrayList<>();
		return products;
	}

	public int getWarehouseId(){
		return warehouseId;
	}

	/**
	 * Returns an empty string instead of null, so callers can display the name without a null
	 * check.
	 */
	public String getWarehousename(){
		if (warehousename == null)
			return "";
		return warehousename;
	}
}
