/*
 * Gson-mapped colour report for a channel: its colour, phone, histories, yellow entries, report
 * list, return percentage and totals, plus good and bad report flags. A shared static list holds
 * the colour keys.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ColorChannel {
    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException,
     * though set would still change an entry for every user of this shared constant. Both superRed
     * and super_red are listed, so a contains check finds either spelling.
     */
    public static final List<String> keyColor = Arrays.asList(
            "purple",
            "red",
            "superRed",
            "super_red",
            "blue"
    );
    @SerializedName("channel")
    private String mChannel;

    @SerializedName("color")
    private String mColor;

    @SerializedName("histories")
    private List<Histories> mHistories;

    /**
     * The Long fields are boxed, so an absent key leaves null rather than 0, and unboxing them
     * without a check throws NullPointerException.
     */
    @SerializedName("percent_return")
    private Long mPercentReturn;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("report")
    private List<ReportData> mReport;

    @SerializedName("total_histories")
    private Long mTotalHistories;

    @SerializedName("yellow")
    private List<YellowDTO> mYellow;

    /**
     * The primitive flags default to false when the key is absent. The getter names follow the
     * field names, while the JSON keys come from the annotations.
     */
    @SerializedName("good_report")
    private boolean good_report;

    @SerializedName("bad_report")
    private boolean bad_report;

    public String getChannel() {
        return mChannel;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public List<Histories> getHistories() {
        return mHistories;
    }

    public void setHistories(List<Histories> histories) {
        mHistories = histories;
    }

    public Long getPercentReturn() {
        return mPercentReturn;
    }

    public void setPercentReturn(Long percentReturn) {
        mPercentReturn = percentReturn;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public List<ReportData> getReport() {
        return mReport;
    }

    public void setReport(List<ReportData> report) {
        mReport = report;
    }

    public Long getTotalHistories() {
        return mTotalHistories;
    }

    public void setTotalHistories(Long totalHistories) {
        mTotalHistories = totalHistories;
    }

    public List<YellowDTO> getYellow() {
        return mYellow;
    }

    public void setYellow(List<YellowDTO> yellow) {
        mYellow = yellow;
    }

    public boolean isGood_report() {
        return good_report;
    }

    public void setGood_report(boolean good_report) {
        this.good_report = good_report;
    }

    public boolean isBad_report() {
        return bad_report;
    }

    public void setBad_report(boolean bad_report) {
        this.bad_report = bad_report;
    }
}
