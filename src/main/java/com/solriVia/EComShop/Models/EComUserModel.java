/*
 * Persists a shop user's profile fields in the preference file named by
 * getSharedPreferencesFileKey, each field under its own "ecom_" key, and exposes a snapshot of
 * them. The constructor loads the stored values into eComUser once, and the getters and
 * getShopInfo read only that snapshot. Each of the three save methods first calls
 * resetEcomUserInfo, which removes every key and blanks the snapshot, then writes each non-empty
 * field and a login flag. Saves do not refresh eComUser, so seeing what was just written needs a
 * fresh instance or a call to readEComUserData.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

import com.solriVia.EComShop.Objects.EComUser;
import com.solriVia.EComShop.Objects.User;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;

public class EComUserModel extends BaseModel {
    /**
     * In-memory copy filled from storage by the constructor and replaced with a blank object on
     * reset; the save methods leave it blank afterwards.
     */
    public EComUser eComUser = new EComUser();

    public EComUserModel(Context _context) {
        super(_context);
        // Loads the stored fields before any getter can run, so getters work on a new instance
        // without another call.
        eComUser = readEComUserData();
    }

    /**
     * Builds a new object on every call, so each call rereads storage instead of sharing one
     * cached snapshot.
     */
    public static EComUserModel instance(Context context) {
        EComUserModel instance = new EComUserModel(context);
        return instance;
    }

    /**
     * Returns a new EComUser without assigning it to eComUser; any missing string key reads as ""
     * and a missing login flag reads as false.
     */
    public EComUser readEComUserData() {
        EComUser _data = new EComUser();
        _data.username = getStringValue("ecom_userName", "");
        _data.password = getStringValue("ecom_password", "");
        _data.code = getStringValue("ecom_code", "");
        _data.email = getStringValue("ecom_email", "");
        _data.first_address = getStringValue("ecom_first_address", "");
        _data.last_address = getStringValue("ecom_last_address", "");
        _data.id = getStringValue("ecom_id", "");
        _data.tel = getStringValue("ecom_tel", "");
        _data.service_token = getStringValue("ecom_service_token", "");
        _data.shop_token = getStringValue("ecom_shop_token", "");
        _data.token = getStringValue("ecom_token", "");
        _data.is_login = getBooleanValue("ecom_is_login", false);
        _data.name = getStringValue("ecom_name", "");

        return _data;
    }

    /**
     * Returns the value loaded at construction, not anything saved later through this instance.
     */
    public String getUserName() {
        return eComUser.username;
    }

    public String getEmail() { return  eComUser.email; }

    public void saveShopUserInfo(User user) {
        // Clearing first means a field that is null or "" in user ends up absent rather than
        // keeping an older value; for example, a user with a null email leaves ecom_email removed,
        // and readEComUserData then returns "" for it.
        resetEcomUserInfo();
        if(user.username != null && !user.username.equals(""))
            saveSharedPrefences("ecom_userName", user.username);

        if(user.password != null && !user.password.equals(""))
            saveSharedPrefences("ecom_password", user.password);

        if(user.code != null && !user.code.equals(""))
            saveSharedPrefences("ecom_code", user.code);

        if(user.email != null && !user.email.equals(""))
            saveSharedPrefences("ecom_email", user.email);

        if(user.first_address != null && !user.first_address.equals(""))
            saveSharedPrefences("ecom_first_address", user.first_address);

        if(user.last_address != null && !user.last_address.equals(""))
            saveSharedPrefences("ecom_last_address", user.last_address);

        if(user.id != null && !user.id.equals(""))
            saveSharedPrefences("ecom_id", user.id);

        if(user.tel != null && !user.tel.equals(""))
            saveSharedPrefences("ecom_tel", user.tel);

        if(user.service_token != null && !user.service_token.equals(""))
            saveSharedPrefences("ecom_service_token", user.service_token);

        if(user.shop_token != null && !user.shop_token.equals(""))
            saveSharedPrefences("ecom_shop_token", user.shop_token);

        if(user.token != null && !user.token.equals(""))
            saveSharedPrefences("ecom_token", user.token);

        if(user.name != null && !user.name.equals(""))
            saveSharedPrefences("ecom_name", user.name);

        // The login flag is written in every case, taken from user.isShopLogin().
        saveSharedPrefences("ecom_is_login", user.isShopLogin());
    }

    public void saveEcomShopUserInfo(EComUser ecomUser) {
        resetEcomUserInfo();
        if(ecomUser.username != null && !ecomUser.username.equals(""))
            saveSharedPrefences("ecom_userName", ecomUser.username);

        if(ecomUser.password != null && !ecomUser.password.equals(""))
            saveSharedPrefences("ecom_password", ecomUser.password);

        if(ecomUser.code != null && !ecomUser.code.equals(""))
            saveSharedPrefences("ecom_code", ecomUser.code);

        if(ecomUser.email != null && !ecomUser.email.equals(""))
            saveSharedPrefences("ecom_email", ecomUser.email);

        if(ecomUser.first_address != null && !ecomUser.first_address.equals(""))
            saveSharedPrefences("ecom_first_address", ecomUser.first_address);

        if(ecomUser.last_address != null && !ecomUser.last_address.equals(""))
            saveSharedPrefences("ecom_last_address", ecomUser.last_address);

        if(ecomUser.id != null && !ecomUser.id.equals(""))
            saveSharedPrefences("ecom_id", ecomUser.id);

        if(ecomUser.tel != null && !ecomUser.tel.equals(""))
            saveSharedPrefences("ecom_tel", ecomUser.tel);

        if(ecomUser.service_token != null && !ecomUser.service_token.equals(""))
            saveSharedPrefences("ecom_service_token", ecomUser.service_token);

        if(ecomUser.shop_token != null && !ecomUser.shop_token.equals(""))
            saveSharedPrefences("ecom_shop_token", ecomUser.shop_token);

        if(ecomUser.token != null && !ecomUser.token.equals(""))
            saveSharedPrefences("ecom_token", ecomUser.token);

        if(ecomUser.name != null && !ecomUser.name.equals(""))
            saveSharedPrefences("ecom_name", ecomUser.name);

        // Unlike saveShopUserInfo, this marks the user as logged in whatever the passed object
        // holds.
        saveSharedPrefences("ecom_is_login", true);
    }

    /**
     * Follows the same clear-then-write rule as the save methods, with the login flag taken
     * directly from is_login.
     */
    public void setEcomUserInfo(String userName, String password, String code, String email, String first_address, String last_address, String id, String tel, String service_token, String shop_token, String token, String name, boolean is_login) {
        resetEcomUserInfo();
        if(userName != null && !userName.equals(""))
            saveSharedPrefences("ecom_userName", userName);

        if(password != null && !password.equals(""))
            saveSharedPrefences("ecom_password", password);

        if(code != null && !code.equals(""))
            saveSharedPrefences("ecom_code", code);

        if(email != null && !email.equals(""))
            saveSharedPrefences("ecom_email", email);

        if(first_address != null && !first_address.equals(""))
            saveSharedPrefences("ecom_first_address", first_address);

        if(last_address != null && !last_address.equals(""))
            saveSharedPrefences("ecom_last_address", last_address);

        if(id != null && !id.equals(""))
            saveSharedPrefences("ecom_id", id);

        if(tel != null && !tel.equals(""))
            saveSharedPrefences("ecom_tel", tel);

        if(service_token != null && !service_token.equals(""))
            saveSharedPrefences("ecom_service_token", service_token);

        if(shop_token != null && !shop_token.equals(""))
            saveSharedPrefences("ecom_shop_token", shop_token);

        if(token != null && !token.equals(""))
            saveSharedPrefences("ecom_token", token);

        if(name != null && !name.equals(""))
            saveSharedPrefences("ecom_name", name);

        saveSharedPrefences("ecom_is_login", is_login);
    }

    public void resetEcomUserInfo() {
        // The blank object replaces the snapshot before the keys are removed, so getters return
        // EComUser defaults until storage is read again.
        eComUser = new EComUser();

        removeDataByKey("ecom_userName");
        removeDataByKey("ecom_password");
        removeDataByKey("ecom_code");
        removeDataByKey("ecom_email");
        removeDataByKey("ecom_first_address");
        removeDataByKey("ecom_last_address");
        removeDataByKey("ecom_id");
        removeDataByKey("ecom_tel");
        removeDataByKey("ecom_service_token");
        removeDataByKey("ecom_shop_token");
        removeDataByKey("ecom_token");
        removeDataByKey("ecom_name");
        removeDataByKey("ecom_is_login");
    }

    /**
     * Sets only the flag and leaves every other stored field as it is.
     */
    public void setLoginCheck() {
        saveSharedPrefences("ecom_is_login", true);
    }

    /**
     * Copies name, code and email from the snapshot into a new Shop and always sets needChangePass
     * to false.
     */
    public Shop getShopInfo() {
        Shop shop = new Shop();
        shop.name = eComUser.name;
        shop.code = eComUser.code;
        shop.email = eComUser.email;
        shop.needChangePass = false;
        return shop;
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComUser";
    }
}
