/*
 * Fetches one page of feedback filtered to a single package id and hands the raw JSON reply to the
 * caller. It builds the base path the same way FeedbackController.getFeedback does, including the
 * marketplace prefix.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrameActivityController extends BaseController {

    public static final String TAG = "FrameActivityController";

    public static FrameActivityController getInstance(Context context) {
        return new FrameActivityController(context);
    }

    public FrameActivityController(Context context) {
        super(context);
        this.context = context;
    }

    public void getFeedback(String packageId, String page, IFRawDataCallBack callBack) {
        String urlApi = "/khach-hang/phan-hoi-mobile/";
        if (SharedPref.isTypeMarketPlaceShop()) {
            urlApi = "/marketplace" + urlApi;
        }

        // Page "2" and package "7" give a path ending "page:2&package_ids[0]=7". Only one package
        // id is sent, always at index 0.
        urlApi += "page:" + page + "&" + "package_ids" + "[0]=" + packageId;

        this.request("GET", true, urlApi, null, new IFApiRequestCallBack() {

            @Override
            public void onSuccess(JSONObject response) {
                // The reply goes to the caller unchecked. A null callback means the result is
                // dropped.
                if (callBack != null)
                    callBack.onJsonDataReturn(response);
            }

            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onFailure(String strError) {
                if (callBack != null)
                    callBack.onFailure(strError);
            }
        });
    }
}
