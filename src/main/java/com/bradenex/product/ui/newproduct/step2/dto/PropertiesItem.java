/*
 * Holds one property value keyed by its numeric id, which Gson maps as property_id and value; the
 * setters return this so an item can be built in one chained expression.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

public class PropertiesItem {
    @SerializedName(value = "property_id")
    private int propertyId;

    @SerializedName(value = "value")
    private String value;

    public String getValue() {
        return value;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public PropertiesItem setValue(String value) {
        this.value = value;
        return this;
    }

    public PropertiesItem setPropertyId(int propertyId) {
        this.propertyId = propertyId;
        return this;
    }
}
