/*
 * Holds one extra fee entry that Gson reads from a shipping-fee response. It carries a type, an
 * amount, display text and a title, each filled from the JSON key of the same name.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney;

import com.google.gson.annotations.SerializedName;

public class ExtFees {

    @SerializedName("type")
    private String type;

    @SerializedName("amount")
    private Long amount;

    @SerializedName("display")
    private String display;

    @SerializedName("title")
    private String title;

    public String getDisplay() {
        return display;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * A missing or null amount is replaced with 0L and stored in the field, so this call and every
     * later one return 0 and never null. The other getters can still return null.
     */
    public Long getAmount() {
        if (amount == null) {
            amount = 0L;
        }
        return amount;
    }
}
