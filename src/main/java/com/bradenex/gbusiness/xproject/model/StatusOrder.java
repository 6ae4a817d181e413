/*
 * Holds an order status from JSON: status text and error text as strings, and the editable flag
 * and status code as ints. @SerializedName gives the same keys for Gson, and the JSON constructor
 * reads them through the base object's readers. The no-argument constructor leaves the texts as ""
 * and the numbers as 0.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class StatusOrder extends BaseObject {
    @SerializedName("status_text")
    private String status_text = "";
    @SerializedName("editable")
    private int editable = 0;
    @SerializedName("error_text")
    private String error_text = "";

    @SerializedName("status_code")
    private int status_code = 0;

    public StatusOrder() {
    }

    public StatusOrder(JSONObject jsonObject) {
        super(jsonObject);
        this.status_text = this.getStringFromJsonObj("status_text");
        // Read as an int, unlike Status, which keeps the same key as a string, so code comparing
        // the two classes must convert.
        this.editable = this.getIntFromJsonObj("editable");
        this.error_text = this.getStringFromJsonObj("error_text");
        this.status_code = this.getIntFromJsonObj("status_code");
    }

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
