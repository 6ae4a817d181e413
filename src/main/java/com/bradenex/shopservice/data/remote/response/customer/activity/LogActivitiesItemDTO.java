/*
 * Describes one activity log entry as Gson reads it from JSON. This covers identity and timing
 * strings, message text, nested attachment and variable objects, report and color markers, and the
 * users on both sides of the event. Nothing is computed or checked. Each accessor reads or writes
 * one field, so any formatting or interpretation happens in the code that consumes the entry.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogActivitiesItemDTO {
    @SerializedName("id")
    private String id;
    /**
     * The attachments and variables objects stay null when their keys are absent, so read them
     * only after a null check.
     */
    @SerializedName("attachments")
    private LogAttachmentsDTO attachments;
    @SerializedName("variables")
    private LogVariablesDTO variables;
    @SerializedName("desc")
    private String desc;
    @SerializedName("message")
    private String message;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("type")
    private String type;
    /**
     * The event time is kept as the raw JSON string and is not parsed into a date here. Its format
     * and time zone are whatever the server sends.
     */
    @SerializedName("event_time")
    private String eventTime;
    /**
     * These flags are primitive boolean, so a missing key reads as false and cannot be told apart
     * from an explicit false. The color package item differs, since its Boolean flags become null.
     */
    @SerializedName("customer_bad_report")
    private boolean customerBadReport;
    @SerializedName("customer_good_report")
    private boolean customerGoodReport;

    //list color
    @SerializedName("customer_colors")
    private List<String> customerColors;

    /**
     * The getter for this field is isPositive() and the setter is setPositive. Gson reads and
     * writes the field itself by reflection, so the accessor names do not affect the is_positive
     * key.
     */
    @SerializedName("is_positive")
    private boolean isPositive;

    /**
     * The names and avatars of the source and target users are plain strings that stay null when
     * their keys are missing. Display code should allow for either side being absent.
     */
    @SerializedName("source_user_fullname")
    private String sourceUserFullname;
    @SerializedName("source_user_avatar")
    private String sourceUserAvatar;

    @SerializedName("target_user_fullname")
    private String targetUserFullname;
    @SerializedName("target_user_avatar")
    private String targetUserAvatar;

    /**
     * Like the other strings, after is stored as sent and stays null when absent; nothing in this
     * class checks or parses it.
     */
    @SerializedName("after")
    private String after;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LogAttachmentsDTO getAttachments() {
        return attachments;
    }

    public void setAttachments(LogAttachmentsDTO attachments) {
        this.attachments = attachments;
    }

    public LogVariablesDTO getVariables() {
        return variables;
    }

    public void setVariables(LogVariablesDTO variables) {
        this.variables = variables;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public boolean isCustomerBadReport() {
        return customerBadReport;
    }

    public void setCustomerBadReport(boolean customerBadReport) {
        this.customerBadReport = customerBadReport;
    }

    public boolean isCustomerGoodReport() {
        return customerGoodReport;
    }

    public void setCustomerGoodReport(boolean customerGoodReport) {
        this.customerGoodReport = customerGoodReport;
    }

    public List<String> getCustomerColors() {
        return customerColors;
    }

    public void setCustomerColors(List<String> customerColors) {
        this.customerColors = customerColors;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    public String getSourceUserFullname() {
        return sourceUserFullname;
    }

    public void setSourceUserFullname(String sourceUserFullname) {
        this.sourceUserFullname = sourceUserFullname;
    }

    public String getSourceUserAvatar() {
        return sourceUserAvatar;
    }

    public void setSourceUserAvatar(String sourceUserAvatar) {
        this.sourceUserAvatar = sourceUserAvatar;
    }

    public String getTargetUserFullname() {
        return targetUserFullname;
    }

    public void setTargetUserFullname(String targetUserFullname) {
        this.targetUserFullname = targetUserFullname;
    }

    public String getTargetUserAvatar() {
        return targetUserAvatar;
    }

    public void setTargetUserAvatar(String targetUserAvatar) {
        this.targetUserAvatar = targetUserAvatar;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
