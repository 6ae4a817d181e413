/*
 * Named option with a type and a UI selection flag, read from JSON through the BaseObject helpers;
 * both getters turn null into "".
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class TimeDTO extends BaseObject {

    @SerializedName("name")
    private String name = "";

    @SerializedName("type")
    private String type = "";
    private boolean isSelected = false;

    public TimeDTO(JSONObject jsonObject) {
        super(jsonObject);

        name = getStringFromJsonObj("name");
        type = getStringFromJsonObj("type");
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A setter or the JSON helper can leave null here, so the getter falls back to "".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Yields the name as display text, or "" when StringUtils.isEmpty reports it empty.
     */
    @Override
    public String toString() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean mSelected) {
        isSelected = mSelected;
    }
}
