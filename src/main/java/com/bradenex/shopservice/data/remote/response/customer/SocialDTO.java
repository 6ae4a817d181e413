/*
 * Holds integer counts for five social channels, one per JSON key, exposed through read-only
 * getters. The explicit no-arg constructor lets Gson apply the 0 initializers, so a channel
 * missing from the reply reads as 0.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class SocialDTO {

    public SocialDTO() {
    }

    @SerializedName("facebook")
    private int facebookMetric = 0;

    @SerializedName("messenger")
    private int messengerMetric = 0;

    @SerializedName("instagram")
    private int instaMetric = 0;

    @SerializedName("zalo")
    private int zaloMetric = 0;

    @SerializedName("ightk")
    private int ightkMetric = 0;

    public int getFacebookMetric() {
        return facebookMetric;
    }

    public int getMessengerMetric() {
        return messengerMetric;
    }

    public int getInstaMetric() {
        return instaMetric;
    }

    public int getZaloMetric() {
        return zaloMetric;
    }

    public int getIghtkMetric() {
        return ightkMetric;
    }
}
