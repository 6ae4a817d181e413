/*
 * Marketing message parsed from a JSONObject: title, content, active type, popup flag, event code
 * and coupon id, each read through BaseObj helpers. The coupon itself is not read from the JSON.
 * It starts as an empty Coupon and is replaced only through setCoupon.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class MarketingObj extends BaseObj {
    String title = "";
    String content = "";
    String active_type = "";
    boolean enable_popup = false;
    String event_code = "";
    String coupon_id = "";

    Coupon coupon = new Coupon();
    public MarketingObj (JSONObject object) {
        // A null object skips parsing, so every string stays "" and enable_popup stays false.
        if (object == null) {
            return;
        }
        title = this.getStringFromJSON("title", object);
        content = this.getStringFromJSON("content", object);
        active_type = this.getStringFromJSON("active_type", object);
        enable_popup = this.getBoolFromJSON("enable_popup", object);
        event_code = this.getStringFromJSON("event_code", object);
        coupon_id = this.getStringFromJSON("coupon_id", object);
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getTitle () {return title;}
    public String getContent() { return content;}
    public String getActive_type() { return active_type;}
    public boolean isEnable_popup() { return enable_popup;}
    public String getEvent_code() { return event_code;}
    public String getCoupon_id() { return coupon_id;}

}
