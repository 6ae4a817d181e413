package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's last action on a channel: its type (a message, a comment ...).
 */
public class LastActionDTO {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
