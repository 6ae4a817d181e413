package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One warehouse of a confirmed product ("stations" of ConfirmRequest): its id and, when set, the
 * quantity; an unset number is left out of the JSON.
 */
public class StationRequest {
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private Integer number;

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
