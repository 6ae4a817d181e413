/*
 * Fetches package lists, COD locations, one package's detail, phone-number reports and
 * package-code locations from the customer domain of the server, and turns each JSON reply into
 * model objects or maps for a GhtkCallback. Every method builds a RequestParam, resolves a path
 * with ConstantData.getUrlGHTK and calls the inherited doRequest. The anonymous CallbackModel then
 * parses the reply's "data" field when the reply succeeds. A reply with success false and a
 * transport failure both reach the caller's onFailure, the first with the server's msg.
 * newInstance hands out one shared instance kept in a static field, though the public constructor
 * can also build separate ones.
 */
package com.bradenex.orderprocess.fragment.listxfast.fragment;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.listxfast.LocationCod;
import com.bradenex.orderprocess.fragment.listxfast.XfastObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XfastController extends BaseController {

    /**
     * Shared instance created on the first newInstance call; it keeps the Context it was first
     * built with.
     */
    public static XfastController xfastController;
    public static XfastController newInstance(Context context) {
        // Once the field is set, the context argument of later calls is ignored.
        if (xfastController == null) {
            xfastController = new XfastController(context);
        }

        return xfastController;
    }

    public XfastController(Context context) {
        super(context);
    }

    /**
     * Requests one page of ten packages, with page passed through unchanged. Each element of the
     * reply's "data" array becomes one XfastObj, kept in server order.
     */
    public void getListPkgXfast(int page, GhtkCallback<List<XfastObj>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", 10);
        requestParam.put("page", page);

        String url = ConstantData.getUrlGHTK("/khach-hang/xfast/list-pkgs");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    List<XfastObj> list = new ArrayList<>();
                    JSONArray array = BaseObj.getJSONArrayFromJSON("data", response.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        XfastObj obj = new XfastObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i, array));
                        list.add(obj);
                    }

                    callback.onSuccess(list);
                } else {
                    // A reply that arrived but reported failure goes to the same onFailure as a
                    // transport failure, carrying the server message.
                    callback.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Sends the coordinates as lat and lng values and maps each "data" element to a LocationCod,
     * in reply order.
     */
    public void getLocationCodAround(double lat, double lng, GhtkCallback<List<LocationCod>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("lat", lat);
        requestParam.put("lng", lng);

        String url = ConstantData.getUrlGHTK("/khach-hang/xfast/cod-around");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    List<LocationCod> list = new ArrayList<>();
                    JSONArray array = BaseObj.getJSONArrayFromJSON("data", response.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        LocationCod obj = new LocationCod(BaseObj.getJSONObjectInJSONArrayAtIndex(i, array));
                        list.add(obj);
                    }

                    callback.onSuccess(list);
                } else {
                    callback.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Loads one package by id. The model is built from the nested data.Package object, not from
     * data itself.
     */
    public void getOrderDetail(String id, GhtkCallback<com.bradenex.orderprocess.object.Package> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("id", id);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/reports/packageDetail"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    JSONObject dataObj = getJSONObjectFromJSON("data", response.jsonObject);
                    // A successful reply without a data object is still reported as a failure,
                    // using the reply's msg.
                    if (dataObj != null) {
                        JSONObject orderObj = getJSONObjectFromJSON("Package", dataObj);
                        callBack.onSuccess(new com.bradenex.orderprocess.object.Package(orderObj));
                    } else {
                        callBack.onFailure(response.msg);
                    }
                } else {
                    callBack.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * Posts the phone list with a size of 10 and returns the results keyed by each entry's
     * customer tel. callBack may be null; then the reply is parsed and dropped.
     */
    public void getPointBytel(List<String> customerList, final GhtkCallback<HashMap<String, PointOrderObj>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("customer_tels", customerList);
        requestParam.addParam("size", 10);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/tel-report"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    HashMap<String, PointOrderObj> pointOrderHashMap = new HashMap<>();
                    JSONObject jsonData = getJsonObjectFromJsonObj(response.jsonObject, "data");
                    // A missing data object or results array yields an empty map on success rather
                    // than a failure.
                    if (jsonData == null) jsonData = new JSONObject();
                    JSONArray jsonObject = getJSONArrayFromJSON("results", jsonData);
                    if (jsonObject == null) jsonObject = new JSONArray();
                    for (int i = 0; i < jsonObject.length(); i++) {
                        PointOrderObj order = new PointOrderObj(getJSONObjectInJSONArrayAtIndex(i, jsonObject));
                        // If two results share a tel, the later one replaces the earlier in the
                        // map.
                        pointOrderHashMap.put(order.getCustomer_tel(), order);
                    }

                    if (callBack != null)
                        callBack.onSuccess(pointOrderHashMap);
                } else {
                    if (callBack != null)
                        callBack.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null)
                    callBack.onFailure(msg);
            }
        });
    }

    /**
     * Works like getPointBytel but uses GET and sends the package codes as pkg_order. Entries are
     * keyed by their pkg_order, so a repeated code keeps only its last entry.
     */
    public void getCodLatLng(List<String> listPkgCode, final GhtkCallback<HashMap<String, LocationCod>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pkg_order", listPkgCode);
        requestParam.addParam("size", 10);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/xfast/cod-lat-lng"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    HashMap<String, LocationCod> hashMap = new HashMap<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data", response.jsonObject);
                    // An absent data array is treated as empty, giving an empty map rather than a
                    // failure.
                    if (jsonArray == null) jsonArray = new JSONArray();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        LocationCod order = new LocationCod(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                        hashMap.put(order.getPkg_order(), order);
                    }

                    if (callBack != null)
                        callBack.onSuccess(hashMap);
                } else {
                    if (callBack != null)
                        callBack.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null)
                    callBack.onFailure(msg);
            }
        });
    }

}
