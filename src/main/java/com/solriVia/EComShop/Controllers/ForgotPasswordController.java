/*
 * Posts an email address to the password-reset endpoint and reports the outcome through a simple
 * callback, whose onSuccess always gets an empty message.
 */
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

    public void doGetForgotPassword(String strEmail, IFSimpleControllerCallback callBack) {
        RequestParam param = new RequestParam();
        param.put("email", strEmail);

        this.request("POST", true, "/khach-hang/quen-mat-khau-api/", param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                // A JSON object reply reaches onSuccess with an empty message unless its success
                // field is false, in which case onFailure gets the reply's message.
                if (callBack != null) {
                    // Success starts as true, so a reply whose success field is missing or null
                    // counts as success. This differs from the vote post in FeedbackController,
                    // where such a reply fails.
                    boolean success = true;
                    if (response.has("success") && !response.isNull("success")) {
                        try {
                            // If the value is not a boolean, getBoolean throws, the catch below
                            // swallows the exception, and success stays true.
                            success = response.getBoolean("success");
                        } catch (Exception e) {
                        }


                    }

                    if (success) {
                        callBack.onSuccess("");
                    } else {
                        // optString returns an empty string when the reply has no message field.
                        callBack.onFailure(response.optString("message"));
                    }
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
