/*
 * Holds six int counters, four speed buckets plus verified and not-verified counts. All start at
 * zero and are stored as given.
 */
package com.bradenex.shopservice.data.model.customer;

public class SpeedModel {
    private int thunder = 0;
    private int rocker = 0;
    private int car = 0;
    private int relax = 0;
    /**
     * verified and notVerified are set separately. Nothing checks their sum against the four speed
     * buckets.
     */
    private int verified = 0;
    private int notVerified = 0;

    public int getThunder() {
        return thunder;
    }

    public void setThunder(int thunder) {
        this.thunder = thunder;
    }

    public int getRocker() {
        return rocker;
    }

    public void setRocker(int rocker) {
        this.rocker = rocker;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getRelax() {
        return relax;
    }

    public void setRelax(int relax) {
        this.relax = relax;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getNotVerified() {
        return notVerified;
    }

    public void setNotVerified(int notVerified) {
        this.notVerified = notVerified;
    }
}
