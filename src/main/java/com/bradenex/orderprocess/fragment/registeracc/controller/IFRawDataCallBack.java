package com.bradenex.orderprocess.fragment.registeracc.controller;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's JSON reply as it came, or the error message.
 */
public interface IFRawDataCallBack {
    void onJsonDataReturn(JSONObject jsonObject);

    void onFailure(String message);

    /**
     * A reply whose body is an array; only the callers that expect one override it.
     */
    default void onJsonArrayReturn(JSONArray jsonArray) {
    }
}
