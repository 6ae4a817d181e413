/*
 * Reads chat topic data from the backend with GET requests through BaseController.request, passing
 * null parameters. JSON object replies and failure messages go straight to an IFRawDataCallBack.
 * Array replies are dropped in both methods, so the caller gets no call for them. Each call to
 * instance builds a new controller.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatController extends BaseController {

    public ChatController(Context context) {
        super(context);
    }

    public static ChatController instance(Context context){
        return new ChatController(context);
    }

    public void getPickingCODs(IFRawDataCallBack callBack) {

        // The path ends in "?" with no query parameters, and null params means nothing is appended
        // by this class.
        String url = "/khach-hang/getPickupTopics?";
        request(METHOD_GET, true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(responseJson);
                }
            }

            @Override
            public void onSuccess(JSONArray responseArray) {

            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }

    public void getSubtopic(String subTopicCode, String page, IFRawDataCallBack callBack) {

        // Built by plain concatenation without encoding, so both values must already be URL-safe,
        // e.g. "A1" and "2" give "...?sub_topic_code=A1&page=2".
        String url = "/khach-hang/getTopicMessages?sub_topic_code=" + subTopicCode + "&page=" + page;

        request(METHOD_GET, true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(responseJson);
                }
            }

            @Override
            public void onSuccess(JSONArray responseArray) {

            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }

}
