/*
 * Sends shop-account requests to backend endpoints and hands the parsed results to caller-supplied
 * callbacks. Most public methods build a RequestParam or a body object and wrap the caller's
 * listener in a CallbackModel or IFJSONCallbackController. That wrapper turns the result's success
 * flag, message or data into onSuccess, onFailure or parsed objects, and the pair is passed to a
 * doRequest variant from the superclass. getShopInfo has the widest effects: besides returning a
 * ShopInfo, it writes shop, chat-user, account and encrypted wallet data into several preference
 * stores, and it can answer from a recent cached copy without any request. A shared instance is
 * available through instance().
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;
import android.util.Log;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.neworderv3.response.policy.PolicyRequest;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopwallet.utils.ExtensionsKt;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackStatusCode;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.Interfaces.IFShopInfoController;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.AccountStatusDTO;
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel;
import vn.obtenia.ghtk_pro.Objects.Bank;
import vn.obtenia.ghtk_pro.Objects.DataObject;
import vn.obtenia.ghtk_pro.Objects.PaymentSchedule;
import vn.obtenia.ghtk_pro.Objects.ShopInfo;
import vn.obtenia.ghtk_pro.Objects.ShopServiceInfo;
import vn.obtenia.ghtk_pro.Objects.Staff;
import com.bradenex.orderprocess.object.VATObj;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;

/**
 * Inherits the doRequest overloads, the context field, getContext() and the JSON helpers
 * getJSONObjectFromJSON and getIntFromJsonObj, which every request method here relies on.
 */
public class ShopInfoController extends BaseController {

    /**
     * Lazily created by instance() and then reused for the life of the process, so it holds on to
     * the Context passed by the first caller.
     */
    private static ShopInfoController mInstance;

    /**
     * Only the first call's Context is used to build the object; later calls with a different
     * Context receive the same instance built with the first one.
     */
    public static ShopInfoController instance(Context context) {
        if (mInstance == null)
            mInstance = new ShopInfoController(context);
        return mInstance;
    }

    /**
     * The constructor is public, so callers can also create separate instances alongside the
     * shared one from instance().
     */
    public ShopInfoController(Context context) {
        super(context);
    }

    /**
     * Posts payment_period to save-config on the new domain, plus payment_amount_money when it has
     * a value, and reports result.msg to onSuccess or onFailure depending on result.success.
     */
    public void updatePaymentSchedule(String paymentPeriod, String paymentAmountMoney, IFSimpleCallbackController callBack){
        RequestParam requestParam = new RequestParam();
        requestParam.put("payment_period",paymentPeriod);
        // Null and empty are handled alike, so a blank amount leaves the key out of the request
        // entirely rather than sending an empty value. For example, ("2", "") sends only
        // payment_period.
        if (paymentAmountMoney!=null && !paymentAmountMoney.isEmpty()){
            requestParam.put("payment_amount_money",paymentAmountMoney);
        }

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if(callBack != null){
                        if (result.success){
                            callBack.onSuccess(result.msg);
                        }else {
                            callBack.onFailure(result.msg);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while dispatching the result is reported as a failure
                    // carrying that exception's message.
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }

            // Array-shaped responses are ignored for this request; only the object result
            // delivered through onFinish reaches the caller.
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,"api/v1/shop/save-config",
                requestParam,
                jsonCallback);
    }

    /**
     * Fetches the shop's service lists using the older ApiServices.RequestParam and
     * IFJSONCallbackController through the numeric doRequest overload. It delivers them as one
     * list that holds three lists, built from the response's return1, return2 and return3 arrays.
     */
    public void getShopService(final IFCallBackController<ArrayList<ShopServiceInfo>> callback) {
        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray array) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // The listener is called only when a non-null success key and a data key are
                    // both present in the response.
                    if (jsonObject.has("success") && !jsonObject.isNull("success")){

                        if (jsonObject.has("data")){

                            JSONObject jData = jsonObject.getJSONObject("data");

                            // Raw ArrayList types are used so that a list of lists can be handed
                            // to onDataReturnList, which is typed for ShopServiceInfo elements.
                            // The elements the caller receives are therefore themselves lists.
                            ArrayList listGroup = new ArrayList<>();

                            ArrayList listShopService1 = new ArrayList<>();
                            ArrayList listShopService2 = new ArrayList<>();
                            ArrayList listShopService3 = new ArrayList<>();

                            // getJSONArray throws JSONException when return1 is missing or is not
                            // an array. That exception lands in the catch below, so the caller
                            // gets onFailure and never a partially filled group.
                            JSONArray jsonArray = jData.getJSONArray("return1");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShopServiceInfo shopServiceInfo = new ShopServiceInfo(jsonArray.getJSONObject(i));
                                listShopService1.add(shopServiceInfo);
                            }

                            jsonArray = jData.getJSONArray("return2");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShopServiceInfo shopServiceInfo = new ShopServiceInfo(jsonArray.getJSONObject(i));
                                listShopService2.add(shopServiceInfo);
                            }

                            jsonArray = jData.getJSONArray("return3");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShopServiceInfo shopServiceInfo = new ShopServiceInfo(jsonArray.getJSONObject(i));
                                listShopService3.add(shopServiceInfo);
                            }
                            // The order of these adds fixes the index the caller reads: position 0
                            // holds return1, position 1 holds return2 and position 2 holds
                            // return3. An empty source array yields an empty inner list at its
                            // position.
                            listGroup.add(listShopService1);
                            listGroup.add(listShopService2);
                            listGroup.add(listShopService3);

                            callback.onDataReturnList(listGroup);
                        }
                    }
                } catch (Exception e) {
                    // A parse error anywhere in the three arrays, or in a ShopServiceInfo
                    // constructor, is reported to onFailure with the exception message.
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        };
        doRequest(637,
                true,
                "app-b2c/khach-hang/services/getServices",
                requestParam,
                jsonCallback);
    }

    /**
     * Sends parameters the caller has already assembled to update-services. The reply is read
     * directly from the raw JSON object rather than from an EComRequestResult.
     */
    public void updateShopServices(vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam, final IFSimpleCallbackController callback) {
        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("success") && !jsonObject.isNull("success")){

                        // getBoolean throws for a success value that is not a boolean, and that
                        // case ends in onFailure. In either branch the message is forwarded only
                        // when a message key exists, so a reply without one produces no callback.
                        if (jsonObject.getBoolean("success")){
                            if (jsonObject.has("message")){
                                callback.onSuccess(jsonObject.getString("message"));
                            }
                        }else {
                            if (jsonObject.has("message")){
                                callback.onFailure(jsonObject.getString("message"));
                            }
                        }
                    }

                } catch (Exception e) {
                    // Exceptions from getBoolean or getString are reported to onFailure with their
                    // message.
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        };
        doRequest(9057,
                true,
                "app-b2c/khach-hang/services/update-services",
                requestParam,
                jsonCallback);
    }

    /**
     * Posts otp and action to confirm-otp. Unlike most methods here, it hands the raw
     * result.jsonObject to onJsonDataReturn whatever result.success says, so the caller has to
     * read the success and message fields itself.
     */
    public void confirmOtp(String otp, String action, IFRawDataCallBack callBack){
        RequestParam requestParam = new RequestParam();
        requestParam.put("otp",otp);
        requestParam.put("action",action);

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A null callBack makes the request fire-and-forget; the response is then dropped
                // without error.
                if (callBack!=null){
                    callBack.onJsonDataReturn(result.jsonObject);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack!=null){
                    callBack.onFailure(message);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,"api/v1/shop/confirm-otp",
                requestParam,
                jsonCallback);
    }

    /**
     * Requests a new OTP for the given action from resend-confirm-otp and, like confirmOtp, passes
     * the raw JSON object through without interpreting success. Note that the callback comes
     * before action here, the reverse of confirmOtp's parameter order.
     */
    public void sendRequestGetOTP(IFRawDataCallBack callBack, String action){
        RequestParam requestParam = new RequestParam();
        requestParam.put("action", action);

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack!=null){
                    callBack.onJsonDataReturn(result.jsonObject);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack!=null){
                    callBack.onFailure(message);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,"api/v1/shop/resend-confirm-otp",
                requestParam,
                jsonCallback);
    }

    /**
     * Maps VATObj getters onto the v_ form fields and posts them to update-vat. Note the pairings
     * getV_tax to v_tax_code and getV_add to v_address.
     */
    public void saveInfoVAT(VATObj vatObj,
                            final IFSimpleCallbackController callBack){
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("v_name",vatObj.getV_name());
        requestParam.addParam("v_tax_code",vatObj.getV_tax());
        requestParam.addParam("v_address",vatObj.getV_add());
        requestParam.addParam("v_email",vatObj.getV_email());
        requestParam.addParam("v_phone",vatObj.getV_phone());
        requestParam.addParam("v_type",vatObj.getV_type());
        // Objects.equals tolerates a null is_active. Only the exact string "1" gives "yes"; null,
        // "0" or "true" all send "no".
        requestParam.addParam("v_subscribe", Objects.equals(vatObj.getIs_active(), "1") ? "yes" : "no");

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if(callBack != null){
                        if (result.success){
                            // On success the caller receives the whole response JSON serialized as
                            // a string, not result.msg, so it must parse that string to read any
                            // returned data.
                            callBack.onSuccess(result.jsonObject.toString());
                        }else {
                            callBack.onFailure(result.msg);
                        }
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // Transport failures are forwarded only when a callback was supplied.
                if (callBack != null)
                    callBack.onFailure(message);
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,"api/v1/shop/update-vat",
                requestParam,
                jsonCallback);
    }


    /**
     * Posts profile and bank fields to update-profile, skipping any field equal to the empty
     * string. Every field read here must be non-null and isChangeBank must not be null, because
     * equals and the Boolean unboxing throw NullPointerException before any request is sent.
     */
    public void checkChangeShop(Shop shopEntity,Boolean isChangeBank ,final IFSimpleCallbackController callback) {
        RequestParam requestParam = new RequestParam();
        // In bank-change mode name, tel and email are never sent, even when filled. For example,
        // isChangeBank false with name "A" and tel "" sends name only.
        if(!isChangeBank){
            if (!shopEntity.name.equals("")) requestParam.addParam("name", shopEntity.name);
            if (!shopEntity.tel.equals("")) requestParam.addParam("tel", shopEntity.tel);
            if (!shopEntity.email.equals("")) requestParam.addParam("email", shopEntity.email);
        }

        // Password and bank fields are filtered the same way in both modes: each is included only
        // when it differs from the empty string.
        if (!shopEntity.password.equals("")) requestParam.addParam("password", shopEntity.password);
        if (!shopEntity.confirm_password.equals(""))
            requestParam.addParam("confirm_password", shopEntity.confirm_password);
        if (!shopEntity.against_bank_own.equals(""))
            requestParam.addParam("against_bank_own", shopEntity.against_bank_own);
        if (!shopEntity.against_bank_account.equals(""))
            requestParam.addParam("against_bank_account", shopEntity.against_bank_account);
        if (!shopEntity.against_bank_name.equals(""))
            requestParam.addParam("against_bank_name", shopEntity.against_bank_name);
        // In bank-change mode against_bank_brand is sent unconditionally, even when empty. In
        // profile mode it is sent only when non-empty.
        if (isChangeBank) {
            requestParam.addParam("against_bank_brand", shopEntity.against_bank_brand);
        } else {
            if (!shopEntity.against_bank_brand.equals(""))
                requestParam.addParam("against_bank_brand", shopEntity.against_bank_brand);
        }

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if(callback != null){
                        if (result.success){
                            // Success and failure both pass result.msg, so the caller can show the
                            // server's text in either case.
                            callback.onSuccess(result.msg);
                        }else {
                            callback.onFailure(result.msg);
                        }
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null)
                    callback.onFailure(message);
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                "api/v1/shop/update-profile",
                requestParam,
                jsonCallback);

    }

    /**
     * Sends the PolicyRequest object as the request body through doRequestWithBody instead of as
     * form parameters. The callback is used without a null check, so it must be supplied.
     */
    public void updateConfig(PolicyRequest policyRequest, GhtkCallback<String> callback) {
        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callback.onSuccess(result.msg);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        };
        doRequestWithBody(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                "api/v1/shop/config",
                policyRequest,
                jsonCallback);
    }

    /**
     * Reads the account's disable status with a GET to disable-info and turns the data object into
     * an AccountStatusModel through AccountStatusDTO.
     */
    public void checkDisableAccount(GhtkCallback<AccountStatusModel> callback) {
        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (result.jsonObject != null) {
                        // Gson deserializes the data object's JSON text into AccountStatusDTO, so
                        // the field mapping follows that class's declarations. convertToModel then
                        // produces the type the caller receives.
                        AccountStatusDTO dto = new Gson().fromJson(getJSONObjectFromJSON("data", result.jsonObject).toString(), AccountStatusDTO.class);
                        callback.onSuccess(dto.convertToModel());
                    }
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        };
        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "api/v1/shop/disable-info",
                null,
                jsonCallback);
    }

    /**
     * Posts to disable with no parameters and forwards result.msg to onSuccess or onFailure. The
     * callback must be non-null because it is used without a check.
     */
    public void deleteAccount(GhtkCallback<String> callback) {
        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callback.onSuccess(result.msg);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        };
        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                "api/v1/shop/disable",
                null,
                jsonCallback);
    }

    /**
     * Returns shop info, from cache when it is recent enough, otherwise from the shop gateway.
     * After a successful fetch it writes the data into every store below before calling back.
     * Passing isForceCallAPI true skips the cache check and always sends the request.
     */
    public void getShopInfo(final IFCallBackController<ShopInfo> callback, boolean isForceCallAPI) {

        if (!isForceCallAPI) {
            // getShopInfoCache is expected to return an object here, because timeCacher is read
            // from it without a null check.
            ShopInfo shopInfo = SharedPref.getShopInfoCache();
            long timecacher = shopInfo.timeCacher;
            // The cached copy is used only when timeCacher is positive and
            // Utils.compareTimestampToSecond(timeCacher, now) is below 600. A timeCacher of 0 or
            // less, as on a cache that was never stamped, always falls through to the request.
            if (timecacher > 0 && Utils.compareTimestampToSecond(timecacher, System.currentTimeMillis()) < 600) {
                // A cache hit returns immediately, so none of the preference writes below happen.
                // Those side effects occur only when a network result arrives.
                callback.onDataReturn(shopInfo);
                return;
            }
        }

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // ShopInfo is built from the response's data object; the fields read below
                    // come from its shop member and shopNotes.
                    ShopInfo shopInfo = new ShopInfo(getJSONObjectFromJSON("data", result.jsonObject));

                    // The chat user's token takes precedence over the parsed one, but only when it
                    // is non-empty. With no stored chat user the token stays "" and shop.token
                    // keeps the value from the response.
                    String token = "";
                    if (SharedPrefGChat.getUserGChatObj() != null) {
                        token = SharedPrefGChat.getUserGChatObj().getmToken();
                    }

                    if (!token.isEmpty()) {
                        shopInfo.shop.token = token;
                    }
                    // The has-bank flag is true only when against_bank_account is non-null and
                    // non-empty.
                    GHTKSharePreferences.saveHasBankInfo(shopInfo.shop.against_bank_account != null && !shopInfo.shop.against_bank_account.isEmpty());

                    // The shop is persisted first, and order V3 is then switched on
                    // unconditionally on every successful fetch.
                    SharedPref.saveShopInfo(getContext(), shopInfo.shop);
                    SharedPrefOrder.saveEnableOrderV3(true, getContext());

                    // The pick-for-shop and pick-session flags are copied as-is from the response
                    // into order preferences.
                    SharedPrefOrder.saveActiveLayHangVeShop(shopInfo.shop.enable_pick_for_shop, getContext());
                    SharedPrefOrder.saveEnablePickSession(shopInfo.shop.enable_get_session, getContext());

                    GHTKSharePreferences.saveShopEmail(shopInfo.shop.email);
                    // updateEmailEz receives the negation of isValidEzEmail, so it gets true when
                    // the shop email fails that check and false when it passes.
                    GHTKSharePreferences.updateEmailEz(!ExtensionsKt.isValidEzEmail(shopInfo.shop.email));
                    SharedPrefGChat.setEnableChatBuyer(true);

                    //enable 3pl
                    SharedPrefOrder.saveEnableActiveBBC(shopInfo.shop.enable_3pl ? 1 : 0, getContext());
                    // The chat user is read again after the token step. It may be null, as on a
                    // device with no stored chat user, and the branches below handle that case.
                    UserGChatObj mUserGChatObj = SharedPrefGChat.getUserGChatObj();
                    SharedPrefOrder.saveShopBranch(shopInfo.shop.is_branch_shop, context);
                    // The stored staff role is used as-is; an empty role is replaced by "admin" in
                    // both the create and the update call below.
                    String role = SharedPref.getStaffRole(context);

                    if (shopInfo.shop != null) {
                        if (mUserGChatObj == null) {
                            // A new chat user is built with the shop id in two argument positions.
                            // Its marketplace flag comes from a fresh read of the stored chat user
                            // and defaults to false when none is stored.
                            mUserGChatObj = new UserGChatObj(
                                    role.isEmpty() ? "admin" : role, shopInfo.shop.id, shopInfo.shop.tel,
                                    shopInfo.shop.order, shopInfo.shop.id, shopInfo.shop.token, shopInfo.shop.name, shopInfo.shop.code,
                                    SharedPrefGChat.getUserGChatObj() != null ?
                                            SharedPrefGChat.getUserGChatObj().isShopMarketPlace()
                                            : false, shopInfo.shop.station_id, shopInfo.shop.email, shopInfo.shop.shop_type);
                        } else {
                            // An existing chat user is updated in place with the same argument
                            // list, so its other fields, such as the cookie and tokens set below,
                            // survive until they are overwritten.
                            mUserGChatObj.updateInfoUserGChatObj(
                                    role.isEmpty() ? "admin" : role, shopInfo.shop.id, shopInfo.shop.tel,
                                    shopInfo.shop.order, shopInfo.shop.id, shopInfo.shop.token, shopInfo.shop.name, shopInfo.shop.code,
                                    SharedPrefGChat.getUserGChatObj() != null ?
                                            SharedPrefGChat.getUserGChatObj().isShopMarketPlace()
                                            : false, shopInfo.shop.station_id, shopInfo.shop.email, shopInfo.shop.shop_type);
                        }
                        // marketplace and the 3PL flag are applied after create or update so that
                        // both paths end with the same values.
                        mUserGChatObj.marketplace = shopInfo.shop.marketplace;
                        mUserGChatObj.setEnable3pl(shopInfo.shop.enable_3pl);
                    } else {
                        // When shop is null only an empty chat user is ensured, so the cookie and
                        // token steps that follow still have an object to write into.
                        if (mUserGChatObj == null) {
                            mUserGChatObj = new UserGChatObj();
                        }
                    }
                    //update cookie
                    Account account = SharedPref.getAccountActive();
                    // Cookie and keys come from the active account and the staff access key.
                    // getAccountActive must return an account, because it is dereferenced without
                    // a check.
                    mUserGChatObj.setCookie(account.getCookie());
                    mUserGChatObj.setAccess_token(SharedPref.getStaffAccessKey(getContext()));
                    mUserGChatObj.setAccess_token_shop(account.getAccessKeyShop());

                    //update lại loại cấu hình shop
                    account.setDataConfig(shopInfo.shop.enable_wallet);
                    //update lai ngan hang
                    account.getShopInfo().against_bank_name = shopInfo.shop.against_bank_name;
                    // Transport demand id and name and the categories are copied into the stored
                    // account's shop info, next to the bank name set above, so screens reading the
                    // account see the fresh values.
                    account.getShopInfo().transport_demands_id = shopInfo.shop.transport_demands_id;
                    account.getShopInfo().transport_demands_name = shopInfo.shop.transport_demands_name;
                    account.getShopInfo().categories = shopInfo.shop.categories;
                    // The login time is stored as text in dd/MM/yyyy form, giving a two-digit day
                    // and month and a four-digit year for the current date.
                    account.setTimeLogin(DateTimeUtils.convertDateToString(new Date(System.currentTimeMillis()),"dd/MM/yyyy"));
                    // The account is saved before configProduct runs. configProduct reads the same
                    // in-memory object, so the bank name updated above also reaches the encrypted
                    // wallet copy.
                    SharedPref.updateAccount(account);
                    configProduct(account);

                    // The chat user is saved only after all of its fields have been set, so the
                    // stored copy is complete.
                    SharedPrefGChat.saveUserGChatObjAgain(mUserGChatObj);
                    //Luu ghi chu shop
                    SharedPrefOrder.saveShopNotes(getContext(), shopInfo.shopNotes);

                    //luu gan nhat
                    SharedPref.saveShopInfoCache(shopInfo, true);

                    // The callback runs last, after every store has been written, so a caller
                    // reading preferences inside onDataReturn already sees the new values.
                    if (callback != null) {
                        callback.onDataReturn(shopInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };
        // Uses the shop gateway domain with GET and no parameters, the same endpoint as
        // getShopInfoLogin.
        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_SHOP_GATEWAY,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "shop/api/v1/shop/info",
                null,
                jsonCallback);
    }

    /**
     * Mirrors the account into the encrypted store as a wallet-module ShopInfo with fixed c2c shop
     * and app types. account.getShopInfo() must be non-null because every field after the shop id
     * is read from it.
     */
    public void configProduct(Account account) {
        com.bradenex.shopservice.data.model.wallet.ShopInfo shopInfo = new com.bradenex.shopservice.data.model.wallet.ShopInfo();
        shopInfo.setShopType("c2c");
        shopInfo.setAppType(AppType.APP_SHOP_C2C.getType());
        shopInfo.setShopId(account.getShopId());
        shopInfo.setShopCode(account.getShopInfo().code);
        shopInfo.setRole(account.getStaffRole());
        shopInfo.setAvatarUrl(account.getShopInfo().file_path_avatar);
        shopInfo.setCardFrontUrl(account.getShopInfo().beforeIdCardUrl);
        shopInfo.setCardBackUrl(account.getShopInfo().afterIdCardUrl);
        shopInfo.setShopName(account.getShopInfo().name);
        shopInfo.setBankName(account.getShopInfo().against_bank_name);
        // The wallet ShopInfo is stored as Gson JSON under "shop_info", and the shop access key is
        // stored separately under "ACCESS_KEY_SHOP". Readers of the encrypted store depend on
        // these exact keys.
        SharedPrefsEncrypted.getInstance(getContext()).saveString("shop_info", new Gson().toJson(shopInfo));
        SharedPrefsEncrypted.getInstance(getContext()).saveString("ACCESS_KEY_SHOP", account.getAccessKeyShop());
    }

    /**
     * Calls the same shop info endpoint as getShopInfo but only parses and returns the result. It
     * writes no preferences and neither reads nor fills the cache.
     */
    public void getShopInfoLogin(final IFCallBackController<ShopInfo> callback) {
        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ShopInfo shopInfo = new ShopInfo(getJSONObjectFromJSON("data", result.jsonObject));
                    if (callback != null) {
                        callback.onDataReturn(shopInfo);
                    }


                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };
        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_SHOP_GATEWAY,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "shop/api/v1/shop/info",
                null,
                jsonCallback);
    }

    /**
     * Requests pick addresses with full set to 1 through doRequestCallbackStatusCode, which hands
     * the caller's CallbackStatusCode the outcome without any parsing in this class.
     */
    public void getListHubCheckAPI(final CallbackStatusCode callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("full", 1);
        doRequestCallbackStatusCode(BaseControllerV2.TypeDomain.DOMAIN_NEW, 637,
                "api/v1/shop/pick-addresses", requestParam, callback);
    }

    /**
     * Lists staff with a GET to staff/get-list and delivers one Staff per element of the data
     * array through onDataReturnList.
     */
    public void getStaffInfo(final IFCallBackController<Staff> callback) {
        CallbackModel JSONCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    if (callback != null) {
                        if (result.success) {
                            // data must be a JSON array; an object there makes getJSONArray throw,
                            // which ends in onFailure. A success response without data produces no
                            // callback, and an empty array delivers an empty list.
                            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                                //parse data
                                JSONArray jDataArray = jsonObject.getJSONArray("data");
                                ArrayList<Staff> staffList = new ArrayList<>();


                                for (int i = 0; i < jDataArray.length(); i++) {
                                    Staff staff = new Staff(jDataArray.getJSONObject(i));
                                    staffList.add(staff);
                                }
                                callback.onDataReturnList(staffList);
                            }
                        } else {
                            // On an unsuccessful result the caller gets this fixed message instead
                            // of result.msg.
                            callback.onFailure("Không thể lấy thông tin shop");
                        }
                    }

                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        };

        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "api/v1/shop/staff/get-list",
                null,
                JSONCallback);
    }

    /**
     * Posts a new staff member to staff/create. The phone argument is sent as tel, and the
     * server's msg is forwarded on success or failure.
     */
    public void addStaff(String fullname, String password, String phone, String role, final IFSimpleCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("tel", phone);
        requestParam.addParam("fullname", fullname);
        requestParam.addParam("password", password);
        requestParam.addParam("role", role);

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (callBack != null) {
                        if (result.success) {
                            callBack.onSuccess(result.msg);
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null)
                    callBack.onFailure(message);
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true, "api/v1/shop/staff/create",
                requestParam,
                jsonCallback);
    }

    /**
     * Posts the OTP to a path supplied by the caller through the numeric doRequest overload, so
     * the same code can serve any OTP step that accepts this form.
     */
    public void validateOtpAddStaff(String baseUrl, String otp, final IFSimpleCallbackController callBack) {
        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        requestParam.addParam("otp", otp);

        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // Nothing is reported when the success key is absent or null. When it is
                    // present, the message defaults to "" if missing, so callbacks always receive
                    // a non-null string.
                    if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                        boolean success = jsonObject.getBoolean("success");
                        String message = "";
                        if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                            message = jsonObject.getString("message");
                        }

                        if (success) {
                            if (callBack != null) {
                                callBack.onSuccess(message);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFailure(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        };
        doRequest(9057,
                true, baseUrl,
                requestParam,
                jsonCallback);
    }

    /**
     * Builds the path from the staff id; for example, id "42" gives
     * app-b2c/shop/staff/42/changePassword. It then posts the old password, the new one and its
     * repeat.
     */
    public void changeStaffPassword(String staffID, String oldPassword, String newPassword, String confirmNewPassword, final IFSimpleCallbackController callback) {
        String url = "app-b2c/shop/staff/" + staffID + "/changePassword";

        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        requestParam.addParam("old_password", oldPassword);
        requestParam.addParam("password", newPassword);
        requestParam.addParam("repassword", confirmNewPassword);

        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // Uses the same success and message handling as validateOtpAddStaff: the
                    // message defaults to "" and nothing is reported without a success key.
                    if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                        boolean success = jsonObject.getBoolean("success");
                        String message = "";
                        if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                            message = jsonObject.getString("message");
                        }

                        if (success) {
                            if (callback != null) {
                                callback.onSuccess(message);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        };
        doRequest(9057,
                true, url,
                requestParam,
                jsonCallback);
    }

    /**
     * Posts the edited staff fields to staff/update/<staffID>. password must be non-null, because
     * equals throws on null before the request is built.
     */
    public void editShopStaffInfo(String staffID, String username, String phone, String password, String fullname, String role, final IFShopInfoController callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("username", username);

        // An empty password is left out entirely, so editing other fields does not send a blank
        // password.
        if (!password.equals("")) {
            requestParam.addParam("password", password);
        }

        requestParam.addParam("tel", phone);
        requestParam.addParam("fullname", fullname);
        requestParam.addParam("role", role);

        // The staff id is appended to the path as-is; for example, "7" gives
        // api/v1/shop/staff/update/7.
        String url = "api/v1/shop/staff/update/" + staffID;

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {

                    if (callback != null) {
                        if (result.success) {
                            callback.onSuccess(result.msg);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                false, url,
                requestParam,
                jsonCallback);
    }

    /**
     * Deletes a staff member with a GET to staff/delete/<staffID>, sending no parameters, and
     * forwards result.msg.
     */
    public void removeStaff(String staffID, final IFSimpleCallbackController callback) {
        String url = "api/v1/shop/staff/delete/" + staffID;

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (callback != null) {
                        if (result.success) {
                            callback.onSuccess(result.msg);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                false, url,
                null,
                jsonCallback);
    }

    /**
     * Loads bank branches for one bank code from list-banks with type 2 and pcode. Each element of
     * data.bank becomes a Bank.
     */
    public void getListBankBranch(String mBankCode, final IFCallBackController<Bank> callBack) {

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    ArrayList<Bank> branchBanks = new ArrayList<>();

                    JSONObject jsonObject = result.jsonObject;
                    // A missing or null data object is a failure reported with a fixed message.
                    // When data is present but has no bank array, the caller gets an empty list
                    // instead of a failure.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject jData = jsonObject.getJSONObject("data");

                        if (jData.has("bank") && !jData.isNull("bank")) {
                            JSONArray jsonArray = jData.getJSONArray("bank");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                Bank bank = new Bank(jo);
                                branchBanks.add(bank);
                            }
                            if (callBack != null) {
                                callBack.onDataReturnList(branchBanks);
                            }
                        } else {
                            callBack.onDataReturnList(new ArrayList<>());
                        }

                    } else {
                        if (callBack != null) {
                            callBack.onFailure("Không thể lấy danh sách ngân hàng");
                        }
                    }

                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        };
        RequestParam requestParam = new RequestParam();
        // Type 2 with pcode selects the branch listing from the same endpoint that getListBank
        // calls with type "1".
        requestParam.put("type", 2);
        requestParam.put("pcode", mBankCode);

        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                false,
                "api/v1/shop/list-banks",
                requestParam,
                jsonCallback);
    }

    /**
     * One list-banks call with type "1" feeds two callbacks: banks go to callBack and the
     * audit_time schedule goes to callBackPaymentSchedule. Either may fire without the other
     * depending on which keys data contains.
     */
    public void getListBank(final IFCallBackController<Bank> callBack,
                            final IFCallBackController<PaymentSchedule> callBackPaymentSchedule) {

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    ArrayList<Bank> branchBanks = new ArrayList<>();
                    JSONObject jsonObject = result.jsonObject;
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject jData = jsonObject.getJSONObject("data");
                        // A missing bank array skips the bank callback silently, and processing
                        // continues with the schedule block.
                        if (jData.has("bank") && !jData.isNull("bank")) {
                            JSONArray jsonArray = jData.getJSONArray("bank");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                Bank bank = new Bank(jo);
                                branchBanks.add(bank);
                            }
                            if (callBack != null) {
                                callBack.onDataReturnList(branchBanks);
                            }
                        }

                        // callBackPaymentSchedule is used without a null check, so it must be
                        // supplied whenever the response may contain audit_time.
                        if (jData.has("audit_time") && !jData.isNull("audit_time")) {
                            JSONArray jsonArray = jData.getJSONArray("audit_time");

                            ArrayList<PaymentSchedule> list = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                PaymentSchedule paymentSchedule = new PaymentSchedule(jo);
                                list.add(paymentSchedule);
                            }
                            callBackPaymentSchedule.onDataReturnList(list);
                        }
                    } else {
                        // Errors and a missing data object are reported only to the bank callback;
                        // the schedule callback never receives a failure.
                        if (callBack != null) {
                            callBack.onFailure("Không thể lấy danh sách ngân hàng");
                        }
                    }

                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        };

        RequestParam requestParam = new RequestParam();
        // Here type is the string "1", while getListBankBranch passes the integer 2; how each is
        // serialized is decided by RequestParam.
        requestParam.put("type", "1");

        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                false, "api/v1/shop/list-banks",
                requestParam,
                jsonCallback);
    }

    /**
     * Removes a pick address by posting pick_address_id to pick-address/remove and forwards
     * result.msg.
     */
    public void deletePickAddress(String pickId, final IFSimpleCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_address_id", pickId);

        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (callBack != null) {
                        if (result.success) {
                            callBack.onSuccess(result.msg);
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null)
                    callBack.onFailure(message);
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true, "api/v1/shop/pick-address/remove",
                requestParam,
                jsonCallback);
    }

    /**
     * Delegates to SharedPref.removeAllStaffInfoNotToken with the inherited context field.
     */
    private void removeAllStaffInfo() {
        SharedPref.removeAllStaffInfoNotToken(context);
    }

    /**
     * Sends the note object as the body through doRequestPutWithBody on the forward domain. On
     * success it returns a DataObject whose data holds result.msg and whose dataInt holds the new
     * note id.
     */
    public void addNote(Object param, final IFCallBackController<DataObject> callback) {
        String url = "app-b2c/khach-hang/them-ghi-chu/";
        CallbackModel JSONCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    String msg = result.msg;
                    JSONObject jObj = getJSONObjectFromJSON("data", result.jsonObject);
                    // The id falls back to 0 when it is missing or null. For example, data {"id":
                    // 15} gives dataInt 15, while data {} gives 0.
                    int id = jObj.has("id") && !jObj.isNull("id") ? getIntFromJsonObj("id", jObj) : 0;
                    if (callback != null) {
                        DataObject dataObject = new DataObject();
                        dataObject.data = msg;
                        dataObject.dataInt = id;
                        callback.onDataReturn(dataObject);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            // Object results are handled only through onFinish; this override leaves the raw
            // object unused.
            @Override
            public void onReturnJSONObject(JSONObject jo) {

            }
        };
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                url,
                param,
                JSONCallback
        );
    }

    /**
     * Edits a note by id in the path with caller-built parameters; for example, noteID 7 is
     * appended as /7. Only result.msg is returned.
     */
    public void editNote(int noteID, RequestParam requestParam, final IFSimpleCallbackController callback) {
        String url = "app-b2c/khach-hang/sua-ghi-chu/" + noteID;
        CallbackModel JSONCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (callback != null) {
                        callback.onSuccess(result.msg);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jo) {

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                url,
                requestParam,
                JSONCallback
        );
    }

    /**
     * Deletes a note by id in the path, sending no parameters, and forwards result.msg.
     */
    public void delNote(int idNote, final IFSimpleCallbackController callback) {
        String url = "app-b2c/khach-hang/xoa-ghi-chu/" + idNote;
        CallbackModel JSONCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (callback != null) {
                        callback.onSuccess(result.msg);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jo) {

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                url,
                null,
                JSONCallback
        );
    }

    /**
     * Posts the email to the shop update path through the numeric overload and wraps the raw JSON
     * in the local EComRequestResult type to read success and msg.
     */
    public void updateShopMpInfo(String email, final IFSimpleCallbackController callback) {
        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult result = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(jsonObject);
                // A successful update reports onSuccess with an empty string, not the server
                // message.
                if (result.success) {
                    if (callback != null) {
                        callback.onSuccess("");
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(result.msg);
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                // The base onFailure with no arguments runs before the caller is told about the
                // failure.
                super.onFailure();
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        };
        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        requestParam.addParam("email", email);
        doRequest(9057,
                true,
                "marketplace/account/update-info-shop",
                requestParam,
                jsonCallback);
    }

    /**
     * Counts notifications for every stored account in one request. It sends each account's id,
     * type key and last login time, and returns a map from shop_id to notifications_count.
     */
    public void countNotification(GhtkCallback<Map<String, Integer>> callbackController) {
        IFJSONCallbackController jsonCallback = new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // The base handler runs first, then the whole response is logged before parsing.
                super.onReturnJSONObject(jsonObject);
                Log.e("@@@@@@", jsonObject.toString());
                try {
                    JSONArray data = jsonObject.getJSONArray("data");
                    Map<String, Integer> map = new HashMap<>();
                    // The callback is invoked once after the loop with the complete map. An empty
                    // data array gives an empty map, and a JSONException is reported as a failure.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        // getString or getInt throws when a key is missing, so one bad entry fails
                        // the whole map. A repeated shop_id keeps the count from the last entry,
                        // because put overwrites the earlier one.
                        map.put(o.getString("shop_id"), o.getInt("notifications_count"));
                    }
                    if (callbackController != null) {
                        callbackController.onSuccess(map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callbackController != null) {
                        callbackController.onFailure(e.getMessage());
                    }
                }
            }
        };
        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        // With no stored accounts the shops parameter becomes the JSON text [] and the request is
        // still sent.
        List<Account> listAccount = SharedPref.getAllAccounts();
        List<AccountToRequest> listToRequest = new ArrayList<>();
        for(Account acc : listAccount){
            // The account type's key becomes shop_type and the last login time becomes date for
            // each entry.
            listToRequest.add(new AccountToRequest(acc.getShopId(), acc.getType().getKey(),acc.getLastLoginTime()));
        }
        // Gson serializes the list using the SerializedName keys shop_id, shop_type and date. With
        // its default settings, a null field such as a missing date is left out of that entry.
        requestParam.addParam("shops",new Gson().toJson(listToRequest));
        doRequest(9057,
                true,
                "marketplace/account/count-notification",
                requestParam,
                jsonCallback);
    }

    /**
     * A successful response reports onSuccess with an empty string when bank is true,
     * otherwise onSuccess with the server message. A response with success false reports
     * onFailure with the server message. A missing or non-boolean bank key reports onFailure.
     */
    public void checkBankInfo(final GhtkCallback<String> callBack) {
        CallbackModel jsonCallback = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    try {
                        // The bank flag is read from the top level of the response body, not from
                        // inside data. A missing key or a non-boolean value throws and reaches the
                        // catch.
                        boolean hasVerifyBank = result.jsonObject.getBoolean("bank");
                        if (callBack!=null) {
                            if (hasVerifyBank){
                                callBack.onSuccess("");
                            } else {
                                callBack.onSuccess(result.msg);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack!=null) {
                            callBack.onFailure(e.getMessage());
                        }
                    }
                } else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack!=null) {
                    callBack.onFailure(message);
                }
            }
        };
        // An empty RequestParam is passed rather than null, so the GET goes out without
        // parameters.
        doRequest(BaseControllerV2
                        .TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "app-b2c/khach-hang/services/bank-info",
                new RequestParam(),
                jsonCallback);
    }

    /**
     * One entry of the shops array built by countNotification. It is an inner class, so instances
     * are created through an enclosing controller, as countNotification does.
     */
    public class AccountToRequest{

        /**
         * The JSON key names come from these annotations rather than the field names, so renaming
         * a field does not change what the server receives.
         */
        @SerializedName("shop_id")
        public String shopId;

        @SerializedName("shop_type")
        public String shopType;

        @SerializedName("date")
        public String date;

        public AccountToRequest(String shopId, String shopType, String date) {
            this.shopId = shopId;
            this.shopType = shopType;
            this.date = date;
        }
    }
}
