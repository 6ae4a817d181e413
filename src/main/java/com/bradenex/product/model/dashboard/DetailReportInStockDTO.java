/*
 * Mutable, display-ready copy of one station's in-stock report. The constructor renames the source
 * fields into import, export and available pairs, each with a product count and a total, and
 * converts every product row into a ProductInReportDTO. Setters, prefixed with m like the getters,
 * return this for chaining.
 */
package com.bradenex.product.model.dashboard;

import com.bradenex.product.model.ProductsItem;

import java.util.ArrayList;

public class DetailReportInStockDTO {
	/**
	 * Starts as empty text, and the constructor overwrites it with the source station name, which
	 * the source already turns from null into an empty string.
	 */
	private String mWarehouseName = "";
	private long mTime;

	private int mProductImport;
	private int mTotalImport;
	private int mProductExport;
	private int mTotalExport;
	private int mProductAvai;
	private int mTotalAvai;

	private ArrayList<ProductInReportDTO> mListProduct = new ArrayList<>();

	public DetailReportInStockDTO(DataDetailReportInstock instock) {
		mWarehouseName = instock.getStationName();
		mTime = instock.getReportedAt();

		// number_input goes to mProductImport and total_input to mTotalImport, output to export,
		// inventory to avai; for example number_inventory 4 and total_inventory 120 give
		// mProductAvai 4 and mTotalAvai 120.
		mProductImport = instock.getNumberInput();
		mTotalImport = instock.getTotalInput();
		mProductExport = instock.getNumberOutput();
		mTotalExport = instock.getTotalOutput();
		mProductAvai = instock.getNumberInventory();
		mTotalAvai = instock.getTotalInventory();
		// getProducts can return null here, so the list stays empty instead of the loop throwing.
		if (instock.getProducts() != null) {
			mListProduct.clear();
			for (ProductsItem item : instock.getProducts()) {
				mListProduct.add(new ProductInReportDTO(item));
			}
		}
	}

	public String getmWarehouseName() {
		return mWarehouseName;
	}

	public DetailReportInStockDTO setmWarehouseName(String mWarehouseName) {
		this.mWarehouseName = mWarehouseName;
		return this;
	}

	public long getmTime() {
		return mTime;
	}

	public DetailReportInStockDTO setmTime(long mTime) {
		this.mTime = mTime;
		return this;
	}

	public int getmProductImport() {
		return mProductImport;
	}

	public DetailReportInStockDTO setmProductImport(int mProductImport) {
		this.mProductImport = mProductImport;
		return this;
	}

	public int getmTotalImport() {
		return mTotalImport;
	}

	public DetailReportInStockDTO setmTotalImport(int mTotalImport) {
		this.mTotalImport = mTotalImport;
		return this;
	}

	public int getmProductExport() {
		return mProductExport;
	}

	public DetailReportInStockDTO setmProductExport(int mProductExport) {
		this.mProductExport = mProductExport;
		return this;
	}

	public int getmTotalExport() {
		return mTotalExport;
	}

	public DetailReportInStockDTO setmTotalExport(int mTotalExport) {
		this.mTotalExport = mTotalExport;
		return this;
	}

	public int getmProductAvai() {
		return mProductAvai;
	}

	public DetailReportInStockDTO setmProductAvai(int mProductAvai) {
		this.mProductAvai = mProductAvai;
		return this;
	}

	public int getmTotalAvai() {
		return mTotalAvai;
	}

	public DetailReportInStockDTO setmTotalAvai(int mTotalAvai) {
		this.mTotalAvai = mTotalAvai;
		return this;
	}

	public ArrayList<ProductInReportDTO> getmListProduct() {
		return mListProduct;
	}

	/**
	 * Replaces the list by reference, so the caller's list becomes this report's list.
	 */
	public DetailReportInStockDTO setmListProduct(ArrayList<ProductInReportDTO> mListProduct) {
		this.mListProduct = mListProduct;
		return this;
	}
}
