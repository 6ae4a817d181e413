/*
 * Holds one reaction: its name, its count, and whether the current user reacted ("me"). It is
 * filled directly or from JSON through the base object's readers, and @SerializedName maps the
 * same keys for Gson.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ReactionDTO extends gchat.ghtk.gservice.model.BaseObject {
    @SerializedName("name")
    private String mReaction;
    @SerializedName("count")
    private int mCount;
    @SerializedName("me")
    private boolean mIsReaction;

    public ReactionDTO(String reaction, int count) {
        this.mReaction = reaction;
        this.mCount = count;
    }

    public ReactionDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.mReaction = getStringFromJSON("name", jsonObject);
        this.mCount = getIntFromJsonObj("count", jsonObject);
        // Reads "me" through the base object's own stored JSON, while the two lines above pass
        // jsonObject explicitly.
        this.mIsReaction = getBooleanFromJsonObj("me");
    }


    /**
     * The boolean overload sets the user's own reaction flag. The String overload below sets the
     * reaction name.
     */
    public void setReaction(boolean reaction) {
        mIsReaction = reaction;
    }

    public boolean isReaction() {
        return mIsReaction;
    }

    public String getReaction() {

        return mReaction;
    }

    public void setReaction(String reaction) {
        this.mReaction = reaction;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }
}
