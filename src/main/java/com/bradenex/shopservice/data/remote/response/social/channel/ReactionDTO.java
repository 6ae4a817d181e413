/*
 * Holds one reaction entry: its name, a count and a flag. It can be built three ways: by Gson
 * using the annotated keys, from a JSONObject through BaseObject's read helpers, or directly from
 * a name and count.
 */
package com.bradenex.shopservice.data.remote.response.social.channel;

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
     * Skips the JSON path and calls BaseObject's no-argument constructor implicitly. mIsReaction
     * stays false until setReaction(boolean) is called.
     */
    public ReactionDTO(String react, int count) {
        mReaction = react;
        mCount = count;
    }


    /**
     * Overloaded with setReaction(String). A boolean argument sets the flag and a String sets the
     * name, so check the argument type when editing calls.
     */
    public void setReaction(boolean reaction) {
        mIsReaction = reaction;
    }

    public boolean isReaction() {
        return mIsReaction;
    }

    public ReactionDTO(JSONObject object) {
        super(object);
        mReaction = getStringFromJSON("name", object);
        mCount = getIntFromJsonObj("count", object);
        mIsReaction = getBooleanFromJsonObj("me");
    }

    public String getReaction() {
        return mReaction;
    }

    public void setReaction(String reaction) {
        mReaction = reaction;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }
}
