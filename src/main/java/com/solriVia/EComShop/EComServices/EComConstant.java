/*
 * Shared constants: one timeout and one day-offset number, the "page" request key, package field
 * keys, and response field keys. Other classes can look these up instead of repeating the literal
 * strings.
 */
package com.solriVia.EComShop.EComServices;

public class EComConstant {

    /**
     * The value is in minutes, as its name states.
     */
    public static final int TIME_OUT_MINUTE_FILTER = 20;

    /**
     * Each key_pkg_* constant holds the exact package field name it refers to, for example
     * key_pkg_customer_tel is "customer_tel".
     */
    public static final String key_request_page = "page";
    public static final String key_pkg_pick_money = "pick_money";
    public static final String key_pkg_alias = "alias";
    public static final String key_pkg_rt_delay = "rt_delay";
    public static final String key_pkg_is_freeship = "is_freeship";
    public static final String key_pkg_customer_first_address = "customer_first_address";
    public static final String key_pkg_customer_fullname = "customer_fullname";
    public static final String key_pkg_customer_tel_2 = "customer_tel_2";
    public static final String key_pkg_customer_tel = "customer_tel";
    public static final String key_pkg_customer_ward_id = "customer_ward_id";
    public static final String key_pkg_customer_street_id = "customer_street_id";
    public static final String key_pkg_customer_district_id = "customer_district_id";

    /**
     * Negative value; it is kept as-is and is not converted here.
     */
    public static final int DAYS_GET_PACKAGE = -14;

    /**
     * The key_response_* constants name the fields read from server JSON, such as "success" and
     * "msg".
     */
    public static final String key_response_code = "code";
    public static final String key_response_id = "id";
    public static final String key_response_name = "name";
    public static final String key_response_shop_token = "shop_token";
    public static final String key_response_last_address = "last_address";
    public static final String key_response_first_address = "first_address";
    public static final String key_response_status = "status";
    public static final String key_response_token = "token";
    public static final String key_response_email = "email";
    public static final String key_response_tel = "tel";
    public static final String key_response_station_id = "station_id";
    public static final String key_response_msg = "msg";
    public static final String key_response_success = "success";
    public static final String key_response_service_token = "service_token";
}
