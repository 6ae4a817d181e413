/*
 * Gson-mapped entry of a message's "desc" array, with five string fields read only through
 * getters. The "created" and "me" keys are kept as strings, not parsed into times or booleans.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message;

import com.google.gson.annotations.SerializedName;

public class DescData {
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private String id;
    @SerializedName("me")
    private String me;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private String user_id;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMe() {
        return me;
    }

    public String getCreated() {
        return created;
    }
}
