/*
 * Request body serialised by Gson into three snake_case keys; it has only setters, so each field
 * stays null until its setter runs.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

public class LiveStreamInfoRequest {

    @SerializedName("channel")
    private String channel;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("client_draft_id")
    private String clientDraftId;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setClientDraftId(String clientDraftId) {
        this.clientDraftId = clientDraftId;
    }
}
