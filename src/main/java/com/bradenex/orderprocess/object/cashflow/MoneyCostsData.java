/*
 * Holds a set of cost amounts bound by Gson to camelCase keys, along with a display time and an
 * error flag. Its getters turn a null amount into 0 and a null flag into false, so readers never
 * see null for those fields. copyData relies on this to copy one object's amounts into another,
 * with nulls replaced by zeros. The time text and the error flag are kept apart from the amounts
 * and are not copied.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class MoneyCostsData {
    @SerializedName("deliveryCost")
    private Integer deliveryCost;
    @SerializedName("refundCost")
    private Integer refundCost;
    @SerializedName("insuranceCost")
    private Integer insuranceCost;
    @SerializedName("storageCost")
    private Integer storageCost;
    @SerializedName("changeAddressCost")
    private Integer changeAddressCost;
    @SerializedName("promotion")
    private Integer promotion;
    @SerializedName("transferCost")
    private Integer transferCost;
    /**
     * The field is named time but binds to the JSON key "timeDisplay".
     */
    @SerializedName("timeDisplay")
    private String time;
    /**
     * Gson reads and writes this under "isError"; the accessor pair is isError and setError.
     */
    @SerializedName("isError")
    private Boolean isError;

    /**
     * A missing or null cost reads as 0, so adding costs together never unboxes a null.
     */
    public Integer getDeliveryCost() {
        return deliveryCost == null ? 0 : deliveryCost;
    }

    public void setDeliveryCost(Integer deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public Integer getRefundCost() {
        return refundCost == null ? 0 : refundCost;
    }

    public void setRefundCost(Integer refundCost) {
        this.refundCost = refundCost;
    }

    public Integer getInsuranceCost() {
        return insuranceCost == null ? 0 : insuranceCost;
    }

    public void setInsuranceCost(Integer insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public Integer getChangeAddressCost() {
        return changeAddressCost == null ? 0 : changeAddressCost;
    }

    public void setChangeAddressCost(Integer changeAddressCost) {
        this.changeAddressCost = changeAddressCost;
    }

    public Integer getStorageCost() {
        return storageCost == null ? 0 : storageCost;
    }

    public void setStorageCost(Integer storageCost) {
        this.storageCost = storageCost;
    }

    public Integer getTransferCost() {
        return transferCost == null ? 0 : transferCost;
    }

    public void setTransferCost(Integer transferCost) {
        this.transferCost = transferCost;
    }

    public Integer getPromotion() {
        return promotion == null ? 0 : promotion;
    }

    public void setPromotion(Integer promotion) {
        this.promotion = promotion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns false when the flag was never set; a stored TRUE or FALSE is returned as is.
     */
    public Boolean isError() {
        return isError == null ? false : isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    /**
     * Copies through the getters, so a null amount in data becomes 0 here. For example, a source
     * with deliveryCost null and refundCost 5 leaves this object with 0 and 5. The time and
     * isError fields are left unchanged, and a null data throws NullPointerException at the first
     * getter call.
     */
    public void copyData(MoneyCostsData data) {
        deliveryCost = data.getDeliveryCost();
        refundCost = data.getRefundCost();
        insuranceCost = data.getInsuranceCost();
        changeAddressCost = data.getChangeAddressCost();
        storageCost = data.getStorageCost();
        transferCost = data.getTransferCost();
        promotion = data.getPromotion();
    }
}
