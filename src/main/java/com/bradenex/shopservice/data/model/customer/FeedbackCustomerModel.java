/*
 * Holds customer satisfaction feedback as eighteen text values: a happy and an unhappy group, each
 * with four categories (shop, interaction, product, pack) plus a delta for each category, and one
 * total per group. The class only stores values and does no arithmetic. No field is derived from
 * another, so the totals and deltas are exactly what the caller puts in. Because every value is a
 * String, callers must parse before doing any math and format numbers before storing them. An
 * instance can be built empty and filled through setters, or built fully in one constructor call.
 */
package com.bradenex.shopservice.data.model.customer;

public class FeedbackCustomerModel {
    /**
     * Every field starts as the text "0" rather than null. A model created with the no-argument
     * constructor therefore reads as zero in each slot and is safe to parse at once.
     */
    private String happyShop = "0";
    private String happyInteraction = "0";
    private String happyProduct = "0";
    private String happyPack = "0";
    private String happyDeltaShop = "0";
    private String happyDeltaInteraction = "0";
    private String happyDeltaProduct = "0";
    private String happyDeltaPack = "0";
    /**
     * The unhappy fields mirror the happy fields one for one: the same four categories, each
     * followed by a delta. This keeps the two groups parallel.
     */
    private String unhappyShop = "0";
    private String unhappyInteraction = "0";
    private String unhappyProduct = "0";
    private String unhappyPack = "0";
    private String unhappyDeltaShop = "0";
    private String unhappyDeltaInteraction = "0";
    private String unhappyDeltaProduct = "0";
    private String unhappyDeltaPack = "0";
    /**
     * The totals are independent fields. Changing a category value does not update them, so a
     * caller that changes the parts must also set the matching total.
     */
    private String happyTotal = "0";
    private String unhappyTotal = "0";

    /**
     * Leaves every field at its "0" initializer.
     */
    public FeedbackCustomerModel() {
    }

    /**
     * Takes the eight happy values, then the eight unhappy values, then happyTotal and
     * unhappyTotal, and stores each one unchanged. Every parameter is a String, so swapping two
     * arguments still compiles and silently files a value under the wrong field. A null argument
     * is stored as null and replaces the "0" default.
     */
    public FeedbackCustomerModel(String happyShop, String happyInteraction, String happyProduct, String happyPack, String happyDeltaShop, String happyDeltaInteraction, String happyDeltaProduct, String happyDeltaPack, String unhappyShop, String unhappyInteraction, String unhappyProduct, String unhappyPack, String unhappyDeltaShop, String unhappyDeltaInteraction, String unhappyDeltaProduct, String unhappyDeltaPack, String happyTotal, String unhappyTotal) {
        this.happyShop = happyShop;
        this.happyInteraction = happyInteraction;
        this.happyProduct = happyProduct;
        this.happyPack = happyPack;
        this.happyDeltaShop = happyDeltaShop;
        this.happyDeltaInteraction = happyDeltaInteraction;
        this.happyDeltaProduct = happyDeltaProduct;
        this.happyDeltaPack = happyDeltaPack;
        this.unhappyShop = unhappyShop;
        this.unhappyInteraction = unhappyInteraction;
        this.unhappyProduct = unhappyProduct;
        this.unhappyPack = unhappyPack;
        this.unhappyDeltaShop = unhappyDeltaShop;
        this.unhappyDeltaInteraction = unhappyDeltaInteraction;
        this.unhappyDeltaProduct = unhappyDeltaProduct;
        this.unhappyDeltaPack = unhappyDeltaPack;
        this.happyTotal = happyTotal;
        this.unhappyTotal = unhappyTotal;
    }

    public String getHappyShop() {
        return happyShop;
    }

    /**
     * Each setter stores the given string as is, with no check. An empty, non-numeric or null
     * value is accepted and reaches whatever code later parses it.
     */
    public void setHappyShop(String happyShop) {
        this.happyShop = happyShop;
    }

    public String getHappyInteraction() {
        return happyInteraction;
    }

    public void setHappyInteraction(String happyInteraction) {
        this.happyInteraction = happyInteraction;
    }

    public String getHappyProduct() {
        return happyProduct;
    }

    public void setHappyProduct(String happyProduct) {
        this.happyProduct = happyProduct;
    }

    public String getHappyPack() {
        return happyPack;
    }

    public void setHappyPack(String happyPack) {
        this.happyPack = happyPack;
    }

    public String getHappyDeltaShop() {
        return happyDeltaShop;
    }

    public void setHappyDeltaShop(String happyDeltaShop) {
        this.happyDeltaShop = happyDeltaShop;
    }

    public String getHappyDeltaInteraction() {
        return happyDeltaInteraction;
    }

    public void setHappyDeltaInteraction(String happyDeltaInteraction) {
        this.happyDeltaInteraction = happyDeltaInteraction;
    }

    public String getHappyDeltaProduct() {
        return happyDeltaProduct;
    }

    public void setHappyDeltaProduct(String happyDeltaProduct) {
        this.happyDeltaProduct = happyDeltaProduct;
    }

    public String getHappyDeltaPack() {
        return happyDeltaPack;
    }

    public void setHappyDeltaPack(String happyDeltaPack) {
        this.happyDeltaPack = happyDeltaPack;
    }

    public String getUnhappyShop() {
        return unhappyShop;
    }

    public void setUnhappyShop(String unhappyShop) {
        this.unhappyShop = unhappyShop;
    }

    public String getUnhappyInteraction() {
        return unhappyInteraction;
    }

    public void setUnhappyInteraction(String unhappyInteraction) {
        this.unhappyInteraction = unhappyInteraction;
    }

    public String getUnhappyProduct() {
        return unhappyProduct;
    }

    public void setUnhappyProduct(String unhappyProduct) {
        this.unhappyProduct = unhappyProduct;
    }

    public String getUnhappyPack() {
        return unhappyPack;
    }

    public void setUnhappyPack(String unhappyPack) {
        this.unhappyPack = unhappyPack;
    }

    public String getUnhappyDeltaShop() {
        return unhappyDeltaShop;
    }

    public void setUnhappyDeltaShop(String unhappyDeltaShop) {
        this.unhappyDeltaShop = unhappyDeltaShop;
    }

    public String getUnhappyDeltaInteraction() {
        return unhappyDeltaInteraction;
    }

    public void setUnhappyDeltaInteraction(String unhappyDeltaInteraction) {
        this.unhappyDeltaInteraction = unhappyDeltaInteraction;
    }

    public String getUnhappyDeltaProduct() {
        return unhappyDeltaProduct;
    }

    public void setUnhappyDeltaProduct(String unhappyDeltaProduct) {
        this.unhappyDeltaProduct = unhappyDeltaProduct;
    }

    public String getUnhappyDeltaPack() {
        return unhappyDeltaPack;
    }

    public void setUnhappyDeltaPack(String unhappyDeltaPack) {
        this.unhappyDeltaPack = unhappyDeltaPack;
    }

    public String getHappyTotal() {
        return happyTotal;
    }

    /**
     * Sets only the stored total and does not check it against the four happy category values.
     */
    public void setHappyTotal(String happyTotal) {
        this.happyTotal = happyTotal;
    }

    public String getUnhappyTotal() {
        return unhappyTotal;
    }

    public void setUnhappyTotal(String unhappyTotal) {
        this.unhappyTotal = unhappyTotal;
    }
}
