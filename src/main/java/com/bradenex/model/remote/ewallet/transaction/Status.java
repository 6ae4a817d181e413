package com.bradenex.model.remote.ewallet.transaction;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * The state of a received order: its id (ReceiveOrderData groups the ids into delivering, picking
 * and returning) and the name shown.
 */
public class Status implements Serializable {

    @SerializedName("id")
    @Json(name = "id")
    private int id;

    @SerializedName("name")
    @Json(name = "name")
    private String name = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
