/*
 * Converts phone numbers between three forms: local with a leading 0, a bare subscriber number,
 * and one prefixed with the 84 country code. It also masks numbers for display, checks them
 * against PATTERN_PHONE and opens the dialer. A separate method posts a package code, plus an
 * optional draft id, to a package-info endpoint and hands the parsed response or error message to
 * a CallbackObj. The string helpers are static and keep no state; each takes a number and returns
 * a rewritten copy.
 */
package com.bradenex.orderprocess.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bradenex.orderprocess.object.ViewPkgResponse;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PhoneUtils {

   /**
    * Matches 10 or 11 characters in total: one of the listed two-digit prefixes followed by 8 or 9
    * digits. For example, 0912345678 and 84912345678 both pass, while a leading '+' or any space
    * fails.
    */
   public static final Pattern PATTERN_PHONE = Pattern.compile("(^(09|08|03|05|07|84|02)[0-9]{8,9}$)");

    /**
     * The same look-up for a created order, which has no draft id.
     */
    public static void getViewPhonePkg(Context context, String packageOrder, CallbackObj<ViewPkgResponse> callbackObj) {
        getViewPhonePkg(context, packageOrder, null, callbackObj);
    }

    /**
     * Xem thông qua mã phiếu
     */
    public static void getViewPhonePkg(Context context, String packageOrder, String uniId, CallbackObj<ViewPkgResponse> callbackObj) {
        // With no context nothing is sent and the callback is never called, so a caller waiting on
        // it gets no answer.
        if (context == null) {
            return;
        }

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("package_order", packageOrder);
        requestParam.addParam("pkg_draft_id", uniId);


        BaseController baseController = new BaseController(context);
        baseController.doRequest(
                BaseController.TYPE_DOMAIN.DOMAIN_X,
                BaseController.TYPE_METHOD.POST_METHOD,
                true,
                "/api/fulfilment/v1/package/view-pkg-info",
                requestParam
                , new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult object) {
                        // On success the 'data' object is parsed. If Gson yields null, an empty
                        // ViewPkgResponse is passed instead, so onSuccess always receives an
                        // object.
                        if (object.success) {
                            JSONObject jsonObject = BaseObject.getJSONObjectFromJSON("data", object.jsonObject);

                            ViewPkgResponse viewPkgResponse = new Gson().fromJson(jsonObject.toString(), ViewPkgResponse.class);
                            if (viewPkgResponse == null) {
                                viewPkgResponse = new ViewPkgResponse();
                            }
                            callbackObj.onSuccess(viewPkgResponse);
                        } else {
                            // A refusal from the server and a transport failure both end in
                            // onError, carrying the server's message or the failure message.
                            callbackObj.onError(object.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callbackObj.onError(message);
                    }
                });
    }

    /**
     * Strips a leading 0, or a leading 84 when the number is longer than 9 characters. So
     * 0912345678 and 84912345678 both give 912345678, while a 9-character number starting with 84
     * is left as it is. Empty input gives "".
     */
    public static String getPhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.startsWith("0")) {
                phone = phone.substring(1);
            } else if (phone.length() > 9) {
                if (phone.startsWith("84")) {
                    phone = phone.substring(2);
                }
            }
        } else {
            phone = "";
        }
        return phone;
    }

    /**
     * Works in the other direction from getPhoneNumber. 0912345678 and 912345678 both become
     * 84912345678. Any other form, including one already starting with 84, comes back unchanged.
     */
    public static String getValidPhoneNumber(String inputNumber) {
        if (!StringUtils.isEmpty(inputNumber)) {
            if (inputNumber.startsWith("0")) {
                inputNumber = "84" + inputNumber.substring(1);
            } else if (inputNumber.length() == 9) {
                inputNumber = "84" + inputNumber;
            }
        } else {
            inputNumber = "";
        }
        return inputNumber;
    }

    /**
     * Adds a "+84 " display prefix. Unlike getValidPhoneNumber, a leading 84 is also rewritten, so
     * 84912345678 becomes "+84 912345678". The 0 and length-9 checks run first.
     */
    public static String getValidPhoneNumberWithPlus(String inputNumber) {
        if (!StringUtils.isEmpty(inputNumber)) {
            if (inputNumber.startsWith("0")) {
                inputNumber = "+84 " + inputNumber.substring(1);
            } else if (inputNumber.length() == 9) {
                inputNumber = "+84 " + inputNumber;
            } else if (inputNumber.startsWith("84")) {
                inputNumber = "+84 " + inputNumber.substring(2);

            }
        } else {
            inputNumber = "";
        }
        return inputNumber;
    }

    /**
     * Hides the three characters before the last four. For 0912345678, l=10, so the result is
     * "091" + "***" + "5678". Numbers of 8 characters or fewer are returned unmasked.
     */
    public static String getMaskPhone(String phone) {
        if (!StringUtils.isEmpty(phone) && phone.length() > 8) {
            int l = phone.length();
            phone = phone.substring(0, l - 7) + "***" + phone.substring(l - 4);
        }
        return phone;
    }

    /**
     * Only numbers that pass isValidPhoneNumber lose their 0 or 84 prefix, so anything else is
     * searched exactly as typed.
     */
    public static String formatPhoneToSearch(String phoneCus) {
        if (!StringUtils.isEmpty(phoneCus)) {
            if (isValidPhoneNumber(phoneCus)) {
                if (phoneCus.startsWith("0")) {
                    phoneCus = phoneCus.substring(1);
                } else if (phoneCus.startsWith("84")) {
                    phoneCus = phoneCus.substring(2);
                }
            }
        } else {
            phoneCus = "";
        }
        return phoneCus;
    }


    /** The create-order screen takes any customer number of at least 9 characters. */
    public static boolean isValidPhoneCustomerScreenCreateOrder(CharSequence phoneNumber) {
        return phoneNumber != null && phoneNumber.length() >= 9;
    }

    /**
     * The 9–12 length check runs before the regex, so longer inputs never reach the matcher,
     * although the pattern itself only accepts 10 or 11 characters.
     */
    public static boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() >= 9
                && phoneNumber.length() <= 12) {
            Matcher matcher = PATTERN_PHONE.matcher(phoneNumber);
            return matcher.matches();
        }
        return false;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, String phone) {
        // Uri.fromParts encodes the number, so characters such as '#' reach the dialer intact.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the dialer.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
