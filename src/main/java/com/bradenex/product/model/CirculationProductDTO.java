/*
 * Holds one product line of a bill, built only from JSON: name, product id, product code and
 * quantity, with the quantity stored as a non-negative number.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;

import org.json.JSONObject;

public class CirculationProductDTO{
    private String mName = "";
    private int prodId = 0;
    private String mProductCode = "";
    private int mQuantity = 0;


    public CirculationProductDTO(JSONObject jsonObject) {
        mName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        prodId = JsonGetDataResult.getIntFromJSON("product_id", jsonObject);
        mProductCode = JsonGetDataResult.getStringFromJSON("product_code", jsonObject);
        mQuantity = JsonGetDataResult.getIntFromJSON("number", jsonObject);
        // Flips a negative number to its magnitude, so -5 read from number is kept as 5 and the
        // sign of the source value is lost.
        if (mQuantity < 0) mQuantity = mQuantity * (-1);
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Stores the value as given, so a negative quantity set here is not flipped the way the
     * constructor flips it.
     */
    public CirculationProductDTO setQuantity(int quantity) {
        mQuantity = quantity;
        return this;
    }

    public String getName() {
        return mName;
    }

    public CirculationProductDTO setName(String name) {
        mName = name;
        return this;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public CirculationProductDTO setProductCode(String productCode) {
        mProductCode = productCode;
        return this;
    }


}
