/*
 * Holds shop statistics parsed by Gson, with each value kept as the String that was sent. Callers
 * must parse counts and ratios themselves before doing any arithmetic.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile;

import com.google.gson.annotations.SerializedName;

public class Statistic {
    @SerializedName("total_delivered_pkgs")
    private String totalDeliveredPkgs;

    @SerializedName("delivered_ratio")
    private String deliveredRatio;

    @SerializedName("total_products")
    private String totalProducts;

    @SerializedName("med_prep_time")
    private String medPrepTime;

    /**
     * The field name differs from the key, and only the annotation ties it to lifetime, so a
     * changed key means editing the annotation and not the field.
     */
    @SerializedName("lifetime")
    private String mLifeTime;

    @SerializedName("avg_old_cus_ratio")
    private String avgOldCusRatio;

    @SerializedName("total_customers")
    private String totalCustomers;

    @SerializedName("reply_ratio")
    private String replyRatio;

    @SerializedName("award_reply_duration")
    private String awardReplyDuration;

    /**
     * Any key missing from the JSON comes back as null; unlike AwardData, no getter here swaps it
     * for an empty string.
     */
    public String getLifeTime() {
        return mLifeTime;
    }

    public String getTotalDeliveredPkgs() {
        return totalDeliveredPkgs;
    }

    public String getReplyRatio() {
        return replyRatio;
    }

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public String getAwardReplyDuration() {
        return awardReplyDuration;
    }

    public String getDeliveredRatio() {
        return deliveredRatio;
    }

    public String getAvgOldCusRatio() {
        return avgOldCusRatio;
    }

    public String getTotalProducts() {
        return totalProducts;
    }

    public String getMedPrepTime() {
        return medPrepTime;
    }
}
