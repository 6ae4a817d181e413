/*
 * Holds one user shown in the rating list, filled from a JSON object by key through the inherited
 * getStringFromJSON. Each field starts as an empty string and is overwritten in the constructor.
 * Setters return the item itself so calls can be chained. RateCskhAdapter uses fullName as the row
 * label and imageProfile as the avatar source.
 */
package com.example.gchat.internalchat.ratecskh;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class CskhRateItem extends BaseObj {
    private String channelId = "";
    private String userType = "";
    private String userId = "";
    private String modified = "";
    private String userName = "";
    private String fullName = "";
    private String imageProfile = "";

    /**
     * Each field is read from its own key in the given object, which is read and not kept.
     */
    public CskhRateItem(JSONObject jsonObject) {
        super();
        channelId = getStringFromJSON("channel_id", jsonObject);
        userType = getStringFromJSON("user_type", jsonObject);
        userId = getStringFromJSON("user_id", jsonObject);
        modified = getStringFromJSON("modified", jsonObject);
        // The JSON keys do not all match the field names: username and fullname have no
        // underscore, while channel_id, user_type, user_id and image_profile do.
        userName = getStringFromJSON("username", jsonObject);
        fullName = getStringFromJSON("fullname", jsonObject);
        imageProfile = getStringFromJSON("image_profile", jsonObject);
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Each setter returns this, so item.setUserId(a).setFullName(b) updates both on one item.
     */
    public CskhRateItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public CskhRateItem setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public CskhRateItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getModified() {
        return modified;
    }

    public CskhRateItem setModified(String modified) {
        this.modified = modified;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CskhRateItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public CskhRateItem setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public CskhRateItem setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
        return this;
    }
}
