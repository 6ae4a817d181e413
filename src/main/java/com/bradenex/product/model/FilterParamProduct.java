/*
 * Holds the product list filter: min and max bounds for available total, average inventory, total
 * out and retail price, plus a warehouse id and four ValueCondition objects. It also keeps two
 * flags on the available-total bounds, a time range, a set of strings and a list of warehouses.
 * The copy constructor makes an independent filter, so one instance can be edited while another
 * stays unchanged. Every setter returns this for chaining.
 */
package com.bradenex.product.model;

import java.util.ArrayList;
import java.util.HashSet;

public class FilterParamProduct {

    /**
     * Each range bound holds -1 until a setter stores another value, so code comparing against -1
     * can tell an untouched bound from one set to 0 or more.
     */
    private int rangeTotalAvaiMin = -1;
    private int rangeTotalAvaiMax = -1;
    private int averageInventoryMin = -1;
    private int averageInventoryMax = -1;
    private int reangeTotalOutMin = -1;
    private int reangeTotalOutMax = -1;
    private int retailPricesMin = -1;
    private int retailPricesMax = -1;
    /**
     * Has no start value, so it is 0 on a new filter until setWarehouseId is called.
     */
    private int warehouseId;
    private ValueCondition mValueConditionPrice;
    private ValueCondition mValueConditionTotalAvai;
    private ValueCondition mValueConditionTotalOut;
    private ValueCondition mValueConditionAverageInstock;
    /**
     * Kept apart from the bounds: setting rangeTotalAvaiMin or rangeTotalAvaiMax does not change
     * these flags, and each flag changes only through its own setter.
     */
    private boolean isSetMaxTotalAvai = false;
    private boolean isSetMinTotalAvai = false;
    private long fromTime = 0;
    private long toTime = 0;
    /**
     * Private and assigned only here and in the copy constructor, each time to a new HashSet, so
     * getMap never returns null.
     */
    private HashSet<String> map = new HashSet();
    private ArrayList<WareHouseDTO> mWareHouses = new ArrayList<>();


    public FilterParamProduct() {
    }

    /**
     * Copies every range bound, the warehouse id and both flags by value. Each non-null
     * ValueCondition gets its own copy through the ValueCondition copy constructor, and null ones
     * stay null. A new set is filled with the strings of the source set. fromTime, toTime and the
     * warehouse list are not copied, so the new filter starts with 0, 0 and an empty list whatever
     * the source holds. Passing null throws a NullPointerException at the first field read.
     */
    public FilterParamProduct(FilterParamProduct filter) {
        this.rangeTotalAvaiMin = filter.rangeTotalAvaiMin;
        this.rangeTotalAvaiMax = filter.rangeTotalAvaiMax;
        this.averageInventoryMin = filter.averageInventoryMin;
        this.averageInventoryMax = filter.averageInventoryMax;
        this.reangeTotalOutMin = filter.reangeTotalOutMin;
        this.reangeTotalOutMax = filter.reangeTotalOutMax;
        this.retailPricesMin = filter.retailPricesMin;
        this.retailPricesMax = filter.retailPricesMax;
        this.warehouseId = filter.warehouseId;
        this.isSetMaxTotalAvai = filter.isSetMaxTotalAvai;
        this.isSetMinTotalAvai = filter.isSetMinTotalAvai;
        if (filter.mValueConditionPrice != null) {
            this.mValueConditionPrice = new ValueCondition(filter.mValueConditionPrice);
        }
        if (filter.mValueConditionTotalAvai != null) {
            this.mValueConditionTotalAvai = new ValueCondition(filter.mValueConditionTotalAvai);
        }
        if (filter.mValueConditionTotalOut != null) {
            this.mValueConditionTotalOut = new ValueCondition(filter.mValueConditionTotalOut);
        }
        if (filter.mValueConditionAverageInstock != null) {
            this.mValueConditionAverageInstock = new ValueCondition(filter.mValueConditionAverageInstock);
        }

        // A new set rather than the source's, so adding to or removing from one filter's set
        // leaves the other's as it was.
        this.map = new HashSet();
        this.map.addAll(filter.getMap());
    }

    public int getRangeTotalAvaiMin() {
        return rangeTotalAvaiMin;
    }

    public FilterParamProduct setRangeTotalAvaiMin(int rangeTotalAvaiMin) {
        this.rangeTotalAvaiMin = rangeTotalAvaiMin;
        return this;
    }

    public int getRangeTotalAvaiMax() {
        return rangeTotalAvaiMax;
    }

    public FilterParamProduct setRangeTotalAvaiMax(int rangeTotalAvaiMax) {
        this.rangeTotalAvaiMax = rangeTotalAvaiMax;
        return this;
    }

    public int getAverageInventoryMin() {
        return averageInventoryMin;
    }

    public FilterParamProduct setAverageInventoryMin(int averageInventoryMin) {
        this.averageInventoryMin = averageInventoryMin;
        return this;
    }

    public int getAverageInventoryMax() {
        return averageInventoryMax;
    }

    public FilterParamProduct setAverageInventoryMax(int averageInventoryMax) {
        this.averageInventoryMax = averageInventoryMax;
        return this;
    }

    public int getReangeTotalOutMin() {
        return reangeTotalOutMin;
    }

    public FilterParamProduct setReangeTotalOutMin(int reangeTotalOutMin) {
        this.reangeTotalOutMin = reangeTotalOutMin;
        return this;
    }

    public int getReangeTotalOutMax() {
        return reangeTotalOutMax;
    }

    public FilterParamProduct setReangeTotalOutMax(int reangeTotalOutMax) {
        this.reangeTotalOutMax = reangeTotalOutMax;
        return this;
    }

    public int getRetailPricesMin() {
        return retailPricesMin;
    }

    public FilterParamProduct setRetailPricesMin(int retailPricesMin) {
        this.retailPricesMin = retailPricesMin;
        return this;
    }

    public int getRetailPricesMax() {
        return retailPricesMax;
    }

    public FilterParamProduct setRetailPricesMax(int retailPricesMax) {
        this.retailPricesMax = retailPricesMax;
        return this;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public FilterParamProduct setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public ValueCondition getValueConditionPrice() {
        return mValueConditionPrice;
    }

    public FilterParamProduct setValueConditionPrice(ValueCondition valueConditionPrice) {
        mValueConditionPrice = valueConditionPrice;
        return this;
    }

    public ValueCondition getValueConditionTotalAvai() {
        return mValueConditionTotalAvai;
    }

    public FilterParamProduct setValueConditionTotalAvai(ValueCondition valueConditionTotalAvai) {
        mValueConditionTotalAvai = valueConditionTotalAvai;
        return this;
    }

    public ValueCondition getValueConditionTotalOut() {
        return mValueConditionTotalOut;
    }

    public FilterParamProduct setValueConditionTotalOut(ValueCondition valueConditionTotalOut) {
        mValueConditionTotalOut = valueConditionTotalOut;
        return this;
    }

    public ValueCondition getValueConditionAverageInstock() {
        return mValueConditionAverageInstock;
    }

    public FilterParamProduct setValueConditionAverageInstock(ValueCondition valueConditionAverageInstock) {
        mValueConditionAverageInstock = valueConditionAverageInstock;
        return this;
    }

    /**
     * Returns the live set; callers fill it directly, as there is no setter.
     */
    public HashSet<String> getMap() {
        return map;
    }

    public boolean isSetMaxTotalAvai() {
        return isSetMaxTotalAvai;
    }

    public FilterParamProduct setSetMaxTotalAvai(boolean setMaxTotalAvai) {
        isSetMaxTotalAvai = setMaxTotalAvai;
        return this;
    }

    public boolean isSetMinTotalAvai() {
        return isSetMinTotalAvai;
    }

    /**
     * Returns the live list; setWareHouses replaces it and may store null.
     */
    public ArrayList<WareHouseDTO> getWareHouses() {
        return mWareHouses;
    }

    public FilterParamProduct setWareHouses(ArrayList<WareHouseDTO> mWareHouses) {
        this.mWareHouses = mWareHouses;
        return this;
    }

    public FilterParamProduct setSetMinTotalAvai(boolean setMinTotalAvai) {
        isSetMinTotalAvai = setMinTotalAvai;
        return this;
    }

    /**
     * Is 0 on a new filter and on a copy, since neither constructor sets it; toTime behaves the
     * same.
     */
    public long getFromTime() {
        return fromTime;
    }

    public FilterParamProduct setFromTime(long fromTime) {
        this.fromTime = fromTime;
        return this;
    }

    public long getToTime() {
        return toTime;
    }

    public FilterParamProduct setToTime(long toTime) {
        this.toTime = toTime;
        return this;
    }
}
