package com.bradenex.orderprocess.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.object.ShopNote;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefOrder {

    /**
     * Every key below lives in this one private preferences file.
     */
    private static final String SHOP_SHARED_PREFERENCES = "com.bradenex.orderprocess.common.shopconfig";
    private static final String KEY_SHOP_CODE = "shop_code";
    private static final String KEY_SHOP_NOTE = "shop_note";
    private static final String KEY_SHOP_INFO = "KEY_SHOP_INFO";
    private static final String KEY_ACTIVE_BBC = "KEY_ACTIVE_BBC";
    private static final String KEY_INSURANCE_CONFIG = "KEY_INSURANCE_CONFIG";
    private static final String KEY_PACKAGE_POLICES_CONFIG = "KEY_PACKAGE_POLICES_CONFIG";

    private static SharedPreferences getSharePref(Context context) {
        return context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Save notes of shop
     */
    public static void saveShopNotes(Context context, List<ShopNote> notes) {
        try {
            // Notes for all shops sit under one key, and saving replaces the whole stored list.
            String valueString = new Gson().toJson(notes);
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

    public static String getShopCode(Context context) {
        SharedPreferences sharePref = getSharePref(context);
        // Returns "" when no code has been saved.
        return sharePref.getString(KEY_SHOP_CODE, "");
    }

    public static void saveEnableActiveBBC(int value, Context context) {
        if (context == null) {
            return;
        }
        try {
            // The write goes through the application context. The context argument is only
            // null-checked.
            SharedPreferences pref = getSharePref(GchatApplicationContext.getInstance().getApplicationContext());

            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(KEY_ACTIVE_BBC, value);
            // commit() writes synchronously on the calling thread.
            editor.commit(); // applies changes

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isActiveBBC(Context context) {
        SharedPreferences sharePref = getSharePref(context);
        // Only the value 1 counts as active. A missing key reads as 0, which is inactive.
        int activeBBC = sharePref.getInt(KEY_ACTIVE_BBC, 0);
        return activeBBC == 1 ? true : false;
    }

    /**
     * Get all exist notes of shop
     */
    public static List<ShopNote> getAllShopNotes(Context ctx) {
        if (SharedPrefGChat.getUserGChatObj() == null) {
            return new ArrayList<>();
        }
        String curShopId = SharedPrefGChat.getUserGChatObj().getmShopID();
        List<ShopNote> shopNotes = new ArrayList<>();
        try {
            // Defaulting to "[]" makes a missing key parse to an empty list.
            String json = getSharePref(ctx).getString(KEY_SHOP_NOTE, "[]");
            Type type = new TypeToken<List<ShopNote>>() {
            }.getType();
            List<ShopNote> _shopNotes = new Gson().fromJson(json, type);
            for (ShopNote n : _shopNotes) {
                // Keeps only notes belonging to the current shop. A null curShopId throws here,
                // and that is caught below.
                if (curShopId.equals(n.shop_id)) {
                    shopNotes.add(n);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or lookup failure yields an empty list, never a partial one.
            shopNotes = new ArrayList<>();
        }
        return shopNotes;
    }

    /**
     * The insurance section of the shop config, kept as JSON; null until one is saved or when the
     * stored text no longer parses.
     */
    public static void saveInsuranceConfig(Context context, InsuranceResponse insurance) {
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
            // This checks the application context, but the write still goes through the context
            // argument.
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

}
