/*
 * Stores banner display state for a shop in its own preferences file: two boolean shop-type flags
 * and three int counters. Each getter returns false or 0 when its key is absent, and the existence
 * checks let callers tell a missing flag from a saved false. One shared instance is created
 * lazily, and removeAllShopModel clears all five keys.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

public class BannerShopProModel extends BaseModel {

    private static BannerShopProModel INSTANCE;

    private String IS_NORMAL_SHOP = "IS_NORMAL_SHOP";
    private final String IS_PRO_SHOP = "IS_PRO_SHOP";
    private final String DISPLAY_DAY = "DISPLAY_DAY";
    private final String COUNT_DISPLAY = "COUNT_DISPLAY";
    private final String COUNT_DISPLAY_ONDAY = "COUNT_DISPLAY_ONDAY";

    public BannerShopProModel(Context context) {
        super(context);
    }

    /**
     * The first caller's context is the one kept; later calls return the same instance and ignore
     * their argument. The second null check inside the lock stops two threads from each creating
     * an instance.
     */
    public static BannerShopProModel getINSTANCE(Context context) {
        if (INSTANCE == null) {
            synchronized (BannerShopProModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BannerShopProModel(context);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Needed because isShopPro returns false both for a stored false and for a missing key.
     */
    public boolean existCheckShopTypeKey() {
        return isKeyExist(IS_PRO_SHOP);
    }

    public void saveShopState(boolean state) {
        saveSharedPrefences(IS_PRO_SHOP, state);

    }

    public boolean existCheckNormalShopTypeKey() {
        return isKeyExist(IS_NORMAL_SHOP);
    }

    public boolean isShopPro() {
        return getBooleanValue(IS_PRO_SHOP, false);
    }

    public boolean isNormalShop() {
        return getBooleanValue(IS_NORMAL_SHOP, false);
    }

    public void saveNormalShopState(boolean state) {
        saveSharedPrefences(IS_NORMAL_SHOP, state);
    }

    public void saveDisplayDay(int day) {
        saveSharedPreferences(DISPLAY_DAY, day);
    }

    public int getDisplayDay() {
        return getIntValue(DISPLAY_DAY, 0);
    }

    public void saveCountDisplayDay(int count) {
        saveSharedPreferences(COUNT_DISPLAY, count);
    }

    public int getCountDisplayDay() {
        return getIntValue(COUNT_DISPLAY, 0);
    }

    public void saveCountDisplayOnDay(int count) {
        saveSharedPreferences(COUNT_DISPLAY_ONDAY, count);
    }
     public int getCountDisplayDayOnDay() {
        return getIntValue(COUNT_DISPLAY_ONDAY, 0);
    }

    /**
     * After this, both existence checks return false and every getter returns its default.
     */
    public void removeAllShopModel() {
        removeDataByKey(IS_NORMAL_SHOP);
        removeDataByKey(IS_PRO_SHOP);
        removeDataByKey(DISPLAY_DAY);
        removeDataByKey(COUNT_DISPLAY);
        removeDataByKey(COUNT_DISPLAY_ONDAY);
    }

    /**
     * The BaseModel constructor reads this before this object's fields are initialised, so it
     * returns a literal rather than a field.
     */
    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.ShopProBanner";
    }
}
