package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One warehouse (hub) of the shop that a new product's stock can be put in, as warehouses/config
 * lists it. selected is the picker's own mark.
 */
public class HubResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
