/*
 * Receives each request's outcome: a parsed JSON object, a JSON array, or a failure message.
 */
package com.solriVia.EComShop.ApiServices.Retrofit;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IFApiRequestCallBack {
    void onSuccess(JSONObject resObject);

    void onSuccess(JSONArray jsonArray);

    void onFailure(String errorMessage);
}
