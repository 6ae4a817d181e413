package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One reply button of a bot message, read from the bot content's "buttons" array; the row shows
 * its title.
 */
public class ButtonsItem extends BaseObject {
    @SerializedName("title")
    private String title = "";

    public ButtonsItem(JSONObject jsonObject) {
        super(jsonObject);
        if (this.jsonObject != null) {
            title = getStringFromJsonObj("title", this.jsonObject);
        }
    }

    public String getTitle() {
        return title;
    }
}
