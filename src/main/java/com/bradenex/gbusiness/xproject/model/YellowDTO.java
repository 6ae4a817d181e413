package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A shipper's report on a customer (the "yellow" mark of a channel), from a channel's JSON or
 * from a color lookup's ShipperReportData.
 */
public class YellowDTO extends BaseObject {

    @SerializedName("content")
    private String content = "";
    @SerializedName("created")
    private String created = "";

    public YellowDTO(JSONObject jsonObj) {
        super(jsonObj);
        this.content = getStringFromJsonObj("content");
        this.created = getStringFromJsonObj("created");
    }

    public YellowDTO(ShipperReportData data) {
        this.content = data.getContent();
        this.created = data.getCreated();
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }
}
