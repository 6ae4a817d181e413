/*
 * Holds one item of a product's combo list, which Gson parses from the "combo_products" array into
 * ProductDTO, and exposes it through getters only. No field carries @Expose, so a Gson built to
 * exclude unannotated fields would leave every value at its default.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductInComboDTO {
    /**
     * The id is an int here, while ProductDTO keeps its id as a String. A quoted numeric id such
     * as "42" still parses, but a non-numeric one fails with a JsonSyntaxException.
     */
    @SerializedName("product_id")
    private int productId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("product_type")
    private int productType;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("sku")
    private String sku;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("total_inventory")
    private int totalInventory;
    @SerializedName("total_sell")
    private int totalSell;
    @SerializedName("total_order")
    private int totalOrder;
    @SerializedName("total_refund")
    private int totalRefund;
    @SerializedName("weight")
    private double weight;
    @SerializedName("prices")
    private int prices;
    @SerializedName("cost")
    private long cost;

    public List<String> getImages() {
        return images;
    }

    public long getCost() {
        return cost;
    }

    public int getTotalRefund() {
        return totalRefund;
    }

    public double getWeight() {
        return weight;
    }

    public String getProductName() {
        return productName;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public int getProductType() {
        return productType;
    }

    public int getProductId() {
        return productId;
    }

    public int getTotalSell() {
        return totalSell;
    }

    public int getPrices() {
        return prices;
    }

    public String getSku() {
        return sku;
    }

    public int getQuantity() {
        return quantity;
    }
}
