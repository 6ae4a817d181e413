/*
 * Holds one top-product row parsed from a JSON object through the BaseObject helpers, with counts
 * defaulting to 0 and text to an empty string when built without JSON. It also offers two helpers
 * for producing and reading percentage text.
 */
package com.bradenex.orderprocess.fragment.overview;

import gchat.ghtk.gservice.model.BaseObject;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ProductTop extends BaseObject {
    private int id = 0;
    private int totalProduct = 0;
    private int totalDeliverySuccess = 0;
    private int totalReturn = 0;
    private int male = 0;
    private int female = 0;
    private int is_blue = 0;
    private int is_purple = 0;
    private int good_report = 0;
    private int bad_report_public = 0;
    private String nameProduct = "";
    private String urlImage = "";
    /**
     * Kept as the string read from "rate", with no numeric parsing.
     */
    private String rate = "";
    private int quantity = 0;

    public ProductTop() {
        super();
    }

    /**
     * The JSON keys differ from some field names: "total" fills totalProduct, "total_success"
     * fills totalDeliverySuccess, "title" fills nameProduct and "img_path" fills urlImage.
     */
    public ProductTop(JSONObject json) {
        super(json);
        id = getIntFromJsonObj("id");
        totalProduct = getIntFromJsonObj("total");
        totalDeliverySuccess = getIntFromJsonObj("total_success");
        male = getIntFromJsonObj("male");
        female = getIntFromJsonObj("female");
        is_blue = getIntFromJsonObj("is_blue");
        is_purple = getIntFromJsonObj("is_purple");
        bad_report_public = getIntFromJsonObj("bad_report_public");
        good_report = getIntFromJsonObj("good_report");
        nameProduct = getStringFromJsonObj("title");
        urlImage = getStringFromJsonObj("img_path");
        rate = getStringFromJsonObj("rate");
        totalReturn = getIntFromJsonObj("total_return");
        quantity = getIntFromJsonObj("quantity");

    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }

    public void setTotalDeliverySuccess(int totalDeliverySuccess) {
        this.totalDeliverySuccess = totalDeliverySuccess;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public void setNameProduct(String nameProduct) {
        this.nameProduct = nameProduct;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getId() {
        return id;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    public int getTotalDeliverySuccess() {
        return totalDeliverySuccess;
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

    public void setIs_blue(int is_blue) {
        this.is_blue = is_blue;
    }

    public int getIs_purple() {
        return is_purple;
    }

    public void setIs_purple(int is_purple) {
        this.is_purple = is_purple;
    }

    public int getGood_report() {
        return good_report;
    }

    public void setGood_report(int good_report) {
        this.good_report = good_report;
    }

    public int getBad_report_public() {
        return bad_report_public;
    }

    public void setBad_report_public(int bad_report_public) {
        this.bad_report_public = bad_report_public;
    }

    public String getNameProduct() {
        return nameProduct;
    }


    public String getUrlImage() {
        return urlImage;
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Formats value / value2 as a percentage with at most one decimal place and no trailing zeros.
     * For example, 1 and 3 give 0.3333, which formats as "33.3%"; 2 and 4 give "50%"; 1 and 8 give
     * "12.5%". A zero divisor returns "0%" instead of dividing.
     */
    public  String calculatePercent(int value, int value2){ //hàm tính phẩn trăm
        String percentDes = "";
        DecimalFormat formatPercent = new DecimalFormat("####.#%");
        if (value2!=0){
            // Going through String.valueOf and parseDouble turns both ints into doubles, so the
            // division is in floating point and not integer division.
            percentDes = formatPercent.format(Double.parseDouble(String.valueOf(value))/Double.parseDouble(String.valueOf(value2)));
        }else{
            percentDes = "0%";
        }
        return  percentDes;
    }
    /**
     * Returns true only when the text contains "-", and false for "+" or anything else. With
     * output from calculatePercent, a negative ratio such as -1 over 4 gives "-25%", which returns
     * true.
     */
    public boolean getPercentDes(String percentDes) { //kiểm tra phần trăm có giảm không
        boolean isDecrease;
        if (percentDes.contains("-")){
            isDecrease = true;
        }else if (percentDes.contains("+")){
            isDecrease = false;
        }else{
            isDecrease = false;
        }
        return isDecrease;
    }

}
