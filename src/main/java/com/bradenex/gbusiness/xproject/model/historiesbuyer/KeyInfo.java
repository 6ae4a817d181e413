/*
 * Identifies a history row by a phone number and an integer month key, which Gson reads from tel
 * and month_key.
 */
package com.bradenex.gbusiness.xproject.model.historiesbuyer;

import com.google.gson.annotations.SerializedName;

public class KeyInfo {
    @SerializedName("tel")
    private String tel;

    @SerializedName("month_key")
    private int monthKey;

    public String getTel() {
        return tel;
    }

    public int getMonthKey() {
        return monthKey;
    }
}
