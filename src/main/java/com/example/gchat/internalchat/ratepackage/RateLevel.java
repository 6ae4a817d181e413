/*
 * Holds one rating level read from JSON, with an id, a label and an avatar, and works out its
 * rating type from the id.
 */
package com.example.gchat.internalchat.ratepackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class RateLevel extends BaseObj {

    /**
     * DEFAULT covers any id that is neither positive nor negative, so such levels match neither
     * choice in the presenter.
     */
    public enum Rate {
        POSITIVE, NEGATIVE, DEFAULT
    }

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("content")
    private String content = "";

    /**
     * Marking avatar and rateLevel transient keeps them out of the JSON that Gson writes for the
     * review request.
     */
    private transient String avatar = "";

    private transient Rate rateLevel;

    public RateLevel(JSONObject jsonObject){
        id = getStringFromJSON("id", jsonObject);
        content = getStringFromJSON("content", jsonObject);
        avatar = getStringFromJSON("avatar", jsonObject);

        // The id decides the type without regard to case, so Positive gives POSITIVE and 5 gives
        // DEFAULT.
        if("positive".equalsIgnoreCase(id)){
            rateLevel = Rate.POSITIVE;
        }else if ("negative".equalsIgnoreCase(id)){
            rateLevel = Rate.NEGATIVE;
        }else {
            rateLevel = Rate.DEFAULT;
        }
    }

    public String getId() {
        return id;
    }

    public RateLevel setId(String id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public RateLevel setContent(String content) {
        this.content = content;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RateLevel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public Rate getRateLevel() {
        return rateLevel;
    }
}
