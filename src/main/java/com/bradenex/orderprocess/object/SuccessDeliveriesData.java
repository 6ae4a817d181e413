/*
 * Holds one success-delivery entry as Gson reads it: three boxed counts, a display string taken
 * from the "timeDisplay" key, and an optional isError flag. Because the fields are boxed, each one
 * is null when its key is absent.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class SuccessDeliveriesData {
    @SerializedName("total")
    private Integer total;

    @SerializedName("blue")
    private Integer blue;

    @SerializedName("goodReport")
    private Integer goodReport;

    @SerializedName("timeDisplay")
    private String time;

    @SerializedName("isError")
    private Boolean isError;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getBlue() {
        return blue;
    }

    public void setBlue(Integer blue) {
        this.blue = blue;
    }

    public Integer getGoodReport() {
        return goodReport;
    }

    public void setGoodReport(Integer goodReport) {
        this.goodReport = goodReport;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Maps a missing flag to false, so callers never get null even when "isError" was not sent.
     */
    public Boolean isError() {
        return isError == null ? false : isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    /**
     * Copies only total, blue and goodReport from the argument; time and isError keep their
     * current values. A null argument throws NullPointerException on the first getter call.
     */
    public void copy(SuccessDeliveriesData successDeliveriesData) {
        this.total = successDeliveriesData.getTotal();
        this.blue = successDeliveriesData.getBlue();
        this.goodReport = successDeliveriesData.getGoodReport();
    }
}
