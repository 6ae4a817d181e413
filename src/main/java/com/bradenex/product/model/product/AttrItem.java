package com.bradenex.product.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One value (option) of a product attribute, e.g. "M" of "Size": its id, its text, its order and
 * whether it is chosen for the product.
 */
public class AttrItem {

    @Expose
    @SerializedName("id")
    private int idValue;

    @Expose
    @SerializedName("name")
    private String value;

    @Expose
    @SerializedName("order")
    private int order;

    private boolean isSelected = false;

    public int getIdValue() {
        return idValue;
    }

    public void setIdValue(int idValue) {
        this.idValue = idValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
