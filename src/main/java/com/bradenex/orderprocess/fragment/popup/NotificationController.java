/*
 * Sends a POST request to activate a code through the base controller's doRequest, choosing
 * between an event endpoint and a coupon endpoint, and passes the asynchronous outcome to a
 * callback the caller supplies. instance builds a new controller on each call rather than sharing
 * one.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

public class NotificationController extends BaseController {
    public NotificationController(Context context) {
        super(context);
    }

    public static NotificationController instance(Context context) {
        return new NotificationController(context);
    }

    public void activeCoupon(String code, Boolean isEvent, final GhtkCallback<EComRequestResult> callBack) {
        RequestParam params = new RequestParam();
        String subURL = ConstantData.getUrlGHTK("/khach-hang/services/kich-hoat-coupon");
        // The coupon path and parameter are set first and replaced only for events, so each
        // request carries one code parameter; a null isEvent throws on unboxing.
        if (isEvent) {
            params.put("data[Event][code]", code);
            subURL = ConstantData.getUrlGHTK("/khach-hang/events/kich-hoat");
        } else
            params.put("data[couponCode]", code);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, subURL, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A null callback is allowed: the result is then dropped, on success and on
                // failure alike.
                if (callBack != null)
                    callBack.onSuccess(result);
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null)
                    callBack.onFailure(message);
            }
        });
    }
}
