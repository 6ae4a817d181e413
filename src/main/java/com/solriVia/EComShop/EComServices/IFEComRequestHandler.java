/*
 * Callback contract for request outcomes: failure by code or message, success with or without a
 * JSON body, cancel and finish.
 */
package com.solriVia.EComShop.EComServices;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IFEComRequestHandler {
    void onRequestFailure(int code);
    void onRequestFailure(String msg);
    void onRequestSuccess();
    void onRequestCancel();
    void onRequestFinish();
    void onRequestSuccess(JSONObject response);
    void onRequestSuccess(JSONArray responseBody);
}
