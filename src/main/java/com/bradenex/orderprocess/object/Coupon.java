/*
 * Holds one coupon as strings that default to "" plus two Boolean flags, and renders it as HTML or
 * one-line text for display. Two paths fill it: the constructor reads a coupon JSON object, and
 * copyFromJson reads an event payload. copyFromJson writes over whatever the object already holds,
 * so it works on a fresh Coupon or on one already built from JSON. isEvent, set by either path,
 * decides which header getDescripiton puts above the detail lines that it shares with getContent.
 */
package com.bradenex.orderprocess.object;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class Coupon implements Serializable {
    public String id = "";
    public String shop_id = "";
    public String coupon = "";
    public String expired_at = "";
    public String max_dates = "";
    public String max_uses = "";
    public String number_used = "";
    public String event_code = "";
    public String name = "";
    public String title = "";
    public String content = "";
    public String created = "";
    public Boolean actived = false;
    public Boolean isEvent = false;
    public String code = "";
    public String type = "";
    public String start_date = "";
    public String end_date = "";
    public String number_dates_of_coupon = "";
    public String discount = "";
    public String station_id = "";
    public String time_type = "";
    public String time = "";
    public String activated_at = "";

    public Coupon() {

    }

    /**
     * Copies each key only when it is present and not JSON null, so absent keys keep the ""
     * default; getString turns numeric values into their text. Any exception, such as one from a
     * null object, is logged and swallowed, so the fields read before it stay set and the rest
     * keep their defaults.
     */
    public Coupon(JSONObject object) {
        try {
            if (object.has("id") && !object.isNull("id"))
                id = object.getString("id");
            if (object.has("shop_id") && !object.isNull("shop_id"))
                shop_id = object.getString("shop_id");
            if (object.has("coupon") && !object.isNull("coupon"))
                coupon = object.getString("coupon");
            if (object.has("expired_at") && !object.isNull("expired_at"))
                expired_at = object.getString("expired_at");
            if (object.has("max_dates") && !object.isNull("max_dates"))
                max_dates = object.getString("max_dates");
            if (object.has("max_uses") && !object.isNull("max_uses"))
                max_uses = object.getString("max_uses");
            if (object.has("number_used") && !object.isNull("number_used"))
                number_used = object.getString("number_used");
            if (object.has("event_code") && !object.isNull("event_code"))
                event_code = object.getString("event_code");
            if (object.has("name") && !object.isNull("name"))
                name = object.getString("name");
            if (object.has("title") && !object.isNull("title"))
                title = object.getString("title");
            if (object.has("content") && !object.isNull("content"))
                content = object.getString("content");
            if (object.has("created") && !object.isNull("created"))
                created = object.getString("created");
            if (object.has("activated_at") && !object.isNull("activated_at"))
                activated_at = object.getString("activated_at");
            // This constructor never assigns code, so here only a non-empty event_code marks the
            // coupon as an event.
            if (!event_code.isEmpty() || !code.isEmpty()) {
                isEvent = true;
            }

        } catch (Exception e) {
            Log.i("ABC", e.getMessage());
        }
    }

    /**
     * isEvent is set before parsing, so the coupon counts as an event even when reading the
     * payload fails. Absent or null keys keep the current values instead of resetting them, and
     * the payload's cp_content key, not content, fills content.
     */
    public void copyFromJson(JSONObject object) {
        isEvent = true;
        try {
            if (object.has("code") && !object.isNull("code"))
                code = object.getString("code");
            if (object.has("type") && !object.isNull("type"))
                type = object.getString("type");
            if (object.has("start_date") && !object.isNull("start_date"))
                start_date = object.getString("start_date");
            if (object.has("end_date") && !object.isNull("end_date"))
                end_date = object.getString("end_date");
            if (object.has("number_dates_of_coupon") && !object.isNull("number_dates_of_coupon"))
                number_dates_of_coupon = object.getString("number_dates_of_coupon");
            if (object.has("discount") && !object.isNull("discount"))
                discount = object.getString("discount");
            if (object.has("station_id") && !object.isNull("station_id"))
                station_id = object.getString("station_id");
            if (object.has("time_type") && !object.isNull("time_type"))
                time_type = object.getString("time_type");
            if (object.has("time") && !object.isNull("time"))
                time = object.getString("time");

            if (object.has("id") && !object.isNull("id"))
                id = object.getString("id");
            if (object.has("title") && !object.isNull("title"))
                title = object.getString("title");
            if (object.has("max_uses") && !object.isNull("max_uses"))
                max_uses = object.getString("max_uses");
            if (object.has("cp_content") && !object.isNull("cp_content"))
                content = object.getString("cp_content");
            if (object.has("shop_id") && !object.isNull("shop_id"))
                shop_id = object.getString("shop_id");
            if (object.has("activated_at") && !object.isNull("activated_at"))
                activated_at = object.getString("activated_at");
        } catch (Exception e) {
            Log.i("ABC", e.getMessage());

        }
    }

    /**
     * Builds HTML: a bold italic title header, with an extra lead-in line for event coupons, then
     * one labelled bold line each for content, expiry, total uses and uses so far, each skipped
     * when empty. For example, title "Sale", expired_at "X" and everything else empty on a
     * non-event coupon give "<b><i>Sale</i></b><br/><br/>Hạn sử dụng: <b>X</b><br/>". A field set
     * to null throws on equals, and the catch then returns what was built up to that point.
     */
    public String getDescripiton() {
        String out = "";
        try {
            if (isEvent == false) {
                if (!title.equals(""))
                    out = "<b><i>" + title + "</i></b><br/><br/>";
            } else {
                if (!title.equals(""))
                    out = "Bạn đã kích hoạt <br/><b><i>" + title + "</i></b><br/><br/>";
            }

            if (!content.equals(""))
                out = out + "Nội dung: <b>" + content + "</b><br/>";
            if (!expired_at.equals(""))
                out = out + "Hạn sử dụng: <b>" + expired_at + "</b><br/>";
            if (!max_uses.equals(""))
                out = out + "Tổng số coupon: <b>" + max_uses + "</b><br/>";
            if (!number_used.equals(""))
                out = out + "Số coupon đã áp dụng: <b>" + number_used + "</b><br/>";
        } catch (Exception ex) {

        }
        return out;
    }

    /**
     * Produces the same detail lines as getDescripiton with no title header, so a coupon whose
     * fields are all empty yields "".
     */
    public String getContent() {
        String out = "";
        try {

            if (!content.equals(""))
                out = "Nội dung: <b>" + content + "</b><br/>";
            if (!expired_at.equals(""))
                out = out + "Hạn sử dụng: <b>" + expired_at + "</b><br/>";
            if (!max_uses.equals(""))
                out = out + "Tổng số coupon: <b>" + max_uses + "</b><br/>";
            if (!number_used.equals(""))
                out = out + "Số coupon đã áp dụng: <b>" + number_used + "</b><br/>";
        } catch (Exception ex) {

        }
        return out;
    }

    /**
     * Maps time_type to the unit word used by getTitleEvent; anything other than "hour", including
     * "", falls back to the day word.
     */
    private String getTypeTime() {
        switch (time_type) {
            case "day":
                return "ngày";
            case "hour":
                return "giờ";
            default:
                return "ngày";
        }

    }

    /**
     * For example, title "Sale", code "AB", time "3" and time_type "hour" give "[Sale] Nhập mã
     * 'AB' để nhận coupon 3 giờ khuyến mãi". Nothing is checked, so empty fields leave gaps such
     * as "''".
     */
    public String getTitleEvent() {
        return "[" + title + "] Nhập mã '" + code + "' để nhận coupon " + time + " " + getTypeTime() + " khuyến mãi";
    }
}
