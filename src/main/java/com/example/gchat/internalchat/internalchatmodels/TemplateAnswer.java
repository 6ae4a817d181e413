/*
 * Holds one quick-reply template: its id, its text, its kind and an integer position. It is filled
 * from JSON or built in code from just the text. Fields that are not given keep "" or 0.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class TemplateAnswer extends BaseObject {
    private String id = "";
    private String mQuickName = "";
    private String mQuickType = "";
    private int location = 0;

    public TemplateAnswer() {
    }

    public TemplateAnswer(String quickname) {
        mQuickName = quickname;
    }

    public TemplateAnswer(JSONObject jsonTemplate) {
        // The id is read as an int and stored as text. For example, JSON id 7 becomes "7", and
        // getId returns that string.
        this.id = String.valueOf(this.getIntFromJsonObj("id", jsonTemplate));
        this.mQuickName = this.getStringFromJsonObj("quick_name", jsonTemplate);
        this.mQuickType = this.getStringFromJsonObj("quick_type", jsonTemplate);
        this.location = this.getIntFromJsonObj("location", jsonTemplate);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuickName() {
        return mQuickName;
    }

    public void setQuickName(String quickName) {
        mQuickName = quickName;
    }

    public String getQuickType() {
        return mQuickType;
    }

    public void setQuickType(String quickType) {
        mQuickType = quickType;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Returns this so a caller can set the position inline, e.g. new
     * TemplateAnswer("Hi").setLocation(2).
     */
    public TemplateAnswer setLocation(int location) {
        this.location = location;
        return this;
    }

}
