/*
 * Holds the details of a shop account during registration and fills them from a server JSON
 * response. The JSON constructor reads the nested "Shop" object through updateFromShop, then the
 * pick addresses, the first "Config" entry through updateFromConfig, the services, the identity
 * card photo paths, the shop notes and the VAT data, in that order. A JSONException in that
 * sequence is only logged, so the sections after it keep their defaults. The category and
 * transport lists carry selection flags, and the getter methods filter them into lists or id-keyed
 * maps.
 */
package com.bradenex.orderprocess.fragment.registeracc.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.VATObj;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shop extends BaseObject implements Serializable {
    private final static String TAG = "Shop";

    public String id = "";
    public String code = "";
    public String order = "";
    public String name = "";
    public String code_name = "";
    public String tel = "";
    public String email = "";
    public String password = "";
    public String cod_invite_code = "";
    public String shop_token = "";
    public String shop_token_register = "";
    public String station_id = "";
    public String against_bank_name = "";
    public String against_bank_account = "";
    public String against_bank_own = "";
    public String against_bank_brand = "";
    public String against_bank_full_name = "";
    public String against_brand_full_name = "";
    public String payment_period = "";
    public String payment_period_name = "";
    public String payment_amount_money = "";
    public String enable_order_v2 = "";
    public String enable_xfast_order = "";
    public String avatar = "";
    public String file_path_avatar = "";
    public String file_path_individual = "";
    /**
     * Stays 1 unless the server sends receive_sms_cod.
     */
    public int receive_sms_cod = 1;
    /**
     * Gets only the full_address text of each "PickAddress" entry, while real_pick_address below
     * gets the whole entry as a PickAddress, in the same order.
     */
    public ArrayList<String> pick_address = new ArrayList<>();
    public ArrayList<PickAddress> real_pick_address = new ArrayList<>();
    String resultPickAddress = "";
    public String first_address = "";
    public String last_address = "";
    public String street_id = "";
    public String street = "";
    public String ward_id = "";
    public String ward = "";
    public String province_id = "";
    public String province = "";
    public String hamlet_id = "";
    public String hamlet_name = "";
    public String fullname = "";
    public String district_id = "";
    public String district = "";
    public String shop_type = "";
    public boolean isConfirmInfo;
    public boolean subcribe_report = false;
    public String beforeIdCardUrl = "";
    public String afterIdCardUrl = "";
    public boolean needChangePass = false;
    public String marketplace = "";
    public String shop_status_id = "";

    public String shop_id = "";
    public boolean enable_3pl = false;

    public int stepCurrent = 0;
    /**
     * Being transient, this object is skipped by Java serialization and by Gson's default
     * settings, so after a save and reload only shopServicesString still holds the services and
     * getServicesString shows its placeholder.
     */
    public transient JSONObject shopServices;
    public String shopServicesString;


    /**
     * Leaves every field at its initial value, so a Shop built here or by Gson starts from these
     * defaults.
     */
    public Shop() {
        isConfirmInfo = false;
    }

    /**
     * super runs first, then the field initializers further down such as mShopNotes and vatObj,
     * then this body, so those lists already exist when the parsing adds to them.
     */
    public Shop(JSONObject shopObj) {
        super(shopObj);
        try {
            // "Shop" is required here: if it is absent, getJSONObject throws and no other section
            // is read.
            updateFromShop(shopObj.getJSONObject("Shop"));
            if (shopObj.has("PickAddress") && shopObj.get("PickAddress") != null) {
                JSONArray pickAddressJSON = shopObj.getJSONArray("PickAddress");
                for (int l = 0; l < pickAddressJSON.length(); l++) {
                    JSONObject pickAddressItemJSON = pickAddressJSON.getJSONObject(l);
                    pick_address.add(pickAddressItemJSON.getString("full_address"));
                }

            }
            // "Config" is also required, so a response without it skips the services, identity
            // card, notes and VAT sections that follow.
            updateFromConfig(shopObj.getJSONArray("Config"));

            if (shopObj.has("PickAddress") && shopObj.get("PickAddress") != null) {
                JSONArray pickAddressJSON = shopObj.getJSONArray("PickAddress");
                for (int l = 0; l < pickAddressJSON.length(); l++) {
                    JSONObject pickAddressItemJSON = pickAddressJSON.getJSONObject(l);
                    PickAddress pickAddressItem = new PickAddress(pickAddressItemJSON);
                    real_pick_address.add(pickAddressItem);
                }

            }

            if (shopObj.has("ShopsService") && shopObj.get("ShopsService") != null) {
                shopServices = getJsonObjectFromJsonObj("ShopsService", shopObj);
                if (shopServices != null) {
                    shopServicesString = shopServices.toString();
                }
            }

            // Runs after updateFromShop, so when both the top-level "IdentityCard" and the nested
            // "identity_card" are present, these paths replace the nested ones.
            if (shopObj.has("IdentityCard") && shopObj.get("IdentityCard") != null) {
                JSONObject idCardObj = getJsonObjectFromJsonObj("IdentityCard", shopObj);
                if (idCardObj != null) {
                    if (idCardObj.has("identity_card_before") && idCardObj.get("identity_card_before") != null) {
                        JSONObject beforeObj = getJsonObjectFromJsonObj("identity_card_before", idCardObj);
                        if (beforeObj != null) {
                            beforeIdCardUrl = getStringFromJsonObj("file_path", beforeObj);
                        }
                    }

                    if (idCardObj.has("identity_card_after") && idCardObj.get("identity_card_after") != null) {
                        JSONObject afterObj = getJsonObjectFromJsonObj("identity_card_after", idCardObj);
                        if (afterObj != null) {
                            afterIdCardUrl = getStringFromJsonObj("file_path", afterObj);
                        }
                    }
                }
            }

            // Has its own catch, so a bad note entry ends only the note loop (notes already added
            // stay) and VAT is still read.
            if (shopObj.has("ShopNote") && shopObj.get("ShopNote") != null) {
                try {
                    JSONArray dataJSON = getJsonArrayFromJsonObj("ShopNote", shopObj);

                    for (int i = 0; i < dataJSON.length(); i++) {
                        JSONObject item = dataJSON.getJSONObject(i);
                        ShopNote shopNote = new ShopNote(item);
                        mShopNotes.add(shopNote);
                    }

                } catch (Exception ex) {

                }
            }

            // vatObj is replaced only when "VAT" is present; otherwise it keeps the empty VATObj
            // created by its initializer.
            if (shopObj.has("VAT") && shopObj.get("VAT") != null) {
                JSONObject vatJSON = getJsonObjectFromJsonObj("VAT", shopObj);
                vatObj = new VATObj(vatJSON);
            }
        } catch (JSONException e) {
            // Catches only JSONException, which ends the remaining steps at the point of failure.
            Log.e(TAG, e.getMessage());
        }
    }


    public List<ShopNote> mShopNotes = new ArrayList<>();

    public String getShop_token() {
        return shop_token;
    }

    public void setShop_token(String shop_token) {
        this.shop_token = shop_token;
    }

    /**
     * Copies known keys of the shop object onto this instance and returns this instance for
     * chaining. The checked keys are copied only when present, so absent keys keep their old
     * values. A failure anywhere is caught at the end, which leaves every later field unread but
     * keeps the values already set.
     */
    public Shop updateFromShop(JSONObject shopObj) {
        try {
            if (shopObj.has("id") && shopObj.get("id") != null)
                this.id = shopObj.getString("id");
            if (shopObj.has("code") && shopObj.get("code") != null)
                this.code = shopObj.getString("code");
            if (shopObj.has("order") && shopObj.get("order") != null)
                this.order = shopObj.getString("order");
            if (shopObj.has("name") && shopObj.get("name") != null)
                this.name = shopObj.getString("name");
            if (shopObj.has("station_id") && shopObj.get("station_id") != null)
                this.station_id = shopObj.getString("station_id");

            if (shopObj.has("code_name") && shopObj.get("code_name") != null)
                this.code_name = shopObj.getString("code_name");
            if (shopObj.has("tel") && shopObj.get("tel") != null)
                this.tel = shopObj.getString("tel");
            if (shopObj.has("against_bank_name") && shopObj.get("against_bank_name") != null)
                against_bank_name = shopObj.getString("against_bank_name");
            if (shopObj.has("against_bank_account") && shopObj.get("against_bank_account") != null)
                against_bank_account = shopObj.getString("against_bank_account");
            if (shopObj.has("against_bank_own") && shopObj.get("against_bank_own") != null)
                against_bank_own = shopObj.getString("against_bank_own");
            if (shopObj.has("against_bank_brand") && shopObj.get("against_bank_brand") != null)
                against_bank_brand = shopObj.getString("against_bank_brand");
            if (shopObj.has("against_bank_full_name") && shopObj.get("against_bank_full_name") != null)
                against_bank_full_name = shopObj.getString("against_bank_full_name");
            if (shopObj.has("against_brand_full_name") && shopObj.get("against_brand_full_name") != null)
                against_brand_full_name = shopObj.getString("against_brand_full_name");
            if (shopObj.has("email") && shopObj.get("email") != null)
                this.email = shopObj.getString("email");
            if (shopObj.has("password") && shopObj.get("password") != null)
                this.password = shopObj.getString("password");
            if (shopObj.has("shop_type") && shopObj.get("shop_type") != null)
                this.shop_type = shopObj.getString("shop_type");

            // getInt throws on a non-numeric value, and that jumps to the outer catch, so
            // shop_status_id and everything below are then not updated.
            if (shopObj.has("receive_sms_cod") && shopObj.get("receive_sms_cod") != null)
                this.receive_sms_cod = shopObj.getInt("receive_sms_cod");

            if (shopObj.has("shop_status_id") && shopObj.get("shop_status_id") != null)
                this.shop_status_id = shopObj.getString("shop_status_id");

            // isNull also skips an explicit JSON null, so the boolean keeps its previous value in
            // that case.
            if (shopObj.has("subcribe_report") && !shopObj.isNull("subcribe_report")) {
                this.subcribe_report = shopObj.getBoolean("subcribe_report");
            }
            // From here on, assignments run without a presence check, so each field takes whatever
            // the BaseObject helper yields for the key, whether or not the key exists.
            this.shop_id = getStringFromJsonObj("shop_id", shopObj);
            this.province_id = getStringFromJsonObj("province_id", shopObj);
            this.district_id = getStringFromJsonObj("district_id", shopObj);
            this.ward_id = getStringFromJsonObj("ward_id", shopObj);
            this.street_id = getStringFromJsonObj("street_id", shopObj);
            this.province = getStringFromJsonObj("province", shopObj);
            this.district = getStringFromJsonObj("district", shopObj);
            this.ward = getStringFromJsonObj("ward", shopObj);
            this.street = getStringFromJsonObj("street", shopObj);
            this.first_address = getStringFromJsonObj("first_address", shopObj);
            this.last_address = getStringFromJsonObj("last_address", shopObj);
            // The registration token is read from the "cipher" key.
            this.shop_token_register = getStringFromJsonObj("cipher", shopObj);
            this.enable_order_v2 = getStringFromJsonObj("enable_order_v2", shopObj);
            this.enable_xfast_order = getStringFromJsonObj("enable_xfast_order", shopObj);
            this.avatar = getStringFromJsonObj("avatar", shopObj);
            this.file_path_avatar = getStringFromJsonObj("file_path_avatar", shopObj);
            this.file_path_individual = getStringFromJsonObj("file_path_individual", shopObj);

            this.enable_3pl = getBooleanFromJsonObj("enable_3pl", shopObj);

            // Each key/value pair becomes a category marked as selected and is appended. Calling
            // this method again adds further entries instead of replacing the list.
            if (shopObj.has("categories")) {
                JSONObject itemJSON = getJsonObjectFromJsonObj("categories");
                Iterator<String> iterator = itemJSON.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = getStringFromJsonObj(key, itemJSON);
                    categoriesObjs.add(new CategoriesObj(key, value, true));
                }
            }

            // The transport value is a single object, so at most one entry is added per call, also
            // marked as selected.
            if (shopObj.has("transport")) {
                JSONObject itemJSON = getJsonObjectFromJsonObj("transport");
                CategoriesObj transportObj = new CategoriesObj(getStringFromJsonObj("id", itemJSON),
                        getStringFromJsonObj("name", itemJSON), true);
                categoriesObjsTransport.add(transportObj);
            }

            if (shopObj.has("identity_card") && shopObj.get("identity_card") != null) {
                JSONObject idCardObj = getJsonObjectFromJsonObj("identity_card", shopObj);
                if (idCardObj != null) {
                    if (idCardObj.has("identity_card_before") && idCardObj.get("identity_card_before") != null) {
                        JSONObject beforeObj = getJsonObjectFromJsonObj("identity_card_before", idCardObj);
                        if (beforeObj != null) {
                            beforeIdCardUrl = getStringFromJsonObj("file_path", beforeObj);
                        }
                    }

                    if (idCardObj.has("identity_card_after") && idCardObj.get("identity_card_after") != null) {
                        JSONObject afterObj = getJsonObjectFromJsonObj("identity_card_after", idCardObj);
                        if (afterObj != null) {
                            afterIdCardUrl = getStringFromJsonObj("file_path", afterObj);
                        }
                    }
                }
            }

            if (shopObj.has("marketplace") && !shopObj.isNull("marketplace")) {
                this.marketplace = shopObj.getString("marketplace");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Uses only the first element of the array: an empty array changes nothing, and extra elements
     * are ignored. Any error is swallowed, so values set before it stay.
     */
    public void updateFromConfig(JSONArray configObj) {
        if (configObj.length() > 0) {
            try {
                JSONObject itemJSON = configObj.getJSONObject(0);
                if (itemJSON.has("value") && itemJSON.get("value") != null) {
                    payment_period = itemJSON.getString("value");// chu ky doi SOAT
                }

                if (itemJSON.has("name") && itemJSON.get("name") != null) {
                    payment_period_name = itemJSON.getString("name");
                }

                if (itemJSON.has("condition") && itemJSON.get("condition") != null) {
                    payment_amount_money = itemJSON.getString("condition");// So tien doi soat
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Builds one line "group_name: desc" per services key from the first entry of that key's
     * array, then colors each group name. Example: keys a -> [{group_name:"Pay", desc:"Weekly"}]
     * and b -> [] give "Pay: Weekly\n", because the newline is added before key b's entry is
     * examined. When nothing is appended, the fixed placeholder text is returned.
     */
    public Spannable getServicesString() {
        String result = "";
        Spannable text = new SpannableString("");
        try {
            if (shopServices != null) {
                Iterator iterator = shopServices.keys();
                while (iterator.hasNext()) {
                    // A newline is added before every key after text has been produced, even if
                    // that key's array later turns out to be empty.
                    if (result != "") {
                        result += "\n";
                    }
                    String key = (String) iterator.next();
                    JSONArray values = shopServices.getJSONArray(key);
                    if (values.length() > 0) {
                        JSONObject objService = values.getJSONObject(0);
                        result += objService.getString("group_name") + ": " + objService.getString("desc");
                    }
                }
                SpannableString str = new SpannableString(result);
                text = str;
                // The second pass walks the keys again and passes the accumulated Spannable back
                // into Utils.changeColorOfString each time, so the coloring of every group name
                // builds on the previous one.
                Iterator iteratorGet = shopServices.keys();
                while (iteratorGet.hasNext()) {
                    String key = (String) iteratorGet.next();
                    JSONArray values = shopServices.getJSONArray(key);
                    if (values.length() > 0) {
                        JSONObject objService = values.getJSONObject(0);
                        text = Utils.changeColorOfString(result, objService.getString("group_name"), text, Color.parseColor("#333333"));
                    }
                }
            }
        } catch (Exception ex) {
            // On failure, returns the text built so far, which may be colored for only some of the
            // group names, or the placeholder if no line was produced yet.
            return result.equals("") ? new SpannableString("Chưa chọn thông tin đối soát") : text;
        } catch (Throwable t) {
            return result.equals("") ? new SpannableString("Chưa chọn thông tin đối soát") : text;
        }
        return result.equals("") ? new SpannableString("Chưa chọn thông tin đối soát") : text;
    }


    /**
     * Filled by updateFromShop with every entry selected; the getters below return only the
     * entries whose flag is still set.
     */
    public List<CategoriesObj> categoriesObjs = new ArrayList<>();
    public List<CategoriesObj> categoriesObjsTransport = new ArrayList<>();
    public VATObj vatObj = new VATObj();

    public List<CategoriesObj> getListCategoriesObjsSelected() {
        List<CategoriesObj> result = new ArrayList<>();
        for (CategoriesObj catItem : categoriesObjs) {
            if (catItem.isSelected()) {
                result.add(catItem);
            }
        }

        return result;
    }

    public List<CategoriesObj> getListCategoriesObjsTransportSelect() {
        List<CategoriesObj> result = new ArrayList<>();
        for (CategoriesObj catItem : categoriesObjsTransport) {
            if (catItem.isSelected()) {
                result.add(catItem);
            }
        }

        return result;
    }

    /**
     * Keyed by getId, so two selected categories with the same id leave only the later one in the
     * map.
     */
    public HashMap<String, CategoriesObj> getKMListCategoriesObjsSelected() {
        HashMap<String, CategoriesObj> result = new HashMap<>();
        for (CategoriesObj catItem : categoriesObjs) {
            if (catItem.isSelected()) {
                result.put(catItem.getId(), catItem);
            }
        }

        return result;
    }

    public HashMap<String, CategoriesObj> getKMListCategoriesObjsTransportSelect() {
        HashMap<String, CategoriesObj> result = new HashMap<>();
        for (CategoriesObj catItem : categoriesObjsTransport) {
            if (catItem.isSelected()) {
                result.put(catItem.getId(), catItem);
            }
        }

        return result;
    }


}
