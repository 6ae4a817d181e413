/*
 * Holds one campaign action read by Gson: a message, an int type, a time in minutes, a list of
 * MessagesDTO parts and a sample id. Missing scalar keys leave the declared defaults.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActionDTO {
    @SerializedName("message")
    private String message = "";
    @SerializedName("type")
    private int type = 0;
    @SerializedName("time_in_minute")
    private int timeInMinute = 0;

    /**
     * This field has no initializer, so getMessages() returns null when the key is absent.
     */
    @SerializedName("messages")
    private ArrayList<MessagesDTO> messages;

    @SerializedName("sample_id")
    private int sampleId;

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public int getTimeInMinute() {
        return timeInMinute;
    }

    public ArrayList<MessagesDTO> getMessages() {
        return messages;
    }

    public int getSampleId() {
        return sampleId;
    }
}
