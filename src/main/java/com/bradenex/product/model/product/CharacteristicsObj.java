/*
 * Pairs a characteristic id with the ids of its chosen values for Gson. valueIds starts empty, but
 * setValueIds stores whatever it is given, including null.
 */
package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CharacteristicsObj {

    @SerializedName("id")
    private int id;

    @SerializedName("value_ids")
    private ArrayList<Integer> valueIds = new ArrayList<>();

    public ArrayList<Integer> getValueIds() {
        return valueIds;
    }

    public void setValueIds(ArrayList<Integer> valueIds) {
        this.valueIds = valueIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
