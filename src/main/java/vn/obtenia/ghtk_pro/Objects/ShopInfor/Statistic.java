/*
 * Parses a shop statistics record from a JSON object into eleven string fields, reading each value
 * with the BaseObject helper getStringFromJsonObj. No value is converted to a number, so any
 * parsing or formatting of ratios, times and totals is left to the caller. A null JSON object
 * leaves every field as an empty string. The remaining members are plain getters and setters with
 * no validation.
 */
package vn.obtenia.ghtk_pro.Objects.ShopInfor;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Statistic extends BaseObject {
    /**
     * Every statistic is kept as a String, including the values whose names suggest ratios or
     * counts.
     */
    private String avg_old_cus_ratio = "";
    private String award_reply_duration = "";
    private String delivered_ratio = "";
    private String lifetime = "";
    private String med_prep_time = "";
    private String reply_ratio = "";
    private String total_customers = "";
    private String total_delivered_pkgs = "";
    private String total_products = "";
    private String total_satisfied = "";
    private String total_unsatisfied = "";

    public Statistic(JSONObject data) {
        // super(data) must come first in Java; a null object then returns early, so all eleven
        // fields stay "".
        super(data);
        if (data == null) {
            return;
        }
        // Each JSON key is the same text as the field it fills, so renaming a field does not
        // change what is read unless the key string is edited too.
        avg_old_cus_ratio = getStringFromJsonObj("avg_old_cus_ratio");
        award_reply_duration = getStringFromJsonObj("award_reply_duration");
        delivered_ratio = getStringFromJsonObj("delivered_ratio");
        lifetime = getStringFromJsonObj("lifetime");
        med_prep_time = getStringFromJsonObj("med_prep_time");
        reply_ratio = getStringFromJsonObj("reply_ratio");
        total_customers = getStringFromJsonObj("total_customers");
        total_delivered_pkgs = getStringFromJsonObj("total_delivered_pkgs");
        total_products = getStringFromJsonObj("total_products");
        total_satisfied = getStringFromJsonObj("total_satisfied");
        // Each field is read independently of the others, so adding a statistic needs a field, a
        // line here and an accessor pair.
        total_unsatisfied = getStringFromJsonObj("total_unsatisfied");
    }

    public String getAvg_old_cus_ratio() {
        return avg_old_cus_ratio;
    }

    /**
     * The setters accept any string, null included, and do no checking.
     */
    public void setAvg_old_cus_ratio(String avg_old_cus_ratio) {
        this.avg_old_cus_ratio = avg_old_cus_ratio;
    }

    public String getAward_reply_duration() {
        return award_reply_duration;
    }

    public void setAward_reply_duration(String award_reply_duration) {
        this.award_reply_duration = award_reply_duration;
    }

    public String getDelivered_ratio() {
        return delivered_ratio;
    }

    public void setDelivered_ratio(String delivered_ratio) {
        this.delivered_ratio = delivered_ratio;
    }

    public String getLifetime() {
        return lifetime;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
    }

    public String getMed_prep_time() {
        return med_prep_time;
    }

    public void setMed_prep_time(String med_prep_time) {
        this.med_prep_time = med_prep_time;
    }

    public String getReply_ratio() {
        return reply_ratio;
    }

    public void setReply_ratio(String reply_ratio) {
        this.reply_ratio = reply_ratio;
    }

    public String getTotal_customers() {
        return total_customers;
    }

    public void setTotal_customers(String total_customers) {
        this.total_customers = total_customers;
    }

    public String getTotal_delivered_pkgs() {
        return total_delivered_pkgs;
    }

    public void setTotal_delivered_pkgs(String total_delivered_pkgs) {
        this.total_delivered_pkgs = total_delivered_pkgs;
    }

    public String getTotal_products() {
        return total_products;
    }

    public void setTotal_products(String total_products) {
        this.total_products = total_products;
    }

    public String getTotal_satisfied() {
        return total_satisfied;
    }

    public void setTotal_satisfied(String total_satisfied) {
        this.total_satisfied = total_satisfied;
    }

    public String getTotal_unsatisfied() {
        return total_unsatisfied;
    }

    public void setTotal_unsatisfied(String total_unsatisfied) {
        this.total_unsatisfied = total_unsatisfied;
    }
}
