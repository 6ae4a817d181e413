/*
 * Holds seven integer counters that Gson reads from the keys blue, red, yellow, purple,
 * good_report, super_red and bad_report. Each starts at zero, so a key missing from the JSON reads
 * back as 0. The class offers only getters, so the values are set by deserialization, not by
 * callers.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class ColorSamuryDTO {
    @SerializedName("blue")
    private int blue = 0;

    @SerializedName("red")
    private int red = 0;

    @SerializedName("yellow")
    private int yellow = 0;

    @SerializedName("purple")
    private int purple = 0;

    @SerializedName("good_report")
    private int good_report = 0;

    @SerializedName("super_red")
    private int super_red = 0;

    @SerializedName("bad_report")
    private int bad_report = 0;

    public int getBlue() {
        return blue;
    }

    public int getRed() {
        return red;
    }

    public int getPurple() {
        return purple;
    }

    public int getGood_report() {
        return good_report;
    }

    public int getSuper_red() {
        return super_red;
    }

    public int getBad_report() {
        return bad_report;
    }

    public int getYellow() {
        return yellow;
    }
}
