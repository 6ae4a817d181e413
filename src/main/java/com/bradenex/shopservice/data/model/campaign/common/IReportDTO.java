package com.bradenex.shopservice.data.model.campaign.common;

/**
 * One report about a customer; type "good" is a good report, anything else a bad one. Only read
 * accessors exist, like IColorDTO's: subclasses fill the fields.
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
