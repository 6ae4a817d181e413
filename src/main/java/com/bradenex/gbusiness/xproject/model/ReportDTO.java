package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A report on a customer's channel (last_reports), with the id, title and type keys of the
 * livestream's LastReportOfChannelLSDTO.
 */
public class ReportDTO extends BaseObject {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title = "";
    @SerializedName("type")
    private String type = "";

    public ReportDTO() {
    }

    public ReportDTO(JSONObject jsonObj) {
        super(jsonObj);
        this.id = getIntFromJsonObj("id");
        this.title = getStringFromJsonObj("title");
        this.type = getStringFromJsonObj("type");
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
