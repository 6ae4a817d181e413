/*
 * Holds a signed-in account read from JSON and converts it into the registration module's Shop
 * model. The JSON constructor fills most fields through the inherited typed getters. username,
 * password, fullname and the province, district, street and ward ids are only set from outside.
 * getShopInfo copies a subset of fields, including password and province_id, into a new Shop, and
 * isShopLogin reads status.
 */
package com.solriVia.EComShop.Objects;

import com.bradenex.orderprocess.fragment.registeracc.model.Shop;

import org.json.JSONObject;

public class User extends BaseObject {

    public String username = "", password = "", id = "", name = "", email = "", tel = "", code = "",
            first_address = "", last_address = "", station_id = "", service_token = "", token = "", cod_register = "", against_bank_account = "", status = "";
    public String shop_token = "", province_id = "", district_id = "", street_id = "", ward_id = "", fullname = "";
    public String mp_shop_id = "", marketplace = "", shop_status_id = "";

    public boolean isShowDeduction = false;
    public boolean allowAPNs = false;
    public int changedPass = 0;

    public User() {

    }

    public User(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        email = getStringFromJsonObj("email");
        tel = getStringFromJsonObj("tel");
        mp_shop_id = getStringFromJsonObj("mp_shop_id");
        code = getStringFromJsonObj("code");
        first_address = getStringFromJsonObj("first_address");
        last_address = getStringFromJsonObj("last_address");
        station_id = getStringFromJsonObj("station_id");
        service_token = getStringFromJsonObj("service_token");
        token = getStringFromJsonObj("token");
        status = getStringFromJsonObj("status");
        shop_token = getStringFromJsonObj("shop_token");
        isShowDeduction = getBooleanFromJsonObj("isShowDeduction");
        allowAPNs = getBooleanFromJsonObj("allowAPNs");
        cod_register = getStringFromJsonObj("cod_register");
        against_bank_account = getStringFromJsonObj("against_bank_account");
        // The JSON key changed_pass feeds changedPass, which getShopInfo reads as a flag where 0
        // means a password change is still needed.
        changedPass = getIntFromJsonObj("changed_pass");
        marketplace = getStringFromJsonObj("marketplace");
        shop_status_id = getStringFromJsonObj("shop_status_id");



    }

    /**
     * equals is case-sensitive, so only the exact string "OK" counts as a shop login; "ok" or an
     * empty status returns false.
     */
    public boolean isShopLogin() {
        if (status.equals("OK"))
            return true;
        return false;
    }

    /**
     * Returns a fresh Shop on each call; fields such as id, token and the district, street and
     * ward ids are not carried over.
     */
    public Shop getShopInfo(){
        Shop shop = new Shop();
        shop.name = this.name;
        shop.code = this.code;
        shop.email = this.email;
        shop.tel = this.tel;
        shop.setShop_token(this.shop_token);
        // Any value other than 0, for example 1, means the password was already changed, so
        // needChangePass becomes false.
        shop.needChangePass = this.changedPass ==0 ;
        shop.marketplace = this.marketplace;
        shop.password = this.password;
        shop.shop_status_id = this.shop_status_id;
        shop.station_id = this.station_id;
        shop.province_id = province_id;
        return shop;
    }

}
