/*
 * Gson-mapped category entry with a name and an id, where getName returns an empty string in place
 * of null.
 */
package com.bradenex.product.model.product.category;

import com.google.gson.annotations.SerializedName;

public class CategoryItem {
    @SerializedName("name")
    private String name="";

    public String getName() {
        return name == null ? "" : name;
    }

    public int getId() {
        return id;
    }

    @SerializedName("id")
    private int id;


}
