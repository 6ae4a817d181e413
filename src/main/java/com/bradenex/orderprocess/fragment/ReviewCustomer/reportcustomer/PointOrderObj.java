/*
 * Carries a customer's risk summary read from a JSON object: return and difficult-package counts,
 * success rates, shop report counts, and a set of colour and report flags. The constructor copies
 * each key through BaseObject's getters, then rewrites the phone number into a local form that
 * starts with "0". getColor picks one colour name from the flags by a fixed priority.
 * isCheckPointAndFlag tells whether any flag is set, including the two report flags that getColor
 * ignores.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class PointOrderObj extends BaseObject {
    /**
     * Fields default to "", 0 or false. The JSON constructor assigns every one of them, so these
     * defaults apply to objects built with the no-argument constructor.
     */
    String customer_tel = "";
    String total_return = "";
    String rate = "";
    String yellow = "";
    String total_difficult_packages = "";
    String difficult_rate = "";
    String shop_reports = "";
    String report_public = "";
    String pkgs_success_full = "";
    String success_rate_full = "";
    int good_report_cnt = 0;
    boolean isRed = false;
    boolean isSuperred = false;
    boolean isPurple = false;
    boolean isYellow = false;
    boolean isBadReport = false;
    boolean isBlue = false;
    boolean isGoodReport = false;

    /**
     * Every key is read from the object stored by the super call, and no step here checks data for
     * null first.
     */
    public PointOrderObj(JSONObject data) {
        super(data);
        customer_tel = getStringFromJsonObj("customer_tel");
        total_return = getStringFromJsonObj("total_return");
        rate = getStringFromJsonObj("rate");
        yellow = getStringFromJsonObj("yellow");
        total_difficult_packages = getStringFromJsonObj("total_difficult_packages");
        difficult_rate = getStringFromJsonObj("difficult_rate");
        shop_reports = getStringFromJsonObj("shop_reports");
        report_public = getStringFromJsonObj("report_public");
        pkgs_success_full = getStringFromJsonObj("pkgs_success_full");
        success_rate_full = getStringFromJsonObj("success_rate_full");
        good_report_cnt = getIntFromJsonObj("good_report_cnt");
        isRed = getBooleanFromJsonObj("isRed");
        isSuperred = getBooleanFromJsonObj("isSuperred");
        isPurple = getBooleanFromJsonObj("isPurple");
        isYellow = getBooleanFromJsonObj("isYellow");
        isBadReport = getBooleanFromJsonObj("isBadReport");
        isBlue = getBooleanFromJsonObj("isBlue");
        isGoodReport = getBooleanFromJsonObj("isGoodReport");

        // Normalize the phone number to a local form starting with "0"
        if (customer_tel.length() > 2){
            // Only numbers longer than two characters are rewritten; shorter ones keep their raw
            // form. Every "+" is stripped first, so "+84..." reaches the country-code check as
            // "84...".
            if (customer_tel.contains("+")){
                customer_tel = customer_tel.replace("+", "");
            }
            // A leading "84" is replaced by "0"; for example, "84912345678" becomes "0912345678".
            if (customer_tel.substring(0,2).equals("84")){
                customer_tel = "0" + customer_tel.substring(2, customer_tel.length());
            }else {
               // Otherwise a "0" is added in front unless one is already there: "912345678"
               // becomes "0912345678", and "0912345678" stays as it is.
               if(!customer_tel.substring(0,1).equals("0")){
                   customer_tel = "0" + customer_tel;
               };
            }
        }
    }
    /**
     * Keeps every default, so the phone number is "" and every flag is false.
     */
    public PointOrderObj() {
    }
    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getTotal_return() {
        return total_return;
    }

    public void setTotal_return(String total_return) {
        this.total_return = total_return;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Returns the "yellow" text value, which is separate from the isYellow flag read by
     * isYellow().
     */
    public String getYellow() {
        return yellow;
    }

    /**
     * Overloads setYellow(boolean) below: a String argument sets the yellow text field, and a
     * boolean sets the isYellow flag.
     */
    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public String getTotal_difficult_packages() {
        return total_difficult_packages;
    }

    public void setTotal_difficult_packages(String total_difficult_packages) {
        this.total_difficult_packages = total_difficult_packages;
    }

    public String getDifficult_rate() {
        return difficult_rate;
    }

    public void setDifficult_rate(String difficult_rate) {
        this.difficult_rate = difficult_rate;
    }

    public String getShop_reports() {
        return shop_reports;
    }

    public void setShop_reports(String shop_reports) {
        this.shop_reports = shop_reports;
    }

    public String getReport_public() {
        return report_public;
    }

    public void setReport_public(String report_public) {
        this.report_public = report_public;
    }

    public String getPkgs_success_full() {
        return pkgs_success_full;
    }

    public void setPkgs_success_full(String pkgs_success_full) {
        this.pkgs_success_full = pkgs_success_full;
    }

    public String getSuccess_rate_full() {
        return success_rate_full;
    }

    public void setSuccess_rate_full(String success_rate_full) {
        this.success_rate_full = success_rate_full;
    }

    public int getGood_report_cnt() {
        return good_report_cnt;
    }

    public void setGood_report_cnt(int good_report_cnt) {
        this.good_report_cnt = good_report_cnt;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    public boolean isSuperred() {
        return isSuperred;
    }

    public void setSuperred(boolean superred) {
        isSuperred = superred;
    }

    public boolean isPurple() {
        return isPurple;
    }

    public void setPurple(boolean purple) {
        isPurple = purple;
    }

    public boolean isYellow() {
        return isYellow;
    }

    public void setYellow(boolean yellow) {
        isYellow = yellow;
    }

    public boolean isBadReport() {
        return isBadReport;
    }

    public void setBadReport(boolean badReport) {
        isBadReport = badReport;
    }

    public boolean isBlue() {
        return isBlue;
    }

    public void setBlue(boolean blue) {
        isBlue = blue;
    }

    public boolean isGoodReport() {
        return isGoodReport;
    }

    public void setGoodReport(boolean goodReport) {
        isGoodReport = goodReport;
    }

    /**
     * Name of the dot colour the customer view shows (first set flag in ViewCustomer.updateView's
     * order), "" when none.
     */
    public String getColor() {
        // Checks run in this priority order: blue, purple, red, superred, yellow. For example,
        // isRed and isYellow both true gives "red".
        if (isBlue) return "blue";
        if (isPurple) return "purple";
        if (isRed) return "red";
        if (isSuperred) return "superred";
        if (isYellow) return "yellow";
        return "";
    }

    /**
     * True when any of the seven flags is set. Because it also counts isBadReport and
     * isGoodReport, it can be true while getColor returns "". good_report_cnt is not consulted.
     */
    public boolean isCheckPointAndFlag() {
        return isBadReport || isGoodReport
                || isRed
                || isBlue
                || isPurple
                || isSuperred
                || isYellow;
    }
}
