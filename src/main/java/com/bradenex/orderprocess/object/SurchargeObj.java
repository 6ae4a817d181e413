/*
 * Holds five integer surcharge amounts bound by Gson to snake_case keys such as "corner_brace",
 * with a plain getter and setter for each. getTotal adds them up on every call, and a key missing
 * from the JSON leaves its amount at 0.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class SurchargeObj {

    @SerializedName("other")
    private int other;

    @SerializedName("corner_brace")
    private int cornerBrace;

    @SerializedName("carton_box")
    private int cartonBox;

    @SerializedName("hard_foam")
    private int hardFoam;

    @SerializedName("wooden_splints")
    private int woodenSplints;

    public void setOther(int other) {
        this.other = other;
    }

    public int getOther() {
        return other;
    }

    public void setCornerBrace(int cornerBrace) {
        this.cornerBrace = cornerBrace;
    }

    public int getCornerBrace() {
        return cornerBrace;
    }

    public void setCartonBox(int cartonBox) {
        this.cartonBox = cartonBox;
    }

    public int getCartonBox() {
        return cartonBox;
    }

    public void setHardFoam(int hardFoam) {
        this.hardFoam = hardFoam;
    }

    public int getHardFoam() {
        return hardFoam;
    }

    public void setWoodenSplints(int woodenSplints) {
        this.woodenSplints = woodenSplints;
    }

    public int getWoodenSplints() {
        return woodenSplints;
    }

    /**
     * Sums with int arithmetic at each call, so any setter change shows at once. For example,
     * other 5000 and cartonBox 10000 with the rest 0 gives 15000.
     */
    public int getTotal() {
        return other + cornerBrace + cartonBox + hardFoam + woodenSplints;
    }
}
