/*
 * Holds a waiting count and a received count as strings, exactly as the JSON sends them; a missing
 * key leaves null, and callers must parse the text before doing arithmetic.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

public class DeltaEmployeeInteractionDTO {

    @SerializedName("waiting_count")
    private String waitingCount;
    @SerializedName("received_count")
    private String receivedCount;

    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(String waitingCount) {
        this.waitingCount = waitingCount;
    }
}
