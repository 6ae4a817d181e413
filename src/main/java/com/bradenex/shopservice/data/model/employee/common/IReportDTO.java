package com.bradenex.shopservice.data.model.employee.common;

/**
 * One report about a customer; type "good" is a good report, anything else a bad one. Subclasses
 * fill the fields.
 */
public abstract class IReportDTO {
    protected int id;
    protected String title;
    protected String type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
