/*
 * Builds HTTP requests for package, order, customer, post-office, address, route and fee
 * endpoints, then turns the JSON replies into model objects or passes them through unchanged. Each
 * request method fills a RequestParam, picks a path (several switch to a "/marketplace" prefix
 * when SharedPref.isTypeMarketPlaceShop() is true) and calls the inherited request(...) with an
 * anonymous IFApiRequestCallBack. Every request method returns void, so results reach the caller
 * only through the callback it supplied. No handler passes a top-level JSON array to its caller.
 * getPackageNeedPrint and getPackageList read saved filter values from the
 * "com.solriVia.EComShop.filterData" preferences through the inherited context.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Models.SharedPreferencesKey;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.BuildingAddress;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.SpecialAddress;
import com.bradenex.orderprocess.object.TransportType;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields. The context, request(...), showProgressDialog(...) and JSON helpers such as
 * getJSONArrayFromJSON and getStringFromJSON all come from BaseController, so their null and
 * missing-key behaviour is defined there.
 */
public class PackagesController extends BaseController {
    /**
     * Builds a new controller on every call and caches nothing, so two calls give two independent
     * objects that share only what BaseController keeps.
     */
    public static PackagesController instance(Context context) {
        return new PackagesController(context);
    }

    /**
     * Context may be null. getSavedDate and getPackageList check for that and fall back to a
     * 14-day window instead of reading preferences.
     */
    public PackagesController(Context context) { super(context); }

    /**
     * Works out the lower bound of the creation-date filter used by getPackageNeedPrint. It starts
     * from a default of 14 days before now. It returns that default when there is no context or no
     * preferences object, and replaces it with the saved "pkgCreatedStartTime" value only when
     * that value is non-empty.
     */
    private String getSavedDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so subtracting 14 days early in a
        // month lands correctly in the previous month or year.
        cal.add(Calendar.DATE, -14);
        int cday = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so the +1 gives the usual 1–12 month number.
        int cMonth = cal.get(Calendar.MONTH)+1;
        int cYear = cal.get(Calendar.YEAR);
        // The parts are joined without zero padding, so month 3 and day 7 produce "-3-7" rather
        // than "-03-07". A saved preference value may use a different format, because it is passed
        // through as stored.
        String pkgStartTime = String.valueOf(cYear+"-"+cMonth+"-"+cday);
        if(context == null) {
           return pkgStartTime;
        }

        SharedPreferences filterPreferences = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        if(filterPreferences == null) {
            return pkgStartTime;
        }

        // An empty default means "nothing saved", which is why the equality check against "" below
        // decides whether the computed default is kept.
        String startDate = filterPreferences.getString("pkgCreatedStartTime", "");
        if(!startDate.equals("")) {
            pkgStartTime = startDate;
        }
        return pkgStartTime;
    }

    /**
     * Fetches the packages that still need a label printed, created since getSavedDate(). Each
     * element of the reply's "data" array is an entity with "Package", "DeliverCart", "Shop" and
     * "Order" sub-objects. These are folded into one Package object per entry and delivered
     * together through onDataReturnList.
     */
    public void getPackageNeedPrint(final IFCallBackController<com.bradenex.orderprocess.object.Package> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("customer_created_from", getSavedDate());
        // Marketplace shops use the "/marketplace" variant of the same path. The flag is read at
        // call time, so a change in shop type affects the next request.
        String api = SharedPref.isTypeMarketPlaceShop()
                ? "/marketplace/khach-hang/danh-sach-can-in/"
                : "/khach-hang/danh-sach-can-in/";

        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The list is only built when a callback exists to receive it.
                if(callback != null) {
                    ArrayList<com.bradenex.orderprocess.object.Package> packages = new ArrayList<>();
                    // Each array element is an entity that wraps the package and its related
                    // records, so the package fields are read one level down, under "Package".
                    JSONArray dataArr = getJSONArrayFromJSON("data", jsonObject);
                    for (int i=0;i<dataArr.length();i++) {
                        //for package data
                        JSONObject entity = getJSONObjectInJSONArrayAtIndex(i, dataArr);
                        JSONObject dataObj = getJSONObjectFromJSON("Package", entity);
                        com.bradenex.orderprocess.object.Package aPackage = new com.bradenex.orderprocess.object.Package(dataObj);

                        // for cart deliver data
                        JSONObject deliverCartObj = getJSONObjectFromJSON("DeliverCart", entity);
                        // Only the alias of the delivery cart is kept; the rest of the DeliverCart
                        // object is not used.
                        String deliverCartAlias = getStringFromJSON("alias", deliverCartObj);
                        aPackage.deliver_cart_alias = deliverCartAlias;

                        // for shop name data
                        JSONObject shopObj = getJSONObjectFromJSON("Shop", entity);
                        String shopName = getStringFromJSON("name", shopObj);
                        int shopType = getIntFromJSON("shop_type", shopObj);
                        aPackage.shop_name = shopName;
                        // A package counts as VIP only when the shop's shop_type equals 3; any
                        // other value leaves vip false.
                        aPackage.vip = shopType == 3;

                        JSONArray productArr = getJSONArrayFromJSON("Order", entity);
                        // Products from the entity's "Order" array are added one at a time. A
                        // product that throws while being read is printed and skipped, and the
                        // package is still added with the remaining products.
                        for (int ii=0;ii<productArr.length();ii++) {
                            try {
                                Product product = new Product(productArr.getJSONObject(ii));
                                aPackage.productList.add(product);
                            }catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        packages.add(aPackage);
                    }
                    // The return stops execution before the failure call below, which is reached
                    // only when callback is null.
                    callback.onDataReturnList(packages);
                    return;
                }
                callback.onFailure("Có lỗi xảy ra.");
            }
        });
    }

    /**
     * Reports to the server that labels were printed for the given packages. Each package becomes
     * one indexed group of form fields, so two packages produce PackageLog[0][...] and
     * PackageLog[1][...]. Every handler is empty, so the caller gets no result, and a failed POST
     * goes unnoticed.
     */
    public void sendLogLabelPrinted(ArrayList<com.bradenex.orderprocess.object.Package> packages) {
        RequestParam requestParams = new RequestParam();
        int index = 0;
        for(com.bradenex.orderprocess.object.Package pack : packages) {
            requestParams.put("PackageLog[" + index + "][package_id]", pack.id);
            // The boolean flags are sent as 1 or 0. A package with label_night true and
            // label_sunday false sends label_night=1 and label_sunday=0.
            requestParams.put("PackageLog[" + index + "][label_night]", pack.label_night ? 1 : 0);
            requestParams.put("PackageLog[" + index + "][label_sunday]", pack.label_sunday ? 1 : 0);
            // The description embeds the device model from Build.MODEL, so each log entry records
            // which phone printed the label.
            requestParams.put("PackageLog[" + index + "][desc]", "Shop đã in phiếu gửi hàng từ App Shop android - v1.2.418 - " + Build.MODEL);
            index++;
        }
        String api = "/khach-hang/services/don-hang-da-in";
        request("POST", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
            }
        });
    }

    /**
     * Fetches a text notice from the "body" field. The caller gets onDataReturn with that text
     * when "success" is true and the body is present. A fixed error text goes to onFailure when
     * success is false or missing. The exception message goes to onFailure when reading fails.
     * When success is true but "body" is absent or null, neither callback method runs.
     */
    public void getNoteCorona(IFCallBackController<String> callback) {
        String api = "/khach-hang/apiCoronavirus19";
        request("GET", true, api, new RequestParam(), new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // The short-circuit order matters: getBoolean only runs once the key is known
                    // to exist and is not JSON null, so a missing flag counts as false instead of
                    // throwing.
                    boolean isSuccess = jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success");
                    if(isSuccess) {
                        if(jsonObject.has("body") && !jsonObject.isNull("body")) {
                            String noteCorona = getStringFromJSON("body", jsonObject);
                            if (callback != null) {
                                callback.onDataReturn(noteCorona);
                            }
                        }
                    } else {
                        if(callback != null) {
                            callback.onFailure("Có lỗi xảy ra");
                        }
                    }
                }catch (Exception ex) {
                    if(callback != null) {
                        callback.onFailure(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Lists the post offices of one district, identified by province and district ids. On success
     * every element of "data" becomes a PostOffice, and all of them are delivered in one list.
     * When "success" is false or missing, the caller gets the fixed error text. When success is
     * true but "data" is missing or null, nothing is delivered.
     */
    public void getPostOfficeList(final String provinceId, final String districtId, final IFCallBackController<PostOffice> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("provinceId", provinceId);
        requestParams.put("districtId", districtId);
        String api = "/khach-hang/services/list-buu-cuc-district";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {

            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // Missing or null "success" is treated as false, which sends the caller down
                    // the fixed-message failure path.
                    boolean success = jsonObject.has("success") && !jsonObject.isNull("success") ? jsonObject.getBoolean("success") : false;
                    String msg = "Có lỗi xảy ra";
                    if(success) {
                        // This read only happens when success is true, and msg is only passed on
                        // in the failure branch. In practice the message's one effect is that
                        // getString throws when "message" is absent, and that turns a successful
                        // reply into onFailure with the exception text.
                        msg = jsonObject.getString("message");
                    }
                    if(success) {
                        if(jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONArray datas = jsonObject.getJSONArray("data");
                            ArrayList<PostOffice> postOffices = new ArrayList<>();
                            for(int i=0;i<datas.length();i++) {
                                JSONObject data = datas.getJSONObject(i);
                                PostOffice postOffice = new PostOffice(data);
                                postOffices.add(postOffice);
                            }

                            if(callback != null)
                                callback.onDataReturnList(postOffices);
                        }
                    }else if(callback != null) {
                        callback.onFailure(msg);
                    }
                }catch (Exception ex) {
                    if(callback != null) {
                        callback.onFailure(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Finds post offices near a coordinate. Any coordinate that is not greater than zero is sent
     * as "0": a latitude of 0.0 or -33.8 both travel as "0", while 21.03 travels as "21.03".
     */
    public void getNearPostOffice(double lat, double lng, final IFCallBackController<PostOffice> callback) {
        RequestParam requestParams = new RequestParam();
        String latStr = lat > 0 ? String.valueOf(lat) : "0";
        String lngStr = lng > 0 ? String.valueOf(lng) : "0";
        requestParams.put("data[lat]", latStr);
        requestParams.put("data[lng]", lngStr);
        String api = "/khach-hang/tim-buu-cuc";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                // The callback is used without a null check in this method, so callers must pass a
                // non-null callback.
                callback.onFailure(errorMsg);
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // When the reply has no "success" key, neither onDataReturnList nor onFailure
                    // is called.
                    if(jsonObject.has("success")) {
                        boolean isSuccess = jsonObject.getBoolean("success");
                        // The failure message defaults to an empty string when the reply has no
                        // "msg" field.
                        String msg = "";
                        if(jsonObject.has("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        if(isSuccess) {
                            // getJSONArray throws when "data" is absent or not an array. The catch
                            // below then reports the exception message instead of an empty list.
                            JSONArray data = jsonObject.getJSONArray("data");
                            ArrayList<PostOffice> postOffices = new ArrayList<>();
                            for(int i=0;i<data.length();i++) {
                                JSONObject dataObj = data.getJSONObject(i);
                                PostOffice postOffice = new PostOffice(dataObj);
                                postOffices.add(postOffice);
                            }
                            callback.onDataReturnList(postOffices);
                        }else {
                            callback.onFailure(msg);
                        }
                    }
                }catch (Exception ex) {
                    callback.onFailure(ex.getMessage());
                }
            }
        });
    }

    /**
     * Changes the pick-up option of one package. The reply's "msg" text is passed to onSuccess
     * whether or not "success" is present, and its boolean value is never read. Only a request
     * failure or an exception while reading the reply reaches onFailure.
     */
    public void changePackagePickService(String packageId, String pickOption, final IFSimpleControllerCallback callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("package_id", packageId);
        requestParams.put("pick_option", pickOption);
        String api = "/khach-hang/change-pick";
        request("POST", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String msg = "";
                    // msg stays an empty string when the reply has no "msg" field or it is JSON
                    // null.
                    if(jsonObject.has("msg") && !jsonObject.isNull("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    if(jsonObject.has("success") && !jsonObject.isNull("success")) {
                        callback.onSuccess(msg);
                    }else {
                        callback.onSuccess(msg);
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailure(ex.getMessage());
                }
            }
        });
    }

    /**
     * Loads one page of the shop's packages, at 10 per page. The filters come from saved
     * preferences when "FilterStateSaved" is true. Otherwise the query covers the last 14 days up
     * to today. The raw reply goes to onJsonDataReturn whatever its success flag, so the caller
     * must check "success" itself. Only parsing exceptions reach onFailure.
     */
    public void getPackageList(String pageNumber, String[] packageIDs, final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();

        if(context != null) {
            // This runs before the preference reads below, so anything it writes to the filter
            // preferences is seen by this request.
            Utils.checkTimeSetDefaultFilterCondition(context);

            SharedPreferences shared = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
            // With no saved filter state, the saved filters are ignored entirely and the default
            // 14-day window in the else branch is used instead.
            boolean filterStateSaved = shared.getBoolean("FilterStateSaved", false);
            if(filterStateSaved) {
                // A saved package code is added to this request and then
                // Utils.clearnPackageIDFilterSharedData(context) is called. The code has already
                // been read into requestParams, so this request still carries it.
                String packageID = shared.getString("pkgID", null);
                if(packageID != null && packageID.length() > 0) {
                    requestParams.put("code", packageID);
                    Utils.clearnPackageIDFilterSharedData(context);
                }

                // Name and phone filters are added only when non-empty, so an empty saved string
                // sends no parameter rather than an empty one.
                String searchingName = shared.getString("pkgCustomerName", null);
                if(searchingName != null && searchingName.length() > 0) {
                    requestParams.put("customer_fullname", searchingName);
                }
                String searchingPhoneNumber = shared.getString("pkgCustomerTel", null);
                if(searchingPhoneNumber != null && searchingPhoneNumber.length() > 0) {
                    requestParams.put("customer_tel", searchingPhoneNumber);
                }

                // The date range is applied only when both ends are saved; a saved start without
                // an end sends no date filter at all.
                String startTime = shared.getString("pkgCreatedStartTime", null);
                String endTime = shared.getString("pkgCreatedEndTime", null);
                if(startTime != null && endTime != null) {
                    // Times are appended so the range covers whole days: start S and end E become
                    // "S 00:00:00" and "E 23:59:59".
                    requestParams.put("customer_created_from", startTime+" 00:00:00");
                    requestParams.put("customer_created_to", endTime+" 23:59:59");
                }
                // The status is trimmed before comparing, so " -1 " also matches. The value "-1"
                // is not sent as a status id; it selects packages that were partly returned,
                // through return_part_package=1. Any other value is sent as package_status_id.
                String packageStatus = shared.getString(SharedPreferencesKey.FILTER_PACKAGE_STATUS, null);
                if(packageStatus != null) {
                    packageStatus = packageStatus.trim();
                    if(packageStatus.equals("-1")) {
                        requestParams.put("return_part_package", 1);
                    }else {
                        requestParams.put("package_status_id", packageStatus);
                    }
                }
            }else {
                // The default window runs from the day Time.getDayMoveToDay gives for offset -14
                // up to the current day, with the same whole-day times as the saved range.
                String currDay = Time.getCurrentDay();
                String startDay = Time.getDayMoveToDay(currDay, -14);
                requestParams.put("customer_created_from", startDay+" 00:00:00");
                requestParams.put("customer_created_to", currDay+" 23:59:59");
            }
        }else {
            // Same default window as above, used when there is no context to read preferences
            // from.
            String currDay = Time.getCurrentDay();
            String startDay = Time.getDayMoveToDay(currDay, -14);
            requestParams.put("customer_created_from", startDay+" 00:00:00");
            requestParams.put("customer_created_to", currDay+" 23:59:59");
        }

        // The page size is fixed at 10; pageNumber is sent as given, as a string.
        requestParams.put("limit", 10);
        requestParams.put("page", pageNumber);

        // packageIDs must not be null, though it may be empty. Each id is sent as packageId[i], so
        // the array {"a","b"} produces packageId[0]=a and packageId[1]=b.
        for(int i=0;i<packageIDs.length;i++) {
            requestParams.put("packageId["+i+"]", packageIDs[i]);
        }
        String api = SharedPref.isTypeMarketPlaceShop()
                ? "/marketplace/khach-hang/danh-sach-don-hang"
                : "/khach-hang/danh-sach-don-hang";
        request("POST", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // Both branches forward the same whole reply object, so this check does not
                    // change what the caller receives. It matters only because getBoolean can
                    // throw, which routes the exception message to onFailure.
                    if(jsonObject != null && jsonObject.has("success") && jsonObject.getBoolean("success")) {
                        if (callback != null) {
                            callback.onJsonDataReturn(jsonObject);
                        }
                    }else if (callback != null) {
                        callback.onJsonDataReturn(jsonObject);
                    }
                }catch (Exception ex) {
                    if (callback != null) {
                        callback.onFailure(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches one package's detail and delivers only its "data" object. The path already ends in
     * "?id=" with nothing after it, and the id itself travels in requestParams.
     */
    public void getOrderDetail(String packId, final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("id", packId);
        String api = SharedPref.isTypeMarketPlaceShop()
                ? "/marketplace/reports/packageDetail?id="
                : "/khach-hang/reports/packageDetail?id=";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // With a null callback the reply is ignored. When "success" is missing, or success
                // is true but "data" is missing, neither callback method runs.
                if(callback != null) {
                    try {
                        if(jsonObject.has("success") && !jsonObject.isNull("success")) {
                            if(jsonObject.getBoolean("success")) {
                                if(jsonObject.has("data") && !jsonObject.isNull("data")) {
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    callback.onJsonDataReturn(dataObj);
                                }
                            }else {
                                // An explicit false success gets a fixed message, while any
                                // exception while reading gets a different fixed message below;
                                // the server's own message is not passed on.
                                callback.onFailure("Không thể lấy thông tin đơn hàng.");
                            }
                        }
                    }catch (Exception ex) {
                        callback.onFailure("Có lỗi khi lấy thông tin đơn hàng");
                    }
                }
            }
        });
    }

    /**
     * Loads a customer's address detail. The ward, street and special-address pairs are blanked
     * when the matching isCustomer... check on the parsed CustomerDetail returns false. The caller
     * then sees empty strings for a part that check rejects, not the values parsed from the reply.
     */
    public void getDetailCustomerById(String customerId, final IFCallBackController<CustomerDetail> callback) {
        final RequestParam requestParams = new RequestParam();
        requestParams.put("id", customerId);
        String api = "/khach-hang/services/dia-chi-khach-hang";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The reply is handed straight to CustomerDetail without checking "success" and
                // without a try block, so onFailure is only ever called for request failures here.
                CustomerDetail customerDetail = new CustomerDetail(jsonObject);
                if(!customerDetail.isCustomerWard()) {
                    customerDetail.customer_ward = "";
                    customerDetail.customer_ward_id = "";
                }

                if(!customerDetail.isCustomerStreet()) {
                    customerDetail.customer_street = "";
                    customerDetail.customer_street_id = "";
                }

                if(!customerDetail.isCustomerSpecialAddress()) {
                    customerDetail.special_address_name = "";
                    customerDetail.special_address_id = "";
                }

                if(callback != null) {
                    callback.onDataReturn(customerDetail);
                }
            }
        });
    }

    /**
     * Searches saved customer addresses by a free-text term, asking for the first page with
     * full=1. The reply's "data" may be either an object or an array, and both shapes produce one
     * Customer per entry.
     */
    public void searchCustomer(String term, final IFCallBackController<Customer> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("term", term);
        requestParams.put("page", 1);
        requestParams.put("full", 1);
        String api = "/khach-hang/services/list-dia-chi-khach-hang";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    ArrayList<Customer> customers = new ArrayList<>();
                    // get throws when "data" is absent, which lands in the catch and reports the
                    // exception message.
                    Object objData = jsonObject.get("data");
                    // In the object form, the keys only serve to reach each entry and are then
                    // dropped. For {"data":{"x":{...},"y":{...}}} the result is two customers, in
                    // the order the JSONObject iterator returns the keys.
                    if(objData instanceof JSONObject) {
                        JSONObject data = (JSONObject) objData;
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject jsonObj = data.getJSONObject(key);
                            Customer customer = new Customer(jsonObj);
                            customers.add(customer);
                        }
                    }else {
                        // Any non-object value goes to getJSONArray, which throws for anything
                        // that is not an array and so ends in onFailure.
                        JSONArray data = jsonObject.getJSONArray("data");
                        for(int i=0;i<data.length();i++) {
                            JSONObject jsonObj = data.getJSONObject(i);
                            Customer customer = new Customer(jsonObj);
                            customers.add(customer);
                        }
                    }
                    if (callback != null) {
                        callback.onDataReturnList(customers);
                    }
                }catch (Exception ex) {
                    if (callback != null) {
                        callback.onFailure(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Asks which transport modes serve the address described by requestParams. Each string in
     * "data" becomes a TransportType whose id is the raw string and whose name is a display label.
     * When success is false or "data" is missing, neither callback method runs.
     */
    public void getRouterTransportType(RequestParam requestParams, final IFCallBackController<TransportType> callback) {
        String api = "/khach-hang/services/getRouteByAddress";
        this.request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                        if(jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            ArrayList<TransportType> transportTypes = new ArrayList<>();
                            for(int i=0;i<dataArray.length();i++) {
                                String dataType = dataArray.getString(i);
                                // Only "fly" and "road" get a label. Any other string still
                                // becomes a TransportType with that id and an empty name, so a
                                // reply ["fly","sea"] gives two entries, the second with no name.
                                String tranType = "";
                                if(dataType.equals("fly")) {
                                    tranType = "Đường hàng không";
                                }else if(dataType.equals("road")) {
                                    tranType = "Đường bộ";
                                }
                                TransportType transportType = new TransportType();
                                transportType.id = dataType;
                                transportType.name = tranType;
                                transportTypes.add(transportType);
                            }

                            if(callback != null) {
                                callback.onDataReturnList(transportTypes);
                            }
                        }
                    }
                }catch (Exception ex) {
                    if(callback != null) {
                        callback.onFailure("Có lỗi xảy ra khi lấy dữ liệu");
                    }
                }
            }
        });
    }

    /**
     * Fetches the shifts and delivers them as one list inside onDataReturn, not through
     * onDataReturnList. The reply is wrapped in EComRequestResult, and its success and msg fields
     * decide between delivering data and onFailure.
     */
    public void getListXFast(RequestParam requestParams, final IFCallBackController<List<ShiftXFastObj>> callback) {
        this.request("GET", true, "/khach-hang/services/get-xteam", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                 callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success){
                    // The presence check looks at the raw reply, while the data below is read from
                    // result.object.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")){
                        JSONObject data = getJSONObjectFromJSON("data",result.object);
                        // The "data" object is read as a map from string keys to ShiftXFastObj.
                        // The TypeToken subclass keeps the generic Map type at runtime so Gson can
                        // build the right value type.
                        Type listType = new TypeToken<Map<String, ShiftXFastObj>>() {}.getType();
                        Map<String, ShiftXFastObj> map = new Gson().fromJson(String.valueOf(data), listType);
                        // Only the values are kept; the keys are dropped, and the list order
                        // follows the map Gson built.
                        List<ShiftXFastObj> list = new ArrayList<>(map.values());
                        if (callback != null){
                            callback.onDataReturn(list);
                        }
                    }
                } else{
                    if (callback != null){
                     callback.onFailure(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Creates an order by POSTing the prepared form fields. The reply is passed through unread, so
     * the caller must check its success flag.
     */
    public void createOrder(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("POST", true, "/khach-hang/don-hang/them-don-hang", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Fetches delivery time slots for the given parameters and passes the raw reply to the caller.
     */
    public void getDeliverTime(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("GET", true, "/khach-hang/services/ca-giao-mobile", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Requests a shipping fee and passes the raw reply through.
     */
    public void getShipMoneyV3(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("GET", true, "/khach-hang/services/tinh-phi-ship-v3", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Sends to the same fee path as getShipMoneyV3 with the same handling, so the two differ only
     * by name.
     */
    public void getShipMoney(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("GET", true, "/khach-hang/services/tinh-phi-ship-v3", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Fetches pick-up time slots for caller-built parameters and passes the raw reply through.
     */
    public void getPickTime(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("GET", true, "/khach-hang/services/ca-lay-mobile", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Same path as the other getPickTime, but builds the parameters itself, sending only
     * cur_station_id.
     */
    public void getPickTime(String curStationId, final IFRawDataCallBack callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("cur_station_id", curStationId);
        this.request("GET", true, "/khach-hang/services/ca-lay-mobile", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }


    /**
     * Asks whether the shop pays shipping. The shop id is taken from EComUserModel through the
     * application-wide context rather than this controller's context, and it is placed directly in
     * the query string.
     */
    public void getShopPayShip(final IFRawDataCallBack callback) {
        String api = "/khach-hang/services/shop_tra_ship?shopId="
                + EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.id;
        // No RequestParam is passed, because the only parameter already sits in the path.
        this.request("GET", true, api, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * POSTs a customer-side log entry for a package, made of an action and a description, and
     * passes the raw reply through.
     */
    public void confirmReturnPackage(String packageId, String action, String description, final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("package_id", packageId);
        requestParams.put("action", action);
        requestParams.put("desc", description);
        this.request("POST", true, "/khach-hang/addPackageLogByCustomer", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Asks the server to validate one pick-up address by id and passes the raw reply through
     * without reading it.
     */
    public void validatePickAddress(String pickAddressId, final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("pickAddressId", pickAddressId);
        this.request("GET", true, "/khach-hang/services/validate-pick-address-API", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Searches orders by term and page, using the marketplace path for marketplace shops, and
     * passes the raw reply through.
     */
    public void doSearch(String term, String page, final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("term", term);
        requestParams.put("page", page);

        String api = SharedPref.isTypeMarketPlaceShop()
                ? "/marketplace/khach-hang/don-hang/tim-don-hang"
                : "/khach-hang/don-hang/tim-don-hang";
        this.request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Requests a one-time code by POSTing sendotp=1; the reply is passed through unread.
     */
    public void getOTPEditShopAddress(final IFRawDataCallBack callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("sendotp", "1");
        this.request("POST", true, "/khach-hang/services/getOtpMobile", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }
    /**
     * Fetches popup content for the given parameters and passes the raw reply through.
     */
    public void getPopup(RequestParam requestParams, final IFRawDataCallBack callback) {
        this.request("GET", true, "/khach-hang/services/lay-popup-mobile", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    public void getHub(final IFRawDataCallBack callback) {
        // The parentheses make "?full=1" apply to whichever prefix is chosen; without them it
        // would only join the second branch of the ternary.
        String api = (SharedPref.isTypeMarketPlaceShop()
                ? "/marketplace/khach-hang/services/list-hub"
                : "/khach-hang/services/list-hub") + "?full=1";
        this.request("GET", true, api, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Loads the packages belonging to one bill. The bill id is appended directly to the query
     * string and no RequestParam is sent.
     */
    public void getPackageByBill(String billId, final IFRawDataCallBack callback) {
        String api = "/khach-hang/lay-don-hang-theo-hoa-don?bill_id=" + billId;
        this.request("GET", true, api, null, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if(callback != null) {
                    callback.onJsonDataReturn(jsonObject);
                }
            }
        });
    }

    /**
     * Finds buildings for a ward and/or street id. Both ids must be non-null, because equals is
     * called on them, and an empty id is left out of the request. All failure paths report an
     * empty message.
     */
    public void getBuildingOnStreet(String wardId, String streetId, final IFCallBackController<SpecialAddress> callback) {
        RequestParam requestParams = new RequestParam();
        if(!wardId.equals("")) {
            requestParams.put("ward", wardId);
        }
        if(!streetId.equals("")) {
            requestParams.put("street", streetId);
        }

        String api = "/khach-hang/services/tim-kiem-toa-nha";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean success = jsonObject.has("success") && !jsonObject.isNull("success") ? jsonObject.getBoolean("success") : false;
                    if (success) {
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            // Each element of "data" is itself an array. Its first object is the
                            // building and the rest are addresses inside it, so [[B, A1, A2]]
                            // yields one SpecialAddress with building B and addresses [A1, A2].
                            JSONArray resultArr = jsonObject.getJSONArray("data");
                            ArrayList<SpecialAddress> list = new ArrayList<>();
                            for (int i = 0; i < resultArr.length(); i++) {
                                // getJSONArray throws when an element is not an array, which sends
                                // the whole request to the catch below and discards entries
                                // already built.
                                JSONArray itemArr = resultArr.getJSONArray(i);
                                SpecialAddress specialAddress = new SpecialAddress();
                                for (int j = 0; j < itemArr.length(); j++) {
                                    JSONObject obj = itemArr.getJSONObject(j);
                                    BuildingAddress buildingAddress = new BuildingAddress(obj);
                                    if (j == 0) {
                                        specialAddress.building = buildingAddress;
                                    } else {
                                        specialAddress.addresses.add(buildingAddress);
                                    }
                                }
                                list.add(specialAddress);
                            }
                            if (callback != null) {
                                callback.onDataReturnList(list);
                            }
                        } else{
                            if (callback != null){
                             callback.onFailure("");
                            }
                        }
                    } else {
                        if (callback != null){
                         callback.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    if (callback != null){
                     callback.onFailure("");
                    }
                }
            }
        });
    }

    /**
     * Searches special addresses in one district and delivers them in the same
     * building-plus-addresses shape as getBuildingOnStreet. It reads "items" instead of "data" and
     * does not look at any success flag.
     */
    public void searchSpecialAddressWithDistrict(String districtID, String term, final IFCallBackController<SpecialAddress> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("term", term);
        requestParams.put("districtId", districtID);
        requestParams.put("detail", 1);
        String api = "/khach-hang/services/tim-dia-chi-quan";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.has("items") && !jsonObject.isNull("items")) {
                        JSONArray resultArr = jsonObject.getJSONArray("items");
                        // An empty or missing "items" array produces no callback at all; only an
                        // exception reaches onFailure, and it carries an empty message.
                        if(resultArr.length() > 0) {
                            ArrayList<SpecialAddress> list = new ArrayList<>();
                            for (int i = 0; i < resultArr.length(); i++) {
                                JSONArray itemArr = resultArr.getJSONArray(i);
                                SpecialAddress specialAddress = new SpecialAddress();
                                for (int j = 0; j < itemArr.length(); j++) {
                                    JSONObject obj = itemArr.getJSONObject(j);
                                    BuildingAddress buildingAddress = new BuildingAddress(obj);
                                    if (j == 0) {
                                        specialAddress.building = buildingAddress;
                                    } else {
                                        specialAddress.addresses.add(buildingAddress);
                                    }
                                }
                                list.add(specialAddress);
                            }
                            if (callback != null) {
                                callback.onDataReturnList(list);
                            }
                        }
                    }
                }catch (Exception ex) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }
        });
    }

    /**
     * Searches special addresses by province, district and term, reading the "items" array in the
     * same nested shape. The district key here is "district_id" and detail is sent as the string
     * "1", unlike the district search above.
     */
    public void searchSpecialAddressOnStreet(String provinceId, String districtId, String term, final IFCallBackController<SpecialAddress> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.put("provinceId", provinceId);
        requestParams.put("district_id", districtId);
        requestParams.put("term", term);
        requestParams.put("detail", "1");
        String api = "/khach-hang/services/tim-dia-chi";
        request("GET", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.has("items") && !jsonObject.isNull("items")) {
                        JSONArray resultArr = jsonObject.getJSONArray("items");
                        if(resultArr.length() > 0) {
                            ArrayList<SpecialAddress> list = new ArrayList<>();
                            for (int i = 0; i < resultArr.length(); i++) {
                                JSONArray itemArr = resultArr.getJSONArray(i);
                                SpecialAddress specialAddress = new SpecialAddress();
                                for (int j = 0; j < itemArr.length(); j++) {
                                    JSONObject obj = itemArr.getJSONObject(j);
                                    BuildingAddress buildingAddress = new BuildingAddress(obj);
                                    if (j == 0) {
                                        specialAddress.building = buildingAddress;
                                    } else {
                                        specialAddress.addresses.add(buildingAddress);
                                    }
                                }
                                list.add(specialAddress);
                            }
                            if (callback != null) {
                                callback.onDataReturnList(list);
                            }
                        }
                    }
                }catch (Exception ex) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }
        });
    }


    /**
     * Sends order parameters to a check endpoint and delivers a single text. A progress dialog is
     * shown first and hidden in every handler. Both the request error text and the reply's "msg"
     * are delivered through onDataReturn, so the caller cannot tell failure from success by which
     * method runs.
     */
    public void checkOrderInTetHoliday(RequestParam requestParams, final IFCallBackController<String> callback) {
        showProgressDialog(true);
        String api = "/khach-hang/check-don-lien-vung";
        request("POST", true, api, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                Log.e("@@@@@",errorMsg);
                if (callback != null) {
                    callback.onDataReturn(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
                showProgressDialog(false);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                showProgressDialog(false);
                // Only the "msg" field is read; any success flag in the reply is ignored.
                String msg = getStringFromJSON("msg", jsonObject);
                if (callback != null) {
                    callback.onDataReturn(msg);
                }
            }
        });
    }

    /**
     * POSTs a re-export request while a progress dialog is shown. A request failure is reported as
     * onSuccess(null), so callers must treat a null result as failure. Otherwise the whole reply
     * is wrapped in EComRequestResult for the caller to inspect.
     */
    public void reExportPackage(RequestParam requestParams, final GhtkCallback<EComRequestResult> callback) {
        showProgressDialog(true);
        request("POST", true, "/khach-hang/don-hang/xuat-hang-giao-tiep", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                Log.e("@@@@@",errorMsg);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                showProgressDialog(false);
            }

            @Override
            public void onSuccess(JSONObject object) {
                showProgressDialog(false);
                EComRequestResult result = new EComRequestResult(object);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Same mapping of "fly" and "road" into TransportType as getRouterTransportType, but on a
     * different path and with a progress dialog hidden in each handler. Unknown strings keep their
     * id and get an empty name.
     */
    public void getRouterTransportTypeReExport(RequestParam requestParams, final IFCallBackController<TransportType> callback) {
        showProgressDialog(true);
        request("GET", true, "/khach-hang/services/get-transport", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                Log.e("@@@@@",errorMsg);
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
                showProgressDialog(false);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The dialog is hidden before parsing, so it closes even when parsing throws or no
                // callback method is called.
                showProgressDialog(false);
                try {
                    if(jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                        if(jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            ArrayList<TransportType> transportTypes = new ArrayList<>();
                            for(int i=0;i<dataArray.length();i++) {
                                String dataType = dataArray.getString(i);
                                String tranType = "";
                                if(dataType.equals("fly")) {
                                    tranType = "Đường hàng không";
                                }else if(dataType.equals("road")) {
                                    tranType = "Đường bộ";
                                }
                                TransportType transportType = new TransportType();
                                transportType.id = dataType;
                                transportType.name = tranType;
                                transportTypes.add(transportType);
                            }

                            if(callback != null) {
                                callback.onDataReturnList(transportTypes);
                            }
                        }
                    }
                }catch (Exception ex) {
                    if(callback != null) {
                        callback.onFailure("Có lỗi xảy ra khi lấy dữ liệu");
                    }
                }
            }
        });
    }

    /**
     * Checks whether a ward id is accepted. A valid ward yields onSuccess("done"), while an
     * invalid one yields onSuccess with the server's message, so callers must compare the result
     * with "done". Only request failures and false success reach onFailure.
     */
    public void validAddress(String wardId, final GhtkCallback<String> callback) {
        RequestParam requestParams = new RequestParam();
        // This method uses addParam, while most others here use put.
        requestParams.addParam("customer_ward_id", wardId);

        request("GET", true, "/khach-hang/services/check-phuong-xa", requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if(callback != null) {
                    callback.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if(result.success) {
                    // The flag is read from result.object under the key "is_valide".
                    boolean isAvalible = getBooleanFromJsonObj("is_valide", result.object);
                    if(isAvalible) {
                        if(callback != null) {
                            callback.onSuccess("done");
                        }
                    }else {
                        if(callback != null) {
                            callback.onSuccess(result.msg);
                        }
                    }
                }else {
                    if(callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Fetches order point reports for a list of phone numbers and returns them keyed by phone
     * number. For marketplace shops it returns at once without calling the callback, so the caller
     * gets no response in that case.
     */
    public void getPointBytel(List<String> listTel, final GhtkCallback<HashMap<String, PointOrderObj>> callBack) {
        if(SharedPref.isTypeMarketPlaceShop()) return;

        RequestParam requestParams = new RequestParam();
        requestParams.addParam("customer_tels", listTel);
        requestParams.addParam("size", 10);

        // Unlike the other methods, the path goes through ConstantData.getUrlGHTK before request,
        // so this call may target a different base address.
        String url = ConstantData.getUrlGHTK("/khach-hang/tel-report");
        request("POST", true, url, requestParams, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                if (callBack != null) {
                    callBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onSuccess(JSONArray resultArray) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    HashMap<String, PointOrderObj> mapPointOrder = new HashMap<>();
                    jsonObject = getJsonObjectFromJsonObj(result.object, "data");
                    // A missing "data" object or "results" array ends the handler silently, with
                    // neither onSuccess nor onFailure called.
                    if (jsonObject == null) return;
                    JSONArray dataArr = getJSONArrayFromJSON("results", jsonObject);
                    if (dataArr == null) return;

                    PointOrderObj pointOrderObj;

                    for(int i = 0; i < dataArr.length(); i++) {
                        pointOrderObj = new PointOrderObj(getJSONObjectInJSONArrayAtIndex(i, dataArr));
                        // Entries are keyed by their customer phone, so two results with the same
                        // number leave only the later one in the map.
                        mapPointOrder.put(pointOrderObj.getCustomer_tel(), pointOrderObj);
                    }
                    if (callBack != null) {
                        callBack.onSuccess(mapPointOrder);
                    }
                } else if (callBack != null) {
                    callBack.onFailure(result.msg);
                }
            }
        });

    }

}
