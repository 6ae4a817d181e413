/*
 * Stores counters for shop visits, created orders and repurchases, with visits and orders also
 * split into new and back counts, along with two percentages and three change values. Every value
 * is set from outside; nothing here computes one field from another.
 */
package com.bradenex.shopservice.data.model.campaign;

public class RelationModel {
    /**
     * All counters start at 0, so an unfilled model reads as zero rather than as missing data.
     */
    private int visitShop = 0;
    private int newVisitShop = 0;
    /**
     * No check ties newVisitShop plus backVisitShop to visitShop, or the two order splits to
     * createOrder; any such sum holds only if the caller sets the values that way.
     */
    private int backVisitShop = 0;
    private int createOrder = 0;
    private int newCreateOrder = 0;
    private int backCreateOrder = 0;
    private int repurchase = 0;
    /**
     * The percentages are doubles stored as given, not derived from createOrder or repurchase, so
     * changing the counts leaves them as they were until their own setters are called.
     */
    private double createOrderPercent = 0;
    private double repurchasePercent = 0;

    /**
     * The change values are ints, separate from the doubles above; each pairs by name with
     * visitShop, createOrder or repurchase.
     */
    private int visitDelta = 0;
    private int createOrderDelta = 0;
    private int repurchaseDelta = 0;

    public int getVisitDelta() {
        return visitDelta;
    }

    public void setVisitDelta(int visitDelta) {
        this.visitDelta = visitDelta;
    }

    public int getCreateOrderDelta() {
        return createOrderDelta;
    }

    public void setCreateOrderDelta(int createOrderDelta) {
        this.createOrderDelta = createOrderDelta;
    }

    public int getRepurchaseDelta() {
        return repurchaseDelta;
    }

    public void setRepurchaseDelta(int repurchaseDelta) {
        this.repurchaseDelta = repurchaseDelta;
    }

    public int getVisitShop() {
        return visitShop;
    }

    public void setVisitShop(int visitShop) {
        this.visitShop = visitShop;
    }

    public int getNewVisitShop() {
        return newVisitShop;
    }

    public void setNewVisitShop(int newVisitShop) {
        this.newVisitShop = newVisitShop;
    }

    public int getBackVisitShop() {
        return backVisitShop;
    }

    public void setBackVisitShop(int backVisitShop) {
        this.backVisitShop = backVisitShop;
    }

    public int getCreateOrder() {
        return createOrder;
    }

    public void setCreateOrder(int createOrder) {
        this.createOrder = createOrder;
    }

    public int getNewCreateOrder() {
        return newCreateOrder;
    }

    public void setNewCreateOrder(int newCreateOrder) {
        this.newCreateOrder = newCreateOrder;
    }

    public int getBackCreateOrder() {
        return backCreateOrder;
    }

    public void setBackCreateOrder(int backCreateOrder) {
        this.backCreateOrder = backCreateOrder;
    }

    public int getRepurchase() {
        return repurchase;
    }

    public void setRepurchase(int repurchase) {
        this.repurchase = repurchase;
    }

    public double getCreateOrderPercent() {
        return createOrderPercent;
    }

    public void setCreateOrderPercent(double createOrderPercent) {
        this.createOrderPercent = createOrderPercent;
    }

    public double getRepurchasePercent() {
        return repurchasePercent;
    }

    public void setRepurchasePercent(double repurchasePercent) {
        this.repurchasePercent = repurchasePercent;
    }
}
