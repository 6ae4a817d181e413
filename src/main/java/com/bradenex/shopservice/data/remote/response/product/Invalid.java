/*
 * Holds the rejected part of a result: the "invalid" entries as an untyped list, plus a reason
 * string. Both are filled by Gson and null when absent.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Invalid {
    /**
     * With Object elements, Gson decides each element's Java type from its JSON form. For example,
     * a number becomes a Double.
     */
    @SerializedName("invalid")
    private List<Object> invalid;
    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }

    public List<Object> getInvalid() {
        return invalid;
    }
}
