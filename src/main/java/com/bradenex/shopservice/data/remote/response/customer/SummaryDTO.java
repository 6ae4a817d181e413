/*
 * Holds totals for one post: its id plus view, reaction and channel counts, each with a getter and
 * setter. Fields start at "" and 0, so a key absent from the reply leaves those values.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class SummaryDTO {
    @SerializedName("post_id")
    private String postId = "";

    /**
     * Stored as int, so the reply's counts must fit in 32 bits.
     */
    @SerializedName("total_view")
    private int totalView = 0;

    @SerializedName("total_reaction")
    private int totalReaction = 0;

    @SerializedName("total_channel")
    private int totalChannel = 0;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public int getTotalReaction() {
        return totalReaction;
    }

    public void setTotalReaction(int totalReaction) {
        this.totalReaction = totalReaction;
    }

    public int getTotalChannel() {
        return totalChannel;
    }

    public void setTotalChannel(int totalChannel) {
        this.totalChannel = totalChannel;
    }
}
