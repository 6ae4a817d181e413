/*
 * Represents one event entry parsed by Gson. It holds its own image list, two time fields (a long
 * and a string), and nested customer and review objects built from ProductCustomerDTO and
 * ReviewDTO, each null when its key is absent.
 */
package com.bradenex.shopservice.data.remote.response.product.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductEventDTO {
    @SerializedName("mode")
    private String mode;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("created_ts")
    private long createdTs;
    @SerializedName("action")
    private String action;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept as a Boolean wrapper and returned unchanged by isIsGoodReview, so an absent key yields
     * null here. ReviewDTO's field for the same key is a primitive that defaults to false.
     */
    @SerializedName("is_good_review")
    private Boolean isGoodReview;
    @SerializedName("customer")
    private ProductCustomerDTO customer;
    @SerializedName("reviews")
    private ReviewDTO reviews;

    public String getMode() {
        return mode;
    }

    public List<String> getImages() {
        return images;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public String getAction() {
        return action;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean isIsGoodReview() {
        return isGoodReview;
    }

    public ProductCustomerDTO getCustomer() {
        return customer;
    }

    public ReviewDTO getReviews() {
        return reviews;
    }
}
