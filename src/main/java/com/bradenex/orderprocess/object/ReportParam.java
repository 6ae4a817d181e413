/*
 * Collects a report's kind, content, channel, title and reason id through setters that return the
 * same object, so a report can be built in one chained expression.
 */
package com.bradenex.orderprocess.object;

public class ReportParam {

    /**
     * A new report is of the positive kind until setTypeReport is given TYPE_PASSIVE_REPORT.
     */
    private String typeReport = TYPE_POSITIVE_REPORT;
    private String mContent = "";
    private String mChannel = "";
    private String mTitle = "";
    private long mReasonId = 0;

    public static String TYPE_POSITIVE_REPORT = "good";
    public static String TYPE_PASSIVE_REPORT = "bad";

    public ReportParam() {

    }
    public String getTypeReport() {
        return typeReport;
    }

    /**
     * Stores any string as given; nothing here limits it to the two constants.
     */
    public ReportParam setTypeReport(String typeReport) {
        this.typeReport = typeReport;
        return this;
    }


    public String getContent() {
        return mContent;
    }

    public ReportParam setContent(String content) {
        this.mContent = content;
        return this;
    }

    public String getChannel() {
        return mChannel;
    }

    public ReportParam setChannel(String channel) {
        this.mChannel = channel;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public ReportParam setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public long getReasonId() {
        return mReasonId;
    }

    public ReportParam setReasonId(long reasonId) {
        this.mReasonId = reasonId;
        return this;
    }
}
