/*
 * Holds one category read by Gson from the JSON keys "name" and "id"; absent keys leave name at
 * its initializer and id at 0.
 */
package com.bradenex.shopservice.data.remote.response.product.category;

import com.google.gson.annotations.SerializedName;

public class CategoryDTOResponse {
    @SerializedName("name")
    private String name = "";

    public String getName() {
        return name;
    }

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
