package com.example.gchat.internalchat.sendRequest.dto;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * The server's answer to a filed request (a complaint or a change asked for a package): whether it
 * was taken and the message to show.
 */
public class Request extends BaseObject {

    private boolean success;
    private String msg;

    public Request(JSONObject item) {
        super(item);
        success = getBooleanFromJsonObj("success");
        msg = getStringFromJsonObj("message");
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
