/*
 * Holds a coupon record read from JSON through the base class key helpers and keeps every value as
 * a string, including counts, discounts and ids, so callers parse numbers themselves. A nested
 * PackagesCoupon reads four more keys: id, package_id, coupon_id and discount_amount. The JSON
 * constructor does not fill pkgCoupon, so it stays the empty instance from its initializer until
 * code assigns another one.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CouponPackage extends BaseObject {
    public String id = "";
    public String shop_id = "";
    public String coupon = "";
    public String activated_at = "";
    public String expired_at = "";
    public String max_dates = "";
    public String max_uses = "";
    public String number_used = "";
    public String coupon_type = "";
    public String discount = "";
    public String is_active = "";
    public String event_id = "";
    public String event_code = "";
    public String created_user_id = "";
    public String created_username = "";
    public String modified_user_id = "";
    public String modified_username = "";
    public String created = "";
    public String modified = "";
    public String name = "";
    public String shipping_area = "";
    public String shipping_area_extend = "";
    public String max_weight = "";
    public String title = "";
    public String content = "";
    public String only_province_id = "";
    public String from_province_id = "";
    public String source = "";
    public String region = "";
    public String end_date = "";
    /**
     * Built with PackagesCoupon's no-arg constructor during field initialization in both
     * CouponPackage constructors, so it is non-null unless reassigned; its fields are all empty
     * strings.
     */
    public PackagesCoupon pkgCoupon = new PackagesCoupon();

    /**
     * Runs the field initializers only, leaving every string empty.
     */
    public CouponPackage() {
    }

    public CouponPackage(JSONObject jsonObject) {
        // Must come first so the key-only helpers below read this JSON object.
        super(jsonObject);

        this.id = getStringFromJsonObj("id");
        this.shop_id = getStringFromJsonObj("shop_id");
        this.coupon = getStringFromJsonObj("coupon");
        this.activated_at = getStringFromJsonObj("activated_at");
        this.expired_at = getStringFromJsonObj("expired_at");
        this.max_dates = getStringFromJsonObj("max_dates");
        this.max_uses = getStringFromJsonObj("max_uses");
        this.number_used = getStringFromJsonObj("number_used");
        this.coupon_type = getStringFromJsonObj("coupon_type");
        this.discount = getStringFromJsonObj("discount");
        this.is_active = getStringFromJsonObj("is_active");
        this.event_id = getStringFromJsonObj("event_id");
        this.event_code = getStringFromJsonObj("event_code");
        this.created_user_id = getStringFromJsonObj("created_user_id");
        this.created_username = getStringFromJsonObj("created_username");
        this.modified_user_id = getStringFromJsonObj("modified_user_id");
        this.modified_username = getStringFromJsonObj("modified_username");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.name = getStringFromJsonObj("name");
        this.shipping_area = getStringFromJsonObj("shipping_area");
        this.shipping_area_extend = getStringFromJsonObj("shipping_area_extend");
        this.max_weight = getStringFromJsonObj("max_weight");
        this.title = getStringFromJsonObj("title");
        this.content = getStringFromJsonObj("content");
        this.only_province_id = getStringFromJsonObj("only_province_id");
        this.from_province_id = getStringFromJsonObj("from_province_id");
        this.source = getStringFromJsonObj("source");
        this.region = getStringFromJsonObj("region");
        this.end_date = getStringFromJsonObj("end_date");
    }

    /**
     * A non-static inner class, so outside CouponPackage it must be created through an instance,
     * as outer.new PackagesCoupon(json), and each instance keeps a reference to that outer object.
     */
    public class PackagesCoupon extends BaseObject {
        public String id = "";
        public String package_id = "";
        public String coupon_id = "";
        public String discount_amount = "";

        public PackagesCoupon() {
        }

        public PackagesCoupon(JSONObject jsonObject) {
            // Reads through the same base class helpers as the outer constructor, but from this
            // nested JSON object.
            super(jsonObject);

            this.id = getStringFromJsonObj("id");
            this.package_id = getStringFromJsonObj("package_id");
            this.coupon_id = getStringFromJsonObj("coupon_id");
            this.discount_amount = getStringFromJsonObj("discount_amount");
        }
    }
}
