package com.bradenex.gbusiness.xproject.model.statisticindexs.newDTO;

import com.bradenex.gbusiness.xproject.model.BaseObject;

import org.json.JSONObject;

/**
 * A file attached to a comment: its link and its kind (mine: "image", "video" ...).
 */
public class GAttachments extends BaseObject {

    private String url = "";
    private String mine = "";

    public GAttachments(JSONObject jsonObj) {
        super(jsonObj);
        this.url = getStringFromJsonObj("url");
        this.mine = getStringFromJsonObj("mine", getStringFromJsonObj("mime"));
    }

    public String getUrl() {
        return url;
    }

    public String getMine() {
        return mine;
    }
}
