package com.example.gchat.internalchat.ListConversation.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * Represents a tag that can be attached to a channel, and it has two parsing paths. Gson uses the
 * annotated fields `color`, `id`, `name` and `ref`. The `JSONObject` constructor reads the rest by
 * key. `selected` is local UI state and is never read from either source.
 */
public class Tag extends BaseObject {
    @SerializedName("color")
    private String mTagColor;
    /**
     * Filled only by the JSON constructor from "background_color" or by its setter, because it has
     * no Gson name.
     */
    private String mBackgroundTagColor;

    private String mCreatedBy;
    private String mCreatedByType;

    @SerializedName("id")
    private String mTagId;
    @SerializedName("name")
    private String mTagName;

    private String mTagType;
    private String mTagGroup;
    private String mChannelId;
    /**
     * The JSON constructor never reads "ref", so this field is set only through Gson or `setRef`.
     */
    @SerializedName("ref")
    private String mRef;
    private boolean selected = false;

    public Tag() {

    }

    public Tag(String tagName, Integer tagId) {
        mTagName = tagName;
        // The `Integer` goes through `String.valueOf(Object)`, so 7 becomes "7" and a null becomes
        // the text "null".
        mTagId = String.valueOf(tagId);
    }

    public Tag(String tagId, String tagName, boolean selected) {
        mTagId = tagId;
        mTagName = tagName;
        this.selected = selected;
    }

    /**
     * Each field is read by its own key, after the base class is given the same object; `mRef` and
     * `selected` keep their defaults here.
     */
    public Tag(JSONObject data) {
        super(data);
        mChannelId = getStringFromJSON("channel_id", data);
        mTagColor = getStringFromJSON("color", data);
        mBackgroundTagColor = getStringFromJSON("background_color", data);
        mCreatedBy = getStringFromJSON("created_by", data);
        mCreatedByType = getStringFromJSON("created_by_type", data);
        mTagId = getStringFromJSON("id", data);
        mTagName = getStringFromJSON("name", data);
        mTagType = getStringFromJSON("type", data);
        mTagGroup = getStringFromJSON("group", data);
    }

    public String getRef() {
        return mRef;
    }

    public void setRef(String ref) {
        mRef = ref;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public String getBackgroundTagColor() {
        return mBackgroundTagColor;
    }

    public void setBackgroundTagColor(String backgroundTagColor) {
        this.mBackgroundTagColor = backgroundTagColor;
    }

    public String getTagColor() {
        return mTagColor;
    }

    public void setTagColor(String tagColor) {
        this.mTagColor = tagColor;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.mCreatedBy = createdBy;
    }

    public String getCreatedByType() {
        return mCreatedByType;
    }

    public void setCreatedByType(String createdByType) {
        this.mCreatedByType = createdByType;
    }

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        this.mTagId = tagId;
    }

    public String getTagName() {
        return mTagName;
    }

    public void setTagName(String tagName) {
        this.mTagName = tagName;
    }

    public String getTagType() {
        return mTagType;
    }

    public void setTagType(String tagType) {
        this.mTagType = tagType;
    }

    public String getTagGroup() {
        return mTagGroup;
    }

    public void setTagGroup(String tagGroup) {
        this.mTagGroup = tagGroup;
    }
}
