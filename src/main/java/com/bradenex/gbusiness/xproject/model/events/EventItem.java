/*
 * Gson model for one event in an events listing: its id, type, description, latest time, customer
 * colours, awards, variables, image attachments and report flags. Only getters exist, so an
 * instance keeps what parsing put into it.
 */
package com.bradenex.gbusiness.xproject.model.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class EventItem {

    @SerializedName("customer_colors")
    private List<String> customerColors;

    /**
     * Held as plain objects, so Gson fills this list with its generic maps, lists, strings,
     * numbers or booleans.
     */
    @SerializedName("awards")
    private List<Object> awards;

    @SerializedName("latest_event_time")
    private String latestEventTime;

    @SerializedName("variables")
    private Map<String, String> variables;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attachments")
    private Attachment attachments;

    /**
     * Boxed Boolean, so it stays null when is_positive is absent or null, while the primitive
     * report flags default to false; check for null before unboxing.
     */
    @SerializedName("is_positive")
    private Boolean isPositive;

    @SerializedName("customer_bad_report")
    private boolean customerBadReport;

    @SerializedName("customer_good_report")
    private boolean customerGoodReport;

    @SerializedName("desc")
    private String desc;

    public Map<String, String> getVariables() {
        return variables;
    }

    public Attachment getAttachments() {
        return attachments;
    }

    public List<String> getCustomerColors() {
        return customerColors;
    }

    public boolean isCustomerGoodReport() {
        return customerGoodReport;
    }

    public List<Object> getAwards() {
        return awards;
    }

    public String getLatestEventTime() {
        return latestEventTime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Boolean isIsPositive() {
        return isPositive;
    }

    public boolean isCustomerBadReport() {
        return customerBadReport;
    }

    public String getDesc() {
        return desc;
    }
}
