/*
 * Holds one reason a user can tick, read from JSON with an id, type, order and content. Its rating
 * type comes from the type string. The presenter filters reasons by that rating type and sorts
 * them by order.
 */
package com.example.gchat.internalchat.ratepackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class RateReason extends BaseObj {

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("type")
    private String type = "";

    @Expose
    @SerializedName("order")
    private int order = 0;

    @Expose
    @SerializedName("content")
    private String content = "";

    /**
     * Starts as DEFAULT, so a reason built with the id-and-content constructor matches neither
     * choice.
     */
    private transient RateLevel.Rate rateLevel = RateLevel.Rate.DEFAULT;

    /**
     * Leaves type empty and order at 0.
     */
    public RateReason(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public RateReason(JSONObject jsonObject){
        id = getStringFromJSON("id", jsonObject);
        type = getStringFromJSON("type", jsonObject);
        order = getIntFromJSON("order", jsonObject);
        content = getStringFromJSON("content", jsonObject);

        // Unlike RateLevel, the type field decides the rating type here, not the id. Any value
        // other than positive or negative gives DEFAULT.
        if("positive".equalsIgnoreCase(type)){
            rateLevel = RateLevel.Rate.POSITIVE;
        }else if ("negative".equalsIgnoreCase(type)){
            rateLevel = RateLevel.Rate.NEGATIVE;
        }else {
            rateLevel = RateLevel.Rate.DEFAULT;
        }
    }

    public String getId() {
        return id;
    }

    public RateReason setId(String id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public RateReason setContent(String content) {
        this.content = content;
        return this;
    }

    public String getType() {
        return type;
    }

    public RateReason setType(String type) {
        this.type = type;
        return this;
    }

    public int getOrder() {
        return order;
    }

    public RateReason setOrder(int order) {
        this.order = order;
        return this;
    }

    /**
     * These are convenience checks on the rating type, and getRateLevel exposes the same value for
     * the presenter's equality filter.
     */
    public boolean isPositiveRate(){
        return rateLevel == RateLevel.Rate.POSITIVE;
    }

    public boolean isNegativeRate(){
        return rateLevel == RateLevel.Rate.NEGATIVE;
    }

    public RateLevel.Rate getRateLevel() {
        return rateLevel;
    }
}
