/*
 * Keeps one e-commerce user's profile, tokens and login flag as separate ecom_ keyed values
 * through the BaseModel preference helpers, and mirrors them in the public eComUser field. Each of
 * the three save methods runs the same sequence: wipe every key with resetEcomUserInfo, write only
 * the non-null, non-empty strings plus the login flag, then re-read the store so eComUser matches
 * what was persisted. On reading, an absent string key becomes "" and an absent flag becomes
 * false. getShopInfo and the two getters answer from the cached eComUser, not from the store.
 */
package gchat.ghtk.gservice.EcomModels;

import android.content.Context;

import gchat.ghtk.gservice.model.EComUser;

public class EComUserModel extends BaseModel {
    /**
     * Cached snapshot of the stored values. The constructor replaces this empty initial object
     * with readEComUserData, and every save or reset method reassigns it, so code holding an
     * earlier reference keeps the earlier values.
     */
    public EComUser eComUser = new EComUser();

    public EComUserModel(Context context) {
        super(context);
        eComUser = readEComUserData();
    }

    /**
     * Builds a fresh model on every call rather than sharing one, so each instance loads its own
     * snapshot when constructed. A write made through one instance does not show in another
     * instance's eComUser until that instance saves, resets or is recreated.
     */
    public static EComUserModel instance(Context context) {
        return new EComUserModel(context);
    }

    /**
     * Returns a new EComUser filled from the store. Each key here must be spelled exactly as in
     * the save methods and resetEcomUserInfo, including the mixed-case ecom_userName, or the value
     * reads back as its default.
     */
    public EComUser readEComUserData() {
        EComUser user = new EComUser();

        user.username = getStringValue("ecom_userName", "");
        user.password = getStringValue("ecom_password", "");
        user.code = getStringValue("ecom_code", "");
        user.email = getStringValue("ecom_email", "");
        user.first_address = getStringValue("ecom_first_address", "");
        user.last_address = getStringValue("ecom_last_address", "");
        user.id = getStringValue("ecom_id", "");
        user.tel = getStringValue("ecom_tel", "");
        user.service_token = getStringValue("ecom_service_token", "");
        user.shop_token = getStringValue("ecom_shop_token", "");
        user.token = getStringValue("ecom_token", "");
        user.is_login = getBooleanValue("ecom_is_login", false);
        user.name = getStringValue("ecom_name", "");

        return user;
    }

    public String getUserName() {
        return eComUser.username;
    }

    public String getEmail() {
        return eComUser.email;
    }

    /**
     * Supplies the file key the BaseModel helpers ask for; all the ecom_ values read and written
     * in this class are handled under it.
     */
    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComUser";
    }

    /**
     * Copies a User into the store. For example, a user with username "a", email "" and a null tel
     * leaves only ecom_userName and ecom_is_login stored, so after the re-read eComUser.email and
     * eComUser.tel are "". The login flag comes from user.isShopLogin().
     */
    public void saveShopUserInfo(gchat.ghtk.gservice.model.User user) {
        // Clearing first is what stops a field that is empty in the new user from keeping the
        // previous user's value.
        resetEcomUserInfo();
        // save to shared
        if (user.username != null && !user.username.equals("")) {
            saveSharedPrefences("ecom_userName", user.username);
        }
        if (user.password != null && !user.password.equals("")) {
            saveSharedPrefences("ecom_password", user.password);
        }
        if (user.code != null && !user.code.equals("")) {
            String code = user.code;
            saveSharedPrefences("ecom_code", code);
        }
        if (user.email != null && !user.email.equals("")) {
            saveSharedPrefences("ecom_email", user.email);
        }
        if (user.first_address != null && !user.first_address.equals("")) {
            saveSharedPrefences("ecom_first_address",user.first_address);
        }
        if (user.last_address != null && !user.last_address.equals("")) {
            saveSharedPrefences("ecom_last_address",user.last_address);
        }
        if (user.id != null && !user.id.equals("")) {
            saveSharedPrefences("ecom_id",user.id);
        }
        if (user.tel != null && !user.tel.equals("")) {
            saveSharedPrefences("ecom_tel",user.tel);
        }
        if (user.service_token != null && !user.service_token.equals("")) {
            saveSharedPrefences("ecom_service_token",user.service_token);
        }
        if (user.shop_token != null && !user.shop_token.equals("")) {
            saveSharedPrefences("ecom_shop_token",user.shop_token);
        }
        if (user.token != null && !user.token.equals("")) {
            saveSharedPrefences("ecom_token",user.token);
        }
        if (user.name != null && !user.name.equals("")) {
            saveSharedPrefences("ecom_name",user.name);
        }
        saveSharedPrefences("ecom_is_login", user.isShopLogin());
        // Re-read so the cached eComUser reflects exactly what was written, including the ""
        // defaults for skipped fields.
        eComUser = readEComUserData();
    }

    /**
     * Same wipe-then-write sequence as saveShopUserInfo, but from an EComUser, and the login flag
     * is stored as true whatever the passed object's is_login holds.
     */
    public void saveEcomShopUserInfo(EComUser ecomUser) {
        resetEcomUserInfo();
        // save to shared
        if (ecomUser.username != null && !ecomUser.username.equals("")) {
            saveSharedPrefences("ecom_userName", ecomUser.username);
        }
        if (ecomUser.password != null && !ecomUser.password.equals("")) {
            saveSharedPrefences("ecom_password", ecomUser.password);
        }
        if (ecomUser.code != null && !ecomUser.code.equals("")) {
            String code = ecomUser.code;
            saveSharedPrefences("ecom_code", code);
        }
        if (ecomUser.email != null && !ecomUser.email.equals("")) {
            saveSharedPrefences("ecom_email", ecomUser.email);
        }
        if (ecomUser.first_address != null && !ecomUser.first_address.equals("")) {
            saveSharedPrefences("ecom_first_address",ecomUser.first_address);
        }
        if (ecomUser.last_address != null && !ecomUser.last_address.equals("")) {
            saveSharedPrefences("ecom_last_address",ecomUser.last_address);
        }
        if (ecomUser.id != null && !ecomUser.id.equals("")) {
            saveSharedPrefences("ecom_id",ecomUser.id);
        }
        if (ecomUser.tel != null && !ecomUser.tel.equals("")) {
            saveSharedPrefences("ecom_tel",ecomUser.tel);
        }
        if (ecomUser.service_token != null && !ecomUser.service_token.equals("")) {
            saveSharedPrefences("ecom_service_token",ecomUser.service_token);
        }
        if (ecomUser.shop_token != null && !ecomUser.shop_token.equals("")) {
            saveSharedPrefences("ecom_shop_token",ecomUser.shop_token);
        }
        if (ecomUser.token != null && !ecomUser.token.equals("")) {
            saveSharedPrefences("ecom_token",ecomUser.token);
        }
        if (ecomUser.name != null && !ecomUser.name.equals("")) {
            saveSharedPrefences("ecom_name",ecomUser.name);
        }
        saveSharedPrefences("ecom_is_login", true);
        eComUser = readEComUserData();
    }

    /**
     * Field-by-field form of the same sequence. Callers pass "" or null for any value they want
     * left unset, and is_login is stored as given.
     */
    public void setEcomUserInfo(String username, String password, String code, String email, String first_address, String last_address, String id, String tel, String service_token, String shop_token, String token, String name, boolean is_login) {
        resetEcomUserInfo();
        // save to shared
        if (username != null && !username.equals("")) {
            saveSharedPrefences("ecom_userName", username);
        }
        if (password != null && !password.equals("")) {
            saveSharedPrefences("ecom_password", password);
        }
        if (code != null && !code.equals("")) {
            saveSharedPrefences("ecom_code", code);
        }
        if (email != null && !email.equals("")) {
            saveSharedPrefences("ecom_email", email);
        }
        if (first_address != null && !first_address.equals("")) {
            saveSharedPrefences("ecom_first_address",first_address);
        }
        if (last_address != null && !last_address.equals("")) {
            saveSharedPrefences("ecom_last_address",last_address);
        }
        if (id != null && !id.equals("")) {
            saveSharedPrefences("ecom_id",id);
        }
        if (tel != null && !tel.equals("")) {
            saveSharedPrefences("ecom_tel",tel);
        }
        if (service_token != null && !service_token.equals("")) {
            saveSharedPrefences("ecom_service_token",service_token);
        }
        if (shop_token != null && !shop_token.equals("")) {
            saveSharedPrefences("ecom_shop_token",shop_token);
        }
        if (token != null && !token.equals("")) {
            saveSharedPrefences("ecom_token",token);
        }
        if (name != null && !name.equals("")) {
            saveSharedPrefences("ecom_name",name);
        }
        saveSharedPrefences("ecom_is_login", is_login);
        eComUser = readEComUserData();
    }

    /**
     * Drops the cached user and removes all thirteen keys that readEComUserData reads, so a read
     * straight after returns every string as "" and is_login as false.
     */
    public void resetEcomUserInfo() {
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
     * Only sets the stored flag. eComUser is not re-read, so its is_login keeps the earlier value
     * until a later save, reset or new instance.
     */
    public void setLoginCheck() {
        saveSharedPrefences("ecom_is_login", true);
    }

    /**
     * Builds a Shop from the cached name, code and email, with needChangePass forced to false.
     * After a save, any field that was left unset comes through as "".
     */
    public gchat.ghtk.gservice.model.Shop getShopInfo() {
        gchat.ghtk.gservice.model.Shop mShop = new gchat.ghtk.gservice.model.Shop();
        mShop.name = eComUser.name;
        mShop.code = eComUser.code;
        mShop.email = eComUser.email;
        mShop.needChangePass = false;

        return mShop;
    }
}
