/*
 * Base callback with empty handlers; subclasses override only the outcomes they need.
 */
package com.solriVia.EComShop.Controllers;

import com.solriVia.EComShop.Objects.EComRequestResult;

public class ControllerCallBack {
    /**
     * A JSONObject or JSONArray argument resolves to this overload.
     */
    public void onFinish(Object result) {}

    public void onFinish(EComRequestResult result) {    }

    public void onFailure() {}
}
