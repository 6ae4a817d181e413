package com.bradenex.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One Gson for the app's screens, which pass their objects to each other as JSON strings.
 * A malformed string throws JsonParseException (JsonSyntaxException) to the caller.
 */
public final class GsonUtils {
    private static volatile GsonUtils sInstance;
    private final Gson mGson = new Gson();

    private GsonUtils() {
    }

    public static GsonUtils getInstance() {
        if (sInstance == null) {
            synchronized (GsonUtils.class) {
                if (sInstance == null) sInstance = new GsonUtils();
            }
        }
        return sInstance;
    }

    public Gson getGson() {
        return mGson;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }

    /** A JSON array of T; an empty or null string gives an empty list. */
    public <T> ArrayList<T> fromJsonArray(String json, Class<T> clazz) {
        ArrayList<T> list = mGson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        return list != null ? list : new ArrayList<>();
    }
}
