/*
 * Holds a shop's package figures and channel flags: two int counts, a timestamp string and four
 * booleans. Ints start at 0 and booleans at false when their keys are absent, and each field has a
 * getter and a setter.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class MainInfoDTO {

    @SerializedName("pkg_success")
    private int pkgSuccess = 0;

    @SerializedName("pkg_value")
    private int pkgValue = 0;

    /**
     * Unlike the other fields this one has no initializer, so it stays null when last_pkg_at is
     * missing and callers must handle null.
     */
    @SerializedName("last_pkg_at")
    private String lastPkgAt;

    @SerializedName("has_fb")
    private boolean hasFb = false;

    @SerializedName("has_zalo")
    private boolean hasZalo = false;

    @SerializedName("has_instagram")
    private boolean hasInstagram = false;

    /**
     * This JSON key is camel-case, unlike the snake_case keys above. Gson matches it exactly, so
     * the response must spell it hasIghtk.
     */
    @SerializedName("hasIghtk")
    private boolean hasIghtk = false;

    public int getPkgSuccess() {
        return pkgSuccess;
    }

    public void setPkgSuccess(int pkgSuccess) {
        this.pkgSuccess = pkgSuccess;
    }

    public int getPkgValue() {
        return pkgValue;
    }

    public void setPkgValue(int pkgValue) {
        this.pkgValue = pkgValue;
    }

    public String getLastPkgAt() {
        return lastPkgAt;
    }

    public void setLastPkgAt(String lastPkgAt) {
        this.lastPkgAt = lastPkgAt;
    }

    public boolean isHasFb() {
        return hasFb;
    }

    public void setHasFb(boolean hasFb) {
        this.hasFb = hasFb;
    }

    public boolean isHasZalo() {
        return hasZalo;
    }

    public void setHasZalo(boolean hasZalo) {
        this.hasZalo = hasZalo;
    }

    public boolean isHasInstagram() {
        return hasInstagram;
    }

    public void setHasInstagram(boolean hasInstagram) {
        this.hasInstagram = hasInstagram;
    }

    public boolean isHasIghtk() {
        return hasIghtk;
    }

    public void setHasIghtk(boolean hasIghtk) {
        this.hasIghtk = hasIghtk;
    }
}
