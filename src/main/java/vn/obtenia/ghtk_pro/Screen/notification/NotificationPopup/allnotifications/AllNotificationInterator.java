/*
 * Fetches one page of notifications from one of three server endpoints and turns the response into
 * a list of PushNotificationModel, filling either its notificationC2C or its
 * b2CPushNotificationModel field. Each public method builds a RequestParam, sends a GET through
 * the inherited doRequest, and in its CallbackModel reads the "data" array, wraps every item and
 * calls dataReturn on the caller's IFNotificationController with the list and 1. Unsuccessful
 * results, and parse exceptions in the first two methods, go to the caller's onFailure with the
 * server message. For B2C pages, convertListNotifi first splits each item's multi-line content
 * into pick, delivery, collection and service fee fields.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.allnotifications;

import android.content.Context;

import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

/**
 * Relies on BaseController for doRequest and its JSON helpers and keeps no state of its own, so
 * each call stands alone.
 */
public class AllNotificationInterator extends BaseController implements AllNotificationContact.Interator {
    public AllNotificationInterator(Context context) {
        super(context);
    }

    @Override
    public void getListNotification(boolean isB2C, int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback) {
        RequestParam param = new RequestParam();
        // For a marketplace shop, role is added a second time with an empty value after the staff
        // role, so the server sees whatever RequestParam keeps for a repeated key.
        param.addParam("role", SharedPref.getStaffRole(getContext()));
        param.addParam("page", currentPage);
        if (SharedPref.isTypeMarketPlaceShop()) {
            param.addParam("role", "");
        }

        // Both report kinds use DOMAIN_NEW; only the path differs between the B2C and the regular
        // report.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url;
        if (isB2C) {
            url = "api/v1/b2c/report/notifications";
        } else {
            url = "api/v1/report/notifications";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFailure(String mess) {
                // Reached from transport errors and also from the else and catch branches of
                // onFinish, which call this method with the server message.
                callback.onFailure(mess);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (result.success) {
                        if (callback != null) {
                            JSONArray jsonArrayData = result.getJsonArrayFromJsonObj("data");
                            // An absent "data" key becomes an empty array, so the caller still
                            // gets dataReturn with an empty list rather than a failure.
                            if (jsonArrayData == null) jsonArrayData = new JSONArray();
                            ArrayList<PushNotificationModel> listData = new ArrayList<>();

                            // The marketplace check runs again when the response arrives and comes
                            // before isB2C, so a marketplace shop always takes this branch
                            // whatever isB2C says.
                            if (SharedPref.isTypeMarketPlaceShop()) {
                                Type type = new TypeToken<ArrayList<PushNotificationModel>>(){}.getType();
                                ArrayList<PushNotificationModel> list = (ArrayList<PushNotificationModel>) new Gson().fromJson(jsonArrayData.toString(), type);
                                for (PushNotificationModel mpPushNotificationModel : list) {
                                    PushNotificationModel pushNotificationModel = new PushNotificationModel();
                                    // Each parsed item's mpPushNotificationModel is moved into
                                    // b2CPushNotificationModel, so marketplace items are shown
                                    // through the B2C fields.
                                    pushNotificationModel.b2CPushNotificationModel = mpPushNotificationModel.mpPushNotificationModel;
                                    listData.add(pushNotificationModel);
                                }
                            } else {

                                if (isB2C) {
                                    Type type = new TypeToken<ArrayList<B2CPushNotificationModel>>(){}.getType();
                                    ArrayList<B2CPushNotificationModel> list = (ArrayList<B2CPushNotificationModel>) new Gson().fromJson(jsonArrayData.toString(), type);
                                    for (B2CPushNotificationModel b2CPushNotificationModel : list) {
                                        PushNotificationModel pushNotificationModel = new PushNotificationModel();
                                        pushNotificationModel.b2CPushNotificationModel = b2CPushNotificationModel;
                                        listData.add(pushNotificationModel);
                                    }
                                } else {
                                    // Regular reports are parsed by hand: an item that wraps its
                                    // payload in MpPushNotification is unwrapped first, otherwise
                                    // the item itself is given to NotificationC2C.
                                    JSONArray jsonArrayTen = getJSONArrayFromJSON("data", result.jsonObject);
                                    if (jsonArrayTen == null) jsonArrayTen = new JSONArray();
                                    for (int i = 0; i < jsonArrayTen.length(); i++) {
                                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArrayTen);
                                        PushNotificationModel model = new PushNotificationModel();
                                        if (jsonObject.has("MpPushNotification")) {
                                            JSONObject jsonObjectNotifi = getJsonObjectFromJsonObj(jsonObject, "MpPushNotification");
                                            NotificationC2C c2C = new NotificationC2C(jsonObjectNotifi);
                                            model.notificationC2C = c2C;
                                        } else {
                                            NotificationC2C c2C = new NotificationC2C(jsonObject);
                                            model.notificationC2C = c2C;
                                        }

                                        listData.add(model);
                                    }
                                }
                            }
                            // Runs for every B2C page, the marketplace branch included, and edits
                            // the models in place before they are returned; each item must then
                            // carry a b2CPushNotificationModel.
                            if (isB2C) {
                                convertListNotifi(listData);
                            }
                            // The second argument is always 1 here, whatever page was fetched.
                            callback.dataReturn(listData, 1);
                        }
                    } else {
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or in convertListNotifi drops the whole page and
                    // reports result.msg through onFailure above.
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }

        });
    }

    @Override
    public void getListNotificationNew(int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("role", SharedPref.getStaffRole(getContext()));
        param.addParam("page", currentPage);
        // groupIds is sent as 7 on every call; page and role follow the same rules as
        // getListNotification.
        param.addParam("groupIds", 7);
        if (SharedPref.isTypeMarketPlaceShop()) {
            param.addParam("role", "");
        }

        // Uses the shop gateway and always parses items as NotificationC2C, with no B2C or
        // marketplace branch and no convertListNotifi step.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY;
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, "shop/api/v1/notification/get", param, new CallbackModel() {
            @Override
            public void onFailure(String mess) {
                callback.onFailure(mess);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    if (result.success) {
                        if (callback != null) {
                            JSONArray jsonArrayData = result.getJsonArrayFromJsonObj("data");
                            if (jsonArrayData == null) jsonArrayData = new JSONArray();
                            ArrayList<PushNotificationModel> listData = new ArrayList<>();
                            JSONArray jsonArrayTen = getJSONArrayFromJSON("data", result.jsonObject);
                            if (jsonArrayTen == null) jsonArrayTen = new JSONArray();
                            for (int i = 0; i < jsonArrayTen.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArrayTen);
                                PushNotificationModel model = new PushNotificationModel();
                                if (jsonObject.has("MpPushNotification")) {
                                    JSONObject jsonObjectNotifi = getJsonObjectFromJsonObj(jsonObject, "MpPushNotification");
                                    NotificationC2C c2C = new NotificationC2C(jsonObjectNotifi);
                                    model.notificationC2C = c2C;
                                } else {
                                    NotificationC2C c2C = new NotificationC2C(jsonObject);
                                    model.notificationC2C = c2C;
                                }

                                listData.add(model);
                            }
                            callback.dataReturn(listData, 1);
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

    @Override
    public void getListNotificationMKP(int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("page", currentPage);
        // The from/to window comes from DateTimeUtils, and no role is sent for this source.
        param.addParam("from", DateTimeUtils.get14DayAgo());
        param.addParam("to", DateTimeUtils.getToDay());


        doRequest(BaseControllerV2.TypeDomain.DOMAIN_MKP, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/notifications/list", param, new CallbackModel() {
            @Override
            public void onFailure(String mess) {
                callback.onFailure(mess);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                // Items are always parsed with Gson as B2CPushNotificationModel and are not passed
                // to convertListNotifi. This callback has no catch, so an exception while parsing
                // leaves onFinish instead of reaching onFailure.
                if (result.success) {
                    if (callback != null) {
                        JSONArray jsonArrayData = result.getJsonArrayFromJsonObj("data");
                        ArrayList<PushNotificationModel> listData = new ArrayList<>();
                        if (jsonArrayData == null) jsonArrayData = new JSONArray();
                        Type type = new TypeToken<ArrayList<B2CPushNotificationModel>>(){}.getType();
                        ArrayList<B2CPushNotificationModel> list = (ArrayList<B2CPushNotificationModel>) new Gson().fromJson(jsonArrayData.toString(), type);
                        for (B2CPushNotificationModel b2CPushNotificationModel : list) {
                            PushNotificationModel pushNotificationModel = new PushNotificationModel();
                            pushNotificationModel.b2CPushNotificationModel = b2CPushNotificationModel;
                            listData.add(pushNotificationModel);
                        }
                        callback.dataReturn(listData, 1);
                    }
                } else {
                    onFailure(result.msg);
                }
            }
        });
    }


    // Splits each B2C notification's content into pick/delivery/collection/service fee lines
    private void convertListNotifi(List<PushNotificationModel> dataNotifi) {
        // Each model needs a b2CPushNotificationModel with a non-null type, and for types other
        // than "19" a non-null additionModel; a null there throws outside the inner try blocks,
        // and the caller's catch turns it into a failure for the whole page.
        for (int i = 0; i < dataNotifi.size(); i++) {
            B2CPushNotificationModel modelB2c = dataNotifi.get(i).b2CPushNotificationModel;
            // Type "19" content is read as three lines: the first two hold "label: a / b" pairs
            // and the third holds "label: x / label: y".
            if (modelB2c.type.equals("19")) {
                String[] linesNotifi = modelB2c.content.split("\n");
                try {
                    if (linesNotifi.length >= 1) {
                        String invoice = linesNotifi[0];
                        if (invoice != null) {
                            // For "Label: 5 / 3", split(":") gives ["Label", " 5 / 3"] and
                            // split("/") gives [" 5 ", " 3"], so pick becomes "Phát sinh 5 / Đã xử
                            // lý 3". Only the text between the first and second colon is used, and
                            // a line without a slash leaves pick unchanged.
                            String[] picksFrom = invoice.split(":");
                            if (picksFrom.length >= 2) {
                                String dataSplash = picksFrom[1];
                                if (dataSplash != null) {
                                    String[] dataPick = dataSplash.split("/");
                                    if (dataPick.length > 1) {
                                        dataNotifi.get( i ).b2CPushNotificationModel.pick = "Phát sinh " + dataPick[0].trim() + " / Đã xử lý " + dataPick[1].trim();
                                    }
                                }
                            }
                        }
                    }

                    if (linesNotifi.length >= 2) {
                        String pickSuccess = linesNotifi[1];
                        if (pickSuccess != null) {
                            // The second line fills delivery in the same way the first line fills
                            // pick.
                            String[] picksFrom = pickSuccess.split(":");
                            if (picksFrom.length >= 2) {
                                String dataSplash = picksFrom[1];
                                if (dataSplash != null) {
                                    String[] dataPick = dataSplash.split("/");
                                    if (dataPick.length > 1) {
                                        dataNotifi.get( i ).b2CPushNotificationModel.delivery = "Phát sinh " + dataPick[0].trim()  + " / Đã xử lý " + dataPick[1].trim();
                                    }
                                }
                            }
                        }
                    }

                    if (linesNotifi.length >= 3) {
                        String pickError = linesNotifi[2];
                        if (pickError != null) {
                            // The third line is split on the slash first: for "Label: 100 / Fee:
                            // 20", collection becomes "100" and serviceFee becomes "20", each the
                            // trimmed text after the first colon of its half. Without a slash,
                            // neither field is set.
                            String[] serviceFree = pickError.split("/");
                            if (serviceFree.length >= 2) {
                                if (serviceFree[1] != null) {
                                    String[] picksFrom = serviceFree[0].split(":");
                                    if (picksFrom.length > 1) {
                                        dataNotifi.get( i ).b2CPushNotificationModel.collection = picksFrom[1].trim();
                                    }

                                    String[] collFrom = serviceFree[1].split(":");
                                    if (collFrom.length > 1) {
                                        dataNotifi.get( i ).b2CPushNotificationModel.serviceFee = collFrom[1].trim();
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // A failure partway keeps the fields already set on this item, and the loop
                    // moves on to the next one.
                    e.printStackTrace();
                }
            } else {
                // Other types copy lines as they are, without reformatting. With no package_id and
                // an empty package_ids list, lines go to pick, delivery, collection and
                // serviceFee, but only when feedback_id is empty; an item with a feedback_id keeps
                // its fields untouched.
                if (modelB2c.additionModel.package_id.equals("") && modelB2c.additionModel.package_ids.size() <= 0) {
                    if ("".equals(modelB2c.additionModel.feedback_id)) {
                        String[] linesNotifi = modelB2c.content.split("\n");
                        try {
                            if (linesNotifi.length >= 1 && linesNotifi[0] != null)
                                dataNotifi.get( i ).b2CPushNotificationModel.pick = linesNotifi[0];
                            if (linesNotifi.length >= 2 && linesNotifi[1] != null)
                                dataNotifi.get( i ).b2CPushNotificationModel.delivery = linesNotifi[1];
                            if (linesNotifi.length >= 3 && linesNotifi[2] != null)
                                dataNotifi.get( i ).b2CPushNotificationModel.collection = linesNotifi[2];
                            if (linesNotifi.length >= 4 && linesNotifi[3] != null)
                                dataNotifi.get( i ).b2CPushNotificationModel.serviceFee = linesNotifi[3];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An item that names a package has no delivery line: its first three lines go
                    // to pick, collection and serviceFee, and any further lines are ignored.
                    String[] linesNotifi = modelB2c.content.split("\n");
                    try {
                        if (linesNotifi.length >= 1 && linesNotifi[0] != null)
                            dataNotifi.get( i ).b2CPushNotificationModel.pick = linesNotifi[0];
                        if (linesNotifi.length >= 2 && linesNotifi[1] != null)
                            dataNotifi.get( i ).b2CPushNotificationModel.collection = linesNotifi[1];
                        if (linesNotifi.length >= 3 && linesNotifi[2] != null)
                            dataNotifi.get( i ).b2CPushNotificationModel.serviceFee = linesNotifi[2];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
