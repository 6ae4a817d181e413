/*
 * Wraps the shop-account endpoints of a remote service in one controller. Each public method
 * builds its parameters as a RequestParam, a query string or a file map, then passes them with an
 * HTTP method and path to the inherited request or uploadMultiFiles. The IFApiRequestCallBack
 * reply is mapped onto the caller's callback: most methods hand the JSONObject on unchanged
 * through onJsonDataReturn, while a few parse success, message, is_b2c, bank or a hub list first.
 * getShopInfo also writes the parsed Shop and a rebuilt chat user into SharedPref and
 * SharedPrefGChat, and getHub reads the active account's shop from SharedPref. Every method
 * accepts a null callback and checks for it before each call.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.VATObj;
import com.google.firebase.iid.FirebaseInstanceId;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own; all network work goes through the request, uploadMultiFiles and
 * getApiService methods it gets from BaseController, using the Context passed to the constructor.
 */
public class ShopController extends BaseController {

    public ShopController(Context context) {
        super(context);
    }

    /**
     * Builds a new controller on every call instead of returning a shared one, so two callers
     * never share an instance.
     */
    public static ShopController instance(Context context) {
        return new ShopController(context);
    }

    /**
     * Posts all pick-address fields together with the OTP code to the update endpoint, even when
     * pickAddress.id is empty; choosing between add and update is left to addNewPickAddress. A
     * JSONArray reply lands in the empty branch, so the caller hears nothing in that case.
     */
    public void updateShopPickAddress(PickAddress pickAddress, String otpCode, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();
        // The [0] index in every key sends the address as the first element of a PickAddress array
        // in the posted form.
        mParam.put("PickAddress[0][ckotp]", otpCode);
        mParam.put("PickAddress[0][street_id]", pickAddress.street_id);
        mParam.put("PickAddress[0][province_id]", pickAddress.province_id);
        mParam.put("PickAddress[0][fullname]", pickAddress.fullname);
        mParam.put("PickAddress[0][tel]", pickAddress.tel);
        mParam.put("PickAddress[0][first_address]", pickAddress.first_address);
        mParam.put("PickAddress[0][district_id]", pickAddress.district_id);
        mParam.put("PickAddress[0][ward_id]", pickAddress.ward_id);
        mParam.put("PickAddress[0][id]", pickAddress.id);
        request("POST", true, "/khach-hang/services/update-pick-address-API", mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Sends the same address fields as updateShopPickAddress but without an OTP, and picks the
     * endpoint from the address id.
     */
    public void addNewPickAddress(PickAddress pickAddress, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();
        mParam.put("PickAddress[0][street_id]", pickAddress.street_id);
        mParam.put("PickAddress[0][province_id]", pickAddress.province_id);
        mParam.put("PickAddress[0][fullname]", pickAddress.fullname);
        mParam.put("PickAddress[0][tel]", pickAddress.tel);
        mParam.put("PickAddress[0][first_address]", pickAddress.first_address);
        mParam.put("PickAddress[0][district_id]", pickAddress.district_id);
        mParam.put("PickAddress[0][ward_id]", pickAddress.ward_id);
        String strLink;
        // pickAddress.id must not be null, or equals throws before any request is made. For
        // example, id "" posts to add-pick-address with no id key, while id "12" adds
        // PickAddress[0][id]=12 and posts to update-pick-address-API.
        if (!pickAddress.id.equals("")) {
            mParam.put("PickAddress[0][id]", pickAddress.id);
            strLink = "/khach-hang/services/update-pick-address-API";
        } else strLink = "/khach-hang/services/add-pick-address";
        request("POST", true, strLink, mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Fetches one pick address by sending its id as the pickAddressId parameter of a GET; the
     * JSONObject reply is passed on without parsing.
     */
    public void getPickAddress(String strID, final IFRawDataCallBack callBack) {
        RequestParam param = new RequestParam();
        param.put("pickAddressId", strID);
        request("GET", true, "/khach-hang/services/get-pick-address-API", param, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Unlike the add and update calls, the id key here has no [0] index, so the form carries a
     * single PickAddress[id] field rather than an array element.
     */
    public void deletePickAddress(String strID, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();
        mParam.put("PickAddress[id]", strID);
        request("POST", true, "/khach-hang/services/delete-pick-address", mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Both values are posted as strings exactly as given, under Config[payment_period] and
     * Config[payment_amount_money]; no parsing or range check happens here.
     */
    public void updatePaymentSchedule(String strPaymentPeriod, String strAmountMoneyCod, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();
        mParam.put("Config[payment_period]", strPaymentPeriod);
        mParam.put("Config[payment_amount_money]", strAmountMoneyCod);
        request("POST", true, "/khach-hang/services/update-payment-config", mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Sends a GET with null parameters and forwards the JSONObject reply unchanged.
     */
    public void getListPaymentSchedule(final IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/services/lich-doi-soat", null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }


    /**
     * The query is built by string concatenation and appended to the path while the parameter map
     * stays null, so strIdBank goes out verbatim. For example, "VCB" yields
     * /khach-hang/services/list-chi-nhanh?type=2&pcode=VCB.
     */
    public void getListBankBranch(String strIdBank, final IFRawDataCallBack callBack) {
        String strParam = "?type=2&pcode=" + strIdBank;
        request("GET", true, "/khach-hang/services/list-chi-nhanh" + strParam, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Same pattern as getListBankBranch but with no query; the path ends in a slash and is used as
     * written.
     */
    public void getListBank(final IFRawDataCallBack callBack) {
        String strLink = "/khach-hang/services/list-ngan-hang/";
        request("GET", true, strLink, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }


    /**
     * The password and otp fields are always sent. Each Shop field is added only when it is
     * non-empty, so a blank field is left out of the form rather than sent as an empty value.
     * Every checked Shop field must be non-null, or equals throws before anything is sent.
     */
    public void updateShopInfo(Shop shop, File facade, File back, String password, String otpCode, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();
        mParam.put("password", password);
        mParam.put("otp", otpCode);
        if (!shop.name.equals(""))
            mParam.put("Shop[name]", shop.name);
        if (!shop.tel.equals(""))
            mParam.put("Shop[tel]", shop.tel);
        if (!shop.email.equals(""))
            mParam.put("Shop[email]", shop.email);

        // A non-empty shop.password is sent twice, as Shop[password] and Shop[confirm_password],
        // so both always match.
        if (!shop.password.equals("")) {
            mParam.put("Shop[password]", shop.password);
            mParam.put("Shop[confirm_password]", shop.password);
        }
        if (!shop.against_bank_own.equals(""))
            mParam.put("Shop[against_bank_own]", shop.against_bank_own);
        if (!shop.against_bank_account.equals(""))
            mParam.put("Shop[against_bank_account]", shop.against_bank_account);
        if (!shop.against_bank_name.equals(""))
            mParam.put("Shop[against_bank_name]", shop.against_bank_name);
        if (!shop.against_bank_brand.equals(""))
            mParam.put("Shop[against_bank_brand]", shop.against_bank_brand);


        // The ID card images are optional. A null File is simply left out, and an empty map is
        // still passed when neither image is given.
        Map<String, File> mapFiles = new HashMap<>();
        if (facade != null)
            mapFiles.put("data[identity_card_before]", facade);
        if (back != null)
            mapFiles.put("data[identity_card_after]", back);

        // Goes through uploadMultiFiles rather than request, because the form may carry image
        // files alongside the text fields.
        uploadMultiFiles("/khach-hang/services/update-profile", mapFiles, mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }

        });
    }

    /**
     * Asks for an OTP with a parameterless GET and forwards the JSONObject reply as it arrives.
     */
    public void sendRequestGetOTP(final IFRawDataCallBack callBack) {
        String strLink = "/khach-hang/services/get-otp-api";
        request("GET", true, strLink, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Applies the same non-empty filter as updateShopInfo, but uses flat keys without the
     * Shop[...] wrapper and sends the password only once. No otp, account password or files are
     * included. The same non-null precondition on the Shop fields applies.
     */
    public void checkChangeShop(Shop shop, final IFRawDataCallBack callBack) {
        RequestParam mParam = new RequestParam();

        if (!shop.name.equals(""))
            mParam.put("name", shop.name);
        if (!shop.tel.equals(""))
            mParam.put("tel", shop.tel);
        if (!shop.email.equals(""))
            mParam.put("email", shop.email);

        if (!shop.password.equals(""))
            mParam.put("password", shop.password);

        if (!shop.against_bank_own.equals(""))
            mParam.put("against_bank_own", shop.against_bank_own);
        if (!shop.against_bank_account.equals(""))
            mParam.put("against_bank_account", shop.against_bank_account);
        if (!shop.against_bank_name.equals(""))
            mParam.put("against_bank_name", shop.against_bank_name);
        if (!shop.against_bank_brand.equals(""))
            mParam.put("against_bank_brand", shop.against_bank_brand);

        request("POST", true, "/khach-hang/services/check-changed", mParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * The path depends on SharedPref.isTypeMarketPlaceShop(): marketplace shops use the
     * /marketplace prefix, and both paths carry type=1.
     */
    public void getShopHeader(final IFRawDataCallBack callBack) {
        String link = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/lay-thong-bao?type=1" : "/khach-hang/lay-thong-bao?type=1";
        request("GET", true, link, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            // A JSONArray reply is turned into onFailure with an empty message, so the caller
            // always gets exactly one outcome.
            @Override
            public void onSuccess(JSONArray rawJsonArray) {
                if (callBack != null) {
                    callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }
        });
    }

    /**
     * Posts b2c=true. checkRegisterB2C uses the same path with GET, so the HTTP method alone tells
     * the two calls apart.
     */
    public void registerB2C(final IFRawDataCallBack callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("b2c", true);
        request("POST", true, "/khach-hang/dang-ky-b2c", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {
                if (callBack != null) {
                    callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }
        });
    }

    public void checkRegisterB2C(final IFRawDataCallBack callBack) {
        // Passes an empty RequestParam instead of null; a JSONArray reply becomes onFailure("") as
        // in registerB2C.
        request("GET", true, "/khach-hang/dang-ky-b2c", new RequestParam(), new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {
                if (callBack != null) {
                    callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }
        });
    }

    /**
     * Forwards a caller-built RequestParam unchanged, so the caller chooses every key and value.
     */
    public void updateServicesShop(RequestParam requestParam, final IFRawDataCallBack callBack) {
        request("POST", true, "/khach-hang/services/update-services", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Reads the shop's services with a parameterless GET and returns the raw JSONObject.
     */
    public void getServicesShop(final IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/services/getServices", null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }

        });
    }

    /**
     * Bypasses request and goes straight to the API utilities' logout call, passing the Firebase
     * instance token. FirebaseInstanceId.getToken() returns null when no token has been generated
     * yet, and that null is passed on as is.
     */
    public void logout(final IFRawDataCallBack callBack) {
        getApiService().getApiUtils().doGetLogoutNeedCookie("/khach-hang/thoat", null, FirebaseInstanceId.getInstance().getToken(), new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }

        });
    }

    /**
     * Reports through IFSimpleControllerCallback, so the caller gets only the server message and
     * not the JSON.
     */
    public void saveInfoVAT(VATObj obj, String sOrder, final IFSimpleControllerCallback callBack) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("s_order", sOrder);
        requestParam.put("v_email", obj.getV_email());
        requestParam.put("v_phone", obj.getV_phone());
        requestParam.put("v_name", obj.getV_name());
        requestParam.put("v_add", obj.getV_add());
        requestParam.put("is_active", obj.getIs_active());
        requestParam.put("v_tax", obj.getV_tax());

        request("POST", true, "/khach-hang/update-vat", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                try {
                    // getBoolean and getString throw when a key is missing, and the catch turns
                    // that into onFailure with the exception message. For example,
                    // {"success":true,"message":"ok"} gives onSuccess("ok"), while
                    // {"success":false} with no message fails on getString and reports the
                    // JSONException text.
                    Boolean success = rawJsonObject.getBoolean("success");
                    String msg = rawJsonObject.getString("message");
                    if (success) {
                        if (callBack != null) {
                            callBack.onSuccess(msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                } catch (Exception exception) {
                    if (callBack != null) {
                        callBack.onFailure(exception.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * For marketplace shops the method returns at once and the callback is never called, so
     * callers must not wait on it in that case.
     */
    public void isProShop(final IFSimpleControllerCallback callback) {
        if (SharedPref.isTypeMarketPlaceShop()) return;
        request("GET", true, "/khach-hang/thong-tin-cua-hang", null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (null != callback) {
                    callback.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (null != callback) {
                    try {
                        // Reports "1" or "0" from Shop.is_b2c. When Shop or is_b2c is missing or
                        // null, no callback method is called at all. A parse error gives
                        // onFailure("").
                        if (rawJsonObject.has("Shop") && !rawJsonObject.isNull("Shop")) {
                            JSONObject mJsonShop = rawJsonObject.getJSONObject("Shop");
                            if (mJsonShop.has("is_b2c") && !mJsonShop.isNull("is_b2c")) {
                                callback.onSuccess(mJsonShop.getBoolean("is_b2c") ? "1" : "0");
                            }
                        }
                    } catch (Exception e) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Returns with no callback for marketplace shops, like isProShop, which calls the same
     * endpoint.
     */
    public void getShopInfo(final IFRawDataCallBack callBack) {
        if (SharedPref.isTypeMarketPlaceShop()) return;
        String strLink = "/khach-hang/thong-tin-cua-hang";
        request("GET", true, strLink, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                // Parsing and persisting happen only inside this null check, so a call with a null
                // callback fetches the data but stores nothing.
                if (callBack != null) {
                    Shop shop = new Shop(rawJsonObject);

                    // The stored chat user's token and marketplace flag are kept when one exists;
                    // otherwise the token falls back to the shop token and the flag to false.
                    // SharedPrefGChat.getUserGChatObj() is read separately for each value.
                    UserGChatObj userGChatObj = new UserGChatObj("admin", shop.id, shop.tel, shop.order, shop.id, SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getmToken() : shop.getShop_token(), shop.name, shop.code,
                            SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().isShopMarketPlace() : false, false, shop.station_id, shop.province_id, shop.shop_type);
                    userGChatObj.setEnable3pl(shop.enable_3pl);
                    // The chat user, the shop info and the shop notes are all saved before
                    // onJsonDataReturn, so code run from the callback already sees the updated
                    // stored values.
                    SharedPrefGChat.saveUserGChatObjAgain(userGChatObj);

                    // lưu thông tin
                    SharedPref.setShopInfo(shop);

                    // lưu ghi chú
                    SharedPref.saveShopNotes(shop.mShopNotes);

                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * The int is posted unchanged as receive_sms_cod; the caller decides which values it uses.
     */
    public void updateReceiveSmsCodState(int iReceiveSmsCod, final IFRawDataCallBack callBack) {

        RequestParam requestParam = new RequestParam();
        requestParam.put("receive_sms_cod", iReceiveSmsCod);

        request("POST", true, "/khach-hang/receive-sms-cod", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(rawJsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Uses GhtkCallback<String> and puts the answer in the success message rather than in a
     * separate flag.
     */
    public void checkBankInfo(final GhtkCallback<String> callBack) {
        request("GET", true, "/khach-hang/services/bank-info", new RequestParam(), new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null) {
                    callBack.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                // When success is false, or "bank" is missing and getBoolean throws, the callback
                // gets onFailure.
                EComRequestResult result = new EComRequestResult(rawJsonObject);
                if (result.success) {
                    try {
                        boolean bank = rawJsonObject.getBoolean("bank");
                        if (callBack != null) {
                            // An empty string means bank is true. When bank is false the caller
                            // gets result.msg instead, so the two cases differ only by the message
                            // passed to onSuccess.
                            if (bank)
                                callBack.onSuccess("");
                            else
                                callBack.onSuccess(result.msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onFailure(e.getMessage());
                        }
                    }
                } else if (callBack != null) {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * kích hoạt / bỏ kích hoạt đăng ký nhận mail báo cáo
     * **/
    public void updateSubcribeEmailReportState(boolean isSubcribe, final IFSimpleControllerCallback callback) {
        // The boolean is sent as an int: true gives subscribe_report=1, false gives 0.
        RequestParam requestParam = new RequestParam();
        requestParam.put("subscribe_report", isSubcribe ? 1 : 0);
        request("POST", true, "/khach-hang/receive-email-report", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callback != null) {
                    callback.onFailure(strErrorMessage);
                }
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                try {
                    // A missing or null success counts as false, and a missing message becomes "".
                    // For example, {"success":true} gives onSuccess(""), and {} gives
                    // onFailure("").
                    boolean success = false;
                    if (rawJsonObject.has("success") && !rawJsonObject.isNull("success"))
                        success = rawJsonObject.getBoolean("success");

                    String msg = "";
                    if (rawJsonObject.has("message") && !rawJsonObject.isNull("message"))
                        msg = rawJsonObject.getString("message");

                    if (success){
                        if (callback != null) {
                            callback.onSuccess(msg);
                        }
                    }else{
                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }
                } catch (Exception exception) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {

            }
        });
    }

    /**
     * Cập nhật hòm thư MP
     * **/
    public void updateShopMpInfo(String email, GhtkCallback<Void> callback) {
        // Posts only the email to the marketplace account path and reports through
        // GhtkCallback<Void>, so success carries no payload.
        RequestParam requestParam = new RequestParam();
        requestParam.put("email", email);
        request("POST", true, "/marketplace/account/update-info-shop", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callback != null)
                    callback.onFailure(strErrorMessage);
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {
                // A JSONArray reply is treated as an error and reported with a fixed message.
                if (callback != null)
                    callback.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                try {
                    // A missing success counts as false. That failure, like an explicit false, is
                    // reported as onFailure(null), so callers must accept a null message. Only
                    // exceptions get the fixed retry text.
                    boolean success = false;
                    if (rawJsonObject.has("success") && !rawJsonObject.isNull("success"))
                        success = rawJsonObject.getBoolean("success");

                    if (success){
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }else{
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }
                } catch (Exception exception) {
                    if (callback != null) {
                        callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                    }
                }
            }
        });
    }

    // Lấy danh sách địa chỉ hub
    public void getHub(String strTxt, final GhtkCallback<List<PickAddress>> callBack) {
        // Sends the search text as the full parameter and turns the server's hub list into
        // PickAddress objects for the caller.
        RequestParam requestParam = new RequestParam();
        requestParam.put("full", strTxt);
        request("GET", true, "/marketplace/khach-hang/services/list-hub", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String strErrorMessage) {
                if (callBack != null)
                    callBack.onFailure(strErrorMessage);
            }

            @Override
            public void onSuccess(JSONArray rawJsonArray) {
                if (callBack != null)
                    callBack.onFailure("");
            }

            @Override
            public void onSuccess(JSONObject rawJsonObject) {
                try {
                    // When Result is missing or null, no callback method runs. The Code comparison
                    // is a string one: org.json's getString turns a numeric 200 into "200", so
                    // both forms match.
                    if (rawJsonObject.has("Result") && !rawJsonObject.isNull("Result")) {
                        JSONObject mJsonResult = rawJsonObject.getJSONObject("Result");

                        String strCode = "0";
                        if (mJsonResult.has("Code") && !mJsonResult.isNull("Code"))
                            strCode = mJsonResult.getString("Code");

                        List<PickAddress> mList = new ArrayList<>();
                        // Any other code, or a missing Code that defaults to "0", still calls
                        // onSuccess, but with an empty list rather than onFailure.
                        if (strCode.equals("200")) {
                            if (mJsonResult.has("Data") && !mJsonResult.isNull("Data")) {
                                JSONArray jsonArray = mJsonResult.getJSONArray("Data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Hub hub = new Hub(jsonArray.getJSONObject(i));
                                    PickAddress pickAddress = new PickAddress();
                                    // Each entry takes its name and phone from the active
                                    // account's shop info, read again on every pass through the
                                    // loop, and only the address comes from the hub. A missing
                                    // active account or shop info would throw here.
                                    Shop shopInfo = SharedPref.getAccountActive().getShopInfo();
                                    pickAddress.fullname = shopInfo.name;
                                    pickAddress.tel = shopInfo.tel;
                                    pickAddress.full_address = hub.address;
                                    mList.add(pickAddress);
                                }
                            }
                        }
                        if (callBack != null)
                            callBack.onSuccess(mList);
                    }
                } catch (JSONException e) {
                    // A JSONException is only logged, so the caller gets no callback, and any
                    // entries already built are dropped.
                    e.printStackTrace();
                }
            }
        });
    }

}
