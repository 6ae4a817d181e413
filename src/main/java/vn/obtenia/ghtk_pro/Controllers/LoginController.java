/*
 * Gathers the account calls: password recovery and change, logout, marketplace OTP and marketplace
 * list, credential checks and logins for regular and marketplace shops, and a shop lookup by phone
 * and password. Each method fills a RequestParam, calls one of the inherited request helpers, and
 * translates the reply into the caller's callback. Two request stacks are used: the numeric-code
 * doRequest with IFJSONCallbackController and this app's result type, and the domain-based
 * doRequest with CallbackModel and the gchat model types. reloginNew and doLoginMp also persist
 * what they receive through SharedPref and Authenticator, so a successful login leaves stored
 * session data behind.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.shopservice.data.mapper.login.ShopRegisterMapperKt;
import com.bradenex.shopservice.data.model.login.LoginModel;
import com.bradenex.shopservice.data.remote.response.login.LoginDTO;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.EComRequestResult;
import vn.obtenia.ghtk_pro.Objects.ShopType2;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Authenticator;
import com.bradenex.utils.DateTimeUtils;

public class LoginController extends BaseController {

    private LoginController(Context context) {
        super(context);
    }

    /**
     * Every call returns a new controller; the constructor is private so this is the only entry.
     */
    public static LoginController instance(Context context) {
        return new LoginController(context);
    }

    //Khách quên mật khẩu
    public void requestForgotPassword(final String email, final IFSimpleCallbackController callBack){
        RequestParam param = new RequestParam();
        param.addParam("email", email);

        // The success text is HTML with the email embedded in an underlined coloured font tag.
        // Whoever shows the onSuccess message must render HTML for it to look as intended.
        final String message = "Bạn đã gửi yêu cầu khôi phục mật khẩu thành công. Vui lòng kiểm tra email <u><font color='#0000cd'>"
                + email + "</font></u> và làm theo hướng dẫn";

        doRequest(9057, false, "app-b2c/khach-hang/quen-mat-khau-api/", param, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // True success returns the prebuilt message. False success returns the
                    // server's message field; if that field is missing, getString throws and the
                    // exception text reaches onFailure instead.
                    if (jsonObject.has("success")) {
                        if (jsonObject.getBoolean("success")) {
                            callBack.onSuccess(message);
                        } else {
                            String msg = jsonObject.getString("message");
                            callBack.onFailure(msg);
                        }
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        });

    }


    /**
     * Posts an empty form to the logout endpoint with the account's stored cookie and access key.
     * The caller's JSON callback is handed straight through, and shop must not be null because its
     * getters are called directly.
     */
    public void logoutAccount(Account shop , IFJSONCallbackController callBack){
        RequestParam param = new RequestParam();
        String url = "marketplace/auth/logout";
        doPostNeedCookie(url, shop.getCookie(), shop.getAccessKey(), param, callBack);
    }

    /**
     * The three password fields are sent exactly as given. This method does not compare the new
     * password with the retyped one.
     */
    public void changePassword(String oldPass, String newPass, String rePass, final GhtkCallback<Void> callback){
        RequestParam param = new RequestParam();
        param.addParam("old_password",oldPass);
        param.addParam("password",newPass);
        param.addParam("retype_password",rePass);

        doRequest(9057, true, "marketplace/auth/changePassword", param, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if (callback == null){
                    return;
                }
                try {
                    // A reply without a boolean success, or with success false and no msg key,
                    // throws JSONException and ends in the generic message. A present but empty
                    // msg is also replaced by that generic message.
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        callback.onSuccess(null);
                    }else{
                        String msg = jsonObject.getString("msg");
                        msg = StringUtils.isEmpty(msg) ? "Có lỗi xảy ra (Có thể do kết nối mạng ....)" : msg;
                        callback.onFailure(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure("Có lỗi xảy ra (Có thể do kết nối mạng ....)");
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null){
                    callback.onFailure(message);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        });
    }

    public void getOtpMarketPlace(String phone, ShopType2 typeSelected, final GhtkCallback<EComRequestResult> callback){
        RequestParam param = new RequestParam();
        param.addParam("tel", phone);
        // A null typeSelected sends a null marketplace value instead of omitting the key.
        param.addParam("marketplace", typeSelected == null ? null : typeSelected.getKey());
        doRequest(9057, false, "marketplace/auth/otp", param, new IFJSONCallbackController() {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null){
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            // Every finished request goes to onSuccess with the raw result, whatever its success
            // flag, so the caller must check result.success itself. Only onFailure() produces the
            // fixed retry message.
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                if (callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }

    public void getMarketPlaceList(final GhtkCallback<List<ShopType2>> callback){
        doRequest(637, false, "marketplace/auth/listEnableMarketplaces", new RequestParam(), new IFJSONCallbackController() {
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                // On success the data array inside the result object is mapped through
                // getListShopMPFromJson. Otherwise the server's msg is passed on.
                if (result.success){
                    if (callback != null){
                        callback.onSuccess(getListShopMPFromJson(result.getJsonArrayFromJsonObj("data")));
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null){
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }
        });
    }

    /**
     * Converts each array element, in order, into a ShopType2 using the inherited
     * getJSONObjectInJSONArrayAtIndex helper. An empty array gives an empty list.
     */
    public List<ShopType2> getListShopMPFromJson(JSONArray arr){
        List<ShopType2> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++){
            JSONObject json = getJSONObjectInJSONArrayAtIndex(i, arr);
            ShopType2 shopMP = new ShopType2(json);
            list.add(shopMP);
        }
        return list;
    }

    /**
     * Checks a username and password against the api/v1 auth endpoint on DOMAIN_NEW. Only shops
     * whose marketplace equals the single key compared in the loop are passed to onSuccess.
     */
    public void checkLoginNew(String name, String password, final GhtkCallback<List<Shop>> callback){
        gchat.ghtk.gservice.model.RequestParam param = new gchat.ghtk.gservice.model.RequestParam();
        param.put("username", name);
        param.put("password", password);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, false,
                "api/v1/auth/check", param, new CallbackModel() {
                    @Override
                    public void onFailure(String msg) {
                        if (callback != null){
                            callback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onFinish(gchat.ghtk.gservice.model.EComRequestResult result) {
                        try {
                        if (result.success){
                            List<Shop> lsShop = new ArrayList<>();
                            JSONArray datas = result.getJsonArrayFromJsonObj("data");
                            if (datas != null){
                                // checkOther records whether any shop of another marketplace
                                // appeared, so an empty result can pick between two messages. For
                                // example, data holding one shop of another marketplace leaves
                                // lsShop empty with checkOther true, which sends the first
                                // message. Data whose elements all fail to parse sends the second.
                                boolean checkOther = false ;
                                for (int index = 0;index< datas.length(); index++){
                                    // The per-element try means a malformed element is skipped
                                    // while the rest are still processed.
                                    try {
                                        JSONObject shopJson = datas.getJSONObject(index);
                                        Shop shop = new Shop().updateFromShopDTO(shopJson);
                                        if (shop.marketplace.equals("ghtk")){
                                            lsShop.add(shop);
                                        }else{
                                            checkOther = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (callback != null){
                                    if (!lsShop.isEmpty()){
                                        callback.onSuccess(lsShop);
                                    }else{
                                        if (checkOther){
                                            callback.onFailure("Vui lòng sử dụng chức năng \"ĐĂNG NHẬP SHOP SÀN TMĐT\"");
                                        }else{
                                            callback.onFailure("Tài khoản không hợp lệ, Vui lòng thử lại !");
                                        }
                                    }
                                }
                            }

                        }else{
                            if (callback != null){
                                callback.onFailure(result.msg);
                            }
                        }
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Logs in again for an existing account and refreshes its stored session. tel and passWord are
     * sent as username and password, and isPro is sent as is_pro. The account passed in is the
     * object that gets updated and re-added.
     */
    public void reloginNew(final Account account, int isPro, String tel, final String passWord, final GhtkCallback<String> callback){
        gchat.ghtk.gservice.model.RequestParam param = new gchat.ghtk.gservice.model.RequestParam();
        param.put("username", tel);
        param.put("password", passWord);
        param.put("is_pro", isPro);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, false,
                "api/v1/auth/login", param, new CallbackModel() {
                    @Override
                    public void onFailure(String msg) {
                        // The transport message is discarded and replaced with a fixed
                        // login-failed text.
                        callback.onFailure("Đăng nhập thất bại");
                    }

                    @Override
                    public void onFinish(gchat.ghtk.gservice.model.EComRequestResult result) {

                        if (result.success){
                            // The data object goes through Gson into a LoginDTO, then through
                            // convertToModel into a LoginModel. Its session becomes staff.token
                            // and its JWT becomes staff.accessToken.
                            JSONObject js = getJSONObjectFromJSON("data", result.jsonObject);
                            LoginDTO shop = new Gson().fromJson(js.toString(), LoginDTO.class);

                            LoginModel shopModel = ShopRegisterMapperKt.convertToModel(shop);
                            Staff staff = account.getStaffInfo();
                            staff.is_login = true;
                            staff.token = shopModel.getSession();
                            staff.accessToken = shopModel.getJwt();
                            // The staff record is saved first. The account then gets the role, the
                            // staff, and the token, the access key read back from SharedPref, and
                            // the JWT. After that the account is re-added, and the chat PHPSESSID
                            // is set from SharedPref.getStaffToken rather than from staff.token.
                            Authenticator.instance(context).saveStaffInfo(staff);
                            account.setStaffRole(staff.role)
                                    .setStaffInfo(staff)
                                    .updateCookieAndAccessKey(staff.token, SharedPref.getStaffAccessKey(getContext()), staff.accessToken);
                            // The login time is stored as text in the dd/MM/yyyy pattern, so only
                            // the day is kept, not the time.
                            account.setTimeLogin(DateTimeUtils.convertDateToString(new Date(System.currentTimeMillis()), "dd/MM/yyyy"));
                            SharedPref.addAccount(account);
                            SharedPrefGChat.savePHPSESSID(SharedPref.getStaffToken(getContext()));
                            callback.onSuccess(context.getString(R.string.dang_nhap_thanh_cong));
                        }else {
                            callback.onFailure(result.msg);
                        }
                    }
                });
    }


    /**
     * Checks marketplace credentials. The marketplace key is added only when marketPlace is
     * non-null. Every parsable element of data becomes a Shop without filtering, and an empty list
     * gives the fixed invalid-account message.
     */
    public void checkLoginMP(final String email , String password, final ShopType2 marketPlace, final GhtkCallback<List<Shop>> callback){
        RequestParam param = new RequestParam();
        param.addParam("email", email);
        param.addParam("password", password);
        if (marketPlace != null){
            param.addParam("marketplace", marketPlace.getKey());
        }
        doRequest(9057, false, "marketplace/auth/checkLogin", param, new IFJSONCallbackController() {
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                if (result.success){
                    List<Shop> lsShop = new ArrayList<>();
                    JSONArray datas = result.getJsonArrayFromJsonObj("data");
                    if (datas != null){
                        for (int index = 0;index< datas.length(); index++){
                            try {
                                JSONObject shopJson = datas.getJSONObject(index);
                                Shop shop = new Shop(shopJson);
                                lsShop.add(shop);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null){
                            if (!lsShop.isEmpty()){
                                callback.onSuccess(lsShop);
                            }else{
                                callback.onFailure("Tài khoản không hợp lệ, Vui lòng thử lại !");
                            }
                        }
                    }

                }else{
                    if (callback != null){
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null){
                    callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }
        });
    }

    /**
     * Logs a marketplace shop in. A successful reply with a data object stores the access key,
     * builds a Shop from data.shop with the entered password attached, and saves it through
     * Authenticator. It then wraps the shop in a new Account with the admin role, an empty Staff,
     * and a ShopType2 built from the shop's marketplace, and adds that account to SharedPref.
     */
    public void doLoginMp(final String email , final String password, String marketplace, final IFSimpleCallbackController callback){
        RequestParam param = new RequestParam();
        param.addParam("email", email);
        param.addParam("password", password);
        param.addParam("marketplace", marketplace);
        doRequest(9057, false, "marketplace/auth/login", param, new IFJSONCallbackController() {
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                if (result.success){
                    JSONObject dataObj = result.getJsonObjectFromJsonObj("data");
                    if (dataObj != null){
                        try {
                            // The access key is saved before the shop is parsed. A reply with
                            // access_key but no valid shop object therefore leaves the key stored
                            // while reporting the fixed retry message.
                            String accessKey = dataObj.getString("access_key");
                            SharedPref.saveStaffAccessKey(getContext(), accessKey);
                            Shop shop = new Shop(dataObj.getJSONObject("shop"));
                            shop.password = password;
                            Authenticator.instance(context).saveShopInfo(shop);
                            ShopType2 mpType = new ShopType2(shop.marketplace);
                            Account account = new Account(mpType, shop.name, shop.tel)
                                    .setShopId(shop.id)
                                    .setStaffRole("admin")
                                    .setShopInfo(shop)
                                    .setStaffInfo(new Staff());
                            SharedPref.addAccount(account);
                            if (callback != null){
                                callback.onSuccess(getContext().getString(R.string.dang_nhap_thanh_cong));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null){
                                callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                            }
                        }
                    }else{
                        if (callback != null){
                            callback.onFailure(result.msg);
                        }
                    }
                }else{
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            // A reply that arrives through onReturnJSONArray is reported as a fixed login-failed
            // text. onReturnJSONObject is overridden to do nothing, so a successful result is
            // handled only in onFinish.
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                callback.onFailure("Đăng nhập thất bại");
            }
        });
    }

    /**
     * Posts moblie as tel together with the password. On success a Shop is built from the data
     * object and returned. With a null callback, the result is dropped after the base handler
     * runs.
     */
    public void checkShopIsProByTel(String moblie, String password, final GhtkCallback<Shop> callback){
        RequestParam param = new RequestParam();
        param.addParam("tel", moblie);
        param.addParam("password", password);
        doRequest(9057, false, "khach-hang/is-b2c", param, new IFJSONCallbackController() {
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                if(callback ==null ) return;
                if(result.success){
                    JSONObject shopObj = result.getJsonObjectFromJsonObj("data");
                    Shop shop = new Shop(shopObj);
                    callback.onSuccess(shop);
                }else{
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);

                if (callback != null){
                    callback.onFailure(message);
                }
            }
        });
    }

}
