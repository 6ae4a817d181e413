package com.bradenex.model.remote.ewallet.transaction;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One product line of a received order: its name and how many.
 */
public class Product implements Serializable {

    @SerializedName("product_name")
    @Json(name = "product_name")
    private String productName = "";

    @SerializedName("quantity")
    @Json(name = "quantity")
    private int quantity;

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getQuantity() {
        return quantity;
    }
}
