/*
 * Runs the login and account calls for shop and marketplace accounts against a remote API, and
 * turns the JSON replies into callback results. Most methods build a RequestParam, send it through
 * the inherited request helper, and handle the reply in an anonymous IFApiRequestCallBack.
 * Successful logins write to the same shared stores in a set order: user info goes to
 * EComUserModel, an Account goes to SharedPref, and for marketplace logins the "ecom_is_login"
 * flag is set. logoutAccount is the only method that calls the Retrofit service directly.
 * getListShopMPFromJson is a plain parser that getMarketPlaceList uses to build its result.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Interfaces.IFLoginNavigator;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.EComUser;
import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.Objects.User;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseController, which supplies the context field, request(...) and the JSON getter
 * helpers used below. Every network method except logoutAccount goes through request(...).
 */
public class LoginController extends BaseController {

    /**
     * Each call builds a new controller bound to the given context. Nothing is cached, so two
     * calls return two separate instances.
     */
    public static LoginController instance(Context context){
        LoginController loginController = new LoginController(context);
        return loginController;
    }

    public LoginController(Context context) {
        super(context);
    }

    /**
     * Shop (non-marketplace) login. It posts the credentials and, if the reply is not an error,
     * saves the user and an account locally, then tells the navigator to show the main screen.
     * Every failure path ends in loginFailure with either the server's error text or a fixed
     * message.
     */
    public void doLogin(String email, String password, IFLoginNavigator callback) {

        RequestParam requestParam = new RequestParam();
        // The credentials go under nested form keys of the form data[Shop][...], unlike the flat
        // "email"/"password" keys that the marketplace endpoints use.
        requestParam.put("data[Shop][email]", email);
        requestParam.put("data[Shop][password]", password);
        request("POST", false, "/khach-hang/dang-nhap", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                // Transport-level failures pass the helper's error string through unchanged.
                if (callback != null) {
                    callback.loginFailure(error);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonArray) {
                try {
                    if (jsonArray != null) {
                        // A reply whose "status" is "error" counts as wrong credentials. Any other
                        // status, including a missing one, falls through to the success branch.
                        if ("error".equals(getStringFromJSON("status", jsonArray))) {
                            callback.loginFailure("Sai tài khoản đăng nhập. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ");
                        } else {
                            // Here the User is built from the whole reply object, whereas the
                            // marketplace logins build it from data.shop. Email and password are
                            // then copied onto it because they come from the caller, not from the
                            // reply.
                            User userInfo = new User(jsonArray);
                            userInfo.username = email;
                            userInfo.password = password;
                            SharedPref.saveTypeMarketPlace(false);// shop ecom
                            // The account uses a default ShopType2, the current ApiUtils token as
                            // cookie and an empty access key. It is stored before the session id
                            // and user info are saved.
                            SharedPref.addAccount(new Account(new ShopType2(), userInfo.name, userInfo.tel)
                                    .setShopId(userInfo.id)
                                    .setShopInfo(userInfo.getShopInfo())
                                    .updateCookieAndAccessKey(ApiUtils.getToken(), "")
                                    .setShopUserEcom(new EComUser()));
                            // The user's token is stored separately as the PHPSESSID for the chat
                            // preferences.
                            SharedPrefGChat.savePHPSESSID(userInfo.token);
                            // Saving the user model and navigating both sit behind the null check.
                            // With a null navigator, the account and session id are still written
                            // but the user info is not.
                            if (callback != null) {
                                EComUserModel.instance(context).saveShopUserInfo(userInfo);
                                callback.showMainScreen();
                            }
                        }
                    } else if (callback != null) {
                        callback.loginFailure("Đăng nhập thất bại");
                    }
                } catch (Exception e) {
                    if (callback != null) callback.loginFailure("Đăng nhập thất bại");
                }
            }

            // Array replies are ignored, so no callback fires for them.
            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Marketplace login with email and password and no marketplace key. On success it reports an
     * empty string.
     */
    public void loginMp(String email, String password, GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("email", email);
        requestParam.put("password", password);
        request("POST", false, "/marketplace/auth/login", requestParam, new IFApiRequestCallBack() {
            // Network failures pass the helper's error text through. The OTP logins instead
            // replace it with a fixed message.
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonArray) {
                try {
                    if (jsonArray != null) {
                        if ("error".equals(getStringFromJSON("status", jsonArray))) {
                            callback.onFailure("Sai tài khoản đăng nhập. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ");
                        } else {
                            // success becomes true only once a "data" object is found. A reply
                            // like {"status":"ok"} with no data therefore ends in the generic
                            // failure below.
                            boolean success = false;

                            JSONObject data = getJSONObjectFromJSON("data", jsonArray);
                            if (data != null) {
                                // access_key is read from data, while the user fields come from
                                // the nested data.shop object.
                                String access_key = getStringFromJSON("access_key", data);
                                success = true;
                                JSONObject shop = getJSONObjectFromJSON("shop", data);
                                // Only the password comes from the caller. The username is not set
                                // on this path, unlike in doLogin.
                                User userInfo = new User(shop);
                                userInfo.password = password;
                                // The user info is saved through an EComUserModel bound to the
                                // application context here, and again through one bound to this
                                // controller's context further down.
                                EComUserModel.instance(MyApplication.getInstance()).saveShopUserInfo(userInfo);
                                // The account type comes from the marketplace value in the reply.
                                // The access key returned by the server is stored next to the
                                // current ApiUtils token.
                                SharedPref.addAccount(new Account(new ShopType2(userInfo.marketplace), userInfo.name, userInfo.tel)
                                        .setShopId(userInfo.id)
                                        .setShopInfo(userInfo.getShopInfo())
                                        .updateCookieAndAccessKey(ApiUtils.getToken(),"")
                                        .updateCookieAndAccessKey(ApiUtils.getToken(),access_key)
                                        .setShopUserEcom(new EComUser()));

                                EComUserModel.instance(context).saveShopUserInfo(userInfo);
                                // The flag is written only after the account is added, so code
                                // that reads it can expect the account store to be filled already.
                                EComUserModel.instance(context).saveSharedPrefences("ecom_is_login", true); // Login success
                                if (callback != null) callback.onSuccess("");
                            }
                            // This covers the no-data case. Exceptions skip it and land in the
                            // catch block instead.
                            if (!success) {
                                if (callback != null) callback.onFailure("Đăng nhập thất bại");
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure("Đăng nhập thất bại");
                    }
                } catch (Exception e) {
                    if (callback != null) callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * OTP login by phone number. The reply is handled like loginMp, except that the OTP is kept on
     * the stored account.
     */
    public void loginMarketPlace(String tel, String otp, boolean isAddAccount,GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("tel", tel);
        requestParam.put("otp", otp);

        // isAddAccount is passed straight to request(...) as its second argument. The other login
        // calls pass false.
        request("POST", isAddAccount, "/marketplace/auth/login", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                // The helper's error text is dropped in favour of a fixed failure message.
                if (callback != null) {
                    callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonArray) {
                try {
                    if (jsonArray != null) {
                        if ("error".equals(getStringFromJSON("status", jsonArray))) {
                            callback.onFailure("Sai tài khoản đăng nhập. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ");
                        } else {
                            boolean success = false;

                            JSONObject data = getJSONObjectFromJSON("data", jsonArray);
                            if (data != null) {
                                String access_key = getStringFromJSON("access_key", data);
                                success = true;
                                JSONObject shop = getJSONObjectFromJSON("shop", data);
                                User userInfo = new User(shop);
                                EComUserModel.instance(MyApplication.getInstance()).saveShopUserInfo(userInfo);
                                Account account = new Account(new ShopType2(userInfo.marketplace), userInfo.name, userInfo.tel)
                                        .setShopId(userInfo.id)
                                        .setShopInfo(userInfo.getShopInfo())
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), "")
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), access_key)
                                        .setShopUserEcom(new EComUser());
                                // The OTP is saved as the account's password, which
                                // SharedPref.addAccount then stores.
                                account.setPassWord(otp);
                                SharedPref.addAccount(account);

                                EComUserModel.instance(context).saveShopUserInfo(userInfo);
                                EComUserModel.instance(context).saveSharedPrefences("ecom_is_login", true); // Login success
                                if (callback != null) callback.onSuccess("");
                            }
                            if (!success) {
                                if (callback != null) callback.onFailure("Đăng nhập thất bại");
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure("Đăng nhập thất bại");
                    }
                } catch (Exception e) {
                    if (callback != null) callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Same as the OTP login above, but it also sends the marketplace key, and it does not store
     * the OTP on the account.
     */
    public void loginMarketPlace(String tel, String otp, ShopType2 shopType2, boolean isAddAccount, GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("tel", tel);
        requestParam.put("otp", otp);
        // A null shopType2 still adds the "marketplace" entry, with a null value.
        requestParam.put("marketplace", shopType2 == null ? null : shopType2.getKey());

        request("POST", isAddAccount, "/marketplace/auth/login", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonArray) {
                try {
                    if (jsonArray != null) {
                        if ("error".equals(getStringFromJSON("status", jsonArray))) {
                            callback.onFailure("Sai tài khoản đăng nhập. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ");
                        } else {
                            boolean success = false;

                            JSONObject data = getJSONObjectFromJSON("data", jsonArray);
                            if (data != null) {
                                String access_key = getStringFromJSON("access_key", data);
                                success = true;
                                JSONObject shop = getJSONObjectFromJSON("shop", data);
                                User userInfo = new User(shop);
                                EComUserModel.instance(MyApplication.getInstance()).saveShopUserInfo(userInfo);
                                SharedPref.addAccount(new Account(new ShopType2(userInfo.marketplace), userInfo.name, userInfo.tel)
                                        .setShopId(userInfo.id)
                                        .setShopInfo(userInfo.getShopInfo())
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), "")
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), access_key)
                                        .setShopUserEcom(new EComUser()));

                                EComUserModel.instance(context).saveShopUserInfo(userInfo);
                                EComUserModel.instance(context).saveSharedPrefences("ecom_is_login", true); // Login success
                                if (callback != null) callback.onSuccess("");
                            }
                            if (!success) {
                                if (callback != null) callback.onFailure("Đăng nhập thất bại");
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure("Đăng nhập thất bại");
                    }
                } catch (Exception e) {
                    if (callback != null) callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Asks the server to send an OTP to the phone number. The whole JSON reply is wrapped in
     * EComRequestResult and handed back, so the caller decides whether it succeeded.
     */
    public void getOtpMarketPlace(String tel, GhtkCallback<EComRequestResult> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("tel", tel);

        request("POST", false, "/marketplace/auth/otp", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    // Transport failures become a fixed retry message.
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null object reply triggers neither callback method, so the caller gets no
                // answer.
                if (jsonObject != null) {
                    EComRequestResult requestResult = new EComRequestResult(jsonObject);
                    if (callback != null) {
                        callback.onSuccess(requestResult);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Same as the OTP request above, with the marketplace key added. A null shopType2 sends a null
     * "marketplace" value.
     */
    public void getOtpMarketPlace(String tel, ShopType2 shopType2, GhtkCallback<EComRequestResult> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("tel", tel);
        requestParam.put("marketplace", shopType2 == null ? null : shopType2.getKey());

        request("POST", false, "/marketplace/auth/otp", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    EComRequestResult requestResult = new EComRequestResult(jsonObject);
                    if (callback != null) {
                        callback.onSuccess(requestResult);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Logs out a specific stored account. It calls the Retrofit service directly with that
     * account's cookie and access key and an empty form body, instead of using the inherited
     * request helper.
     */
    public void logoutAccount(Account account, GhtkCallback<Void> voidGhtkCallback) {
        Call<ResponseBody> call = ApiUtils.getInstance().getApiService().
                doPostNeedCookie("/marketplace/auth/logout", account.getCookie(), account.getAccessKey(), new HashMap<>());
        call.enqueue(new Callback<ResponseBody>() {
            // Any HTTP reply, including an error status, is reported as success without reading
            // the body.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (voidGhtkCallback != null) {
                    voidGhtkCallback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is also reported through onSuccess(null), so this callback
                // never sees onFailure.
                if (voidGhtkCallback != null) {
                    voidGhtkCallback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Changes the password of the current session. The server judges the result through its
     * "success" field.
     */
    public void changePassword(String oldPassword, String newPassword, String password_confirmation, GhtkCallback<Void> voidGhtkCallback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("old_password", oldPassword);
        requestParam.put("password", newPassword);
        requestParam.put("retype_password", password_confirmation);
        // Passes true as the second request(...) argument, unlike the credential logins, which
        // pass false.
        request("POST", true, "/marketplace/auth/changePassword", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (voidGhtkCallback != null) voidGhtkCallback.onFailure(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (voidGhtkCallback != null) {
                    try {
                        // getBoolean throws when "success" is missing or is not a boolean, and
                        // that goes to the catch block's generic message. A null jsonObject throws
                        // a NullPointerException instead, which this catch does not handle.
                        if (jsonObject.getBoolean("success")) {
                            voidGhtkCallback.onSuccess(null);
                        } else {
                            // getString throws if "msg" is absent, which also lands in the catch
                            // block. An empty "msg" is replaced by the generic message.
                            String msg = jsonObject.getString("msg");
                            voidGhtkCallback.onFailure(StringUtils.isEmpty(msg) ? "Có lỗi xảy ra (Có thể do kết nối mạng ....)" : msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        voidGhtkCallback.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Checks the credentials and returns the shops linked to them, as Shop objects. The
     * marketplace key is sent only for marketplace shop types.
     */
    public void checkLogin(String email, String password, ShopType2 shopType2, GhtkCallback<List<Shop>> callback) {
        RequestParam params = new RequestParam();
        params.put("email", email);
        params.put("password", password);
        // For a null type, or a type that is not a marketplace, the "marketplace" key is left out
        // of the request entirely.
        if (shopType2 != null && shopType2.isShopMarketPlace()) {
            params.put("marketplace", shopType2.getKey());
        }

        request("POST", false, "/marketplace/auth/checkLogin", params, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // "message" is read up front, but it is only used on the failure path.
                boolean success = getBooleanFromJsonObj("success", jsonObject);
                String msg = getStringFromJSON("message", jsonObject);
                if (success) {
                    List<Shop> listShop = new ArrayList<>();
                    JSONArray data = getJSONArrayFromJSON("data", jsonObject);
                    if (data != null) {
                        // Entries that are not JSON objects are logged and skipped. For example, a
                        // data array of [{...}, 5, {...}] gives two shops.
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                JSONObject jsonObject1 = data.getJSONObject(i);
                                listShop.add(new Shop().updateFromShop(jsonObject1));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            // A success reply with an empty or fully unreadable data array still
                            // counts as a failure, so onSuccess always gets at least one shop.
                            if (!listShop.isEmpty()) {
                                callback.onSuccess(listShop);
                            } else {
                                callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                    }
                } else {
                    if (callback != null) {
                        // On failure the server's message is passed on as it is. If it is missing,
                        // the callback receives whatever the helper returns.
                        callback.onFailure(msg);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * Email and password login for a chosen marketplace, given as a raw key string. Otherwise it
     * mirrors loginMp.
     */
    public void doLoginMp(String email, String password,String marketplace, GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("email", email);
        requestParam.put("password", password);
        // The key is always put into the request, even when it is null.
        requestParam.put("marketplace", marketplace);
        request("POST", false, "/marketplace/auth/login", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonArray) {
                try {
                    if (jsonArray != null) {
                        if ("error".equals(getStringFromJSON("status", jsonArray))) {
                            callback.onFailure("Sai tài khoản đăng nhập. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ");
                        } else {
                            boolean success = false;

                            JSONObject data = getJSONObjectFromJSON("data", jsonArray);
                            if (data != null) {
                                String access_key = getStringFromJSON("access_key", data);
                                success = true;
                                JSONObject shop = getJSONObjectFromJSON("shop", data);
                                User userInfo = new User(shop);
                                // The password is copied onto the user before both saves, so the
                                // stored user info includes it.
                                userInfo.password = password;
                                EComUserModel.instance(MyApplication.getInstance()).saveShopUserInfo(userInfo);
                                Account account = new Account(new ShopType2(userInfo.marketplace), userInfo.name, userInfo.tel)
                                        .setShopId(userInfo.id)
                                        .setShopInfo(userInfo.getShopInfo())
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), "")
                                        .updateCookieAndAccessKey(ApiUtils.getToken(), access_key)
                                        .setShopUserEcom(new EComUser());
                                // The account is added before the user info is saved through this
                                // controller's context and before the login flag is set.
                                SharedPref.addAccount(account);

                                EComUserModel.instance(context).saveShopUserInfo(userInfo);
                                EComUserModel.instance(context).saveSharedPrefences("ecom_is_login", true); // Login success
                                if (callback != null) callback.onSuccess("");
                            }
                            if (!success) {
                                if (callback != null) callback.onFailure("Đăng nhập thất bại");
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure("Đăng nhập thất bại");
                    }
                } catch (Exception e) {
                    // Exceptions here report the same generic failure as a missing data object.
                    if (callback != null) callback.onFailure("Đăng nhập thất bại");
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
            }
        });
    }

    /**
     * get danh sách mp
     */
    public void getMarketPlaceList(GhtkCallback<List<ShopType2>> callback) {

        // The list endpoint takes no parameters, so an empty RequestParam is sent.
        RequestParam params = new RequestParam();
        request("GET", false, "/marketplace/auth/listEnableMarketplaces", params, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String error) {
                if(callback != null){
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONArray array) {
                if(callback != null){
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject){

                // The "success" flag alone decides which path is taken. The message is only used
                // when it is false.
                boolean success = getBooleanFromJsonObj("success",jsonObject);
                String msg = getStringFromJSON("message",jsonObject);

                if(success){
                    // danh sách các sàn
                    if(callback != null){
                        // The list may be empty if the success reply has no "data" array, and it
                        // is still reported as success.
                        callback.onSuccess(getListShopMPFromJson(jsonObject));
                    }
                }else{
                    if(callback != null){
                        callback.onFailure(msg);
                    }
                }
            }
        });
    }

    /**
     * map list sàn mp trả về sang object
     */
    public List<ShopType2> getListShopMPFromJson(JSONObject data) {
        // Converts each element of the reply's "data" array into a ShopType2, keeping the array
        // order. For example, {"data":[{...},{...}]} gives a list of two.
        List<ShopType2> list = new ArrayList<>();
        JSONArray jsonArray = getJSONArrayFromJSON("data",data);
        // The null check in the loop guard means a missing "data" array returns an empty list
        // rather than throwing.
        for(int i = 0 ; jsonArray != null && i < jsonArray.length();i++){
            // Each element goes through the index helper, and whatever it returns, including null,
            // is passed to the ShopType2 constructor.
            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
            list.add(new ShopType2(jsonObject));
        }
        return list;
    }
}
