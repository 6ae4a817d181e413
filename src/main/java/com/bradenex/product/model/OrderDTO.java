/*
 * One page of packages as Gson deserializes it: paging numbers, overall package and product
 * counts, and the ListItem entries for the current page. Only totalProduct can be changed after
 * parsing.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDTO {
    @SerializedName("total_package")
    private int total;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("page")
    private int page;

    /**
     * Stays null, not empty, when the payload has no packages key.
     */
    @SerializedName("packages")
    private List<ListItem> list;

    @SerializedName("total_product")
    private int totalProduct;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public List<ListItem> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }
}
