/*
 * Holds six integer counts read by Gson from the thunder, rocket, car, relax, verified and
 * not_verified keys, each starting at 0, with only getters.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class SpeedV2DTO {
    @SerializedName("thunder")
    private int thunder= 0;

    /**
     * The "rocket" key is stored in this field and read back through getRocker.
     */
    @SerializedName("rocket")
    private int rocker= 0;

    @SerializedName("car")
    private int car = 0;

    @SerializedName("relax")
    private int relax= 0;

    @SerializedName("verified")
    private int verified= 0;
    @SerializedName("not_verified")
    private int notVerified= 0;

    public int getThunder() {
        return thunder;
    }

    public int getRocker() {
        return rocker;
    }

    public int getCar() {
        return car;
    }

    public int getRelax() {
        return relax;
    }

    public int getVerified() {
        return verified;
    }

    public int getNotVerified() {
        return notVerified;
    }
}
