/*
 * Mutable per-product row of an audit session, built from one ProductsItemInOverviewSession;
 * setters return this for chaining.
 */
package com.bradenex.product.model.dashboard;

public class ProductInOverviewSessionDTO {
	private int id;
	/**
	 * The empty default is overwritten by the constructor, so this field is null when the source
	 * row has no product name.
	 */
	private String mProductName = "";

	private int mSysNumber;
	private int mBrokenNumber;
	private int mRealNumber;

	public ProductInOverviewSessionDTO(ProductsItemInOverviewSession session) {
		id = session.getProductId();
		mProductName = session.getProductName();

		mSysNumber = session.getSysNumber();
		mBrokenNumber = session.getBrokenNumber();
		// The source's plain number field becomes mRealNumber, stored beside the system count
		// mSysNumber and the broken count mBrokenNumber.
		mRealNumber = session.getNumber();
	}

	public int getRealNumber() {
		return mRealNumber;
	}

	public ProductInOverviewSessionDTO setRealNumber(int mRealNumber) {
		this.mRealNumber = mRealNumber;
		return this;
	}

	public int getSysNumber() {
		return mSysNumber;
	}

	public ProductInOverviewSessionDTO setSysNumber(int mSysNumber) {
		this.mSysNumber = mSysNumber;
		return this;
	}

	public int getBrokenNumber() {
		return mBrokenNumber;
	}

	public ProductInOverviewSessionDTO setBrokenNumber(int mBrokenNumber) {
		this.mBrokenNumber = mBrokenNumber;
		return this;
	}

	public String getProductName() {
		return mProductName;
	}

	public ProductInOverviewSessionDTO setProductName(String mProductName) {
		this.mProductName = mProductName;
		return this;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns this, so setId can be chained with the other setters.
	 */
	public ProductInOverviewSessionDTO setId(int id) {
		this.id = id;
		return this;
	}
}
