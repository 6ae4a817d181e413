/*
 * Turns a shipping-fee JSON response into display values: inner-city flag, ship money and its
 * text, coupon, all options, distance, the raw fee quote and the extra-fee lines. All parsing
 * happens in the constructor, in a fixed order. The flag and the "fee" object come first. The
 * options come next: the first one sets money and coupon, and the shown text is then built. The
 * "extFees" array comes last. Missing parts keep the field defaults, so the list getters and
 * getShipMoneyRawObj never return null.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeeShipObj extends BaseObj {

    boolean innerCity = false;
    int shipMoney = 0;
    String shipMoneyText = "";
    String coupon = "";
    public static final String FRAGILE = "fragile";
    public static final String VALUABLE = "valuable";
    private List<ExtFees> extFeesList = new ArrayList<>();
    private List<OptionDTO> optionList = new ArrayList<>();
    // The quote as the fee service gives it ("fee": insurance, VAT, its own extFees, distance).
    private ShipMoneyRawObj shipMoneyRawObj = new ShipMoneyRawObj(null);
    private String distance = "";

    /**
     * An empty fee: not inner city, money 0, empty texts, no options and no fees.
     */
    public FeeShipObj() {
    }

    public FeeShipObj(JSONObject json) {
        // A null object keeps every default.
        if (json == null) return;
        innerCity = getBoolFromJSON("innerCity", json);
        JSONObject fee = getJSONObjectFromJSON("fee", json);
        shipMoneyRawObj = new ShipMoneyRawObj(fee);
        // The distance comes from the "fee" object when it exists, and from the top level
        // otherwise.
        distance = getStringFromJSON("distance", fee != null ? fee : json);
        if (json.has("options") && !json.isNull("options")) {
            // Money, text and coupon come from the first option only; the other options are kept
            // only in optionList.
            JSONObject options = getJSONObjectInJSONArrayAtIndex(0, getJSONArrayFromJSON("options", json));
            shipMoney = getIntFromJSON("shipMoney", options);
            shipMoneyText = getStringFromJSON("shipMoneyText", options);
            coupon = getStringFromJSON("coupon", options);
            // Every option is kept for the coupon details shown with the fee.
            JSONArray optionArr = getJSONArrayFromJSON("options", json);
            for (int i = 0; optionArr != null && i < optionArr.length(); i++) {
                optionList.add(new OptionDTO(getJSONObjectInJSONArrayAtIndex(i, optionArr)));
            }
            // The option's shipMoneyText is always replaced here. When both top-level keys exist
            // and the VAT is real, say shipMoneyText "30.000 đ" and vatText "3.000 đ", the result
            // is "30.000 đ (+3.000 đ thuế VAT)". A vatText of "", "0" or "0 đ", or a missing key,
            // falls back to the formatted shipMoney plus " đ".
            if (json.has("shipMoneyText") && json.has("vatText")) {
                String shipMoneyTextValue = getStringFromJSON("shipMoneyText", json);
                String vatText = getStringFromJSON("vatText", json);
                if (vatText.equals("") || vatText.equals("0") || vatText.equals("0 đ")) {
                    shipMoneyText = Utils.formatMoney(shipMoney) + " đ";
                } else {
                    shipMoneyText = shipMoneyTextValue + " (+" + vatText + " thuế VAT)";
                }
            } else {
                shipMoneyText = Utils.formatMoney(shipMoney) + " đ";
            }

        }
        // "extFees" is read from the top level, not from "fee". Without the array, the list stays
        // empty.
        JSONArray arr = getJSONArrayFromJSON("extFees", json);
        if (arr != null) {
            extFeesList = new ArrayList<>();
            for (int j = 0; j < arr.length(); j++) {
                // ExtFees is a non-static inner class, so it can only be created with an enclosing
                // FeeShipObj, as in this constructor.
                ExtFees extFees = new ExtFees();

                JSONObject obj = getJSONObjectInJSONArrayAtIndex(j, arr);
                extFees.amount = getIntFromJSON("amount", obj);
                extFees.display = getStringFromJSON("display", obj);
                extFees.title = getStringFromJSON("title", obj);
                extFees.type = getStringFromJSON("type", obj);
                extFeesList.add(extFees);
            }
        }
    }

    public ShipMoneyRawObj getShipMoneyRawObj() {
        return shipMoneyRawObj;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<ExtFees> getExtFees() {
        return extFeesList;
    }

    /**
     * One extra-fee line: an amount plus the title, display text and type read from the JSON.
     */
    public class ExtFees {

        private String display = "";
        private String title = "";
        private int amount = 0;
        private String type = "";

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public boolean isInnerCity() {
        return innerCity;
    }

    public void setInnerCity(boolean innerCity) {
        this.innerCity = innerCity;
    }

    /**
     * Stored as an int and widened to long on return.
     */
    public long getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(int shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getShipMoneyText() {
        return shipMoneyText;
    }

    public void setShipMoneyText(String shipMoneyText) {
        this.shipMoneyText = shipMoneyText;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public List<OptionDTO> getOptionList() {
        return optionList;
    }

    /**
     * One entry of "options": the coupon applied to the fee and its terms (maxDates in seconds,
     * activation time, scope, number of orders). Missing keys give empty texts.
     */
    public static class OptionDTO {
        private String coupon = "";
        private String couponTitle = "";
        private String maxDates = "";
        private String activatedDate = "";
        private String content = "";
        private String maxUsers = "";

        /**
         * OptionDTO is a static nested class that calls the enclosing class's JSON helpers
         * unqualified, so those helpers are static. A null object leaves every field as "".
         */
        public OptionDTO(JSONObject json) {
            if (json == null) return;
            coupon = getStringFromJSON("coupon", json);
            couponTitle = getStringFromJSON("couponTitle", json);
            maxDates = getStringFromJSON("maxDates", json);
            activatedDate = getStringFromJSON("activatedDate", json);
            content = getStringFromJSON("content", json);
            maxUsers = getStringFromJSON("maxUsers", json);
        }

        public String getCoupon() {
            return coupon;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getMaxDates() {
            return maxDates;
        }

        public String getActivatedDate() {
            return activatedDate;
        }

        public String getContent() {
            return content;
        }

        public String getMaxUsers() {
            return maxUsers;
        }
    }
}
