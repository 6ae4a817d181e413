/*
 * A mutable holder where every count and amount starts at 0, so an unfilled model reads as no work
 * days, no pay and no packages.
 */
package com.bradenex.shopservice.data.model.employee;

/**
 * A staff member's pay over the asked range: the periods' pay and bonus added up, with the package
 * counts they rest on.
 */
public class DetailEmployeeSalaryModel {
    private int workDays = 0;
    /**
     * Pay and bonus are long, unlike the int counts, so summed amounts past int range still fit.
     */
    private long salary = 0;
    private long bonus = 0;
    /**
     * The package counts are ints and are never derived here. For example, setting deliveredCount
     * does not change dealCount or returnCount.
     */
    private int dealCount = 0;
    private int deliveredCount = 0;
    private int returnCount = 0;

    public int getWorkDays() {
        return workDays;
    }

    public void setWorkDays(int workDays) {
        this.workDays = workDays;
    }

    public long getSalary() {
        return salary;
    }

    public void setSalary(long salary) {
        this.salary = salary;
    }

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }
}
