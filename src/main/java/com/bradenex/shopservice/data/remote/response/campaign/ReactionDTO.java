/*
 * Holds one reaction: its name, its count, and whether the current user reacted. It is built from
 * the JSON keys name, count and me, or directly from a name and a count.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReactionDTO extends BaseObject {

    @SerializedName("name")
    private String mReaction;

    @SerializedName("count")
    private int mCount;

    @SerializedName("me")
    private boolean mIsReaction;

    /**
     * This constructor leaves the me flag false.
     */
    public ReactionDTO(String mReaction, int count) {
        this.mReaction = mReaction;
        this.mCount = count;
    }

    public ReactionDTO(JSONObject jsonObject) {
        super(jsonObject);

        this.mReaction = getStringFromJSON("name", jsonObject);
        this.mCount = getIntFromJsonObj("count", jsonObject);
        this.mIsReaction = getBooleanFromJsonObj("me");
    }

    /**
     * setReaction is overloaded: a boolean argument sets the me flag and a String sets the name,
     * so the argument type decides which field changes.
     */
    public void setReaction(boolean isReaction) {
        this.mIsReaction = isReaction;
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

    public void setCount(int mCount) {
        this.mCount = mCount;
    }
}
