package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

/**
 * One period of a staff member's pay: the pay by day (ByDateConfigDTO) and the KPI bonus earned on
 * deal, delivered and returned packages (ByKpiConfigDTO). No caller shows the keys: they follow
 * DetailEmployeeDTO's and PackageLevelDTO's (guessed).
 */
public class DetailEmployeeSalaryDTO {
    @SerializedName("day")
    private String day = "";
    @SerializedName("salary")
    private long salary = 0;
    @SerializedName("bonus")
    private long bonus = 0;
    @SerializedName("deal_count")
    private int dealCount = 0;
    @SerializedName("delivered_count")
    private int deliveredCount = 0;
    @SerializedName("return_count")
    private int returnCount = 0;

    public String getDay() {
        return day == null ? "" : day;
    }

    public long getSalary() {
        return salary;
    }

    public long getBonus() {
        return bonus;
    }

    public int getDealCount() {
        return dealCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public int getReturnCount() {
        return returnCount;
    }
}
