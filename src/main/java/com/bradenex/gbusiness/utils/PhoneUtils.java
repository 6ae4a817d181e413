/*
 * Validates, masks and rewrites phone-number strings, and fetches a package's hidden data from the
 * server. The string helpers are pure and move between three forms: a leading 0, a leading 84, and
 * a bare 9-character number. PATTERN_PHONE decides validity for isValidPhoneNumber, which
 * formatPhoneToSearch and MessageUtils.getListPhone rely on. getViewPhonePkg is asynchronous and
 * reports only through the callback it is given.
 */
package com.bradenex.gbusiness.utils;

import android.content.Context;

import com.bradenex.gbusiness.xproject.model.response.ViewPkgResponse;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class PhoneUtils {
    /**
     * Whole-string match with no +, spaces or punctuation; each alternative fixes a prefix and a
     * digit count, e.g. 0 plus one of 9, 8, 7, 5, 3 plus 8 digits (10 characters), the same after
     * 84 (11), or with no prefix (9).
     */
    public static final Pattern PATTERN_PHONE = Pattern.compile("(^(0[98753])[0-9]{8}|^(84)[98753][0-9]{8}|^([98753])[0-9]{8}|^(06)[0-9]{7,8}|^(84)6[0-9]{7,8}|^6[0-9]{7,8}|^(02)[0-9]{9}|^(84)2[0-9]{8,9}|^2[0-9]{9})$");

    public static String getMaskPhone(String phone) {
        // Keeps everything before the last 7 characters, masks the next 3 and keeps the last 4:
        // "0912345678" becomes "091***5678"; inputs of 8 characters or fewer come back unchanged.
        if (!StringUtils.isEmpty(phone) && phone.length() > 8) {
            return phone.substring(0, phone.length() - 7) + "***" + phone.substring(phone.length() - 4);
        }
        return phone;
    }

    public static boolean isValidPhoneNumber(CharSequence target) {
        if (android.text.TextUtils.isEmpty(target)) {
            return false;
        } else {
            return PATTERN_PHONE.matcher(target).matches();
        }
    }

    public static String getValidPhoneNumberWithPlus(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            // Branch order matters: a 9-character value starting with 84, such as "841234567",
            // fails the 0 test, hits the length test and becomes "+84 841234567".
            if (phone.startsWith("0")) {
                phone = "+84 " + phone.substring(1);
            } else if (phone.length() == 9) {
                phone = "+84 " + phone;
            } else if (phone.startsWith("84")) {
                phone = "+84 " + phone.substring(2);
            }
        } else {
            phone = "";
        }
        return phone;
    }

    public static void getViewPhonePkg(Context context, String orderId, CallbackObj<ViewPkgResponse> callbackObj) {
        // A null context returns without calling either callback method.
        if (context == null) return;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("orderId", orderId);
        BaseController baseController = new BaseController(context);
        baseController.doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "/api/fulfilment/v3/package/get-hide-data",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The response's data object is mapped by Gson; an empty
                            // ViewPkgResponse replaces a null mapping, so onSuccess never receives
                            // null.
                            JSONObject data = JsonGetDataResult.getJSONObjectFromJSON("data", result.jsonObject);
                            ViewPkgResponse pkgResponse = new Gson().fromJson(data.toString(), ViewPkgResponse.class);
                            if (pkgResponse == null) {
                                pkgResponse = new ViewPkgResponse();
                            }

                            callbackObj.onSuccess(pkgResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }

    public static String getValidPhoneNumber(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            // Turns "0912345678" into "84912345678" and prefixes a bare 9-character value with 84;
            // anything else, including values already starting with 84, is returned as is, and
            // empty input becomes "".
            if (phone.startsWith("0")) {
                phone = "84" + phone.substring(1);
            } else if (phone.length() == 9) {
                phone = "84" + phone;
            }
        } else {
            phone = "";
        }
        return phone;
    }

    public static String getValidPhoneNumber2(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            // Reverse of getValidPhoneNumber: "84912345678" becomes "0912345678" and a 9-character
            // value gets a leading 0; the 84 test runs first, so "841234567" becomes "01234567".
            if (phone.startsWith("84")) {
                phone = "0" + phone.substring(2);
            } else if (phone.length() == 9) {
                phone = "0" + phone;
            }

        } else {
            phone = "";
        }

        return phone;
    }

    public static String formatPhoneToSearch(String phoneNumber) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            // Only valid numbers are trimmed to their national digits: "0912345678" and
            // "84912345678" both give "912345678"; the length check keeps a valid 9-character
            // number that starts with 84 intact, and invalid input is returned unchanged.
            if (isValidPhoneNumber(phoneNumber)) {
                if (phoneNumber.startsWith("0")) {
                    phoneNumber = phoneNumber.substring(1);
                } else if (phoneNumber.length() != 9 && phoneNumber.startsWith("84")) {
                    phoneNumber = phoneNumber.substring(2);
                }
            }
        } else {
            phoneNumber = "";
        }
        return phoneNumber;
    }
}
