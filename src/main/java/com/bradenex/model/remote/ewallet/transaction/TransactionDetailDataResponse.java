/*
 * Moshi-mapped holder for the serialCard and softData strings of a transaction detail; neither has
 * a default, so their getters return null when the keys are absent.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.squareup.moshi.Json;

public class TransactionDetailDataResponse {

    @Json(name = "serialCard")
    private String serialCard;

    @Json(name = "softData")
    private String softData;

    public String getSoftData() {
        return softData;
    }

    public void setSoftData(String softData) {
        this.softData = softData;
    }

    public String getSerialCard() {
        return serialCard;
    }

    public void setSerialCard(String serialCard) {
        this.serialCard = serialCard;
    }

}
