/*
 * Wraps the cash-flow and quick-transfer server calls behind asynchronous methods. Each method
 * builds a parameter set or JSON body, starts the request through the inherited doRequest or
 * doRequestWithBody, and parses the reply in an anonymous callback. The parsed result goes to the
 * caller's callback through onDataReturn, onDataReturnList or onSuccess, and errors go through
 * onFailure. The methods share no state apart from the context handed to the base class.
 * getHistoryAudit is the only method that reads stored values (the saved time range from
 * SharedPref), so the order of calls does not matter.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.model.PackageOrder;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.SelectTimeModel;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import gchat.ghtk.gservice.model.BaseObj;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class ManageMoneyController extends BaseController {

    public ManageMoneyController(Context context) {
        super(context);
    }

    /**
     * Fetches money statistics for an optional day range. The raw JSON object is handed unparsed
     * to callback.onDataReturn.
     */
    public void getMoneyFlowV2(SelectTimeModel filterLineMoney, final IFCallBackController<JSONObject> callback) {
        RequestParam requestParam = new RequestParam();

        String start_time = "";
        String end_time = "";

        // With a null filter, both bounds stay empty and no date parameters are sent.
        if (filterLineMoney != null) {
            start_time = filterLineMoney.startTime;
            end_time = filterLineMoney.endTime;
        }

        // The date pair is added when at least one bound is set. A missing bound is still sent, as
        // an empty string.
        if (!start_time.isEmpty() || !end_time.isEmpty()) {
            if (filterLineMoney != null) {
                // A day value D becomes "D 00:00:00" for the start and "D 23:59:59" for the end,
                // so the whole last day is included.
                if (!start_time.isEmpty()) start_time = filterLineMoney.startTime + " 00:00:00";
                if (!end_time.isEmpty()) end_time = filterLineMoney.endTime + " 23:59:59";
            }

            requestParam.addParam("fr_date_pick_money", start_time);
            requestParam.addParam("to_date_pick_money", end_time);
        }

        // The request always asks for page 1, so this method cannot page through results.
        requestParam.addParam("page", 1);
        requestParam.addParam("allow_pkgs", 1);
        requestParam.addParam("type", "all");

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/statistic-money", requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            // onFinish is empty, so replies reach the caller only through onReturnJSONObject or
            // onFailure.
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                if (callback != null) {
                    callback.onDataReturn(json);
                }
            }
        });
    }

    /**
     * Loads one page of bill history of the given type for the saved date range, optionally
     * narrowed to a street or a ward. The result is delivered as a MoneyFlow object.
     */
    public void getHistoryAudit(String ward_id, String street_id, final String type, int page, int limit, final IFCallBackController<MoneyFlow> callback) {
        String startTime = SharedPref.getStartTime(getContext());
        String endTime = SharedPref.getEndTime(getContext());
        boolean checkEndTime = false, checkStartTime = false;

        // When no end day is saved, the end becomes the current day.
        if (endTime.equals("")) {
            endTime = GhtkTime.getCurrentDay();
            checkEndTime = true;
        }
        if (startTime.equals("")) {
            // When no start day is saved, the start is the day GhtkTime.getDayMoveToDay returns
            // when moving 30 days back from the end. With nothing saved, the range covers the last
            // 30 days up to today.
            startTime = GhtkTime.getDayMoveToDay(endTime, -30);
            checkStartTime = true;
        }

        // Time suffixes are added only to bounds filled in by default. Saved values are sent
        // exactly as stored.
        String time_end = (checkEndTime) ? endTime + " 23:59:59" : endTime;
        String time_start = (checkStartTime) ? startTime + " 00:00:00" : startTime;

        RequestParam requestParam = new RequestParam();

        requestParam.addParam("from_date", time_start);
        requestParam.addParam("to_date", time_end);
        requestParam.addParam("limit", limit);
        requestParam.addParam("page", page);
        requestParam.addParam("type", type);
        requestParam.addParam("enable_quick_transfer", 1);

        // A street id takes priority over a ward id. At most one of them is sent, and neither is
        // sent when both are empty.
        if (!street_id.equals("")) {
            requestParam.addParam("pick_street_id", street_id);
        } else if (!ward_id.equals("")) {
            requestParam.addParam("pick_ward_id", ward_id);
        }

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/list-bill", requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(json);

                if (ecom.success) {
                    // If the reply succeeds but has no "data" key, neither callback method is
                    // called.
                    if (json.has("data")) {
                        JSONObject data = BaseObj.getJSONFromJSON("data", ecom.object);
                        MoneyFlow moneyFlow = new MoneyFlow(data);
                        // For the "debt" type, every payment in the parsed list is flagged with
                        // is_debt = 1. Callers can then treat these payments differently from
                        // other bill types.
                        if (type.equals("debt")) {
                            for (int i = 0; i < moneyFlow.paymentList.size(); i++) {
                                moneyFlow.paymentList.get(i).is_debt = 1;
                            }
                        }
                        callback.onDataReturn(moneyFlow);
                    }
                } else {
                    callback.onFailure(ecom.msg);
                }
            }
        });
    }

    /**
     * Fetches one page, ten packages, of the refund detail for a bill. Each package is returned
     * through onDataReturnList, marked with the action "auditRefund".
     */
    public void getMoreRefundPackageList(String street_id, String ward_id, int pageNum, String bill_id, final IFCallBackController<com.bradenex.orderprocess.object.Package> callBack) {
        RequestParam requestParam = new RequestParam();

        requestParam.addParam("bill_id", bill_id);
        requestParam.addParam("page", pageNum);
        requestParam.addParam("limit", 10);
        if (!street_id.equals("")) {
            requestParam.addParam("pick_street_id", street_id);
        } else if (!ward_id.equals("")) {
            requestParam.addParam("pick_ward_id", ward_id);
        }

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                // A reply without a usable "success" field counts as a failure and is reported
                // with an empty message.
                boolean success = false;
                try {
                    if (json.has("success") && !json.isNull("success")) {
                        success = json.getBoolean("success");
                    }

                    if (success) {
                        if (json.has("data") && !json.isNull("data")) {
                            JSONObject data = json.getJSONObject("data");

                            // If "data" or "packages" is missing from a successful reply, the
                            // callback is never called.
                            if (data.has("packages") && !data.isNull("packages")) {
                                JSONArray packages = data.getJSONArray("packages");
                                ArrayList<com.bradenex.orderprocess.object.Package> arr = new ArrayList<>();
                                for (int i = 0; i < packages.length(); i++) {
                                    JSONObject objPackage = packages.getJSONObject(i);
                                    // Entries without a non-null "Package" object are skipped, so
                                    // the returned list can be shorter than the packages array.
                                    if (objPackage.has("Package") && !objPackage.isNull("Package")) {
                                        com.bradenex.orderprocess.object.Package pkg = new com.bradenex.orderprocess.object.Package(objPackage.getJSONObject("Package"));
                                        pkg.action = "auditRefund";
                                        arr.add(pkg);
                                    }
                                }

                                if (callBack != null) {
                                    callBack.onDataReturnList(arr);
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
        });
    }

    /**
     * Calls the same bill-detail endpoint with the same paging and location filter as
     * getMoreRefundPackageList. Here the whole "data" object is turned into a single Bill rather
     * than a package list.
     */
    public void getBillDetailRefund(String streetID, String wardID, int pageNum, String bill_id, final IFCallBackController<Bill> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("bill_id", bill_id);
        requestParam.addParam("page", pageNum);
        requestParam.addParam("limit", 10);
        if (!streetID.equals("")) {
            requestParam.addParam("pick_street_id", streetID);
        } else if (!wardID.equals("")) {
            requestParam.addParam("pick_ward_id", wardID);
        }

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {

                boolean success = false;
                try {
                    if (json.has("success") && !json.isNull("success")) {
                        success = json.getBoolean("success");
                    }

                    if (success) {
                        if (json.has("data") && !json.isNull("data")) {
                            Bill bill = new Bill(json.getJSONObject("data"));
                            if (callBack != null) {
                                callBack.onDataReturn(bill);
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
        });
    }

    /**
     * Fetches the first page, ten items, of a bill's detail and returns it as a Bill. The street
     * and ward filter follows the same priority as the other bill methods.
     */
    public void getBillDetail(String streetID, String wardID, String billId, final IFCallBackController<Bill> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("limit", 10);
        requestParam.addParam("page", 1);
        requestParam.addParam("bill_id", billId);
        if (!streetID.equals("")) {
            requestParam.addParam("pick_street_id", streetID);
        } else if (!wardID.equals("")) {
            requestParam.addParam("pick_ward_id", wardID);
        }
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                try {
                    // A response without a "success" flag is ignored
                    if (json.has("success") && !json.isNull("success")) {
                        if (json.getBoolean("success")) {
                            if (json.has("data") && !json.isNull("data")) {
                                JSONObject data = json.getJSONObject("data");
                                Bill login = new Bill(data);
                                callback.onDataReturn(login);
                            }
                        } else {
                            // An explicit false flag gives this fixed message. A parsing exception
                            // passes its own message on instead.
                            callback.onFailure("Cannot Get Bill Data");
                        }
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Asks how much money is currently eligible for a quick transfer and returns it as a
     * CoDFastObj. No parameters are sent, and the route comes from ConstantData.getUrlGHTK.
     */
    public void getTransferRealtime(final IFCallBackController<CoDFastObj> callBack) {
        RequestParam requestParam = new RequestParam();

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, ConstantData.getUrlGHTK("khach-hang/quick-transfer/getMoneyCanAuditQuick"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(json);
                if (ecom.success) {
                    // A successful reply without "data" produces no callback.
                    if (json.has("data") && !json.isNull("data")) {
                        JSONObject data = BaseObj.getJSONFromJSON("data", json);
                        CoDFastObj coDFastObj = new CoDFastObj(data);
                        if (callBack != null) {
                            callBack.onDataReturn(coDFastObj);
                        }
                    }
                } else if (callBack != null) {
                    callBack.onFailure(ecom.msg);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }
        });
    }

    /**
     * Requests a quick transfer for the given order codes. Success is signalled by onDataReturn
     * with an empty string.
     */
    public void requestTransferRealtime(List<String> listOrderCodes, final IFCallBackController<String> callBack) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonCheckbox = new JSONArray();

        // The codes keep their list order in the "package_ids" array. An empty list sends an empty
        // array.
        for (String orderCode : listOrderCodes) {
            jsonCheckbox.put(orderCode);
        }
        try {
            jsonObject.put("package_ids", jsonCheckbox);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If building the body throws, body stays null and is still passed to doRequestWithBody.
        RequestBody body = null;
        try {
            // The object is serialized, parsed again and serialized a second time before being
            // posted as a UTF-8 JSON body.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , new JSONObject(String.valueOf(jsonObject)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        doRequestWithBody("app-b2c/khach-hang/quick-transfer/requestAuditQuickTransfer", body, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }

            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(json);
                if (ecom.success) {
                    if (callBack != null) {
                        callBack.onDataReturn("");
                    }
                } else if (callBack != null) {
                    callBack.onFailure(ecom.msg);
                }
            }
        });
    }

    /**
     * Loads one page of full package records for the given package ids. The result is a map with
     * "list" holding the PackageOrder items and "count" holding the total reported by the server.
     */
    public void getPackageList(int page, int limit, List<String> listPackageID, final GhtkCallback<HashMap<String, Object>> callback) {
        RequestParam params = new RequestParam();
        params.addParam("page", page);
        params.addParam("limit", limit);
        // Ids are sent as indexed keys. For example, ["A", "B"] becomes packageId[0]=A and
        // packageId[1]=B.
        for (int index = 0; index < listPackageID.size(); index++) {
            params.addParam("packageId[" + index + "]", listPackageID.get(index));
        }
        params.addParam("is_full", 1);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/list-v3", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(json);
                List<PackageOrder> arr = new ArrayList<>();
                HashMap<String, Object> map = new HashMap<>();
                if (ecom.success) {
                    // With a null callback, a successful reply is not parsed at all.
                    if (callback != null) {
                        int totalPkg = BaseObj.getIntFromJSON("count", ecom.object);
                        JSONArray jsonArray = ManageMoneyController.this.getJSONArrayFromJSON("data", ecom.object);
                        // A missing "data" array ends processing without calling either callback
                        // method.
                        if (jsonArray == null)
                            return;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = ManageMoneyController.this.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            PackageOrder pkg = new PackageOrder(obj);
                            arr.add(pkg);
                        }

                        map.put("list", arr);
                        map.put("count", totalPkg);
                        callback.onSuccess(map);
                    }
                } else if (callback != null) {
                    callback.onFailure(ecom.msg);
                }
            }
        });
    }

    /**
     * Looks up debt bills by id and returns them as MoneyFlowPayment objects. The whole id list
     * goes in as one parameter of the ApiServices RequestParam type.
     */
    public void getListBill(List<String> listIdBill, final GhtkCallback<List<MoneyFlowPayment>> callBack) {
        vn.obtenia.ghtk_pro.ApiServices.RequestParam requestParam = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        requestParam.addParam("debt_bill_id", listIdBill);
        doRequest(9057, true, "app-b2c/reports/listDebtBill", requestParam, new IFJSONCallbackController() {
            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject json) {
                vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom = new vn.obtenia.ghtk_pro.Objects.EComRequestResult(json);
                if (ecom.success) {
                    JSONArray listData = ManageMoneyController.this.getJSONArrayFromJSON("list_debt_bill", ecom.object);
                    List<MoneyFlowPayment> listFullData = new ArrayList<>();
                    // A missing "list_debt_bill" array ends the loop at once, so the caller
                    // receives an empty list rather than a failure.
                    for (int i = 0; listData != null && i < listData.length(); i++) {
                        listFullData.add(new MoneyFlowPayment(ManageMoneyController.this.getJSONObjectInJSONArrayAtIndex(i, listData)));
                    }

                    if (callBack != null) {
                        callBack.onSuccess(listFullData);
                    }
                } else if (callBack != null) {
                    callBack.onFailure(ecom.msg);
                }

            }
        });
    }
}
