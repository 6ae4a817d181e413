/*
 * Holds integer totals for one summary record, filled in one of two ways. Gson can map JSON keys
 * onto the fields through their @SerializedName names, or the JSONObject constructor can read some
 * of them through JsonGetDataResult. Getters and setters then expose each total. Values from the
 * constructor and from setters share the same fields, so a later setter call overwrites a value
 * read from JSON. Only setTotalSell returns the instance for chaining.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class OptionalInformation {

    /**
     * The annotation strings are the JSON key names Gson uses. The constructor repeats five of
     * them as literals, so renaming a key means changing both places.
     */
    @SerializedName("total_stored_awaiting_delivery")
    private int totalStoredAwaitingDelivery;

    @SerializedName("total_new_imported")
    private int totalNewImported;

    @SerializedName("total_exported")
    private int totalExported;

    @SerializedName("total_refund")
    private int totalRefund;

    @SerializedName("total_cost")
    private int totalCost;

    @SerializedName("total_sell")
    private int totalSell;


    @SerializedName("total_sales_products")
    private int totalSalesProducts;

    @SerializedName("total_imported_refund")
    private int totalImportedRefund;

    @SerializedName("total_order")
    private int totalOrder;

    /**
     * Reads only total_order, total_refund, total_cost, total_exported and total_sell. The other
     * four totals keep the int default of 0 until their setters are called.
     */
    public OptionalInformation(JSONObject jsonObject) {
        this.totalOrder = JsonGetDataResult.getIntFromJSON("total_order",jsonObject);
        this.totalRefund = JsonGetDataResult.getIntFromJSON("total_refund",jsonObject);
        this.totalCost = JsonGetDataResult.getIntFromJSON("total_cost",jsonObject);
        this.totalExported = JsonGetDataResult.getIntFromJSON("total_exported",jsonObject);
        this.totalSell = JsonGetDataResult.getIntFromJSON("total_sell",jsonObject);

    }

    public void setTotalCost(int totalCost){
        this.totalCost = totalCost;
    }

    public int getTotalCost(){
        return this.totalCost;
    }

    public void setTotalExported(int totalExported){
        this.totalExported = totalExported;
    }

    public int getTotalExported(){
        return this.totalExported;
    }

    public void setTotalNewImported(int totalNewImported){
        this.totalNewImported = totalNewImported;
    }

    public int getTotalNewImported(){
        return this.totalNewImported;
    }

    public void setTotalRefund(int totalRefund){
        this.totalRefund = totalRefund;
    }

    public int getTotalRefund(){
        return this.totalRefund;
    }

    public void setTotalSalesProducts(int totalSalesProducts){
        this.totalSalesProducts = totalSalesProducts;
    }

    public int getTotalSalesProducts(){
        return this.totalSalesProducts;
    }

    public void setTotalImportedRefund(int totalImportedRefund){
        this.totalImportedRefund = totalImportedRefund;
    }

    public int getTotalImportedRefund(){
        return this.totalImportedRefund;
    }

    public void setTotalStoredAwaitingDelivery(int totalStoredAwaitingDelivery){
        this.totalStoredAwaitingDelivery = totalStoredAwaitingDelivery;
    }

    public int getTotalStoredAwaitingDelivery(){
        return this.totalStoredAwaitingDelivery;
    }

    public void setTotalOrder(int totalOrder){
        this.totalOrder = totalOrder;
    }

    public int getTotalOrder(){
        return this.totalOrder;
    }

    public int getTotalSell() {
        return totalSell;
    }

    /**
     * Unlike the void setters here, returns this, so setTotalSell(5).getTotalSell() yields 5.
     */
    public OptionalInformation setTotalSell(int totalSell) {
        this.totalSell = totalSell;
        return this;
    }
}
