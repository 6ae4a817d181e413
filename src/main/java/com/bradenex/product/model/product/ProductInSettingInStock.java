/*
 * Holds one product's stock-setting values (name, code, SKU, quality, available count, extra
 * put-in count and product id), mapped to JSON keys through Gson annotations. Three constructors
 * fill different subsets of these fields from a combo DTO, a products item or another instance of
 * this class. Setters return this, so several can be chained in one expression.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.ProductsItem;
import com.google.gson.annotations.SerializedName;

public class ProductInSettingInStock {
	@SerializedName("full_name")
	private String mFullName = "";
	@SerializedName("code")
	private String mCode = "";
	@SerializedName("sku")
	private String mSku = "";
	@SerializedName("quality")
	private int mQuality = 0;
	@SerializedName("avai")
	private int mAvaiInStock = 0;
	@SerializedName("put_in_more")
	private int mNumberPutInMore = 0;
	@SerializedName("product_id")
	private long mProductId = 0;

	/**
	 * Takes the identity fields from the combo DTO and sets quality to 0; the available and
	 * put-in-more counts keep their default of 0.
	 */
	public ProductInSettingInStock(ProductInComboDTO productDTO) {
		mProductId = productDTO.getProductId();
		mFullName = productDTO.getFullName();
		mCode = productDTO.getCode();
		mSku = productDTO.getSku();
		mQuality = 0;
	}

	/**
	 * Fills only the id and the item's total available count, so name, code and SKU stay empty
	 * strings and quality and put-in-more stay 0.
	 */
	public ProductInSettingInStock(ProductsItem productDTO) {
		mProductId = productDTO.getProductId();
		mAvaiInStock = productDTO.getTotalAvai();
	}

	/**
	 * Copies all seven fields from the source, so later setter calls on either instance leave the
	 * other unchanged.
	 */
	public ProductInSettingInStock(ProductInSettingInStock productDTO) {
		mProductId = productDTO.getProductId();
		mFullName = productDTO.getFullName();
		mCode = productDTO.getCode();
		mSku = productDTO.getSku();
		mQuality = productDTO.getQuality();
		mAvaiInStock = productDTO.getAvaiInStock();
		mNumberPutInMore = productDTO.getNumberPutInMore();
	}

	public String getFullName() {
		return mFullName;
	}

	public ProductInSettingInStock setFullName(String mFullName) {
		this.mFullName = mFullName;
		return this;
	}

	public String getCode() {
		return mCode;
	}

	public ProductInSettingInStock setCode(String mCode) {
		this.mCode = mCode;
		return this;
	}

	public String getSku() {
		return mSku;
	}

	public ProductInSettingInStock setSku(String mSku) {
		this.mSku = mSku;
		return this;
	}

	public int getQuality() {
		return mQuality;
	}

	public ProductInSettingInStock setQuality(int mQuality) {
		this.mQuality = mQuality;
		return this;
	}

	public int getNumberPutInMore() {
		return mNumberPutInMore;
	}

	public ProductInSettingInStock setNumberPutInMore(int mNumberPutInMore) {
		this.mNumberPutInMore = mNumberPutInMore;
		return this;
	}

	public long getProductId() {
		return mProductId;
	}

	public ProductInSettingInStock setProductId(long mProductId) {
		this.mProductId = mProductId;
		return this;
	}

	public int getAvaiInStock() {
		return mAvaiInStock;
	}

	public ProductInSettingInStock setAvaiInStock(int mAvaiInStock) {
		this.mAvaiInStock = mAvaiInStock;
		return this;
	}
}
