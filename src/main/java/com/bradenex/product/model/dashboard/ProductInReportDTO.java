/*
 * Mutable per-product line of an in-stock report, copied from a ProductsItem; getters and setters
 * carry an m prefix and setters return this.
 */
package com.bradenex.product.model.dashboard;

import com.bradenex.product.model.ProductsItem;

public class ProductInReportDTO {
	private int mId;
	/**
	 * The empty default is replaced in the constructor by whatever getProductName returns.
	 */
	private String mProductName = "";

	private int mFirstAvai;
	private int mImport;
	private int mExport;
	private int mLastAvai;

	public ProductInReportDTO(ProductsItem item) {
		mId = item.getProductId();
		// Opening stock maps to mFirstAvai, closing stock to mLastAvai, total in to mImport and
		// total out to mExport; for example opening 10, in 5, out 3 and closing 12 are stored
		// unchanged, with no check that they balance.
		mFirstAvai = item.getOpeningStock();
		mLastAvai = item.getClosingStock();
		mImport = item.getTotalIn();
		mExport = item.getTotalOut();
		mProductName = item.getProductName();
	}

	public int getmId() {
		return mId;
	}

	public ProductInReportDTO setmId(int mId) {
		this.mId = mId;
		return this;
	}

	public int getmFirstAvai() {
		return mFirstAvai;
	}

	public ProductInReportDTO setmFirstAvai(int mFirstAvai) {
		this.mFirstAvai = mFirstAvai;
		return this;
	}

	public int getmImport() {
		return mImport;
	}

	public ProductInReportDTO setmImport(int mImport) {
		this.mImport = mImport;
		return this;
	}

	public int getmExport() {
		return mExport;
	}

	public ProductInReportDTO setmExport(int mExport) {
		this.mExport = mExport;
		return this;
	}

	public int getmLastAvai() {
		return mLastAvai;
	}

	public ProductInReportDTO setmLastAvai(int mLastAvai) {
		this.mLastAvai = mLastAvai;
		return this;
	}

	public String getmProductName() {
		return mProductName;
	}

	public ProductInReportDTO setmProductName(String mProductName) {
		this.mProductName = mProductName;
		return this;
	}
}
