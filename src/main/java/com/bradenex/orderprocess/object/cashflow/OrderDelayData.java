/*
 * Holds counts of delayed orders split by reason, each bound by Gson to a camelCase key, and fills
 * the delayOrder part of OrderDelayCanceltReturnsData. The five Integer fields have plain
 * accessors with no defaults, so a reason missing from the JSON reads as null.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderDelayData {

    @SerializedName("cannotContact")
    private Integer cannotContact;
    @SerializedName("dontReceive")
    private Integer dontReceive;
    @SerializedName("wrongInfo")
    private Integer wrongInfo;
    @SerializedName("changeTimeReceive")
    private Integer changeTimeReceive;
    /**
     * Nothing here checks the five counts against each other or against any total.
     */
    @SerializedName("other")
    private Integer other;

    /**
     * Returns null when the key was absent; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getCannotContact() {
        return cannotContact;
    }

    public void setCannotContact(Integer cannotContact) {
        this.cannotContact = cannotContact;
    }

    public Integer getDontReceive() {
        return dontReceive;
    }

    public void setDontReceive(Integer dontReceive) {
        this.dontReceive = dontReceive;
    }

    public Integer getWrongInfo() {
        return wrongInfo;
    }

    public void setWrongInfo(Integer wrongInfo) {
        this.wrongInfo = wrongInfo;
    }

    public Integer getChangeTimeReceive() {
        return changeTimeReceive;
    }

    public void setChangeTimeReceive(Integer changeTimeReceive) {
        this.changeTimeReceive = changeTimeReceive;
    }

    public Integer getOther() {
        return other;
    }

    public void setOther(Integer other) {
        this.other = other;
    }
}
