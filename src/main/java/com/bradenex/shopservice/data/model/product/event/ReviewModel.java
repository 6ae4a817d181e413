package com.bradenex.shopservice.data.model.product.event;

import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A buyer's review row in a product's detail list: the reason written and its images (the keys
 * of the server's review, as ReviewDTO reads them).
 */
public class ReviewModel extends AbsProductInfo {
    @SerializedName("reason")
    private String reason;
    @SerializedName("images")
    private List<String> images;

    public String getReason() {
        return reason;
    }

    public List<String> getImages() {
        return images;
    }
}
