package com.bradenex.orderprocess.fragment.registeracc.controller;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's JSON reply as it came, or the error message.
 */
public interface IFRawDataCallBack {
    void onJsonDataReturn(JSONObject jsonObject);

    void onFailure(String message);

    /** A reply whose body is a JSON array; the controllers so far answer objects only. */
    default void onJsonArrayReturn(JSONArray jsonArray) {
    }
}
