/*
 * Holds a status result, namely its text, error text, numeric code, an editable flag and a blocked
 * flag. It is copied field by field from a StatusDTO or built empty and filled through the
 * setters.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.StatusDTO;

public class StatusModel  {
    private String status_text = "";
    private int editable = 0;
    private String error_text = "";
    private int status_code = 0;
    /**
     * A nullable Boolean with no default, so it is null after the no-arg constructor. Callers that
     * unbox the result of isBlocked() into a boolean must check for null first.
     */
    private Boolean isBlocked;

    public StatusModel() {
    }

    public StatusModel(StatusDTO statusDTO) {
        this.status_text = statusDTO.getStatus_text();
        this.editable = statusDTO.getEditable();
        this.error_text = statusDTO.getError_text();
        this.status_code = statusDTO.getStatus_code();
        // Copies the wrapper as it is, so a null from the DTO stays null here.
        this.isBlocked = statusDTO.isBlocked();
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

    public Boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }
}
