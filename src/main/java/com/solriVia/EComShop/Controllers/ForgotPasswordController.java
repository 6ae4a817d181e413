package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForgotPasswordController extends BaseController {


    public ForgotPasswordController(Context context) {
        super(context);
    }

    public static ForgotPasswordController instance(Context context){
        return new ForgotPasswordController(context);
    }

    /**
     * Requests a password reset for the given email.
     */
    public void doGetForgotPassword(String strEmail, IFSimpleControllerCallback callBack) {
        RequestParam param = new RequestParam();
        param.put("email", strEmail);

        this.request("POST", true, "/khach-hang/quen-mat-khau-api/", param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                // Any JSON object reply reaches onSuccess with an empty message. Only onFailure
                // from the request layer reports an error.
                if (callBack != null) {
                    if (response.has("success") && !response.isNull("success")) {
                        try {
                            response.getBoolean("success");
                        } catch (Exception e) {
                        }


                    }

                    callBack.onSuccess("");
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onFailure(String strError) {
                if (callBack != null) {
                    callBack.onFailure(strError);
                }
            }
        });
    }
}
