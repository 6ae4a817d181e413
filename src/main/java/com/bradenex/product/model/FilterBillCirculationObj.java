/*
 * Holds the filter state for listing circulated bills: a type, a status, a set of chosen types, a
 * page, a date range, a product, a warehouse and a selected time model. Setters other than
 * setSelectedDate return this for chaining. A new instance starts with type ALL, an empty status
 * and an empty type set.
 */
package com.bradenex.product.model;

import java.util.HashSet;

public class FilterBillCirculationObj {
    public static final String INPUT_EXCHANGE = "INPUT_EXCHANGE";
    /**
     * A single value that joins two type names with a comma, unlike the other constants, which
     * each hold one name.
     */
    public static final String INPUT_SHOP_INPUT_ADMIN = "INPUT_SHOP,INPUT_ADMIN";
    public static final String INPUT_ADMIN = "INPUT_ADMIN";
    public static final String AUDIT = "AUDIT";
    public static final String OUTPUT_ADJUST = "OUTPUT_ADJUST";
    public static final String OUTPUT_ORG_TYPE = "OUTPUT_ORG_TYPE";
    public static final String OUTPUT_SWITH_STATION = "OUTPUT_SWITH_STATION";
    public static final String REPORT = "REPORT";
    public static final String ALL = "ALL";
    public static final String REFUND = "REFUND";
    public static final String OUTPUT_SELL = "OUTPUT_SELL";

    /**
     * Created once in the constructor and exposed only through getListType. Since there is no
     * setter, callers change the selection by adding to or removing from the returned set.
     */
    private HashSet<String> listType;
    private String status;
    private String type;
    /**
     * Zero on a new filter. fromDate, toDate, productId and the warehouse id also start at 0, and
     * the selected time starts at null.
     */
    private int page = 0;
    private long fromDate;
    private long toDate;
    private long productId;
    private int mWareHouseID;
    private SelectTimeModel selectTime;


    public FilterBillCirculationObj() {
        this.listType = new HashSet<>();
        this.type = ALL;
        this.status = "";
    }

    public int getPage() {
        return page;
    }

    public FilterBillCirculationObj setPage(int page) {
        this.page = page;
        return this;
    }

    public long getFromDate() {
        return fromDate;
    }

    public FilterBillCirculationObj setFromDate(long fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public long getToDate() {
        return toDate;
    }

    public FilterBillCirculationObj setToDate(long toDate) {
        this.toDate = toDate;
        return this;
    }

    public long getProductId() {
        return productId;
    }

    public FilterBillCirculationObj setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public String getType() {
        return type;
    }

    public FilterBillCirculationObj setType(String type) {
        this.type = type;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public FilterBillCirculationObj setStatus(String status) {
        this.status = status;
        return this;
    }

    public int getWareHouseID() {
        return mWareHouseID;
    }

    public FilterBillCirculationObj setWareHouseID(int wareHouseID) {
        mWareHouseID = wareHouseID;
        return this;
    }

    public HashSet<String> getListType() {
        return listType;
    }

    public void setSelectedDate(SelectTimeModel modelTime) {
        selectTime = modelTime;
    }

    public SelectTimeModel getSelectTime() {
        return selectTime;
    }
}
