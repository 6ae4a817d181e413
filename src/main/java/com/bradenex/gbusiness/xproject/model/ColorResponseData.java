/*
 * Gson target for a color lookup response: the color flags, shipper reports, a return percentage,
 * a history count and list, plus channel and tel strings. Gson fills the fields by reflection, so
 * missing keys leave them null. The getters for colors, both lists and both Integer counts then
 * create an empty ColorDataV2, an empty ArrayList or zero and store it, so later calls return that
 * same object. channel and tel have no such default and may come back null.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ColorResponseData {

    @Expose
    @SerializedName("colors")
    private ColorDataV2 colors;
    @Expose
    @SerializedName("shipper_reports")
    private List<ShipperReportData> shipperReports = null;
    @Expose
    @SerializedName("percent_return")
    private Integer percentReturn;
    @Expose
    @SerializedName("total_histories")
    private Integer totalHistories;

    @Expose
    @SerializedName("histories")
    private List<ColorHistoryData> histories = null;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("tel")
    private String tel;

    /**
     * No args constructor for use in serialization
     *
     */
    public ColorResponseData() {
    }

    /**
     * The new ColorDataV2 comes from its no-argument constructor, so its flags read false through
     * their getters.
     */
    public ColorDataV2 getColors() {
        if(this.colors == null){
            this.colors = new ColorDataV2();
        }
        return colors;
    }

    public void setColors(ColorDataV2 colors) {
        this.colors = colors;
    }

    /**
     * The created list is kept in the field, so items a caller adds to the returned list show up
     * on the next call.
     */
    public List<ShipperReportData> getShipperReports() {
        if(this.shipperReports == null) {
            this.shipperReports = new ArrayList<>();
        }
        return shipperReports;
    }

    public void setShipperReports(List<ShipperReportData> shipperReports) {
        this.shipperReports = shipperReports;
    }

    public Integer getPercentReturn() {
        if(this.percentReturn == null) {
            this.percentReturn = 0;
        }
        return percentReturn;
    }

    public void setPercentReturn(Integer percentReturn) {
        this.percentReturn = percentReturn;
    }

    public Integer getTotalHistories() {
        if(this.totalHistories == null){
            this.totalHistories = 0;
        }
        return totalHistories;
    }

    public void setTotalHistories(Integer totalHistories) {
        this.totalHistories = totalHistories;
    }

    public List<ColorHistoryData> getHistories() {
        if(this.histories == null) {
            this.histories = new ArrayList<>();
        }
        return histories;
    }

    public void setHistories(List<ColorHistoryData> histories) {
        this.histories = histories;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Prints the raw fields, not the getters, so values not read yet still show as null.
     */
    @Override
    public String toString() {
        return "ColorResponseData{" +
                "colors=" + colors +
                ", shipperReports=" + shipperReports +
                ", percentReturn=" + percentReturn +
                ", totalHistories=" + totalHistories +
                ", histories=" + histories +
                ", channel='" + channel + '\'' +
                ", tel='" + tel + '\'' +
                '}';
    }
}
