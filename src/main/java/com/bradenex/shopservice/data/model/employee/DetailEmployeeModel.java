/*
 * Holds per-employee figures as a mutable bean, with one getter and one setter per field and no
 * other logic. Strings start as "" and every number starts at 0, so a new instance returns no
 * nulls until a setter is given null. Most metrics come as a pair: a value and a same-typed
 * companion whose name ends in Change or Delta. Nothing in the class computes or checks one from
 * the other, so whoever fills the object must set both.
 */
package com.bradenex.shopservice.data.model.employee;

public class DetailEmployeeModel {
    /**
     * Empty-string defaults keep getId, getName and getAvatar non-null for a fresh object. The
     * setters store whatever they are given, null included, with no trimming or checks.
     */
    private String id = "";
    private String name = "";
    private String avatar = "";
    /**
     * Each declaration line pairs a metric with its Change field, and both are int, so a count
     * above 2,147,483,647 cannot be held. A Change value may also be negative, since no setter
     * restricts sign.
     */
    private int cusHaveInfo = 0, cusHaveInfoChange = 0;
    private int cusReceive = 0, cusReceiveChange = 0;
    private int cusDelivering = 0, cusDeliveringChange = 0;
    private int cusOrderDone = 0, cusOrderDoneChange = 0;
    private int cusPkgReturn = 0, cusPkgReturnChange = 0;
    /**
     * These order and package counts are separate fields from the cus-prefixed counts above, and
     * no getter derives one set from the other.
     */
    private int orderDone = 0, orderDoneChange = 0;
    private int orderDelivering = 0, orderDeliveringChange = 0;
    private int pkgReturn = 0, pkgReturnChange = 0;
    /**
     * Money-like figures use long rather than int, so a value such as 3,000,000,000 fits here but
     * would overflow an int field. Narrowing these back to int can wrap.
     */
    private long codMoney = 0, codMoneyChange = 0;
    private long refundFee = 0, refundFeeChange = 0;
    private long transportFee = 0, transportFeeChange = 0;
    /**
     * feedBack and its change are double, the only fractional fields, so values such as 4.5 and
     * -0.25 are stored exactly as passed.
     */
    private double feedBack = 0, feedBackChange = 0;

    /**
     * From here the companion fields use the suffix Delta rather than Change, and the accessors
     * keep that naming, so getOrderProcessingDelta is the one to call; there is no Change variant.
     */
    private int orderProcessing = 0, orderProcessingDelta = 0;
    /**
     * averageTime is the one metric with no companion field, and this class fixes no unit for it.
     */
    private int averageTime = 0;
    private int cusProcessing = 0, cusProcessingDelta = 0;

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

    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public double getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(double feedBack) {
        this.feedBack = feedBack;
    }

    /**
     * The Change accessors from here on sit apart from their base values. They still read and
     * write the independent fields declared beside them above.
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

    public double getFeedBackChange() {
        return feedBackChange;
    }

    public void setFeedBackChange(double feedBackChange) {
        this.feedBackChange = feedBackChange;
    }
}
