/*
 * Gson model for counts of hard deliveries (total, superRed, red, purple, badReport) plus a
 * display time and an error flag. The fields are boxed, so a key missing from the JSON makes its
 * getter return null. Only isError replaces null, and it uses false. copy pulls the five counts
 * from another instance into this one.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class HardDeliveriesData {
        @SerializedName("total")
        private Integer total;

        @SerializedName("superRed")
        private Integer superRed;

        @SerializedName("red")
        private Integer red;

        @SerializedName("purple")
        private Integer purple;

        @SerializedName("badReport")
        private Integer badReport;

        /**
         * Read from the JSON key "timeDisplay", not "time".
         */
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

        public Integer getSuperRed() {
            return superRed;
        }

        public void setSuperRed(Integer superRed) {
            this.superRed = superRed;
        }

        public Integer getRed() {
            return red;
        }

        public void setRed(Integer red) {
            this.red = red;
        }

        public Integer getPurple() {
            return purple;
        }

        public void setPurple(Integer purple) {
            this.purple = purple;
        }

        public Integer getBadReport() {
            return badReport;
        }

        public void setBadReport(Integer badReport) {
            this.badReport = badReport;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns false when the flag was absent from the JSON or set to null, so callers can
         * unbox the result without a null check.
         */
        public Boolean isError() {
            return isError == null ? false : isError;
        }

        public void setError(Boolean error) {
            isError = error;
        }

    /**
     * Copies only the five counts; time and isError keep this object's values. A count that is
     * null in other becomes null here.
     */
    public void copy(HardDeliveriesData other) {
        this.total = other.getTotal();
        this.superRed = other.getSuperRed();
        this.red = other.getRed();
        this.purple = other.getPurple();
        this.badReport = other.getBadReport();
    }
}
