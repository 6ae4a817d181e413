/*
 * Holds one package record parsed from a JSON object, with every value kept as a String. The JSON
 * constructor hands the object to BaseObject and then reads each key through the inherited
 * getStringFromJsonObj. getStatusOrder turns the status id into a display label. The rest are
 * plain accessors.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import com.solriVia.EComShop.Objects.BaseObject;

import org.json.JSONObject;

public class PackageCoDFast extends BaseObject {
    /**
     * Every field starts as "", so an instance built with the no-arg constructor has no null
     * fields.
     */
    String id = "";
    String alias = "";
    String customer_fullname = "";
    String customer_tel = "";
    String customer_address = "";
    /**
     * Money amounts stay strings as received; nothing here parses or adds them.
     */
    String pick_money = "";
    String ship_money = "";
    String prepayment = "";
    String insurance = "";
    String return_fee = "";
    String discount = "";
    String ch_addr_fee = "";
    String cashback = "";
    String current_package_status_id = "";

    public PackageCoDFast() {
    }

    /**
     * super(object) runs first, so the JSON is passed to BaseObject before the fields below are
     * read with getStringFromJsonObj.
     */
    public PackageCoDFast(JSONObject object) {
        super(object);
        this.id = getStringFromJsonObj("id");
        this.alias = getStringFromJsonObj("alias");
        this.customer_fullname = getStringFromJsonObj("customer_fullname");
        this.customer_tel = getStringFromJsonObj("customer_tel");
        this.customer_address = getStringFromJsonObj("customer_address");
        this.pick_money = getStringFromJsonObj("pick_money");
        this.ship_money = getStringFromJsonObj("ship_money");
        this.prepayment = getStringFromJsonObj("prepayment");
        this.insurance = getStringFromJsonObj("insurance");
        this.return_fee = getStringFromJsonObj("return_fee");
        this.discount = getStringFromJsonObj("discount");
        this.ch_addr_fee = getStringFromJsonObj("ch_addr_fee");
        this.cashback = getStringFromJsonObj("cashback");
        this.current_package_status_id = getStringFromJsonObj("current_package_status_id");
    }

    // Maps the package status id to its display label; unknown ids are returned unchanged.
    public String getStatusOrder() {
        // A switch on a null String throws NullPointerException, so the status id must not be null
        // here. The "" default reaches the default branch and returns "".
        switch (this.current_package_status_id) {
            case "-1": {
                return "Hủy đơn hàng";
            }
            case "1": {
                return "Chưa tiếp nhận";
            }

            case "2": {
                return "Đã tiếp nhận";
            }

            case "3": {
                return "Đã lấy hàng";
            }

            case "4": {
                return "Đang giao";
            }

            // Ids "5" and "6" share the same label, as do "9" and "11", so the label alone cannot
            // tell those ids apart.
            case "5": {
                return "Đã giao";
            }

            case "6": {
                return "Đã giao";
            }

            case "7": {
                return "Không lấy được";
            }

            case "8": {
                return "Delay lấy hàng";
            }

            case "9": {
                return "Trả";
            }

            case "10": {
                return "Delay giao hàng";
            }

            case "11": {
                return "Trả";
            }

            case "12": {
                return "Đang lấy hàng";
            }

            case "13": {
                return "Đơn bồi hoàn";
            }

            // For example, "13" gives "Đơn bồi hoàn" while "14", matching no case, comes back as
            // "14".
            default:
                return this.current_package_status_id;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCustomer_fullname() {
        return customer_fullname;
    }

    public void setCustomer_fullname(String customer_fullname) {
        this.customer_fullname = customer_fullname;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getPick_money() {
        return pick_money;
    }

    public void setPick_money(String pick_money) {
        this.pick_money = pick_money;
    }

    public String getShip_money() {
        return ship_money;
    }

    public void setShip_money(String ship_money) {
        this.ship_money = ship_money;
    }

    public String getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(String prepayment) {
        this.prepayment = prepayment;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getReturn_fee() {
        return return_fee;
    }

    public void setReturn_fee(String return_fee) {
        this.return_fee = return_fee;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCh_addr_fee() {
        return ch_addr_fee;
    }

    public void setCh_addr_fee(String ch_addr_fee) {
        this.ch_addr_fee = ch_addr_fee;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getCurrent_package_status_id() {
        return current_package_status_id;
    }

    /**
     * A value set here is what getStatusOrder switches on; passing null makes that later call
     * throw.
     */
    public void setCurrent_package_status_id(String current_package_status_id) {
        this.current_package_status_id = current_package_status_id;
    }
}
