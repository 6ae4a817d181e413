/*
 * Plain Gson-mapped holder that names a channel and its members, filled through setters and read
 * back through getters.
 */
package com.example.gchat.internalchat.channeldetails.dto;

import com.google.gson.annotations.SerializedName;

public class RemoveMemberDTO {
    @SerializedName("channel_id")
    String mChannelId;
    /**
     * Members are held as one String under the "members" key, and the class does no splitting or
     * joining of it.
     */
    @SerializedName("members")
    String mMembers;

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public void setMembers(String members) {
        this.mMembers = members;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getMembers() {
        return mMembers;
    }
}
