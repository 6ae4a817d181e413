/*
 * Holds a user's profile image together with the user's id, full name, username and channel id.
 * All values are read once from JSON in the constructor and exposed only through getters, so they
 * change only by building a new instance. The SerializedName keys match the keys read by hand, so
 * Gson and the constructor expect the same JSON layout.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class UserImageDTO extends BaseObject {

    @SerializedName("image_profile")
    private String imageProfile;
    @SerializedName("id")
    private int id;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("username")
    private String username;


    public UserImageDTO(JSONObject jsonUserImage) {
        super(jsonUserImage);
        this.imageProfile = this.getStringFromJSON("image_profile", jsonUserImage);
        // id is the only value read as an int; the channel id and the other fields stay strings.
        this.id = this.getIntFromJsonObj("id", jsonUserImage);
        this.fullname = this.getStringFromJSON("fullname", jsonUserImage);
        this.channelId = this.getStringFromJSON("channel_id", jsonUserImage);
        this.username = this.getStringFromJSON("username", jsonUserImage);
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUsername() {
        return username;
    }
}
