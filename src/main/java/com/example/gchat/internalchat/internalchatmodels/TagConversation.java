/*
 * Represents one conversation tag: its text, creator, id, colour, a type and a checked flag used
 * when tags are picked. Tags come either from JSON (id, tag_name, created_by, color) or from code
 * with just text and a checked state. The colour defaults to MOUNTAIN_MEADOW and is replaced only
 * when a ColorTag's getValuel equals the JSON colour string.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.HashMap;

import org.json.JSONObject;

public class TagConversation extends BaseObject {
    public static HashMap<String, String> listColor = new HashMap<>();

    private String mContent = "";
    private boolean isCheck = false;
    /**
     * No constructor sets type, so it stays 0 until setType is called.
     */
    private int type = 0;
    private String mCreater = "";
    private int id = 0;
    private ColorTag color = ColorTag.MOUNTAIN_MEADOW;

    public TagConversation() {}

    public TagConversation(String content, boolean isCheck) {
        this.mContent = content;
        this.isCheck = isCheck;

    }

    /**
     * This constructor does not pass the JSON to super. Every value is read straight from jsonObj
     * through the two-argument readers.
     */
    public TagConversation(JSONObject jsonObj) {
        this.id = this.getIntFromJsonObj("id", jsonObj);
        this.mContent = this.getStringFromJsonObj("tag_name", jsonObj);
        this.mCreater = this.getStringFromJsonObj("created_by", jsonObj);
        String colorCode = getStringFromJsonObj("color", jsonObj);
        ColorTag[] colorTags = ColorTag.values();
        // The loop checks every constant without breaking, so if two constants shared a value the
        // later one would win. A colour string that matches no constant, or an empty one, keeps
        // the default.
        for (ColorTag tag : colorTags) {
            if (colorCode.equals(tag.getValuel()))
                this.color = tag;
        }
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ColorTag getColor() {
        return color;
    }

    public void setColor(ColorTag color) {
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
