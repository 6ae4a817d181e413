/*
 * Holds optional summary totals as boxed Integers, which Gson leaves null when a key is absent.
 * Each getter turns a null field into 0, stores that 0 and returns it, so callers always receive
 * an int. The setters take a primitive int, so after any setter call the field is never null.
 * totalSell has a getter but no setter and can only be filled by deserialization.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

public class OptionalInformationDTO {
    /**
     * Boxed so that an absent key shows as null. The first getter call on a field replaces that
     * null with 0, and after that call "absent" and "zero" look the same.
     */
    @SerializedName("total_stored_awaiting_delivery")
    private Integer totalStoredAwaitingDelivery;
    @SerializedName("total_new_imported")
    private Integer totalNewImported;
    @SerializedName("total_imported_refund")
    private Integer totalImportedRefund;
    @SerializedName("total_cost")
    private Integer totalCost;
    @SerializedName("total_sell")
    private Integer totalSell;
    @SerializedName("total_refund")
    private Integer totalRefund;
    @SerializedName("total_exported")
    private Integer totalExported;
    @SerializedName("total_order")
    private Integer totalOrder;
    @SerializedName("total_sales_products")
    private Integer totalSalesProducts;

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * If the payload lacked total_cost, the field is null. The first call stores 0 and returns 0,
     * and later calls return the stored 0 without repeating the replacement. After
     * setTotalCost(5), this returns 5.
     */
    public int getTotalCost() {
        if (totalCost == null) totalCost = 0;
        return totalCost;
    }

    public void setTotalExported(int totalExported) {
        this.totalExported = totalExported;
    }

    public int getTotalExported() {
        if (totalExported == null) totalExported = 0;
        return totalExported;
    }

    public void setTotalNewImported(int totalNewImported) {
        this.totalNewImported = totalNewImported;
    }

    public int getTotalNewImported() {
        if (totalNewImported == null) totalNewImported = 0;
        return totalNewImported;
    }

    public void setTotalRefund(int totalRefund) {
        this.totalRefund = totalRefund;
    }

    public int getTotalRefund() {
        if (totalRefund == null) totalRefund = 0;
        return totalRefund;
    }

    public void setTotalSalesProducts(int totalSalesProducts) {
        this.totalSalesProducts = totalSalesProducts;
    }

    public int getTotalSalesProducts() {
        if (totalSalesProducts == null) totalSalesProducts = 0;
        return totalSalesProducts;
    }

    public void setTotalImportedRefund(int totalImportedRefund) {
        this.totalImportedRefund = totalImportedRefund;
    }

    public int getTotalImportedRefund() {
        if (totalImportedRefund == null) totalImportedRefund = 0;
        return totalImportedRefund;
    }

    public void setTotalStoredAwaitingDelivery(int totalStoredAwaitingDelivery) {
        this.totalStoredAwaitingDelivery = totalStoredAwaitingDelivery;
    }

    public int getTotalStoredAwaitingDelivery() {
        if (totalStoredAwaitingDelivery == null) totalStoredAwaitingDelivery = 0;
        return totalStoredAwaitingDelivery;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public int getTotalOrder() {
        if (totalOrder == null) totalOrder = 0;
        return totalOrder;
    }

    /**
     * This field has no setter. Only deserialization or this getter's 0 replacement ever writes
     * it.
     */
    public int getTotalSell() {
        if (totalSell == null) totalSell = 0;
        return totalSell;
    }
}
