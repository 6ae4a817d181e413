/*
 * Holds summary counts for one post, identified by postId: views, reactions and channels.
 */
package com.bradenex.shopservice.data.model.customer;

public class SummaryModel {
    /**
     * Defaults to an empty string rather than null. The three totals default to zero.
     */
    private String postId = "";
    private int totalView = 0;
    private int totalReaction = 0;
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
