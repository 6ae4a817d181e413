/*
 * Adapts IFApiRequestCallBack to IFRawDataCallBack, forwarding JSON object replies and errors and
 * dropping JSON array replies.
 */
package com.solriVia.EComShop.Controllers;

import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

// Passes the raw JSON response and failures straight on to the given callback.
class RawDataCallbackForwarder implements IFApiRequestCallBack {
    final NotificationManagementController controller;
    final IFRawDataCallBack callBack;

    /**
     * callBack may be null; both handlers below then do nothing.
     */
    RawDataCallbackForwarder(NotificationManagementController controller, IFRawDataCallBack callBack) {
        this.controller = controller;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Read into a local once before the null check and the call.
        IFRawDataCallBack back = this.callBack;
        if (back != null) {
            back.onJsonDataReturn(jsonObject);
        }
    }

    /**
     * Array replies are dropped, so an IFRawDataCallBack receives nothing for them.
     */
    @Override
    public void onSuccess(JSONArray jsonArray) {
    }

    @Override
    public void onFailure(String error) {
        IFRawDataCallBack back = this.callBack;
        if (back != null) {
            back.onFailure(error);
        }
    }
}
