/*
 * Holds one package row from a list response, filled only by Gson from snake_case keys, since the
 * class has no setters and no constructor of its own. Keys absent from the payload leave Strings
 * and the list null and packageOrder at 0.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListItem{

	@SerializedName("first_address")
	private String firstAddress;

	@SerializedName("customer_tel")
	private String customerTel;

	@SerializedName("created")
	private String created;

	@SerializedName("package_alias")
	private String alias;

	@SerializedName("package_id")
	private String packageId;

	@SerializedName("products")
	private List<ProductsItem> products;

	@SerializedName("customer_name")
	private String customerFullname;

	@SerializedName("status")
	private String status;

	/**
	 * Gson fills packageOrder from either "package_order" or "order", so both payload shapes reach
	 * the same getter.
	 */
	@SerializedName(value = "package_order", alternate = "order")
	private long packageOrder;

	public long getPackageOrder() {
		return packageOrder;
	}

	public String getFirstAddress() {
		return firstAddress;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public String getCreated() {
		return created;
	}

	public String getAlias() {
		return alias;
	}

	public String getPackageId() {
		return packageId;
	}

	public List<ProductsItem> getProducts() {
		return products;
	}

	public String getCustomerFullname() {
		return customerFullname;
	}

	public String getStatus() {
		return status;
	}

}
