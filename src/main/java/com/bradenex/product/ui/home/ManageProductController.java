/*
 * Fetches a shipment-session summary for a date range and one status sub-type, and turns it into a
 * flat list of per-shift history rows. getListManageShipments sends the request and, on success,
 * parses the "data" object with Gson. getListPackages then rebuilds the chosen status's
 * packagesList from its "packages" object, which is keyed by date. getListHistoryManageShipments
 * flattens that list into HistoryManageShipmentsModel rows, last date first. The same subType
 * string drives all three switches, so a value matching none of the six cases yields an empty list
 * rather than an error.
 */
package com.bradenex.product.ui.home;

import android.content.Context;

import com.bradenex.product.model.overview.ManageShipmentDateModel;
import com.bradenex.product.model.overview.ManageShipmentsDataModel;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageProductController extends BaseController {

    public ManageProductController(Context context) {
        super(context);
    }


    /**
     * Results reach callback through onSuccess or onError, and only when callback is non-null.
     * With a null callback doRequest is still called, but its outcome is dropped.
     */
    public void getListManageShipments(final String fromDate, final String toDate, final String subType, final CallbackObj<List<HistoryManageShipmentsModel>> callback) {

        RequestParam params = new RequestParam();
        params.addParam("type", "summary");
        params.addParam("from_date", fromDate);
        params.addParam("to_date", toDate);
        params.addParam("sub_type", subType);

        // The B2C app uses the same path under an "app-b2c/" prefix, and the query parameters are
        // identical for both.
        String url = "khach-hang/quan-ly-phien-xuat-hang";
        if (SharedPrefGChat.isAppB2C()) {
            url = "app-b2c/khach-hang/quan-ly-phien-xuat-hang";
        }

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult obj) {
                if (obj.success) {
                    if (callback != null) {
                        try {
                            // Gson parses the whole data object into the typed model. The raw
                            // JSONObject is kept as well, because the per-date packages are keyed
                            // by date strings and are pulled out by hand in getListPackages.
                            JSONObject jsonObject = obj.getJsonObjectFromJsonObj("data");
                            Gson gson = new Gson();
                            ManageShipmentsDataModel data = gson.fromJson(jsonObject.toString(), new TypeToken<ManageShipmentsDataModel>() {
                            }.getType());

                            // Starts as an empty object so that an unmatched subType leaves jObj
                            // without "packages" and getListPackages changes nothing. A null
                            // subType throws from the switch and, like a missing status key in
                            // getJSONObject, lands in the catch below.
                            JSONObject jObj = new JSONObject();
                            switch (subType) {
                                case "picked": // đã cầm hàng
                                    jObj = jsonObject.getJSONObject("picked");
                                    break;
                                case "audited": // đã duyệt
                                    jObj = jsonObject.getJSONObject("audited");
                                    break;
                                case "returned": // đã hoàn
                                    jObj = jsonObject.getJSONObject("returned");
                                    break;
                                case "delivered": // đã phát
                                    jObj = jsonObject.getJSONObject("delivered");
                                    break;
                                case "delivering": // đang phát
                                    jObj = jsonObject.getJSONObject("delivering");
                                    break;
                                case "returning": // đang hoàn
                                    jObj = jsonObject.getJSONObject("returning");
                                    break;
                            }
                            // Order matters: packagesList must be rebuilt before it is flattened
                            // into rows.
                            getListPackages(data, fromDate, toDate, jObj, subType);
                            ArrayList<HistoryManageShipmentsModel> listData = getListHistoryManageShipments(data, subType, fromDate, toDate);
                            callback.onSuccess(listData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Calls this anonymous callback's own onFailure, so a parse error
                            // reaches the caller as onError carrying the server's msg rather than
                            // the exception text.
                            onFailure(obj.msg);
                        }
                    }
                } else if (callback != null) {
                    callback.onError(obj.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }

    /**
     * Rebuilds the packagesList of the section named by subType from jObj.packages, an object
     * whose keys are date strings. Only dates returned by DateTimeUtils.getListDateInScope for the
     * range are looked up, in that list's order, and other keys are ignored. Example: if the range
     * list is [d1, d2, d3] and packages holds d3 and d1, the result is [d1, d3], each with its
     * date field set from its key.
     */
    private void getListPackages(ManageShipmentsDataModel manageShipmentsModel, String fromDate, String toDate, JSONObject jObj, String subType) {
        ArrayList<String> listDate = DateTimeUtils.getListDateInScope(fromDate, toDate);
        // Without a "packages" key, the section keeps whatever packagesList Gson produced from the
        // data object.
        if (jObj.has("packages")) {
            try {
                JSONObject jsonPackages = jObj.getJSONObject("packages");
                ArrayList<ManageShipmentDateModel> listPackages = new ArrayList<>();
                for (int i = 0; i < listDate.size(); i++) {
                    if (jsonPackages.has(listDate.get(i))) {
                        JSONObject jObjDate = jsonPackages.getJSONObject(listDate.get(i));
                        Gson gson = new Gson();
                        ManageShipmentDateModel dateModel = gson.fromJson(jObjDate.toString(), new TypeToken<ManageShipmentDateModel>() {
                        }.getType());
                        // The date comes from the JSON key, not the body, so it is set after
                        // parsing.
                        dateModel.date = listDate.get(i);
                        listPackages.add(dateModel);
                    }
                }
                // A fresh list replaces the old one, so entries Gson parsed earlier are discarded
                // rather than merged.
                switch (subType) {
                    case "picked": // đã cầm hàng
                        manageShipmentsModel.getPicked().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getPicked().packagesList.addAll(listPackages);
                        break;
                    case "audited": // đã duyệt
                        manageShipmentsModel.getAudited().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getAudited().packagesList.addAll(listPackages);
                        break;
                    case "returned": // đã hoàn
                        manageShipmentsModel.getReturned().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getReturned().packagesList.addAll(listPackages);
                        break;
                    case "delivered": // đã phát
                        manageShipmentsModel.getDelivered().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getDelivered().packagesList.addAll(listPackages);
                        break;
                    case "delivering": // đang phát
                        manageShipmentsModel.getDelivering().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getDelivering().packagesList.addAll(listPackages);
                        break;
                    case "returning": // đang hoàn
                        manageShipmentsModel.getReturning().packagesList = new ArrayList<ManageShipmentDateModel>();
                        manageShipmentsModel.getReturning().packagesList.addAll(listPackages);
                        break;
                }
            } catch (JSONException e) {
                // A JSONException is only logged. The section keeps its earlier packagesList, and
                // the request still reports success.
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the status section by subType and flattens its packagesList, while an unmatched
     * subType returns an empty list. A null packagesList or shift object throws, which the caller
     * catches and reports through onError.
     */
    private ArrayList<HistoryManageShipmentsModel> getListHistoryManageShipments(ManageShipmentsDataModel manageShipmentsModel, String subType, String fromDate, String toDate) {
        ArrayList<HistoryManageShipmentsModel> listData = new ArrayList<>();
        switch (subType) {
            case "picked": // đã cầm hàng
                getListHistoryManageShipments(listData, manageShipmentsModel.getPicked().packagesList, fromDate, toDate);
                break;
            case "audited": // đã duyệt
                getListHistoryManageShipments(listData, manageShipmentsModel.getAudited().packagesList, fromDate, toDate);
                break;
            case "returned": // đã hoàn
                getListHistoryManageShipments(listData, manageShipmentsModel.getReturned().packagesList, fromDate, toDate);
                break;
            case "delivered": // đã phát
                getListHistoryManageShipments(listData, manageShipmentsModel.getDelivered().packagesList, fromDate, toDate);
                break;
            case "delivering": // đang phát
                getListHistoryManageShipments(listData, manageShipmentsModel.getDelivering().packagesList, fromDate, toDate);
                break;
            case "returning": // đang hoàn
                getListHistoryManageShipments(listData, manageShipmentsModel.getReturning().packagesList, fromDate, toDate);
                break;
        }
        return listData;
    }

    /**
     * Walks packagesList from last to first and, within each date, emits EVENING, then AFTERNOON,
     * then MORNING. A shift becomes a row only if at least one of its six lists is non-null and
     * non-empty, and incomes alone do not count. Example: packagesList [d1, d2], where d1 has only
     * an EVENING delivered entry and d2 only a MORNING picked entry, gives [d2 MORNING, d1
     * EVENING].
     */
    private void getListHistoryManageShipments(ArrayList<HistoryManageShipmentsModel> listData, ArrayList<ManageShipmentDateModel> packagesList, String fromDate, String toDate) {
        for (int i = packagesList.size() - 1; i >= 0; i--) {
            ManageShipmentDateModel model = packagesList.get(i);
            if ((model.EVENING.audited != null && model.EVENING.audited.size() != 0)
                    || (model.EVENING.delivered != null && model.EVENING.delivered.size() != 0)
                    || (model.EVENING.delivering != null && model.EVENING.delivering.size() != 0)
                    || (model.EVENING.picked != null && model.EVENING.picked.size() != 0)
                    || (model.EVENING.returned != null && model.EVENING.returned.size() != 0)
                    || (model.EVENING.returning != null && model.EVENING.returning.size() != 0))
                listData.add(new HistoryManageShipmentsModel(
                        "EVENING",
                        model.date,
                        model.EVENING.picked,
                        model.EVENING.audited,
                        model.EVENING.returned,
                        model.EVENING.delivered,
                        model.EVENING.delivering,
                        model.EVENING.returning,
                        fromDate,
                        toDate,
                        model.EVENING.delivered_income,
                        model.EVENING.audited_income
                ));
            // Same test and mapping as the EVENING block, applied to the afternoon shift. The type
            // string is the only field that tells apart the up to three rows of one date.
            if ((model.AFTERNOON.audited != null && model.AFTERNOON.audited.size() != 0)
                    || (model.AFTERNOON.delivered != null && model.AFTERNOON.delivered.size() != 0)
                    || (model.AFTERNOON.delivering != null && model.AFTERNOON.delivering.size() != 0)
                    || (model.AFTERNOON.picked != null && model.AFTERNOON.picked.size() != 0)
                    || (model.AFTERNOON.returned != null && model.AFTERNOON.returned.size() != 0)
                    || (model.AFTERNOON.returning != null && model.AFTERNOON.returning.size() != 0))
                listData.add(new HistoryManageShipmentsModel(
                        "AFTERNOON",
                        model.date,
                        model.AFTERNOON.picked,
                        model.AFTERNOON.audited,
                        model.AFTERNOON.returned,
                        model.AFTERNOON.delivered,
                        model.AFTERNOON.delivering,
                        model.AFTERNOON.returning,
                        fromDate,
                        toDate,
                        model.AFTERNOON.delivered_income,
                        model.AFTERNOON.audited_income
                ));
            // The MORNING row is added last for each date, so it comes after that date's later
            // shifts in the output.
            if ((model.MORNING.audited != null && model.MORNING.audited.size() != 0)
                    || (model.MORNING.delivered != null && model.MORNING.delivered.size() != 0)
                    || (model.MORNING.delivering != null && model.MORNING.delivering.size() != 0)
                    || (model.MORNING.picked != null && model.MORNING.picked.size() != 0)
                    || (model.MORNING.returned != null && model.MORNING.returned.size() != 0)
                    || (model.MORNING.returning != null && model.MORNING.returning.size() != 0))
                listData.add(new HistoryManageShipmentsModel(
                        "MORNING",
                        model.date,
                        model.MORNING.picked,
                        model.MORNING.audited,
                        model.MORNING.returned,
                        model.MORNING.delivered,
                        model.MORNING.delivering,
                        model.MORNING.returning,
                        fromDate,
                        toDate,
                        model.MORNING.delivered_income,
                        model.MORNING.audited_income
                ));
        }
    }
}
