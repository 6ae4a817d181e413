/*
 * Gson target for one session's shipment counters, its part of day and a time string, all read
 * through getters. The HistoryManageShipmentsModel constructor copies these into a list row.
 */
package com.bradenex.product.model.overview;

import com.google.gson.annotations.SerializedName;

public class DetailSessionData {
    @SerializedName("picked")
    private int picked;
    @SerializedName("audited")
    private int audited;
    @SerializedName("delivered")
    private int delivered;
    @SerializedName("returned")
    private int returned;
    @SerializedName("delivering")
    private int delivering;
    @SerializedName("returning")
    private int returning;
    /**
     * Null when partofday is absent or matches no constant name, and the
     * HistoryManageShipmentsModel constructor then throws on getValue.
     */
    @SerializedName("partofday")
    public PartOfDay mPartOfDay;
    @SerializedName("time")
    public String time;

    public int getPicked() {
        return picked;
    }

    public int getAudited() {
        return audited;
    }

    public int getReturned() {
        return returned;
    }

    public int getDelivered() {
        return delivered;
    }

    public int getDelivering() {
        return delivering;
    }

    public int getReturning() {
        return returning;
    }

    public PartOfDay getPartOfDay() {
        return mPartOfDay;
    }

    /**
     * No constant carries a SerializedName annotation, so Gson matches JSON values against the
     * constant names exactly as written, for example moring. getValue gives the upper-case text
     * that equals HistoryManageShipmentsModel's TYPE_ constants.
     */
    public enum PartOfDay {
        moring("MORNING"), afternoon("AFTERNOON"), everning("EVENING");

        private String value;

        public String getValue() {
            return value;
        }

        PartOfDay(String value) {
            this.value = value;
        }
    }

    public String getTime() {
        return time;
    }
}
