package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the number and product_id keys. The setters return this so calls can be chained.
 */
public class ProductData {
    @SerializedName("number")
    private String number;

    @SerializedName("product_id")
    private String productId;

    public String getNumber() {
        return number;
    }

    public ProductData setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public ProductData setProductId(String productId) {
        this.productId = productId;
        return this;
    }
}
