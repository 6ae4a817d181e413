/*
 * Drives the server side of a shop's sign-up flow on the customer domain. It creates the account,
 * confirms the email code and the phone OTP, edits the pickup address and profile, uploads
 * identity-card photos, and loads lookup lists such as stations, banks, branches and categories.
 * Each public method builds a path or RequestParam and hands it to the inherited doRequest or
 * uploadMultiFiles together with an anonymous CallbackModel. That callback reads the JSON object
 * reply and turns it into success, failure or data calls on the caller's listener. Array replies
 * and onFinish are left empty, so only object replies reach callers. Methods that open the
 * progress dialog close it in both the failure handler and the object handler.
 */
package com.bradenex.orderprocess.fragment.registeracc.controller;

import android.content.Context;

import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Area;
import com.bradenex.orderprocess.object.Bank;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reuses BaseController's request, upload, JSON-helper, dialog and message methods, and adds no
 * per-instance fields of its own, so any instance behaves the same as another built from the same
 * context.
 */
public class RegisterController extends BaseController {
    private static final String getProductCategoryPath = "/khach-hang/services/getShopCategory";
    /**
     * Station lookup path, sent by getStationList as a GET on the customer domain together with
     * the caller's query parameters.
     */
    private static final String getStationPath = "/khach-hang/services/getStations";

    /**
     * Passes the context straight to BaseController; nothing else is set up here.
     */
    public RegisterController(Context context) {
        super(context);
    }

    /**
     * Builds a new controller on every call instead of caching one, so callers can write
     * instance(ctx).method(...) without keeping a reference between steps.
     */
    public static RegisterController instance(Context context) {
        return new RegisterController(context);
    }
    /**
     * Posts shopId and confirmCode to check the email confirmation code. A true success flag
     * yields onSuccess with the server message, which is empty if the reply has none. A false flag
     * yields onFailure with that message.
     */
    public void doConfirmEmail(String shopId, String confirmCode, final IFSimpleControllerCallback callback){
        RequestParam param = new RequestParam();
        param.put("shopId", shopId);
        param.put("confirmCode", confirmCode);
        String path = "/khach-hang/confirm-code-email";

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            // Array replies are ignored, so if the server answers with an array the caller gets no
            // callback at all.
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try{
                    // A reply with no usable success flag counts as a wrong code and gets a fixed
                    // Vietnamese message instead of any server text.
                    if(!jsonObject.has("success") || jsonObject.isNull("success"))
                    {
                        callback.onFailure("Mã xác nhận không đúng");
                        return;
                    }

                    boolean success = jsonObject.getBoolean("success");
                    String message = "";

                    if(jsonObject.has("message")){
                        message = jsonObject.getString("message");
                    }

                    if(success){
                        if(callback != null)
                            callback.onSuccess(message);
                    }
                    else{
                        if(callback != null)
                            callback.onFailure(message);
                    }
                }
                catch (Exception ex){
                    if(callback != null)
                        callback.onFailure("Mã xác nhận không đúng");
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Asks the server to email a fresh confirmation code. The shop id is appended to the path and
     * no parameters are sent.
     */
    public void doResendEmailConfirmCode(String shopId, final IFSimpleControllerCallback callback){
        String path = "/khach-hang/resend-confirm-code-email/" + shopId;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, path, null, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try{
                    // Unlike doConfirmEmail, a missing or null success flag returns quietly here,
                    // so the caller hears neither success nor failure.
                    if(!jsonObject.has("success") || jsonObject.isNull("success"))
                        return;

                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                        if(success){
                            if(callback != null)
                                callback.onSuccess("Vui lòng kiểm tra email để lấy mã xác nhận");
                        }
                    }
                    else{
                        if(callback != null)
                            callback.onFailure("Có lỗi xảy ra khi lấy mã xác nhận");
                    }

                }
                catch (Exception ex){
                    if(callback != null)
                        callback.onFailure("Không lấy mã xác nhận cho email");
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }
    /**
     * Loads the shop's saved address by shop id, passed as the shop-id query value, and delivers
     * it as a Shop through onDataReturn.
     */
    public void getShopAddressById(String shopId, final IFCallBackController<Shop> callback){
        String path = "/khach-hang/get-addresss?shop-id=" + shopId;       
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, path, null, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

                try{
                    // A missing or null success flag counts as false. A false reply then returns
                    // without calling the callback at all.
                    boolean success = jsonObject.has("success") && !jsonObject.isNull("success") ? jsonObject.getBoolean("success"): false;
                    if(success){
                        // A successful reply without a data object also ends quietly, with no
                        // callback.
                        if(!jsonObject.has("data") || jsonObject.isNull("data")){
                            return;
                        }

                        JSONObject data = getJSONObjectFromJSON("data", jsonObject);
                        // The Shop is built from data, and then updateFromShop is run with the
                        // same data. Whatever object that call returns replaces the first one and
                        // is what the caller receives.
                        Shop shop = new Shop(data);
                        shop = shop.updateFromShop(data);
                        if(callback != null)
                            callback.onDataReturn(shop);
                    }
                }
                catch (Exception ex){
                    // The exception's own text is forwarded as is, so it may be null when the
                    // exception carries no message.
                    if(callback != null)
                        callback.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Posts the phone OTP for a shop, together with an invite code, to confirm the phone number.
     */
    public void doConfirmPhoneNumber(String shopId, String otp, String inviteCode, final IFSimpleControllerCallback callback){
        RequestParam param = new RequestParam();
        param.put("shopId", shopId);
        param.put("otp", otp);
        // The invite code uses a snake_case key while shopId and otp use camelCase. These names
        // have to match the server exactly.
        param.put("invite_code", inviteCode);
        String path = "/khach-hang/confirm-opt-register";

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try{
                    if(!jsonObject.has("success") || jsonObject.isNull("success"))
                        return;

                    if(jsonObject.getBoolean("success")){
                        if(callback != null){
                            // Reads the success text from the msg key, not from message as the
                            // other handlers do. It is empty when that key is absent or null.
                            String msg = jsonObject.has("msg") && !jsonObject.isNull("msg") ? jsonObject.getString("msg") : "";
                            callback.onSuccess(msg);
                        }
                    }
                    else{
                        // A false flag always reports a fixed wrong-code message, whatever the
                        // server sent.
                        if(callback != null)
                            callback.onFailure("Mã xác nhận không đúng");
                    }

                }
                catch (Exception ex){
                    if(callback != null)
                        callback.onFailure("Không thể xác nhận số điện thoại.");
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Requests an OTP SMS for the shop through a GET on a path ending in the shop id.
     */
    public void doGetOtp(String shopId, final IFSimpleControllerCallback callback){
        String path = "/khach-hang/get-otp-register/" + shopId;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, path, null, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try{
                    if(!jsonObject.has("success") || jsonObject.isNull("success"))
                        return;

                    if(jsonObject.getBoolean("success")){
                        // Default success text, used when the reply has no message or a null one.
                        String message = "Gửi OTP thành công";
                        if(jsonObject.has("message") && !jsonObject.isNull("message")){
                            message = jsonObject.getString("message");
                        }

                        if(callback != null){
                            callback.onSuccess(message);
                        }
                    }
                    else{
                        if(callback != null){
                            callback.onFailure("Yêu cầu lấy mã OTP thất bại");
                        }
                    }
                }
                catch (Exception ex){
                    if(callback != null){
                        callback.onFailure("Có lỗi khi gửi yêu cầu lấy mã OTP");
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Posts the shop's pickup address under PickAddress[...] keys, with the shop's register token
     * as cipher.
     */
    public void updatePickAddress(Shop shop,  final IFSimpleControllerCallback callback){
        RequestParam param = new RequestParam();
        param.put("PickAddress[shop_id]", shop.code);
        // Ward and street are sent only when their ids are non-empty. For example, ward_id "" with
        // street_id "12" posts the street and street_id keys but no ward keys. Province, district,
        // hamlet, name, phone and both address lines are always posted.
        if(!shop.ward_id.isEmpty()) {
            param.put("PickAddress[ward_id]", shop.ward_id);
            param.put("PickAddress[ward]", shop.ward);
        }

        if(!shop.street_id.isEmpty()){
            param.put("PickAddress[street]", shop.street);
            param.put("PickAddress[street_id]", shop.street_id);
        }

        param.put("PickAddress[province_id]", shop.province_id);
        param.put("PickAddress[province]", shop.province);

        param.put("PickAddress[fullname]", shop.fullname);
        param.put("PickAddress[tel]", shop.tel);
        param.put("PickAddress[first_address]", shop.first_address);
        param.put("PickAddress[district_id]", shop.district_id);
        param.put("PickAddress[district]", shop.district);
        param.put("PickAddress[last_address]", shop.last_address);
        param.put("PickAddress[hamlet_id]", shop.hamlet_id);
        // The shop's register token goes under cipher. updateShopState and updateShopInfo use the
        // same key, and the identity-card upload sends it as data[cipher].
        param.put("cipher", shop.shop_token_register);
        String path = "/khach-hang/update-pick-adress";

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // With no callback the reply isn't parsed at all. With one, a missing success flag
                // returns quietly, and both a false flag and a parse error report the same fixed
                // message.
                if(callback != null) {
                    try {
                        if (!jsonObject.has("success") || jsonObject.isNull("success"))
                            return;
                        if (jsonObject.getBoolean("success")) {
                            callback.onSuccess("Sửa địa chỉ thành công");
                        } else {
                            callback.onFailure("Có lỗi khi sửa địa chỉ");
                        }
                    } catch (Exception ex) {
                        callback.onFailure("Có lỗi khi sửa địa chỉ");
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Changes the shop's status id through the profile endpoint that updateShopInfo also uses. The
     * shop password is sent along with the status.
     */
    public void updateShopState(Shop shop, String shopStatusId, final IFSimpleControllerCallback callback){
        RequestParam param = new RequestParam();
        param.put("Shop[id]", shop.code);
        param.put("Shop[shop_status_id]", shopStatusId);
        param.put("Shop[pw]", shop.password);
        param.put("cipher", shop.shop_token_register);
        String path = "/khach-hang/update-profile";
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if(callback != null) {
                    // EComRequestResult parses the reply. Its success field picks the callback,
                    // and its msg goes to the caller in both cases.
                    EComRequestResult rs = new EComRequestResult(jsonObject);
                    if (rs.success) {
                        callback.onSuccess(rs.msg);
                    } else {
                        callback.onFailure(rs.msg);
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Uploads the front and back identity-card images as multipart files, along with the shop id
     * and cipher as form fields.
     */
    public void uploadImageIdCard(Shop shop, File image1, File image2, final IFRawDataCallBack back){
        RequestParam param = new RequestParam();
        param.put("data[shop_id]", shop.code);
        param.put("data[cipher]", shop.shop_token_register);
        Map<String, File> fileParams = new HashMap<>();
        // Each image is optional and a null file is left out of the map. Passing both as null
        // sends only the shop id and cipher.
        if(image1 != null){
            fileParams.put("data[identity_card_before]", image1);
        }
        if(image2 != null){
            fileParams.put("data[identity_card_after]", image2);
        }

        String path = "/khach-hang/services/uploadIdentityCard";
        uploadMultiFiles(TYPE_DOMAIN.DOMAIN_KHACHHANG,path, fileParams, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(back != null)
                    back.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // The reply is forwarded unexamined, so the caller has to read the success flag
                // itself. Array replies never reach the caller.
                if(back != null){
                    back.onJsonDataReturn(jsonObject);
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Updates the bank details, phone and email through the profile endpoint. Only fields that are
     * not the empty string are posted.
     */
    public void updateShopInfo(Shop shop,  final IFSimpleControllerCallback callback){
        RequestParam param = new RequestParam();
        param.put("Shop[id]", shop.code);
        // Each optional field is tested against "" on its own. For example, a shop with only email
        // filled posts Shop[id], Shop[email] and cipher, and nothing else.
        if(!shop.against_bank_name.equals("")){
            param.put("Shop[against_bank_name]", shop.against_bank_name);
        }
        if(!shop.against_bank_brand.equals("")){
            param.put("Shop[against_bank_brand]", shop.against_bank_brand);
        }

        if(!shop.against_bank_own.equals("")){
            param.put("Shop[against_bank_own]", shop.against_bank_own);
        }

        if(!shop.against_bank_account.equals("")){
            param.put("Shop[against_bank_account]", shop.against_bank_account);
        }

        if(!shop.tel.equals("")){
            param.put("Shop[tel]", shop.tel);
        }

        if(!shop.email.equals("")){
            param.put("Shop[email]", shop.email);
        }

        param.put("cipher", shop.shop_token_register);
        String path = "/khach-hang/update-profile";
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if(callback != null) {
                    if(callback != null) {
                        // Success reports a fixed text rather than the server's msg. Failure
                        // passes the server's msg on to the caller.
                        EComRequestResult rs = new EComRequestResult(jsonObject);
                        if(rs.success){
                            callback.onSuccess("Sửa thông tin tài khoản thành công");
                        }
                        else{
                            callback.onFailure(rs.msg);
                        }
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Posts a category selection that the caller has already built in full, including any shop id
     * or cipher keys the server expects.
     */
    public void updateShopProductCategory(RequestParam param,  final IFSimpleControllerCallback callback){
        String path = "/khach-hang/update-categories";
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.POST_METHOD, false, path, param, new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if(callback != null) {
                    try{
                        // A missing or null success flag returns quietly, with no callback.
                        if(!jsonObject.has("success") || jsonObject.isNull("success"))
                            return;
                        if(jsonObject.getBoolean("success")){
                            // Success carries an empty message, so callers can't rely on any text
                            // here.
                            callback.onSuccess("");
                        }
                        else{
                            // Falls back to a fixed message when a failed reply has no message or
                            // a null one.
                            String message = "Không thể cập nhật danh mục sản phẩm";
                            if(jsonObject.has("message") && !jsonObject.isNull("message")){
                                message = jsonObject.getString("message");
                            }
                            callback.onFailure(message);
                        }
                    }
                    catch (Exception ex){
                        callback.onFailure("Không thể cập nhật danh mục sản phẩm");
                    }
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }

    /**
     * Registers a new shop. useInviteCode selects between two endpoints whose handlers are the
     * same, except that the plain endpoint also returns a cipher. On success the caller gets a map
     * keyed by lowercase shopid, which is empty when the reply lacks shopId.
     */
    public void doRegister(boolean useInviteCode, RequestParam param, final GhtkCallback<HashMap> callBack) {
        if (useInviteCode) {
            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, false, "/khach-hang/dang-ky-tai-khoan-invite-code/", param, new CallbackModel() {
                @Override
                public void onFailure(String errorMessage) {
                    if(callBack != null){
                        callBack.onFailure(errorMessage);
                    }
                }

                @Override
                public void onReturnJSONArray(JSONArray jsonArray) {

                }

                @Override
                public void onReturnJSONObject(JSONObject jsonObject) {
                    try{

                        // The message is read before the success check so that the failure branch
                        // can pass it on. It is empty when the key is absent or null.
                        String message = jsonObject.has("message") && !jsonObject.isNull("message")  ? jsonObject.getString("message") : "";
                        // org.json's get yields JSONObject.NULL rather than Java null for a JSON
                        // null, so this test holds whenever the key exists. A null or non-boolean
                        // flag then makes getBoolean throw, and the catch reports the fixed
                        // registration failure. A reply with no success key calls nothing.
                        if(jsonObject.has("success") && jsonObject.get("success") != null){
                            boolean success = jsonObject.getBoolean("success");
                            if(success){
                                String shopId = "";
                                if(jsonObject.has("shopId") && !jsonObject.isNull("shopId")){
                                    shopId = jsonObject.getString("shopId");
                                }

                                if(callBack != null) {
                                    // The invite-code path puts only shopid in the map. No cipher
                                    // is returned here.
                                    HashMap<String, Object> result = new HashMap<>();
                                    result.put("shopid", shopId);
                                    callBack.onSuccess(result);
                                }

                            }
                            else{
                                if(callBack != null){
                                    callBack.onFailure(message);
                                }
                            }
                        }

                    }
                    catch (Exception ex){
                        if(callBack != null)
                            callBack.onFailure("Không thể đăng ký tài khoản");
                    }
                }

                @Override
                public void onFinish(EComRequestResult rs) {

                }
            });
        }
        else {
            // The plain registration endpoint returns both shopId and cipher on success.
            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, false, "/khach-hang/dang-ky-tai-khoan/", param, new CallbackModel() {
                @Override
                public void onFailure(String errorMessage) {
                    if(callBack != null){
                        callBack.onFailure(errorMessage);
                    }
                }

                @Override
                public void onReturnJSONArray(JSONArray jsonArray) {

                }

                @Override
                public void onReturnJSONObject(JSONObject jsonObject) {
                    try{

                        String message = jsonObject.has("message") && !jsonObject.isNull("message")  ? jsonObject.getString("message") : "";
                        if(jsonObject.has("success") && jsonObject.get("success") != null){
                            boolean success = jsonObject.getBoolean("success");
                            if(success){
                                String shopId = "";
                                String cipher = "";
                                if(jsonObject.has("shopId") && !jsonObject.isNull("shopId")){
                                    shopId = jsonObject.getString("shopId");
                                }
                                // The cipher defaults to an empty string, so a successful result
                                // always holds both the shopid and cipher keys, even when the
                                // reply omits one.
                                if(jsonObject.has("cipher") && !jsonObject.isNull("cipher")){
                                    cipher = jsonObject.getString("cipher");
                                }

                                if(callBack != null) {
                                    HashMap<String, Object> result = new HashMap<>();
                                    result.put("shopid", shopId);
                                    result.put("cipher", cipher);
                                    callBack.onSuccess(result);
                                }

                            }
                            else{
                                if(callBack != null){
                                    callBack.onFailure(message);
                                }
                            }
                        }

                    }
                    catch (Exception ex){
                        if(callBack != null)
                            callBack.onFailure("Không thể đăng ký tài khoản");
                    }
                }

                @Override
                public void onFinish(EComRequestResult rs) {

                }
            });
        }
    }

    /**
     * Shows the progress dialog, requests the station list with the caller's parameters, and
     * delivers the parsed Area list through onDataReturnList.
     */
    public void getStationList(RequestParam request, final IFCallBackController<Area> callback) {
        showProgressDialog(true);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, getStationPath, request,
                new CallbackModel() {
                    @Override
                    public void onFailure(String s) {
                        // Failures are shown to the user with showMessage and are not passed to
                        // the callback, so the callback only hears about object replies.
                        showProgressDialog(false);
                        showMessage("Có lỗi xảy ra", s);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        showProgressDialog(false);
                        if (callback != null) {
                            // The list can be empty or partial after a parse error. The callback
                            // can't tell that apart from a genuinely short list.
                            callback.onDataReturnList(getAreaResponse(jsonObject));
                        }
                    }

                    @Override
                    public void onFinish(EComRequestResult rs) {
                       
                    }
                });
    }

    /**
     * Turns each element of the data array into an Area. An exception is logged through
     * Utils.error and the items gathered so far are kept. For example, if the third of three
     * elements is not an object, getJSONObject throws and the list holds two items. If data is
     * missing, the list is empty.
     */
    private ArrayList<Area> getAreaResponse(JSONObject jObj) {
        ArrayList<Area> lists = new ArrayList<>();
        try {
            JSONArray data = jObj.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                Area ortherInfo = new Area(obj);
                lists.add(ortherInfo);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return lists;
    }

    /**
     * Shows the progress dialog and loads the bank list. It is delivered through onDataReturnList,
     * and transport errors go to onFailure.
     */
    public void getBankList(RequestParam request, final IFCallBackController<Bank> callback){
        showProgressDialog(true);
        String path = "/khach-hang/services/list-ngan-hang/";
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.GET_METHOD,false,path,request,new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                showProgressDialog(false);
                if(callback != null)
                {
                    callback.onDataReturnList(getBankResponse(jsonObject));
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }
    /**
     * Uses the same rule as getAreaResponse: the data array is mapped to Bank objects, errors are
     * logged, and whatever was gathered before the error is returned.
     */
    private ArrayList<Bank> getBankResponse(JSONObject jObj) {
        ArrayList<Bank> lists = new ArrayList<>();
        try {
            JSONArray data = jObj.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                Bank ortherInfo = new Bank(obj);
                lists.add(ortherInfo);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return lists;
    }

    /**
     * Loads bank branches from a path that already has a type=2 query value, in addition to the
     * caller's request parameters.
     */
    public void getBankBranchList(RequestParam request, final IFCallBackController<Bank> callback){
        showProgressDialog(true);
        String path = "/khach-hang/services/list-chi-nhanh?type=2";
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,TYPE_METHOD.GET_METHOD,false,path,request,new CallbackModel() {
            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                if(callback != null)
                    callback.onFailure(errorMessage);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                showProgressDialog(false);
                // The list is parsed before the callback check, so parsing happens even when no
                // callback is given.
                ArrayList<Bank> bankBranchs = getBankBranchResponse(jsonObject);
                if(callback != null)
                {
                    callback.onDataReturnList(bankBranchs);
                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }
        });
    }
    /**
     * Checks whether the email code and the phone OTP have both been confirmed for the shop. This
     * call opens no progress dialog, but onFailure still asks for it to be hidden.
     */
    public void getConfirmStep2(String shopId,final GhtkCallback<String> callBack) {
        String checkStep1Path = "/khach-hang/checkConfirmEmailAndOtp?id=" + shopId;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, checkStep1Path, null,
                new CallbackModel() {
                    @Override
                    public void onFailure(String s) {
                        showProgressDialog(false);
                        if (callBack != null)
                            callBack.onFailure(s);
                    }


                    @Override
                    public void onFinish(EComRequestResult rs) {

                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {

                        EComRequestResult rs = new EComRequestResult(jsonObject);
                        // The result is decided by EComRequestResult's success field, and its msg
                        // goes to the caller on either side.
                        if (rs.success) {
                            if (callBack != null) {
                                callBack.onSuccess(rs.msg);
                            }
                        } else {
                            if (callBack != null)
                                callBack.onFailure(rs.msg);
                        }
                    }
                });
    }

    /**
     * Asks the server which registration step the current account has reached. Unlike the other
     * calls, the third doRequest argument is true here.
     */
    public void getCheckRegister( final GhtkCallback<Integer> callBack) {
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, "/khach-hang/services/register", null, new CallbackModel() {

            @Override
            public void onFailure(String s) {
                showProgressDialog(false);
                if (callBack != null)
                    callBack.onFailure(s);
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                showProgressDialog(false);
                EComRequestResult rs = new EComRequestResult(jsonObject);
                if (rs.success) {
                    if(callBack != null)
                    {
                        // The step defaults to 0 when the object in rs.jsonObject lacks it. For
                        // example, a step of 2 in that object gives onSuccess(2), and no step key
                        // gives onSuccess(0).
                        int step = 0;
                        if (rs.jsonObject.has("step")) {
                            step = getIntFromJSON("step", rs.jsonObject);
                        }
                        callBack.onSuccess(step);
                    }
                } else {
                    if(callBack != null)
                        callBack.onFailure(rs.msg);
                }
            }
        });
    }

    /**
     * Loads the transport options and product categories, and flattens both into one list of
     * CategoriesObj tagged by type.
     */
    public void getListCategories(final GhtkCallback<List<CategoriesObj>> callBack) {
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false, "/khach-hang/services/listCategories", null, new CallbackModel() {

            @Override
            public void onFailure(String s) {
                showProgressDialog(false);
                if (callBack != null)
                    callBack.onFailure(s);
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                showProgressDialog(false);
                EComRequestResult rs = new EComRequestResult(jsonObject);
                if (rs.success) {
                    if(callBack != null)
                    {
                        List<CategoriesObj> list = new ArrayList();
                        // The data object is read from rs.jsonObject with the inherited helper
                        // before either group is checked.
                        JSONObject data = getJSONObjectFromJSON("data", rs.jsonObject);
                        // Transport entries are appended before category entries, so the list
                        // keeps that grouping. Within a group, the order follows the iterator from
                        // keys().
                        if (data.has("transport")) {
                            JSONObject transport = getJsonObjectFromJsonObj(data, "transport");
                            Iterator<String> iter = transport.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                try {
                                    // Each value is read with getString. A key whose value throws
                                    // is printed and skipped, and the loop goes on with the next
                                    // key.
                                    Object value = transport.getString(key);
                                    if (value instanceof String) {
                                        list.add(new CategoriesObj(key, (String) value,
                                                CategoriesObj.TYPE_CATEGORIES.TRANSPORT));
                                    } else {
                                        list.add(new CategoriesObj(key, "", CategoriesObj.TYPE_CATEGORIES.TRANSPORT));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (data.has("categories")) {
                            // Same loop as for transport, reading the categories object and
                            // tagging each entry as CATEGORIES.
                            JSONObject transport = getJsonObjectFromJsonObj(data, "categories");
                            Iterator<String> iter = transport.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                try {
                                    Object value = transport.getString(key);
                                    if (value instanceof String) {
                                        list.add(new CategoriesObj(key, (String) value,
                                                CategoriesObj.TYPE_CATEGORIES.CATEGORIES));
                                    } else {
                                        list.add(new CategoriesObj(key, "", CategoriesObj.TYPE_CATEGORIES.CATEGORIES));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Success is reported even with an empty list when data has neither the
                        // transport key nor the categories key.
                        callBack.onSuccess(list);
                    }
                } else {
                    if(callBack != null)
                        callBack.onFailure(rs.msg);
                }
            }
        });
    }

    /**
     * Loads the registration details of the current account and returns them as a Shop. The third
     * doRequest argument is true, as in getCheckRegister.
     */
    public void getInfoRegister(final GhtkCallback<Shop> callBack) {
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, "/khach-hang/services/infomation", null, new CallbackModel() {

            @Override
            public void onFailure(String s) {
                showProgressDialog(false);
                if (callBack != null)
                    callBack.onFailure(s);
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                showProgressDialog(false);
                EComRequestResult rs = new EComRequestResult(jsonObject);
                if (rs.success) {
                    if(callBack != null)
                    {
                        JSONObject objShop = getJSONObjectFromJSON("data", rs.jsonObject);
                        // The Shop is built the same way as in getShopAddressById: construct it
                        // from data, then keep what updateFromShop returns.
                        Shop shop = new Shop(objShop);
                        shop = shop.updateFromShop(objShop);
                        callBack.onSuccess(shop);
                    }
                } else {
                    if(callBack != null)
                        callBack.onFailure(rs.msg);
                }
            }
        });
    }

    /**
     * Maps the branch reply's data array to Bank objects with the same keep-what-parsed rule as
     * getBankResponse, logging any exception through Utils.error.
     */
    private ArrayList<Bank> getBankBranchResponse(JSONObject jObj) {
        ArrayList<Bank> lists = new ArrayList<>();
        try {
            JSONArray data = jObj.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                Bank bank = new Bank(obj);
                lists.add(bank);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return lists;
    }
}
