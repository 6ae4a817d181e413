/*
 * Builds requests for package lists, package sessions, daily reports, bill orders and shop
 * feedback, sends them through the inherited doRequest, and hands the parsed replies to the
 * caller's callback. Each public method fills a RequestParam, picks the domain, HTTP method and
 * path, and passes an anonymous CallbackModel. That CallbackModel's onFinish parses
 * result.jsonObject when result.success is true, and its onFailure forwards the message. Results
 * reach callers only through those callbacks; no method returns data directly. getPackageListNewV2
 * and getOrderOperatorV2 share one endpoint and the same parsing, and differ in how the date
 * window and page size are set.
 */
package vn.obtenia.ghtk_pro.Screen.notification;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.model.PackageOrder;
import com.bradenex.orderprocess.object.SessionObj;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Controllers.BaseController;
import vn.obtenia.ghtk_pro.Interfaces.IFCallBackControllerExt;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail.IFNotificationDetailController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;

public class NotificationController extends BaseController {
    private NotificationController mInstance = null;
    /**
     * Read once in the constructor, so a later change of the active account in SharedPref is not
     * seen by this instance.
     */
    Account mAccount;


    public NotificationController(Context context) {
        super(context);
        mAccount = SharedPref.getAccountActive();
    }

    /**
     * Builds a fresh controller on each call rather than reusing one, so each caller gets its own
     * mAccount snapshot.
     */
    public static NotificationController instance(Context context) {
        return new NotificationController(context);
    }

    //V2 get orders_history
    public void getPackageListNewV2(int page, int item,
                                    List<String> packageIds, String fromTime, String toTime,
                                    final GhtkCallback<Map<String, Object>> callBack) {
        RequestParam param = new RequestParam();
        param.addParam("customer_created_from", fromTime);
        param.addParam("customer_created_to", toTime);
        param.addParam("page", page);
        param.addParam("limit", item);
        // packageIds must be non-null, since size() is called on it; an empty list adds no id
        // filter. Ids are sent under indexed keys in list order, so ["A","B"] becomes
        // packageId[0]=A and packageId[1]=B.
        if (packageIds.size() > 0) {
            for (int i = 0; i < packageIds.size(); i++) {
                param.addParam("packageId[" + i + "]", packageIds.get(i));
            }
        }
        param.addParam("is_full", 1);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/list-v3", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Map<String, Object> map = new HashMap<>();
                    // count is the total the server reports, not the size of this page; data is
                    // turned into one PackageOrder per element. Callers read the map by the keys
                    // "count" and "pkgs".
                    int count = getIntFromJsonObj("count", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    List<PackageOrder> packageOrders = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        packageOrders.add(new PackageOrder(jsonObject));
                    }
                    map.put("count", count);
                    map.put("pkgs", packageOrders);
                    callBack.onSuccess(map);
                } else {
                    // A reply with success false and a transport failure both end in
                    // callBack.onFailure, so callers see one failure path; callBack is used
                    // without a null check.
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    public void getListSession(String type, String sub_type, String date, final GhtkCallback<List<SessionObj>> callback) {

        RequestParam param = new RequestParam();
        param.addParam("type", type);
        param.addParam("sub_type", sub_type);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package-session/list", param, new CallbackModel() {
            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    // The list is built only when a callback exists, so a null callback makes the
                    // reply be ignored silently.
                    if (result.success) {
                        if (callback != null) {
                            List<SessionObj> list = new ArrayList<>();
                            JSONArray jsonArray = result.getJsonArrayFromJsonObj("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                list.add(new SessionObj(jsonObject));

                            }
                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        }
                    } else {
                        // This calls the anonymous CallbackModel's own onFailure, so the server
                        // message goes through the same null-checked forwarding as a transport
                        // failure.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading data or building SessionObj items is reported as
                    // a failure carrying the server's msg, not the exception text.
                    onFailure(result.msg);
                }
            }
        });
    }

    public void getListPkgFromSession(String session_id, final GhtkCallback<EComRequestResult> callback) {

        RequestParam param = new RequestParam();
        param.addParam("session_id", session_id);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package-session/list-pkgs", param, new CallbackModel() {
            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                // The raw result is passed on even when result.success is false, so the caller
                // must check success and parse data itself.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }


    public void getDailyReport(String type, String date, final IFNotificationDetailController<DailyReportModel> callback) {

        RequestParam param = new RequestParam();
        param.addParam("date", date);
        param.addParam("type", type);
        // The path depends on the shop type. Marketplace shops use the marketplace prefix and all
        // others use app-b2c, with the same parameters.
        String url = "app-b2c/khach-hang/dh/dailyReport";
        if (SharedPref.isTypeMarketPlaceShop()) {
            url = "marketplace/khach-hang/dh/dailyReport";
        }
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFailure(String message) {
                // Unlike onFinish, this path calls callback without a null check.
                callback.onFailure(message);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success && callback != null) {
                    try {
                        JSONObject jsonObject = result.getJsonObjectFromJsonObj("data");

                        // Gson maps the data object onto DailyReportModel by field name. A missing
                        // data object or a malformed one throws, and the catch below turns that
                        // into onFailure with the server msg.
                        DailyReportModel model = new Gson().fromJson(jsonObject.toString(), new TypeToken<DailyReportModel>(){}.getType());

                        callback.dataReturn(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(result.msg);
                    }
                } else if (callback != null) {
                    callback.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Sends the same request and picks the same path as getDailyReport, but deserializes data into
     * DailyReportPickModel instead.
     */
    public void getDailyReportListProduct(String type, String date, final IFNotificationDetailController<DailyReportPickModel> callback) {

        RequestParam param = new RequestParam();
        param.addParam("date", date);
        param.addParam("type", type);
        String url = "app-b2c/khach-hang/dh/dailyReport";
        if (SharedPref.isTypeMarketPlaceShop()) {
            url = "marketplace/khach-hang/dh/dailyReport";
        }
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success && callback != null) {
                    try {
                        JSONObject jsonObject = result.getJsonObjectFromJsonObj("data");

                        DailyReportPickModel model = new Gson().fromJson(jsonObject.toString(), new TypeToken<DailyReportPickModel>(){}.getType());

                        callback.dataReturn(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(result.msg);
                    }
                } else if (callback != null) {
                    callback.onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Lấy  danh sách đơn theo bill
     *
     * @param page      phân trang
     * @param billId
     * @param callBack
     */
    public void getOrderCashier(int page, String billId, final IFRawDataCallbackController callBack) {
        RequestParam param = new RequestParam();
        param.addParam("bill_id", billId);
        // The page size is fixed at 10, so page alone selects which block of ten orders the bill
        // returns.
        param.addParam("limit", 10);
        param.addParam("page", page);
        // onFinish and onReturnJSONArray do nothing here. The reply reaches the caller only
        // through onReturnJSONObject, which passes the raw object to callBack.onObjectReturn.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, "app-b2c/khach-hang/lay-don-hang-theo-hoa-don", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }

            @Override
            public void onReturnJSONObject(JSONObject obj) {
                callBack.onObjectReturn(obj);
            }

            @Override
            public void onReturnJSONArray(JSONArray array) {

            }
        });
    }

    //V2 get orders_history
    public void getOrderOperatorV2(final String page, String fromTime, final ArrayList<String> packageIds,
                                   final GhtkCallback<HashMap<String, Object>> callback) {
        RequestParam param = new RequestParam();
        // The lower bound is whatever DateTimeUtils.getLast3Month returns for fromTime. Next,
        // fromTime is cut to its date part and given 23:59:59, so the window runs from the start
        // of that earlier day to the end of fromTime's day.
        String from = DateTimeUtils.getLast3Month(fromTime, "yyyy-MM-dd HH:mm:ss");
        fromTime = DateTimeUtils.convertDateStringToDateString(fromTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 23:59:59";

        // fromTime now holds the end-of-day upper bound, not the caller's original value.
        param.addParam("customer_created_to", fromTime);
        param.addParam("customer_created_from", from + " 00:00:00");
        // page is sent as the caller's string and no limit is added, so the page size is left to
        // the server. This differs from getPackageListNewV2, which sends limit.
        param.addParam("page", page);
        if (packageIds.size() > 0) {
            for (int i = 0; i < packageIds.size(); i++) {
                param.addParam("packageId[" + i + "]", packageIds.get(i));
            }
        }
        param.addParam("is_full", 1);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/list-v3", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Parsing and the "count"/"pkgs" map keys match getPackageListNewV2, so the
                    // same consumers can read either result.
                    int count = getIntFromJsonObj("count", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    List<PackageOrder> packageOrders = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        packageOrders.add(new PackageOrder(jsonObject));
                    }
                    map.put("count", count);
                    map.put("pkgs", packageOrders);

                    // A HashMap is delivered here, matching the callback's declared type, whereas
                    // getPackageListNewV2 declares Map.
                    callback.onSuccess(map);

                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }


    /**
     * get thông tin Feedback và Ticket của shop
     *
     * @param page     : phân trang
     * @param callBack : callback controller
     */
    public void getListFeedBack(int type, int page, final IFCallBackControllerExt<Feedback> callBack) {
        RequestParam param = new RequestParam();
        param.addParam("page", page);
        param.addParam("type", type);
        // Sends only page and type; the reply is expected to hold count plus a data array of
        // feedback entries.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, "khach-hang/phan-hoi-mobile/", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    int count = getIntFromJSON("count", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    ArrayList<Feedback> feedbacks = new ArrayList<>();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject object1 = getJSONObjectInJSONArrayAtIndex(index, jsonArray);
                        // Each entry wraps its fields in a Feedback sub-object, and the Feedback
                        // model is built from that sub-object, not from the whole entry.
                        Feedback ticket1 = new Feedback(gchat.ghtk.gservice.service.BaseController.getJSONFromJSON("Feedback", object1));
                        // The number of children is stored twice, as the string comment and as the
                        // int childrenFeedback. For example, three children give comment "3" and
                        // childrenFeedback 3. With no children key, both keep whatever the
                        // Feedback constructor set.
                        if (object1.has("children")) {
                            JSONArray children = getJSONArrayFromJSON("children", object1);
                            ticket1.comment = children.length() + "";
                            ticket1.childrenFeedback = children.length();
                        }
                        // reply_type is overwritten only when the entry has a Ticket and that
                        // Ticket has status_id; otherwise the value from the Feedback constructor
                        // stays.
                        if (object1.has("Ticket")) {
                            JSONObject ticketObj = gchat.ghtk.gservice.service.BaseController.getJSONFromJSON("Ticket", object1);
                            if (ticketObj.has("status_id")) {
                                ticket1.reply_type = getStringFromJSON("status_id", ticketObj);
                            }
                        }
                        feedbacks.add(ticket1);
                    }
                    if (callBack != null) {
                        // arrayReturn receives the parsed page together with the server's total
                        // count, so the caller can decide whether more pages exist.
                        callBack.arrayReturn(feedbacks, count);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }

            // Array-shaped replies are ignored, so only the JSON object handled in onFinish
            // produces a result.
            @Override
            public void onReturnJSONArray(JSONArray array) {
            }
        });
    }
}
