/*
 * One page of a product list response: page number, page size, total count and the products under
 * "list". All counts are boxed Long, so any field missing from the JSON reads as null, and
 * unboxing it directly throws NullPointerException.
 */
package com.bradenex.product.model.combo;

import com.bradenex.product.model.Product;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataProduct {

    @SerializedName("page")
    private Long mPage;
    @SerializedName("page_size")
    private Long mPageSize;
    @SerializedName("total")
    private Long mTotal;
    @SerializedName("list")
    private List<Product> mProduct;

    public List<Product> getProduct() {
        return mProduct;
    }

    public void setProduct(List<Product> mProduct) {
        this.mProduct = mProduct;
    }

    public Long getPage() {
        return mPage;
    }

    public void setPage(Long mPage) {
        this.mPage = mPage;
    }

    public Long getPageSize() {
        return mPageSize;
    }

    public void setPageSize(Long mPageSize) {
        this.mPageSize = mPageSize;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }

}
