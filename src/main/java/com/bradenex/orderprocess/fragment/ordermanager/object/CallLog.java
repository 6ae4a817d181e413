/*
 * Holds one call-log record read from a JSON object, with every field kept as a string. The
 * constructor copies eight keys, each into the field of the same name, through getStringFromJSON
 * from BaseObj. Getters and setters expose each field one by one.
 */
package com.bradenex.orderprocess.fragment.ordermanager.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class CallLog extends BaseObj {
    /**
     * Every field starts as an empty string, so a record built from null JSON has all fields empty
     * rather than null.
     */
    String id = "";
    String log_id = "";
    String pkg_order = "";
    String shop_code = "";
    String desc = "";
    String created = "";
    String package_id = "";
    String shop_id = "";



    public CallLog(JSONObject jsonObject) {
        // With null input the constructor returns at once and the empty defaults stay in place.
        if (jsonObject == null) {
            return;
        }

        id = getStringFromJSON("id", jsonObject);
        log_id = getStringFromJSON("log_id", jsonObject);
        pkg_order = getStringFromJSON("pkg_order", jsonObject);
        shop_code = getStringFromJSON("shop_code", jsonObject);
        desc = getStringFromJSON("desc", jsonObject);
        created = getStringFromJSON("created", jsonObject);
        package_id = getStringFromJSON("package_id", jsonObject);
        shop_id = getStringFromJSON("shop_id", jsonObject);



    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getPkg_order() {
        return pkg_order;
    }

    public void setPkg_order(String pkg_order) {
        this.pkg_order = pkg_order;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
