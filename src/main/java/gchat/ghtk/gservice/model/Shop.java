/*
 * Models a shop account parsed from a server JSON object and turns its bank, pick-address and
 * service data into display text. The JSON constructor first reads top-level fields. It then hands
 * the nested Shop object to updateFromShop and the Config array to updateFromConfig, and fills
 * pick addresses, services, identity-card paths, notes and VAT from their own keys. The service
 * map is kept twice, as a transient JSONObject and as its string form, so it can be rebuilt after
 * Java serialization. The text builders produce labelled lines, and the Spannable methods pass
 * those labels through Utils.changeColorOfString.
 */
package gchat.ghtk.gservice.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import gchat.ghtk.gservice.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shop extends BaseObject implements Serializable {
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
    public String against_bank_name = "";
    public String against_bank_account = "";
    public String against_bank_own = "";
    public String against_bank_brand = "";
    public String against_bank_full_name = "";
    public String against_brand_full_name = "";
    public String payment_period = "";
    public String payment_period_name = "";
    public String payment_amount_money = "";
    /**
     * Defaults to 1, but the JSON constructor overwrites it with whatever getIntFromJsonObj
     * returns for receive_sms_cod, and updateFromShop may overwrite it again from the nested Shop
     * object.
     */
    public int receive_sms_cod = 1;
    /**
     * Holds plain full_address strings from the PickAddress array, while real_pick_address holds
     * the same entries parsed into PickAddress objects; only real_pick_address feeds
     * getPickAddressInfo.
     */
    public ArrayList<String> pick_address = new ArrayList<>();
    public ArrayList<PickAddress> real_pick_address = new ArrayList<>();
    /**
     * Holds the text last built by getPickAddressInfo, which resets it to empty at the start of
     * each call so it never accumulates across calls.
     */
    String resultPickAddress = "";
    public String first_address = "";
    public String last_address = "";
    public String street_id = "";
    public String street = "";
    public String ward_id = "";
    public String ward = "";
    public String province_id = "";
    public String province = "";
    public String fullname = "";
    public String district_id = "";
    public String district = "";
    public boolean isConfirmInfo             = false;
    public ArrayList<Integer> categoryListSeleted = new ArrayList<>();
    public String beforeIdCardUrl;
    public String afterIdCardUrl;
    public boolean subcribe_report = false;
    public boolean needChangePass = false;
    public String marketplace = "";
    public List<ShopNote> mShopNotes = new ArrayList<>();
    /**
     * Stays an empty VATObj unless the JSON carries a VAT key.
     */
    public VATObj vatObj = new VATObj();

    private static final String TAG = "Shop";

    /**
     * Returns a separate JSONObject made by reparsing the text of shopServices, so changes to it
     * don't reach this shop. It gives null when shopServices is null or reparsing throws, and
     * unlike getServicesString it does not rebuild from shopServicesString.
     */
    public JSONObject getServicesJson() {
        try {
            if (shopServices != null) {
                JSONObject json = new JSONObject(shopServices.toString());
                return json;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Being transient, this is null after Java deserialization; shopServicesString keeps the same
     * data as text, and getServicesString reparses it in that case.
     */
    public transient JSONObject shopServices;
    public String shopServicesString;

    public String getShop_token() {
        return shop_token;
    }

    public void setShop_token(String shop_token) {
        this.shop_token = shop_token;
    }

    /**
     * The top-level reads happen first, so any of these keys that also appear in the nested Shop
     * object are overwritten by updateFromShop. Inside the try, getJSONObject and getJSONArray
     * throw when their key is missing, which jumps to the catch and skips every later section.
     */
    public Shop(JSONObject json) {
        super(json);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        email = getStringFromJsonObj("email");
        tel = getStringFromJsonObj("tel");
        code = getStringFromJsonObj("code");
        first_address = getStringFromJsonObj("first_address");
        last_address = getStringFromJsonObj("last_address");
        against_bank_name = getStringFromJsonObj("against_bank_name");
        against_bank_account = getStringFromJsonObj("against_bank_account");
        against_bank_own = getStringFromJsonObj("against_bank_own");
        against_bank_brand = getStringFromJsonObj("against_bank_brand");
        against_bank_full_name = getStringFromJsonObj("against_bank_full_name");
        against_brand_full_name = getStringFromJsonObj("against_brand_full_name");
        subcribe_report = getBooleanFromJsonObj("subcribe_report");
        receive_sms_cod = getIntFromJsonObj("receive_sms_cod");
        province_id = getStringFromJsonObj("province_id");

        try {
            // A missing Shop object throws here, so no pick address, config, service, identity
            // card, note or VAT data is read.
            updateFromShop(json.getJSONObject("Shop"));

            if (json.has("PickAddress") && json.get("PickAddress") != null) {
                JSONArray arrPickAddress = json.getJSONArray("PickAddress");
                for (int i = 0; i < arrPickAddress.length(); i++) {
                    JSONObject pickAddressJSon = arrPickAddress.getJSONObject(i);
                    pick_address.add(pickAddressJSon.getString("full_address"));
                }
            }


            // This runs between the two PickAddress loops. If Config is missing, the throw leaves
            // pick_address filled but real_pick_address empty, so getPickAddressInfo returns an
            // empty string.
            updateFromConfig(json.getJSONArray("Config"));

            if (json.has("PickAddress") && json.get("PickAddress") != null) {
                JSONArray arrPickAddress = json.getJSONArray("PickAddress");
                for (int i = 0; i < arrPickAddress.length(); i++) {
                    JSONObject pickAddressJSon = arrPickAddress.getJSONObject(i);
                    real_pick_address.add(new PickAddress(pickAddressJSon));
                }
            }

            // The text copy is what survives serialization, since shopServices is transient.
            if (json.has("ShopsService") && json.get("ShopsService") != null) {
                shopServices = getJsonObjectFromJsonObj("ShopsService", json);
                if (shopServices != null)
                    shopServicesString = shopServices.toString();
            }

            // Each side of the card is optional; a missing side leaves its URL field null, because
            // these two fields have no default.
            if (json.has("IdentityCard") && json.get("IdentityCard") != null) {
                JSONObject nIdentityCard = getJsonObjectFromJsonObj("IdentityCard", json);
                if (nIdentityCard != null) {

                    if (nIdentityCard.has("identity_card_before") && nIdentityCard.get("identity_card_before") != null) {
                        JSONObject identityCardBefore = getJsonObjectFromJsonObj("identity_card_before", nIdentityCard);
                        if (identityCardBefore != null)
                            beforeIdCardUrl = getStringFromJsonObj("file_path", identityCardBefore);
                    }
                    if (nIdentityCard.has("identity_card_after") && nIdentityCard.get("identity_card_after") != null) {
                        JSONObject identityCardAfter = getJsonObjectFromJsonObj("identity_card_after", nIdentityCard);
                        if (identityCardAfter != null)
                            afterIdCardUrl = getStringFromJsonObj("file_path", identityCardAfter);
                    }
                }

            }

            // Its own try means a bad note stops only the note loop: notes already added stay, and
            // VAT parsing still runs.
            if (json.has("ShopNote") && json.get("ShopNote") != null) {
                try {
                    JSONArray shopNoteArry = getJsonArrayFromJsonObj("ShopNote", json);
                    for (int i = 0; i < shopNoteArry.length(); i++) {
                        ShopNote mShopNote = new ShopNote(shopNoteArry.getJSONObject(i));
                        mShopNotes.add(mShopNote);
                    }
                } catch (Exception e) {

                }
            }
            if (json.has("VAT") && json.get("VAT") != null) {
                JSONObject vatJson = getJsonObjectFromJsonObj("VAT", json);
                vatObj = new VATObj(vatJson);

            }

        } catch (JSONException e) {
            // Only JSONException is caught, so any other runtime exception from the steps above
            // propagates out of the constructor.
            Log.e(TAG, e.getMessage());
        }

    }

    public Shop() {
    }

    /**
     * Overwrites only the fields whose key is present, leaves the rest unchanged, and returns this
     * so calls can be chained. The first failing read ends the method; for example, getInt on a
     * non-numeric receive_sms_cod means subcribe_report and marketplace are not applied.
     */
    public Shop updateFromShop(JSONObject json) {
        try {
            if (json.has("id") && json.get("id") != null)
                id = json.getString("id");

            if (json.has("code") && json.get("code") != null)
                code = json.getString("code");

            if (json.has("order") && json.get("order") != null)
                order = json.getString("order");

            if (json.has("name") && json.get("name") != null)
                name = json.getString("name");

            if (json.has("code_name") && json.get("code_name") != null)
                code_name = json.getString("code_name");

            if (json.has("tel") && json.get("tel") != null)
                tel = json.getString("tel");

            if (json.has("against_bank_name") && json.get("against_bank_name") != null)
                against_bank_name = json.getString("against_bank_name");
            if (json.has("against_bank_account") && json.get("against_bank_account") != null)
                against_bank_account = json.getString("against_bank_account");
            if (json.has("against_bank_own") && json.get("against_bank_own") != null)
                against_bank_own = json.getString("against_bank_own");
            if (json.has("against_bank_brand") && json.get("against_bank_brand") != null)
                against_bank_brand = json.getString("against_bank_brand");
            if (json.has("against_bank_full_name") && json.get("against_bank_full_name") != null)
                against_bank_full_name = json.getString("against_bank_full_name");
            if (json.has("against_brand_full_name") && json.get("against_brand_full_name") != null)
                against_brand_full_name = json.getString("against_brand_full_name");
            if (json.has("email") && json.get("email") != null)
                email = json.getString("email");
            if (json.has("password") && json.get("password") != null)
                password = json.getString("password");

            if (json.has("receive_sms_cod") && json.get("receive_sms_cod") != null)
                receive_sms_cod = json.getInt("receive_sms_cod");
            // These last two checks use isNull, so an explicit JSON null is skipped rather than
            // read.
            if (json.has("subcribe_report") && !json.isNull("subcribe_report"))
                subcribe_report = json.getBoolean("subcribe_report");
            if (json.has("marketplace") && !json.isNull("marketplace"))
                marketplace = json.getString("marketplace");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return this;
    }

    /**
     * Reads only the first element of the array. An empty array leaves payment_period,
     * payment_period_name and payment_amount_money unchanged, and a failed read leaves unchanged
     * whichever of them were not yet assigned.
     */
    public void updateFromConfig(JSONArray configsArr) {
        if (configsArr.length() > 0) {
            try {
                JSONObject cfObj = configsArr.getJSONObject(0);
                if (cfObj.has("value") && cfObj.get("value") != null)
                    payment_period = cfObj.getString("value");
                if (cfObj.has("name") && cfObj.get("name") != null)
                    payment_period_name = cfObj.getString("name");
                if (cfObj.has("condition") && cfObj.get("condition") != null)
                    payment_amount_money = cfObj.getString("condition");
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds four newline-separated lines, each starting with a label that getBankSpannable
     * colors. An empty field is replaced by a placeholder, so every line has a value.
     */
    public String getBankInfo() {
        return "Chủ TK: " + (against_bank_own.equals("") ? "Chưa có" : against_bank_own) + "\n" +
                "Số TK: " + ((!against_bank_account.equals("")) ? against_bank_account : "Chưa có")
                + "\n" + "Tên NH: " + (against_bank_full_name.equals("") ? "Chưa có tên ngân hàng" : against_bank_full_name)
                + "\n" + "Chi nhánh: " + (against_brand_full_name.equals("") ? "Chưa có chi nhánh" : against_brand_full_name);
    }

    /**
     * Numbers warehouses from 1 and separates blocks with one blank line, with none after the
     * last. Two addresses give a block starting Kho số: 1, an empty line, then a block starting
     * Kho số: 2. An empty list yields an empty string.
     */
    public String getPickAddressInfo() {
        resultPickAddress = "";
        for (int i = 0; i < real_pick_address.size(); i++) {
            resultPickAddress += "Kho số: " + (i + 1) + "\n" + "Tên kho: "
                    + real_pick_address.get(i).fullname + "\n" + "SĐT: " +
                    real_pick_address.get(i).tel + "\n" + "Địa chỉ: " + real_pick_address.get(i).full_address;
            if (i < real_pick_address.size() - 1)
                resultPickAddress += "\n" + "\n";
        }

        return resultPickAddress;
    }

    /**
     * Builds one line per service key whose array is not empty, from the first element's
     * group_name and desc, then makes a second pass over each group_name. The result is decided in
     * finally, so whenever no text was built, including after an exception, the placeholder is
     * returned.
     */
    public Spannable getServicesString() {
        Spannable smsCategories = new SpannableString("");
        String iCategoryString = "";
        try {

            // Rebuilds the transient map after deserialization, and the rebuilt object is kept for
            // later calls.
            if (shopServices == null && shopServicesString != null)
                shopServices = new JSONObject(shopServicesString);
            if (shopServices != null) {
                Iterator<String> iter = shopServices.keys();
                while (iter.hasNext()) {
                    if (iCategoryString != "")
                        iCategoryString = iCategoryString + "\n";
                    String key = iter.next();
                    JSONArray array = shopServices.getJSONArray(key);
                    if (array.length() > 0) {
                        JSONObject obj = array.getJSONObject(0);
                        iCategoryString = iCategoryString + obj.getString("group_name") + ": " + obj.getString("desc");
                    }

                }
                smsCategories = new SpannableString(iCategoryString);
                // Coloring starts only once the text is complete, because each changeColorOfString
                // call is given the full iCategoryString to search.
                Iterator<String> iterOreder = shopServices.keys();
                while (iterOreder.hasNext()) {
                    String key = iterOreder.next();
                    JSONArray array = shopServices.getJSONArray(key);
                    if (array.length() > 0) {
                        JSONObject obj = array.getJSONObject(0);
                        smsCategories = Utils.changeColorOfString(iCategoryString, obj.getString("group_name"), smsCategories, Color.parseColor("#333333"));

                    }
                }

            }
        } catch (Exception e) {

        } finally {
            if (iCategoryString.equals("")) {
                return new SpannableString("Chưa chọn thông tin đối soát");
            } else {
                return smsCategories;
            }
        }

    }

    /**
     * Each changeColorOfString call receives the spannable returned by the previous one, so the
     * four label passes apply in turn to a single spannable built from one snapshot of the address
     * text.
     */
    public Spannable getPickAddressSpannable() {
        String mPickAddress = getPickAddressInfo();
        Spannable interestSpan = new SpannableString(mPickAddress);

        interestSpan = Utils.changeColorOfString(mPickAddress, "Kho số:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mPickAddress, "Tên kho:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mPickAddress, "SĐT:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mPickAddress, "Địa chỉ:", interestSpan, Color.parseColor("#333333"));

        return interestSpan;
    }

    /**
     * Works like getPickAddressSpannable, using the four label prefixes that getBankInfo writes.
     */
    public Spannable getBankSpannable() {
        String mBankInfo = getBankInfo();
        Spannable interestSpan = new SpannableString(mBankInfo);

        interestSpan = Utils.changeColorOfString(mBankInfo, "Chủ TK:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mBankInfo, "Số TK:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mBankInfo, "Tên NH:", interestSpan, Color.parseColor("#333333"));
        interestSpan = Utils.changeColorOfString(mBankInfo, "Chi nhánh:", interestSpan, Color.parseColor("#333333"));

        return interestSpan;
    }

    /**
     * Wraps the result of toString without any styling.
     */
    public SpannableString toSpannableString() {
        SpannableString spannableString = new SpannableString(this.toString());

        return spannableString;
    }

}
