/*
 * Models a shop account: identity, addresses, payout bank details, and many feature switches and
 * order limits. The JSON constructor hands the object to the base class first, then reads each key
 * through base helpers. The one exception is needChangePass, which is overwritten only when
 * "changed_pass" is present and not null. Only a subset of string fields is copied between Android
 * components as a Parcel: writeToParcel writes them and the Parcel constructor reads them back in
 * the same order.
 */
package com.bradenex.orderprocess.object;

import android.os.Parcel;
import android.os.Parcelable;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Shop extends BaseObject implements Parcelable {

    public static final String KEY = "shop_model";
    /**
     * ID của shop
     */
    public String id = "";

    /**
     * Tên của shop
     */
    public String name = "";

    /**
     * Tên cửa hàng mà shop tự sửa (hồ sơ shop marketplace)
     */
    public String fullname = "";

    /**
     * Email của shop
     */
    public String email = "";

    /**
     * Ngày tạo shop, "yyyy-MM-dd HH:mm:ss"
     */
    public String created = "";

    /**
     * Sdt của shop
     */
    public String tel = "";

    /**
     * Mã định danh của shop
     */
    public String code = "";

    public String order = "";


    /**
     * Địa chỉ của shop
     */
    public String first_address = "";
    public String last_address = "";

    /**
     * ID bưu cục mà shop thuộc về
     */
    public String station_id = "";

    /**
     * ID tỉnh mà shop thuộc về
     */
    public String province_id = "";

    public String service_token = "";

    /**
     * Mật khẩu shop.
     */
    public String password = "";

    public String token = "";

    // thong tin ngan hang
    public String against_bank_name = "";
    public String against_bank_account = "";
    public String against_bank_own = "";
    public String against_bank_brand = "";
    public String against_bank_full_name = "";
    public String against_brand_full_name = "";

    public String payment_period = "";
    public String payment_period_name = "";
    public String payment_amount_money = "";
    public String shop_status_id = "";
    public int receive_sms_cod = 1; //default is 1 - receive noti

    public boolean subcribe_report = false;

    public String marketplace = "";

    /**
     * Default 1 survives when the JSON lacks "changed_pass" or holds null there, because of the
     * guard in the JSON constructor.
     */
    public int needChangePass = 1;

    /**
     * Read from the key "is_pro"; together with marketplace it decides isB2CShop.
     */
    public int isPro = 0;

    public String shop_type = "";

    public String enable_order_v2 = "";
    public String enable_xfast_order = "";
    public String avatar = "";
    public String file_path_avatar = "";
    public String file_path_individual = "";

    public boolean enable_3pl = false;

    /** The app's shop fields: the wallet switch (ShopInfo reads it from the wallet block), the ID card images and the shop's settings. */
    public int enable_wallet = 0;
    public String beforeIdCardUrl = "";
    public String afterIdCardUrl = "";
    public String confirm_password = "";
    public String transport_demands_id = "";
    public String transport_demands_name = "";
    public String categories = "";
    public boolean is_branch_shop = false;
    public int enable_pick_for_shop = 0;
    public int enable_get_session = 0;
    public String enable_return_store_feature = "";
    /** Order settings the account screen stores for order creation. */
    public int enable_custom_pick_geo = 0;
    public int enable_opm = 0;
    public int enable_economy_order = 0;
    public int max_bbs = 0;
    public int limit_bbs = 0;
    public int max_express = 0;
    public int mobile_order_v3 = 0;
    public int force_update_ekyc = 0;
    public boolean is_master_shop = false;
    public int master_shop_type = 0;
    /** The shop's chat profile (share link and QR code) that the account tab copies and shows; JSON key a guess. */
    public ChatInfoObj chatInfoObj;

    public Shop() {
        super();
    }

    /**
     * The expression reduces to: marketplace differs from "ghtk" ignoring case, or isPro equals 1.
     * For example, marketplace "GHTK" with isPro 0 gives false, with isPro 1 gives true, and an
     * empty marketplace gives true.
     */
    public boolean isB2CShop() {
        return !"ghtk".equalsIgnoreCase(marketplace) || ("ghtk".equalsIgnoreCase(marketplace) && isPro == 1);
    }

    /**
     * Khởi tạo Shop Từ JsonObject
     *
     * @param json
     */
    public Shop(JSONObject json) {
        // The base constructor receives json first; the one-argument helpers below take only a
        // key, so they depend on the object handed over here, while the later two-argument calls
        // pass json explicitly.
        super(json);

        id = this.getStringFromJsonObj("id");
        name = this.getStringFromJsonObj("name");
        fullname = this.getStringFromJsonObj("fullname");
        email = this.getStringFromJsonObj("email");
        tel = this.getStringFromJsonObj("tel");
        code = this.getStringFromJsonObj("code");

        order = this.getStringFromJsonObj("order");
        first_address = this.getStringFromJsonObj("first_address");
        last_address = this.getStringFromJsonObj("last_address");

        station_id = this.getStringFromJsonObj("station_id");
        province_id = this.getStringFromJsonObj("province_id");
        service_token = this.getStringFromJsonObj("service_token");
        token = this.getStringFromJsonObj("token");

        against_bank_name = this.getStringFromJsonObj("against_bank_name");
        against_bank_account = this.getStringFromJsonObj("against_bank_account");
        against_bank_own = this.getStringFromJsonObj("against_bank_own");
        against_bank_brand = this.getStringFromJsonObj("against_bank_brand");
        against_bank_full_name = this.getStringFromJsonObj("against_bank_full_name");
        against_brand_full_name = this.getStringFromJsonObj("against_brand_full_name");
        subcribe_report = this.getBooleanFromJsonObj("subcribe_report");
        receive_sms_cod = this.getIntFromJsonObj("receive_sms_cod");
        shop_type = this.getStringFromJsonObj("shop_type");
        token = this.getStringFromJsonObj("token");
        enable_order_v2 = this.getStringFromJsonObj("enable_order_v2");
        enable_xfast_order = this.getStringFromJsonObj("enable_xfast_order");
        avatar = this.getStringFromJsonObj("avatar");
        marketplace = this.getStringFromJsonObj("marketplace");
        isPro = this.getIntFromJsonObj("is_pro");

        shop_status_id = this.getStringFromJSON("shop_status_id", json);
        // needChangePass is replaced only when the key exists and is not JSON null:
        // {"changed_pass":0} gives 0, while a missing key or null keeps the default 1.
        if (json.has("changed_pass") && !json.isNull("changed_pass")) {
            needChangePass = this.getIntFromJsonObj("changed_pass");
        }

        file_path_avatar = this.getStringFromJsonObj("file_path_avatar", json);
        file_path_individual = this.getStringFromJsonObj("file_path_individual", json);
        enable_3pl = this.getBooleanFromJsonObj("enable_3pl", json);
        transport_demands_id = this.getStringFromJsonObj("transport_demands_id", json);
        transport_demands_name = this.getStringFromJsonObj("transport_demands_name", json);
        categories = this.getStringFromJsonObj("categories", json);
        is_branch_shop = this.getBooleanFromJsonObj("is_branch_shop", json);
        enable_pick_for_shop = this.getIntFromJsonObj("enable_pick_for_shop");
        enable_get_session = this.getIntFromJsonObj("enable_get_session");
        enable_return_store_feature = this.getStringFromJsonObj("enable_return_store_feature", json);
        enable_custom_pick_geo = this.getIntFromJsonObj("enable_custom_pick_geo");
        enable_opm = this.getIntFromJsonObj("enable_opm");
        enable_economy_order = this.getIntFromJsonObj("enable_economy_order");
        max_bbs = this.getIntFromJsonObj("max_bbs");
        limit_bbs = this.getIntFromJsonObj("limit_bbs");
        max_express = this.getIntFromJsonObj("max_express");
        mobile_order_v3 = this.getIntFromJsonObj("mobile_order_v3");
        force_update_ekyc = this.getIntFromJsonObj("force_update_ekyc");
        is_master_shop = this.getBooleanFromJsonObj("is_master_shop", json);
        master_shop_type = this.getIntFromJsonObj("master_shop_type");
        // optJSONObject returns null when "chat_info" is absent or not an object, so ChatInfoObj
        // then receives null; chatInfoObj itself is always assigned a new instance by this
        // constructor.
        chatInfoObj = new ChatInfoObj(json.optJSONObject("chat_info"));
    }

    /** A shop of the shop list answer (one entry of its data array). */
    public Shop updateFromShopDTO(JSONObject json) {
        return new Shop(json);
    }


    /**
     * Reads 23 strings in exactly the order writeToParcel writes them, with token at positions 10
     * and 23. Fields outside the parcel (fullname, province_id, marketplace, isPro, the feature
     * switches, chatInfoObj) keep their declared defaults after unparcelling. Such a copy
     * therefore has an empty marketplace, and isB2CShop on it returns true.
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
        token = in.readString();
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
        order = in.readString();
        shop_type = in.readString();
        // This second token read consumes the second token string that writeToParcel emits;
        // removing only one side of the pair would shift every later value.
        token = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild Shop instances and
     * arrays from a Parcel.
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
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the Parcel constructor position by position; a new field has to be
        // written here and read there at the same place.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(email);
        parcel.writeString(tel);
        parcel.writeString(code);
        parcel.writeString(first_address);
        parcel.writeString(last_address);
        parcel.writeString(station_id);
        parcel.writeString(service_token);
        parcel.writeString(token);
        parcel.writeString(password);

        parcel.writeString(against_bank_name);
        parcel.writeString(against_bank_account);
        parcel.writeString(against_bank_own);
        parcel.writeString(against_bank_brand);
        parcel.writeString(against_bank_full_name);
        parcel.writeString(against_brand_full_name);

        parcel.writeString(payment_period);
        parcel.writeString(payment_period_name);
        parcel.writeString(payment_amount_money);
        parcel.writeString(order);
        parcel.writeString(shop_type);
        parcel.writeString(token);
    }
}
