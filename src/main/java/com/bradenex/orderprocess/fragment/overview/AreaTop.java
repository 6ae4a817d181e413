/*
 * Holds the figures for one area entry read from JSON: totals, successes, returns, quantity,
 * gender counts, report counts, a name and a rate string. The JSON constructor passes the object
 * to BaseObject and then reads each value by key with the base class helpers. The no-arg
 * constructor keeps the zero and empty defaults. Two helpers turn counts into percent text and
 * read the sign of a percent string.
 */
package com.bradenex.orderprocess.fragment.overview;

import gchat.ghtk.gservice.model.BaseObject;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class AreaTop extends BaseObject {

    private int id = 0;

    private int total = 0;

    private int totalSuccess = 0;

    private int male = 0;

    private int female = 0;

    private int is_blue = 0;

    private int is_purple = 0;

    private int good_report = 0;

    private int bad_report_public = 0;

    private String nameCity = "";

    private String rate ="";

    private int totalReturn =0;

    private int quantity =0;

    public AreaTop() {
    }


    public AreaTop(JSONObject jsonObject) {
        super(jsonObject);
        id = getIntFromJsonObj("id");
        total = getIntFromJsonObj("total");
        // JSON keys and field names differ in places: total_success fills totalSuccess, name fills
        // nameCity and total_return fills totalReturn.
        totalSuccess = getIntFromJsonObj("total_success");
        male = getIntFromJsonObj("male");
        female = getIntFromJsonObj("female");
        is_blue = getIntFromJsonObj("is_blue");
        is_purple = getIntFromJsonObj("is_purple");
        bad_report_public = getIntFromJsonObj("bad_report_public");
        good_report = getIntFromJsonObj("good_report");
        nameCity = getStringFromJsonObj("name");
        rate = getStringFromJsonObj("rate");
        totalReturn = getIntFromJsonObj("total_return");
        quantity = getIntFromJsonObj("quantity");
    }

    public int getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalSuccess() {
        return totalSuccess;
    }

    public int getMale() {
        return male;
    }

    public int getFemale() {
        return female;
    }

    public int getIs_blue() {
        return is_blue;
    }

    public int getIs_purple() {
        return is_purple;
    }

    public int getGood_report() {
        return good_report;
    }

    public int getBad_report_public() {
        return bad_report_public;
    }

    public String getNameCity() {
        return nameCity;
    }

    public String getRate() {
        return rate;
    }

    public int getTotalReturn() {
        return totalReturn;
    }

    public int getQuantity() {
        return quantity;
    }

    public String calculatePercent(int numerator, int denominator) {
        // The % suffix makes DecimalFormat multiply by 100 and show at most one decimal: 1/3 gives
        // "33.3%" and 1/2 gives "50%".
        DecimalFormat df = new DecimalFormat("####.#%");
        // A zero denominator returns "0%" instead of dividing.
        if (denominator != 0) {
            return df.format(Double.parseDouble(String.valueOf(numerator)) / Double.parseDouble(String.valueOf(denominator)));
        } else {
            return "0%";
        }
    }

    /**
     * Returns true when the text contains "-" and false otherwise. The "+" branch leaves the value
     * false, so "+3%" and "3%" both give false.
     */
    public boolean getPercentDes(String percent) {
        boolean isNegative = false;
        if (percent.contains("-"))
            isNegative = true;
        else if (percent.contains("+"))
            isNegative = false;
        return isNegative;
    }

}
