/*
 * Fetches a shop's real-time report, several pages of notifications and the refund report from
 * remote services, then hands the parsed models to a GhtkCallback. Each public method builds a
 * RequestParam and picks a domain and path, often based on SharedPref.isTypeMarketPlaceShop. It
 * then sends the request with BaseController's doRequest and converts the JSON "data" inside a
 * CallbackModel. Notification lists come back as PushNotificationModel wrappers that hold either a
 * Gson-parsed B2CPushNotificationModel or a NotificationC2C built from a JSONObject. Two of the
 * B2C lists pass through convertListNotifi, which splits each message's text into pick, delivery,
 * collection and service-fee fields before the callback runs. The class keeps no state of its own,
 * so calls can run in any order.
 */
package vn.obtenia.ghtk_pro.Screen.notification.taboperate;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.OrderIncurredError;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.ReportData;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

/**
 * Implements the interactor side of OperateContract; every method is asynchronous and reports only
 * through the callback it is given.
 */
public class OperateInterator extends BaseController implements OperateContract.Interactor {

    /**
     * The context goes to BaseController; getContext() is later used to read the staff role from
     * SharedPref.
     */
    public OperateInterator(Context context) {
        super(context);
    }

    /**
     * Marketplace shops query the mp-shop report on the MKP domain without a mode. Other shops
     * query the realtime report on the shop gateway with mode "advance" when isB2C is true and
     * "basic" otherwise. For example, isB2C=false on a regular shop sends type=summary&mode=basic.
     */
    @Override
    public void getReportRealTime(final boolean isB2C, final GhtkCallback<ReportData> callback) {
        boolean isMarketPlaceShop = SharedPref.isTypeMarketPlaceShop();
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("type", "summary");
        if (!isMarketPlaceShop) {
            if (isB2C) {
                requestParams.addParam("mode", "advance");
            } else {
                requestParams.addParam("mode", "basic");
            }
        }
        // The URL and the domain are chosen by the same flag, so they must stay in sync when
        // either changes.
        String url = isMarketPlaceShop ? "api/v1/mp-shop/report" : "shop/api/v1/report/realtime";
        BaseControllerV2.TypeDomain typeDomain = isMarketPlaceShop ? BaseControllerV2.TypeDomain.DOMAIN_MKP : BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY;
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParams, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (callback != null) {
                        // The report is built from the "data" object of the response, not from the
                        // whole body.
                        JSONObject jsonObject = result.getJsonObjectFromJsonObj("data");
                        ReportData reportData = new ReportData(jsonObject);
                        if (callback != null) {
                            callback.onSuccess(reportData);
                        }
                    }
                } else {
                    callback.onFailure(result.msg);
                }

            }
        });
    }

    /**
     * The B2C path maps each element of "data" with Gson and then rewrites its text fields with
     * convertListNotifi. The C2C path builds NotificationC2C objects element by element. Either
     * way, each list entry has only one of its two model fields set.
     */
    @Override
    public void getListNotification(boolean isB2C, final int currentPage, final GhtkCallback<ArrayList<PushNotificationModel>> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("role", SharedPref.getStaffRole(getContext()));
        requestParams.addParam("page", currentPage);
        // For marketplace shops, role is passed to addParam a second time with an empty value,
        // after the staff role was added above.
        if (SharedPref.isTypeMarketPlaceShop()) {
            requestParams.addParam("role", "");
        }
        String url = isB2C ? "api/v1/b2c/report/notifications" : "api/v1/report/notifications";
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParams, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                // The try block also covers convertListNotifi, so a parsing exception there ends
                // in onFailure(result.msg) instead of onSuccess.
                try {
                    if (result.success) {
                        if (callback != null) {
                            JSONArray jsonArray = result.getJsonArrayFromJsonObj("data");
                            ArrayList<PushNotificationModel> list = new ArrayList<>();
                            if (isB2C) {
                                Gson gson = new Gson();
                                // TypeToken keeps the generic element type, so Gson produces
                                // B2CPushNotificationModel objects rather than untyped maps.
                                ArrayList<B2CPushNotificationModel> notificationModels = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<B2CPushNotificationModel>>() {
                                }.getType());
                                for (B2CPushNotificationModel b2cModel : notificationModels) {
                                    PushNotificationModel pushNotificationModel = new PushNotificationModel();
                                    pushNotificationModel.b2CPushNotificationModel = b2cModel;
                                    list.add(pushNotificationModel);
                                }
                            } else {
                                JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, array);
                                    PushNotificationModel c2CPushNotificationModel = new PushNotificationModel();
                                    // Some items wrap their payload in an "MpPushNotification"
                                    // object; that inner object is unwrapped so NotificationC2C
                                    // always receives the same shape.
                                    if (jsonObject.has("MpPushNotification")) {
                                        c2CPushNotificationModel.notificationC2C = new NotificationC2C(getJsonObjectFromJsonObj(jsonObject, "MpPushNotification"));
                                    } else {
                                        c2CPushNotificationModel.notificationC2C = new NotificationC2C(jsonObject);
                                    }
                                    list.add(c2CPushNotificationModel);
                                }
                            }
                            // The conversion runs before onSuccess, so the callback already sees
                            // pick, delivery, collection and serviceFee filled in.
                            if (isB2C) {
                                convertListNotifi(list);
                            }
                            callback.onSuccess(list);
                        }
                    } else {
                        // This calls the anonymous CallbackModel's own onFailure, which forwards
                        // the server message to the caller's callback.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Fetches a page from the shop gateway's notification endpoint filtered by groupIds=7, and
     * parses every item as C2C, unwrapping "MpPushNotification" when it is present.
     */
    @Override
    public void getListNotificationNew(final int currentPage, final GhtkCallback<ArrayList<PushNotificationModel>> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("role", SharedPref.getStaffRole(getContext()));
        requestParams.addParam("page", currentPage);
        requestParams.addParam("groupIds", 7);
        if (SharedPref.isTypeMarketPlaceShop()) {
            requestParams.addParam("role", "");
        }
        String url = "shop/api/v1/notification/get";
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParams, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (result.success) {
                        if (callback != null) {
                            result.getJsonArrayFromJsonObj("data");
                            ArrayList<PushNotificationModel> list = new ArrayList<>();
                            JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, array);
                                PushNotificationModel c2CPushNotificationModel = new PushNotificationModel();
                                if (jsonObject.has("MpPushNotification")) {
                                    c2CPushNotificationModel.notificationC2C = new NotificationC2C(getJsonObjectFromJsonObj(jsonObject, "MpPushNotification"));
                                } else {
                                    c2CPushNotificationModel.notificationC2C = new NotificationC2C(jsonObject);
                                }
                                list.add(c2CPushNotificationModel);
                            }
                            callback.onSuccess(list);
                        }
                    } else {
                        // As in the other list methods, server errors and parse exceptions both
                        // reach the caller through this CallbackModel's onFailure.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Marketplace notifications are limited to the range from DateTimeUtils.get14DayAgo() to
     * DateTimeUtils.getToDay() and are paged by currentPage. No role is sent.
     */
    @Override
    public void getListNotificationMKP(final int currentPage, final GhtkCallback<ArrayList<PushNotificationModel>> callback) {
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("page", currentPage);
        requestParams.addParam("from", DateTimeUtils.get14DayAgo());
        requestParams.addParam("to", DateTimeUtils.getToDay());
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_MKP, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/notifications/list", requestParams, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (callback != null) {
                        JSONArray jsonArray = result.getJsonArrayFromJsonObj("data");
                        // A missing "data" array is replaced by an empty one, so Gson returns an
                        // empty list and the callback gets an empty success instead of a failure.
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }
                        ArrayList<PushNotificationModel> list = new ArrayList<>();
                        Gson gson = new Gson();
                        // Unlike getListNotification, these B2C items are not passed through
                        // convertListNotifi, so their pick, delivery and similar fields keep
                        // whatever Gson set.
                        ArrayList<B2CPushNotificationModel> notificationModels = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<B2CPushNotificationModel>>() {
                        }.getType());
                        for (B2CPushNotificationModel b2cModel : notificationModels) {
                            PushNotificationModel pushNotificationModel = new PushNotificationModel();
                            pushNotificationModel.b2CPushNotificationModel = b2cModel;
                            list.add(pushNotificationModel);
                        }

                        callback.onSuccess(list);
                    }
                } else {
                    onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Marketplace shops get an empty list at once through onSuccess, and no request is sent. Other
     * shops query the B2C notifications endpoint filtered by group_id[]=7.
     */
    @Override
    public void getListImportantNotification(final int page, final GhtkCallback<ArrayList<PushNotificationModel>> callback) {
        if (SharedPref.isTypeMarketPlaceShop()) {
            if (callback != null) {
                callback.onSuccess(new ArrayList<PushNotificationModel>());
            }
            return;
        }
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("role", SharedPref.getStaffRole(getContext()));
        requestParams.addParam("page", page);
        requestParams.addParam("group_id[]", 7);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/b2c/report/notifications", requestParams, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (result.success) {
                        if (callback != null) {
                            JSONArray jsonArray = result.getJsonArrayFromJsonObj("data");
                            ArrayList<PushNotificationModel> list = new ArrayList<>();
                            Gson gson = new Gson();
                            ArrayList<B2CPushNotificationModel> notificationModels = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<B2CPushNotificationModel>>() {
                            }.getType());
                            for (B2CPushNotificationModel b2cModel : notificationModels) {
                                PushNotificationModel pushNotificationModel = new PushNotificationModel();
                                pushNotificationModel.b2CPushNotificationModel = b2cModel;
                                list.add(pushNotificationModel);
                            }
                            // Fills the derived text fields before the list is handed to the
                            // caller, the same way the B2C branch of getListNotification does.
                            convertListNotifi(list);
                            callback.onSuccess(list);
                        }
                    } else {
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }
        });
    }

    /**
     * Rewrites each B2C model in place by splitting its content on newlines. Type "19" gets parsed
     * counters. Other types with no package_id, no package_ids and no feedback_id get their first
     * four lines copied to pick, delivery, collection and serviceFee. Types with a package copy
     * three lines to pick, collection and serviceFee. Types with a feedback_id and no package are
     * left unchanged.
     */
    private void convertListNotifi(List<PushNotificationModel> dataNotifi) {
        for (int j = 0; j < dataNotifi.size(); j++) {
            B2CPushNotificationModel model = dataNotifi.get(j).b2CPushNotificationModel;

            // If type or content is null, the exception is thrown outside the inner try blocks and
            // reaches the caller's try, which turns it into a failure.
            if (model.type.equals("19")) {
                String temptContent = dataNotifi.get(j).b2CPushNotificationModel.content;
                String[] record = temptContent.split("\n");

                try {
                    if (record.length >= 1) {
                        if (record[0] == null)
                            continue;
                        // The text after the first colon is split on "/". For example, "X: 3 / 2"
                        // gives pick = "Phát sinh 3 / Đã xử lý 2". A line without "/" leaves pick
                        // unchanged.
                        String[] onePick = record[0].split(":");
                        if (onePick.length >= 2) {
                            if (onePick[1] == null)
                                continue;
                            // Only onePick[1] is used, so any text after a second colon on the
                            // same line is dropped.
                            String[] tempData = onePick[1].split("/");

                            if (tempData.length > 1) {
                                String data = "Phát sinh " + tempData[0].trim() + " / Đã xử lý " + tempData[1].trim();
                                dataNotifi.get(j).b2CPushNotificationModel.pick = data;
                            }
                        }
                    }

                    if (record.length >= 2) {
                        if (record[1] == null)
                            continue;
                        // The second line uses the same "label: a / b" format as the first one,
                        // and the result is stored in delivery.
                        String[] oneDelivery = record[1].split(":");

                        if (oneDelivery.length >= 2) {
                            if (oneDelivery[1] == null)
                                continue;
                            String[] tempData = oneDelivery[1].split("/");

                            if (tempData.length > 1) {
                                dataNotifi.get(j).b2CPushNotificationModel.delivery = "Phát sinh " + tempData[0].trim() + " / Đã xử lý " + tempData[1].trim();
                            }
                        }

                    }
                    if (record.length >= 3) {
                        if (record[2] == null)
                            continue;
                        // The third line is split on "/" first and then on ":". For example, "A:
                        // 100 / B: 20" gives collection = "100" and serviceFee = "20".
                        String[] threeCollection = record[2].split("/");
                        if (threeCollection.length >= 2) {
                            if (threeCollection[1] == null)
                                continue;
                            if (threeCollection[0] == null)
                                continue;
                            String[] collectionParts = threeCollection[0].split(":");
                            String[] serviceFeeParts = threeCollection[1].split(":");

                            if (collectionParts.length > 1) {
                                dataNotifi.get(j).b2CPushNotificationModel.collection = collectionParts[1].trim();
                            }
                            if (serviceFeeParts.length > 1) {
                                dataNotifi.get(j).b2CPushNotificationModel.serviceFee = serviceFeeParts[1].trim();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Models that refer to no package and no feedback are treated as summary messages
                // with up to four lines, copied in order as they are with no trimming.
                if (model.additionModel.package_id.equals("")
                        && model.additionModel.package_ids.size() <= 0) {
                    if ("".equals(model.additionModel.feedback_id)) {
                        String temptContent = dataNotifi.get(j).b2CPushNotificationModel.content;
                        String[] record = temptContent.split("\n");
                        try {
                            if (record.length >= 1) {
                                if (record[0] == null)
                                    continue;
                                dataNotifi.get(j).b2CPushNotificationModel.pick = record[0];
                            }
                            if (record.length >= 2) {
                                if (record[1] == null)
                                    continue;
                                dataNotifi.get(j).b2CPushNotificationModel.delivery = record[1];
                            }
                            if (record.length >= 3) {
                                if (record[2] == null)
                                    continue;
                                dataNotifi.get(j).b2CPushNotificationModel.collection = record[2];
                            }
                            if (record.length >= 4) {
                                if (record[3] == null)
                                    continue;
                                dataNotifi.get(j).b2CPushNotificationModel.serviceFee = record[3];
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String temptContent = dataNotifi.get(j).b2CPushNotificationModel.content;
                    String[] record = temptContent.split("\n");
                    try {
                        if (record.length >= 1) {
                            if (record[0] == null)
                                continue;
                            dataNotifi.get(j).b2CPushNotificationModel.pick = record[0];
                        }
                        if (record.length >= 2) {
                            if (record[1] == null)
                                continue;
                            dataNotifi.get(j).b2CPushNotificationModel.collection = record[1];
                        }
                        if (record.length >= 3) {
                            if (record[2] == null)
                                continue;
                            dataNotifi.get(j).b2CPushNotificationModel.serviceFee = record[2];
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Marketplace shops return at once without calling the callback, so the caller gets neither
     * success nor failure. Other shops send a GET with no parameters.
     */
    @Override
    public void getOrderIncurredError(final GhtkCallback<OrderIncurredError> callback) {
        if (SharedPref.isTypeMarketPlaceShop()) {
            return;
        }
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/report/refund", null, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // OrderIncurredError is built from the whole response body, not only its
                    // "data" field as the other methods do.
                    OrderIncurredError orderIncurredError = new OrderIncurredError(result.jsonObject);
                    if (callback != null) {
                        callback.onSuccess(orderIncurredError);
                    }
                } else {
                    // This calls the CallbackModel's own onFailure, so the null check on callback
                    // there also covers this path.
                    onFailure(result.msg);
                }
            }
        });
    }

}
