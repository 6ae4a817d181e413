/*
 * Wraps the shop app's server endpoints for reports, notifications, feedback, customer-care
 * reviews and order lists, each as an asynchronous call through the inherited request method. Most
 * methods choose a marketplace or regular path from SharedPref.isTypeMarketPlaceShop() at call
 * time, build query or form parameters, and then turn the JSON reply inside an anonymous
 * IFApiRequestCallBack into model objects for the caller's callback. Every handler checks that the
 * caller's callback is non-null before using it, so callers may pass null to fire and forget.
 * Replies that arrive as a bare JSON array are ignored by every method except countNotification,
 * which reports zero. Callers usually reach the methods through one shared instance returned by
 * getINSTANCE.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Fragments.Notification.ItemStation;
import com.solriVia.EComShop.Interfaces.IFApiCallBack;
import com.solriVia.EComShop.Interfaces.IFResponseResult;
import com.solriVia.EComShop.Models.ReviewCskh;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.Objects.ReportData;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.OrderIncurredError;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageReview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseController, which supplies request, showProgressDialog and the JSON helper methods
 * such as getJSONArrayFromJSON used throughout.
 */
public class NotificationManagementController extends BaseController {
    /**
     * Lazily created by getINSTANCE and then reused, so it keeps the Context from the first call
     * that created it.
     */
    private static NotificationManagementController INSTANCE;

    /**
     * Returns the shared controller, creating it on the first call only; the context of any later
     * call is ignored because the stored instance is returned as is.
     */
    public static NotificationManagementController getINSTANCE(Context context) {
        if (INSTANCE == null)
            INSTANCE = new NotificationManagementController(context);
        return INSTANCE;
    }

    /**
     * Public, so code may also build separate controllers that do not share the singleton.
     */
    public NotificationManagementController(Context context) {
        super(context);
    }

    /**
     * Fetches the summary real-time report and hands the parsed ReportData to
     * callBack.onDataReturn.
     */
    public void getReportRealTime(final IFCallBackController<ReportData> callBack) {
        // The marketplace prefix is chosen per call, so switching shop type between calls changes
        // which endpoint is hit.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/dh/dailyReportRealTimeV2" : "/khach-hang/dh/dailyReportRealTimeV2";
        url += "?type=summary";

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // EComRequestResult reads the success flag, message and payload out of the raw
                // reply.
                EComRequestResult result = new EComRequestResult(jsonObject);

                if (result.success) {
                    if (callBack != null) {
                        // Only the data object of the reply is passed to ReportData; the rest of
                        // the envelope is dropped.
                        JSONObject obj = result.getJsonObjectFromJsonObj("data");
                        ReportData reportData = new ReportData(obj);
                        if (callBack != null)
                            callBack.onDataReturn(reportData);
                    }
                } else {
                    // A reply with success false is routed into this same anonymous callback's
                    // onFailure, so server-side errors and transport errors both end up in
                    // callBack.onFailure with a message string.
                    onFailure(result.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });
    }

    /**
     * Lấy danh sách các đơn được hoàn tiền
     *
     * @param callback callback trả về danh sách các đơn được hoàn tiền
     */
    public void getOrderIncurredError(GhtkCallback<OrderIncurredError> callback) {
        // Always uses the regular path; unlike most methods here it has no marketplace variant.
        String url = "/khach-hang/reports/refund";
        RequestParam requestParam = null;
        request("GET", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    if (callback != null) {
                        // Built from result.object, the whole payload held by EComRequestResult,
                        // not from a data sub-object.
                        OrderIncurredError orderIncurredError = new OrderIncurredError(result.object);
                        if (callback != null) {
                            callback.onSuccess(orderIncurredError);
                        }
                    }
                } else {
                    // Same routing as in getReportRealTime: the server message from a failed reply
                    // goes through this callback's onFailure to the caller.
                    onFailure(result.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Returns without sending a request and without calling callBack when the shop is a
     * marketplace shop, so callers in that mode get no reply at all.
     */
    public void getSpecialPriceRealTime(final IFRawDataCallBack callBack) {
        if (SharedPref.isTypeMarketPlaceShop()) return;
        String url = "/khach-hang/services/tong-don-hoan-thanh-v2";

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The full reply is passed through unparsed; the caller reads success and data
                // itself.
                if (callBack != null) callBack.onJsonDataReturn(jsonObject);
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });
    }

    /**
     * Same early return for marketplace shops as getSpecialPriceRealTime, but against the
     * promotion-check endpoint.
     */
    public void getSpecialPriceRealTime2(final IFRawDataCallBack callBack) {
        if (SharedPref.isTypeMarketPlaceShop()) return;
        String url = "/khach-hang/services/check-show-promotion";

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Raw reply forwarded unchanged, exactly as in getSpecialPriceRealTime.
                if (callBack != null) callBack.onJsonDataReturn(jsonObject);
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });

    }

    public void getCheckPromotion(final IFRawDataCallBack callBack) {
    }

    /**
     * Fetches the customer-care reviews already made and returns the raw reply object without
     * checking its success flag.
     */
    public void getCskhReviewed(GhtkCallback<JSONObject> callback) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/cskh/get-reviews" : "/khach-hang/cskh/get-reviews";

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onSuccess(jsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Loads a page of rated packages using the caller's query parameters and returns them as a
     * list of PackageReview.
     */
    public void getCskhListRate(RequestParam requestParam,GhtkCallback<ArrayList> callback){

        // The progress dialog is shown before the request and hidden in both the object reply
        // handler and the failure handler.
        showProgressDialog(true);
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/causes/getListRatedPackages" : "/khach-hang/causes/getListRatedPackages";

        request("GET", true, url,requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                // Hidden before inspecting the result so the dialog goes away whether the reply
                // succeeded or not.
                showProgressDialog(false);
                if (result.success) {
                    if (callback != null) {
                        if (result.success){
                            // result.object is the full payload; getPackageReviewFromJson pulls
                            // its data array out.
                            callback.onSuccess(getPackageReviewFromJson(result.object));
                        }else{
                            callback.onFailure(result.msg);
                        }
                    }
                }else{
                    if (callback != null) callback.onFailure(result.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                }

            @Override
            public void onFailure(String error) {
                // Transport failure also hides the dialog before reporting the error.
                showProgressDialog(false);
                if (callback != null){
                    callback.onFailure(error);
                }
            }
        });


    }

    /**
     * Turns the data array of a reply payload into PackageReview objects, keeping array order; a
     * null payload yields an empty list rather than null.
     */
    private ArrayList<PackageReview>getPackageReviewFromJson( JSONObject object){
        ArrayList<PackageReview> list = new ArrayList<>();

        if (object != null) {
            JSONArray data = getJSONArrayFromJSON("data", object);

            // One PackageReview per array element, so a data array of three entries gives a list
            // of size three.
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, data);
                PackageReview packageReview = new PackageReview(obj);
                list.add(packageReview);
            }
        }

        return list;
    }
    /**
     * Builds a map from each review group key to the options in that group, joining the group
     * label from data.root with the option texts from data.detail.
     */
    public void getCskhReviewOptions(GhtkCallback<Map<String, List<ReviewCskh>>> callback) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/cskh/review/options" : "/khach-hang/cskh/review/options";

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // A null reply object skips all handling, so the callback is not called in
                    // that case.
                    if (jsonObject != null) {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // root maps each group key to its label text; toMap reads every value
                            // as a string.
                            Map<String, String> root = toMap(data.getJSONObject("root"));
                            // detail maps each group key to an object whose own keys and values
                            // are the options of that group.
                            Map<String, JSONObject> dataReview = toMapObj(data.getJSONObject("detail"));
                            Map<String, List<ReviewCskh>> mapData = new HashMap<>();
                            // One list is built per detail key; a group that appears only in root
                            // gets no entry in mapData.
                            for (Map.Entry<String, JSONObject> entry : dataReview.entrySet()) {
                                Map<String, String> temp = toMap(entry.getValue());
                                List<ReviewCskh> listSub = new ArrayList<>();
                                for (Map.Entry<String, String> entrySub : temp.entrySet()) {
                                    // Arguments are option key, group key, group label and option
                                    // text. Example: root {"a":"L"} and detail
                                    // {"a":{"1":"x","2":"y"}} give mapData "a" holding two entries
                                    // built from ("1","a","L","x") and ("2","a","L","y"); a group
                                    // key missing from root gives a null label.
                                    ReviewCskh reviewCskh = new ReviewCskh(entrySub.getKey(), entry.getKey(), root.get(entry.getKey()), entrySub.getValue());
                                    listSub.add(reviewCskh);
                                }
                                mapData.put(entry.getKey(), listSub);
                            }
                            if (callback != null) {
                                callback.onSuccess(mapData);
                            }

                        } else {
                            // A reply with success false gets a fixed message instead of any
                            // message the server sent.
                            if (callback != null) callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                        }
                    }
                } catch (JSONException e) {
                    // Any missing success, data, root or detail field, or a detail value that is
                    // not an object, throws here and ends in the same fixed failure message.
                    e.printStackTrace();
                    if (callback != null) callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Copies every key of a JSON object into a HashMap of strings; HashMap keeps no order, so the
     * key order of the JSON is lost.
     */
    public static Map<String, String> toMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // A JSONException from any key stops the whole conversion and is thrown to the caller;
            // no partial map is returned.
            String value = object.getString(key);

            map.put(key, value);
        }
        return map;
    }

    /**
     * Same as toMap, but each value must itself be a JSON object; one non-object value makes the
     * whole call throw.
     */
    public static Map<String, JSONObject> toMapObj(JSONObject object) throws JSONException {
        Map<String, JSONObject> map = new HashMap<String, JSONObject>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            JSONObject value = object.getJSONObject(key);

            map.put(key, value);
        }
        return map;
    }

    /**
     * Sends a customer-care review as a POST with the caller's parameters and returns the server's
     * message on success.
     */
    public void reviewCskh(RequestParam requestParam, GhtkCallback<String> callback) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/cskh/review" : "/khach-hang/cskh/review";
        // Fixed fallback text used for a reply with success false and for any exception while
        // reading the reply.
        String MESSAGE_ERROR_DEFAULT = "Có lỗi xảy ra, vui lòng thử lại!!";
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Starts as the fallback, so if reading the message below throws, the catch still
                // has a usable text to report.
                String message = MESSAGE_ERROR_DEFAULT;
                try {
                    // A missing or non-boolean success field, or a null reply, throws here and
                    // lands in the catch below.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // A success reply without a message field throws, and the caller then gets
                        // onFailure with the fallback text instead of onSuccess.
                        message = jsonObject.getString("message");
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    } else {
                        if (callback != null) callback.onFailure(MESSAGE_ERROR_DEFAULT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) callback.onFailure(message);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Asks the server whether customer-care review is enabled; the result is true only when the
     * reply has success true and data true.
     */
    public void checkEnableReviewCskh(GhtkCallback<Boolean> callback) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/cskh/review/enable" : "/khach-hang/cskh/review/enable";
        String MESSAGE_ERROR_DEFAULT = "Có lỗi xảy ra, vui lòng thử lại!!";
        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // When no callback is given the reply is not read at all.
                if (callback != null) {
                    try {
                        // success and result both default to false, so a reply with either field
                        // missing or null answers false rather than failing.
                        boolean success = false;
                        if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                            success = jsonObject.getBoolean("success");
                        }
                        boolean result = false;

                        // data is read only when success is true, so a failed reply reports false
                        // through onSuccess, not through onFailure.
                        if (success && jsonObject.has("data") && !jsonObject.isNull("data")) {
                            result = jsonObject.getBoolean("data");
                        }
                        callback.onSuccess(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Reached when success or data is present but not a boolean.
                        callback.onFailure(MESSAGE_ERROR_DEFAULT);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Fetches the real-time report for a given type from the regular path only, with no
     * marketplace variant, and returns just its data object.
     */
    public void getPackageIDListV1(String typeValue, final IFRawDataCallBack callBack) {

        // typeValue is appended to the query string as given, without encoding.
        String url = "/khach-hang/dh/dailyReportRealTime";
        url += "?type=" + typeValue;

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // A reply with no success field, or a null one, counts as a failure with the
                    // same fixed message as an explicit success false.
                    if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // Only the data object reaches the caller; a success reply lacking
                            // data throws and ends in the fixed failure message.
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (callBack != null) callBack.onJsonDataReturn(data);
                        } else {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                        }
                    } else {
                        if (callBack != null) callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });
    }

    /**
     * Same handling as getPackageIDListV1, but against the V2 report endpoint and with the
     * marketplace prefix when the shop is a marketplace shop.
     */
    public void getPackageIDList(String typeValue, final IFRawDataCallBack callBack) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/dh/dailyReportRealTimeV2" : "/khach-hang/dh/dailyReportRealTimeV2";
        // typeValue is appended to the query as given; getReportRealTime uses this same endpoint
        // with type summary.
        url += "?type=" + typeValue;

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // A success reply without a data object throws, and the catch below
                            // reports the fixed message.
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (callBack != null) callBack.onJsonDataReturn(data);
                        } else {
                            if (callBack != null)
                                callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                        }
                    } else {
                        if (callBack != null) callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) callBack.onFailure("Có lỗi khi lấy danh sách đơn hàng");
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });

    }

    /**
     * Posts an order-list query for one page and date range and returns the raw reply;
     * listIdPackage must not be null because its size is read.
     */
    public void getOrderListLive(int status, int page, String fromDate, String toDate, ArrayList<String> listIdPackage, IFRawDataCallBack callback) {
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";

        RequestParam param = new RequestParam();

        // fromDate and toDate are sent exactly as the caller formatted them.
        param.put("customer_created_from", fromDate);
        param.put("customer_created_to", toDate);
        // Get Only COnfirm
        if (status == 4) {
            // Status 4 adds waitShopCfDetail=1 and status 29 adds packageExchange=true; any other
            // status sends neither flag.
            param.put("waitShopCfDetail", 1);
        } else if (status == 29) {
            param.put("packageExchange", true);
        }
        param.put("page", page);

        if (listIdPackage.size() > 0) {
            for (int i = 0; i < listIdPackage.size(); i++) {
                // Ids are sent as indexed keys, so ["A","B"] becomes packageId[0]=A and
                // packageId[1]=B; an empty list sends no packageId key.
                param.put("packageId[" + i + "]", listIdPackage.get(i));
            }
        }

        // The reply is forwarded whole, without checking its success flag.
        request("POST", true, url, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getNotificationV2(int page, IFCallBackController<Notification> callback) {
        // Loads one page of notifications; the marketplace and regular shops use different
        // endpoint names.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/notify/getMobileNotifications" : "/khach-hang/mnotify/getMobileNotificationsV2";

        // The role value is shop for regular shops and empty for marketplace shops, giving
        // "?role=" with nothing after it.
        url += "?role=";
        url += SharedPref.isTypeMarketPlaceShop() ? "" : "shop";

        RequestParam requestParam = new RequestParam();
        // page is passed as a request parameter alongside a URL that already carries a query
        // string.
        requestParam.put("page", page);

        request("GET", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    // A success reply whose data is missing or null makes no callback call at all,
                    // so the caller may wait with no answer.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        int totalResult = result.count;
                        JSONArray jsonArray = getJSONArrayFromJSON("data", jsonObject);
                        ArrayList<Notification> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);

                            Notification notification;
                            // Each item wraps its notification under MpPushNotification when that
                            // key is present, otherwise under MobileNotification.
                            if (object.has("MpPushNotification")){
                                notification = new Notification(getJsonObjectFromJsonObj(object, "MpPushNotification"));
                            } else {
                                notification = new Notification(getJsonObjectFromJsonObj(object, "MobileNotification"));
                            }

                            // The total count from the reply is stored on the first notification
                            // only; callers read the total from list index 0, and other items keep
                            // their default total.
                            if (i == 0) {
                                notification.total = totalResult;
                            }
                            list.add(notification);
                        }

                        if (callback != null) {
                            callback.onDataReturnList(list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }

                try {
                    if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                        int total = 0;
                        if (jsonObject.has("count") && !jsonObject.isNull("count")) {
                            total = jsonObject.getInt("count");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getDetailBill(String billId, IFCallBackController<Package> callback) {

        // Fetches the packages of one bill; the query always asks for p=1 and l=10.
        String url = "/khach-hang/reports/billDetail";

        RequestParam requestParam = new RequestParam();
        // Fixed values, so only this one page of the bill's packages is requested.
        requestParam.put("p", 1);
        requestParam.put("l", 10);
        requestParam.put("bill_id", billId);

        request("GET", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // The callback is called only when success is true and both data and
                    // data.packages are present; any other reply makes no callback call.
                    if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject data = jsonObject.getJSONObject("data");

                            // Each packages element becomes one Package in array order.
                            if (data.has("packages") && !data.isNull("packages")) {
                                JSONArray packages = data.getJSONArray("packages");
                                ArrayList<Package> list = new ArrayList<>();

                                for (int i = 0; i < packages.length(); i++) {
                                    list.add(new Package(packages.getJSONObject(i)));
                                }

                                if (callback != null) {
                                    callback.onDataReturnList(list);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed package entry or field type ends here with a fixed message; the
                    // exception itself is not logged.
                    if (callback != null) {
                        callback.onFailure("Có lỗi xảy ra khi lấy chi tiết hóa đơn");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getPackageList(int p, ArrayList<String> listIdPackage, String selectedDate, IFResponseResult callback) {

        // Posts a query for packages within a date window ending on selectedDate and returns the
        // count and parsed Package list.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";
        RequestParam param = new RequestParam();
        param.put("page", p);
        // Ids are sent as indexed keys packageId[0], packageId[1] and so on; listIdPackage must
        // not be null.
        for (int i = 0; i < listIdPackage.size(); i++) {
            param.put("packageId[" + i + "]", listIdPackage.get(i));
        }
        // The end of the window is the selected date followed by +23:59:59, the last second of
        // that day.
        param.put("customer_created_to", selectedDate + "+23:59:59");
        // The start of the window comes from Time.getDayMoveToDay applied to the parsed selected
        // date with an offset of -100, followed by +00:00:00.
        param.put("customer_created_from", Time.getDayMoveToDay(Time.getCTime(selectedDate), -100) + "+00:00:00");
        request("POST", true, url, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        boolean success = false;
                        if (jsonObject.has("success") && !jsonObject.isNull("success")) {
                            success = jsonObject.getBoolean("success");
                        }
                        if (success) {
                            ArrayList<Package> packages = new ArrayList<>();
                            // Both pkgs and count are required on a success reply; if either is
                            // missing, the exception path reports failure.
                            JSONArray jsonArray = jsonObject.getJSONArray("pkgs");
                            // count is passed to the caller as the total and is separate from the
                            // number of packages in this page.
                            Integer count = jsonObject.getInt("count");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                packages.add(new Package(data));
                            }
                            if (callback != null) {
                                callback.onSuccess(count, packages);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure("Không thể lấy thông tin đơn hàng.");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure("Không thể lấy thông tin đơn hàng.");
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        // Passes on the exception's own message, which Java allows to be null.
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getListFeedBack(int index, int p, IFApiCallBack<Feedback> callBack) {
        // Loads one page of feedback of the given type and returns the items with the total count.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/phan-hoi-mobile/" : "/khach-hang/phan-hoi-mobile/";

        RequestParam requestParam = new RequestParam();
        requestParam.put("page", p);
        requestParam.put("type", index);

        request("GET", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // success defaults to false and count to 0 when the fields are missing or
                    // null, so those replies report an error rather than throwing.
                    boolean success = jsonObject.has("success") && !jsonObject.isNull("success") ? jsonObject.getBoolean("success") : false;
                    int count = jsonObject.has("count") && !jsonObject.isNull("count") ? jsonObject.getInt("count") : 0;
                    if (success) {
                        // A success reply with no data makes no callback call.
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            ArrayList<Feedback> list = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Each item must hold a Feedback object; an item without it throws
                                // and the whole page fails.
                                Feedback feedback = new Feedback(object.getJSONObject("Feedback"));
                                if (object.has("children")) {
                                    JSONArray children = object.getJSONArray("children");
                                    // The number of children is stored twice, as text in comment
                                    // and as a number in childrenFeedback; three children give "3"
                                    // and 3.
                                    feedback.comment = children.length() + "";
                                    feedback.childrenFeedback = children.length();
                                }
                                // Ticket fields are optional: status_id fills reply_type, and desc
                                // fills ticketDes only when present and not null.
                                if (object.has("Ticket")) {
                                    JSONObject ticket = object.getJSONObject("Ticket");
                                    if (ticket.has("status_id")) {
                                        feedback.reply_type = ticket.getString("status_id");
                                    }
                                    if (ticket.has("desc") && !ticket.isNull("desc")) {
                                        feedback.ticketDes = ticket.getString("desc");
                                    }
                                }
                                list.add(feedback);
                            }

                            if (callBack != null) {
                                // count is the server's total, not the size of this page's list.
                                callBack.onArrayReturn(list, count);
                            }
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onError("Có lỗi xảy ra khi lấy yêu cầu");
                        }
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onError("Có lỗi xảy ra khi lấy yêu cầu");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onError(error);
                }
            }
        });

    }

    //---------------------------------------------------------------------------------------------
    public void getListRequest(int page, IFCallBackController<Notification> callback) {
        // Loads a page of notification requests, with role=1, group_id=1 and page all placed
        // directly in the URL, so no parameter object is sent.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/notify/getMobileNotifications" : "/khach-hang/mnotify/getMobileNotificationsV2";
        url += "?role=";
        url += "1";
        url += "&group_id=1";
        url += "&page=" + page;

        request("GET", true, url, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // JSONObject.isNull is already true for a missing key, so the extra has check
                    // here adds nothing and its order does not matter.
                    if (!jsonObject.isNull("success") && jsonObject.has("success") && jsonObject.getBoolean("success")) {
                        int total = 0;
                        if (jsonObject.has("count") && !jsonObject.isNull("count")) {
                            total = jsonObject.getInt("count");
                        }
                        // If success is false or data is absent, no callback is called.
                        if (!jsonObject.isNull("data") && jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            ArrayList<Notification> list = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Unlike getNotificationV2, only the MobileNotification wrapper is
                                // read; an item without it throws and the caller gets the fixed
                                // failure message.
                                Notification notification = new Notification(object.getJSONObject("MobileNotification"));
                                // As in getNotificationV2, only the first item carries the total
                                // count.
                                if (i == 0) {
                                    notification.total = total;
                                }
                                list.add(notification);
                            }

                            if (callback != null) {
                                callback.onDataReturnList(list);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure("Có lỗi xảy ra khi lấy danh sách yêu cầu");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getNotificationImportant(int page, IFCallBackController<Notification> callBack) {
        // Marketplace shops return at once with no request and no callback call.
        if (SharedPref.isTypeMarketPlaceShop()) {
            return;
        }
        // Important notifications are the group_id 7 group; countNotification counts the same
        // group.
        RequestParam param = new RequestParam();
        param.put("role", "shop");
        param.put("page", page);
        param.put("group_id", 7);
        String url = "/khach-hang/mnotify/getMobileNotifications";
        request("GET", true, url, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    // The total from the reply is stored on the first notification of the page
                    // only.
                    int totalResult = result.count;
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", jsonObject);
                        ArrayList<Notification> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Notification notification;
                            // Handles both MpPushNotification and MobileNotification wrappers,
                            // like getNotificationV2.
                            if (object.has("MpPushNotification")){
                                notification = new Notification(getJsonObjectFromJsonObj(object, "MpPushNotification"));
                            } else {
                                notification = new Notification(getJsonObjectFromJsonObj(object, "MobileNotification"));
                            }
                            if (i == 0) {
                                notification.total = totalResult;
                            }
                            list.add(notification);
                        }
                        // A success reply with missing or null data makes no callback call.
                        if (callBack != null) {
                            callBack.onDataReturnList(list);
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {}

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void countNotification(GhtkCallback<Integer> callback) {
        // Counts important notifications (group 7) newer than the stored last-seen time; every
        // failure path reports 0 through onSuccess instead of calling onFailure.
        RequestParam param = new RequestParam();
        param.put("group_id", 7);
        // The active account supplies and stores the last-seen time that bounds the count.
        Account account = SharedPref.getAccountActive();
        String lastSeeNotify = account.getLastTimeSeeImportantNotification();
        // On first use there is no stored time, so the count starts from the current time minus
        // one day.
        if (lastSeeNotify == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            // Formatted as yyyy-MM-dd HH:mm:ss, the same form the date parameter is sent in.
            lastSeeNotify = Time.convertDateToString(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
            account.setLastTimeSeeImportantNotification(lastSeeNotify);
            // The fallback is saved back to the account, so later calls send this same stored time
            // instead of a fresh one.
            SharedPref.addAccount(account);
        }
        param.put("date", lastSeeNotify);
        request("GET", true, "/khach-hang/mnotify/countNotifications", param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // getBooleanFromJsonObj is the inherited helper; a failed reply falls to the 0
                    // branch below.
                    boolean success = getBooleanFromJsonObj("success", jsonObject);
                    if (success) {
                        JSONObject data = getJSONObjectFromJSON("data", jsonObject);
                        if (data != null) {
                            // A data object without notifications_count throws and the catch
                            // reports 0.
                            int total = data.getInt("notifications_count");
                            if (callback != null) {
                                callback.onSuccess(total);
                            }
                        } else {
                            if (callback != null) {
                                // Success with no data object counts as zero notifications, not as
                                // an error.
                                callback.onSuccess(0);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onSuccess(0);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                // An array reply is unexpected here and is treated as zero.
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport errors are hidden from the caller and reported as a zero count.
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    public void getStationDataFilterNotDeliver(List<String> arrPackageId, GhtkCallback<List<ItemStation>> callback) {
        // Posts a list of package ids and returns, per station, the station id, package count,
        // name and province id.
        RequestParam requestParam = new RequestParam();
        // The whole id list is put under one package_id key, unlike the indexed packageId keys
        // used by the order-list methods.
        requestParam.put("package_id", arrPackageId);
        request("POST", true, "/khach-hang/danh-sach-don-hang-theo-tinh", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                // A failed reply, a missing data object and a transport failure all give the
                // caller an empty list through onSuccess, never onFailure.
                if (result.success) {
                    List<ItemStation> list = new ArrayList<>();
                    JSONObject data = result.getJsonObjectFromJsonObj("data");
                    if (data != null) {
                        // data is an object keyed by station, so entries are walked by position
                        // through data.names(); an empty object gives an empty list.
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                // Each child must have cur_station_id, count_pkg, name and
                                // province_id; if any is missing or of the wrong type, only that
                                // entry is skipped.
                                JSONObject child = data.getJSONObject(data.names().getString(i));
                                if (child != null) {
                                    list.add(new ItemStation(
                                            child.getInt("cur_station_id"),
                                            child.getInt("count_pkg"),
                                            child.getString("name"),
                                            child.getString("province_id")
                                    ));
                                }
                            } catch (JSONException e) {
                                // Example: three station entries with one missing name give a list
                                // of two ItemStation objects.
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess(new ArrayList<>());
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String error) {
                // Transport errors are reported as an empty list, so the caller cannot tell them
                // from a station list that is really empty.
                if (callback != null) {
                    callback.onSuccess(new ArrayList<>());
                }
            }
        });
    }
}
