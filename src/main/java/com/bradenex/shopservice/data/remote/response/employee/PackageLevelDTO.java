/*
 * Pairs a long bonus with an int package count, decoded by Gson from bonus and number_package;
 * both primitives stay 0 when a key is absent or null.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class PackageLevelDTO {
    @SerializedName("bonus")
    private long bonus = 0;
    @SerializedName("number_package")
    private int numberPackage = 0;

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public int getNumberPackage() {
        return numberPackage;
    }

    public void setNumberPackage(int numberPackage) {
        this.numberPackage = numberPackage;
    }
}
