/*
 * Gson model for the fee JSON object, with two int flags read from is_freeship and
 * free_redelivering; a missing key leaves its flag at 0.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class FeeResponse {
    @SerializedName("is_freeship")
    private int isFreeShip;
    /**
     * The key free_redelivering has no is_ prefix, although the field name does.
     */
    @SerializedName("free_redelivering")
    private int isFreeRedelivering;

    public int getIsFreeShip() {
        return isFreeShip;
    }

    public void setIsFreeShip(int isFreeShip) {
        this.isFreeShip = isFreeShip;
    }

    public int getIsFreeRedelivering() {
        return isFreeRedelivering;
    }

    public void setIsFreeRedelivering(int isFreeRedelivering) {
        this.isFreeRedelivering = isFreeRedelivering;
    }
}
