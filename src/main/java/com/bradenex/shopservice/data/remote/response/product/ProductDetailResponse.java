package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

/** A product's detail as the warehouse answers it; product is null when there is none. */
public class ProductDetailResponse {
    @SerializedName("product")
    private ProductDTO product;

    public ProductDTO getProduct() {
        return product;
    }
}
