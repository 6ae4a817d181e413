/*
 * Groups a channel name with its tags, recent reports, last phone, a color model and an
 * afterDefault string, as a mutable bean with no logic.
 */
package com.bradenex.shopservice.data.model.employee;

import java.util.ArrayList;
import java.util.List;

public class InfoChannelModel {
    private String channel = "";
    /**
     * Both lists start empty, not null. Each setter stores the given list reference itself, so
     * later changes to that list show through the getter.
     */
    private List<TagChannelModel> tags = new ArrayList<>();
    private List<ReportModel> lastReports = new ArrayList<>();
    private String lastPhone = "";

    private ColorChannelModel colorChannelModel = new ColorChannelModel();
    /**
     * afterDefault has package access, so other classes in this package can read or write it
     * directly as well as through its accessors.
     */
    String afterDefault = "";

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<TagChannelModel> getTags() {
        return tags;
    }

    public void setTags(List<TagChannelModel> tags) {
        this.tags = tags;
    }

    public List<ReportModel> getLastReports() {
        return lastReports;
    }

    public void setLastReports(List<ReportModel> lastReports) {
        this.lastReports = lastReports;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }

    public ColorChannelModel getColorChannelModel() {
        return colorChannelModel;
    }

    public void setColorChannelModel(ColorChannelModel colorChannelModel) {
        this.colorChannelModel = colorChannelModel;
    }

    public String getAfterDefault() {
        return afterDefault;
    }

    public void setAfterDefault(String afterDefault) {
        this.afterDefault = afterDefault;
    }
}
