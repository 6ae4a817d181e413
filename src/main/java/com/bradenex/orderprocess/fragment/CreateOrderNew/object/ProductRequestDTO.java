/*
 * Gson-serialized request holding the shop code, search_product_type, the include_img flag and the
 * product_infos list, each under its annotated JSON key.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductRequestDTO {
    @SerializedName("shop_code")
    private String shop_code;

    @SerializedName("search_product_type")
    private String search_product_type;

    /**
     * False unless set.
     */
    @SerializedName("include_img")
    private boolean include_img;

    @SerializedName("product_infos")
    private List<ProductRequest> product_infos;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getSearch_product_type() {
        return search_product_type;
    }

    public void setSearch_product_type(String search_product_type) {
        this.search_product_type = search_product_type;
    }

    public List<ProductRequest> getProduct_infos() {
        // Created on first access, so callers can add entries straight to the returned list. After
        // setProduct_infos(null), the next call creates a fresh empty list.
        if (product_infos == null) {
            product_infos = new ArrayList<>();
        }
        return product_infos;
    }

    /**
     * Stores the given list itself, so entries added through the getter go into it.
     */
    public void setProduct_infos(List<ProductRequest> product_infos) {
        this.product_infos = product_infos;
    }

    public boolean isInclude_img() {
        return include_img;
    }

    public void setInclude_img(boolean include_img) {
        this.include_img = include_img;
    }
}
