/*
 * Builds one shop's full profile from a server JSON object and carries part of it between Android
 * components as a Parcelable. The JSON constructor reads each section (Shop, Wallet, ShopStaff,
 * VAT, RegistrationLicense, Config, IdentityCard, ShopsService, ShopNote) only when it is present,
 * so a missing section leaves that field at its initial empty object or list. Identity-card paths
 * are stored both here and on the nested Shop, and service entries are grouped into one
 * ShopServiceArray per returned list. Only shop, configs, shopServices and vatObj cross a Parcel.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenex.orderprocess.object.Shop;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.VATObj;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RegistrationLicense;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ShopInfo extends BaseObject implements Parcelable {
    public static final String KEY = "shop_infor_model";
    public static final String KEY_ARRAY_SHOP_SERVICE = "shop_service_array_key";

    public String beforeIdCardUrl = "";
    public String afterIdCardUrl = "";
    public Shop shop = new Shop();
    public Staff shopStaff = new Staff();
    public ArrayList<RegistrationLicense> registrationLicenses = new ArrayList<RegistrationLicense>();
    public ShopConfig configs = new ShopConfig();
    public ArrayList<ShopServiceArray> shopServices = new ArrayList<ShopServiceArray>();
    public ArrayList<ShopNote> shopNotes = new ArrayList<ShopNote>();
    public VATObj vatObj = new VATObj();
    public ShopInfo() {
    }
    public long timeCacher = 0L;
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads the four fields in the same order that writeToParcel writes them. Every other field
     * keeps its initializer value, so shopStaff is a fresh Staff and beforeIdCardUrl is "".
     */
    protected ShopInfo(Parcel in) {
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        this.configs = in.readParcelable(ShopConfig.class.getClassLoader());
        this.shopServices = in.createTypedArrayList(ShopServiceArray.CREATOR);
        this.vatObj = in.readParcelable(VATObj.class.getClassLoader());

    }
    public ShopInfo(JSONObject jsonObject) {
        super(jsonObject);


        if (isExistDataByKey("Shop")) {
            final JSONObject shopJsonObject = getJsonObjectFromJsonObj("Shop");
            shop = new Shop(shopJsonObject);
            // Wallet is only looked up inside the Shop branch, so a response with Wallet but no
            // Shop leaves enable_wallet untouched on the default Shop.
            if (isExistDataByKey("Wallet")){
                final JSONObject walletObject = getJsonObjectFromJsonObj("Wallet");
                shop.enable_wallet = getIntFromJsonObj("wallet_enable", walletObject);
            }

        }

        if (isExistDataByKey("ShopStaff")) {
            final JSONObject shopStaffJsonObject = getJsonObjectFromJsonObj("ShopStaff");
            shopStaff = new Staff(shopStaffJsonObject);
        }
        if (isExistDataByKey("VAT")) {
            final JSONObject vatObjects = getJsonObjectFromJsonObj("VAT");
            vatObj = new VATObj(vatObjects);
        }
        if (isExistDataByKey("RegistrationLicense")) {
            // The license section is a single object mapped by Gson, so the list holds at most one
            // entry; a mapping failure is printed and the list stays empty.
            try {
                final JSONObject obj = getJsonObjectFromJsonObj("RegistrationLicense");
                if (obj != null) {
                    final RegistrationLicense registrationLicense = new Gson().fromJson(obj.toString(), RegistrationLicense.class);
                    registrationLicenses.add(registrationLicense);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isExistDataByKey("Config")) {
            configs = new ShopConfig(getJsonObjectFromJsonObj("Config"));
        }

        if (isExistDataByKey("IdentityCard")) {
            final JSONObject idCarObj = getJsonObjectFromJsonObj(jsonObject, "IdentityCard");
            if (idCarObj != null) {
                // Each card side may arrive as an object whose file_path holds the image path, or
                // as a bare value under the same key. When the object lookup yields null, the
                // value is read as a string instead. A missing or JSON-null side keeps its current
                // URL.
                if (idCarObj.has("identity_card_before") && !idCarObj.isNull("identity_card_before")) {
                    final JSONObject beforeIdCardJsonObject = getJsonObjectFromJsonObj(idCarObj, "identity_card_before");
                    if (beforeIdCardJsonObject != null) {
                        beforeIdCardUrl = getStringFromJsonObj("file_path", beforeIdCardJsonObject);
                    } else {
                        beforeIdCardUrl = getStringFromJsonObj("identity_card_before", idCarObj);
                    }
                }

                if (idCarObj.has("identity_card_after") && !idCarObj.isNull("identity_card_after")) {
                    final JSONObject beforeIdCardJsonObject = getJsonObjectFromJsonObj(idCarObj, "identity_card_after");
                    if (beforeIdCardJsonObject != null) {
                        afterIdCardUrl = getStringFromJsonObj("file_path", beforeIdCardJsonObject);
                    } else {
                        afterIdCardUrl = getStringFromJsonObj("identity_card_after", idCarObj);
                    }
                }
            }

            // The Shop section is parsed earlier, so these URLs land on the final Shop object. A
            // new Shop built after this point would drop them.
            if (shop != null) {
                shop.beforeIdCardUrl = beforeIdCardUrl;
                shop.afterIdCardUrl = afterIdCardUrl;
            }
        }



        // return1, return2 and return3 are parsed in separate try blocks, tagged 1, 2 and 3, and
        // appended in that order. A group whose key is missing or fails is skipped, so positions
        // shift: with return2 absent, index 0 holds return1's group and index 1 holds return3's.
        if (isExistDataByKey("ShopsService")) {
            final JSONObject shopServiceObj = getJsonObjectFromJsonObj("ShopsService");
            try {
                final ArrayList<ShopService> shopServiceArr = new ArrayList<ShopService>();
                final JSONArray shopServices = shopServiceObj.getJSONArray("return1");
                for (int i = 0; i < shopServices.length(); i++) {
                    final ShopService shopService = new ShopService(1, shopServices.getJSONObject(i));
                    shopServiceArr.add(shopService);
                }
                this.shopServices.add(new ShopServiceArray(shopServiceArr));

            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                final ArrayList<ShopService> shopServiceArr = new ArrayList<ShopService>();
                final JSONArray shopServices = shopServiceObj.getJSONArray("return2");
                for (int i = 0; i < shopServices.length(); i++) {
                    final ShopService shopService = new ShopService(2, shopServices.getJSONObject(i));
                    shopServiceArr.add(shopService);
                }
                this.shopServices.add(new ShopServiceArray(shopServiceArr));

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                final ArrayList<ShopService> shopServiceArr = new ArrayList<ShopService>();
                final JSONArray shopServices = shopServiceObj.getJSONArray("return3");
                for (int i = 0; i < shopServices.length(); i++) {
                    final ShopService shopService = new ShopService(3, shopServices.getJSONObject(i));
                    shopServiceArr.add(shopService);
                }
                this.shopServices.add(new ShopServiceArray(shopServiceArr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isExistDataByKey("ShopNote")){
            // Any exception here is swallowed silently, and notes parsed before the failing entry
            // stay in shopNotes.
            try {
                final JSONArray node = getJsonArrayFromJsonObj("ShopNote");
                for (int i=0;i<node.length();i++){
                    ShopNote note = new ShopNote(node.getJSONObject(i));
                    shopNotes.add(note);
                }
            } catch (Exception e){ }
        }

    }


    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match ShopInfo(Parcel). A new parcelled field has to be added at the same
        // position in both.
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.configs, flags);
        dest.writeTypedList(this.shopServices);
        dest.writeParcelable(this.vatObj, flags);
    }

    /**
     * The code and " - " come first only when the code is non-empty. Code "A12" with name "Shop X"
     * gives "A12 - Shop X"; an empty code gives "Shop X".
     */
    public String getShopName() {
        return (shop.code + (StringUtils.isEmpty(shop.code) ? "" : " - ") + shop.name);
    }

    /** The shop's name alone, without the code that getShopName puts before it. */
    public String getOnlyShopName() {
        return shop.name;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this object.
     */
    public ArrayList<RegistrationLicense> getRegistrationLicenses() {
        return registrationLicenses;
    }
}
