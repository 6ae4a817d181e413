package com.example.gchat.internalchat.packagedetails.dto;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One product line of a package's details: the product's name and how many of it the package
 * holds.
 */
public class ProductsItem extends BaseObject {

    @SerializedName("product_name")
    private String productName;

    @SerializedName("quantity")
    private int quantity;

    public ProductsItem(JSONObject jsonObject) {
        productName = getStringFromJSON("product_name", jsonObject);
        quantity = getIntFromJSON("quantity", jsonObject);
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }
}
