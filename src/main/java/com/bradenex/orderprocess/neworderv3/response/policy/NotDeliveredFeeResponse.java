/*
 * Gson model for the not_delivered_fee object, holding a selection flag and a fee amount stored as
 * a long.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class NotDeliveredFeeResponse {
    @SerializedName("is_selected")
    private int isSelected;
    /**
     * getListTagConfig adds the fee tag only when isSelected is 1, and passes this value on as a
     * decimal string, so 15000 becomes "15000".
     */
    @SerializedName("fee")
    private long fee;

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return "NotDeliveredFeeResponse{" +
                "isSelected=" + isSelected +
                ", fee=" + fee +
                '}';
    }
}
