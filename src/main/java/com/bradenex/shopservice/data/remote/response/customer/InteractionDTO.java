/*
 * Collects chat and order statistics for one response, read by Gson from snake_case keys into Java
 * fields. Most metrics come as a pair: an int count and a double read from the same key with a
 * _delta suffix, such as chat_count and chat_count_delta. Rates, percents and times are doubles. A
 * nested DeltaDTO under the delta key carries its own chat_count, response_chat_count and
 * has_info_count, kept apart from the top-level fields with those names. Every field has a
 * default, either zero or a new DeltaDTO, so getters return values even when keys are missing.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class InteractionDTO {

    @SerializedName("chat_count")
    private int chatCount = 0;

    @SerializedName("chat_count_delta")
    private double chatCountDelta = 0;

    @SerializedName("new_chat_count")
    private int newChatCount = 0;

    @SerializedName("new_chat_count_delta")
    private double newChatCountDelta = 0;

    @SerializedName("back_chat_count")
    private int backChatCount = 0;

    @SerializedName("back_chat_count_delta")
    private double backChatCountDelta = 0;

    @SerializedName("response_chat_count")
    private int responseChatCount = 0;

    @SerializedName("response_chat_count_delta")
    private double responseChatCountDelta = 0;

    @SerializedName("response_percent")
    private double responsePercent = 0;

    @SerializedName("has_info_percent")
    private double hasInfoPercent = 0;

    @SerializedName("has_info_count")
    private int hasInfoCount = 0;

    @SerializedName("has_info_count_delta")
    private double hasInfoCountDelta = 0;

    /**
     * purchase_rate, like response_percent and has_info_percent, has no _delta key in this class.
     */
    @SerializedName("purchase_rate")
    private double purchaseRate = 0;

    @SerializedName("order_count")
    private int orderCount = 0;

    /**
     * new_has_info_count is an int with no paired _delta key, unlike hasInfoCount.
     */
    @SerializedName("new_has_info_count")
    private int newHasInfoCount = 0;

    @SerializedName("order_customer_count")
    private int orderCustomerCount = 0;

    @SerializedName("order_count_delta")
    private double orderCountDelta = 0;

    /**
     * Times are doubles, each paired with its own _delta key in the same way as the counts.
     */
    @SerializedName("purchase_time")
    private double purchaseTime = 0;

    @SerializedName("purchase_time_delta")
    private double purchaseTimeDelta = 0;

    @SerializedName("response_time")
    private double responseTime = 0;

    @SerializedName("response_time_delta")
    private double responseTimeDelta = 0;

    /**
     * Starts as a new DeltaDTO, so getDeltaDTO returns an object, not null, when the delta key is
     * absent. Its counts are separate from chatCount, responseChatCount and hasInfoCount above.
     */
    @SerializedName("delta")
    private DeltaDTO deltaDTO = new DeltaDTO();

    @SerializedName("has_order_percent")
    private double hasOrderPercent = 0;

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public double getChatCountDelta() {
        return chatCountDelta;
    }

    public void setChatCountDelta(double chatCountDelta) {
        this.chatCountDelta = chatCountDelta;
    }

    public int getNewChatCount() {
        return newChatCount;
    }

    public void setNewChatCount(int newChatCount) {
        this.newChatCount = newChatCount;
    }

    public double getNewChatCountDelta() {
        return newChatCountDelta;
    }

    public void setNewChatCountDelta(double newChatCountDelta) {
        this.newChatCountDelta = newChatCountDelta;
    }

    public int getBackChatCount() {
        return backChatCount;
    }

    public void setBackChatCount(int backChatCount) {
        this.backChatCount = backChatCount;
    }

    public double getBackChatCountDelta() {
        return backChatCountDelta;
    }

    public void setBackChatCountDelta(double backChatCountDelta) {
        this.backChatCountDelta = backChatCountDelta;
    }

    public int getResponseChatCount() {
        return responseChatCount;
    }

    public void setResponseChatCount(int responseChatCount) {
        this.responseChatCount = responseChatCount;
    }

    public double getResponseChatCountDelta() {
        return responseChatCountDelta;
    }

    public void setResponseChatCountDelta(double responseChatCountDelta) {
        this.responseChatCountDelta = responseChatCountDelta;
    }

    public double getResponsePercent() {
        return responsePercent;
    }

    /**
     * Takes an int, which Java widens into the double field, so this setter can store only whole
     * numbers; Gson writes the field directly and can still give it a fraction.
     */
    public void setResponsePercent(int responsePercent) {
        this.responsePercent = responsePercent;
    }

    public double getHasInfoPercent() {
        return hasInfoPercent;
    }

    public void setHasInfoPercent(double hasInfoPercent) {
        this.hasInfoPercent = hasInfoPercent;
    }

    public int getHasInfoCount() {
        return hasInfoCount;
    }

    public void setHasInfoCount(int hasInfoCount) {
        this.hasInfoCount = hasInfoCount;
    }

    public double getHasInfoCountDelta() {
        return hasInfoCountDelta;
    }

    public void setHasInfoCountDelta(double hasInfoCountDelta) {
        this.hasInfoCountDelta = hasInfoCountDelta;
    }

    public double getPurchaseRate() {
        return purchaseRate;
    }

    /**
     * Like setResponsePercent, this takes an int that is widened to double, so it stores whole
     * values only; setPurchaseTime and setResponseTime work the same way.
     */
    public void setPurchaseRate(int purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getOrderCountDelta() {
        return orderCountDelta;
    }

    public void setOrderCountDelta(double orderCountDelta) {
        this.orderCountDelta = orderCountDelta;
    }

    public double getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(int purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public double getPurchaseTimeDelta() {
        return purchaseTimeDelta;
    }

    public void setPurchaseTimeDelta(double purchaseTimeDelta) {
        this.purchaseTimeDelta = purchaseTimeDelta;
    }

    public double getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public double getResponseTimeDelta() {
        return responseTimeDelta;
    }

    public void setResponseTimeDelta(double responseTimeDelta) {
        this.responseTimeDelta = responseTimeDelta;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this response; there
     * is no setter.
     */
    public DeltaDTO getDeltaDTO() {
        return deltaDTO;
    }

    /**
     * newHasInfoCount, orderCustomerCount and hasOrderPercent have getters only, so callers cannot
     * overwrite them; they come only from the JSON or from their zero defaults.
     */
    public int getNewHasInfoCount() {
        return newHasInfoCount;
    }

    public int getOrderCustomerCount() {
        return orderCustomerCount;
    }

    public double getHasOrderPercent() {
        return hasOrderPercent;
    }
}
