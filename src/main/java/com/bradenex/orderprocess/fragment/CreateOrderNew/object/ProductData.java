/*
 * Gson-mapped product record. The JSON keys number, product_id, product_name and image_urls fill
 * the fields named in the annotations. The setters return this, so values can be chained when one
 * is built in code.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductData {
    @SerializedName("number")
    private String number;

    @SerializedName("product_id")
    private String productId;

    /** The product's name and pictures, as an order's product list shows them. */
    @SerializedName("product_name")
    private String productName;

    /**
     * Like every field here, it is null until set or deserialized. The getter returns this list
     * itself.
     */
    @SerializedName("image_urls")
    private List<String> imageUrls;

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

    public String getProductName() {
        return productName;
    }

    public ProductData setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public ProductData setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }
}
