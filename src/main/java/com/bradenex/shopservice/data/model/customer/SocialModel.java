/*
 * Holds five int metrics, one per channel, each defaulting to zero. The values are stored and
 * returned exactly as set, with no totals or checks.
 */
package com.bradenex.shopservice.data.model.customer;

public class SocialModel {
    /**
     * Each field starts at zero. The setters accept any int, including negative values.
     */
    private int facebookMetric = 0;
    private int messengerMetric = 0;
    private int instaMetric = 0;
    private int zaloMetric = 0;
    private int ightkMetric = 0;

    public int getFacebookMetric() {
        return facebookMetric;
    }

    public void setFacebookMetric(int facebookMetric) {
        this.facebookMetric = facebookMetric;
    }

    public int getMessengerMetric() {
        return messengerMetric;
    }

    public void setMessengerMetric(int messengerMetric) {
        this.messengerMetric = messengerMetric;
    }

    public int getInstaMetric() {
        return instaMetric;
    }

    public void setInstaMetric(int instaMetric) {
        this.instaMetric = instaMetric;
    }

    public int getZaloMetric() {
        return zaloMetric;
    }

    public void setZaloMetric(int zaloMetric) {
        this.zaloMetric = zaloMetric;
    }

    public int getIghtkMetric() {
        return ightkMetric;
    }

    public void setIghtkMetric(int ightkMetric) {
        this.ightkMetric = ightkMetric;
    }
}
