/*
 * Models a shop and fills it in one of three ways. The JSON constructor reads a wide set of keys
 * through the BaseObject getters. The static fromJSONObject reads another set that includes
 * alternative "pick_*" and "shop_id" keys, and a later key overwrites an earlier one. Parcelable
 * support writes and reads a fixed subset of 22 strings in one matching order, so any field
 * outside that subset comes back at its declared default. The static JSON helpers at the end log
 * any failure and return a default value instead of throwing.
 */
package gchat.ghtk.gservice.EcomModels;

import android.os.Parcel;
import android.os.Parcelable;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shop extends BaseObject implements Parcelable {
    public static final String KEY = "shop_model";
    public String id = "";
    public String name = "";
    public String email = "";
    /** The email is a placeholder the shop has not replaced yet. */
    public boolean is_temp_email = false;
    /** The shop has at least one pick address. */
    public boolean has_pick_address = false;
    public String tel = "";
    public String code = "";

    public String first_address = "";
    public String last_address = "";
    public String station_id = "";

    public String service_token = "";
    public String password = "";

    public String address = "";
    public String province_id = "";
    public String against_bank_name = "";
    public String against_bank_account = "";
    public String against_bank_own = "";
    public String against_bank_brand = "";
    public String against_bank_full_name = "";
    public String against_brand_full_name = "";
    public String payment_period = "";
    public String payment_period_name = "";
    public String payment_amount_money = "";


    public String otp = "";

    /**
     * Only fromJSONObject sets this, from "pick_fullname". Otherwise it stays null.
     */
    private String mFullName;
    /**
     * The JSON constructor reads this, but it is not written to a parcel.
     */
    private String g_code = "";
    /**
     * This is separate from the public first_address. getFirstAddress returns this field, which
     * only fromJSONObject fills, so a Shop built by the JSON constructor returns "" here.
     */
    private String firstAddress = "";
    /**
     * Unlike firstAddress, this has no initializer, so getLastAddress returns null unless
     * fromJSONObject saw "last_address" or "pick_last_address".
     */
    private String lastAddress;
    /**
     * Only fromJSONObject fills this list, from "pick_address".
     */
    public ArrayList<Hub> hubs = new ArrayList<>();
    private String token = "";
    public String g_order = "";
    public String g_id = "";
    /** The shop's avatar link (the livestream screens show it). */
    public String avatar = "";
    /** The link that opens the shop's order page (sent in chat as a link-order message). */
    public String share_link = "";
    /**
     * The default of 1 holds only for the no-arg and Parcel constructors, because the JSON
     * constructor always assigns this field.
     */
    public int receive_sms_cod = 1;
    /** 1 when the server asks the shop to update its eKYC. */
    public int force_update_ekyc = 0;
    /** When the shop was created, "yyyy-MM-dd HH:mm:ss". */
    public String created_at = "";
    public boolean subcribe_report = false;
    /**
     * The JSON key for this is "changed_pass". It is overwritten only when that key is present and
     * non-null, so a missing key keeps 1.
     */
    public int needChangePass = 1;

    public String getToken(){
        return token;
    }
    public void setToken(String mToken){
        token = mToken;
    }
    /**
     * Read from the "f_token" key by the JSON constructor. It is not parcelled.
     */
    public String fToken = "";

    private int total;

    /**
     * Set only through setCountOrder, from "count_order" in fromJSONObject.
     */
    private int countOrder;
    /**
     * Declared as Object. fromJSONObject stores in it the boxed int returned by this class's
     * getIntFromJSON.
     */
    private Object countPkgB2C;
    private Object district;
    private Object province;
    private String shop_order;

    public Shop(){}

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A field added to one
     * method must be added at the same position in the other, or every later value shifts. Fields
     * such as token, share_link, is_temp_email and g_code are not read and stay at their defaults.
     */
    protected Shop(Parcel in) {
        id = in.readString();
        name = in.readString();
        email = in.readString();
        tel = in.readString();
        code = in.readString();
        first_address = in.readString();
        last_address = in.readString();
        station_id = in.readString();
        service_token = in.readString();
        password = in.readString();
        against_bank_name = in.readString();
        against_bank_account = in.readString();
        against_bank_own = in.readString();
        against_bank_brand = in.readString();
        against_bank_full_name = in.readString();
        against_brand_full_name = in.readString();
        payment_period = in.readString();
        payment_period_name = in.readString();
        payment_amount_money = in.readString();
        g_order = in.readString();
        g_id = in.readString();
        avatar = in.readString();
    }

    /**
     * Reads each field by key through the BaseObject helpers. password and the three payment_*
     * fields are not read here.
     */
    public Shop(JSONObject json){
        super(json);
        this.id                      = getStringFromJsonObj("id");
        this.name                    = getStringFromJsonObj("name");
        this.email                   = getStringFromJsonObj("email");
        this.is_temp_email           = getBooleanFromJsonObj("is_temp_email");
        this.has_pick_address        = getBooleanFromJsonObj("has_pick_address");
        this.g_order                 = getStringFromJsonObj("g_order");
        this.g_id                    = getStringFromJsonObj("g_id");
        this.avatar                  = getStringFromJsonObj("avatar");
        this.share_link              = getStringFromJsonObj("share_link");
        this.tel                     = getStringFromJsonObj("tel");
        this.code                    = getStringFromJsonObj("code");
        this.g_code                  = getStringFromJsonObj("g_code");
        this.first_address           = getStringFromJsonObj("first_address");
        this.last_address            = getStringFromJsonObj("last_address");
        this.station_id              = getStringFromJsonObj("station_id");
        this.service_token           = getStringFromJsonObj("service_token");
        this.against_bank_name       = getStringFromJsonObj("against_bank_name");
        this.against_bank_account    = getStringFromJsonObj("against_bank_account");
        this.against_bank_own        = getStringFromJsonObj("against_bank_own");
        this.against_bank_brand      = getStringFromJsonObj("against_bank_brand");
        this.against_bank_full_name  = getStringFromJsonObj("against_bank_full_name");
        this.against_brand_full_name = getStringFromJsonObj("against_brand_full_name");
        this.subcribe_report         = getBooleanFromJsonObj("subcribe_report");
        this.receive_sms_cod         = getIntFromJsonObj("receive_sms_cod");
        this.force_update_ekyc       = getIntFromJsonObj("force_update_ekyc");
        this.created_at              = getStringFromJsonObj("created_at");
        this.address                 = getStringFromJsonObj("address");
        this.province_id             = getStringFromJsonObj("province_id");

        this.token                   = getStringFromJsonObj("token");
        this.otp                     = getStringFromJsonObj("otp");
        this.fToken                     = getStringFromJsonObj("f_token");
        // This check keeps the default of 1 when the key is missing or null, instead of taking
        // whatever value the helper returns for an absent key.
        if (json.has("changed_pass") && !json.isNull("changed_pass")) {
            this.needChangePass                     = getIntFromJsonObj("changed_pass");
        }
    }

    /**
     * Starts from a default Shop and sets each field only when its key is present and non-null, so
     * a null input returns a Shop with every field at its default. Later keys win:
     * {"id":"1","shop_id":"2"} gives id "2", "pick_tel" overrides "tel", and the "pick_*"
     * addresses override the plain ones. A JSONException stops the remaining keys and is logged,
     * and the partly filled Shop is still returned.
     */
    public static Shop fromJSONObject(JSONObject objJSON){
        Shop shopModel = new Shop();

        if (objJSON != null) {
            try {
                if (objJSON.has("id") && !objJSON.isNull("id")) {shopModel.setId(objJSON.getString("id"));}
                if (objJSON.has("shop_id") && !objJSON.isNull("shop_id")) {shopModel.setId(objJSON.getString("shop_id"));}
                if (objJSON.has("pick_fullname") && !objJSON.isNull("pick_fullname")) {shopModel.setFullName(objJSON.getString("pick_fullname"));}
                if (objJSON.has("tel") && !objJSON.isNull("tel")) {shopModel.setTel(objJSON.getString("tel"));}
                if (objJSON.has("pick_tel") && !objJSON.isNull("pick_tel")) {shopModel.setTel(objJSON.getString("pick_tel"));}
                if (objJSON.has("first_address") && !objJSON.isNull("first_address")) {shopModel.setFirstAddress(objJSON.getString("first_address"));}
                if (objJSON.has("token") && !objJSON.isNull("token")) {shopModel.setToken(objJSON.getString("token"));}
                if (objJSON.has("last_address") && !objJSON.isNull("last_address")) {shopModel.setLastAddress(objJSON.getString("last_address"));}
                // The presence check above means the value stored here comes from a real key. A
                // non-integer value is logged by getIntFromJSON and stored as 0.
                if (objJSON.has("countPkg") && !objJSON.isNull("countPkg")) {shopModel.countPkgB2C = getIntFromJSON("countPkg",objJSON);}
                if (objJSON.has("district") && !objJSON.isNull("district")) {shopModel.district = getStringFromJSON("district", objJSON);}
                if (objJSON.has("province") && !objJSON.isNull("province")) {shopModel.province = getStringFromJSON("province", objJSON);}
                if (objJSON.has("pick_first_address") && !objJSON.isNull("pick_first_address")) {shopModel.setFirstAddress(objJSON.getString("pick_first_address"));}
                if (objJSON.has("pick_last_address") && !objJSON.isNull("pick_last_address")) {shopModel.setLastAddress(objJSON.getString("pick_last_address"));}
                if (objJSON.has("name") && !objJSON.isNull("name")) {shopModel.name = objJSON.getString("name");}
                if (objJSON.has("code") && !objJSON.isNull("code")) {shopModel.code = objJSON.getString("code");}
                if (objJSON.has("order") && !objJSON.isNull("order")) {shopModel.shop_order = objJSON.getString("order");}
                // "pick_address" may be an array, which adds one Hub per element, or a single
                // object, which adds one Hub. Any other type is ignored.
                if (objJSON.has("pick_address") && !objJSON.isNull("pick_address")) {
                    Object objHub = objJSON.get("pick_address");

                    if (objHub instanceof JSONArray) {
                        // getJSONObject throws JSONException for an element that is not an object.
                        // That ends the whole parse at the catch below, after any hubs already
                        // added.
                        for (int i=0; i< ((JSONArray) objHub).length(); i++) {
                            Hub hub = new Hub(((JSONArray) objHub).getJSONObject(i));
                            shopModel.hubs.add(hub);
                        }
                    }else if (objHub instanceof JSONObject) {
                        Hub hub = new Hub((JSONObject) objHub);
                        shopModel.hubs.add(hub);
                    }
                }
                if (objJSON.has("count_order") && !objJSON.isNull("count_order")) {
                    // getInt throws JSONException when the value cannot be converted to an int.
                    // The catch below handles it.
                    shopModel.setCountOrder(objJSON.getInt("count_order"));
                }

            } catch (JSONException e) {
                Utils.error(e.getMessage());
                Utils.error(objJSON.toString());
            }
        }

        return shopModel;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Shop setCountOrder(int countOrder) {
        this.countOrder = countOrder;
        return this;
    }

    public String getG_order() {
        return g_order;
    }

    public void setG_order(String g_order) {
        this.g_order = g_order;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, with the same 22 strings.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(tel);
        dest.writeString(code);
        dest.writeString(first_address);
        dest.writeString(last_address);
        dest.writeString(station_id);
        dest.writeString(service_token);
        dest.writeString(password);
        dest.writeString(against_bank_name);
        dest.writeString(against_bank_account);
        dest.writeString(against_bank_own);
        dest.writeString(against_bank_brand);
        dest.writeString(against_bank_full_name);
        dest.writeString(against_brand_full_name);
        dest.writeString(payment_period);
        dest.writeString(payment_period_name);
        dest.writeString(payment_amount_money);
        dest.writeString(g_order);
        dest.writeString(g_id);
        dest.writeString(avatar);
    }
    /**
     * Android finds this static CREATOR field by name when it rebuilds a Shop from a parcel.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone. When that reaches Object.clone, the copy is shallow,
        // so the hubs list would be shared between copies.
        return super.clone();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Only the JSON constructor sets this flag. fromJSONObject leaves it false.
     */
    public boolean isHasPickAddress() {
        return has_pick_address;
    }

    public boolean isIs_temp_email() {
        return is_temp_email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getG_code() {
        return g_code;
    }

    public void setG_code(String g_code) {
        this.g_code = g_code;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;

    }

    public String getFullName() {
        return mFullName;
    }

    /**
     * Returns the private firstAddress, not the public first_address field.
     */
    public String getFirstAddress() {
        return firstAddress;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }
    /**
     * Returns 0 for a missing or null key. A value that cannot be read as an int is logged and
     * gives 0, and a null json throws a NullPointerException inside the try, which is logged the
     * same way. Because the finally block returns, the method never throws.
     */
    public static int getIntFromJSON(String key, JSONObject json) {
        int value = 0;
        try {
            if (json.has(key) && !json.isNull(key)) {
                value = json.getInt(key);
            }else{
                return 0;
            }
        } catch (Exception ex) {
            Utils.error(ex.getMessage());
        }finally {
            return value;
        }
    }
    /**
     * Returns the nested object under key. If the key is missing, null or not a JSONObject, or if
     * the lookup fails, it returns a new empty JSONObject, so callers never get null.
     */
    public static JSONObject getJSONFromJSON(String key, JSONObject json){
        JSONObject value = null;
        try {
            if (json.has(key) && !json.isNull(key)) {
                Object objValue = json.get(key);
                if (objValue instanceof JSONObject) {
                    value =  (JSONObject) objValue;
                }
            }
        } catch (Exception ex) {
            Utils.error(ex.getMessage());
        }finally {
            if (value == null){
                value = new JSONObject();
            }
            return value;
        }
    }

    /**
     * Follows the same pattern as getIntFromJSON. A missing or null key, a value that is not a
     * number, or a null json each gives 0, and the failure cases are logged.
     */
    public static double getDoubleFromJSON(String key, JSONObject json) {
        double value = 0;
        try {
            if (json.has(key) && !json.isNull(key)) {
                value = json.getDouble(key);
            }else{
                return 0;
            }
        } catch (Exception ex) {
            Utils.error(ex.getMessage());
        }finally {
            return value;
        }
    }
}
