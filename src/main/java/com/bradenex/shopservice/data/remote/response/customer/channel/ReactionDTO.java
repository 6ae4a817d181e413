/*
 * Holds one reaction entry: its name, a count and a flag. It is filled either from a JSONObject,
 * after super(j) has run, or by Gson through the SerializedName keys "name", "count" and "me".
 */
package com.bradenex.shopservice.data.remote.response.customer.channel;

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
     * This overload takes a boolean and sets the "me" flag, while the String overload below sets
     * the name; the argument's type decides which one runs.
     */
    public void setReaction(boolean mIsReaction) {
        this.mIsReaction = mIsReaction;
    }

    /**
     * This constructor leaves the flag at false until setReaction(boolean) is called.
     */
    public ReactionDTO(String mReaction, int mCount) {
        this.mReaction = mReaction;
        this.mCount = mCount;
    }

    public ReactionDTO(JSONObject j) {
        super(j);
        mReaction = getStringFromJSON("name", j);
        mCount = getIntFromJsonObj("count", j);
        mIsReaction = getBooleanFromJsonObj("me");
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
