/*
 * Holds the date-based part of a salary configuration, with salary, period and closingDate, copied
 * from a ByDateConfigDTO or set field by field.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.ByDateConfigDTO;

public class ByDateConfigModel {
    private long salary = 0L;
    private String period = "";
    private int closingDate = 0;

    public ByDateConfigModel() {
    }

    /**
     * Reads the three values straight from the DTO. A null DTO throws NullPointerException here.
     */
    public ByDateConfigModel(ByDateConfigDTO byDateConfigDTO) {
        this.salary = byDateConfigDTO.getSalary();
        this.period = byDateConfigDTO.getPeriod();
        this.closingDate = byDateConfigDTO.getClosingDate();
    }

    public long getSalary() {
        return salary;
    }

    public void setSalary(long salary) {
        this.salary = salary;
    }

    public String getPeriod() {
        // Returns an empty string instead of null, so callers can use the period without a null
        // check even after the DTO supplied none.
        return period == null ? "" : period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(int closingDate) {
        this.closingDate = closingDate;
    }
}
