/*
 * Calls the shop's money report and quick-transfer endpoints and turns the JSON replies into
 * objects for callers. Each public method builds a RequestParam or a JSON body and hands it to the
 * inherited request or requestWithBody with an anonymous IFApiRequestCallBack. That callback then
 * turns the reply into Bill, Package, MoneyFlow, CoDFastObj, PackageCoDFast or MoneyFlowPayment
 * objects for the caller's callback. A reply is accepted only when its success flag is true,
 * checked either through response.getBoolean("success") or through EComRequestResult. Every
 * JSONArray onSuccess overload is empty, so only object replies reach callers. One shared instance
 * is cached in a static field, and the two money-flow methods take their default date range from
 * SharedPref.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Fragments.CoDFast.PackageCoDFast;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;
import com.solriVia.EComShop.Models.SharedPref;
import gchat.ghtk.gservice.model.BaseObj;
import com.solriVia.EComShop.Objects.Bill;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.MoneyFlow;
import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tiền thu hộ
 */

public class ManageMoneyController extends BaseController {

    /**
     * Shared instance created lazily by getInstance; once set, it keeps the Context it was first
     * built with.
     */
    private static ManageMoneyController INSTANCE;

    /**
     * Public, so callers can also build separate instances that do not share the cached one.
     */
    public ManageMoneyController(Context context) {
        super(context);
    }

    /**
     * Builds the instance on the first call only; the context passed on later calls is ignored, so
     * the first caller's Context stays in use for every later request.
     */
    public static ManageMoneyController getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new ManageMoneyController(context);

        return INSTANCE;
    }
    /**
     * Lấy chi tiết ds đơn thu hộ gửi hoàn
     * */
    public void getBillDetailRefund(int page, String bill_id, IFCallBackController<Bill> callback) {
        // Requests one page of ten entries for the bill and wraps the whole data object in a
        // single Bill, unlike getMoreRefundPackageList, which calls the same endpoint but keeps
        // only the packages.
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", bill_id);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        request("GET", true, "/khach-hang/reports/billRefundDetail", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                // Transport failures pass their message through unchanged, while failures detected
                // in onSuccess below report an empty message.
                if (callback != null)
                    callback.onFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A missing or null success key counts as false, so such a reply goes to
                    // onFailure with an empty message instead of throwing.
                    boolean success = response.has("success") && !response.isNull("success") && response.getBoolean("success");
                    if (success) {
                        // When success is true but data is absent or null, neither callback method
                        // is called, so the caller gets no reply at all.
                        if (response.has("data") && !response.isNull("data")) {
                            Bill bill = new Bill(response.getJSONObject("data"));
                            if (callback != null)
                                callback.onDataReturn(bill);
                        }
                    } else {
                        if (callback != null)
                            callback.onFailure("");
                    }
                } catch (Exception e) {
                    // Catches JSON type errors and any exception thrown by the Bill constructor,
                    // reporting them with an empty message.
                    if (callback != null)
                        callback.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Loads a further page from the same endpoint as getBillDetailRefund but returns only the
     * package list, so a screen can page through a bill ten packages at a time.
     */
    public void getMoreRefundPackageList(int page, String billId, IFCallBackController<com.bradenex.orderprocess.object.Package> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billId);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        request("GET", true, "/khach-hang/reports/billRefundDetail", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    boolean success = response.has("success") && !response.isNull("success") && response.getBoolean("success");
                    if (success) {
                        if (response.has("data") && !response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            // A reply without packages ends with no callback; an empty packages
                            // array still calls onDataReturnList with an empty list.
                            if(dataObj.has("packages") && !dataObj.isNull("packages")){
                                JSONArray dataArr = dataObj.getJSONArray("packages");
                                List<Package> packageList = new ArrayList<>();
                                for(int i=0; i< dataArr.length(); i++){
                                    JSONObject packageObj = dataArr.getJSONObject(i);
                                    // Entries lacking a Package object are skipped, so the
                                    // returned list can be shorter than the page size of ten.
                                    if(packageObj.has("Package") && !packageObj.isNull("Package")) {
                                        Package p = new Package(packageObj.getJSONObject("Package"));
                                        // Tags every package with the auditRefund action; apart
                                        // from the debt parameter, this tagging is the only
                                        // difference from getMoreDebtPackageList, which leaves
                                        // action as the Package constructor set it.
                                        p.action = "auditRefund";
                                        packageList.add(p);
                                    }
                                }
                                if(callBack != null){
                                    callBack.onDataReturnList(packageList);
                                }
                            }
                        }
                    } else {
                        if (callBack != null)
                            callBack.onFailure("");
                    }
                } catch (Exception e) {
                    if (callBack != null)
                        callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Same request and parsing as getMoreRefundPackageList, with the debt parameter set to "1" and
     * no action tag on the packages.
     */
    public void getMoreDebtPackageList(int page, String billId, IFCallBackController<com.bradenex.orderprocess.object.Package> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billId);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        requestParam.put("debt", "1");
        request("GET", true, "/khach-hang/reports/billRefundDetail", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    boolean success = response.has("success") && !response.isNull("success") && response.getBoolean("success");
                    if (success) {
                        if (response.has("data") && !response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            if(dataObj.has("packages") && !dataObj.isNull("packages")){
                                JSONArray dataArr = dataObj.getJSONArray("packages");
                                List<Package> packageList = new ArrayList<>();
                                for(int i=0; i< dataArr.length(); i++){
                                    JSONObject packageObj = dataArr.getJSONObject(i);
                                    if(packageObj.has("Package") && !packageObj.isNull("Package")) {
                                        Package p = new Package(packageObj.getJSONObject("Package"));
                                        packageList.add(p);
                                    }
                                }
                                if(callBack != null){
                                    callBack.onDataReturnList(packageList);
                                }
                            }
                        }
                    } else {
                        if (callBack != null)
                            callBack.onFailure("");
                    }
                } catch (Exception e) {
                    if (callBack != null)
                        callBack.onFailure("");
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Lấy chi tiết ds đơn thu hộ đề nghị cấn trừ
     * */
    public void getBillDebtDetail(String bill_id,  IFCallBackController<Bill> callback) {
        // Always asks for page one with ten entries, so later pages cannot be fetched through this
        // method; the debt parameter set to "1" is the only difference from getBillDetail.
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", 10);
        requestParam.put("page", 1);
        requestParam.put("bill_id", bill_id);
        requestParam.put("debt", "1");
        request("GET", true, "/khach-hang/reports/billDetail", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    boolean success = response.has("success") && !response.isNull("success") && response.getBoolean("success");
                    if (success) {
                        if (response.has("data") && !response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            Bill bill = new Bill(dataObj);
                            callback.onDataReturn(bill);
                        }
                    } else {
                        if (callback != null)
                            callback.onFailure("");
                    }
                } catch (Exception e) {
                    // Unlike the refund methods, a parsing exception hands its own message to the
                    // caller.
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Lấy chi tiết ds đơn thu hộ tổng đã trả cho khách hàng
     * */
    public void getBillDetail(String bill_id, IFCallBackController<Bill> callback) {
        // Fetches page one of the bill detail without the debt parameter and wraps the data object
        // in a Bill.
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", 10);
        requestParam.put("page", 1);
        requestParam.put("bill_id", bill_id);
        request("GET", true, "/khach-hang/reports/billDetail", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    boolean success = response.has("success") && !response.isNull("success") && response.getBoolean("success");
                    if (success) {
                        if (response.has("data") && !response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            Bill bill = new Bill(dataObj);
                            callback.onDataReturn(bill);
                        }
                    } else {
                        if (callback != null)
                            callback.onFailure("");
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Builds from_date and to_date from the dates stored in SharedPref, plus an optional
     * pick-money range from the SelectTimeModel, and sends them with paging and type to the
     * statistics endpoint.
     */
    public void getMoneyFlow(SelectTimeModel selectTimeModel, String type,  int page, int limit, IFCallBackController<MoneyFlow> callback) {
        RequestParam requestParam = new RequestParam();
        // Empty strings from SharedPref mean no stored bound and trigger the defaults below.
        String start_time = SharedPref.getStartTime(context);
        String end_time = SharedPref.getEndTime(context);
        String fr_date_pick_money = "";
        String to_date_pick_money = "";
        if(selectTimeModel != null) {
            fr_date_pick_money = selectTimeModel.startTime;
            to_date_pick_money = selectTimeModel.endTime;
        }

        boolean isToday = false;
        boolean is_last_moth = false;
        // The end date is resolved first because the default start date is computed from it; an
        // empty end becomes the current day from Time.getCurrentDay.
        if (end_time.equals("")) {
            isToday = true;
            end_time = Time.getCurrentDay();
        }

        if(start_time.equals("")){
            is_last_moth = true;
            // The default start is Time.getDayMoveToDay applied to the already resolved end date
            // with an offset of -30.
            start_time = Time.getDayMoveToDay(end_time, -30);
        }
        if(isToday){
            end_time = end_time + " 23:59:59";
        }
        if(is_last_moth){
            start_time = start_time + " 00:00:00";
        }

        // The contains checks add a time of day to stored dates without doubling it on defaulted
        // ones: a stored start S with an empty end gives from_date S plus " 00:00:00" and to_date
        // the current day plus " 23:59:59".
        if(!end_time.contains("23:59:59")) end_time += " 23:59:59";
        if(!start_time.contains("00:00:00")) start_time += " 00:00:00";
        // The pick-money range is sent only when a SelectTimeModel is given and at least one of
        // its times is non-empty; both bounds then get suffixes, so an empty startTime is sent as
        // " 00:00:00".
        if(!fr_date_pick_money.isEmpty() || !to_date_pick_money.isEmpty()){
            if(selectTimeModel != null) {
                fr_date_pick_money = selectTimeModel.startTime + " 00:00:00";
                to_date_pick_money = selectTimeModel.endTime + " 23:59:59";
            }
            requestParam.addParam("fr_date_pick_money", fr_date_pick_money);
            requestParam.addParam("to_date_pick_money", to_date_pick_money);
        }

        requestParam.put("from_date", start_time);
        requestParam.put("to_date", end_time);
        requestParam.put("limit", limit);
        requestParam.put("page", page);
        requestParam.put("type", type);
        request("GET", true, "/khach-hang/reports/statiticsMoneyCurrent", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                // EComRequestResult decides success here, and its msg is what reaches onFailure.
                EComRequestResult requestResult = new EComRequestResult(response);
                if (requestResult.success) {
                    // A successful reply without data produces no callback call.
                    if (response.has("data")) {
                        // The data object is read from the parsed result's object, not from the
                        // raw response checked on the line above.
                        JSONObject moneyFlowObj = BaseObj.getJSONFromJSON("data", requestResult.object);
                        MoneyFlow moneyFlow = new MoneyFlow(moneyFlowObj);
                        // For the debt type every payment is marked is_debt = 1 before delivery,
                        // so the caller can tell debt rows apart; getMoneyFlowFilter does no such
                        // marking.
                        if(type.equals("debt")){
                            for(int j = 0; j < moneyFlow.paymentList.size(); j++){
                                moneyFlow.paymentList.get(j).is_debt = 1;
                            }
                        }
                        callback.onDataReturn(moneyFlow);
                    }
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Same endpoint, defaults and pick-money rule as getMoneyFlow, but stored SharedPref dates are
     * sent as stored, without a time of day added.
     */
    public void getMoneyFlowFilter(SelectTimeModel selectTimeModel, String type, int page, int limit, IFCallBackController<MoneyFlow> callback) {
        String start_time = SharedPref.getStartTime(context);
        String end_time = SharedPref.getEndTime(context);
        String fr_date_pick_money = "";
        String to_date_pick_money = "";
        if(selectTimeModel != null) {
            fr_date_pick_money = selectTimeModel.startTime;
            to_date_pick_money = selectTimeModel.endTime;
        }

        boolean isToday = false;
        boolean is_last_moth = false;
        if (end_time.equals("")) {
            isToday = true;
            end_time = Time.getCurrentDay();
        }
        if(start_time.equals("")){
            is_last_moth = true;
            start_time = Time.getDayMoveToDay(end_time, -30);
        }
        // Only a defaulted bound gets a time here, so a stored end E is sent as E alone, while an
        // empty end becomes the current day plus " 23:59:59".
        if(isToday){
            end_time = end_time + " 23:59:59";
        }
        if(is_last_moth){
            start_time = start_time + " 00:00:00";
        }

        RequestParam requestParam = new RequestParam();
        requestParam.put("from_date", start_time);
        requestParam.put("to_date", end_time);
        requestParam.put("limit", limit);
        requestParam.put("page", page);
        requestParam.put("type", type);
        // Pick-money bounds are added after the other parameters, with the same day-start and
        // day-end suffixes as in getMoneyFlow.
        if(!fr_date_pick_money.isEmpty() || !to_date_pick_money.isEmpty()){
            if(selectTimeModel != null) {
                fr_date_pick_money = selectTimeModel.startTime + " 00:00:00";
                to_date_pick_money = selectTimeModel.endTime + " 23:59:59";
            }
            requestParam.addParam("fr_date_pick_money", fr_date_pick_money);
            requestParam.addParam("to_date_pick_money", to_date_pick_money);
        }
        request("GET", true, "/khach-hang/reports/statiticsMoneyCurrent", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                if (requestResult.success) {
                    if (response.has("data") && response.has("data")) {
                        JSONObject moneyFlowObj = BaseObj.getJSONFromJSON("data", requestResult.object);
                        MoneyFlow moneyFlow = new MoneyFlow(moneyFlowObj);
                        callback.onDataReturn(moneyFlow);
                    }
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Sends no parameters and wraps the reply's data object in one CoDFastObj; a successful reply
     * with absent or null data produces no callback call.
     */
    public void getTransferRealtime(IFCallBackController<CoDFastObj> callBack) {
        RequestParam requestParam = new RequestParam();
        request("GET", true, "/khach-hang/quick-transfer/getMoneyCanAuditQuick", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) callBack.onFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                if (requestResult.success) {
                    if (response.has("data") && !response.isNull("data")) {
                        // Here data is read from the raw response, whereas the money-flow methods
                        // read it from the parsed result's object.
                        JSONObject coDFJSO = BaseObj.getJSONFromJSON("data", response);
                        CoDFastObj coDFastObj = new CoDFastObj(coDFJSO);
                        if (callBack != null) callBack.onDataReturn(coDFastObj);
                    }
                } else {
                    if (callBack != null) callBack.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Sends the given ids as a JSON body of the form {"package_ids": [id1, id2]} through
     * requestWithBody instead of as query parameters.
     */
    public void requestTransferRealtime(List<String> billList, IFCallBackController<String> callBack) {
        JSONObject jsonObject = new JSONObject();
        JSONArray data = new JSONArray();
        // An empty list sends an empty package_ids array.
        for (String value : billList) data.put(value);
        try {
            jsonObject.put("package_ids", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = null;
        try {
            // The object is turned into a string, parsed and serialized again, then becomes a
            // UTF-8 JSON RequestBody; if that parse throws, requestBody stays null and is still
            // passed on.
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObject)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestWithBody("/khach-hang/quick-transfer/requestAuditQuickTransfer", requestBody, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) callBack.onFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                if (requestResult.success) {
                    // Success carries no data; the empty string only signals that the server
                    // accepted the request.
                    if (callBack != null) callBack.onDataReturn("");
                } else {
                    if (callBack != null) callBack.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Posts a paged lookup of specific orders and returns a map whose list key holds Package
     * objects and whose count key holds the reply's count.
     */
    public void getPackageList(int page, int limit, List<String> orderCodeList, GhtkCallback<HashMap<String, Object>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("page", page);
        requestParam.put("limit", limit);
        // Each code goes under an indexed key, so codes A and B become packageId[0]=A and
        // packageId[1]=B; an empty list sends only page and limit.
        for (int i = 0; i < orderCodeList.size(); i++) {
            requestParam.put("packageId[" + i + "]", orderCodeList.get(i));
        }
        String url = "/khach-hang/danh-sach-don-hang";
        boolean isTypeMarketPlace = SharedPref.isTypeMarketPlaceShop();
        // Marketplace shops use the same path under a /marketplace prefix, giving
        // /marketplace/khach-hang/danh-sach-don-hang.
        if (isTypeMarketPlace) {
            url = "/marketplace" + url;
        }
        request("POST", true, url, requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                List<Package> packageList = new ArrayList<>();
                HashMap<String, Object> map = new HashMap<>();
                if (requestResult.success) {
                    // Parsing happens only when a callback exists, since the result has nowhere
                    // else to go.
                    if (callback != null) {
                        int count = getIntFromJSON("count", requestResult.object);
                        JSONArray billJSA = getJSONArrayFromJSON("pkgs", requestResult.object);
                        // A reply without a pkgs array returns here, so the callback receives
                        // neither onSuccess nor onFailure.
                        if (billJSA == null) return;
                        for (int i = 0; i < billJSA.length(); i++) {
                            Package billObj = new Package(getJSONObjectInJSONArrayAtIndex(i, billJSA));
                            packageList.add(billObj);
                        }
                        map.put("list", packageList);
                        map.put("count", count);
                        callback.onSuccess(map);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(requestResult.msg);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Takes a raw IFCallBackController and delivers through onDataReturn a HashMap whose list key
     * holds PackageCoDFast objects and whose count key holds total_pkg.
     */
    public void getListPackageTransferRealtime(int limit,int page,String typeDate,IFCallBackController iFCallBackController) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("limit",limit);
        requestParam.addParam("page",page);
        requestParam.addParam("type",typeDate);
        request("GET", true, "/quick-transfer/getListPackageTransferRealtime", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if(iFCallBackController!=null) {
                    iFCallBackController.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                List<PackageCoDFast> packageList = new ArrayList<>();
                if (requestResult.success) {
                    HashMap<String,Object> hashMap = new HashMap<>();
                    // Stays 0 when the reply lacks data, so a successful reply without data yields
                    // an empty list and count 0 rather than a failure.
                    int lastPage = 0;
                    if(response.has("data")) {
                        JSONObject dataObj = getJsonObjectFromJsonObj(response,"data");
                        if (dataObj != null && dataObj.has("packages")) {
                            JSONArray packagesArr = getJSONArrayFromJSON("packages",dataObj);
                            if(packagesArr!=null){
                                int size = packagesArr.length();
                                for(int i = 0; i < size; i++) {
                                    PackageCoDFast packageCoDFast = new PackageCoDFast(getJSONObjectInJSONArrayAtIndex(i,packagesArr));
                                    packageList.add(packageCoDFast);
                                }
                            }
                        }
                        // The count value comes from the total_pkg field of the data object.
                        lastPage = getIntFromJsonObj("total_pkg",dataObj);
                    }
                    hashMap.put("list",packageList);
                    hashMap.put("count",lastPage);
                    if(iFCallBackController != null) iFCallBackController.onDataReturn(hashMap);
                } else {
                    if(iFCallBackController!=null) iFCallBackController.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }

    /**
     * Posts the whole id list as a single debt_bill_id parameter and maps each entry of
     * list_debt_bill to a MoneyFlowPayment.
     */
    public void getListBill(List<String> billIds, GhtkCallback<List<MoneyFlowPayment>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("debt_bill_id", billIds);
        request("POST", true, "/khach-hang/reports/listDebtBill", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                EComRequestResult requestResult = new EComRequestResult(response);
                if(requestResult.success){
                    JSONArray listDataJSA = getJSONArrayFromJSON("list_debt_bill", requestResult.object);
                    List<MoneyFlowPayment> debtBillList = new ArrayList<>();
                    // The null check in the loop condition turns a missing list_debt_bill into an
                    // empty list, which is still delivered through onSuccess.
                    for(int i = 0; listDataJSA != null && i < listDataJSA.length(); i++) {
                        MoneyFlowPayment bill = new MoneyFlowPayment(getJSONObjectInJSONArrayAtIndex(i, listDataJSA));
                        debtBillList.add(bill);
                    }
                    if (callBack != null) {
                        callBack.onSuccess(debtBillList);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(requestResult.msg);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }
        });
    }
}
