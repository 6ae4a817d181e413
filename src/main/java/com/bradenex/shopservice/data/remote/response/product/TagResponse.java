/*
 * Holds one tag record parsed by Gson, with its nested tags as TagData objects. No accessors are
 * declared, so the private fields are reached only by reflection.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.bradenex.shopservice.data.remote.response.order.TagData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagResponse {
    /**
     * Static, so Gson neither reads nor writes it; it only supplies the default status below.
     */
    static final String ACTIVE_STATUS = "ACTIVE";
    @SerializedName("channel")
    private String channel;

    @SerializedName("special")
    private int isSpecial;

    @SerializedName("total_fee")
    private int total_fee;

    @SerializedName("number_pkgs")
    private int numberPkgs;

    @SerializedName("total_money")
    private int totalMoney;

    @Expose
    @SerializedName("id")
    private int mId;

    @SerializedName("code")
    private String mCode;

    @SerializedName("success_percent")
    private int successPercent;

    /**
     * The initial values apply when a key is absent, because Gson runs field initializers through
     * the no-argument constructor. An explicit JSON null still overwrites them with null.
     */
    @SerializedName("customer_id")
    private String customerId = "";

    @Expose
    @SerializedName("name")
    private String mName = "";

    @Expose
    @SerializedName("status")
    private String mStatus = ACTIVE_STATUS;

    @SerializedName("tags")
    private List<TagData> tags = new ArrayList<>();
}
