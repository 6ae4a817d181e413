/*
 * A class rather than an interface, so subclasses override only the callbacks they need. Every
 * method body here is empty, so any callback that is not overridden does nothing.
 */
package com.solriVia.EComShop.Interfaces;

import com.solriVia.EComShop.Objects.EComRequestResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFJSONCallbackController {
    public void onReturnJSONObject(JSONObject jsonObject) {

    }

    public void onReturnJSONArray(JSONArray jsonArray) {

    }

    public void onFailure() {

    }

    public void onFailure(String errorMsg) {

    }

    public void onFinish(EComRequestResult eComRequestResult) {

    }
}
