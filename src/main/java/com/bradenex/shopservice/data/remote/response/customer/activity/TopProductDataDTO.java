/*
 * Pairs a list of top products with its paging object, both read by Gson from the products and
 * paging keys. Either one stays null when its key is missing, so check both before use.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopProductDataDTO {

    @SerializedName("paging")
    private TopProductPageDTO paging;
    @SerializedName("products")
    private List<TopProductItemDTO> products;

    public TopProductPageDTO getPaging() {
        return paging;
    }

    public void setPaging(TopProductPageDTO paging) {
        this.paging = paging;
    }

    public List<TopProductItemDTO> getProducts() {
        return products;
    }

    public void setProducts(List<TopProductItemDTO> products) {
        this.products = products;
    }
}
