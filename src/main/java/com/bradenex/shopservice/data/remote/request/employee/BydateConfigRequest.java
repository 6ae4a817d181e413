/*
 * Gson request for the salary date settings, built from a ByDateConfigModel or left at defaults.
 * The defaults are an empty salary and period and a closingDate of 0.
 */
package com.bradenex.shopservice.data.remote.request.employee;

import com.bradenex.shopservice.data.model.employee.ByDateConfigModel;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp request thông tin cơ bản để tính toán lương
 */
public class BydateConfigRequest {
    @SerializedName("salary")
    private String salary = "";  // Lương cơ bản
    @SerializedName("period")
    private String period = "";  // Ngày trả lương
    @SerializedName("closing_date")
    private int closingDate = 0; // ngày chốt lương

    /**
     * salary is stored as the String.valueOf text of the model value. closingDate stays an int.
     */
    public BydateConfigRequest(ByDateConfigModel dateConfigModel){
        this.salary = String.valueOf(dateConfigModel.getSalary());
        this.period = dateConfigModel.getPeriod();
        this.closingDate = dateConfigModel.getClosingDate();
    }

    /**
     * Keeps the defaults. DataSalaryConfigRequest uses this constructor for its initial
     * byDateConfig.
     */
    public BydateConfigRequest() {
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getClosingDate() {
        return closingDate;
    }

    /**
     * Despite the parameter name, this sets closingDate, which is serialized as closing_date.
     */
    public void setClosingDate(int carryDate) {
        this.closingDate = carryDate;
    }
}
