/*
 * Wraps the server calls an order-shipping client needs: address levels and address suggestions,
 * pickup and delivery shifts, popups, shipping fees, order creation, image upload, and customer,
 * building and post-office lookups. Each public method fills a RequestParam, picks an endpoint
 * path (several switch to a marketplace path when SharedPref.isTypeMarketPlaceShop() is true) and
 * passes it to the inherited doRequest with an anonymous IFJSONCallbackController. That handler
 * either forwards the raw JSONObject to an IFRawDataCallbackController or parses it into model
 * objects for an IFCallBackController or GhtkCallback. The methods share no state, so call order
 * does not matter; results reach the caller only through the supplied callback, and some paths end
 * without calling it.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;
import android.util.Log;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.bradenex.orderprocess.object.AddressObject;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.PickAddress;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.apib2c.BaseControllerB2C;
import com.bradenex.orderprocess.addressLV4.AddressSuggest;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFBooleanCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.BuildingAddress;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.SpecialAddress;
import com.bradenex.orderprocess.object.TransportType;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every public method returns void and reports only through its callback. Callers must therefore
 * keep their follow-up work inside the callback instead of after the call. The first doRequest
 * argument is 637 for most lookups, 9057 for the order-submitting calls and 9058 for the image
 * uploads.
 */
public class PackageController extends BaseControllerB2C {


    private boolean isPickedAddress = false;

    /**
     * Builds a new controller on each call and caches nothing, so two callers never share an
     * instance or its field.
     */
    public static PackageController instance(Context context) {
        return new PackageController(context);
    }

    public PackageController(Context context) {
        super(context);
    }

    /**
     * Asks for a notice text and hands the string in the response's "body" to onDataReturn. The
     * request carries an empty RequestParam.
     */
    public void getNoteCorona(final IFCallBackController<String> callback) {

        doRequest(637, true, "/khach-hang/apiCoronavirus19",
                new RequestParam(), new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        EComRequestResult result = new EComRequestResult(results);

                        // When success is true but "body" is absent or JSON null, neither
                        // onDataReturn nor onFailure is called, so the caller gets no answer at
                        // all.
                        if (result.success) {
                            if (results.has("body") && !results.isNull("body")) {
                                String bodyStr = getStringFromJsonObj("body", results);
                                if(callback != null){
                                    callback.onDataReturn(bodyStr);
                                }

                            }
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Asks which transport routes are available for the addresses in params and turns each
     * returned route key into a TransportType. The id is the raw key and the name is a display
     * label. The list goes to onDataReturnList. A success response without "data" produces no
     * callback.
     */
    public void getRouterTransportType(RequestParam params, final IFCallBackController<TransportType> callback, final IFBooleanCallback callbackC) {
        doRequest(637, true, "/khach-hang/services/getRouteByAddress",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        EComRequestResult result = new EComRequestResult(results);
                        if (result.success) {
                            if (results.has("data") && !results.isNull("data")) {
                                JSONArray datas = getJSONArrayFromJSON("data", results);
                                List<TransportType> list = new ArrayList<>();
                                // Each "data" element must be a string. "fly" and "road" get fixed
                                // display labels; any other key is kept as the id with an empty
                                // name, so an unknown route still appears in the list but with a
                                // blank label.
                                for (int i = 0; i < datas.length(); i++) {
                                    String  value_name = getStringInJSONArrayAtIndex(i, datas);
                                    String display = "";
                                    if(value_name.equals("fly")){
                                        display = "Đường hàng không";
                                    }
                                    if(value_name.equals("road")){
                                        display = "Đường bộ";
                                    }
                                    TransportType routeByAddress = new TransportType();
                                    routeByAddress.id = value_name;
                                    routeByAddress.name = display;
                                    list.add(routeByAddress);
                                }

                                if (callback != null) {
                                    callback.onDataReturnList(list);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }


    /**
     * Fetches a set of ShiftXFastObj entries that the server returns as a JSON object keyed by
     * identifier, and hands them on as a flat list through onDataReturn. This handler works on the
     * EComRequestResult passed to onFinish rather than on a raw JSONObject.
     */
    public void getListXFast(RequestParam params, final IFCallBackController<List<ShiftXFastObj>> callback) {
        doRequest(637, true, "/khach-hang/services/get-xteam",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (result.object.has("data") && !result.object.isNull("data")) {
                                JSONObject data = getJsonObjectFromJsonObj(result.object, "data");
                                // The TypeToken from Guava's reflect package captures the generic
                                // Map type, so Gson builds ShiftXFastObj values instead of plain
                                // maps. Only the map's values are kept: for {"a":{...},"b":{...}}
                                // the caller gets two objects and the keys "a" and "b" are
                                // dropped.
                                Type listType = new TypeToken<Map<String, ShiftXFastObj>>() {
                                }.getType();
                                Map<String, ShiftXFastObj> mapShiftXFast = (new Gson()).fromJson(String.valueOf(data), listType);
                                List<ShiftXFastObj> arr = new ArrayList<>(mapShiftXFast.values());
                                if (callback != null) {
                                    callback.onDataReturn(arr);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }


    /**
     * Does the same parsing as getRouterTransportType against a different endpoint: route keys
     * become TransportType entries, with labels only for "fly" and "road". The list goes to
     * onDataReturnList, and a success response without "data" produces no callback.
     */
    public void getRouterTransportTypeReExport(RequestParam params, final IFCallBackController<TransportType> callback) {
        doRequest(637, true, "/khach-hang/services/get-transport",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        EComRequestResult result = new EComRequestResult(results);
                        if (result.success) {
                            if (results.has("data") && !results.isNull("data")) {
                                JSONArray datas = getJSONArrayFromJSON("data", results);
                                List<TransportType> list = new ArrayList<>();
                                for (int i = 0; i < datas.length(); i++) {
                                    String  value_name = getStringInJSONArrayAtIndex(i, datas);
                                    String display = "";
                                    if(value_name.equals("fly")){
                                        display = "Đường hàng không";
                                    }
                                    if(value_name.equals("road")){
                                        display = "Đường bộ";
                                    }
                                    TransportType routeByAddress = new TransportType();
                                    routeByAddress.id = value_name;
                                    routeByAddress.name = display;
                                    list.add(routeByAddress);
                                }

                                if (callback != null) {
                                    callback.onDataReturnList(list);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Loads the child entries of one address level under parentId. The server returns them as a
     * JSON array, so only the onReturnJSONArray handler does any work. The type argument picks a
     * sort order: 1 and 3 have their own comparators, and any other value keeps the server order.
     */
    public void getAddress(int type, String parentId, final GhtkCallback<List<Address>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                        "/marketplace/khach-hang/services/list-dia-chi":"/khach-hang/services/list-dia-chi",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {

                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        try {
                            List<Address> mList = new ArrayList<>();
                            for (int i = 0; i < results.length(); i++) {

                                Address address = new Address(results.getJSONObject(i));
                                // Entries with type 2 and region 0 get the literal prefix "Đường "
                                // added to their name before filtering and sorting. The type-3
                                // comparator and any name display therefore see the prefixed name.
                                if (address.type == 2 && address.region == 0) {
                                    address.name = "Đường " + address.name;
                                }
                                // Only entries whose is_delivered is exactly the string "1" are
                                // kept; "0", "" and every other value are dropped. A parse error
                                // on any element skips the rest of the loop and lands in the catch
                                // block below.
                                if(address.is_delivered.equals("1")){
                                    mList.add(address);
                                }

                            }

                            // With type 1, entries with id 126, 1 and 129 come before all other
                            // entries, in that order among themselves; all others are ordered by
                            // name. Trace: lhs.id 1 against rhs.id 129 takes the second branch and
                            // returns -1, so 1 comes before 129. lhs.id 5 against rhs.id 126 falls
                            // to the final else and returns 1, so 126 comes first.
                            if(type == 1) {
                                Collections.sort(mList, new Comparator<Address>() {
                                    @Override
                                    public int compare(Address lhs, Address rhs) {
                                        if (lhs.id == 1 || lhs.id == 126 || lhs.id == 129 || rhs.id == 1 ||
                                                rhs.id == 126 || rhs.id == 129) {
                                            if (lhs.id == 126) {
                                                return -1;
                                            } else if (lhs.id == 1 && rhs.id != 126) {
                                                return -1;
                                            } else if (lhs.id == 129 && (rhs.id != 126 && rhs.id != 1)) {
                                                return -1;
                                            } else {
                                                return 1;
                                            }
                                        } else {
                                            return lhs.name.compareTo(rhs.name);
                                        }
                                    }
                                });
                            }else if(type == 3){

                                // With type 3, entries with type 2 come before all others, and
                                // each group is ordered by its (possibly prefixed) name. Example:
                                // [type 1 "An", type 2 "Đường Bê", type 2 "Đường An"] sorts to
                                // "Đường An", "Đường Bê", "An".
                                Collections.sort(mList, new Comparator<Address>() {

                                    @Override
                                    public int compare(Address lhs, Address rhs) {

                                        if(lhs.type != 2 && rhs.type != 2){

                                            return lhs.name.compareTo(rhs.name);

                                        }else if(lhs.type == 2 && rhs.type == 2){

                                            return lhs.name.compareTo(rhs.name);

                                        }else{

                                            if (lhs.type == 2 && rhs.type != 2){
                                                return -1;
                                            }else if(lhs.type != 2 && rhs.type == 2){
                                                return 1;
                                            }else{
                                                return lhs.name.compareTo(rhs.name);

                                            }

                                        }

                                    }
                                });

                            }
                            // onSuccess is reached only after every element parsed. If any step
                            // throws, the exception is printed and the caller gets neither
                            // onSuccess nor onFailure.
                            callBack.onSuccess(mList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Sends a free-text address query for one level and returns AddressSuggest items through
     * onSuccess. Province and district filters are left out when they are empty or "0"; ward and
     * street filters are left out when they are empty or "-1". All four id arguments must be
     * non-null, because isEmpty is called on each of them.
     */
    public void getSearchAddressFull(final String keySearch, int level, String parentId,
                                     String districtId, String wardId, String streetId,
                                     final GhtkCallback<List<AddressSuggest>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("level", level);
        params.addParam("search", keySearch);
        // Sentinels differ by field. With parentId "0", districtId "12", wardId "-1" and streetId
        // "", the request carries only level, search and districtId=12.
        if (!parentId.isEmpty() && !parentId.equals("0")) {
            params.addParam("provinceId", parentId);
        }
        if (!districtId.isEmpty() && !districtId.equals("0")) {
            params.addParam("districtId", districtId);
        }
        if (!wardId.isEmpty() && !wardId.equals("-1"))
            params.addParam("wardId", wardId);
        if (!streetId.isEmpty() && !streetId.equals("-1"))
            params.addParam("streetId", streetId);

        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                        "/khach-hang/services/suggest-address":"/khach-hang/services/suggest-address",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<AddressSuggest> addressObjects = new ArrayList<>();
                            // A success response with no "data" array still calls onSuccess, with
                            // an empty list, so the caller cannot tell it apart from a search with
                            // no matches.
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.object);
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    AddressSuggest address = new AddressSuggest(jsonObject);
                                    // Each suggestion stores the exact query string that produced
                                    // it, so whoever consumes the list can relate an item back to
                                    // the typed text.
                                    address.setKeySearch(keySearch);
                                    addressObjects.add(address);
                                }
                            }
                            if (callBack != null) {
                                callBack.onSuccess(addressObjects);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject results) {

                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Loads child AddressObject entries for the level given by params. Each kept entry has its
     * type set to the caller's type + 1, so the list comes back tagged as the next level. Level 0
     * results are also regrouped by kind before being passed to onDataReturnList.
     */
    public void getSubAddress(RequestParam params, final int type, final IFCallBackController<AddressObject> callBack) {
        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                "/marketplace/khach-hang/services/list-dia-chi":"/khach-hang/services/list-dia-chi",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        try {
                            List<AddressObject> mList = new ArrayList<>();
                            for (int i = 0; i < results.length(); i++) {
                                AddressObject tmpObj = new AddressObject(results.getJSONObject(i));
                                // The "Đường " prefix check reads the server-sent type, and only
                                // afterwards is type overwritten with type + 1. Swapping these two
                                // steps would base the prefix decision on the caller's level
                                // instead of the entry's own type.
                                if (tmpObj.type == 2 && tmpObj.region == 0) {
                                    tmpObj.name = "Đường " + tmpObj.name;
                                }
                                if (tmpObj.is_delivered.equals("1")) {
                                    tmpObj.type = type + 1;
                                    mList.add(tmpObj);
                                }
                            }

                            // descending by accent-free name
                            Collections.sort(mList, (lhs, rhs) -> {
                                String l_name = AddressObject.removeAccent(rhs.name);
                                String r_name = AddressObject.removeAccent(lhs.name);
                                return l_name.compareTo(r_name);
                            });

                            // For type 0 the sorted list is split into buckets that are then
                            // joined: plain names first, then names containing "Thị trấn", then
                            // "Thị xã", then typeStr "3" entries, then typeStr "3" entries whose
                            // name contains "Thành phố". Each bucket keeps the order set by the
                            // sort above.
                            if (type == 0) {
                                List<AddressObject> listTmp = new ArrayList<>();
                                ArrayList<AddressObject> townList = new ArrayList<>();
                                ArrayList<AddressObject> townshipList = new ArrayList<>();
                                ArrayList<AddressObject> typeThreeList = new ArrayList<>();
                                ArrayList<AddressObject> typeThreeCityList = new ArrayList<>();
                                for (int i = 0; i < mList.size(); i++) {
                                    AddressObject addressObject = mList.get(i);
                                    // typeStr "3" is tested before any name text, so a typeStr "3"
                                    // entry whose name contains "Thị xã" goes to a type-three
                                    // bucket, not the township bucket.
                                    if (addressObject.typeStr.equals("3")) {
                                        if (addressObject.name.contains("Thành phố"))
                                            typeThreeCityList.add(addressObject);
                                        else
                                            typeThreeList.add(addressObject);
                                    } else if (addressObject.name.contains("Thị xã")) {
                                        townshipList.add(addressObject);
                                    } else if (addressObject.name.contains("Thị trấn")) {
                                        townList.add(addressObject);
                                    } else {
                                        listTmp.add(addressObject);
                                    }
                                }
                                // listTmp already holds the plain entries, so the appends decide
                                // the final sequence. Changing their order changes what the caller
                                // shows first.
                                listTmp.addAll(townList);
                                listTmp.addAll(townshipList);
                                listTmp.addAll(typeThreeList);
                                listTmp.addAll(typeThreeCityList);
                                callBack.onDataReturnList(listTmp);
                            } else {
                                callBack.onDataReturnList(mList);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }
                }
        );
    }

    /**
     * Sends keySearch as the "full" parameter and forwards the response object to onObjectReturn
     * unparsed. Interpreting the fields is left to the caller.
     */
    public void getHub(String keySearch, final IFRawDataCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("full", keySearch);

        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                "/marketplace/khach-hang/services/list-hub":"/khach-hang/services/list-hub",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callBack.onObjectReturn(results);
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Checks a pick address by id. onSuccess("") is called only when the response's "success" is
     * false. A true value produces no callback, and a missing key throws inside the try, so it is
     * only printed.
     */
    public void validatePickAddress(String shopId, final IFSimpleCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("pickAddressId", shopId);
        doRequest(637, true,
                "/khach-hang/services/validate-pick-address-API", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        try {
                            boolean success = results.getBoolean("success");
                            if (!success) {
                                callBack.onSuccess("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }
                }

        );
    }

    /**
     * Fetches one pick address and builds a PickAddress from the response's "data" object. If
     * "data" is missing or not an object, getJSONObject throws, the error is printed, and the
     * caller receives nothing.
     */
    public void getPickAddress(String pickAddressId, final IFCallBackController<PickAddress> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("pickAddressId", pickAddressId);
        doRequest(637, true,
                "/khach-hang/services/get-pick-address-API", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        try {
                            JSONObject data = results.getJSONObject("data");
                            PickAddress pickAddress = new PickAddress(data);
                            callBack.onDataReturn(pickAddress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }
                }

        );
    }

    /**
     * Asks for pickup shifts for a district and province and passes the whole response object to
     * onObjectReturn.
     */
    public void getPickTime(String districtId, String provinceId, final IFRawDataCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("district_id", districtId);
        params.addParam("province_id", provinceId);
        doRequest(637, true, "/khach-hang/services/ca-lay-mobile", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callBack.onObjectReturn(results);
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Uses the same shift endpoint as getPickTime but identifies the location by cur_station_id
     * instead of district and province ids.
     */
    public void getPickTimeReExport(String stationId, final IFRawDataCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("cur_station_id", stationId);
        doRequest(637, true, "/khach-hang/services/ca-lay-mobile", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callBack.onObjectReturn(results);
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Forwards the caller's params to the delivery-shift endpoint and hands back the raw response
     * object.
     */
    public void getDeliverTime(RequestParam params, final IFRawDataCallbackController callBack) {

        doRequest(637, true, "/khach-hang/services/ca-giao-mobile-v2", params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject results) {
                callBack.onObjectReturn(results);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }

            @Override
            public void onReturnJSONArray(JSONArray results) {

            }
        });
    }

    /**
     * Identical to getDeliverTime, with the same endpoint and the same raw forwarding; only the
     * caller decides which params distinguish the two.
     */
    public void getDeliverTimeReExport(RequestParam params, final IFRawDataCallbackController callBack) {

        doRequest(637, true, "/khach-hang/services/ca-giao-mobile-v2", params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject results) {
                callBack.onObjectReturn(results);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }

            @Override
            public void onReturnJSONArray(JSONArray results) {

            }
        });
    }

    /**
     * Reads "hasPopup" and, when it is true, builds one PopupPickDeliver per element of "data" and
     * sends them in a single onDataReturnList call.
     */
    public void getPopup(RequestParam params, final IFCallBackController<PopupPickDeliver> callBack) {
        doRequest(637, true, "/khach-hang/services/lay-popup-mobile", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        try {
                            List<PopupPickDeliver> lstPopupPickDeliver = new ArrayList<>();
                            boolean hasPopup = results.getBoolean("hasPopup");
                            // When hasPopup is false no callback is made, so callers must treat
                            // silence as "nothing to show". A missing "hasPopup" or "data" key
                            // throws and is only printed.
                            if (hasPopup) {
                                JSONArray data = results.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject object = data.getJSONObject(i);
                                    PopupPickDeliver popupPickDeliver = new PopupPickDeliver(object);
                                    lstPopupPickDeliver.add(popupPickDeliver);
                                }
                                callBack.onDataReturnList(lstPopupPickDeliver);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }
                }

        );
    }

    /**
     * Puts the current user's id, read from EComUserModel through the application context,
     * straight into the query string, and passes null instead of a RequestParam. The raw response
     * goes to onObjectReturn.
     */
    public void getShopPayShip(final IFRawDataCallbackController callBack) {
        String url = "/khach-hang/services/shop_tra_ship?shopId=" +
                EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.id;

        doRequest(637, true, url, null,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callBack.onObjectReturn(results);
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Uploads one image file tagged with every order id in lstOrderId, using the file-taking
     * doRequest overload.
     */
    public void uploadImage(ArrayList<String> lstOrderId, File file, final IFSimpleCallbackController callback) {

        RequestParam params = new RequestParam();
        params.addParam("type", "image");
        params.addParam("content", "cod_pickup_done");
        params.addParam("o", "package");
        // Ids are sent as indexed form keys: ["A1","B2"] becomes o_id[0]=A1 and o_id[1]=B2. An
        // empty list sends no o_id key at all.
        for (int i = 0; i < lstOrderId.size(); i++) {
            String key = "o_id[" + i + "]";
            params.addParam(key, lstOrderId.get(i));
        }
        doRequest(9058, true, SharedPref.isTypeMarketPlaceShop()?
                "/marketplace/khach-hang/documents/images/upload":"/khach-hang/documents/images/upload",
                file, params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        // Any JSON object response counts as success and produces the fixed text
                        // "Upload image success"; the body is not inspected.
                        callback.onSuccess("Upload image success");
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Single-order version of uploadImage: the same type, content and "o" fields, with the id sent
     * under the plain key o_id.
     */
    public void uploadImage(String orderId, File file, final IFSimpleCallbackController callback) {

        RequestParam params = new RequestParam();
        params.addParam("type", "image");
        params.addParam("content", "cod_pickup_done");
        params.addParam("o", "package");
        params.addParam("o_id", orderId);
        doRequest(9058, true, SharedPref.isTypeMarketPlaceShop()?
                "/marketplace/khach-hang/documents/images/upload":"/khach-hang/documents/images/upload",
                file, params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callback.onSuccess("Upload image success");

                    }


                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }
        );
    }

    /**
     * Submits a new order from the caller-built params and returns the server's JSON object
     * untouched, so any success flag or error message in it must be read by the caller.
     */
    public void createOrder(RequestParam params, final IFRawDataCallbackController callback) {
        doRequest(9057, true, "/khach-hang/don-hang/them-don-hang", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callback.onObjectReturn(results);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }

        );
    }

    /**
     * Like createOrder, but posts to the exchange/return order endpoint. The raw response object
     * goes to onObjectReturn.
     */
    public void createOrderChange(RequestParam params, final IFRawDataCallbackController callback) {
        doRequest(9057, true, "/khach-hang/them-don-hang-doi-tra", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        callback.onObjectReturn(results);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }

        );
    }

    /**
     * Requests a shipping fee quote for the caller's params and forwards the raw response. A null
     * callback is tolerated and the result is then discarded.
     */
    public void getShipMoneyV3(RequestParam params, final IFRawDataCallbackController callback) {
        doRequest(637, true, "/khach-hang/services/tinh-phi-ship-v3", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        if (callback != null) {
                            callback.onObjectReturn(results);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }

        );
    }

    /**
     * Searches customer addresses by term, asking for page 1 with "full" set to 1. Each entry
     * becomes a Customer and the list goes to onDataReturnList.
     */
    public void searchCustomer(String search, IFCallBackController<Customer> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("term", search);
        params.addParam("page", 1);
        params.addParam("full", 1);
        doRequest(637, true,
                "/khach-hang/services/list-dia-chi-khach-hang", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        try {
                            List<Customer> customerList = new ArrayList<>();
                            Object data = results.get("data");
                            // "data" may arrive as an object keyed by id or as an array; both
                            // shapes are flattened to the same list. For the object shape the
                            // order follows the JSONObject key iterator, not the server's array
                            // order.
                            if (data instanceof JSONObject) {
                                JSONObject dataArr = (JSONObject) data;
                                Iterator<String> dataIterator = dataArr.keys();
                                while (dataIterator.hasNext()) {
                                    String key = dataIterator.next();
                                    JSONObject object = dataArr.getJSONObject(key);
                                    Customer customer = new Customer(object);
                                    customerList.add(customer);
                                }
                            } else {
                                JSONArray dataArr = results.getJSONArray("data");
                                for (int i = 0; i < dataArr.length(); i++) {
                                    JSONObject object = dataArr.getJSONObject(i);
                                    Customer customer = new Customer(object);
                                    customerList.add(customer);
                                }
                            }
                            if (callBack != null) {
                                callBack.onDataReturnList(customerList);
                            }
                        } catch (Exception e) {
                            // Any parse error, including a missing "data" key, is reported through
                            // onFailure with the exception message, which may be null.
                            callBack.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }

                    // The no-argument failure path carries no server text, so a fixed
                    // customer-lookup error message is sent instead.
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (callBack != null) {
                            callBack.onFailure("Không thể lấy được thông tin khách hàng");
                        }
                    }
                }

        );
    }

    /**
     * Lists post offices in a district. wardId takes precedence: when it is non-empty, streetId is
     * not sent even if it is set. When both are empty only province and district are sent.
     */
    public void getPostOfficeList(String wardId, String streetId, String provinceId, String districtId, IFCallBackController<PostOffice> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("provinceId",provinceId);
        params.addParam("districtId",districtId);
        if(!wardId.isEmpty()){
            params.addParam("wardId",wardId);
        }else if(!streetId.isEmpty()){
            params.addParam("streetId",streetId);
        }
        doRequest(637, true,
                "/khach-hang/services/list-buu-cuc-district", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        EComRequestResult result = new EComRequestResult(results);
                        if (result.success) {
                            if (results.has("data") && !results.isNull("data")) {
                                JSONArray jsonArray = getJSONArrayFromJSON("data",results);
                                List<PostOffice> list = new ArrayList<>();
                                for(int i = 0; i < jsonArray.length(); i++){
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
                                    PostOffice service = new PostOffice(jsonObject);
                                    list.add(service);
                                }

                                if(callBack != null){
                                    callBack.onDataReturnList(list);
                                }

                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFailure(result.msg);
                            }
                        }
                    }



                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }

        );
    }

    /**
     * Finds post offices near a coordinate. Unlike the other calls here, it passes false as
     * doRequest's second argument.
     */
    public void getNearPostOffice(double lat, double lng, IFCallBackController<PostOffice> callBack){
        RequestParam params = new RequestParam();

        // Only positive values are sent as given; zero and any negative value become "0". For
        // example, lat 21.03 is sent as "21.03", while lat -1.5 is sent as "0".
        String strLat = lat > 0?String.valueOf(lat):"0";
        String strLng = lng > 0?String.valueOf(lng):"0";

        params.addParam("data[lat]",strLat);
        params.addParam("data[lng]",strLng);

        doRequest(637, false,
                "/khach-hang/tim-buu-cuc", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        if(callBack != null){
                            try {
                                boolean success = results.getBoolean("success");
                                // When the server gives no "msg", a false success reports
                                // onFailure with an empty string.
                                String msg = results.has("msg") ? results.getString("msg") : "";
                                List<PostOffice> list = new ArrayList<>();
                                if(success){
                                    JSONArray jsonArray = results.getJSONArray("data");

                                    for(int i = 0; i < jsonArray.length(); i++){
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        PostOffice service = new PostOffice(jsonObject);
                                        list.add(service);
                                    }

                                    if(callBack != null){
                                        callBack.onDataReturnList(list);
                                    }

                                }else{
                                    callBack.onFailure(msg);
                                }

                            } catch (Exception e) {
                                callBack.onFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }


                });

    }

    /**
     * Loads one customer's address detail by id and returns a CustomerDetail through onDataReturn.
     */
    public void getDetailCustomerById(String customerId, IFCallBackController<CustomerDetail> callback){
        RequestParam params = new RequestParam();
        params.addParam("id",customerId);

        doRequest(637, true,
                "/khach-hang/services/dia-chi-khach-hang", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        CustomerDetail customerDetail = new CustomerDetail(results);
                        // Ward, street and special-address fields are blanked in name/id pairs
                        // whenever the matching check says the customer has none. A screen filling
                        // its pickers from this object then never sees a lone name without an id,
                        // or a stale one.
                        if(!customerDetail.isCustomerWard()){
                            customerDetail.customer_ward = "";
                            customerDetail.customer_ward_id = "";
                        }

                        if(!customerDetail.isCustomerStreet()){
                            customerDetail.customer_street = "";
                            customerDetail.customer_street_id = "";
                        }

                        if(!customerDetail.isCustomerSpecialAddress()){
                            customerDetail.special_address_name = "";
                            customerDetail.special_address_id = "";
                        }

                        if(callback != null){
                            callback.onDataReturn(customerDetail);
                        }


                    }


                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }


                });

    }

    /**
     * Searches special addresses (buildings and their sub-addresses) in one district by term,
     * asking for detail 1.
     */
    public void searchSpecialAddressWithDistrict(String districtId, String search, final IFCallBackController<SpecialAddress> callback) {
        RequestParam params = new RequestParam();
        params.addParam("term", search);
        params.addParam("districtId", districtId);
        params.addParam("detail", 1);

        doRequest(637, true,
                "/khach-hang/services/tim-dia-chi-quan", params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        try {
                            // "items" is an array of arrays. In each inner array the first element
                            // becomes the building and the rest become its addresses: [[B, A1,
                            // A2]] yields one SpecialAddress with building B and addresses [A1,
                            // A2].
                            if (results.has("items") && !results.isNull("items")) {
                                JSONArray jsonArray = results.getJSONArray("items");
                                // An absent, null or empty "items" produces no callback at all,
                                // unlike a parse error, which reports onFailure("").
                                if(jsonArray.length() > 0){
                                    List<SpecialAddress> list = new ArrayList<>();
                                    for(int i = 0; i < jsonArray.length(); i++){
                                        JSONArray object = jsonArray.getJSONArray(i);
                                        SpecialAddress specialAddress = new SpecialAddress();
                                        for(int j = 0; j < object.length(); j++){
                                            BuildingAddress buildingAddress = new BuildingAddress(object.getJSONObject(j));
                                            if(j == 0){
                                                specialAddress.building = buildingAddress;
                                            }else{
                                                specialAddress.addresses.add(buildingAddress);
                                            }
                                        }
                                        list.add(specialAddress);
                                    }

                                    if (callback != null) {
                                        callback.onDataReturnList(list);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure("");
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Street-level counterpart of searchSpecialAddressWithDistrict. It sends provinceId and
     * district_id (snake case here) with detail as the string "1", and builds its results the same
     * way.
     */
    public void searchSpecialAddressOnStreet(String parentId, String districtId, String search, final IFCallBackController<SpecialAddress> callback) {
        RequestParam params = new RequestParam();
        params.addParam("provinceId", parentId);
        params.addParam("district_id", districtId);
        params.addParam("term", search);
        params.addParam("detail", "1");

        doRequest(637, true,
                "/khach-hang/services/tim-dia-chi", params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        try {
                            if (results.has("items") && !results.isNull("items")) {
                                JSONArray jsonArray = results.getJSONArray("items");
                                if(jsonArray.length() > 0){
                                    List<SpecialAddress> list = new ArrayList<>();
                                    for(int i = 0; i < jsonArray.length(); i++){
                                        JSONArray object = jsonArray.getJSONArray(i);
                                        SpecialAddress specialAddress = new SpecialAddress();
                                        for(int j = 0; j < object.length(); j++){
                                            BuildingAddress buildingAddress = new BuildingAddress(object.getJSONObject(j));
                                            if(j == 0){
                                                specialAddress.building = buildingAddress;
                                            }else{
                                                specialAddress.addresses.add(buildingAddress);
                                            }
                                        }
                                        list.add(specialAddress);
                                    }

                                    if (callback != null) {
                                        callback.onDataReturnList(list);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure("");
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Lists buildings on a ward and/or street; an empty id is left out of the request. The
     * response must carry success true and a "data" array of arrays, grouped as in the
     * special-address searches.
     */
    public void getBuildingOnStreet(String wardId, String streetId, final IFCallBackController<SpecialAddress> callback) {
        RequestParam params = new RequestParam();
        if(!wardId.equals("")){
            params.addParam("ward", wardId);
        }
        if(!streetId.equals("")){
            params.addParam("street", streetId);
        }
        doRequest(637, true,
                "/khach-hang/services/tim-kiem-toa-nha", params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        super.onReturnJSONObject(results);
                        try {
                            boolean isValid=false;
                            // A missing or null "success" counts as false, so such a response is
                            // reported as onFailure("").
                            if (results.has("success") && !results.isNull("success")) {
                                isValid = results.getBoolean("success");
                            }

                            if(!isValid){
                                if (callback != null) {
                                    callback.onFailure("");
                                }
                            } else {
                                if (results.has("data") && !results.isNull("data")) {
                                    JSONArray jsonArray = results.getJSONArray("data");
                                    List<SpecialAddress> list = new ArrayList<>();
                                    for(int i = 0; i < jsonArray.length(); i++){
                                        // Same grouping as above: the first element of each inner
                                        // array is the building and any later ones are its
                                        // addresses. Every failure path here reports an empty
                                        // message.
                                        JSONArray object = jsonArray.getJSONArray(i);
                                        SpecialAddress specialAddress = new SpecialAddress();
                                        for(int j = 0; j < object.length(); j++){
                                            JSONObject object1 = object.getJSONObject(j);
                                            BuildingAddress buildingAddress = new BuildingAddress(object1);
                                            if(j == 0){
                                                specialAddress.building = buildingAddress;
                                            }else{
                                                specialAddress.addresses.add(buildingAddress);
                                            }
                                        }
                                        list.add(specialAddress);
                                    }
                                    if (callback != null) {
                                        callback.onDataReturnList(list);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFailure("");
                                    }
                                }

                            }


                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure("");
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Checks the order in params against a server rule and returns its "msg" text through
     * onDataReturn. Every outcome in this method goes through onDataReturn, including errors, so
     * the caller sees a message string instead of a failure.
     */
    public void checkOrderInTetHoliday(RequestParam params, IFCallBackController<String> callback){
        doRequest(9057, true, "/khach-hang/check-don-lien-vung",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        try {
                            // A response without "msg" throws here and is turned into
                            // onDataReturn(""), so an empty string means there is no message to
                            // show.
                            String msg = results.getString("msg");
                            if(callback != null){
                                callback.onDataReturn(msg);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if(callback != null){
                                callback.onDataReturn("");
                            }
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        if(callback != null){
                            callback.onDataReturn("");
                        }
                    }

                    // Network or server errors are logged and passed to onDataReturn as if they
                    // were the message, so the caller cannot tell an error from a rule message.
                    @Override
                    public void onFailure(String error) {
                        Log.e("@@@@@",error);
                        if(callback != null){
                            callback.onDataReturn(error);
                        }
                    }
                }
        );
    }



    /**
     * Overload of getAddress without a type: the same prefixing and is_delivered filter, but
     * results keep the server order. A parse error again ends with no callback.
     */
    public void getAddress(String parentId, final GhtkCallback<List<Address>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                        "/marketplace/khach-hang/services/list-dia-chi":"/khach-hang/services/list-dia-chi",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {

                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        try {
                            List<Address> mList = new ArrayList<>();
                            for (int i = 0; i < results.length(); i++) {
                                Address address = new Address(results.getJSONObject(i));
                                if (address.type == 2 && address.region == 0) {
                                    address.name = "Đường " + address.name;
                                }
                                if(address.is_delivered.equals("1")){
                                    mList.add(address);
                                }
                            }

                            callBack.onSuccess(mList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Loads the level below parentId from two groups in one response. Special addresses are tagged
     * typeAddress4 1 and placed first, sorted by accent-free name; hamlet addresses are tagged 2
     * and appended in server order.
     */
    public void getAddressXom(String parentId, final GhtkCallback<List<Address>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        doRequest(637, true,
                SharedPref.isTypeMarketPlaceShop()?
                        "/khach-hang/services/list-to-thon-xom":"/khach-hang/services/list-to-thon-xom",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        List<Address> mList = new ArrayList<>();
                        // Only entries with is_delivered "1" are kept from either group. A
                        // response lacking both keys still calls onSuccess with an empty list.
                        if (result.object.has("special_address")) {
                            JSONArray jsonArray = getJSONArrayFromJSON("special_address", result.object);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                Address address = new Address(object);
                                address.typeAddress4 = 1;
                                if (address.is_delivered.equals("1")) {
                                    mList.add(address);
                                }
                            }
                        }

                        // The sort runs before the hamlet entries are added, so it orders only the
                        // special addresses. Moving it after the second loop would mix the two
                        // groups.
                        Collections.sort(mList, (lhs, rhs) -> {
                            String l_name = AddressObject.removeAccent(lhs.name);
                            String r_name = AddressObject.removeAccent(rhs.name);
                            return l_name.compareTo(r_name);
                        });

                        if (result.object.has("hamlet_address")) {
                            JSONArray jsonArray = getJSONArrayFromJSON("hamlet_address", result.object);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                Address address = new Address(object);
                                address.typeAddress4 = 2;
                                if (address.is_delivered.equals("1")) {
                                    mList.add(address);
                                }
                            }
                        }
                        callBack.onSuccess(mList);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }
        );
    }

    /**
     * Checks a ward id through the server. A success response with is_valide true reports
     * onSuccess("done"); a success response with false reports onSuccess carrying the server msg.
     * Callers tell these apart by comparing the value with "done".
     */
    public void validAddress(String wardId, final GhtkCallback<String> callback) {
        RequestParam params = new RequestParam();
        params.addParam("customer_ward_id", wardId);
        doRequest(637, true,
                "/khach-hang/services/check-phuong-xa",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        EComRequestResult result = new EComRequestResult(results);
                        if (result.success) {
                            boolean isValid = getBooleanFromJsonObj("is_valide", result.object);
                            if (isValid) {
                                if (callback != null) {
                                    callback.onSuccess("done");
                                }
                            } else {
                                if (callback != null) {
                                    callback.onSuccess(result.msg);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }

        );
    }

    /**
     * Sends free-text address for parsing and maps the returned province, district, ward or
     * street, and special parts into a CustomerDetail.
     */
    public void getParseAddress(String address, final GhtkCallback<CustomerDetail> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("address", address);
        doRequest(637, true, SharedPref.isTypeMarketPlaceShop()?
                        "/khach-hang/services/parse-dia-chi":"/khach-hang/services/parse-dia-chi",
                params, new IFJSONCallbackController() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        CustomerDetail customerDetail = new CustomerDetail();
                        // onSuccess is called whether or not result.success is true, so a failed
                        // parse comes back as a CustomerDetail with nothing filled in rather than
                        // through onFailure.
                        if (result.success) {
                            JSONObject dataObject = getJsonObjectFromJsonObj(result.object, "data");
                            if (dataObject != null) {
                                if (dataObject.has("province")) {
                                    Address province = new Address(getJsonObjectFromJsonObj(dataObject, "province"));
                                    customerDetail.customer_province = province.name;
                                    customerDetail.customer_province_id = province.id + "";
                                }

                                if (dataObject.has("district")) {
                                    Address district = new Address(getJsonObjectFromJsonObj(dataObject, "district"));
                                    customerDetail.customer_district = district.name;
                                    customerDetail.customer_district_id = district.id + "";
                                }

                                // A ward in the response wins: when "ward" is present, "street" is
                                // ignored even if the server sent both. Ids become strings by
                                // concatenation, for example id 27 becomes "27".
                                if(dataObject.has("ward")){
                                    Address ward = new Address(getJsonObjectFromJsonObj(dataObject, "ward"));
                                    customerDetail.customer_ward = ward.name;
                                    customerDetail.customer_ward_id = ward.id + "";

                                }else if(dataObject.has("street")){
                                    Address street = new Address(getJsonObjectFromJsonObj(dataObject, "street"));
                                    customerDetail.customer_street = street.name;
                                    customerDetail.customer_street_id = street.id + "";
                                }


                                if(dataObject.has("special")){
                                    Address special = new Address(getJsonObjectFromJsonObj(dataObject, "special"));
                                    customerDetail.special_address_name = special.name;
                                    customerDetail.special_address_id = special.id + "";
                                }

                            }
                        }
                        callBack.onSuccess(customerDetail);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onFailure(error);
                        }
                    }
                }

        );
    }

    /**
     * Requests the fee quote on a separate endpoint from getShipMoneyV3 and forwards the raw
     * object. A null callback is tolerated.
     */
    public void getShipMoneyRexport(RequestParam params, final IFRawDataCallbackController callback) {
        doRequest(637, true, "/khach-hang/services/tinh-phi-ship-dhgt", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onReturnJSONObject(JSONObject results) {
                        if (callback != null) {
                            callback.onObjectReturn(results);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {

                    }
                }

        );
    }



    /**
     * Submits the caller's params and hands the whole EComRequestResult to onSuccess, leaving the
     * success flag and message for the caller to check.
     */
    public void reExportPackage(RequestParam params, final GhtkCallback<EComRequestResult> callback) {
        doRequest(9057, true, "/khach-hang/don-hang/xuat-hang-giao-tiep", params,
                new IFJSONCallbackController() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        super.onFinish(result);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray results) {
                        super.onReturnJSONArray(results);
                    }

                    // The no-argument failure path calls onSuccess(null), so callers must
                    // null-check the result before reading success or msg.
                    @Override
                    public void onFailure() {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        super.onFailure();
                    }
                }
        );
    }


}
