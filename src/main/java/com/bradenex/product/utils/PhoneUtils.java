/*
 * Static helpers for phone numbers plus one network lookup. One regex decides which strings count
 * as valid numbers. The normalizing methods rewrite a leading 0 or 84 country prefix, and
 * formatPhoneToSearch strips those prefixes only once the regex accepts the input. getViewPhonePkg
 * posts an order id and hands either the parsed response or an error string to the caller's
 * callback.
 */
package com.bradenex.product.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bradenex.product.model.ViewPkgResponse;
import com.bradenex.utils.JsonGetDataResult;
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
     * Only whole strings match. The mobile forms are 0, then one of 9, 8, 7, 5 or 3, then 8 digits
     * (0912345678); the same with 84 in place of the 0 (84912345678); or no prefix at all
     * (912345678). The other branches take 06, 846 or 6 followed by 7 or 8 digits; 02 plus 9
     * digits; 842 plus 8 or 9 digits; or 2 plus 9 digits.
     */
    public static final Pattern PATTERN_PHONE = Pattern.compile("(^(0[98753])[0-9]{8}|^(84)[98753][0-9]{8}|^([98753])[0-9]{8}|^(06)[0-9]{7,8}|^(84)6[0-9]{7,8}|^6[0-9]{7,8}|^(02)[0-9]{9}|^(84)2[0-9]{8,9}|^2[0-9]{9})$");

    public static String getMaskPhone(String phone) {
        // Needs more than 8 characters. It keeps everything before the last 7, then three
        // asterisks, then the last 4, so three characters are hidden: 0912345678 becomes
        // 091***5678. Shorter input comes back unchanged.
        if (!com.bradenex.utils.StringUtils.isEmpty(phone) && phone.length() > 8) {
            return phone.substring(0, phone.length() - 7) + "***" + phone.substring(phone.length() - 4);
        }
        return phone;
    }

    public static boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else {
            return PATTERN_PHONE.matcher(phoneNumber).matches();
        }
    }

    public static String getValidPhoneNumberWithPlus(String phoneNumber) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            // The leading-0 test runs before the length test, so a 9-character string that starts
            // with 0 loses its 0. A 9-character string that starts with 84, such as 841234567,
            // reaches the length branch and gets the prefix added rather than stripped: +84
            // 841234567.
            if (phoneNumber.startsWith("0")) {
                String phone = phoneNumber.substring(1);
                return "+84 " + phone;
            } else if (phoneNumber.length() == 9) {
                return "+84 " + phoneNumber;
            } else if (phoneNumber.startsWith("84")) {
                String phone = phoneNumber.substring(2);
                return "+84 " + phone;
            } else {
                return phoneNumber;
            }
        } else {
            return "";
        }
    }

    /**
     * Uses the same branch order as getValidPhoneNumberWithPlus but has no 84 branch. So
     * 84912345678 comes back unchanged, 0912345678 becomes 84912345678, and input that
     * StringUtils.isEmpty reports as empty gives "".
     */
    public static String getValidPhoneNumber(String phoneNumber) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            if (phoneNumber.startsWith("0")) {
                String phone = phoneNumber.substring(1);
                return "84" + phone;
            } else if (phoneNumber.length() == 9) {
                return "84" + phoneNumber;
            } else {
                return phoneNumber;
            }
        } else {
            return "";
        }
    }

    public static String formatPhoneToSearch(String phoneNumber) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            // Invalid input is returned untouched. For valid input, both 0912345678 and
            // 84912345678 become 912345678. The length guard keeps 841234567 intact, because it is
            // a valid 9-digit number whose own first digits happen to be 84.
            if (isValidPhoneNumber(phoneNumber)) {
                if (phoneNumber.startsWith("0")) {
                    return phoneNumber.substring(1);
                } else if (phoneNumber.length() != 9 && phoneNumber.startsWith("84")) {
                    return phoneNumber.substring(2);
                } else {
                    return phoneNumber;
                }
            } else {
                return phoneNumber;
            }
        } else {
            return "";
        }
    }

    public static void getViewPhonePkg(Context context, String orderId, CallbackObj<ViewPkgResponse> callbackObj) {
        // With no context the method returns at once, and neither callback method is called.
        if (context == null) return;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("orderId", orderId);

        BaseController baseController = new BaseController(context);
        baseController.doRequest(BaseControllerV2.TypeDomain.DOMAIN_X,
                BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/fulfilment/v3/package/get-hide-data",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // On success the data object is parsed with Gson. A null parse result is
                        // replaced by an empty ViewPkgResponse, so this path always hands
                        // onSuccess an object.
                        if (result.success) {
                            JSONObject data = JsonGetDataResult.getJSONObjectFromJSON("data", result.jsonObject);
                            ViewPkgResponse viewPkgResponse = new Gson().fromJson(data.toString(), ViewPkgResponse.class);
                            if (viewPkgResponse == null) {
                                viewPkgResponse = new ViewPkgResponse();
                            }
                            callbackObj.onSuccess(viewPkgResponse);
                        } else {
                            // A server-reported failure passes result.msg and a transport failure
                            // passes the error string; both reach the caller through onError.
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callbackObj.onError(error);
                    }
                });
    }
}
