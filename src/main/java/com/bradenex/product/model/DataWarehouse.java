/*
 * Read-only view of a warehouse that Gson fills from JSON, with no setters. Code and name come
 * back as empty strings when the JSON leaves them out or null, and is_ff defaults to false.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

public class DataWarehouse {
    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("is_ff")
    private boolean isFf = false;


    public String getCode() {
        return (code == null ? "" : code);
    }

    public String getName() {
        return (name == null ? "" : name);
    }

    public boolean isIsFf() {
        return isFf;
    }

    public int getId() {
        return id;
    }
}
