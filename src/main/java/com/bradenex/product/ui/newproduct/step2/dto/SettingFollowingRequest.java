/*
 * Pairs a long id with a following flag under the JSON keys id and isFollowing; both setters
 * return this so a request can be built in one chained expression.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

public class SettingFollowingRequest {
    @SerializedName("id")
    private long id;

    @SerializedName("isFollowing")
    private boolean isFollowing;

    public boolean isIsFollowing() {
        return isFollowing;
    }

    public long getId() {
        return id;
    }

    public SettingFollowingRequest setFollowing(boolean following) {
        isFollowing = following;
        return this;
    }

    public SettingFollowingRequest setId(long id) {
        this.id = id;
        return this;
    }
}
