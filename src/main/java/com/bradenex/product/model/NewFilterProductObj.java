/*
 * Holds product list query settings that start with fixed defaults: limit 20, page 0, status
 * "ALL", warehouse 0, an empty name and a fresh FilterParamProduct. Because the class is
 * Serializable, FilterParamProduct must also be serializable for Java serialization of the whole
 * object to work.
 */
package com.bradenex.product.model;

import java.io.Serializable;

public class NewFilterProductObj implements Serializable{

	private int limit = 20;

	private String mStatus = "ALL";

	private int mWarehouseId = 0;

	private int page = 0;

	private String productname = "";

	private FilterParamProduct mFilterParamProduct = new FilterParamProduct();


	public int getLimit() {
		return limit;
	}

	/**
	 * setLimit and setPage return void, unlike the other setters, so they cannot be chained.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getStatus() {
		return mStatus;
	}

	public NewFilterProductObj setStatus(String status) {
		this.mStatus = status;
		return this;
	}

	public int getWarehouseId() {
		return mWarehouseId;
	}

	public NewFilterProductObj setWarehouseId(int warehouseId) {
		this.mWarehouseId = warehouseId;
		return this;
	}

	public String getProductname() {
		return productname;
	}

	public NewFilterProductObj setProductname(String productname) {
		this.productname = productname;
		return this;
	}

	public FilterParamProduct getFilterParamProduct() {
		return mFilterParamProduct;
	}

	/**
	 * This setter also overwrites mWarehouseId with the warehouse id of the new parameter object,
	 * so a later setWarehouseId call is the one that wins. Passing null throws a
	 * NullPointerException at the getWarehouseId call, and in that case mFilterParamProduct has
	 * already been set to null.
	 */
	public NewFilterProductObj setFilterParamProduct(FilterParamProduct mFilterParamProduct) {
		this.mFilterParamProduct = mFilterParamProduct;
		this.mWarehouseId = mFilterParamProduct.getWarehouseId();
		return this;
	}

}
