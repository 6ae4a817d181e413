/*
 * Wraps the order, message, coupon and ticket endpoints behind the inherited request method. Most
 * methods hand the raw JSON object, or the failure message, straight to the caller's callback. The
 * package-list methods instead parse the reply into Package objects and report a count plus the
 * list through IFResponseResult. Three of them post to the same listing endpoint, switching to a
 * marketplace path when the stored shop type is a marketplace shop. They differ only in the
 * filters they send. Calls are independent, and nothing is cached between them.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Interfaces.IFResponseResult;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationController extends BaseController {

    public NotificationController(Context context) {
        super(context);
    }

    public static NotificationController instance(Context context) {
        return new NotificationController(context);
    }

    /**
     * This is the only method here that also forwards array replies, through onJsonArrayReturn, so
     * its caller must handle both reply shapes.
     */
    public void getTotalFinishPackages(IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/services/tong-don-hoan-thanh-v2", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
                if (callBack != null) {
                    callBack.onJsonArrayReturn(a);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }

    /**
     * Builds one Package from each data entry's nested Package object and skips entries without
     * one. countTotal is still the full length of data. Example: three entries, one missing
     * Package, give a count of 3 with two packages. A null reply or one without data gets the
     * fixed failure text. A malformed entry throws and reports the exception message.
     */
    public void getPackageByBill(String billId, IFResponseResult callback) {
        request("GET", true, "/khach-hang/lay-don-hang-theo-hoa-don?bill_id=" + billId, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null && result.has("data")) {
                        ArrayList<Package> packageList = new ArrayList<>();
                        JSONArray jsonArrays = result.getJSONArray("data");

                        Integer countTotal = jsonArrays.length();
                        for (int i = 0; i < jsonArrays.length(); i++) {
                            final JSONObject jsonObject = jsonArrays.getJSONObject(i);
                            if (jsonObject.has("Package") && !jsonObject.isNull("Package")) {
                                JSONObject data = jsonObject.getJSONObject("Package");
                                Package pkg = new Package(data);
                                packageList.add(pkg);
                            }
                        }

                        if (callback != null) {
                            callback.onSuccess(countTotal, packageList);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure("Không thể lấy thông tin đơn hàng.");
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });

    }

    /**
     * customer_created_to is nextDate followed by "+23:59:59". customer_created_from is the date
     * Time.getDayMoveToDay returns for nextDate and -100, followed by "+00:00:00". The ids go as
     * packageId[0], packageId[1] and so on, and an empty list adds none.
     */
    public void getPackageList(int page, ArrayList<String> pkgIds, String nextDate, IFResponseResult callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("page", page);
        for (int i = 0; i < pkgIds.size(); i++) {
            requestParam.put("packageId[" + i + "]", pkgIds.get(i));
        }
        //created_to
        requestParam.put("customer_created_to", nextDate + "+23:59:59");
        String oldDay = Time.getDayMoveToDay(nextDate, -100);
        //created_from
        requestParam.put("customer_created_from", oldDay + "+00:00:00");

        // The path is chosen from the stored shop type at call time, so switching accounts between
        // calls changes the endpoint.
        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";

        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        // The ternary treats a missing or null success as false, so only an
                        // explicit true goes on to parse pkgs and count. If those keys are absent,
                        // getJSONArray or getInt throws, and the catch turns that into onFailure
                        // with the exception message.
                        if (result.has("success") && !result.isNull("success")
                                ? result.getBoolean("success")
                                : false) {
                            ArrayList<Package> packageList = new ArrayList<>();
                            JSONArray jsonArrays = result.getJSONArray("pkgs");
                            // count comes from the server's count field rather than from the size
                            // of pkgs, so it need not match packageList.size().
                            Integer count = result.getInt("count");
                            for (int i = 0; i < jsonArrays.length(); i++) {
                                final JSONObject jsonObject = jsonArrays.getJSONObject(i);
                                // Each pkgs entry is passed to Package whole. The other lookup
                                // unwraps a nested Package object first.
                                Package pkg = new Package(jsonObject);
                                packageList.add(pkg);
                            }
                            if (callback != null) {
                                callback.onSuccess(count, packageList);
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
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Uses the same reply parsing as the other overload. Here the caller supplies both date bounds
     * verbatim, with no time suffix added, plus a page size in limit.
     */
    public void getPackageList(int page, int limit, String fromDate, String toDate, ArrayList<String> pkgIds, IFResponseResult callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("customer_created_from", fromDate);
        requestParam.put("customer_created_to", toDate);
        requestParam.put("page", page);
        requestParam.put("limit", limit);

        for (int i = 0; i < pkgIds.size(); i++) {
            requestParam.put("packageId[" + i + "]", pkgIds.get(i));
        }

        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        // A missing or null success falls to the fixed failure text, as in the
                        // first overload.
                        if (result.has("success") && !result.isNull("success")
                                ? result.getBoolean("success")
                                : false) {
                            ArrayList<Package> packageList = new ArrayList<>();
                            JSONArray jsonArrays = result.getJSONArray("pkgs");
                            Integer count = result.getInt("count");
                            for (int i = 0; i < jsonArrays.length(); i++) {
                                final JSONObject jsonObject = jsonArrays.getJSONObject(i);
                                Package pkg = new Package(jsonObject);
                                packageList.add(pkg);
                            }
                            if (callback != null) {
                                callback.onSuccess(count, packageList);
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
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Filters the listing by bill_id and page only. Replies are parsed exactly as in
     * getPackageList.
     */
    public void getPackageListBill(int page, String billCode, String date, IFResponseResult callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billCode);
        requestParam.put("page", page);

        String url = SharedPref.isTypeMarketPlaceShop() ? "/marketplace/khach-hang/danh-sach-don-hang" : "/khach-hang/danh-sach-don-hang";
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.has("success") && !result.isNull("success")
                                ? result.getBoolean("success")
                                : false) {
                            ArrayList<Package> packageList = new ArrayList<>();
                            JSONArray jsonArrays = result.getJSONArray("pkgs");
                            // As in the other list methods, count is the server's figure and not
                            // the page length.
                            Integer count = result.getInt("count");
                            for (int i = 0; i < jsonArrays.length(); i++) {
                                final JSONObject jsonObject = jsonArrays.getJSONObject(i);
                                Package pkg = new Package(jsonObject);
                                packageList.add(pkg);
                            }
                            if (callback != null) {
                                callback.onSuccess(count, packageList);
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
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Both ids are placed straight into the query string. The JSON reply goes to the caller
     * unparsed.
     */
    public void getMessage(String subTopicCode, String subTopicId, IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/getMessages?sub_topic_code=" + subTopicCode + "&sub_topic_id=" + subTopicId, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }

    /**
     * Forwards the raw topics reply; the caller reads whatever fields it needs.
     */
    public void getTopicList(IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/mnotify/getTopics", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }

    /**
     * isEvent picks both the endpoint and the form field name. True uses the events endpoint with
     * data[Event][code]; false uses the coupon endpoint with data[couponCode]. A null Boolean
     * fails on unboxing before any request is sent.
     */
    public void activeCoupon(String code, Boolean isEvent, IFRawDataCallBack callBack) {
        String url = isEvent
                ? "/khach-hang/events/kich-hoat"
                : "/khach-hang/services/kich-hoat-coupon";
        RequestParam requestParam = new RequestParam();
        if (isEvent) {
            requestParam.put("data[Event][code]", code);
        } else {
            requestParam.put("data[couponCode]", code);
        }
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }

    /**
     * Array replies are dropped, so only an object-shaped coupon list reaches the callback.
     */
    public void getCouponList(IFRawDataCallBack callBack) {
        request("GET", true, "/khach-hang/services/danh-sach-coupon", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callBack != null) {
                    callBack.onJsonDataReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }

    /**
     * The caller builds the whole request body. The reply object goes to onObjectReturn unchanged.
     */
    public void handlerOrderDelay(RequestParam requestParam, IFRawDataCallbackController callback) {
        request("POST", true, "/khach-hang/don-hang/xu-ly-don-delay", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callback != null) {
                    callback.onObjectReturn(result);
                }
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Puts package_export "false" into the caller's parameters before posting. Unlike most methods
     * here, the callback is called without a null check, so it must not be null.
     */
    public void getOrderReExport(RequestParam requestParam, IFRawDataCallbackController callBack) {
        requestParam.put("package_export", "false");

        String url = "/khach-hang/danh-sach-don-hang-giao-tiep";
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                callBack.onObjectReturn(object);
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }


    /**
     * Builds its own parameters from page and the ids, and sets package_export to "true", where
     * the other overload sends "false". callBack must not be null here either.
     */
    public void getOrderReExport(String page, ArrayList<String> pkgIds, IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("page", page);
        if (pkgIds.size() > 0) {
            for (int i = 0; i < pkgIds.size(); i++) {
                requestParam.put("packageId[" + i + "]", pkgIds.get(i));
            }
        }
        requestParam.put("package_export", "true");

        String url = "/khach-hang/danh-sach-don-hang-giao-tiep";
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                callBack.onObjectReturn(object);
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * Shows the progress dialog before the request. The object branch and the failure branch each
     * hide it after calling back. Object replies are wrapped in an EComRequestResult before
     * delivery.
     */
    public void hasTicket(String pkgId, final GhtkCallback<EComRequestResult> callback) {
        showProgressDialog(true);
        request("GET", true, "/khach-hang/hasTicket?pkg_id=" + pkgId, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callback != null) {
                    EComRequestResult _result = new EComRequestResult(result);
                    callback.onSuccess(_result);
                }
                showProgressDialog(false);
            }

            @Override
            public void onSuccess(JSONArray a) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
                showProgressDialog(false);
            }
        });
    }

    /**
     * Copies each top-level key with the value getString gives for it, so non-string values arrive
     * as text. Nested objects stay as one entry each and are not spread into separate keys. An
     * empty object yields an empty map, and any getString error propagates as JSONException.
     */
    public static Map<String, String> toMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();

        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            String value = object.getString(key);

            map.put(key, value);
        }
        return map;
    }


}
