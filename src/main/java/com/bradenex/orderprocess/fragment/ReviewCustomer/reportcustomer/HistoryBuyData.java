/*
 * Holds a customer's purchase history summary taken from a JSON object. The constructor hands the
 * object to BaseObject and reads a visibility flag and four summary strings from its top level. It
 * then reads phone, first-package time, success and return counts, delivered rate and package
 * money from a nested "rawHistoryOrder" object. Setters let callers fill or change values
 * afterwards, and the no-argument constructor leaves every field at its declared default.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class HistoryBuyData extends BaseObject {
    /**
     * Defaults to false, so a null JSON object or the no-argument constructor leaves the entry not
     * public.
     */
    @SerializedName("isPublic")
    private boolean isPublic = false;

    /**
     * Starts at 0 and stays 0 unless a nested "rawHistoryOrder" object supplies it.
     */
    @SerializedName("numPkgReturn")
    private int numPkgReturn = 0;

    @SerializedName("orderExperiment")
    private String orderExperiment;

    @SerializedName("orderTotal")
    private String orderTotal;

    @SerializedName("orderMoneyTotal")
    private String orderMoneyTotal;

    @SerializedName("orderSuccessRate")
    private String orderSuccessRate;

    @SerializedName("customerTel")
    private String customerTel;

    @SerializedName("firstPkgCreated")
    private String firstPkgCreated;

    @SerializedName("numPkgSuccess")
    private int numPkgSuccess;

    @SerializedName("successDeliveredRate")
    private String successDeliveredRate;

    @SerializedName("sumPkgMoney")
    private double sumPkgMoney;

    public HistoryBuyData(JSONObject data) {
        super(data);
        // The super call runs before this check, so BaseObject also receives null. Returning here
        // leaves isPublic false, the counts 0, sumPkgMoney 0.0 and every string null.
        if (data == null) return;

        // The one-argument getters read from the object stored by the super call, which is the
        // top-level data.
        isPublic = getBooleanFromJsonObj("isPublic");

        orderExperiment = getStringFromJsonObj("orderExperiment");
        orderTotal = getStringFromJsonObj("orderTotal");
        orderMoneyTotal = getStringFromJsonObj("orderMoneyTotal");
        orderSuccessRate = getStringFromJsonObj("orderSuccessRate");


        // Detailed order history is nested under "rawHistoryOrder"
        JSONObject rawData = getJSONObjectFromJSON("rawHistoryOrder", data);
        // Without the nested object, these six fields keep their defaults: customerTel,
        // firstPkgCreated and successDeliveredRate stay null, the counts stay 0 and sumPkgMoney
        // stays 0.0.
        if (rawData != null){
            customerTel = getStringFromJsonObj("customerTel", rawData);
            firstPkgCreated = getStringFromJsonObj("firstPkgCreated", rawData);
            numPkgSuccess = getIntFromJsonObj("numPkgSuccess", rawData);
            successDeliveredRate = getStringFromJsonObj("successDeliveredRate", rawData);
            sumPkgMoney = getDoubleFromJsonObj("sumPkgMoney", rawData);
            numPkgReturn = getIntFromJsonObj("numPkgReturn", rawData);
        }
    }
    /**
     * Leaves every field at its declared default, so values come only from the setters.
     */
    public HistoryBuyData() {
    }
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getOrderExperiment() {
        return orderExperiment;
    }

    public void setOrderExperiment(String orderExperiment) {
        this.orderExperiment = orderExperiment;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getOrderMoneyTotal() {
        return orderMoneyTotal;
    }

    public void setOrderMoneyTotal(String orderMoneyTotal) {
        this.orderMoneyTotal = orderMoneyTotal;
    }

    public String getOrderSuccessRate() {
        return orderSuccessRate;
    }

    public void setOrderSuccessRate(String orderSuccessRate) {
        this.orderSuccessRate = orderSuccessRate;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getFirstPkgCreated() {
        return firstPkgCreated;
    }

    public void setFirstPkgCreated(String firstPkgCreated) {
        this.firstPkgCreated = firstPkgCreated;
    }

    public int getNumPkgSuccess() {
        return numPkgSuccess;
    }

    public void setNumPkgSuccess(int numPkgSuccess) {
        this.numPkgSuccess = numPkgSuccess;
    }

    public String getSuccessDeliveredRate() {
        return successDeliveredRate;
    }

    public void setSuccessDeliveredRate(String successDeliveredRate) {
        this.successDeliveredRate = successDeliveredRate;
    }

    public double getSumPkgMoney() {
        return sumPkgMoney;
    }

    /**
     * The long argument is widened to double when stored; for example, 150000 becomes 150000.0.
     */
    public void setSumPkgMoney(long sumPkgMoney) {
        this.sumPkgMoney = sumPkgMoney;
    }

    /**
     * numPkgReturn has no setter, so only the JSON constructor can change it.
     */
    public int getNumPkgReturn() {
        return numPkgReturn;
    }
}
