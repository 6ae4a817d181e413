/*
 * Holds one channel's data as Gson decodes it from JSON: the channel string, its tags, recent
 * reports, the last phone and a color object. Every field starts non-null (an empty string, an
 * empty list or a new ColorChannelDTO), so a key missing from the JSON leaves a usable default.
 * Setters replace the whole reference.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfoChannelDTO {
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("tags")
    private List<TagChannelDTO> tags = new ArrayList<>();
    @SerializedName("last_reports")
    private List<ReportDTO> lastReports = new ArrayList<>();
    @SerializedName("last_phone")
    private String lastPhone = "";
    /**
     * The JSON key is "color", not the field name, so renaming this field or its accessors does
     * not change parsing.
     */
    @SerializedName("color")
    private ColorChannelDTO colorChannelDTO = new ColorChannelDTO();

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<TagChannelDTO> getTags() {
        return tags;
    }

    public void setTags(List<TagChannelDTO> tags) {
        this.tags = tags;
    }

    public List<ReportDTO> getLastReports() {
        return lastReports;
    }

    public void setLastReports(List<ReportDTO> lastReports) {
        this.lastReports = lastReports;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }

    public ColorChannelDTO getColorChannelDTO() {
        return colorChannelDTO;
    }

    public void setColorChannelDTO(ColorChannelDTO colorChannelDTO) {
        this.colorChannelDTO = colorChannelDTO;
    }
}
