/*
 * Receives the overview response through Gson. It holds one DataOverviewSessions for each of six
 * statuses, plus a "details" object that decodes into a two-level map of DetailSessionData. There
 * are no setters, so values come only from Gson reflection, and any key missing from the JSON
 * leaves its field null.
 */
package com.bradenex.product.model.overview;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class SessionsData {

    public DataOverviewSessions getDelivering() {
        return delivering;
    }

    public DataOverviewSessions getPicked() {
        return picked;
    }

    public DataOverviewSessions getReturning() {
        return returning;
    }

    public DataOverviewSessions getDelivered() {
        return delivered;
    }

    public DataOverviewSessions getAudited() {
        return audited;
    }

    public DataOverviewSessions getReturned() {
        return returned;
    }

    public LinkedHashMap<String, LinkedHashMap<String, DetailSessionData>> getDetailListSessionData() {
        return mDetailListSessionData;
    }

    @SerializedName("delivering")
    private DataOverviewSessions delivering;

    @SerializedName("picked")
    private DataOverviewSessions picked;

    @SerializedName("returning")
    private DataOverviewSessions returning;

    @SerializedName("delivered")
    private DataOverviewSessions delivered;

    @SerializedName("audited")
    private DataOverviewSessions audited;

    @SerializedName("returned")
    private DataOverviewSessions returned;

    /**
     * The map runs outer key, then inner key, then DetailSessionData. LinkedHashMap keeps the
     * order in which Gson reads the JSON keys.
     */
    @SerializedName("details")
    private LinkedHashMap<String, LinkedHashMap<String, DetailSessionData>> mDetailListSessionData;
}
