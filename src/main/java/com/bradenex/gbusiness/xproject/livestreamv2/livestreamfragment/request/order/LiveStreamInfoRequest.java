package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that names a live stream post by post_id and channel, plus a client_draft_id, all
 * filled through setters.
 */
public class LiveStreamInfoRequest {


    @SerializedName("post_id")
    public String postId;


    @SerializedName("channel")
    public String channel;


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }


    @SerializedName("client_draft_id")
    private String clientDraftId;

    public void setClientDraftId(String clientDraftId) {
        this.clientDraftId = clientDraftId;
    }
}
