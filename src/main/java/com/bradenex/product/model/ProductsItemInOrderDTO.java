/*
 * Reduces a ProductsItem to its name and quantity, kept under the same Gson keys.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

public class ProductsItemInOrderDTO {
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("product_name")
    private String productName;

    public int getQuantity() {
        return quantity;
    }

    public String getProductName() {
        return productName;
    }

    /** Convert từ object ProductsItem sang obj DTO.
     */
    public ProductsItemInOrderDTO(ProductsItem productsItem) {
        // The source must be non-null; no other field is copied.
        this.productName = productsItem.getProductName();
        this.quantity = productsItem.getQuantity();
    }
}
