/*
 * Keeps the presenter passed to the constructor, so a subclass can send its results back through
 * getPresenter. Every JSON helper is static and hands its arguments straight to the matching
 * JSONUtils method, so a subclass reads a server answer with no try or catch.
 */
package com.bradenex.base.viper;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;

import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the interactors: keeps the presenter that results go to and reads server answers through
 * JSONUtils, which gives a fallback instead of throwing on a missing key.
 */
public abstract class Interactor<P extends IPresenter> implements IInteractor<P> {
    /**
     * Set once in the constructor; protected so a subclass can also reach it directly.
     */
    protected P mPresenter;

    public Interactor(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    protected static JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONObjectFromJSON(key, json);
    }

    protected static JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONArrayFromJSON(key, json);
    }

    /**
     * Index comes first, then the array.
     */
    protected static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        return JSONUtils.getJSONObjectInJSONArrayAtIndex(index, array);
    }

    protected static String getStringFromJSON(String key, JSONObject json) {
        return JSONUtils.getStringFromJSON(key, json);
    }

    protected static int getIntFromJSON(String key, JSONObject json) {
        return JSONUtils.getIntFromJSON(key, json);
    }

    protected static boolean getBooleanFromJSON(String key, JSONObject json) {
        // Maps to JSONUtils.getBoolFromJSON.
        return JSONUtils.getBoolFromJSON(key, json);
    }
}
