/*
 * Holds one package record parsed from an org.json object: alias, status id and text, first and
 * last customer address, ship and pick money, shop code and telephone, plus the entries of its
 * "details" array. The constructor copies each string by key through JSONUtils and builds one
 * Details per array element, in array order. getSecurityCustomerTel turns shop_tel into a masked
 * display form, and each Details can reformat its own date for display. Every value stays a string
 * exactly as JSONUtils returns it, and no numeric parsing of the money fields happens here.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone;

import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageQrCodeDTO {

    /**
     * The SerializedName annotations give Gson the JSON key for each field, but the constructor
     * below reads the same keys itself from a JSONObject.
     */
    @SerializedName("alias")
    private String alias;
    /**
     * Starts as an empty list, so it is non-null even when the "details" array has no elements and
     * the loop below never runs.
     */
    @SerializedName("details")
    private ArrayList<Details> details = new ArrayList<>();
    @SerializedName("package_status_id")
    private String package_status_id;
    @SerializedName("package_status_text")
    private String package_status_text;
    @SerializedName("customer_first_address")
    private String customer_first_address;
    @SerializedName("customer_last_address")
    private String customer_last_address;
    @SerializedName("ship_money")
    private String ship_money;
    @SerializedName("pick_money")
    private String pick_money;
    @SerializedName("shop_code")
    private String shop_code;
    @SerializedName("shop_tel")
    private String shop_tel;


    public PackageQrCodeDTO(JSONObject packageObj) {
        alias = JSONUtils.getStringFromJSON("alias", packageObj);
        package_status_id = JSONUtils.getStringFromJSON("package_status_id", packageObj);
        package_status_text = JSONUtils.getStringFromJSON("package_status_text", packageObj);
        customer_first_address = JSONUtils.getStringFromJSON("customer_first_address", packageObj);
        customer_last_address = JSONUtils.getStringFromJSON("customer_last_address", packageObj);
        ship_money = JSONUtils.getStringFromJSON("ship_money", packageObj);
        pick_money = JSONUtils.getStringFromJSON("pick_money", packageObj);
        shop_code = JSONUtils.getStringFromJSON("shop_code", packageObj);
        shop_tel = JSONUtils.getStringFromJSON("shop_tel", packageObj);
        JSONArray detailArray = JSONUtils.getJSONArrayFromJSON("details", packageObj);
        // The initial list is replaced only when the array has elements; each element becomes one
        // Details in array order, so index i of the list matches index i of the JSON array.
        if (detailArray.length() > 0) {
            this.details = new ArrayList<>();
            for (int i = 0; i < detailArray.length(); i++) {
                // The local name shadows the field, which is why the add below goes through
                // this.details.
                JSONObject details = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, detailArray);
                this.details.add(new Details(details));
            }
        }

    }

    public String getAlias() {
        return alias;
    }

    public ArrayList<Details> getDetails() {
        return details;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPackage_status_id() {
        return package_status_id;
    }

    public void setPackage_status_id(String package_status_id) {
        this.package_status_id = package_status_id;
    }

    public String getPackage_status_text() {
        return package_status_text;
    }

    public void setPackage_status_text(String package_status_text) {
        this.package_status_text = package_status_text;
    }

    public String getCustomer_first_address() {
        return customer_first_address;
    }

    public void setCustomer_first_address(String customer_first_address) {
        this.customer_first_address = customer_first_address;
    }

    public String getCustomer_last_address() {
        return customer_last_address;
    }

    public void setCustomer_last_address(String customer_last_address) {
        this.customer_last_address = customer_last_address;
    }

    public String getShip_money() {
        return ship_money;
    }

    public void setShip_money(String ship_money) {
        this.ship_money = ship_money;
    }

    public String getPick_money() {
        return pick_money;
    }

    public void setPick_money(String pick_money) {
        this.pick_money = pick_money;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_tel() {
        return shop_tel;
    }


    /**
     * Normalizes and then masks shop_tel for display. Trace: "+84912345678" loses its plus to give
     * "84912345678", the leading "84" becomes "0" giving "0912345678", and at ten characters the
     * result keeps all but the last seven ("091"), adds "***", then the last four ("5678"):
     * "091***5678". A value of two characters or fewer skips normalization, anything still under
     * ten characters comes back unmasked, and null returns null.
     */
    public String getSecurityCustomerTel() {
        String phoneNumber = this.shop_tel;
        if (phoneNumber != null && phoneNumber.length() > 2) {
            // bỏ dấu "+"
            if (phoneNumber.contains("+")) {
                phoneNumber = phoneNumber.replace("+", "");
            }

            // thay mã quốc gia ở đầu thành số "0"
            if (phoneNumber.substring(0, 2).equals("84")) {
                phoneNumber = "0" + phoneNumber.substring(2, phoneNumber.length());
            } else if (!phoneNumber.substring(0, 1).equals("0")) {
                phoneNumber = "0" + phoneNumber;
            }
        }

        // hiển thị *** ở giữa số điện thoại
        if (phoneNumber != null && phoneNumber.length() >= 10) {
            // The three characters between first and last are dropped and replaced by the three
            // stars, so the masked string keeps the input's length.
            String first = phoneNumber.substring(0, phoneNumber.length() - 7);
            String last = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
            phoneNumber = first + "***" + last;
        }

        return phoneNumber;
    }

    public void setShop_tel(String shop_tel) {
        this.shop_tel = shop_tel;
    }

    /**
     * Non-static inner class, so each instance is tied to its enclosing PackageQrCodeDTO; it holds
     * one element of the "details" array as plain strings.
     */
    public class Details {
        private String pkg_order;
        private String date;
        private String note;
        private String type;
        private String value;

        public Details(JSONObject details) {
            pkg_order = JSONUtils.getStringFromJSON("pkg_order", details);
            date = JSONUtils.getStringFromJSON("date", details);
            note = JSONUtils.getStringFromJSON("note", details);
            type = JSONUtils.getStringFromJSON("type", details);
            value = JSONUtils.getStringFromJSON("value", details);
        }

        public String getPkg_order() {
            return pkg_order;
        }

        public void setPkg_order(String pkg_order) {
            this.pkg_order = pkg_order;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Reads date with the pattern yyyy-MM-dd HH:mm:ss and rewrites it as day-month-year joined
         * by dashes, dropping the time of day; what comes back for a date in another shape is up
         * to DateTimeUtils.formatDate.
         */
        public String getDateFormat() {
            String oldFormat = "yyyy-MM-dd HH:mm:ss";
            String format = "dd-MM-yyyy";
            return DateTimeUtils.formatDate(this.date, oldFormat, format);
        }
    }
}
