/*
 * Pairs a list of integers under "valid" with an Invalid object under "invalid". Gson fills both,
 * and both stay null when the payload omits them.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("invalid")
    private Invalid invalid;
    @SerializedName("valid")
    private List<Integer> valid;

    public List<Integer> getValid() {
        return valid;
    }

    public Invalid getInvalid() {
        return invalid;
    }
}
