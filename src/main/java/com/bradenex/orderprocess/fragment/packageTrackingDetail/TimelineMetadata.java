/*
 * Holds a timeline entry's extra data: image strings, a latest flag and an action type. The
 * no-argument constructor leaves images as an empty list and latest as null. The JSON constructor
 * reads each field through BaseObject helpers and copies the images array one element at a time.
 * getLatest turns a null flag into false.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimelineMetadata extends BaseObject {

    @SerializedName("images")
    @Expose
    private List<String> images = new ArrayList<>();
    @SerializedName("latest")
    @Expose
    private Boolean latest;
    @SerializedName("action_type")
    @Expose
    private String actionType;

    public TimelineMetadata() {
    }

    public TimelineMetadata(JSONObject json) {
        super(json);
        actionType = getStringFromJsonObj("action_type");
        latest = getBooleanFromJsonObj("latest");
        images = new ArrayList<>();

        // When the "images" key is absent, images stays an empty list rather than null, so callers
        // can check its size directly.
        if (json.has("images")) {
            JSONArray jsonArray = getJsonArrayFromJsonObj("images");
            for (int i = 0; i < jsonArray.length(); i++) {
                images.add(getStringInJSONArrayAtIndex(i, jsonArray));
            }
        }
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Boolean getLatest() {
        // Writes false back into the field, so a missing flag reads as false on this call and
        // every later one.
        if (latest == null) {
            latest = false;
        }
        return latest;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

}
