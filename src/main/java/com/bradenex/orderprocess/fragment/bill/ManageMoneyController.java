/*
 * Wraps the api/v1/cashflow/bill-detail endpoint, sending every request as a GET on the DOMAIN_NEW
 * domain through the inherited doRequest. Each method builds a RequestParam with bill_id, page and
 * a fixed limit of 10, adds either pick_street_id or pick_ward_id, and for debt lookups adds debt
 * "1". An anonymous CallbackModel then parses the JSON response and reports to the caller's
 * IFCallBackController. Two methods turn the whole data object into one Bill; the two package
 * methods turn data.packages into a list of Package. The class keeps no state of its own, so calls
 * are independent and may run in any order.
 */
package com.bradenex.orderprocess.fragment.bill;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.Package;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds no fields; every request goes through doRequest inherited from BaseController, which is set
 * up with the Context passed to the constructor.
 */
public class ManageMoneyController extends BaseController{

    public ManageMoneyController(Context context) {
        super(context);
    }

    /**
     * Fetches one page of a bill's detail and builds a Bill from the whole data object. streetId
     * and wardId must be non-null because equals is called on them; an empty string means the
     * filter is not set.
     */
    public void getBillDetailRefund(String streetId, String wardId, int page, String billId, IFCallBackController<Bill> callback){
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billId);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        // Street takes precedence over ward: streetId "12" with wardId "5" sends only
        // pick_street_id=12, and two empty strings send neither filter.
        if(!streetId.equals("")){
            requestParam.addParam("pick_street_id", streetId);
        }else if(!wardId.equals("")){
            requestParam.addParam("pick_ward_id", wardId);
        }
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onFailure(String errString) {
                if(callback != null){
                    callback.onFailure(errString);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    // A missing or null success counts as false. A success value that is not a
                    // boolean makes getBoolean throw, which ends up in the catch below.
                    boolean isSuccess = (jsonObject.has("success") && !jsonObject.isNull("success")) ? jsonObject.getBoolean("success") : false;
                    if (isSuccess){
                        // When success is true but data is missing or null, neither callback
                        // method is called.
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject valuesData = jsonObject.getJSONObject("data");
                            Bill bill = new Bill(valuesData);
                            if(callback != null){
                                callback.onDataReturn(bill);
                            }
                        }
                    }else{
                        if(callback != null){
                            callback.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    if(callback != null) {
                        callback.onFailure("");
                    }
                }
            }
        });
    }
    /**
     * Sends the same request as getBillDetailRefund but delivers only the packages from
     * data.packages, so it can load further pages of a bill already shown.
     */
    public void getMoreRefundPackageList(String streetId, String wardId, int page, String billId, IFCallBackController<Package> callBack){
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billId);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        if(!streetId.equals("")){
            requestParam.addParam("pick_street_id", streetId);
        }else if(!wardId.equals("")){
            requestParam.addParam("pick_ward_id", wardId);
        }
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onFailure(String errString) {
                if(callBack != null){
                    callBack.onFailure(errString);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    boolean isSuccess = (jsonObject.has("success") && !jsonObject.isNull("success")) ? jsonObject.getBoolean("success") : false;
                    if (isSuccess){
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject valuesData = jsonObject.getJSONObject("data");
                            // When packages is missing or null, no callback is made. An empty
                            // array delivers an empty list.
                            if (valuesData.has("packages") && !valuesData.isNull("packages")){
                                JSONArray itemArray = valuesData.getJSONArray("packages");
                                ArrayList<Package> packageList = new ArrayList<>();
                                for (int i = 0; i < itemArray.length(); i++){
                                    JSONObject jsonObjectItem = itemArray.getJSONObject(i);
                                    // Entries without a non-null "Package" object are skipped. For
                                    // example, 10 entries of which 2 lack it give a list of 8.
                                    if (jsonObjectItem.has("Package") && !jsonObjectItem.isNull("Package")){
                                        Package aPackage = new Package(jsonObjectItem.getJSONObject("Package"));
                                        // Refund packages are tagged with action "auditRefund".
                                        // The debt variant leaves action unset.
                                        aPackage.action = "auditRefund";
                                        packageList.add(aPackage);
                                    }
                                }
                                if(callBack != null){
                                    callBack.onDataReturnList(packageList);
                                }
                            }
                        }
                    }else{
                        if(callBack != null){
                            callBack.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    if(callBack != null) {
                        callBack.onFailure("");
                    }
                }
            }
        });
    }

    /**
     * Always requests page 1 with the debt flag. Unlike the paged methods, the failure, data and
     * exception paths call callback without a null check, so the caller must pass a non-null
     * callback.
     */
    public void getBillDebtDetail(String streetId, String wardId, String billId, IFCallBackController<Bill> callback){
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", 10);
        requestParam.put("page", 1);
        requestParam.put("bill_id", billId);
        requestParam.put("debt", "1");
        if(!streetId.equals("")){
            requestParam.addParam("pick_street_id", streetId);
        }else if(!wardId.equals("")){
            requestParam.addParam("pick_ward_id", wardId);
        }
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        this.doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onFailure(String errString) {
                callback.onFailure(errString);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    boolean isSuccess = (jsonObject.has("success") && !jsonObject.isNull("success")) ? jsonObject.getBoolean("success") : false;
                    if (isSuccess){
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject valuesData = jsonObject.getJSONObject("data");
                            Bill bill = new Bill(valuesData);
                            callback.onDataReturn(bill);
                        }
                    }else{
                        if(callback != null){
                            callback.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    // Forwards the exception's message, where the refund methods send an empty
                    // string.
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Works the same as getBillDebtDetail but without the debt flag: page 1, limit 10, and the
     * whole data object parsed into one Bill.
     */
    public void getBillDetail(String streetId, String wardId, String billId, IFCallBackController<Bill> callback){
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", 10);
        requestParam.put("page", 1);
        requestParam.put("bill_id", billId);
        if(!streetId.equals("")){
            requestParam.addParam("pick_street_id", streetId);
        }else if(!wardId.equals("")){
            requestParam.addParam("pick_ward_id", wardId);
        }
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        this.doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onFailure(String errString) {
                callback.onFailure(errString);
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    boolean isSuccess = (jsonObject.has("success") && !jsonObject.isNull("success")) ? jsonObject.getBoolean("success") : false;
                    if (isSuccess){
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject valuesData = jsonObject.getJSONObject("data");
                            Bill bill = new Bill(valuesData);
                            callback.onDataReturn(bill);
                        }
                    }else{
                        if(callback != null){
                            callback.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * The paged debt counterpart of getMoreRefundPackageList. It sends debt "1" and delivers
     * data.packages as Package objects whose action is not set.
     */
    public void getMoreDebtPackageList(String streetId, String wardId, int page, String billId, IFCallBackController<Package> callBack){
        RequestParam requestParam = new RequestParam();
        requestParam.put("bill_id", billId);
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        requestParam.put("debt", "1");
        if(!streetId.equals("")){
            requestParam.addParam("pick_street_id", streetId);
        }else if(!wardId.equals("")){
            requestParam.addParam("pick_ward_id", wardId);
        }
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/cashflow/bill-detail", requestParam, new CallbackModel() {
            @Override
            public void onFailure(String errString) {
                if(callBack != null){
                    callBack.onFailure(errString);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONObject jsonObject = result.jsonObject;
                    boolean isSuccess = (jsonObject.has("success") && !jsonObject.isNull("success")) ? jsonObject.getBoolean("success") : false;
                    if (isSuccess){
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            JSONObject valuesData = jsonObject.getJSONObject("data");
                            if (valuesData.has("packages") && !valuesData.isNull("packages")){
                                JSONArray itemArray = valuesData.getJSONArray("packages");
                                ArrayList<Package> packageList = new ArrayList<>();
                                for (int i = 0; i < itemArray.length(); i++){
                                    JSONObject jsonObjectItem = itemArray.getJSONObject(i);
                                    if (jsonObjectItem.has("Package") && !jsonObjectItem.isNull("Package")){
                                        Package aPackage = new Package(jsonObjectItem.getJSONObject("Package"));
                                        packageList.add(aPackage);
                                    }
                                }
                                if(callBack != null){
                                    callBack.onDataReturnList(packageList);
                                }
                            }
                        }
                    }else{
                        if(callBack != null){
                            callBack.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    if(callBack != null) {
                        callBack.onFailure("");
                    }
                }
            }
        });
    }
}
