/*
 * Holds a status read from JSON: status text, editable flag, status code and error text, all kept
 * as strings. The no-argument constructor leaves every field as "", and the JSON constructor fills
 * them from the base object's string reader.
 */
package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

public class Status extends BaseObject {
    private String status_text = "";
    private String editable = "";
    private String status_code = "";
    private String error_text = "";

    public Status() {
    }

    /**
     * editable and status_code are read as text here, while StatusOrder reads the same keys as
     * ints.
     */
    public Status(JSONObject jsonObject) {
        super(jsonObject);
        this.status_text = this.getStringFromJsonObj("status_text");
        this.editable = this.getStringFromJsonObj("editable");
        this.status_code = this.getStringFromJsonObj("status_code");
        this.error_text = this.getStringFromJsonObj("error_text");

    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getError_text() {
        return error_text;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }
}
