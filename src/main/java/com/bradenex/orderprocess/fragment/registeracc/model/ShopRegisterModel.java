/*
 * Keeps one shared instance that stores registration progress in its own preferences file through
 * BaseModel helpers: the station id, the current step number, and the Shop as Gson JSON.
 */
package com.bradenex.orderprocess.fragment.registeracc.model;

import android.content.Context;

import com.google.gson.Gson;

import gchat.ghtk.gservice.EcomModels.BaseModel;

public class ShopRegisterModel extends BaseModel {
    private static ShopRegisterModel instance;
    private final String STATION_ID = "STATION_ID";
    private final String SHOP_KEY = "SHOP_REGISTER_KEY";
    private final String SHOP_REGISTER_STEP = "SHOP_REGISTER_STEP_KEY";

    private ShopRegisterModel(Context context) {
        super(context);
    }

    /**
     * The first caller's Context creates the instance, and later contexts are ignored.
     */
    public static synchronized ShopRegisterModel getInstance(Context context) {
        if (instance == null) {
            instance = new ShopRegisterModel(context);
        }

        return instance;
    }

    public void saveStationId(String stationId) {
        saveSharedPrefences(STATION_ID, stationId);
    }

    public String getStationId() {
        return getStringValue(STATION_ID, "");
    }

    public void saveRegisterStep(int step) {
        saveSharedPreferences(SHOP_REGISTER_STEP, step);
    }

    public int getRegisterStep() {
        return getIntValue(SHOP_REGISTER_STEP, 0);
    }

    /**
     * Gson leaves out the transient shopServices field, so only shopServicesString is stored.
     */
    public void saveShop(Shop shop) {
        Gson data = new Gson();
        saveSharedPrefences(SHOP_KEY, data.toJson(shop));
    }

    public Shop getShop() {
        String shopJson = getStringValue(SHOP_KEY, "");
        Shop shop = null;

        // Returns null when nothing is saved or after removeShopInfo, so callers must handle a
        // missing shop.
        if (!shopJson.equals("")) {
            Gson data = new Gson();
            shop = data.fromJson(shopJson, Shop.class);
        }

        return shop;
    }

    public void removeShopInfo() {
        removeDataByKey(SHOP_KEY);
    }

    public void removeRegisterStep() {
        removeDataByKey(SHOP_REGISTER_STEP);
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.ShopRegister";
    }
}
