package com.example.gchat.internalchat.sendRequest.dto;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One file of the storage's upload answer, as a filed request sends it on: id, name (the
 * original name where the answer gives no other), url, mime type and size.
 */
public class UploadImage extends BaseObject {

    private String id;
    private String name;
    private String url;
    private String mine;
    private int size;

    public UploadImage(JSONObject item) {
        super(item);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name", getStringFromJsonObj("origin_name"));
        url = getStringFromJsonObj("url");
        mine = getStringFromJsonObj("mine");
        size = getIntFromJsonObj("size");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMine() {
        return mine;
    }

    public int getSize() {
        return size;
    }
}
