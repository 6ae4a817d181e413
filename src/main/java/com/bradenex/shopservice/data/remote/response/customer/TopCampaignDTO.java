/*
 * Gson model of one top-campaign report row: text fields, counts and image urls. The field
 * initializers give defaults for keys the JSON lacks, but an explicit JSON null replaces a String
 * or the list with null. Each text getter therefore turns null into an empty string, and getImages
 * turns null into an empty list, so callers never get null from these getters.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One campaign or post in the top-campaign report. No caller shows its keys: they are
 * TopCampainModel's fields in the server's snake_case (guessed).
 */
public class TopCampaignDTO {
    @SerializedName("type")
    private String type = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("time")
    private String time = "";
    @SerializedName("post_id")
    private String postId = "";
    @SerializedName("page_id")
    private String pageId = "";
    /**
     * A JSON null for any count leaves its 0, since Gson does not set null on a primitive field.
     */
    @SerializedName("sent_count")
    private int sentCount = 0;
    @SerializedName("feedback_count")
    private int feedbackCount = 0;
    @SerializedName("order_count")
    private int orderCount = 0;
    /**
     * percent is an int, so a fractional JSON value such as 12.5 fails to parse rather than being
     * rounded.
     */
    @SerializedName("percent")
    private int percent = 0;
    @SerializedName("view_count")
    private int viewCount = 0;
    @SerializedName("comment_count")
    private int commentCount = 0;
    @SerializedName("like_count")
    private int likeCount = 0;
    @SerializedName("back_customer_count")
    private int backCustomerCount = 0;
    @SerializedName("new_customer_count")
    private int newCustomerCount = 0;
    @SerializedName("images")
    private List<String> images = new ArrayList<>();

    public String getType() {
        return type == null ? "" : type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getPostId() {
        return postId == null ? "" : postId;
    }

    public String getPageId() {
        return pageId == null ? "" : pageId;
    }

    public int getSentCount() {
        return sentCount;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPercent() {
        return percent;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getBackCustomerCount() {
        return backCustomerCount;
    }

    public int getNewCustomerCount() {
        return newCustomerCount;
    }

    /**
     * The empty list returned on null is new on each call and not stored, so adding to it does not
     * change this object.
     */
    public List<String> getImages() {
        return images == null ? new ArrayList<>() : images;
    }
}
