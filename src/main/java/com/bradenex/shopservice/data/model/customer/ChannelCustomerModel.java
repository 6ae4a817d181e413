/*
 * Pairs a named row of per-channel integer counts with four SocialModel breakdowns. The counts
 * default to 0 and the name to an empty string. The four SocialModel fields start as fresh
 * instances, and their getters also guard against null set later.
 */
package com.bradenex.shopservice.data.model.customer;

public class ChannelCustomerModel {
    private String name = "";
    private int facebook = 0;
    private int messenger = 0;
    private int instagram = 0;
    private int zalo = 0;
    private int ightk = 0;
    /**
     * A setter may store null here. The getter then substitutes a new SocialModel instead of
     * exposing null.
     */
    private SocialModel approached = new SocialModel();
    private SocialModel hasInfo = new SocialModel();
    private SocialModel ordered = new SocialModel();
    private SocialModel boomed = new SocialModel();

    public ChannelCustomerModel() {
    }

    /**
     * Sets only the name and the five counts. The four SocialModel fields keep their default
     * instances.
     */
    public ChannelCustomerModel(String name, int facebook, int messenger, int instagram, int zalo, int ightk) {
        this.name = name;
        this.facebook = facebook;
        this.messenger = messenger;
        this.instagram = instagram;
        this.zalo = zalo;
        this.ightk = ightk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public int getMessenger() {
        return messenger;
    }

    public void setMessenger(int messenger) {
        this.messenger = messenger;
    }

    public int getInstagram() {
        return instagram;
    }

    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }

    public int getZalo() {
        return zalo;
    }

    public void setZalo(int zalo) {
        this.zalo = zalo;
    }

    public int getIghtk() {
        return ightk;
    }

    public void setIghtk(int ightk) {
        this.ightk = ightk;
    }

    public SocialModel getApproached() {
        // When the field is null, the fallback is a new instance that is not stored. Each call
        // then returns a different object, and changes made to it are lost. The other three
        // SocialModel getters behave the same way.
        return approached != null ? approached : new SocialModel();
    }

    public void setApproached(SocialModel approached) {
        this.approached = approached;
    }

    public SocialModel getHasInfo() {
        return hasInfo != null ? hasInfo : new SocialModel();
    }

    public void setHasInfo(SocialModel hasInfo) {
        this.hasInfo = hasInfo;
    }

    public SocialModel getOrdered() {
        return ordered != null ? ordered : new SocialModel();
    }

    public void setOrdered(SocialModel ordered) {
        this.ordered = ordered;
    }

    public SocialModel getBoomed() {
        return boomed != null ? boomed : new SocialModel();
    }

    public void setBoomed(SocialModel boomed) {
        this.boomed = boomed;
    }
}
