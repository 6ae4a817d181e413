/*
 * One named percentage row: a label, a ratio stored in radio, a signed ratioDelta and an integer
 * count, exposed as public fields as well as through getters and setters. Each constructor first
 * resets all five fields to empty or zero, then overwrites only the ones it takes, so any field it
 * does not receive keeps that default.
 */
package com.bradenex.shopservice.data.model.overviewcustomer;

public class PercentModel {
    public String id;
    public String name;
    public double radio;
    public int ratioDelta;
    public int value;

    public PercentModel() {
        this.id = "";
        this.name = "";
        this.radio = 0.0d;
        this.ratioDelta = 0;
        this.value = 0;
    }

    /**
     * id and value stay at "" and 0 here; only name, ratio and delta come from the arguments.
     */
    public PercentModel(String name, double radio, int ratioDelta) {
        this.id = "";
        this.name = "";
        this.radio = 0.0d;
        this.ratioDelta = 0;
        this.value = 0;
        this.name = name;
        this.radio = radio;
        this.ratioDelta = ratioDelta;
    }

    /**
     * Copies name, value and ratio from the repurchase row. id stays "" and ratioDelta stays 0
     * because neither is read from it.
     */
    public PercentModel(RepurchaseRateModel repurchaseRateModel) {
        this.id = "";
        this.name = "";
        this.radio = 0.0d;
        this.ratioDelta = 0;
        this.value = 0;
        this.name = repurchaseRateModel.getName();
        this.value = repurchaseRateModel.getValue();
        this.radio = repurchaseRateModel.getRadio();
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getRadio() {
        return this.radio;
    }

    public int getRatioDelta() {
        return this.ratioDelta;
    }

    public int getValue() {
        return this.value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadio(double radio) {
        this.radio = radio;
    }

    public void setRatioDelta(int ratioDelta) {
        this.ratioDelta = ratioDelta;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
