/*
 * Reports this device and app build to the backend, and registers the push-notification token.
 * Both methods send their requests through BaseController.request. updateMobileInfo picks its path
 * by shop type and, on a success flag, records in shared preferences that shop info was updated.
 * updateDeviceToken first fetches the Firebase instance ID asynchronously and stores the token
 * locally. Only then does it post the token with device fields and mark the token as updated.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Utils.Device.Internet;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.google.firebase.iid.FirebaseInstanceId;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppController extends BaseController {

    /**
     * Builds a new controller on every call, so no state is shared between callers.
     */
    public static AppController instance(Context context){
        return new AppController(context);
    }

    public AppController(Context context) {
        super(context);
    }

    public void updateMobileInfo(IFCallBackController<String> callback) {

        RequestParam params = new RequestParam();
        params.put("device_id", Internet.getMacAddr());
        params.put("device_name", Build.MANUFACTURER);
        params.put("device_brand", Build.BRAND);
        params.put("device_version", Build.DEVICE);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("app_type", "appC2CAndroid");
        params.put("app_version", "1.2.418");
        params.put("message", "");
        params.put("debug", "");

        String url = "/khach-hang/services/update-info-shop-mobile";

        // Marketplace shops use the same endpoint under a "/marketplace" prefix.
        if (SharedPref.isTypeMarketPlaceShop()) {
            url = "/marketplace/khach-hang/services/update-info-shop-mobile";
        }
        // Note on what the callback receives: only failures that carry a server message reach it;
        // success is recorded in preferences and never reported to the callback.
        request(METHOD_POST, true, url, params, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                try {
                    // A missing or null "success" counts as false, so a reply such as
                    // {"message":"x"} takes the failure branch.
                    boolean status = responseJson.has("success") && !responseJson.isNull("success") ? responseJson.getBoolean("success") : false;
                    if (status) {
                        SharedPref.saveAccCurrentUpdatedInfoShop(context, true);
                    } else {
                        // When success is false and no message is present, the callback is not
                        // called at all.
                        if (responseJson.has("message") && !responseJson.isNull("message")) {
                            String error =  responseJson.getString("message");
                            if (callback != null) {
                                callback.onFailure(error);
                            }
                        }

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onSuccess(JSONArray responseArray) {
            }

            @Override
            public void onFailure(String message) {


            }
        });
    }

    public void updateDeviceToken(ControllerCallBack callBack) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // If the token fetch fails or yields no result, the method logs and returns,
                    // so no request is sent and callBack is never invoked.
                    if (!task.isSuccessful() || task.getResult() ==  null) {
                        Log.w("Warning", "GetInstanceId failed", task.getException());
                        return;
                    }
                    String token = task.getResult().getToken();
                    // The token is saved locally before the server call, so it is kept even when
                    // the request fails.
                    SharedPrefGChat.saveDeviceToken(token);


                    RequestParam params = new RequestParam();
                    params.put("device_id", Internet.getMacAddr());
                    params.put("device_name", Build.MANUFACTURER);
                    params.put("device_brand", Build.BRAND);
                    params.put("device_version", Build.DEVICE);
                    params.put("os_version", Build.VERSION.RELEASE);
                    params.put("app_type", "AndroidC2C");
                    params.put("app_version", "1.2.418");
                    params.put("device_token", task.getResult().getToken());
                    params.put("type_token", "notify");

                    String url = "/khach-hang/update-device-info-token";
                    request(METHOD_POST, true, url, params, new IFApiRequestCallBack() {
                        @Override
                        public void onSuccess(JSONObject responseJson) {
                            // Both response shapes count as success; the callback runs first and
                            // then the updated-token flag is stored.
                            callBack.onFinish(responseJson);
                            SharedPref.saveAccCurrentUpdatedToken(context, true);
                        }

                        @Override
                        public void onSuccess(JSONArray responseArray) {
                            callBack.onFinish(responseArray);
                            SharedPref.saveAccCurrentUpdatedToken(context, true);
                        }

                        @Override
                        public void onFailure(String message) {
                            // A failed request is only logged; callBack is not notified and the
                            // updated-token flag stays unset.
                            Log.e("@@@@@","onFailure");
                        }
                    });
                });
    }
}
