/*
 * Holds chat and ordering metrics for a customer view: counts, percentages, purchase and response
 * times, each mostly paired with a double delta. All primitive fields start at zero. A nested
 * DeltaModel is created along with the object, and three nullable Integer fields separate "not
 * set" from zero. The class only stores and returns values. It never computes a percentage, rate
 * or delta from the counts, so every figure must be filled in by the caller through the setters.
 */
package com.bradenex.shopservice.data.model.customer;

public class InteractionModel {
    /**
     * Counts are ints and their deltas are doubles, so a delta can carry a fraction, such as a
     * percentage change, while the count stays whole.
     */
    private int chatCount = 0;
    private double chatCountDelta = 0;
    private int newChatCount = 0;
    private double newChatCountDelta = 0;
    private int backChatCount = 0;
    private double backChatCountDelta = 0;
    private int responseChatCount = 0;
    private double responseChatCountDelta = 0;
    /**
     * The percent, rate and time fields are stored as given and are not derived from the counts
     * here. For example, setting responseChatCount to 5 and chatCount to 10 leaves responsePercent
     * at 0 until it is set explicitly.
     */
    private double responsePercent = 0;
    private double hasInfoPercent = 0;
    private int hasInfoCount = 0;
    private double hasInfoCountDelta = 0;
    private double purchaseRate = 0;
    private int orderCount = 0;
    private double orderCountDelta = 0;
    private double purchaseTime = 0;
    private double purchaseTimeDelta = 0;
    private double responseTime = 0;
    private double responseTimeDelta = 0;
    /**
     * Starts at zero. Like the other counts, it is not checked against hasInfoCount or any other
     * field.
     */
    private int newHasInfoCount = 0;
    private int orderCustomerCount = 0;
    private double hasOrderPercent = 0;

    /**
     * Created eagerly, so getDeltaModel returns a usable instance on a new object unless
     * setDeltaModel later stores null.
     */
    private DeltaModel deltaModel = new DeltaModel();

    /**
     * These are boxed Integers that default to null, unlike the int counters. Null means "no value
     * supplied", which a plain int could not tell apart from a real zero.
     */
    private Integer deltaChatCount = null;
    private Integer deltaHasInfoCount = null;
    private Integer deltaOrderCustomerCount = null;

    public int getChatCount() {
        return chatCount;
    }

    /**
     * Sets only chatCount. newChatCount and backChatCount are not adjusted, and no sum between
     * them is enforced.
     */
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

    public void setResponsePercent(double responsePercent) {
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

    public void setPurchaseRate(double purchaseRate) {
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

    public void setPurchaseTime(double purchaseTime) {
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

    public void setResponseTime(double responseTime) {
        this.responseTime = responseTime;
    }

    public double getResponseTimeDelta() {
        return responseTimeDelta;
    }

    public void setResponseTimeDelta(double responseTimeDelta) {
        this.responseTimeDelta = responseTimeDelta;
    }

    /**
     * Returns the held instance itself, so changes a caller makes to it are seen through this
     * model.
     */
    public DeltaModel getDeltaModel() {
        return deltaModel;
    }

    /**
     * Replaces the nested instance. A null argument is stored, and later callers of getDeltaModel
     * then receive null.
     */
    public void setDeltaModel(DeltaModel deltaModel) {
        this.deltaModel = deltaModel;
    }

    public int getNewHasInfoCount() {
        return newHasInfoCount;
    }

    public void setNewHasInfoCount(int newHasInfoCount) {
        this.newHasInfoCount = newHasInfoCount;
    }

    public int getOrderCustomerCount() {
        return orderCustomerCount;
    }

    public void setOrderCustomerCount(int orderCustomerCount) {
        this.orderCustomerCount = orderCustomerCount;
    }

    public double getHasOrderPercent() {
        return hasOrderPercent;
    }

    public void setHasOrderPercent(double hasOrderPercent) {
        this.hasOrderPercent = hasOrderPercent;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws a NullPointerException
     * when no value was set.
     */
    public Integer getDeltaChatCount() {
        return deltaChatCount;
    }

    public void setDeltaChatCount(Integer deltaChatCount) {
        this.deltaChatCount = deltaChatCount;
    }

    public Integer getDeltaHasInfoCount() {
        return deltaHasInfoCount;
    }

    public void setDeltaHasInfoCount(Integer deltaHasInfoCount) {
        this.deltaHasInfoCount = deltaHasInfoCount;
    }

    public Integer getDeltaOrderCustomerCount() {
        return deltaOrderCustomerCount;
    }

    public void setDeltaOrderCustomerCount(Integer deltaOrderCustomerCount) {
        this.deltaOrderCustomerCount = deltaOrderCustomerCount;
    }
}
