/*
 * Gson-mapped statistics for one employee: identity (id, name, avatar, role), customer counts,
 * order counts, three money amounts and reply figures. Almost every figure has a companion field
 * whose key ends in "_delta", with its own getter and setter. String fields default to "" and
 * numbers to 0, so absent keys read as empty or zero; role alone has no default and no setter.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class DetailEmployeeDTO {
    @SerializedName("id")
    private String id = "";
    /**
     * Gson accepts either "name" or "fullname" for this field and writes "name" when serialising;
     * if a response holds both, the one parsed last wins.
     */
    @SerializedName(value = "name", alternate = "fullname")
    private String name = "";
    @SerializedName("avatar")
    private String avatar = "";
    /**
     * Each base count is paired with a "_delta" field of the same type; both are stored as
     * received, and nothing here derives one from the other or bounds either.
     */
    @SerializedName("customer_has_info_count")
    private int cusHaveInfo = 0;
    @SerializedName("customer_has_info_count_delta")
    private int cusHaveInfoChange = 0;
    /**
     * The key's "recieve" spelling is matched verbatim against the response, so it must stay as
     * written even though the Java names use "Receive".
     */
    @SerializedName("customer_recieve_count")
    private int cusReceive = 0;
    @SerializedName("customer_recieve_count_delta")
    private int cusReceiveChange = 0;
    @SerializedName("customer_delivered_count")
    private int cusDelivering = 0;
    @SerializedName("customer_delivered_count_delta")
    private int cusDeliveringChange = 0;
    @SerializedName("customer_deal_count")
    private int cusOrderDone = 0;
    @SerializedName("customer_deal_count_delta")
    private int cusOrderDoneChange = 0;
    @SerializedName("customer_processing_count")
    private int cusProcessing = 0;
    /**
     * This field and orderProcessingDelta use "Delta" in their Java names where the others use
     * "Change"; both forms hold "_delta" keys.
     */
    @SerializedName("customer_processing_count_delta")
    private int cusProcessingDelta = 0;
    @SerializedName("customer_return_count")
    private int cusPkgReturn = 0;
    @SerializedName("customer_return_count_delta")
    private int cusPkgReturnChange = 0;
    @SerializedName("deal_count")
    private int orderDone = 0;
    @SerializedName("deal_count_delta")
    private int orderDoneChange = 0;
    @SerializedName("delivered_count")
    private int orderDelivering = 0;
    @SerializedName("delivered_count_delta")
    private int orderDeliveringChange = 0;
    @SerializedName("return_count")
    private int pkgReturn = 0;
    @SerializedName("return_count_delta")
    private int pkgReturnChange = 0;
    @SerializedName("processing_count")
    private int orderProcessing = 0;
    @SerializedName("processing_count_delta")
    private int orderProcessingDelta = 0;
    /**
     * The money amounts and their deltas are long, leaving room past Integer.MAX_VALUE for large
     * totals.
     */
    @SerializedName("pick_money")
    private long codMoney = 0;
    @SerializedName("pick_money_delta")
    private long codMoneyChange = 0;
    @SerializedName("return_fee")
    private long refundFee = 0;
    @SerializedName("return_fee_delta")
    private long refundFeeChange = 0;
    @SerializedName("ship_fee")
    private long transportFee = 0;
    @SerializedName("ship_fee_delta")
    private long transportFeeChange = 0;
    /**
     * Unlike the other figures, averageTime has no "_delta" partner, and it is stored as received
     * with no unit conversion.
     */
    @SerializedName("customer_average_reply_time")
    private int averageTime = 0;
    /**
     * feedBack and its delta are double, so fractional values are kept as parsed.
     */
    @SerializedName("customer_reply_percent")
    private double feedBack = 0;
    @SerializedName("customer_reply_percent_delta")
    private double feedBackChange = 0;
    /**
     * Unlike the strings above, role has no default, so it stays null when the key is absent, and
     * its getter returns it without substitution.
     */
    @SerializedName("role")
    private String role;

    /**
     * The null check covers a null passed to setId, so callers get "" instead of null; name and
     * avatar follow the same rule.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The count accessors that follow are plain field access, and a figure that was never sent
     * reads as 0, the same as a real zero.
     */
    public int getCusHaveInfo() {
        return cusHaveInfo;
    }

    public void setCusHaveInfo(int cusHaveInfo) {
        this.cusHaveInfo = cusHaveInfo;
    }

    public int getCusReceive() {
        return cusReceive;
    }

    public void setCusReceive(int cusReceive) {
        this.cusReceive = cusReceive;
    }

    public int getCusDelivering() {
        return cusDelivering;
    }

    public void setCusDelivering(int cusDelivering) {
        this.cusDelivering = cusDelivering;
    }

    public int getCusOrderDone() {
        return cusOrderDone;
    }

    public void setCusOrderDone(int cusOrderDone) {
        this.cusOrderDone = cusOrderDone;
    }

    public int getCusPkgReturn() {
        return cusPkgReturn;
    }

    public void setCusPkgReturn(int cusPkgReturn) {
        this.cusPkgReturn = cusPkgReturn;
    }

    public int getOrderDone() {
        return orderDone;
    }

    public void setOrderDone(int orderDone) {
        this.orderDone = orderDone;
    }

    public int getOrderDelivering() {
        return orderDelivering;
    }

    public void setOrderDelivering(int orderDelivering) {
        this.orderDelivering = orderDelivering;
    }

    public int getPkgReturn() {
        return pkgReturn;
    }

    public void setPkgReturn(int pkgReturn) {
        this.pkgReturn = pkgReturn;
    }

    public long getCodMoney() {
        return codMoney;
    }

    public void setCodMoney(long codMoney) {
        this.codMoney = codMoney;
    }

    public long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(long refundFee) {
        this.refundFee = refundFee;
    }

    public long getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(long transportFee) {
        this.transportFee = transportFee;
    }

    /**
     * The delta accessors are grouped here after the base ones and mirror them one for one; the
     * cusProcessing and orderProcessing accessors also appear among them.
     */
    public int getCusHaveInfoChange() {
        return cusHaveInfoChange;
    }

    public void setCusHaveInfoChange(int cusHaveInfoChange) {
        this.cusHaveInfoChange = cusHaveInfoChange;
    }

    public int getCusReceiveChange() {
        return cusReceiveChange;
    }

    public void setCusReceiveChange(int cusReceiveChange) {
        this.cusReceiveChange = cusReceiveChange;
    }

    public int getCusDeliveringChange() {
        return cusDeliveringChange;
    }

    public void setCusDeliveringChange(int cusDeliveringChange) {
        this.cusDeliveringChange = cusDeliveringChange;
    }

    public int getCusOrderDoneChange() {
        return cusOrderDoneChange;
    }

    public void setCusOrderDoneChange(int cusOrderDoneChange) {
        this.cusOrderDoneChange = cusOrderDoneChange;
    }

    public int getCusProcessing() {
        return cusProcessing;
    }

    public void setCusProcessing(int cusProcessing) {
        this.cusProcessing = cusProcessing;
    }

    public int getCusProcessingDelta() {
        return cusProcessingDelta;
    }

    public void setCusProcessingDelta(int cusProcessingDelta) {
        this.cusProcessingDelta = cusProcessingDelta;
    }

    public int getCusPkgReturnChange() {
        return cusPkgReturnChange;
    }

    public void setCusPkgReturnChange(int cusPkgReturnChange) {
        this.cusPkgReturnChange = cusPkgReturnChange;
    }

    public int getOrderDoneChange() {
        return orderDoneChange;
    }

    public void setOrderDoneChange(int orderDoneChange) {
        this.orderDoneChange = orderDoneChange;
    }

    public int getOrderDeliveringChange() {
        return orderDeliveringChange;
    }

    public void setOrderDeliveringChange(int orderDeliveringChange) {
        this.orderDeliveringChange = orderDeliveringChange;
    }

    public int getPkgReturnChange() {
        return pkgReturnChange;
    }

    public void setPkgReturnChange(int pkgReturnChange) {
        this.pkgReturnChange = pkgReturnChange;
    }

    public int getOrderProcessing() {
        return orderProcessing;
    }

    public void setOrderProcessing(int orderProcessing) {
        this.orderProcessing = orderProcessing;
    }

    public int getOrderProcessingDelta() {
        return orderProcessingDelta;
    }

    public void setOrderProcessingDelta(int orderProcessingDelta) {
        this.orderProcessingDelta = orderProcessingDelta;
    }

    public long getCodMoneyChange() {
        return codMoneyChange;
    }

    public void setCodMoneyChange(long codMoneyChange) {
        this.codMoneyChange = codMoneyChange;
    }

    public long getRefundFeeChange() {
        return refundFeeChange;
    }

    public void setRefundFeeChange(long refundFeeChange) {
        this.refundFeeChange = refundFeeChange;
    }

    public long getTransportFeeChange() {
        return transportFeeChange;
    }

    public void setTransportFeeChange(long transportFeeChange) {
        this.transportFeeChange = transportFeeChange;
    }

    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
    }

    /**
     * No check keeps feedBack within any range; the setter stores whatever double it is given.
     */
    public double getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(double feedBack) {
        this.feedBack = feedBack;
    }

    public double getFeedBackChange() {
        return feedBackChange;
    }

    public void setFeedBackChange(double feedBackChange) {
        this.feedBackChange = feedBackChange;
    }

    /**
     * There is no setRole in this class, so role is filled only by parsing.
     */
    public String getRole() {
        return role;
    }
}
