/*
 * Holds an order status payload filled by Gson: status text, an editable flag stored as an int,
 * error text and a numeric code. It has the same four fields and keys as the employee StatusDTO,
 * but no blocked flag.
 */
package com.bradenex.shopservice.data.remote.response.order;

import com.google.gson.annotations.SerializedName;

public class StatusOrder {
    @SerializedName("status_text")
    private String status_text = "";
    /**
     * The flag is an int rather than a boolean, so callers compare numbers. When no value is set,
     * it keeps the initial 0.
     */
    @SerializedName("editable")
    private int editable = 0;
    @SerializedName("error_text")
    private String error_text = "";
    @SerializedName("status_code")
    private int status_code = 0;

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public String getError_text() {
        return error_text;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
