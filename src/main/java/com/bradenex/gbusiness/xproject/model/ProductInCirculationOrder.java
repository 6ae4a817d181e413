/*
 * Pairs a product name with a quantity, filled from a JSON object with keys "name" and "number" or
 * from direct values, with setters that return this for chaining.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.utils.JsonGetDataResult;

import org.json.JSONObject;

public class ProductInCirculationOrder {
    private String mProductName = "";
    private String mProductId = "";
    /**
     * With the no-argument constructor, the name and id stay empty strings and the quantity stays
     * zero.
     */
    private int mQuantity = 0;


    public ProductInCirculationOrder() {
    }

    /**
     * Reads through JsonGetDataResult; the product id is not read here and stays "" until
     * setProductId is called, as it also does with the two-value constructor.
     */
    public ProductInCirculationOrder(JSONObject jsonObject) {
        mProductName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        mQuantity = JsonGetDataResult.getIntFromJSON("number", jsonObject);

    }

    public ProductInCirculationOrder(String mProductName, int mQuantity) {
        this.mProductName = mProductName;
        this.mQuantity = mQuantity;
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

    public ProductInCirculationOrder setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
        return this;
    }
}
