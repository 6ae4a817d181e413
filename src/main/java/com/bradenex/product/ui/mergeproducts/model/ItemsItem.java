package com.bradenex.product.ui.mergeproducts.model;

import com.google.gson.annotations.SerializedName;

/**
 * One product that goes into the merged product.
 */
public class ItemsItem {

    @SerializedName("product_id")
    private long productId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
