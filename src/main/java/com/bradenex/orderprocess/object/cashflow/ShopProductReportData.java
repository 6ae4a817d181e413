/*
 * Holds a shop's selling and returned product counts, each with a delta companion, filled by Gson
 * from JSON keys.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class ShopProductReportData {

    /**
     * All four fields are boxed Integers left null when their key is absent.
     */
    @SerializedName("deltaReturnProduct")
    private Integer deltaReturnProduct;

    @SerializedName("deltaSellingProduct")
    private Integer deltaSellingProduct;

    @SerializedName("numReturnProducts")
    private Integer numReturnProducts;

    @SerializedName("numSellingProducts")
    private Integer numSellingProducts;

    /**
     * No getter here applies a default, so each of the four can return null; compare the customer
     * report, whose count getters return 0 instead.
     */
    public Integer getNumSellingProducts() {
        return numSellingProducts;
    }

    public void setNumSellingProducts(Integer numSellingProducts) {
        this.numSellingProducts = numSellingProducts;
    }

    public Integer getDeltaSellingProduct() {
        return deltaSellingProduct;
    }

    public void setDeltaSellingProduct(Integer deltaSellingProduct) {
        this.deltaSellingProduct = deltaSellingProduct;
    }

    public Integer getNumReturnProducts() {
        return numReturnProducts;
    }

    public void setNumReturnProducts(Integer numReturnProducts) {
        this.numReturnProducts = numReturnProducts;
    }

    public Integer getDeltaReturnProduct() {
        return deltaReturnProduct;
    }

    public void setDeltaReturnProduct(Integer deltaReturnProduct) {
        this.deltaReturnProduct = deltaReturnProduct;
    }
}
