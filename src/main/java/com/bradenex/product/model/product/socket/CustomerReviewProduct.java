/*
 * Reads one review JSON object into public fields through JSONParseUtils, copying the strings of
 * the images array in their array order.
 */
package com.bradenex.product.model.product.socket;

import com.bradenex.product.utils.JSONParseUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a buyer-review socket payload's "reviews" array; the keys are those of the
 * server's review (shopservice's ReviewDTO).
 */
public class CustomerReviewProduct {
    public String reason = "";
    public List<String> images = new ArrayList<>();
    public boolean isGoodReview = false;
    public long reviewAt = 0;
    public int causeId = 0;

    /**
     * An exception thrown while reading, such as from list.getString, fails the whole construction
     * instead of skipping one field.
     */
    public CustomerReviewProduct(JSONObject jsonObject) throws Exception {
        JSONParseUtils json = new JSONParseUtils(jsonObject);
        reason = json.getString("reason");
        JSONArray list = json.getJSONArray("images");
        // A null images array leaves the list empty instead of breaking the loop.
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                images.add(list.getString(i));
            }
        }
        isGoodReview = json.getBool("is_good_review");
        reviewAt = json.getLong("review_at");
        causeId = json.getInt("cause_id");
    }
}
