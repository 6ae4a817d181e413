/*
 * Both upload methods build the same image form through imageParams, add package ids, and send it
 * with the file through upload. upload picks the marketplace or plain path from SharedPref and
 * passes each reply shape to the caller's matching callback. updatePackage hands the feedback to
 * FeedBackControllerB2C and turns its object answer into a JSON callback.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.apib2c.BaseControllerB2C;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The package list's actions on a package: attach a photo to one or several packages (the document
 * upload that PackageController uses) and send a package feedback (FeedBackControllerB2C's form).
 * The server's JSON reply goes to onJsonDataReturn.
 */
public class PackageFragmentController extends BaseControllerB2C {

    /**
     * Not a singleton: each call returns a new controller bound to the given context.
     */
    public static PackageFragmentController getInstance(Context context) {
        return new PackageFragmentController(context);
    }

    public PackageFragmentController(Context context) {
        super(context);
    }

    public void uploadImage(String packageId, File file, final IFRawDataCallBack callBack) {
        RequestParam params = imageParams();
        // A single package is sent under the plain o_id key.
        params.addParam("o_id", packageId);
        upload(params, file, callBack);
    }

    public void uploadImages(List<String> packageIds, File file, final IFRawDataCallBack callBack) {
        RequestParam params = imageParams();
        // Indexed keys send the ids as a form array: a list of two ids becomes o_id[0] and
        // o_id[1]. An empty list adds no id key at all.
        for (int i = 0; i < packageIds.size(); i++) {
            params.addParam("o_id[" + i + "]", packageIds.get(i));
        }
        upload(params, file, callBack);
    }

    public void updatePackage(Package pkg, String feedbackType, final IFRawDataCallBack callBack) {
        FeedBackControllerB2C.instance(context).updatePackage(pkg, feedbackType, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                // The cast requires FeedBackControllerB2C to answer with a JSONObject; any other
                // type throws ClassCastException here.
                callBack.onJsonDataReturn((JSONObject) data);
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> datas) {
            }

            @Override
            public void onFailure(String messageError) {
                callBack.onFailure(messageError);
            }
        });
    }

    private RequestParam imageParams() {
        RequestParam params = new RequestParam();
        // These three fields are the same for one or many packages; only the id keys differ.
        params.addParam("type", "image");
        params.addParam("content", "cod_pickup_done");
        params.addParam("o", "package");
        return params;
    }

    private void upload(RequestParam params, File file, final IFRawDataCallBack callBack) {
        // The shop type is read when the request is sent, so a marketplace shop posts under the
        // /marketplace prefix.
        doRequest(9058, true, SharedPref.isTypeMarketPlaceShop() ?
                        "/marketplace/khach-hang/documents/images/upload" : "/khach-hang/documents/images/upload",
                file, params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        // Object and array replies go to separate callbacks, so the caller has to
                        // handle both shapes.
                        callBack.onJsonDataReturn(results);
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        callBack.onJsonArrayReturn(results);
                    }
                });
    }
}
