/*
 * Keeps the current shop's flags, limits, cached configs, notes and export choices in one private
 * SharedPreferences file, so screens can read them without a network call. Simple values go
 * through the putInt, putBoolean and putString helpers. Objects are stored as Gson JSON through
 * saveValueToKey and mostly read back through readJson or readStringList, which turn a missing key
 * or unreadable JSON into null or an empty list. Integer flags count as on only when stored as 1,
 * which isOne checks. Some accessors take a caller's Context and others use the application
 * context; both open the same named file, so they see the same values.
 */
package com.bradenex.orderprocess.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOption;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;
import com.bradenex.orderprocess.fragment.ExportExcel.model.ServiceType;
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeModel;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.orderprocess.object.ShopConfig;
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefOrder {

    /**
     * Every key below lives in this one file, so logoutAppShop's clear removes all of them at
     * once.
     */
    private static final String SHOP_SHARED_PREFERENCES = "com.bradenex.orderprocess.common.shopconfig";
    private static final String KEY_SHOP_CODE = "shop_code";
    /**
     * Holds the notes of every shop as a single JSON array; readers filter it by shop_id.
     */
    private static final String KEY_SHOP_NOTE = "shop_note";
    private static final String KEY_SHOP_INFO = "KEY_SHOP_INFO";
    /**
     * Stored as an int: only 1 reads as active, and any other value reads as inactive.
     */
    private static final String KEY_ACTIVE_BBC = "KEY_ACTIVE_BBC";
    private static final String KEY_INSURANCE_CONFIG = "KEY_INSURANCE_CONFIG";
    private static final String KEY_PACKAGE_POLICES_CONFIG = "KEY_PACKAGE_POLICES_CONFIG";
    private static final String KEY_SCENARIO_DRAFT = "KEY_SCENARIO_DRAFT";
    private static final String KEY_DRAFT_ORDER_MS = "KEY_DRAFT_ORDER_MS";
    /** The active shop's id, which the main screen sets when it opens an account. */
    public static String userId = "";

    /**
     * MODE_PRIVATE limits the file to this app. Because the name is fixed, any Context of the app
     * reaches the same data.
     */
    private static SharedPreferences getSharePref(Context context) {
        return context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Save notes of shop
     */
    public static void saveShopNotes(Context context, List<ShopNote> notes) {
        try {
            // Notes for all shops sit under one key, so saving keeps other shops' notes and
            // replaces only the current shop's.
            String curShopId = SharedPrefGChat.getUserGChatObj() == null ? null
                    : SharedPrefGChat.getUserGChatObj().getmShopID();
            List<ShopNote> allNotes = new ArrayList<>();
            try {
                // The "[]" default lets the first save start from an empty list. If the stored
                // text cannot be parsed, allNotes stays empty and only the given notes are
                // written.
                String json = getSharePref(context).getString(KEY_SHOP_NOTE, "[]");
                // The anonymous TypeToken subclass carries the generic List<ShopNote> type, which
                // a plain class literal cannot express.
                Type type = new TypeToken<List<ShopNote>>() {
                }.getType();
                List<ShopNote> stored = new Gson().fromJson(json, type);
                if (stored != null) {
                    for (ShopNote n : stored) {
                        // Null entries are dropped. With no logged-in user, curShopId is null and
                        // every stored note is kept, with the given notes added after them.
                        if (n != null && (curShopId == null || !curShopId.equals(n.shop_id))) {
                            allNotes.add(n);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null list removes the current shop's notes, while every other shop's notes are
            // still written back.
            if (notes != null) {
                allNotes.addAll(notes);
            }
            String valueString = new Gson().toJson(allNotes);
            saveValueToKey(context, KEY_SHOP_NOTE, valueString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveShopCode(Context context, String shopCode) {
        try {
            saveValueToKey(context, KEY_SHOP_CODE, shopCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" before any save, and after resetUserUpdateData or logoutAppShop.
     */
    public static String getShopCode(Context context) {
        SharedPreferences sharePref = getSharePref(context);
        return sharePref.getString(KEY_SHOP_CODE, "");
    }

    /**
     * The value is written through the application context. The passed context only gates the
     * call, which returns early when it is null.
     */
    public static void saveEnableActiveBBC(int value, Context context) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences pref = getSharePref(GchatApplicationContext.getInstance().getApplicationContext());

            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(KEY_ACTIVE_BBC, value);
            // commit writes synchronously and blocks the caller until the value is on disk, so a
            // read straight after sees it.
            editor.commit(); // applies changes

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isActiveBBC(Context context) {
        SharedPreferences sharePref = getSharePref(context);
        int activeBBC = sharePref.getInt(KEY_ACTIVE_BBC, 0);
        return activeBBC == 1 ? true : false;
    }

    /**
     * Get all exist notes of shop
     */
    public static List<ShopNote> getAllShopNotes(Context ctx) {
        // With no user there is no shop id to match, so an empty list is returned instead of every
        // shop's notes.
        if (SharedPrefGChat.getUserGChatObj() == null) {
            return new ArrayList<>();
        }
        String curShopId = SharedPrefGChat.getUserGChatObj().getmShopID();
        List<ShopNote> shopNotes = new ArrayList<>();
        try {
            String json = getSharePref(ctx).getString(KEY_SHOP_NOTE, "[]");
            Type type = new TypeToken<List<ShopNote>>() {
            }.getType();
            List<ShopNote> _shopNotes = new Gson().fromJson(json, type);
            // Entries with another shop_id are skipped. Any exception in this block, such as one
            // from unreadable JSON, throws away the partial list and returns an empty one.
            for (ShopNote n : _shopNotes) {
                if (curShopId.equals(n.shop_id)) {
                    shopNotes.add(n);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            shopNotes = new ArrayList<>();
        }
        return shopNotes;
    }

    /**
     * The insurance section of the shop config, kept as JSON; null until one is saved or when the
     * stored text no longer parses.
     */
    public static void saveInsuranceConfig(Context context, InsuranceResponse insurance) {
        // A null insurance is stored as the JSON text null, which reads back as null.
        saveValueToKey(context, KEY_INSURANCE_CONFIG, new Gson().toJson(insurance));
    }

    public static InsuranceResponse getInsuranceConfig(Context context) {
        return readJson(context, KEY_INSURANCE_CONFIG, InsuranceResponse.class);
    }

    /**
     * The shop's package policy config (tags, pick session, ...) as the config API returned it;
     * null until one is saved.
     */
    public static void savePackagePolicesConfig(Context context, ShopConfigPolicyResponse config) {
        saveValueToKey(context, KEY_PACKAGE_POLICES_CONFIG, new Gson().toJson(config));
    }

    public static ShopConfigPolicyResponse getPackagePolicesConfig(Context context) {
        return readJson(context, KEY_PACKAGE_POLICES_CONFIG, ShopConfigPolicyResponse.class);
    }

    /**
     * The draft order a campaign or sales script fills new orders from; null until one is saved.
     */
    public static PackageItemMoshop getScenarioDraft(Context context) {
        return readJson(context, KEY_SCENARIO_DRAFT, PackageItemMoshop.class);
    }

    public static void saveScenarioDraft(PackageItemMoshop draft, Context context) {
        saveValueToKey(context, KEY_SCENARIO_DRAFT, new Gson().toJson(draft));
    }

    /** Keeps the v3 create screen's unsent orders and pick addresses (MoShop) for the next visit. */
    public static void saveDraftOrderMS(Context context, PackageDraftModel draft) {
        saveValueToKey(context, KEY_DRAFT_ORDER_MS, new Gson().toJson(draft));
    }

    /**
     * A missing key returns null without parsing, and any parse failure also returns null, so
     * every caller of this helper must handle null.
     */
    private static <T> T readJson(Context context, String key, Class<T> type) {
        try {
            String json = getSharePref(context).getString(key, null);
            return json == null ? null : new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Save key & value with SharedPreferences
     */
    private static void saveValueToKey(Context context, String key, String data) {
        try {
            // This checks the application context, not the passed one; when it is null, nothing is
            // saved and no error is raised. A null passed context fails inside getSharePref and
            // ends in the catch, so that save is also dropped silently.
            if (GchatApplicationContext.getInstance().getApplicationContext() == null) {
                return;
            }
            SharedPreferences mSharePref = getSharePref(context);

            SharedPreferences.Editor editor = mSharePref.edit();
            editor.putString(key, data);
            editor.commit(); // applies changes
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shop flags and limits that the shop-info and config calls save and the order screens read.
    private static final String KEY_SHOP_OBJECT = "KEY_SHOP_OBJECT";
    private static final String KEY_TYPE_SHOP = "KEY_TYPE_SHOP";
    private static final String KEY_TYPE_MARKET_PLACE = "KEY_TYPE_MARKET_PLACE";
    private static final String KEY_SHOP_BRANCH = "KEY_SHOP_BRANCH";
    private static final String KEY_EZ_SHOP = "KEY_EZ_SHOP";
    private static final String KEY_CLIENT_ID = "KEY_CLIENT_ID";
    private static final String KEY_ACTIVE_OPM = "KEY_ACTIVE_OPM";
    private static final String KEY_ACTIVE_ECO = "KEY_ACTIVE_ECO";
    private static final String KEY_ACTIVE_MULTY_ORDER = "KEY_ACTIVE_MULTY_ORDER";
    private static final String KEY_ACTIVE_DELAY_WORK_SHIFT = "KEY_ACTIVE_DELAY_WORK_SHIFT";
    private static final String KEY_ACTIVE_PACKAGE_POLICY = "KEY_ACTIVE_PACKAGE_POLICY";
    private static final String KEY_ACTIVE_POLICY_V3 = "KEY_ACTIVE_POLICY_V3";
    private static final String KEY_ACTIVE_LAY_HANG_VE_SHOP = "KEY_ACTIVE_LAY_HANG_VE_SHOP";
    private static final String KEY_PICK_SESSION = "KEY_PICK_SESSION";
    private static final String KEY_ENABLE_ORDER_V3 = "KEY_ENABLE_ORDER_V3";
    private static final String KEY_REQUEST_GPS = "KEY_REQUEST_GPS";
    private static final String KEY_RETURN_STORE_FEATURE = "KEY_RETURN_STORE_FEATURE";
    private static final String KEY_SUGGEST_ADDRESS_LV5 = "KEY_SUGGEST_ADDRESS_LV5";
    private static final String KEY_ENABLE_LABEL = "KEY_ENABLE_LABEL";
    private static final String KEY_SHOW_MAPS = "KEY_SHOW_MAPS";
    private static final String KEY_FOOD_TAG = "KEY_FOOD_TAG";
    private static final String KEY_TAG_FULLBOX = "KEY_TAG_FULLBOX";
    private static final String KEY_VALID_10KG = "KEY_VALID_10KG";
    private static final String KEY_PRODUCT_MANAGER = "KEY_PRODUCT_MANAGER";
    private static final String KEY_LIVE_STREAM_V2 = "KEY_LIVE_STREAM_V2";
    private static final String KEY_PHARMACITY = "KEY_PHARMACITY";
    private static final String KEY_SHOW_POPUP = "KEY_SHOW_POPUP";
    private static final String KEY_HAS_PICK_ADDRESS = "KEY_HAS_PICK_ADDRESS";
    private static final String KEY_SYNC_CONTACT = "KEY_SYNC_CONTACT";
    private static final String KEY_SHOP_CONFIG_SYNC = "KEY_SHOP_CONFIG_SYNC";
    private static final String KEY_FIRST_TIME_CONFIG_POLICY = "KEY_FIRST_TIME_CONFIG_POLICY";
    private static final String KEY_CONFIG_PRINT_LABEL = "KEY_CONFIG_PRINT_LABEL";
    private static final String KEY_CONFIG_ORDER_PILLAR = "KEY_CONFIG_ORDER_PILLAR";
    private static final String KEY_CONFIG_SCREEN = "KEY_CONFIG_SCREEN";
    private static final String KEY_PROHIBITION_CONFIG = "KEY_PROHIBITION_CONFIG";
    private static final String KEY_SHOP_REMIND = "KEY_SHOP_REMIND";
    private static final String KEY_AUTO_SHOW_POPUP_REMIND = "KEY_AUTO_SHOW_POPUP_REMIND";
    private static final String KEY_SHOW_POPUP_REVIEW = "KEY_SHOW_POPUP_REVIEW";
    private static final String KEY_SHOWED_REVIEW_APP = "KEY_SHOWED_REVIEW_APP";
    private static final String KEY_SHOWED_MEDAL = "KEY_SHOWED_MEDAL";
    private static final String KEY_PRINTER_IP = "KEY_PRINTER_IP";
    private static final String KEY_PROVINCE_APPLY_BBS = "KEY_PROVINCE_APPLY_BBS";
    private static final String KEY_PROVINCE_APPLY_WEIGHT_BBS = "KEY_PROVINCE_APPLY_WEIGHT_BBS";
    private static final String KEY_ENABLE_LIMIT_WEIGHT_BBS = "KEY_ENABLE_LIMIT_WEIGHT_BBS";
    private static final String KEY_WEIGHT_LIMIT_BBS = "KEY_WEIGHT_LIMIT_BBS";
    private static final String KEY_WEIGHT_MAX_BBS = "KEY_WEIGHT_MAX_BBS";
    private static final String KEY_WEIGHT_MAX_EXPRESS = "KEY_WEIGHT_MAX_EXPRESS";
    private static final String KEY_MAX_HEIGHT_BBS = "KEY_MAX_HEIGHT_BBS";
    private static final String KEY_MAX_LENGTH_BBS = "KEY_MAX_LENGTH_BBS";
    private static final String KEY_MAX_WIDTH_BBS = "KEY_MAX_WIDTH_BBS";
    // Export-excel choices, kept per export screen: the key gets the screen's id appended.
    private static final String KEY_EXCEL_COLUMN = "KEY_EXCEL_COLUMN_";
    private static final String KEY_EXCEL_EMAIL = "KEY_EXCEL_EMAIL_";
    private static final String KEY_EXCEL_SEND_CHAT = "KEY_EXCEL_SEND_CHAT_";
    private static final String KEY_EXCEL_TIME = "KEY_EXCEL_TIME_";
    private static final String KEY_EXCEL_STATUS_ORDER = "KEY_EXCEL_STATUS_ORDER_";
    private static final String KEY_EXCEL_DELIVERY_ADDRESS = "KEY_EXCEL_DELIVERY_ADDRESS_";
    private static final String KEY_EXCEL_SERVICE_TYPE = "KEY_EXCEL_SERVICE_TYPE";
    private static final String KEY_EXPORT_AUDIT_EXCEL = "KEY_EXPORT_AUDIT_EXCEL";
    private static final String KEY_B2X_EXPORT_CONDITION = "KEY_B2X_EXPORT_CONDITION";

    /**
     * Serves the accessors that take no Context, so they work where none is at hand. It relies on
     * GchatApplicationContext having been initialised.
     */
    private static Context appContext() {
        return GchatApplicationContext.getInstance().getApplicationContext();
    }

    /**
     * Each helper commits its single write immediately. Unlike saveValueToKey, these helpers do
     * not catch exceptions, so a null context throws to the caller.
     */
    private static void putInt(Context context, String key, int value) {
        getSharePref(context).edit().putInt(key, value).commit();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        getSharePref(context).edit().putBoolean(key, value).commit();
    }

    private static void putString(Context context, String key, String value) {
        getSharePref(context).edit().putString(key, value).commit();
    }

    /**
     * A missing key defaults to 0, so an unset flag is off, and a stored value of 2 is off too.
     */
    private static boolean isOne(Context context, String key) {
        return getSharePref(context).getInt(key, 0) == 1;
    }

    /**
     * Scopes a key to one export screen. For example, KEY_EXCEL_EMAIL_ with "orders" gives
     * KEY_EXCEL_EMAIL_orders. A null screenId uses the bare prefix, which every caller passing
     * null then shares.
     */
    private static String excelKey(String prefix, String screenId) {
        return prefix + (screenId == null ? "" : screenId);
    }

    /**
     * Never returns null: a missing key, JSON null and unreadable text all give a new empty list,
     * which the caller can change without touching stored data.
     */
    private static List<String> readStringList(Context context, String key) {
        try {
            String json = getSharePref(context).getString(key, null);
            if (json == null) {
                return new ArrayList<>();
            }
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The whole Shop is stored as JSON under KEY_SHOP_OBJECT, a key that resetUserUpdateData and
     * logoutAppShop both remove.
     */
    public static void saveShopInfo(Context context, Shop shop) {
        saveValueToKey(context, KEY_SHOP_OBJECT, new Gson().toJson(shop));
    }

    /** The saved shop, or an empty one (blank id and type) before the first save. */
    public static Shop getShopInfo(Context context) {
        Shop shop = readJson(context, KEY_SHOP_OBJECT, Shop.class);
        return shop == null ? new Shop() : shop;
    }

    public static void saveTypeShop(Context context, String type) {
        putString(context, KEY_TYPE_SHOP, type);
    }

    /**
     * Returns the raw stored type string. isTypeShopB2C does not read this key; it asks the saved
     * Shop object instead.
     */
    public static String getTypeShop(Context context) {
        return getSharePref(context).getString(KEY_TYPE_SHOP, "");
    }

    /** A B2C shop is one whose saved shop info says so. */
    public static boolean isTypeShopB2C() {
        // Reads through appContext, so no Context is needed. Before any saveShopInfo, the answer
        // comes from the default Shop that getShopInfo returns.
        return getShopInfo(appContext()).isB2CShop();
    }

    public static void saveTypeMarketPlace(Context context, boolean isMarketPlace) {
        putBoolean(context, KEY_TYPE_MARKET_PLACE, isMarketPlace);
    }

    /** The flag is the application's: a fragment not attached yet (null context) reads it too. */
    public static boolean isTypeMarketPlaceShop(Context context) {
        return getSharePref(context != null ? context : appContext()).getBoolean(KEY_TYPE_MARKET_PLACE, false);
    }

    public static void saveShopBranch(boolean isBranch, Context context) {
        putBoolean(context, KEY_SHOP_BRANCH, isBranch);
    }

    /**
     * Reads through the application context while the setter takes a caller's Context; both reach
     * the same file.
     */
    public static boolean isShopBranch() {
        return getSharePref(appContext()).getBoolean(KEY_SHOP_BRANCH, false);
    }

    public static void saveIsEzShop(boolean isEzShop, Context context) {
        putBoolean(context, KEY_EZ_SHOP, isEzShop);
    }

    public static boolean isEzShop(Context context) {
        return getSharePref(context).getBoolean(KEY_EZ_SHOP, false);
    }

    public static void saveIsClientId(boolean isClientId, Context context) {
        putBoolean(context, KEY_CLIENT_ID, isClientId);
    }

    public static boolean isClientId(Context context) {
        return getSharePref(context).getBoolean(KEY_CLIENT_ID, false);
    }

    /**
     * Callers store the server's int as it is, and isActiveOpm treats only 1 as on.
     */
    public static void saveActiveOpm(int value, Context context) {
        putInt(context, KEY_ACTIVE_OPM, value);
    }

    public static boolean isActiveOpm(Context context) {
        return isOne(context, KEY_ACTIVE_OPM);
    }

    public static void saveActiveEco(int value, Context context) {
        putInt(context, KEY_ACTIVE_ECO, value);
    }

    public static boolean isActiveECO(Context context) {
        return isOne(context, KEY_ACTIVE_ECO);
    }

    public static void saveActiveCreateMultyOrder(int value, Context context) {
        putInt(context, KEY_ACTIVE_MULTY_ORDER, value);
    }

    public static boolean isActiveMultyOrder(Context context) {
        return isOne(context, KEY_ACTIVE_MULTY_ORDER);
    }

    public static void saveActiveDelayWorkShift(int value, Context context) {
        putInt(context, KEY_ACTIVE_DELAY_WORK_SHIFT, value);
    }

    public static boolean isActiveDelayWorkShift(Context context) {
        return isOne(context, KEY_ACTIVE_DELAY_WORK_SHIFT);
    }

    public static void saveActivePackagePolicy(int value, Context context) {
        putInt(context, KEY_ACTIVE_PACKAGE_POLICY, value);
    }

    /**
     * Takes no Context and reads through the application context, so it works where no Context is
     * at hand. An unset key reads as off.
     */
    public static boolean isEnablePackagePolicy() {
        return isOne(appContext(), KEY_ACTIVE_PACKAGE_POLICY);
    }

    public static void saveActivePolicyV3(int value, Context context) {
        putInt(context, KEY_ACTIVE_POLICY_V3, value);
    }

    public static boolean isEnablePackagePolicyV3() {
        return isOne(appContext(), KEY_ACTIVE_POLICY_V3);
    }

    public static void saveActiveLayHangVeShop(int value, Context context) {
        putInt(context, KEY_ACTIVE_LAY_HANG_VE_SHOP, value);
    }

    public static boolean isActiveLayHangVeShop(Context context) {
        return isOne(context, KEY_ACTIVE_LAY_HANG_VE_SHOP);
    }

    public static void saveEnablePickSession(int value, Context context) {
        putInt(context, KEY_PICK_SESSION, value);
    }

    public static boolean isActivePickSession(Context context) {
        return isOne(context, KEY_PICK_SESSION);
    }

    public static void saveEnableOrderV3(boolean enable, Context context) {
        putBoolean(context, KEY_ENABLE_ORDER_V3, enable);
    }

    /**
     * A boolean rather than an int flag, so an unset key reads as false.
     */
    public static boolean isEnableOrderV3(Context context) {
        return getSharePref(context).getBoolean(KEY_ENABLE_ORDER_V3, false);
    }

    public static void saveEnableRequestGPS(int value, Context context) {
        putInt(context, KEY_REQUEST_GPS, value);
    }

    public static boolean isEnableRequestGPS(Context context) {
        return isOne(context, KEY_REQUEST_GPS);
    }

    public static void saveEnableReturnStoreFeature(int value, Context context) {
        putInt(context, KEY_RETURN_STORE_FEATURE, value);
    }

    /**
     * Reads through the application context; the flag is off until a 1 is saved.
     */
    public static boolean isEnableReturnStoreFeature() {
        return isOne(appContext(), KEY_RETURN_STORE_FEATURE);
    }

    public static void saveEnableSuggestAddressLv5(int value, Context context) {
        putInt(context, KEY_SUGGEST_ADDRESS_LV5, value);
    }

    public static boolean isEnableSuggestAddressLv5(Context context) {
        return isOne(context, KEY_SUGGEST_ADDRESS_LV5);
    }

    public static void saveEnableLabel(Context context, boolean enable) {
        putBoolean(context, KEY_ENABLE_LABEL, enable);
    }

    public static void saveShowMaps(Context context, boolean show) {
        putBoolean(context, KEY_SHOW_MAPS, show);
    }

    public static boolean isShowMaps(Context context) {
        return getSharePref(context).getBoolean(KEY_SHOW_MAPS, false);
    }

    /** The agricultural-goods ("nông sản") tag. */
    public static void saveFoodTag(int value, Context context) {
        putInt(context, KEY_FOOD_TAG, value);
    }

    /**
     * Reads the same key that saveFoodTag writes; only a stored 1 turns the tag on.
     */
    public static boolean isActiveTagNongSan() {
        return isOne(appContext(), KEY_FOOD_TAG);
    }

    /**
     * Off until the key holds exactly 1.
     */
    public static boolean isActiveTagFullbox() {
        return isOne(appContext(), KEY_TAG_FULLBOX);
    }

    public static boolean isActiveValid10KG(Context context) {
        return isOne(context, KEY_VALID_10KG);
    }

    public static boolean isEnableProductManager(Context context) {
        return isOne(context, KEY_PRODUCT_MANAGER);
    }

    public static boolean isEnableLiveStreamV2(Context context) {
        return isOne(context, KEY_LIVE_STREAM_V2);
    }

    public static boolean isTypePharmacity(Context context) {
        // Read as a boolean with a false default, not as an int flag.
        return getSharePref(context).getBoolean(KEY_PHARMACITY, false);
    }

    /** 1 when the shop's popups may show. */
    public static int isEnableShowPopup(Context context) {
        // Returns the raw stored int, 0 when unset, rather than a boolean, so callers compare it
        // themselves.
        return getSharePref(context).getInt(KEY_SHOW_POPUP, 0);
    }

    /**
     * Writes through the application context, so no Context is needed.
     */
    public static void savePickAddress(boolean hasPickAddress) {
        putBoolean(appContext(), KEY_HAS_PICK_ADDRESS, hasPickAddress);
    }

    public static boolean isHasPickAddress() {
        return getSharePref(appContext()).getBoolean(KEY_HAS_PICK_ADDRESS, false);
    }

    public static void saveSyncContact(int value, Context context) {
        putInt(context, KEY_SYNC_CONTACT, value);
    }

    public static boolean isSyncContact(Context context) {
        return isOne(context, KEY_SYNC_CONTACT);
    }

    public static void saveShopConfig(Context context, ShopConfig config) {
        saveValueToKey(context, KEY_SHOP_CONFIG_SYNC, new Gson().toJson(config));
    }

    public static void saveFirstTimeConfigPolicy(int value, Context context) {
        putInt(context, KEY_FIRST_TIME_CONFIG_POLICY, value);
    }

    public static void saveConfigPrintLabel(Context context, boolean enable) {
        putBoolean(context, KEY_CONFIG_PRINT_LABEL, enable);
    }

    public static boolean isConfigPrintLabel(Context context) {
        return getSharePref(context).getBoolean(KEY_CONFIG_PRINT_LABEL, false);
    }

    /**
     * The post-office choice is stored under the order-pillar key.
     */
    public static void saveConfigOrderPillar(Context context, boolean enablePostOffice) {
        putBoolean(context, KEY_CONFIG_ORDER_PILLAR, enablePostOffice);
    }

    /** The screens the account may open, as the config call returned them (JSON). */
    public static void saveConfigScreen(String json) {
        // The JSON is saved as it arrives, not re-serialised. If it is malformed, getConfigScreen
        // falls back to the default model, because readJson returns null.
        putString(appContext(), KEY_CONFIG_SCREEN, json);
    }

    /** Every screen is open (the model's defaults) until a config is saved. */
    public static ConfigScreenModel getConfigScreen() {
        ConfigScreenModel model = readJson(appContext(), KEY_CONFIG_SCREEN, ConfigScreenModel.class);
        return model == null ? new ConfigScreenModel() : model;
    }

    /**
     * A null list is stored as JSON null, which getProhibitionConfig reads back as an empty list.
     */
    public static void saveProhibitionConfig(List<ProhibitionData> data, Context context) {
        saveValueToKey(context, KEY_PROHIBITION_CONFIG, new Gson().toJson(data));
    }

    /**
     * An unset key, JSON null and unreadable text each give a new empty list.
     */
    public static List<ProhibitionData> getProhibitionConfig() {
        try {
            String json = getSharePref(appContext()).getString(KEY_PROHIBITION_CONFIG, null);
            List<ProhibitionData> data = json == null ? null
                    : new Gson().fromJson(json, new TypeToken<List<ProhibitionData>>() {
            }.getType());
            return data == null ? new ArrayList<>() : data;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveShopRemind(GratitudeModel model, Context context) {
        saveValueToKey(context, KEY_SHOP_REMIND, new Gson().toJson(model));
    }

    /**
     * Returns null when no reminder has been saved or the stored text cannot be parsed.
     */
    public static GratitudeModel getShopRemind(Context context) {
        return readJson(context, KEY_SHOP_REMIND, GratitudeModel.class);
    }

    /** The remind banner shows by itself once: saving marks it shown. */
    public static void saveAutoShowPopupRemind(Context context) {
        putBoolean(context, KEY_AUTO_SHOW_POPUP_REMIND, true);
    }

    public static boolean isAutoShowPopupRemind(Context context) {
        // Inverted: returns true until saveAutoShowPopupRemind runs, then false until
        // logoutAppShop clears the file.
        return !getSharePref(context).getBoolean(KEY_AUTO_SHOW_POPUP_REMIND, false);
    }

    public static void saveShowPopupReview(Context context, boolean shown) {
        putBoolean(context, KEY_SHOW_POPUP_REVIEW, shown);
    }

    public static boolean isShowPopupReview(Context context) {
        // False until a save records that the popup was shown.
        return getSharePref(context).getBoolean(KEY_SHOW_POPUP_REVIEW, false);
    }

    public static void saveShowedReviewApp(Context context, boolean shown) {
        putBoolean(context, KEY_SHOWED_REVIEW_APP, shown);
    }

    public static boolean isShowReviewApp(Context context) {
        return getSharePref(context).getBoolean(KEY_SHOWED_REVIEW_APP, false);
    }

    public static void saveShowedMedal(Context context, boolean shown) {
        putBoolean(context, KEY_SHOWED_MEDAL, shown);
    }

    public static void savePrinterIP(Context context, String ip) {
        putString(context, KEY_PRINTER_IP, ip);
    }

    /**
     * Returns "" when no printer was ever set, or after removePrinterIPConfigured.
     */
    public static String getPrinterIpAddress(Context context) {
        return getSharePref(context).getString(KEY_PRINTER_IP, "");
    }

    public static void removePrinterIPConfigured(Context context) {
        // Once the key is removed, getPrinterIpAddress falls back to "", so isPrinterUsing turns
        // false.
        getSharePref(context).edit().remove(KEY_PRINTER_IP).commit();
    }

    /** A printer is in use once an IP is configured. */
    public static boolean isPrinterUsing(Context context) {
        String ip = getPrinterIpAddress(context);
        return ip != null && !ip.isEmpty();
    }

    /**
     * The stored text comes back unparsed, or "" when unset.
     */
    public static String getProvinceApplyBBS(Context context) {
        return getSharePref(context).getString(KEY_PROVINCE_APPLY_BBS, "");
    }

    public static String getProvinceApplyWeightBBS(Context context) {
        return getSharePref(context).getString(KEY_PROVINCE_APPLY_WEIGHT_BBS, "");
    }

    public static boolean isEnableLimitWeightBBS(Context context) {
        return isOne(context, KEY_ENABLE_LIMIT_WEIGHT_BBS);
    }

    public static void saveWeightLitmitBBS(int value, Context context) {
        putInt(context, KEY_WEIGHT_LIMIT_BBS, value);
    }

    public static int getWeightLitmitBBS(Context context) {
        return getSharePref(context).getInt(KEY_WEIGHT_LIMIT_BBS, 0);
    }

    public static void saveWeightMaxBBS(int value, Context context) {
        putInt(context, KEY_WEIGHT_MAX_BBS, value);
    }

    /**
     * These weight and size limits all read 0 when their key was never written.
     */
    public static int getWeightMaxBBS(Context context) {
        return getSharePref(context).getInt(KEY_WEIGHT_MAX_BBS, 0);
    }

    /** The express (xfast now) weight ceiling the shop info gives as max_express. */
    public static void saveWeightMaxExpress(int value, Context context) {
        putInt(context, KEY_WEIGHT_MAX_EXPRESS, value);
    }

    /**
     * Reads KEY_WEIGHT_MAX_EXPRESS, the key saveWeightMaxExpress writes, even though this getter
     * has a different name.
     */
    public static int getWeightMaxXfastNow(Context context) {
        return getSharePref(context).getInt(KEY_WEIGHT_MAX_EXPRESS, 0);
    }

    public static void saveKeyMaxHeightBBS(int value, Context context) {
        putInt(context, KEY_MAX_HEIGHT_BBS, value);
    }

    public static int getMaxHeightBBS(Context context) {
        return getSharePref(context).getInt(KEY_MAX_HEIGHT_BBS, 0);
    }

    public static void saveKeyMaxLengthBBS(int value, Context context) {
        putInt(context, KEY_MAX_LENGTH_BBS, value);
    }

    public static int getMaxLengthBBS(Context context) {
        return getSharePref(context).getInt(KEY_MAX_LENGTH_BBS, 0);
    }

    public static void saveKeyMaxWidthBBS(int value, Context context) {
        putInt(context, KEY_MAX_WIDTH_BBS, value);
    }

    public static int getMaxWidthBBS(Context context) {
        return getSharePref(context).getInt(KEY_MAX_WIDTH_BBS, 0);
    }

    public static void saveExcelColumnInfor(Context context, List<String> columns, String screenId) {
        // Keeps one list per screenId. A null list is saved as JSON null and reads back as an
        // empty list.
        saveValueToKey(context, excelKey(KEY_EXCEL_COLUMN, screenId), new Gson().toJson(columns));
    }

    public static List<String> getExcelColumnInfor(Context context, String screenId) {
        return readStringList(context, excelKey(KEY_EXCEL_COLUMN, screenId));
    }

    public static void saveListEmailExcel(Context context, List<String> emails, String screenId) {
        saveValueToKey(context, excelKey(KEY_EXCEL_EMAIL, screenId), new Gson().toJson(emails));
    }

    public static List<String> getListEmailExcel(Context context, String screenId) {
        return readStringList(context, excelKey(KEY_EXCEL_EMAIL, screenId));
    }

    public static void saveSendChatExcel(Context context, boolean sendChat, String screenId) {
        // Stored per screen; reads false until set.
        putBoolean(context, excelKey(KEY_EXCEL_SEND_CHAT, screenId), sendChat);
    }

    public static boolean isSendChatExcel(Context context, String screenId) {
        return getSharePref(context).getBoolean(excelKey(KEY_EXCEL_SEND_CHAT, screenId), false);
    }

    public static void saveSelectTimeModelExcel(Context context, SelectTimeModel time, String screenId) {
        saveValueToKey(context, excelKey(KEY_EXCEL_TIME, screenId), new Gson().toJson(time));
    }

    public static SelectTimeModel getSelectTimeModelExcel(Context context, String screenId) {
        // Returns null until a time is saved for this screen, or after removeCacherExportExcel.
        return readJson(context, excelKey(KEY_EXCEL_TIME, screenId), SelectTimeModel.class);
    }

    public static void saveStatusOrder(Context context, ExcelFilterOption status, String screenId) {
        saveValueToKey(context, excelKey(KEY_EXCEL_STATUS_ORDER, screenId), new Gson().toJson(status));
    }

    public static ExcelFilterOption getStatusOrder(Context context, String screenId) {
        return readJson(context, excelKey(KEY_EXCEL_STATUS_ORDER, screenId), ExcelFilterOption.class);
    }

    public static void saveListDeliveryAddress(Context context, List<String> provinceIds, String screenId) {
        saveValueToKey(context, excelKey(KEY_EXCEL_DELIVERY_ADDRESS, screenId), new Gson().toJson(provinceIds));
    }

    public static List<String> getListDeliveryAddress(Context context, String screenId) {
        return readStringList(context, excelKey(KEY_EXCEL_DELIVERY_ADDRESS, screenId));
    }

    public static void saveListServiceType(Context context, List<ServiceType> serviceTypes) {
        // Not keyed by screen: every export screen shares this one list, and
        // removeCacherExportExcel leaves it in place.
        saveValueToKey(context, KEY_EXCEL_SERVICE_TYPE, new Gson().toJson(serviceTypes));
    }

    public static List<ServiceType> getListServiceType(Context context) {
        try {
            String json = getSharePref(context).getString(KEY_EXCEL_SERVICE_TYPE, null);
            List<ServiceType> list = json == null ? null
                    : new Gson().fromJson(json, new TypeToken<List<ServiceType>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** Forgets what an export screen remembered (columns, emails, chat, time, filters). */
    public static void removeCacherExportExcel(Context context, String screenId) {
        // All six removals go into one editor and one commit, so they take effect together. The
        // service types, audit flag and B2X condition are not per screen and stay.
        getSharePref(context).edit()
                .remove(excelKey(KEY_EXCEL_COLUMN, screenId))
                .remove(excelKey(KEY_EXCEL_EMAIL, screenId))
                .remove(excelKey(KEY_EXCEL_SEND_CHAT, screenId))
                .remove(excelKey(KEY_EXCEL_TIME, screenId))
                .remove(excelKey(KEY_EXCEL_STATUS_ORDER, screenId))
                .remove(excelKey(KEY_EXCEL_DELIVERY_ADDRESS, screenId))
                .commit();
    }

    public static void saveExportAuditExcel(Context context, boolean isAudit) {
        putBoolean(context, KEY_EXPORT_AUDIT_EXCEL, isAudit);
    }

    public static boolean getExportAuditExcel(Context context) {
        return getSharePref(context).getBoolean(KEY_EXPORT_AUDIT_EXCEL, false);
    }

    public static B2CExportCondition getB2xExportCondition(Context context) {
        // Returns null when unset or when the stored text cannot be parsed.
        return readJson(context, KEY_B2X_EXPORT_CONDITION, B2CExportCondition.class);
    }

    /** On logout the shop's saved config goes with the account. */
    public static void logoutAppShop(Context context) {
        // Clears every key in this file, including the printer IP, export choices and every shop's
        // notes.
        getSharePref(context).edit().clear().commit();
    }

    /** The account changed: drop what was saved for the previous shop. */
    public static void resetUserUpdateData(Context context) {
        // Removes only the shop object, shop type, marketplace flag and shop code. Feature flags,
        // limits, notes and export choices stay until they are overwritten or logoutAppShop clears
        // the file.
        getSharePref(context).edit().remove(KEY_SHOP_OBJECT).remove(KEY_TYPE_SHOP)
                .remove(KEY_TYPE_MARKET_PLACE).remove(KEY_SHOP_CODE).commit();
    }

}
