/*
 * Holds four nested SocialDTO groups that Gson reads from the JSON keys approached, has_info,
 * ordered and boomed, each with a plain getter and setter. Every field starts as a new SocialDTO,
 * so a getter returns an object rather than null when its key is absent. A setter can still store
 * null.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class ChannelCustomerDTO {

    @SerializedName("approached")
    private SocialDTO approached = new SocialDTO();

    @SerializedName("has_info")
    private SocialDTO hasInfo = new SocialDTO();

    @SerializedName("ordered")
    private SocialDTO ordered = new SocialDTO();

    @SerializedName("boomed")
    private SocialDTO boomed = new SocialDTO();

    public SocialDTO getApproached() {
        return approached;
    }

    public void setApproached(SocialDTO approached) {
        this.approached = approached;
    }

    public SocialDTO getHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(SocialDTO hasInfo) {
        this.hasInfo = hasInfo;
    }

    public SocialDTO getOrdered() {
        return ordered;
    }

    public void setOrdered(SocialDTO ordered) {
        this.ordered = ordered;
    }

    public SocialDTO getBoomed() {
        return boomed;
    }

    public void setBoomed(SocialDTO boomed) {
        this.boomed = boomed;
    }
}
