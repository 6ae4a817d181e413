/*
 * An OrderInfo item holds either a product line (OrderObj) or the order's pickup and money details
 * (InfoObj), chosen by isOrder, and toString prints whichever one it is. Both inner objects are
 * created in every constructor, so each item carries both even though only one is printed. InfoObj
 * works out the total to collect and formats its money strings with dots between thousands,
 * returning an empty string when a value is not a whole number.
 */
package com.bradenex.orderprocess.object;

import android.util.Log;

import gchat.ghtk.gservice.model.BaseObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

public class OrderInfo extends BaseObject {
    public boolean isOrder = false;
    public OrderObj order = new OrderObj();
    public InfoObj info = new InfoObj();


    public OrderInfo() {

    }

    public OrderInfo(boolean _isOrder) {//true mean product
        isOrder = _isOrder;
    }

    /**
     * Passes the JSON to BaseObject but reads no fields from it, so isOrder stays false and order
     * and info keep their defaults.
     */
    public OrderInfo(JSONObject response) {
        super(response);
    }

    @Override
    public String toString() {
        String str = "";

        if (isOrder) {
            str = order.toString();
        } else {
            str = info.toString();
        }

        return str;
    }

    /**
     * Shortcut for a product item; newInfo below gives a details item.
     */
    public static OrderInfo newOrder() {
        return new OrderInfo(true);
    }

    public static OrderInfo newInfo() {
        return new OrderInfo(false);
    }

    /**
     * As a non-static inner class, an OrderObj can only be created through an enclosing OrderInfo
     * instance.
     */
    public class OrderObj {
        public String title = "", weight = "0", count = "1", product_id = "";

        public OrderObj() {

        }

        @Override
        public String toString() {
            String str = "";
            // A weight of "0" or empty hides the weight part. Title "Áo", count "2" and weight
            // "0.5" give two lines, the second being "SL: 2, KL: 0.5 kg".
            if (weight.equals("0") || weight.equals("")) {
                str = toNoWeightString();
            } else {
                str = toWeightString();
            }
            return str;
        }

        public String toWeightString() {
            String str = "Sản phẩm: " + title + "\n";
            str += "SL: " + count + ", KL: " + weight + " kg\n";
            return str;
        }

        public String toNoWeightString() {
            String str = "Sản phẩm: " + title + "\n";
            str += "SL: " + count + "\n";
            return str;
        }
    }

    public class InfoObj {
        public String pickupAddressId = "", pickupAddress = "", pickMoney = "0", shipMoney = "", totalMoney = "";
        public boolean isShopPayShip = true, isNightMode = false;

        public InfoObj() {

        }

        /**
         * When the shop pays shipping, the total is pickMoney exactly as typed. Otherwise both
         * values are parsed with NumberUtils.toInt, which gives 0 for non-int text, and summed, so
         * pick "100000" and ship "30000" give "130000".
         */
        public void calculateTotalMoney() {
            int _shipMoney = NumberUtils.toInt(shipMoney);
            int _pickMoney = NumberUtils.toInt(pickMoney);

            if (isShopPayShip) {
                totalMoney = pickMoney;
            } else {
                totalMoney = String.valueOf(_shipMoney + _pickMoney);
            }
        }

        @Override
        public String toString() {
            // Strips <u> underline tags so the address reads as plain text. The money lines come
            // from the formatting helpers, so either line is empty when its value does not parse.
            String address = pickupAddress.replace("<u>", "");
            address = address.replace("</u>", "");
            String str = "ĐC lấy hàng: " + address + "\n";
            str += getPickMoneyText() + "\n";
            str += getShipMoneyText() + " (" + (isShopPayShip ? "Shop trả" : "Khách trả") + ")";
            str = str + (isNightMode ? ("\nGiao tối") : "");
            return str;
        }

        /**
         * Parses totalMoney as a long and formats it with German-locale grouping, which puts dots
         * between thousands: "1250000" becomes "1.250.000 đ". Empty, decimal or non-numeric text
         * throws, is logged, and yields an empty string.
         */
        public String getTotalMoneyText() {
            try {
                BigDecimal moneyDecimal = BigDecimal.valueOf(Long.parseLong(totalMoney));

                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                String text = formatter.format(moneyDecimal.longValue()) + " đ";
                Log.i("ABC", text);
                return text;

            } catch (Exception exception) {
                Log.i("ABC", exception.getMessage());
                return "";
            }
        }

        /**
         * Same parsing and format as getTotalMoneyText, applied to shipMoney; its default empty
         * value therefore gives an empty string.
         */
        public String getShipMoneyText() {
            try {
                BigDecimal moneyDecimal = BigDecimal.valueOf(Long.parseLong(shipMoney));

                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                String text = formatter.format(moneyDecimal.longValue()) + " đ";
                Log.i("ABC", text);
                return text;

            } catch (Exception exception) {
                Log.i("ABC", exception.getMessage());
                return "";
            }
        }

        /**
         * As getShipMoneyText, but for pickMoney and with a "Tiền CoD: " prefix, so "1500" gives
         * "Tiền CoD: 1.500 đ".
         */
        public String getPickMoneyText() {
            try {
                BigDecimal moneyDecimal = BigDecimal.valueOf(Long.parseLong(pickMoney));

                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                String text = "Tiền CoD: " + formatter.format(moneyDecimal.longValue()) + " đ";
                Log.i("ABC", text);
                return text;

            } catch (Exception exception) {
                Log.i("ABC", exception.getMessage());
                return "";
            }
        }
    }

}
