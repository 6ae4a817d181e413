/*
 * Holds a status payload whose fields Gson fills from the keys named in the @SerializedName
 * annotations. It carries status text, an editable flag stored as an int, error text, a numeric
 * status code and a blocked flag. The setters let other code build or change the object directly.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class StatusDTO {
    @SerializedName("status_text")
    private String status_text = "";
    @SerializedName("editable")
    private int editable = 0;
    @SerializedName("error_text")
    private String error_text = "";
    @SerializedName("status_code")
    private int status_code = 0;
    /**
     * Unlike the other fields, this boxed flag has no initial value, so it stays null until Gson
     * or setBlocked sets it. In that case isBlocked() returns null, and unboxing that result into
     * a boolean throws a NullPointerException.
     */
    @SerializedName("is_blocked")
    private Boolean isBlocked;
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

    public Boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }
}
