/*
 * Pairs a product name and id with a quantity. It can be built empty, from JSON, or from a name
 * and a quantity, and it changes through chainable setters.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;

import org.json.JSONObject;

public class ProductInCirculationOrder {
    private String mProductName = "", mProductId = "";
    private int mQuantity = 0;

    public ProductInCirculationOrder() {
    }

    /**
     * Reads only "name" and "number"; the id keeps its "" default, as it does with the
     * two-argument constructor, until setProductId is called.
     */
    public ProductInCirculationOrder(JSONObject jsonObject) {
        mProductName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        mQuantity = JsonGetDataResult.getIntFromJSON("number", jsonObject);
    }

    public ProductInCirculationOrder(String productName, int quantity) {
        this.mProductName = productName;
        this.mQuantity = quantity;
    }

    public String getProductName() {
        return mProductName;
    }

    public ProductInCirculationOrder setProductName(String mProductName) {
        this.mProductName = mProductName;
        return this;
    }

    public String getProductId() {
        return mProductId;
    }

    public ProductInCirculationOrder setProductId(String mProductId) {
        this.mProductId = mProductId;
        return this;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public ProductInCirculationOrder setQuantity(int quanlity) {
        this.mQuantity = quanlity;
        return this;
    }
}
