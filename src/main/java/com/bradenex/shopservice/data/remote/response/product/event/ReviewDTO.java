/*
 * Holds one review parsed by Gson: a reason text, an image list, a verdict flag, a long time value
 * and an int cause id.
 */
package com.bradenex.shopservice.data.remote.response.product.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewDTO {
    @SerializedName("reason")
    private String reason;
    @SerializedName("images")
    private List<String> images;
    /**
     * This is a primitive, so an absent key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("is_good_review")
    private boolean isGoodReview;
    @SerializedName("review_at")
    private long reviewAt;
    @SerializedName("cause_id")
    private int causeId;

    public String getReason() {
        return reason;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isIsGoodReview() {
        return isGoodReview;
    }

    public long getReviewAt() {
        return reviewAt;
    }

    public int getCauseId() {
        return causeId;
    }
}
