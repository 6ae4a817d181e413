/*
 * Carries one named range with a ratio, its change value and a separately stored radioCache
 * number; the class only stores these values and computes none of them.
 */
package com.bradenex.shopservice.data.model.campaign;

public class PaidRangeModel {
    private String id;
    private String name;
    private double ratio;
    private double ratioDelta;
    private double radioCache;

    /**
     * Text fields start empty rather than null, and all three numbers start at 0.
     */
    public PaidRangeModel() {
        id = "";
        name = "";
        ratio = 0;
        ratioDelta = 0;
        radioCache = 0;
    }

    public PaidRangeModel(String id, String name, double ratio, double ratioDelta) {
        this.id = id;
        this.name = name;
        this.ratio = ratio;
        this.ratioDelta = ratioDelta;
        // radioCache is not a constructor parameter and always starts at 0 here, so callers set it
        // afterwards with setRadioCache.
        this.radioCache = 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getRatioDelta() {
        return ratioDelta;
    }

    public void setRatioDelta(double ratioDelta) {
        this.ratioDelta = ratioDelta;
    }

    public double getRadioCache() {
        return radioCache;
    }

    public void setRadioCache(double radioCache) {
        this.radioCache = radioCache;
    }
}
