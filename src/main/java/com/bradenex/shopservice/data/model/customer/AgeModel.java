/*
 * Carries one age range's share: an id, a name, a percentage, its change and a count. It can be
 * built empty or copied from a pie-chart slice or from an address-check entry, and both sources
 * supply the same four values.
 */
package com.bradenex.shopservice.data.model.customer;

import com.bradenex.shopservice.data.model.overviewcustomer.VerifyAddressModel;

public class AgeModel {
    private int ageRangeId = 0;
    private String ageRangeName = "";
    private double percent = 0;
    private double percentDelta = 0.0;
    /**
     * Neither copy constructor sets this field, so it stays 0 until setValue is called.
     */
    private int value = 0;

    public AgeModel() {}

    /**
     * Copies the slice's radio into percent and its ratio delta into percentDelta.
     */
    public AgeModel(ChartPieModel chartPieModel) {
        this.ageRangeId = chartPieModel.getId();
        this.ageRangeName = chartPieModel.getName();
        this.percent = chartPieModel.getRadio();
        this.percentDelta = chartPieModel.getRatioDelta();
    }

    /**
     * Uses the same mapping as the chart constructor, so equal inputs from either source give
     * identical objects.
     */
    public AgeModel(VerifyAddressModel verifyAddressModel) {
        this.ageRangeId = verifyAddressModel.getId();
        this.ageRangeName = verifyAddressModel.getName();
        this.percent = verifyAddressModel.getRadio();
        this.percentDelta = verifyAddressModel.getRatioDelta();
    }

    public int getAgeRangeId() {
        return ageRangeId;
    }

    public void setAgeRangeId(int ageRangeId) {
        this.ageRangeId = ageRangeId;
    }

    public String getAgeRangeName() {
        return ageRangeName;
    }

    public void setAgeRangeName(String ageRangeName) {
        this.ageRangeName = ageRangeName;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentDelta() {
        return percentDelta;
    }

    /**
     * An int argument such as 5 selects this overload and is stored widened as 5.0, the same value
     * the double overload would store.
     */
    public void setPercentDelta(int percentDelta) {
        this.percentDelta = percentDelta;
    }

    public void setPercentDelta(double percentDelta) {
        this.percentDelta = percentDelta;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
