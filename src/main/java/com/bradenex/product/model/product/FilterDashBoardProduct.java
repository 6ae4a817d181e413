/*
 * Holds filter values for a product dashboard query: a from/to pair of long values, a product id,
 * a shop warehouse id and a time selection model. Every setter returns this, so a filter can be
 * built in one chained expression, and no value is validated.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.SelectTimeModel;

public class FilterDashBoardProduct {

    /**
     * These fields are package-private and start at 0, or null for the time model, until a setter
     * runs; the from and to values are stored as given, with no check on their order.
     */
    long mFromDate;
    long mToDate;
    long mProductId;
    int mShopWarehouseId;
    SelectTimeModel mSelectTimeModel;

    public long getFromDate() {
        return mFromDate;
    }

    public FilterDashBoardProduct setFromDate(long fromDate) {
        mFromDate = fromDate;
        return this;
    }

    public long getToDate() {
        return mToDate;
    }

    public FilterDashBoardProduct setToDate(long toDate) {
        mToDate = toDate;
        return this;
    }

    public long getProductId() {
        return mProductId;
    }

    public FilterDashBoardProduct setProductId(long productId) {
        mProductId = productId;
        return this;
    }

    public int getShopWarehouseId() {
        return mShopWarehouseId;
    }

    public FilterDashBoardProduct setShopWarehouseId(int shopWarehouseId) {
        mShopWarehouseId = shopWarehouseId;
        return this;
    }

    public SelectTimeModel getSelectTimeModel() {
        return mSelectTimeModel;
    }

    public FilterDashBoardProduct setSelectTimeModel(SelectTimeModel selectTimeModel) {
        mSelectTimeModel = selectTimeModel;
        return this;
    }
}
