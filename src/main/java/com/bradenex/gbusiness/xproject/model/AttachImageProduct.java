/*
 * Plain data holder for a product attached to a message, filled by Gson through the SerializedName
 * keys on each field and read or changed through its getters and setters.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product attached to a message: its id, name, images, weight (kg), retail price and link.
 */
public class AttachImageProduct {

    /**
     * Gson matches JSON keys to these annotations, so a field can be renamed without changing the
     * wire format.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * Starts as an empty list, so a new instance or one read from JSON without "images" returns an
     * empty list, not null; setImageUrls stores the given reference as is, so passing null makes
     * the getter return null.
     */
    @SerializedName("images")
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Primitive fields fall back to 0 when the key is absent, so a zero weight or price cannot be
     * told apart from a missing one.
     */
    @SerializedName("weight")
    private double weight;
    @SerializedName("retail_prices")
    private int retailPrices;
    @SerializedName("url")
    private String url;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getRetailPrices() {
        return retailPrices;
    }

    public void setRetailPrices(int retailPrices) {
        this.retailPrices = retailPrices;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
