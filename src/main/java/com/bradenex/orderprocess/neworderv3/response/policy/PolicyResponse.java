/*
 * Gson model for the policy JSON object, grouping the fee, delivery, return and shop-type
 * sub-objects. The getters handle absent sub-objects in different ways, and callers rely on this
 * when they chain calls.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class PolicyResponse {
    @SerializedName("fee")
    private FeeResponse feeResponse;
    @SerializedName("deliver_package")
    private DeliverPackageResponse deliverPackageResponse;
    @SerializedName("return_package")
    private  ReturnPackageResponse returnPackageResponse;
    @SerializedName("ez_shop")
    private EzShop ezShop;

    /**
     * May return null; unlike the delivery getter, it creates nothing.
     */
    public ReturnPackageResponse getReturnPackageResponse() {
        return returnPackageResponse;
    }

    public void setReturnPackageResponse(ReturnPackageResponse returnPackageResponse) {
        this.returnPackageResponse = returnPackageResponse;
    }

    /**
     * When the field is absent, creates an empty DeliverPackageResponse and stores it, so later
     * calls return the same object and changes made to it persist.
     */
    public DeliverPackageResponse getDeliverPackageResponse() {
        if (deliverPackageResponse == null) {
            deliverPackageResponse = new DeliverPackageResponse();
        }
        return deliverPackageResponse;
    }

    public void setDeliverPackageResponse(DeliverPackageResponse deliverPackageResponse) {
        this.deliverPackageResponse = deliverPackageResponse;
    }

    public FeeResponse getFeeResponse() {
        // When no fee object is set, returns a new empty FeeResponse on every call without storing
        // it, so writes to that object are lost.
        return feeResponse == null ?  new FeeResponse() : feeResponse;
    }

    public void setFeeResponse(FeeResponse feeResponse) {
        this.feeResponse = feeResponse;
    }

    public EzShop getEzShop() {
        // Never returns null, but like getFeeResponse it does not keep the object it creates.
        return ezShop == null ? new EzShop() : ezShop;
    }

    public void setEzShop(EzShop ezShop) {
        // Null is replaced with an empty EzShop, while the other setters store null as given.
        if (ezShop == null) {
            this.ezShop = new EzShop();
        } else {
            this.ezShop = ezShop;
        }
    }

    @Override
    public String toString() {
        return "PolicyResponse{" +
                "feeResponse=" + feeResponse +
                ", deliverPackageResponse=" + deliverPackageResponse +
                ", returnPackageResponse=" + returnPackageResponse +
                '}';
    }
}
