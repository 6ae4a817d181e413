/*
 * Holds a button's type, title and url, read from a JSONObject through the inherited string
 * readers, with setters that can be chained.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ButtonAttached extends BaseObject{
    public static final String TYPE_WEB = "web_url";

    /**
     * The JSON constructor overwrites this default, so a missing type key yields "" rather than
     * web_url.
     */
    @SerializedName("type")
    String mType = ButtonAttached.TYPE_WEB;

    @SerializedName("title")
    String mTitle = "";

    @SerializedName("url")
    String mUrl = "";

    public ButtonAttached(JSONObject object) {
        super(object);
        mType = getStringFromJsonObj("type");
        mTitle = getStringFromJsonObj("title");
        mUrl = getStringFromJsonObj("url");
    }

    public String getType() {
        return mType;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public ButtonAttached setType(String type) {
        mType = type;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public ButtonAttached setTitle(String title) {
        mTitle = title;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public ButtonAttached setUrl(String url) {
        mUrl = url;
        return this;
    }
}
