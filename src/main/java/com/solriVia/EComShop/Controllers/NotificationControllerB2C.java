/*
 * Builds request parameters for the customer's order lists, refund packages, daily report IDs,
 * customer-care reviews, feedback, package sessions and notification counts, sends each through
 * the inherited doRequest, and turns the JSON replies into Package, Feedback, SessionObj,
 * ReviewCskh or plain values for the caller. Each public method creates its own anonymous
 * IFJSONCallbackController, so separate calls do not share per-request state. The singleton held
 * by instance and the stored account updated by countNotification outlive a single call. Many
 * endpoints switch to a /marketplace path prefix when SharedPref.isTypeMarketPlaceShop() is true.
 * Replies reach callers in one of three forms: raw JSON objects, typed GhtkCallback results, or
 * page lists with a total count.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Fragments.Notification.PushNotificationModel;
import com.solriVia.EComShop.Interfaces.IFCallBackControllerExt;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Models.ReviewCskh;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.apib2c.BaseControllerB2C;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.IssuePackageRefund;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageReview;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationControllerB2C extends BaseControllerB2C {
    private ArrayList<PushNotificationModel> dataNotifi = new ArrayList<>();

    /**
     * Shared controller, created lazily by instance(Context) and kept for the life of the class.
     */
    private static NotificationControllerB2C mInstance;

    /**
     * Builds the shared controller with the given context on the first call only; every later call
     * returns that same object and ignores its context argument.
     */
    public static NotificationControllerB2C instance(Context context) {
        if (mInstance == null) {
            mInstance = new NotificationControllerB2C(context);
        }
        return mInstance;
    }


    /**
     * The constructor is public, so callers can still build separate controllers beside the shared
     * one; the context goes straight to BaseControllerB2C.
     */
    public NotificationControllerB2C(Context context) {
        super(context);
    }

    //Danh sách đơn hàng
    public void getOrderListLive(int statusId,String page, String dateFirst, String thedate, ArrayList<String> packageIDs, final IFRawDataCallbackController callBack) {
        // Requests one page of the customer's order list between dateFirst and thedate at a fixed
        // 10 rows per page, then passes the raw reply object to callBack.onObjectReturn; the
        // JSON-array branch is left empty.
        RequestParam params = new RequestParam();
        params.addParam("customer_created_from",dateFirst);
        params.addParam("customer_created_to",thedate);
        params.addParam("limit",10);
        // Status 4 adds waitShopCfDetail=1 and status 29 adds packageExchange=true. Any other
        // statusId sends only dates, limit and page, because statusId itself is never added as a
        // parameter.
        if(statusId ==4){
            params.addParam("waitShopCfDetail",1);
        }
        if(statusId ==29){
            //đơn hoàn hàng yêu cầu phát lại
            params.addParam("packageExchange","true");
        }
        params.addParam("page",page);
        // Each ID becomes an indexed key, for example IDs A and B add packageId[0]=A and
        // packageId[1]=B. An empty list adds nothing, and a null list throws a
        // NullPointerException on size().
        if (packageIDs.size() > 0) {
            for (int i=0;i<packageIDs.size();i++) {
                params.addParam("packageId["+i+"]", packageIDs.get(i));
            }
        }
        // Marketplace shops call the same path under the /marketplace prefix; the other order-list
        // methods in this class make the same choice.
        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {
            }

            @Override
            public void onReturnJSONObject(JSONObject obj) {
                // Forwarded without parsing or checking any field, so the caller must read success
                // and the data itself.
                callBack.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    public void getOrderListError(String page, ArrayList<String> packageIDs, GhtkCallback<List<Package>> callback){
        // Fetches a page of refund-issue packages at 10 per page. The ID filter uses package_id[i]
        // keys here, not the packageId[i] keys the order-list calls use.
        RequestParam params = new RequestParam();
        params.addParam("limit",10);
        params.addParam("page",page);
        if (packageIDs.size() > 0) {
            for (int i=0;i<packageIDs.size();i++) {
                params.addParam("package_id["+i+"]", packageIDs.get(i));
            }
        }
        doRequest(9057, true, "/khach-hang/list-package-refund", params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {

            }

            public void onReturnJSONObject(JSONObject obj) {
                // Wraps the raw reply in an EComRequestResult. A failed result reports rs.msg, and
                // a successful one is parsed from rs.object.
                EComRequestResult rs = new EComRequestResult(obj);
                if (rs.success){
                    List<Package> packages = new ArrayList<>();
                    // Each element of list-packages holds a Package object and an
                    // IssuePackageRefund object side by side. Both are read from the same index,
                    // and the refund record is attached to its Package before the Package is
                    // added, so the output keeps reply order.
                    JSONArray list = getJSONArrayFromJSON("list-packages",rs.object);
                    for (int i=0;i<list.length();i++){
                        JSONObject objectPackage = getJsonObjectFromJsonObj(getJSONObjectInJSONArrayAtIndex(i,list),"Package");
                        JSONObject objectIssuePackageRefund = getJsonObjectFromJsonObj(getJSONObjectInJSONArrayAtIndex(i,list),"IssuePackageRefund");
                        Package newPackage = new Package(objectPackage);
                        IssuePackageRefund issuePackageRefund = new IssuePackageRefund(objectIssuePackageRefund);
                        newPackage.issuePackageRefund = issuePackageRefund;
                        packages.add(newPackage);
                    }
                    // Called once after the loop with the full list, so the caller never sees
                    // partial results.
                    callback.onSuccess(packages);
                }else {
                    callback.onFailure(rs.msg);
                }
            }
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void getPackageIDListV1(String type, final IFJSONCallbackController callback) {
        // Calls the daily real-time report endpoint with type appended as a query string and no
        // body parameters. Only the data object of a successful result reaches
        // callback.onReturnJSONObject. This path never takes the marketplace prefix;
        // getPackageIDList is the marketplace-aware variant.
        doRequest(637, true, "/khach-hang/dh/dailyReportRealTime?type=" + type, null, new IFJSONCallbackController() {
                    public void onFailure(String message) {
                        // Runs the base handler first, then forwards the message. A null callback
                        // is tolerated here and everywhere else in this method.
                        super.onFailure(message);
                        if (callback!=null){
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onFinish(EComRequestResult result) {
                        super.onFinish(result);
                        try {

                            if (result.success) {
                                if (callback != null) {
                                    JSONObject object = result.getJsonObjectFromJsonObj("data");
                                    if (callback != null) {
                                        callback.onReturnJSONObject(object);
                                    }
                                }
                            }else {
                                // An unsuccessful result and an exception while reading data both
                                // go through this object's own onFailure. The caller therefore
                                // receives result.msg by the same route as a transport failure.
                                onFailure(result.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(result.msg);
                        }
                    }
                }
        );
    }
    public void getPackageListFromNotification(int pageNumber,ArrayList<String> packageIDs,String dateCurrent,final IFCallBackControllerExt<Package> callBack) {
        // Lists packages whose IDs came from a notification, created in a window that ends on
        // dateCurrent. callBack receives a parsed Package list together with the server's total
        // count.
        RequestParam params = new RequestParam();
        params.addParam("page", pageNumber);
        for (int i=0;i<packageIDs.size();i++) {
            params.addParam("packageId[" + i + "]", packageIDs.get(i));
        }
        // Appending +23:59:59 makes the range end at the close of dateCurrent's day, so
        // dateCurrent must be a date string with no time part.
        String currentDate = dateCurrent +"+23:59:59";
        params.addParam("customer_created_to", currentDate);
        // từ ngày khách hàng tạo
        String dayMoveToday = DateTimeUtils.getDayMoveToDay(dateCurrent,-100);
        dayMoveToday = dayMoveToday + "+00:00:00";
        params.addParam("customer_created_from", dayMoveToday);

        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                try {

                    if (result.success) {
                        if (callBack != null) {
                            JSONObject object = result.object;
                            ArrayList<Package> list = new ArrayList<Package>();
                            // The response must carry both "pkgs" and "count". If either is
                            // missing, getJSONArray or getInt throws and the catch below reports
                            // a failure.
                            JSONArray jsonArray = object.getJSONArray("pkgs");
                            Integer countPackage = object.getInt("count");
                            // Each element becomes a Package in reply order. A non-object element
                            // makes getJSONObject throw, and the whole page is then reported as a
                            // failure rather than returned partly.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Package pkg = new Package(jsonObject);
                                list.add(pkg);
                            }
                            if (callBack != null) {
                                // countPackage is the server's count field, which can differ from
                                // list.size() when more pages exist.
                                callBack.arrayReturn(list, countPackage);
                            }
                        }
                    } else if (callBack != null) {
                        callBack.onFailure(result.msg);
                    }
                } catch (Exception e) {
                    // Parse errors report the exception's message, not result.msg.
                    if (callBack != null) callBack.onFailure(e.getMessage());
                }
            }
            public void onFailure(String message) {
                if (callBack != null) callBack.onFailure(message);
            }
        });
    }
    public void getPackageListIndemnify(int pageNumber,ArrayList<String> packageIDs,String fromDate,String toDate,final IFCallBackControllerExt<Package> callBack) {
        // Parses the reply the same way as getPackageListFromNotification. The difference is that
        // the caller supplies both date bounds fully formatted, and no time suffix or default
        // window is added here.
        RequestParam params = new RequestParam();
        params.addParam("page", pageNumber);
        for (int i=0;i<packageIDs.size();i++) {
            params.addParam("packageId[" + i + "]", packageIDs.get(i));
        }
        params.addParam("customer_created_to", toDate);
        params.addParam("customer_created_from", fromDate);

        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                try {
                    if (result.success) {
                        if (callBack != null) {
                            JSONObject object = result.object;
                            ArrayList<Package> list = new ArrayList<Package>();
                            // A reply lacking pkgs or count throws at this point, and the catch
                            // below turns that into callBack.onFailure with the exception message.
                            JSONArray jsonArray = object.getJSONArray("pkgs");
                            Integer countPackage = object.getInt("count");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Package pkg = new Package(jsonObject);
                                list.add(pkg);
                            }
                            if (callBack != null) {
                                callBack.arrayReturn(list, countPackage);
                            }
                        }
                    } else if (callBack != null) {
                        callBack.onFailure(result.msg);
                    }
                } catch (Exception e) {
                    if (callBack != null) callBack.onFailure(e.getMessage());
                }
            }
            public void onFailure(String message) {
                if (callBack != null) callBack.onFailure(message);
            }
        });
    }

//    Danh sách đơn hàng
    public void getPackageList(int pageNumber,int pageLimit,ArrayList<String> packageIDs,String startDate,String expireDate,final IFRawDataCallbackController callback) {
        // Order-list request with a caller-chosen page size and caller-formatted date bounds. The
        // reply object goes to callback.onObjectReturn unchanged.
        RequestParam params = new RequestParam();


        params.addParam("customer_created_from",startDate);
        params.addParam("customer_created_to",expireDate);
        params.addParam("page",pageNumber);
        params.addParam("limit",pageLimit);
        if (packageIDs.size() > 0) {
            for (int i=0;i<packageIDs.size();i++) {
                params.addParam("packageId["+i+"]", packageIDs.get(i));
            }
        }
        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {
            }

            public void onReturnJSONObject(JSONObject obj) {
                callback.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void getPackageListNew(int pageNumber,  int pageLimit, List<String> packageIDs, String startDate, String expireDate, final GhtkCallback<Map<String,Object>> callback) {
        // Typed variant of getPackageList that sends the same parameters. It hands
        // callback.onSuccess a map holding list, a List of Package, and count, an int.
        RequestParam params = new RequestParam();
        params.addParam("customer_created_from", startDate);
        params.addParam("customer_created_to", expireDate);
        params.addParam("page", pageNumber);
        params.addParam("limit", pageLimit);
        if (packageIDs.size() > 0) {
            for (int i = 0; i < packageIDs.size(); i++) {
                params.addParam("packageId[" + i + "]", packageIDs.get(i));
            }
        }
        String urlAction = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {

            }

            // Overridden with an empty body so nothing is delivered from here; all parsing and
            // delivery happen in onFinish below.
            @Override
            public void onReturnJSONObject(JSONObject obj) {

            }

            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<Package> list = new ArrayList<>();
                    // A missing or JSON-null pkgs key gives an empty list instead of a failure,
                    // and count is still read and returned.
                    if (!result.object.has("pkgs") || result.object.isNull("pkgs")){
                        //không có key pkgs
                    }else {
                        JSONArray listJson = getJSONArrayFromJSON("pkgs", result.object);
                        for (int i = 0; i< listJson.length(); i++) {
                            Package pkg = new Package(getJSONObjectInJSONArrayAtIndex(i,listJson));
                            list.add(pkg);
                        }
                    }
                    // Worked example: a successful reply with count 25 and no pkgs key produces a
                    // map of an empty list and count 25.
                    int count = getIntFromJsonObj("count",result.object);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("list", list);
                    map.put("count", count);
                    callback.onSuccess(map);
                }else {
                    callback.onFailure(result.msg);
                }
            }
        });
    }

    public void getPackageListByBill(int pageNumber,String stringBillID,String currentDate,final IFRawDataCallbackController callback) {
        // Lists orders for one bill ID by page, with no date range or limit sent. The raw reply
        // goes to callback.onObjectReturn.
        RequestParam params = new RequestParam();
        params.addParam("bill_id",stringBillID);
        params.addParam("page",pageNumber);
        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {
            }
            public void onReturnJSONObject(JSONObject obj) {
                callback.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void getPackageIDList(String type, final IFJSONCallbackController callback) {
        // Marketplace-aware counterpart of getPackageIDListV1. It uses the same type query string
        // and forwards only the data object, but the V2 path gains the /marketplace prefix for
        // marketplace shops.
        boolean hasMarket = SharedPref.isTypeMarketPlaceShop();

        doRequest(637, true, (hasMarket ? "/marketplace/khach-hang/dh/dailyReportRealTimeV2" : "/khach-hang/dh/dailyReportRealTimeV2")
                + "?type=" + type, null, new IFJSONCallbackController() {
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback!=null){
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onFinish(EComRequestResult result) {
                        super.onFinish(result);
                        try {

                            if (result.success) {
                                if (callback != null) {
                                    JSONObject object = result.getJsonObjectFromJsonObj("data");
                                    if (callback != null) {
                                        callback.onReturnJSONObject(object);
                                    }
                                }
                            }else {
                                // Unsuccessful results and exceptions both reuse this object's
                                // onFailure, which runs the base handler and then forwards
                                // result.msg.
                                onFailure(result.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(result.msg);
                        }
                    }
                }
        );
    }

    public void getSpecialPriceRealTime2(final IFRawDataCallbackController callback) {
        // Checks whether a promotion should be shown and passes the raw reply on. Marketplace
        // shops return at once, before any request is made and without calling callback, so in
        // that case the caller receives no answer at all.
        boolean hasMarket = SharedPref.isTypeMarketPlaceShop();
        if (hasMarket){
            return;
        }
        doRequest(637, true, "/khach-hang/services/check-show-promotion", null, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject obj) {
                        if (callback!=null){
                            callback.onObjectReturn(obj);
                        }
                    }

                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback!=null){
                            callback.onFailure(message);
                        }
                    }
                }
        );
    }
    public void getCskhReviewed(GhtkCallback<JSONObject> callback) {
        // Shows the progress dialog, loads customer-care reviews, and hides the dialog on both the
        // reply path and the failure path before the callback runs.
        showProgressDialog(true);
        doRequest(637, true, (SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/cskh/get-reviews":"/khach-hang/cskh/get-reviews"), null, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject obj) {
                showProgressDialog(false);
                if (callback!=null){
                    callback.onSuccess(obj);
                }
            }
            public void onFailure(String message) {
                showProgressDialog(false);
                super.onFailure();
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

        });
    }

    public void getCskhListRate(RequestParam param, GhtkCallback<ArrayList> callback) {
        // Sends the caller's filter parameters. On success, the data array becomes PackageReview
        // objects through getPackageReviewFromJson, and all delivery is done in onFinish.
        showProgressDialog(true);
        doRequest(637, true, (SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/causes/getListRatedPackages":"/khach-hang/causes/getListRatedPackages"), param, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject obj) {

            }
            public void onFailure(String message) {
                showProgressDialog(false);
                super.onFailure();
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                // The dialog is hidden before the null check, so it closes even when no callback
                // was given.
                showProgressDialog(false);
                if (callback != null) {
                    if (result.success) {
                        callback.onSuccess(getPackageReviewFromJson(result.object));
                    } else {
                        callback.onFailure(result.msg);
                    }
                }
            }
        });
    }
    public void getCskhReviewOptions(GhtkCallback<Map<String, List<ReviewCskh>>> callback) {
        // Reads data.root, a map from each group key to a string, and data.detail, a map from each
        // group key to an object of option ID and content. It joins the two into one ReviewCskh
        // list per group key.
        doRequest(637, true, (SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/cskh/review/options":"/khach-hang/cskh/review/options"), null, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject obj) {
                try {
                    // A response without success true ends here without calling callback. A
                    // JSONException while parsing is reported through callback.onFailure.
                    if (obj!=null && obj.getBoolean("success")){
                        JSONObject object = obj.getJSONObject("data");
                        JSONObject objectRoot = object.getJSONObject("root");
                        Map<String,String> root = toMap(objectRoot);
                        JSONObject objectDetail = object.getJSONObject("detail");
                        Map<String,JSONObject> detail = toMapObj(objectDetail);
                        Map<String, List<ReviewCskh>> dataResult = new HashMap<>();
                        // Worked example: root {1: A} with detail {1: {10: x, 11: y}} maps key 1
                        // to two items built as (10, 1, A, x) and (11, 1, A, y). A detail group
                        // that has no root entry gets null as the third constructor argument.
                        Set set = detail.entrySet();
                        for (Object key : set) {
                            Map.Entry map = (Map.Entry) key;
                            JSONObject jsonObject = (JSONObject) map.getValue();
                            Map<String,String> contentById = toMap(jsonObject);
                            List<ReviewCskh> reviewCskhList = new ArrayList<>();
                            // The options come from a HashMap, so their order inside each list
                            // does not follow the order of the reply.
                            for (Map.Entry<String, String> entry : contentById.entrySet()) {
                                ReviewCskh reviewCskh = new ReviewCskh(entry.getKey(),(String)map.getKey(),root.get(map.getKey()),entry.getValue());
                                reviewCskhList.add(reviewCskh);
                            }
                            // Groups are keyed by the detail key, so each group appears once in
                            // the result map.
                            dataResult.put((String) map.getKey(),reviewCskhList);
                        }
                        if (callback!=null){
                            callback.onSuccess(dataResult);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback!=null){
                        callback.onFailure(e.getMessage());
                    }
                }
            }
            public void onFailure(String message) {
                super.onFailure();
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

        });
    }

    /**
     * Copies every top-level key into a String map using getString, so numbers and booleans arrive
     * as their text form. Keys in a JSON object are unique, so no entry is overwritten.
     */
    public static Map<String, String> toMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();
        Iterator keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = (String) keysItr.next();
            String value = object.getString(key);
            map.put(key, value);
        }
        return map;
    }
    /**
     * Works like toMap, but every value must be a JSON object. Any other value makes getJSONObject
     * throw JSONException, which getCskhReviewOptions reports through callback.onFailure.
     */
    public static Map<String, JSONObject> toMapObj(JSONObject object) throws JSONException {
        Map<String, JSONObject> map = new HashMap<String, JSONObject>();
        Iterator keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = (String) keysItr.next();
            JSONObject value = object.getJSONObject(key);
            map.put(key, value);
        }
        return map;
    }
    public void reviewCskh(RequestParam param, GhtkCallback<String> callback) {
        // Submits a customer-care review and passes the server's message to onSuccess. A reply
        // whose success is false, or whose success flag is missing, ends in onFailure.
        doRequest(9057, true, (SharedPref.isTypeMarketPlaceShop()?"/marketplace/khach-hang/cskh/review":"/khach-hang/cskh/review"), param, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject obj) {
                // Fixed error text used whenever the reply is unsuccessful or unreadable. It is
                // replaced only after message has been read successfully.
                String mess = "Có lỗi xảy ra, vui lòng thử lại!!";
                try {
                    if (obj.getBoolean("success")){
                         mess = obj.getString("message");
                         if (callback!=null){
                            callback.onSuccess(mess);
                        }
                    }else {
                        if (callback!=null){
                            callback.onFailure("Có lỗi xảy ra, vui lòng thử lại!!");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (callback!=null){
                        callback.onFailure(mess);
                    }
                }
            }
            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

        });
    }
    public void checkEnableReviewCskh(final IFRawDataCallbackController callback){
        // Asks whether customer-care review is enabled and forwards the raw reply; any parsing is
        // left to the caller.
        doRequest(637, true, (SharedPref.isTypeMarketPlaceShop()?"/marketplace/khach-hang/cskh/review/enable":"/khach-hang/cskh/review/enable"), null, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject obj) {
                if (callback!=null){
                    callback.onObjectReturn(obj);
                }
            }
            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
            }
        });
    }

    public void getListSession(String type, String subType, String query, final GhtkCallback<List<SessionObj>> callback){
        // Loads package sessions for a type and sub_type, then parses list_sessions into
        // SessionObj items in reply order.
        RequestParam param = new RequestParam();
        param.addParam("type",type);
        param.addParam("sub_type",subType);

        doRequest(637, true, "/khach-hang/services/getListPkgSessions", param, new IFJSONCallbackController() {
            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                try {
                    if (result.success ) {
                        if (callback != null) {
                            List<SessionObj> list = new ArrayList<>();
                            JSONArray array = result.getJsonArrayFromJsonObj("list_sessions");
                            for (int i = 0; i< array.length(); i++) {
                                SessionObj object = new SessionObj(getJSONObjectInJSONArrayAtIndex(i,array));
                                list.add(object);
                            }
                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        }
                    }else {
                        // An unsuccessful result and a parse error both route through this
                        // object's onFailure, which runs the base handler and then passes
                        // result.msg to the callback.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }
        });
    }

    public void getListPkgFromSession(String sessionId, final GhtkCallback<List<String>> callback){
        // Fetches the package IDs belonging to one session. data must be an array, and each
        // element is read as a string by index.
        RequestParam param = new RequestParam();
        param.addParam("session_id",sessionId);
        doRequest(637, true, "/khach-hang/services/getPkgsBySession", param, new IFJSONCallbackController() {

            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                try {
                    if (result.success ) {
                        if (callback != null) {
                            List<String> list = new ArrayList<>();
                            JSONArray array = result.getJsonArrayFromJsonObj("data");
                            for (int i = 0; i< array.length(); i++) {
                                String object = getStringInJSONArrayAtIndex(i, array);
                                list.add(object);
                            }
                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        }
                    }else {
                        // Failures reach the caller as result.msg through this object's onFailure,
                        // in the same way as in getListSession.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }
        });
    }

    public void countNotification(final GhtkCallback<Integer> callback){
        // Counts notifications in group_id 7 since the account's last-seen time. In the paths
        // shown here, an unsuccessful result, missing data or a parse error all answer onSuccess
        // with 0 rather than calling onFailure.
        RequestParam param = new RequestParam();
        param.addParam("group_id",7);
        Account account = SharedPref.getAccountActive();
        String lastCheck = account.getLastTimeSeeImportantNotification();
        // Default to one day ago when the account has never seen important notifications
        if (lastCheck==null){
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -1);
            // Formatted as yyyy-MM-dd HH:mm:ss, which is also the form sent as the date parameter.
            lastCheck = DateTimeUtils.convertDateToString(c.getTime(), "yyyy-MM-dd HH:mm:ss");
            // The default timestamp is also written to the account and saved through
            // SharedPref.addAccount, so the stored account holds it after this call.
            account.setLastTimeSeeImportantNotification(lastCheck);
            SharedPref.addAccount(account);
        }

        param.addParam("date",lastCheck);

        doRequest(637, true, "/khach-hang/mnotify/countNotifications",param, new IFJSONCallbackController() {
            public void onFailure() {
                super.onFailure();
                callback.onSuccess(0);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                try {
                    if (result.success ) {
                        JSONObject object = result.getJsonObjectFromJsonObj("data");
                        if (object!=null){
                            // notifications_count must be present in data. A missing key throws,
                            // and the catch then answers 0.
                            int countImportant = object.getInt("notifications_count");
                            if (callback!=null){
                                callback.onSuccess(countImportant);
                            }
                        } else if (callback != null) {
                            callback.onSuccess(0);
                        }
                    }else {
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

        });
    }


    public void getOrderOperator(String page, String dateLast, ArrayList<String> packageIDs, final IFRawDataCallbackController callBack) {
        // dateLast must be in yyyy-MM-dd HH:mm:ss form. The window runs from
        // DateTimeUtils.getLast3Month of dateLast with +00:00:00 to dateLast's own day with
        // +23:59:59.
        RequestParam params = new RequestParam();
        String fromDate = DateTimeUtils.getLast3Month(dateLast, "yyyy-MM-dd HH:mm:ss");
        String dateFirst = DateTimeUtils.convertDateStringToDateString(dateLast, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String endDate = dateFirst + "+23:59:59";
        fromDate = fromDate + "+00:00:00";
        params.addParam("customer_created_to",endDate);
        params.addParam("customer_created_from",fromDate);
        params.addParam("page",page);
        if (packageIDs.size() > 0) {
            for (int i=0;i<packageIDs.size();i++) {
                params.addParam("packageId["+i+"]", packageIDs.get(i));
            }
        }
        String urlAction = SharedPref.isTypeMarketPlaceShop()? "/marketplace/khach-hang/danh-sach-don-hang":"/khach-hang/danh-sach-don-hang";
        doRequest(9057, true, urlAction, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {

            }

            @Override
            public void onReturnJSONObject(JSONObject obj) {
                callBack.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    public void getListFeedBack(int type,int page, final IFCallBackControllerExt<Feedback> callBack){
        // Loads one page of feedback of the given type and builds Feedback items carrying a reply
        // count and ticket status. Marketplace shops use the /marketplace path.
        RequestParam param = new RequestParam();
        param.addParam("page",page);
        param.addParam("type",type);
        String url = "/khach-hang/phan-hoi-mobile/";
        boolean hasMarket = SharedPref.isTypeMarketPlaceShop();
        if (hasMarket){
            url = "/marketplace/khach-hang/phan-hoi-mobile/";
        }
        doRequest(637, true, url, param, new IFJSONCallbackController() {

            public void onFailure(String message) {
                if (callBack!=null) {
                    callBack.onFailure(message);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject object) {
                try {
                    boolean success = false;
                    // success and count default to false and 0 when they are absent or null. A
                    // reply without success therefore ends in the fixed error text.
                    if (object.has("success") && !object.isNull("success"))
                    {
                        success = object.getBoolean("success");
                    }
                    int count = 0;
                    if (object.has("count") && !object.isNull("count"))
                    {
                        count = object.getInt("count");
                    }

                    if (success) {
                        // When success is true but data is absent or null, the method calls
                        // neither arrayReturn nor onFailure.
                        if (object.has("data") && !object.isNull("data")) {
                            JSONArray array = object.getJSONArray("data");
                            // A new local list is filled for each reply; the dataNotifi field is
                            // left untouched.
                            ArrayList<Feedback> dataNotifi = new ArrayList<>();

                            for (int i = 0; i < array.length(); i++){
                                JSONObject obj = array.getJSONObject(i);

                                JSONObject objNoti = obj.getJSONObject("Feedback");
                                Feedback notifi = new Feedback(objNoti);

                                // comment holds the child count as text and childrenFeedback holds
                                // the same count as a number; for example, three children give 3
                                // in both. Without a children key, both keep whatever Feedback
                                // set.
                                if (obj.has("children")) {
                                    JSONArray arrayCm = obj.getJSONArray("children");
                                    notifi.comment = arrayCm.length() + "";
                                    notifi.childrenFeedback = arrayCm.length();
                                }
                                // reply_type takes the ticket's status_id only when both Ticket
                                // and status_id exist.
                                if (obj.has("Ticket")){
                                    JSONObject objTicket = obj.getJSONObject("Ticket");
                                    if (objTicket.has("status_id"))
                                        notifi.reply_type = objTicket.getString("status_id");
                                }
                                dataNotifi.add(notifi);
                            }

                            if (callBack!=null) {
                                callBack.arrayReturn(dataNotifi,count);
                            }

                        }
                    } else {
                        if (callBack!=null) {
                            callBack.onFailure("Có lỗi xảy ra");
                        }
                    }

                } catch (Exception e) {
                    // Any JSON error, including a data element that lacks Feedback, reports the
                    // exception message and drops the whole page.
                    if (callBack!=null) callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray object) {
            }

        });
    }
    // get list don hang từng được gọi xuất lại,
    public void getOrderReExport(String page, ArrayList<String> packageIDs, final IFRawDataCallbackController callBack) {
        // Builds fresh parameters with package_export=true and an optional package ID filter. The
        // request is sent without a marketplace prefix, and the raw reply goes to callBack.
        RequestParam params = new RequestParam();
        params.addParam("page",page);
        if (packageIDs.size() > 0) {
            for (int i=0;i<packageIDs.size();i++) {
                params.addParam("packageId["+i+"]", packageIDs.get(i));
            }
        }
        params.addParam("package_export","true");
        doRequest(9057, true, "/khach-hang/danh-sach-don-hang-giao-tiep", params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {

            }

            public void onReturnJSONObject(JSONObject obj) {
                callBack.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    public void getOrderReExport(RequestParam params, final IFRawDataCallbackController callBack) {
        // This overload writes package_export=false into the caller's own RequestParam, so that
        // object is changed by the call.
        params.addParam("package_export","false");
        doRequest(9057, true, "/khach-hang/danh-sach-don-hang-giao-tiep", params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray obj) {

            }

            public void onReturnJSONObject(JSONObject obj) {
                callBack.onObjectReturn(obj);
            }
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    public void handlerOrderDelay(RequestParam param, final IFRawDataCallbackController callback){
        // Submits the caller's delayed-order action while the progress dialog shows. The dialog is
        // hidden on failure, after the reply object, and again in onFinish, so whichever of these
        // runs closes it.
        showProgressDialog(true);
        doRequest(9057, true, "/khach-hang/don-hang/xu-ly-don-delay", param, new IFJSONCallbackController() {
            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
                showProgressDialog(false);
            }

            @Override
            public void onReturnJSONObject(JSONObject obj) {
                if (callback!=null){
                    callback.onObjectReturn(obj);
                }
                showProgressDialog(false);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                showProgressDialog(false);
            }
        });
    }



    private ArrayList<PackageReview> getPackageReviewFromJson(JSONObject object){
        // Converts the data array of a result object into PackageReview items in order. A null
        // object yields an empty list.
        ArrayList<PackageReview> packageReviews = new ArrayList<>();
        if (object != null) {
            JSONArray arr = getJSONArrayFromJSON("data", object);
            for (int i = 0; i < arr.length(); i++) {
                packageReviews.add(new PackageReview(getJSONObjectInJSONArrayAtIndex(i, arr)));
            }
        }
        return packageReviews;
    }
    public void hasTicket(String pkgId, final GhtkCallback<EComRequestResult> callback){
        // Checks whether package pkgId has a ticket, with the ID placed directly into the query
        // string. The whole EComRequestResult goes to onSuccess without a check of result.success,
        // so the caller must read success itself.
        showProgressDialog(true);
        doRequest(637, true, "/khach-hang/hasTicket?pkg_id="+pkgId, null, new IFJSONCallbackController() {

            public void onFailure(String message) {
                super.onFailure(message);
                if (callback!=null){
                    callback.onFailure(message);
                }
                showProgressDialog(false);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                super.onFinish(result);
                if (callback!=null){
                    callback.onSuccess(result);
                }
                // The dialog is hidden only after the callback returns, here and in the failure
                // path.
                showProgressDialog(false);
            }
        });

    }

}
