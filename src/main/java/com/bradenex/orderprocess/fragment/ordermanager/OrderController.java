/*
 * Wraps the app's order-related HTTP endpoints in callback-style methods built on the request
 * helpers inherited from BaseController. Each method builds form parameters or a JSON body, picks
 * a domain and path, and sends the request. Some methods switch domain and path on
 * SharedPrefGChat.isMoShop(). In the CallbackModel it parses the "data" field of the JSON result
 * into model objects, usually a list or a map keyed by order code, telephone or draft id, and
 * hands them to the caller's GhtkCallback. The class declares no fields of its own; it only uses
 * the context held by BaseController.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.content.Context;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.ordermanager.object.CallLog;
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TrackingOrderItem;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.BlockedAddress;
import com.bradenex.orderprocess.object.DraftOrderAddress;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.orderprocess.object.PackageOrderV4;
import com.bradenex.orderprocess.object.remote.blockaddress.AddressDraft;
import com.bradenex.orderprocess.object.remote.blockaddress.BlockAddressRequest;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderController extends BaseController {
    /**
     * Passes the Context up to BaseController, whose context field the getPointBytel overloads
     * read for the marketplace-shop check.
     */
    public OrderController(Context context) {
        super(context);
    }

    //GET LIST ORDER DRAFTS
    public void getDraftList(DraftParamObj params, final GhtkCallback<Map<String, Object>> callback) {

        // Sends the draft filter as the request body to list-v4. Every element of "data" becomes a
        // PackageOrderV4. The result map holds only "list" and carries no "count", unlike
        // getPackageList.
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/v1/package/list-v4", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {

                        JSONArray arr = getJSONArrayFromJSON("data", result.jsonObject);
                        Map<String, Object> map = new HashMap<>();
                        List<PackageOrderV4> list = new ArrayList<>();
                        // Each array element becomes one PackageOrderV4, kept in the order the
                        // server returned them.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, arr);
                            PackageOrderV4 packageItem = new PackageOrderV4(jsonObject);
                            list.add(packageItem);
                        }

                        map.put("list", list);
                        callback.onSuccess(map);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                });
    }



    /**
     * Turns the filter into list-v3 form parameters and always adds page, a fixed page size of 10
     * and is_full=1. On success it returns a map with "count" (the server's count value) and
     * "list" (this page's PackageOrderV4 items). A null filter sends only the 14-day date range
     * plus paging.
     */
    public void getPackageList(int page, FilterOrder object, final GhtkCallback<Map<String, Object>> callback) {
        RequestParam param = new RequestParam();
        if (object != null) {
            String tracking_order = object.getOrder();
            // The filter getters must return non-null strings because length() is called directly;
            // an empty string means the field is left out of the request.
            if (tracking_order.length() > 0)
                param.addParam("code", tracking_order);
            String name = object.getName();

            if (name.length() > 0) {
                param.addParam("customer_fullname", name);

            }
            String phone = object.getTel();
            if (phone.length() > 0) {
                param.addParam("customer_tel", phone);
            }

            String from_date = object.getFrom();
            String to_date = object.getTo();
            // Without a complete date range, fall back to the last 14 days
            if (from_date.isEmpty() || to_date.isEmpty()) {
                // If only one end of the range was given it is discarded too. For example, with
                // from set and to empty, both are replaced by today and the date 14 days ago.
                to_date = DateTimeUtils.getToDay();
                from_date = DateTimeUtils.get14DayAgo();
                param.addParam("customer_created_from", from_date);
                param.addParam("customer_created_to", to_date);
            }else{
                param.addParam("customer_created_from", object.getFrom());
                param.addParam("customer_created_to", object.getTo());
            }


            // Return-by-part filtering replaces the status filter: when it is set, no
            // package_status_id[] parameter is sent at all.
            if(object.isDeliverByPack()){
                param.addParam("return_part_package", 1);
            }
            else {
                String status = object.getStatus();
                // Status "0" is sent as an empty package_status_id[] value instead of "0"; any
                // other value, for example "3", is sent as package_status_id[]=3.
                if (status.equals("0")) {
                    param.addParam("package_status_id[]", "");

                } else {
                    param.addParam("package_status_id[]", status);

                }
            }
        }
        else{
            // Same 14-day default as the filter branch, used when no filter object is supplied.
            String to_date = DateTimeUtils.getToDay();
            String from_date = DateTimeUtils.get14DayAgo();
            param.addParam("customer_created_from", from_date);
            param.addParam("customer_created_to", to_date);
        }
        // The page number is passed through unchanged, so the caller decides where numbering
        // starts.
        param.addParam("page", page);
        param.addParam("limit", 10);
        param.addParam("is_full", 1);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/v1/package/list-v3", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // A result that arrives but is not successful forwards result.msg, so
                        // server-side errors and transport errors (onFailure) both reach
                        // callback.onFailure as strings.
                        if (result.success) {
                            Map<String, Object> map = new HashMap<>();
                            List<PackageOrderV4> list = new ArrayList<>();
                            JSONArray arr = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, arr);
                                PackageOrderV4 packageItem = new PackageOrderV4(jsonObject);
                                list.add(packageItem);
                            }
                            map.put("count", getIntFromJSON("count", result.jsonObject));
                            map.put("list", list);
                            callback.onSuccess(map);
                        }
                        else {
                            callback.onFailure(result.msg);
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                });
    }

    /**
     * Fetches customer point reports for several phone numbers in one GET and returns them keyed
     * by the tel each report carries. For marketplace shops it returns at once without sending
     * anything or calling the callback.
     */
    public void getPointBytel(List<String> listTel, GhtkCallback<HashMap<String, PointOrderObj>> callBack){
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            return;
        }

        RequestParam param = new RequestParam();
        // The whole list goes in as one parameter value under customer_tels; RequestParam decides
        // how it is encoded.
        param.addParam("customer_tels", listTel);
        param.addParam("limit", 10);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/customer/tel-report", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, PointOrderObj> mapRes = new HashMap<>();
                    JSONArray arrData = getJSONArrayFromJSON("data", result.jsonObject);
                    // A missing "data" array reports an empty map.
                    if (arrData == null) {
                        if (callBack!=null) {
                            callBack.onSuccess(mapRes);
                        }
                        return;
                    }

                    for (int i =0; i<arrData.length();i++){
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, arrData);
                        PointOrderObj pointObj = new PointOrderObj(jsonObject);
                        // The key comes from the response, not the request. A requested tel with
                        // no report is simply absent, and a tel repeated in the response keeps its
                        // last entry.
                        mapRes.put(pointObj.getCustomer_tel(), pointObj);
                    }

                    if (callBack!=null) {
                        callBack.onSuccess(mapRes);
                    }
                }else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack!=null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * Single-number variant: sends the tel as element 0 of the customer_tels array and reports
     * only the first returned record.
     */
    public void getPointBytel(String tel, GhtkCallback<PointOrderObj> callBack){
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            return;
        }

        RequestParam param = new RequestParam();
        param.addParam("customer_tels[0]", tel);
        param.addParam("limit", 10);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/customer/tel-report", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray arrData = getJSONArrayFromJSON("data", result.jsonObject);
                    // A missing "data" array, or an empty one at the next check, ends handling
                    // without calling the callback.
                    if (arrData == null) return;

                    if (arrData.length()>0) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(0, arrData);
                        PointOrderObj pointObj = new PointOrderObj(jsonObject);
                        if (callBack!=null) {
                            callBack.onSuccess(pointObj);
                        }
                    }
                }else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack!=null) {
                    callBack.onFailure(error);
                }
            }
        });

    }

    /**
     * Posts order codes as {"pkg_orders":[...]} to the v2 tracking endpoint on DOMAIN_CWS and
     * returns a map from package order code to its route map image URL.
     */
    public void getLinkMapFromOrder(List<String> listOrder,GhtkCallback<HashMap<String, String>> callBack){

        JSONObject data = new JSONObject();
        JSONArray arrOrder = new JSONArray();
        for (String barcode : listOrder) {
            arrOrder.put(barcode);
        }
        try {
            data.put("pkg_orders", arrOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = null;
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(data.toString()).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        doRequestRaw(BaseControllerV2.TypeDomain.DOMAIN_CWS, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/packages/v2/tracking", body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, String> mapRes = new HashMap<>();
                    JSONArray arrData = getJSONArrayFromJSON("data", result.jsonObject);
                    // A missing "data" array ends handling without calling the callback.
                    if (arrData == null) return;

                    for (int i =0; i<arrData.length();i++){
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, arrData);
                        TrackingOrderItem trackingOrderItem = new TrackingOrderItem(jsonObject);
                        // Packages with no route are skipped, so the map can hold fewer entries
                        // than the codes requested.
                        if (trackingOrderItem.getRounte()!=null) {
                            mapRes.put(trackingOrderItem.getPkg_order(),
                                    trackingOrderItem.getRounte().getGhtkMapImageUrl());
                        }
                    }

                    if (callBack!=null) {
                        callBack.onSuccess(mapRes);
                    }
                }else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack!=null) {
                    callBack.onFailure(error);
                }
            }
        });
    }


    /**
     * Fetches the last chat message for each order code; the JSON body uses the key pkg_order, not
     * the pkg_orders used by the tracking request.
     */
    public void getMsgLastFromOrder(List<String> listOrder,GhtkCallback<HashMap<String, LastMessengeObj>> callBack){

        JSONObject data = new JSONObject();
        JSONArray arrOrder = new JSONArray();
        for (String barcode : listOrder) {
            arrOrder.put(barcode);
        }
        try {
            data.put("pkg_order", arrOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = null;
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(data.toString()).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseControllerV2.TypeDomain domain;
        String path;
        // MoShop accounts post to the fulfilment chat-log path on DOMAIN_X, the others to the CWS
        // path. Both get the same body.
        if(SharedPrefGChat.isMoShop()){
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/packages/logs/chat";
        }else{
            domain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
            path = "api/packages/v1/get-last-chat-message";

        }

        doRequestRaw(domain, BaseControllerV2.TypeRequest.POST_METHOD, true,
                path, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, LastMessengeObj> mapRes = new HashMap<>();
                    JSONObject objData = getJSONFromJSON("data", result.jsonObject);

                    // Here "data" is an object keyed by order code, not an array. Each value is
                    // deserialised with Gson into LastMessengeObj under the same key.
                    Iterator<?> keys = objData.keys();
                    while( keys.hasNext() ) {
                        String key = (String)keys.next();
                        JSONObject jsonObject = getJSONFromJSON(key, objData);

                        LastMessengeObj msgObj = new Gson().fromJson(jsonObject.toString(), LastMessengeObj.class);
                        // Entries without a sender are dropped, so an order with no message does
                        // not appear in the map.
                        if (msgObj!=null && msgObj.getSender()!=null) {
                            mapRes.put(key, msgObj);
                        }
                    }

                    if (callBack!=null) {
                        callBack.onSuccess(mapRes);
                    }
                }else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack!=null) {
                    callBack.onFailure(error);
                }
            }
        });

    }
    /**
     * Fetches estimate logs for the given orders with a GET and returns, for each order code in
     * the response, a list of EstimateTimeObj built from that order's child entries.
     */
    public void getLogEstimate(List<String> listOrder,GhtkCallback<HashMap<String, List<EstimateTimeObj>>> callBack){

        RequestParam param = new RequestParam();
        param.addParam("pkg_orders", listOrder);
        BaseControllerV2.TypeDomain domain;
        String path;
        // MoShop accounts use the fulfilment estimate path on DOMAIN_X; the others use DOMAIN_NEW.
        // The parameters are the same either way.
        if(SharedPrefGChat.isMoShop()){
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/fancy/package/estimate-logs";
        }
        else{
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/package/estimate-logs";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, List<EstimateTimeObj>> mapRes = new HashMap<>();
                    JSONObject objData = getJSONFromJSON("data", result.jsonObject);

                    Iterator<?> keys = objData.keys();
                    while( keys.hasNext() ) {
                        String key = (String)keys.next();
                        List<EstimateTimeObj> listEstimate = new ArrayList<>();
                        // The list is put in the map before it is filled, so every order key in
                        // "data" gets an entry, even an empty list when its object has no
                        // children.
                        mapRes.put(key, listEstimate);

                        JSONObject jsonObject = getJSONFromJSON(key, objData);
                        Iterator<?> childKeys = jsonObject.keys();
                        while (childKeys.hasNext()){
                            String childKey = (String)childKeys.next();
                            EstimateTimeObj estimateObj;
                            // Any other child key is passed to the constructor as the entry's
                            // label string, while pick_estimate and deliver_estimate map to the
                            // TYPE_ESTIMATE constants.
                            if (!childKey.equals("pick_estimate") && !childKey.equals("deliver_estimate")) {
                                estimateObj = new EstimateTimeObj(getJSONObjectFromJSON(childKey, jsonObject),
                                        childKey);
                            }else {// pick/deliver estimates are typed entries
                                estimateObj = new EstimateTimeObj(getJSONObjectFromJSON(childKey, jsonObject),
                                        childKey.equals("pick_estimate")?
                                                EstimateTimeObj.TYPE_ESTIMATE.PICK :
                                                EstimateTimeObj.TYPE_ESTIMATE.DELIVER);
                            }
                            // Inserting at index 0 reverses the order keys() yields: children read
                            // as a, b, c end up as [c, b, a].
                            listEstimate.add(0, estimateObj); //add to first
                        }
                        }

                    if (callBack!=null) {
                        callBack.onSuccess(mapRes);
                    }
                }else {
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack!=null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * Posts one order code and returns its call logs as CallLog objects in the order the server
     * sent them.
     */
    public void getCallLog(String orderIdStr,GhtkCallback<List<CallLog>> callBack){

        RequestParam param = new RequestParam();
        param.addParam("pkg_order", orderIdStr);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/shop/cs-call-log/get-by-package", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<CallLog> logs = new ArrayList<>();

                    JSONArray arrData = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i =0; i<arrData.length();i++){
                        logs.add(new CallLog(getJSONObjectInJSONArrayAtIndex(i, arrData)));
                    }

                    if (callBack!=null) {
                        callBack.onSuccess(logs);
                    }
                }else{
                    if (callBack!=null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        });
    }

    /**
     * Asks the server which draft addresses are blocked and returns the answers keyed by draft id.
     */
    public void getBlockedAddress(List<DraftOrderAddress> listAddress, GhtkCallback<HashMap<String, BlockedAddress>> callBack) {

        List<AddressDraft> addressDrafts = new ArrayList<>();

        for (DraftOrderAddress address: listAddress) {
            // Each draft address is converted to the AddressDraft shape the request object
            // expects, keeping the input order.
            addressDrafts.add(address.convertAddressDraft());
        }
        BlockAddressRequest blockAddressRequest = new BlockAddressRequest(addressDrafts);
        // Gson serialises the request wrapper into the JSON body; this create overload takes the
        // content first and the media type second.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(blockAddressRequest), MediaType.parse("application/json"));
        doRequestRaw(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD
                , true, "api/v1/package/draft/check-blocked-address", body,  new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

                // The map is created before the success check but is only delivered on success.
                HashMap<String, BlockedAddress> addresses = new HashMap<>();
                if (result.success) {
                    JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0;i < data.length(); i ++) {
                        String jsonObject = getJSONObjectInJSONArrayAtIndex(i, data).toString();

                        BlockedAddress address = new Gson().fromJson(jsonObject, BlockedAddress.class);
                        if (address != null) {
                            // Null Gson results are skipped, and a draft id repeated in the
                            // response keeps its last entry.
                            addresses.put(address.getDraftId(), address);
                        }
                    }

                    if (callBack != null) {
                        callBack.onSuccess(addresses);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callBack != null) {
                    callBack.onFailure(error);
                }
            }
        });
    }

}
