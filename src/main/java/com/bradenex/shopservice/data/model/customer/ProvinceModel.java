/*
 * Holds per-province customer statistics: a name, a customer total, success, come-back and return
 * percentages, counts per colour bucket, good and bad report counts, and a good flag. The two
 * parameterized constructors each fill a different subset, one for the positive figures and one
 * for the negative ones. Whatever a constructor does not set keeps its default: an empty name,
 * zero or false. The setters can complete or override any field afterwards.
 */
package com.bradenex.shopservice.data.model.customer;

public class ProvinceModel {
    private String name = "";
    private int totalCustomer = 0;
    private double percentSuccess = 0;
    private double percentComeBack = 0;
    private double percentReturn = 0;
    private int totalTrusted = 0;
    private int totalPurple = 0;
    private int totalGoodReport = 0;
    private int totalRed = 0;
    private int totalSuperRed = 0;
    private int totalYellow = 0;
    private int badReport = 0;
    /**
     * No constructor sets this flag, so it stays false until setGood is called.
     */
    private boolean isGood = false;

    /**
     * Leaves every field at its default: name "", numbers zero, isGood false.
     */
    public ProvinceModel() {

    }

    /**
     * Fills the positive figures only. The percentage parameters are ints widened to double, so a
     * fractional percentage can only be stored through the setters. For example, new
     * ProvinceModel("A", 10, 50, 20, 3, 1) gives percentSuccess 50.0 while percentReturn stays
     * 0.0.
     */
    public ProvinceModel(String name, int totalCustomer, int percentSuccess, int percentComeBack, int totalTrusted, int totalGoodReport) {
        this.name = name;
        this.totalCustomer = totalCustomer;
        this.percentSuccess = percentSuccess;
        this.percentComeBack = percentComeBack;
        this.totalTrusted = totalTrusted;
        this.totalGoodReport = totalGoodReport;
    }

    /**
     * Fills the negative figures only: return percentage, purple, red, super-red and yellow
     * counts, and badReport. The trusted, good-report, success and come-back fields keep their
     * zero defaults.
     */
    public ProvinceModel(String name, int totalCustomer, int percentReturn, int totalPurple, int totalRed, int totalSuperRed, int totalYellow, int badReport) {
        this.name = name;
        this.totalCustomer = totalCustomer;
        this.percentReturn = percentReturn;
        this.totalPurple = totalPurple;
        this.totalRed = totalRed;
        this.totalSuperRed = totalSuperRed;
        this.totalYellow = totalYellow;
        this.badReport = badReport;
    }

    public int getBadReport() {
        return badReport;
    }

    public void setBadReport(int badReport) {
        this.badReport = badReport;
    }

    public int getTotalPurple() {
        return totalPurple;
    }

    public void setTotalPurple(int totalPurple) {
        this.totalPurple = totalPurple;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public double getPercentSuccess() {
        return percentSuccess;
    }

    public void setPercentSuccess(double percentSuccess) {
        this.percentSuccess = percentSuccess;
    }

    public double getPercentComeBack() {
        return percentComeBack;
    }

    public void setPercentComeBack(double percentComeBack) {
        this.percentComeBack = percentComeBack;
    }

    public double getPercentReturn() {
        return percentReturn;
    }

    public void setPercentReturn(double percentReturn) {
        this.percentReturn = percentReturn;
    }

    public int getTotalTrusted() {
        return totalTrusted;
    }

    public void setTotalTrusted(int totalTrusted) {
        this.totalTrusted = totalTrusted;
    }

    public int getTotalGoodReport() {
        return totalGoodReport;
    }

    public void setTotalGoodReport(int totalGoodReport) {
        this.totalGoodReport = totalGoodReport;
    }

    public int getTotalRed() {
        return totalRed;
    }

    public void setTotalRed(int totalRed) {
        this.totalRed = totalRed;
    }

    public int getTotalSuperRed() {
        return totalSuperRed;
    }

    public void setTotalSuperRed(int totalSuperRed) {
        this.totalSuperRed = totalSuperRed;
    }

    public int getTotalYellow() {
        return totalYellow;
    }

    public void setTotalYellow(int totalYellow) {
        this.totalYellow = totalYellow;
    }

    /**
     * The boolean accessor follows the is/set naming pattern, so bean-based tools see this as a
     * property named "good".
     */
    public boolean isGood() {
        return isGood;
    }

    public void setGood(boolean good) {
        isGood = good;
    }
}
