/*
 * Empty implementation of every IFEComRequestHandler callback, so a subclass overrides only the
 * events it cares about and inherits no-ops for the rest.
 */
package com.solriVia.EComShop.EComServices;

import org.json.JSONArray;
import org.json.JSONObject;

public class EComRequestHandler implements IFEComRequestHandler {

    @Override
    public void onRequestCancel() {

    }

    public void onRequestFailure() {

    }

    @Override
    public void onRequestFailure(int code) {

    }

    @Override
    public void onRequestFailure(String msg) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onRequestSuccess(JSONArray responseBody) {

    }

    @Override
    public void onRequestSuccess(JSONObject responseTotal) {

    }

}
