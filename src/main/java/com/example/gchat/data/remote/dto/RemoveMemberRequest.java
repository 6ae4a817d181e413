package com.example.gchat.data.remote.dto;

import com.google.gson.annotations.SerializedName;

/** Body of a request that removes members (comma-separated keys) from a channel. */
public class RemoveMemberRequest {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("members")
    private String members;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMembers(String members) {
        this.members = members;
    }
}
