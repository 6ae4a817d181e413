/*
 * Gson-filled channel description exposing name, type, id and parent id through getters only.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class ChannelObject {
    @SerializedName("channel_name")
    private String mChannelName;

    /**
     * Filled from channel_type and returned by getChannelType.
     */
    @SerializedName("channel_type")
    private String type;

    /**
     * Filled from channel_id and returned by getChannelId.
     */
    @SerializedName("channel_id")
    private String mConversationID;

    @SerializedName("channel_mode")
    private String mChannelMode;

    @SerializedName("channel_parent_id")
    private String mChannelParentId;

    public String getChannelName() {
        return mChannelName;
    }

    public String getChannelType() {
        return type;
    }


    public String getChannelId() {
        return mConversationID;
    }

    public String getChannelParentId() {
        return mChannelParentId;
    }
}
