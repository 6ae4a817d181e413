/*
 * Holds one reaction's aggregate state on a message: the reaction name, how many times it was
 * given, and a flag for whether the current user is among those who gave it.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReactionDTO extends BaseObject {
    private String mReaction;
    private int mCount;
    private boolean mIsReaction;

    /**
     * Builds a tally locally; the flag starts false until setReaction(boolean) marks it.
     */
    public ReactionDTO(String reaction, int count) {
        mReaction = reaction;
        mCount = count;
    }

    public ReactionDTO(JSONObject jsonObject){
        super(jsonObject);
        mReaction = getStringFromJSON("name",jsonObject);
        mCount = getIntFromJsonObj("count",jsonObject);
        mIsReaction = getBooleanFromJsonObj("me");
    }

    /**
     * Overloads the name setter: this form changes only the flag, and the String form changes only
     * the name.
     */
    public void setReaction(boolean isReaction) {
        mIsReaction = isReaction;
    }

    public boolean isReaction(){
        return mIsReaction;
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
