/*
 * Flattened, mutable copy of a DataOverviewSession for display code. The constructor copies each
 * counter, the code, station name and audit time, then wraps every product row in a
 * ProductInOverviewSessionDTO. Setters return this so changes can be chained, and getListProduct
 * hands out the internal list itself, so edits through it alter this object.
 */
package com.bradenex.product.model.dashboard;

import java.util.ArrayList;

public class DetailOverviewSessionDTO {
	private int mTotal;

	private String mCode;
	private String mStationName;

	private int mNumber;
	private int mLessNumber;
	private int mLessTotal;
	private int mOverNumber;
	private int mOverTotal;
	private int mBreakNumber;
	private int mBreakTotal;
	private long mTime;

	/**
	 * Starts as an empty list; setListProduct can swap in another list, including null.
	 */
	private ArrayList<ProductInOverviewSessionDTO> mListProduct = new ArrayList<>();

	public DetailOverviewSessionDTO(DataOverviewSession session) {
		mTotal = session.getTotal();
		// Code and station name arrive already null-safe, since DataOverviewSession maps null to
		// an empty string.
		mCode = session.getCode();
		mStationName = session.getStationName();
		mNumber = session.getNumber();
		mLessNumber = session.getLessNumber();
		mLessTotal = session.getLessTotal();
		mOverNumber = session.getOverNumber();
		mOverTotal = session.getOverTotal();
		mBreakNumber = session.getBreakNumber();
		mBreakTotal = session.getBreakTotal();
		// mTime holds the session's audit time; getTime and setTime use this name, not timeAudit.
		mTime = session.getTimeAudit();

		if (session.getProducts() != null) {
			// Rows are appended in the source list's order, one DTO per row; for example, a
			// session with three products yields a list of size 3.
			mListProduct.clear();
			for (ProductsItemInOverviewSession product : session.getProducts()) {
				mListProduct.add(new ProductInOverviewSessionDTO(product));
			}
		}
	}

	public int getTotal() {
		return mTotal;
	}

	/**
	 * Returns this, so calls chain, for example setTotal(5).setNumber(2).
	 */
	public DetailOverviewSessionDTO setTotal(int mTotal) {
		this.mTotal = mTotal;
		return this;
	}

	public String getCode() {
		return mCode;
	}

	public DetailOverviewSessionDTO setCode(String mCode) {
		this.mCode = mCode;
		return this;
	}

	public String getStationName() {
		return mStationName;
	}

	public DetailOverviewSessionDTO setStationName(String mStationName) {
		this.mStationName = mStationName;
		return this;
	}

	public int getNumber() {
		return mNumber;
	}

	public DetailOverviewSessionDTO setNumber(int mNumber) {
		this.mNumber = mNumber;
		return this;
	}

	public long getTime() {
		return mTime;
	}

	public DetailOverviewSessionDTO setTime(long mTime) {
		this.mTime = mTime;
		return this;
	}

	public int getLessNumber() {
		return mLessNumber;
	}

	public DetailOverviewSessionDTO setLessNumber(int mLessNumber) {
		this.mLessNumber = mLessNumber;
		return this;
	}

	public int getLessTotal() {
		return mLessTotal;
	}

	public DetailOverviewSessionDTO setLessTotal(int mLessTotal) {
		this.mLessTotal = mLessTotal;
		return this;
	}

	public int getOverNumber() {
		return mOverNumber;
	}

	public DetailOverviewSessionDTO setOverNumber(int mOverNumber) {
		this.mOverNumber = mOverNumber;
		return this;
	}

	public int getOverTotal() {
		return mOverTotal;
	}

	public DetailOverviewSessionDTO setOverTotal(int mOverTotal) {
		this.mOverTotal = mOverTotal;
		return this;
	}

	public int getBreakNumber() {
		return mBreakNumber;
	}

	public DetailOverviewSessionDTO setBreakNumber(int mBreakNumber) {
		this.mBreakNumber = mBreakNumber;
		return this;
	}

	public int getBreakTotal() {
		return mBreakTotal;
	}

	public DetailOverviewSessionDTO setBreakTotal(int mBreakTotal) {
		this.mBreakTotal = mBreakTotal;
		return this;
	}

	public ArrayList<ProductInOverviewSessionDTO> getListProduct() {
		return mListProduct;
	}

	/**
	 * Stores the caller's list by reference without copying, so later edits on either side are
	 * shared.
	 */
	public DetailOverviewSessionDTO setListProduct(ArrayList<ProductInOverviewSessionDTO> mListProduct) {
		this.mListProduct = mListProduct;
		return this;
	}
}
