/*
 * Wraps the shop-side HTTP calls of the order screens: bills, package locations and print labels,
 * the area tree behind address pickers, pick and delivery shifts, shipping fees, order creation,
 * customer and product search, post offices, pick addresses and chat channels. Each public method
 * builds a RequestParam or a body map, picks a domain and path, and hands doRequest or
 * doRequestWithBody an anonymous CallbackModel. Many methods pick the fulfilment domain when
 * SharedPrefGChat reports a MOSHOP login. The callback parses the reply with inherited JSON
 * helpers or Gson, then passes a model, a list, the raw JSON or a message to the caller's
 * callback. Several overloads delegate to a sibling here or to another controller, and the one
 * field declared here, isPickedAddress, is read only by the first getAddress.
 */
package com.bradenex.orderprocess.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.bradenex.orderprocess.addressLV4.AddressSuggest;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestModel;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFBooleanCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Model_ValidatePickAddress;
import com.bradenex.orderprocess.object.OrderDuplicate;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.bradenex.orderprocess.remote.location.PackageLocationResponse;
import com.bradenex.utils.StringUtils;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import com.bradenex.orderprocess.object.PackagePrintModel;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits doRequest, doRequestWithBody, the JSON helpers (getJSONArrayFromJSON, getStringFromJSON
 * and the like), showProgressDialog and the context field that the methods below rely on.
 */
public class PackageController extends BaseController {

    /**
     * Read only by getAddress(String, int, ...). While false, any delivered area passes that
     * method's filter; when true, a delivered area also needs is_picked "1". It starts false.
     */
    private boolean isPickedAddress = false;
    /**
     * Builds a fresh controller on every call and caches none, so per-instance state such as
     * isPickedAddress does not carry from one call to the next.
     */
    public static PackageController instance(Context context) {
        return new PackageController(context);
    }

    /**
     * The context goes to BaseController; getListCategories, updateCategory and searchLatLng hand
     * the same context on to the controllers they create.
     */
    public PackageController(Context context) {
        super(context);
    }

    /**
     * One page of a cash-flow bill with its packages (the caller puts bill_id, page and limit in
     * params). A success without "data" calls nothing; a refusal reports the server message.
     */
    public void getBillDetail(RequestParam params, final IFCallBackController<Bill> callBack) {
        // Uses the BaseControllerV2 domain and request enums rather than the TYPE_DOMAIN ones most
        // methods here use. The third argument is true, as in all calls except
        // searchHamletNodeDetail and getNearPostOffice.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/cashflow/bill-detail", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            JSONObject data = getJsonObjectFromJsonObj(requestResult.jsonObject, "data");
                            if (data != null && callBack != null) {
                                callBack.onDataReturn(new Bill(data));
                            }
                        } else if (callBack != null) {
                            // requestResult.msg carries the server's refusal text. The separate
                            // onFailure below also ends in callBack.onFailure, so the caller sees
                            // one failure channel for both cases.
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Where the given packages are now, with the map image of each (MOSHOP logins ask the
     * fulfilment API). Empty codes are not sent; an entry that does not parse is skipped.
     */
    public void getPackageLocation(List<String> packageOrders, final GhtkCallback<ArrayList<PackageLocationResponse>> callBack) {
        // The domain and path are chosen together so that they always match: a fulfilment path is
        // never sent to the other domain.
        BaseControllerV2.TypeDomain domain;
        String path;
        // Asks isMoShop() directly, while most other methods compare getLoginType() with
        // AccountEnum.MOSHOP.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package-location";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v2/package/get-location";
        }
        // Drops null and empty codes, since TextUtils.isEmpty covers both, so the joined list has
        // no blank items. For example, ["A1", "", null, "B2"] becomes "A1,B2". An all-empty list
        // still sends package_orders, as an empty string.
        List<String> orders = new ArrayList<>();
        for (String order : packageOrders) {
            if (!TextUtils.isEmpty(order)) orders.add(order);
        }
        RequestParam params = new RequestParam();
        // view_type and logo_position are fixed values; the caller controls only the list of
        // orders.
        params.addParam("view_type", "sender");
        params.addParam("logo_position", "no");
        params.addParam("package_orders", TextUtils.join(",", orders));
        // A GET with the joined codes as one comma-separated parameter rather than one key per
        // code.
        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ArrayList<PackageLocationResponse> locations = new ArrayList<>();
                    JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                    if (data != null) {
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                // A new Gson maps each JSON object onto PackageLocationResponse. A
                                // row that throws is printed and dropped, so the list can be
                                // shorter than the codes asked for, and rows keep reply order.
                                locations.add(new Gson().fromJson(data.getJSONObject(i).toString(), PackageLocationResponse.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A success with no data array still reports an empty list, unlike
                    // getBillDetail, which stays silent in that case.
                    if (callBack != null) callBack.onSuccess(locations);
                } else if (callBack != null) {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) callBack.onFailure(msg);
            }
        });
    }

    /** The shop's answer (status) to a ticket on its order, from the chat's ticket message. Path and keys are guesses. */
    public void confirmTicket(String packageOrder, int status, int feedbackId, final IFCallBackController<String> callBack){
        RequestParam params = new RequestParam();
        params.addParam("package_order", packageOrder);
        // status and feedbackId go as given; no range is checked here.
        params.addParam("status", status);
        params.addParam("feedback_id", feedbackId);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/ticket/confirm"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        // With no callback, the reply is dropped before anything is read.
                        if (callBack == null) return;
                        if (requestResult.success) {
                            // On success, the server's msg text, not a data object, is what
                            // reaches onDataReturn.
                            callBack.onDataReturn(requestResult.msg);
                        } else {
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) callBack.onFailure(msg);
                    }
                });
    }

    /**
     * GETs a note body with an empty RequestParam and hands its text to the caller.
     */
    public void getNoteCorona(final IFCallBackController<String> callBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/apiCoronavirus19"), new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            // Only a present, non-null body is delivered; a success without it
                            // calls nothing.
                            if(requestResult.jsonObject.has("body") && !requestResult.jsonObject.isNull("body")){
                                String body = getStringFromJSON("body", requestResult.jsonObject);
                                if(callBack != null){
                                    callBack.onDataReturn(body);
                                }
                            }
                        }else{
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(callBack != null){
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Asks whether a ward id can be served. Both outcomes of a successful reply go through
     * onSuccess: the literal "done" when the flag is true, otherwise the server's msg. A caller
     * must therefore compare the text with "done" to tell them apart; only a refusal or a
     * transport failure reaches onFailure.
     */
    public void validAddress(String customerWardId, final GhtkCallback<String> callBack){
        RequestParam params = new RequestParam();
        params.addParam("customer_ward_id", customerWardId);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/check-phuong-xa"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            // The flag is read under the key spelled is_valide.
                            boolean isValid = getBooleanFromJSON("is_valide", requestResult.jsonObject);
                            if(isValid){
                                if(callBack != null) {
                                    callBack.onSuccess("done");
                                }
                            }else{
                                if(callBack != null) {
                                    callBack.onSuccess(requestResult.msg);
                                }
                            }
                        }else if(callBack != null){
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(callBack != null){
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Lists the transport routes for the address ids the caller put in params, delivering them
     * through fcBack only.
     */
    public void getRouterTransportType(RequestParam params, final IFCallBackController<TransportType> fcBack,
                                       final IFBooleanCallback fbCallBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/getRouteByAddress"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            // A success whose data is missing or null reaches neither callback.
                            if(requestResult.jsonObject.has("data") && !requestResult.jsonObject.isNull("data")){
                                JSONArray guestJsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                                List<TransportType> transTypes = new ArrayList<>();
                                // Each entry is a route code string. "fly" and "road" get a
                                // Vietnamese display label, and any other code is still listed
                                // with its code as id and an empty name. For example, ["road",
                                // "sea"] gives {road, road label} and {sea, ""}.
                                for(int i = 0; i < guestJsonArray.length(); i++){
                                    String root = getStringInJSONArrayAtIndex(i, guestJsonArray);
                                    String name = "";
                                    if(root.equals("fly")){
                                        name = "Đường hàng không";
                                    }else if(root.equals("road")){
                                        name = "Đường bộ";
                                    }

                                    TransportType route = new TransportType();
                                    route.id = root;
                                    route.name = name;
                                    transTypes.add(route);
                                }

                                if(fcBack != null){
                                    // The list goes through onDataReturnList, the list-shaped
                                    // branch of IFCallBackController, not through onDataReturn.
                                    fcBack.onDataReturnList(transTypes);
                                }
                            }
                        }else{
                            if(fcBack != null){
                                fcBack.onFailure(requestResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(fcBack != null){
                            fcBack.onFailure(msg);
                        }
                    }
                });
    }

    public void getListXFast(RequestParam params, final IFCallBackController<List<ShiftXFastObj>> callBack){
        TYPE_DOMAIN domain;
        String path;
        // MOSHOP logins use the fulfilment domain with a fixed path; other logins build theirs
        // through ConstantData.getUrlGHTK.
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/xfast-available-capacity";
        }
        else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/get-xteam");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if(result.success) {
                            // A success whose data is missing or null calls nothing.
                            if (result.jsonObject.has("data") && !result.jsonObject.isNull("data")) {
                                JSONObject guestJsonArray = getJSONObjectFromJSON("data", result.jsonObject);
                                // Here data is a JSON object keyed by some id, not an array. The
                                // TypeToken lets Gson read it as Map<String, ShiftXFastObj>.
                                Type voteType = new TypeToken<Map<String, ShiftXFastObj>>(){}.getType();
                                Map<String, ShiftXFastObj> map = new Gson().fromJson(String.valueOf(guestJsonArray), voteType);
                                // Only the map's values are kept, so the keys are dropped and the
                                // list follows the order of the map Gson builds.
                                List<ShiftXFastObj> values = new ArrayList<>(map.values());
                                if (callBack != null) {
                                    callBack.onDataReturn(values);
                                }
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFailure(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Same route listing and labelling as getRouterTransportType, on the get-transport path. Here
     * the path is passed as written, without ConstantData.getUrlGHTK.
     */
    public void getRouterTransportTypeReExport(RequestParam params, final IFCallBackController<TransportType> fcBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                "/khach-hang/services/get-transport", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            if(requestResult.jsonObject.has("data") && !requestResult.jsonObject.isNull("data")){
                                JSONArray guestJsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                                List<TransportType> transTypes = new ArrayList<>();
                                for(int i = 0; i < guestJsonArray.length(); i++){
                                    String root = getStringInJSONArrayAtIndex(i, guestJsonArray);
                                    String name = "";
                                    if(root.equals("fly")){
                                        name = "Đường hàng không";
                                    }else if(root.equals("road")){
                                        name = "Đường bộ";
                                    }

                                    TransportType route = new TransportType();
                                    route.id = root;
                                    route.name = name;
                                    transTypes.add(route);
                                }

                                if(fcBack != null){
                                    fcBack.onDataReturnList(transTypes);
                                }
                            }
                        }else{
                            if(fcBack != null){
                                fcBack.onFailure(requestResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(fcBack != null){
                            fcBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Loads the areas under parentId and hands them on sorted by name. type is the level of the
     * parent: each kept row is relabelled type + 1, so asking with type 1 labels the children 2.
     */
    public void getAddress(final String parentId, final int type, IFCallBackController<AddressObject> callBack){
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);

        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_ADDRESS_PATH;
        }
        else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi");
        }
        // The reply is read only in onReturnJSONArray, since onFinish is empty. A reply that the
        // base class does not deliver as an array reaches the caller through neither path.
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {
                        // The list is built fresh on each reply, so nothing from an earlier call
                        // carries over.
                        List<AddressObject> addressObjects = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AddressObject addressObj = new AddressObject(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                            // Rows with type 2 and region 0 get the prefix "Đường " before their
                            // name. The same rule runs in the other getAddress overload and in
                            // getSubAddress.
                            if (addressObj.type == 2 && addressObj.region == 0) {
                                addressObj.name = "Đường " + addressObj.name;
                            }
                            // Only rows whose is_delivered is the string "1" are kept. With
                            // isPickedAddress set, a row also needs is_picked "1".
                            if (addressObj.is_delivered.equals("1")) {
                                if (!isPickedAddress || addressObj.is_picked.equals("1")) {
                                    // The relabel overwrites the server's type, so the type-2
                                    // prefix check above has to run before it.
                                    addressObj.type = type + 1;
                                    addressObjects.add(addressObj);
                                }
                            }
                        }

                        // Compares names after AddressObject.removeAccent, so an accented initial
                        // sorts next to its bare letter rather than after every plain letter, as
                        // raw String.compareTo would place it.
                        Collections.sort(addressObjects, (lhs, rhs) -> {
                            String name1 = AddressObject.removeAccent(lhs.name);
                            String name2 = AddressObject.removeAccent(rhs.name);
                            return name1.compareTo(name2);
                        });

                        callBack.onDataReturnList(addressObjects);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Same area request as the overload above, returning Address rows. Here type chooses a sort
     * order instead of relabelling rows, and no is_picked filter applies.
     */
    public void getAddress(final int type, String parentId, final GhtkCallback<List<Address>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);

        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_ADDRESS_PATH;
        }
        else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {}

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {
                            List<Address> addressObjects = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each row is read from the array by index through the inherited
                                // helper, not through JSONArray.getJSONObject, so no JSONException
                                // is thrown here.
                                Address addressObj = new Address(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                if (addressObj.type == 2 && addressObj.region == 0) {
                                    addressObj.name = "Đường " + addressObj.name;
                                }

                                // Only is_delivered "1" rows are kept, after the street prefix has
                                // been applied.
                                if (addressObj.is_delivered.equals("1")) {
                                    addressObjects.add(addressObj);
                                }
                            }

                            // For type 1, names sort plainly unless a row has id 1, 126 or 129;
                            // those go first in the order 126, then 1, then 129. For example, rows
                            // with ids 5, 129, 1, 126 end as 126, 1, 129, 5. Names compare here
                            // without removeAccent.
                            if (type == 1) {
                                Collections.sort(addressObjects, new Comparator<Address>() {
                                    @Override
                                    public int compare(Address lhs, Address rhs) {
                                        if (lhs.id != 1 && lhs.id != 126 && lhs.id != 129
                                                && rhs.id != 1 && rhs.id != 126 && rhs.id != 129) {
                                            return lhs.name.compareTo(rhs.name);
                                        } else {
                                            if (lhs.id == 126) {
                                                return -1;
                                            }

                                            if (lhs.id == 1 && rhs.id != 126) {
                                                return -1;
                                            }

                                            if (lhs.id == 129 && rhs.id != 126 && rhs.id != 1) {
                                                return -1;
                                            }

                                            return 1;
                                        }
                                    }
                                });
                            }

                            // For type 3, rows of type 2 go before all others, and within each
                            // group names compare with plain String.compareTo. For example, (type
                            // 1 "B"), (type 2 "Z"), (type 1 "A") sort to "Z", "A", "B".
                            if (type == 3) {
                                Collections.sort(addressObjects, new Comparator<Address>() {
                                    @Override
                                    public int compare(Address lhs, Address rhs) {
                                        if (lhs.type != 2 && rhs.type != 2) {
                                            return lhs.name.compareTo(rhs.name);
                                        } else {
                                            if (lhs.type == 2 && rhs.type == 2) {
                                                return lhs.name.compareTo(rhs.name);
                                            }

                                            if (lhs.type == 2 && rhs.type != 2) {
                                                return -1;
                                            }

                                            if (lhs.type != 2 && rhs.type == 2) {
                                                return 1;
                                            }

                                            return lhs.name.compareTo(rhs.name);
                                        }
                            }
                        });
                    }

                    // For type values other than 1 and 3, the list stays in reply order.
                    callBack.onSuccess(addressObjects);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /** Told the level-5 points a hamlet search found, or null when the search failed. */
    public interface IFHamletNodeCallback {
        void onResult(List<SuggestModel> searchModels);
    }

    /**
     * Searches the level-5 points (buildings, corners, alleys) of a hamlet: hamletId the hamlet,
     * parentId the ward (or street) it lies in, keyword the typed text ("" lists them all). Each
     * row keeps its id, name and point on the map.
     */
    public void searchHamletNodeDetail(String hamletId, String parentId, String keyword, final IFHamletNodeCallback callback) {
        // The three ids and keyword go as flat query keys; an empty keyword is still sent.
        RequestParam params = new RequestParam();
        params.addParam("hamlet_id", hamletId);
        params.addParam("parent_id", parentId);
        params.addParam("keyword", keyword);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false,
                ConstantData.getUrlGHTK("/khach-hang/services/search-hamlet-node-detail"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        // A refused search calls onResult(null), the same as the transport failure
                        // below, so the two cannot be told apart. An empty list means that the
                        // search ran and found nothing.
                        if (!requestResult.success) {
                            callback.onResult(null);
                            return;
                        }
                        List<SuggestModel> searchModels = new ArrayList<>();
                        JSONArray nodes = getJSONArrayFromJSON("data", requestResult.jsonObject);
                        // The null check sits in the loop condition, so a success without a data
                        // array gives an empty list rather than null.
                        for (int i = 0; nodes != null && i < nodes.length(); i++) {
                            JSONObject node = getJSONObjectInJSONArrayAtIndex(i, nodes);
                            // Only id, name, lat and lng are copied onto each SuggestModel; other
                            // keys in a node are ignored.
                            SuggestModel model = new SuggestModel();
                            model.setId(getStringFromJSON("id", node));
                            model.setName(getStringFromJSON("name", node));
                            model.setLat(getDoubleFromJSON("lat", node));
                            model.setLng(getDoubleFromJSON("lng", node));
                            searchModels.add(model);
                        }
                        callback.onResult(searchModels);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * Lists the smallest address units under parentId. is_pick is sent as true only when isPick is
     * set; otherwise the key is left out.
     */
    public void getAddressXom(String parentId, boolean isPick, final GhtkCallback<List<Address>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("parentId", parentId);
        if (isPick)
            params.addParam("is_pick", true);

        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_ADDRESS_THON_XOM;
        }
        else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-to-thon-xom");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        // One result list is filled by either branch below, so the caller always
                        // gets the same shape whatever the login.
                        List<Address> addressObjects = new ArrayList<>();
                        Address addressObj;
                        // The reply shape differs by login. MOSHOP replies carry a single data
                        // array mixing both kinds, while others carry separate special_address and
                        // hamlet_address arrays. The login is read again here, not carried over
                        // from the request.
                        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                            List<Address> addressObjectsTXua = new ArrayList<>();
                            List<Address> addressObjectsTXom = new ArrayList<>();
                            JSONArray addressArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            for (int i = 0; i < addressArray.length(); i++) {
                                addressObj = new Address(getJSONObjectInJSONArrayAtIndex(i, addressArray));
                                if (addressObj.is_delivered.equals("1")) {
                                    // Rows of type 999 become typeAddress4 1, and all other
                                    // delivered rows become typeAddress4 2.
                                    if (addressObj.type == 999) {
                                        addressObj.typeAddress4 = 1;
                                        addressObjectsTXua.add(addressObj);
                                    } else {
                                        addressObj.typeAddress4 = 2;
                                        addressObjectsTXom.add(addressObj);
                                    }
                                }
                            }
                            // Group 1 goes before group 2, each in reply order; there is no sort
                            // on this branch.
                            addressObjects.addAll(addressObjectsTXua);
                            addressObjects.addAll(addressObjectsTXom);
                        } else {
                            // special_address rows are typeAddress4 1 and are kept only when
                            // delivered.
                            if (requestResult.jsonObject.has("special_address")) {
                                JSONArray spes = getJSONArrayFromJSON("special_address", requestResult.jsonObject);
                                for (int i = 0; i < spes.length(); i++) {
                                    addressObj = new Address(getJSONObjectInJSONArrayAtIndex(i, spes));
                                    addressObj.typeAddress4 = 1;
                                    if (addressObj.is_delivered.equals("1")) {
                                        addressObjects.add(addressObj);
                                    }
                                }
                            }

                            // The sort runs before the hamlet_address rows are appended, so it
                            // orders only the special rows, by accent-free name. The hamlet rows
                            // that follow stay in reply order.
                            Collections.sort(addressObjects, (address, t1) -> {
                                String nameAddress = AddressObject.removeAccent(address.name);
                                String nameAddress1 = AddressObject.removeAccent(t1.name);
                                return nameAddress.compareTo(nameAddress1);

                            });

                            if (requestResult.jsonObject.has("hamlet_address")) {
                                JSONArray ros = getJSONArrayFromJSON("hamlet_address", requestResult.jsonObject);
                                for (int i = 0; i < ros.length(); i++) {
                                    addressObj = new Address(getJSONObjectInJSONArrayAtIndex(i, ros));
                                    addressObj.typeAddress4 = 2;
                                    if (addressObj.is_delivered.equals("1")) {
                                        addressObjects.add(addressObj);
                                    }
                                }
                            }
                        }

                        // For both logins the caller receives group 1 first, then group 2, with
                        // typeAddress4 telling the groups apart.
                        callBack.onSuccess(addressObjects);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Splits a free-text address through the server's parser, filling a CustomerDetail with the
     * name and id, as text, of each level found.
     */
    public void getParseAddress(String address, final GhtkCallback<CustomerDetail> callBack){
        RequestParam params = new RequestParam();
        params.addParam("address", address);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/parse-dia-chi"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        // The empty CustomerDetail is delivered even when the reply is refused or
                        // has no data. A failed parse therefore reaches onSuccess with blank
                        // fields, and only a transport failure goes to onFailure.
                        CustomerDetail customerDetail = new CustomerDetail();
                        if(requestResult.success){
                            JSONObject jsonObject = getJSONFromJSON("data", requestResult.jsonObject);
                            if(jsonObject != null){
                                if (jsonObject.has("province")) {
                                    Address addressObj = new Address(getJSONObjectFromJSON("province", jsonObject));
                                    customerDetail.customer_province = addressObj.name;
                                    // addressObj.id + "" turns the numeric id into the string
                                    // field that CustomerDetail keeps.
                                    customerDetail.customer_province_id = addressObj.id + "";
                                }

                                if (jsonObject.has("district")) {
                                    Address addressObj = new Address(getJSONObjectFromJSON("district", jsonObject));
                                    customerDetail.customer_district = addressObj.name;
                                    customerDetail.customer_district_id = addressObj.id + "";
                                }

                                // Ward and street are exclusive: a street is read only when the
                                // reply has no ward.
                                if (jsonObject.has("ward")) {
                                    Address addressObj = new Address(getJSONObjectFromJSON("ward", jsonObject));
                                    customerDetail.customer_ward = addressObj.name;
                                    customerDetail.customer_ward_id = addressObj.id + "";
                                }else if(jsonObject.has("street")){
                                    Address addressObj = new Address(getJSONObjectFromJSON("street", jsonObject));
                                    customerDetail.customer_street = addressObj.name;
                                    customerDetail.customer_street_id = addressObj.id + "";
                                }

                                // A special address is read independently of ward or street, so a
                                // reply can fill both.
                                if (jsonObject.has("special")) {
                                    Address addressObj = new Address(getJSONObjectFromJSON("special", jsonObject));
                                    customerDetail.special_address_name = addressObj.name;
                                    customerDetail.special_address_id = addressObj.id + "";
                                }
                            }
                        }
                        callBack.onSuccess(customerDetail);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Like getAddress(String, int, ...), but the caller builds the params and, for type 0, the
     * result is regrouped by kind of area. There is no is_picked filter.
     */
    public void getSubAddress(RequestParam params, final int type, final IFCallBackController<AddressObject> callBack){
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_ADDRESS_PATH;
        }
        else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {
                        // Any JSON or parsing error is only printed, and the caller then hears
                        // nothing.
                        try {
                            List<AddressObject> addressObjects = new ArrayList<>();
                            for(int i = 0; i < jsonArray.length(); i++){
                                AddressObject addressObj = new AddressObject(jsonArray.getJSONObject(i) );
                                if(addressObj.type == 2 && addressObj.region == 0){
                                    addressObj.name = "Đường " + addressObj.name;
                                }
                                if(addressObj.is_delivered.equals("1")){
                                    // Kept rows are relabelled type + 1 after the type-2 prefix
                                    // check, in the same order as in getAddress.
                                    addressObj.type = type+1;
                                    addressObjects.add(addressObj);
                                }
                            }

                            // lhs and rhs are swapped inside the comparator, so this sorts by
                            // accent-free name in descending order, Z before A.
                            Collections.sort(addressObjects, (lhs, rhs) -> {
                                String name1 = AddressObject.removeAccent(rhs.name);
                                String name2 = AddressObject.removeAccent(lhs.name);
                                return name1.compareTo(name2);
                            });

                            // For type 0, the descending list is split into five buckets by
                            // typeStr and name text, then joined in this order: other rows whose
                            // typeStr is not "3"; names containing "Thị trấn"; names containing
                            // "Thị xã"; typeStr "3" rows without "Thành phố"; typeStr "3" rows
                            // with it. Each bucket keeps the descending order.
                            if(type == 0){
                                List<AddressObject> addressObjectList =  new ArrayList<>();
                                List<AddressObject> thanhPhoString =  new ArrayList<>();
                                List<AddressObject> tinhThanhPhoString =  new ArrayList<>();
                                List<AddressObject> thiXaString =  new ArrayList<>();
                                List<AddressObject> thiTranString =  new ArrayList<>();
                                List<AddressObject> quanHuyenString =  new ArrayList<>();
                                for(int i = 0 ; i<addressObjects.size(); i++){
                                    AddressObject addressObject = addressObjects.get(i);
                                    // A row whose typeStr is not "3" is tested for "Thị xã" first,
                                    // so a name containing both phrases lands in the "Thị xã"
                                    // bucket.
                                    if (addressObject.typeStr.equals("3")){
                                        if(addressObject.name.contains("Thành phố")){
                                            tinhThanhPhoString.add(addressObject);
                                        } else {
                                            thanhPhoString.add(addressObject);
                                        }
                                    }  else {
                                        if(addressObject.name.contains("Thị xã")){
                                            thiXaString.add(addressObject);
                                        }else if (addressObject.name.contains("Thị trấn")){
                                            thiTranString.add(addressObject);
                                        } else{
                                            quanHuyenString.add(addressObject);
                                        }
                                    }
                                }

                                addressObjectList.addAll(quanHuyenString);
                                addressObjectList.addAll(thiTranString);
                                addressObjectList.addAll(thiXaString);
                                addressObjectList.addAll(thanhPhoString);
                                addressObjectList.addAll(tinhThanhPhoString);
                                callBack.onDataReturnList(addressObjectList);
                            }else{
                                callBack.onDataReturnList(addressObjects);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Sends weight, pick address and customer district and province, and returns only the fee of
     * the first option.
     */
    public void getShipMoney(float weight, String addressID, String districtID, String provinceID,
                             final IFCallBackController<OrderInfo> callBack){
        RequestParam params = new RequestParam();
        params.addParam("weight", weight);
        params.addParam("pick_address_id", addressID);
        params.addParam("customer_district_id", districtID);
        params.addParam("customer_province_id", provinceID);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        try {
                            // Refusals are not looked at here. A reply without options, or with an
                            // empty array, calls nothing, and a missing shipMoney is caught and
                            // only printed.
                            if(requestResult.jsonObject.has("options") && !requestResult.jsonObject.isNull("options")){
                                JSONArray options = requestResult.jsonObject.getJSONArray("options");
                                if(options.length() > 0){
                                    String shipMoney = options.getJSONObject(0).getString("shipMoney");
                                    OrderInfo orderInfo = new OrderInfo();
                                    // The fee goes into a fresh OrderInfo, and calculateTotalMoney
                                    // recomputes the total from it, so the other OrderInfo fields
                                    // keep their defaults.
                                    orderInfo.info.shipMoney = shipMoney;
                                    orderInfo.info.calculateTotalMoney();
                                    callBack.onDataReturn(orderInfo);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    public void getHub(String shopID, final IFRawDataCallbackController callBack){
        RequestParam params = new RequestParam();
        // shopID is sent under the key full. The raw reply object is handed on, and the typed
        // overload below parses it.
        params.addParam("full", shopID);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/list-hub"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        // The raw response object is handed over unparsed.
                        callBack.onObjectReturn(jsonObject);
                    }
                });
    }

    /**
     * The same list-hub request, its hubs read from Result.Data as the order screens read the raw
     * answer; an answer without that list reports its parse error as the failure.
     */
    public void getHub(String shopID, final GhtkCallback<List<Hub>> callBack) {
        getHub(shopID, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                // Parsing is all-or-nothing: one bad row, or a missing Result or Data, sends the
                // exception message to onFailure and drops the hubs read so far.
                List<Hub> hubs = new ArrayList<>();
                try {
                    JSONArray listAddress = ((JSONObject) data).getJSONObject("Result").getJSONArray("Data");
                    for (int i = 0; i < listAddress.length(); i++) {
                        hubs.add(new Hub(listAddress.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    // The return that follows keeps onSuccess from also firing after a failure.
                    callBack.onFailure(e.getMessage());
                    return;
                }
                callBack.onSuccess(hubs);
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> datas) {
            }

            @Override
            public void onFailure(String messageError) {
                callBack.onFailure(messageError);
            }
        });
    }

    /**
     * Asks for the fulfilment station matching the caller's params and reports it as a one-item
     * hub list.
     */
    public void getStationFF(RequestParam params, final GhtkCallback<List<Hub>> callBackHub){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/get-station-ff"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        List<Hub> hubs = new ArrayList<>();
                        if(requestResult.success){
                            JSONObject jsonObject = getJSONObjectFromJSON("data", requestResult.jsonObject);
                            Hub hub = new Hub(jsonObject);
                            // The station is marked isPostOffice before delivery.
                            hub.isPostOffice = true;
                            // A success whose data gives an empty hub id calls neither callback,
                            // so a caller waiting on this gets no answer.
                            if(!hub.id.isEmpty()){
                                hubs.add(hub);
                                callBackHub.onSuccess(hubs);
                            }
                        }else{
                            callBackHub.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBackHub.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                    }
                });
    }

    public void validatePickAddress(String pickAddessID, final IFSimpleCallbackController callBack){
        RequestParam params = new RequestParam();
        // The id goes under pickAddressId, the key the other two overloads also send.
        params.addParam("pickAddressId", pickAddessID);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/validate-pick-address-API"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(!requestResult.success){
                            callBack.onSuccess("");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    /**
     * The same check for screens that read its answer: a successful reply hands over its data as a
     * Model_ValidatePickAddress, a refused one its message through onFailure.
     */
    public void validatePickAddress(String pickAddessID, final IFCallBackController<? super Model_ValidatePickAddress> callBack){
        validatePickAddress(pickAddessID, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                // A data value that is not an object (null, an array or a plain value from opt) is
                // replaced by an empty JSONObject. The model is therefore always built, and
                // onDataReturn always fires on success.
                callBack.onDataReturn(new Model_ValidatePickAddress(data instanceof JSONObject ? (JSONObject) data : new JSONObject()));
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> datas) {
            }

            @Override
            public void onFailure(String messageError) {
                callBack.onFailure(messageError);
            }
        });
    }

    /** The same check, its data handed over as the raw JSON object. */
    public void validatePickAddress(String pickAddessID, final IFRawDataCallbackController callBack){
        RequestParam params = new RequestParam();
        params.addParam("pickAddressId", pickAddessID);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/validate-pick-address-API"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            // JSONObject.opt returns null instead of throwing when data is absent,
                            // so onObjectReturn can receive null here.
                            callBack.onObjectReturn(requestResult.jsonObject.opt("data"));
                        }else{
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    public void getPickAddress(String pickAddessID, final IFCallBackController<PickAddress> callBack){
        RequestParam params = new RequestParam();
        params.addParam("pickAddressId", pickAddessID);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/get-pick-address-API"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        try {
                            // getJSONObject throws when data is missing or is not an object. The
                            // catch turns that, and any error in PickAddress, into onFailure with
                            // the server's msg. The success flag is not read, so the outcome
                            // depends on whether data parses.
                            JSONObject jsonObject = requestResult.jsonObject.getJSONObject("data");
                            PickAddress pickAddress = new PickAddress(jsonObject);
                            callBack.onDataReturn(pickAddress);
                        }catch (Exception e){
                            e.printStackTrace();
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    /**
     * Fetches the pick shifts for a district and province and hands the raw reply object on for
     * the caller to parse.
     */
    public void getPickTime(String districtID, String provinceID, final IFRawDataCallbackController callBack){
        RequestParam params = new RequestParam();
        params.addParam("district_id", districtID);
        params.addParam("province_id", provinceID);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/ca-lay-mobile"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }
                });
    }

    /**
     * Same path as getPickTime, keyed by the current station id instead of district and province.
     */
    public void getPickTimeReExport(String curStationID, final IFRawDataCallbackController callBack){
        RequestParam params = new RequestParam();
        params.addParam("cur_station_id", curStationID);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/ca-lay-mobile"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }
                });
    }

    /**
     * Delivery shifts for params the caller builds. MOSHOP logins use APIConstant's v2 path on the
     * fulfilment domain.
     */
    public void getDeliverTime(RequestParam params, final IFRawDataCallbackController callBack){
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_DELIVER_TIME_PATH_V2;
        }else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ca-giao-mobile-v2");
        }
        doRequest( domain,TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }
                });
    }

    /**
     * Same domain choice, path and raw hand-over as getDeliverTime.
     */
    public void getDeliverTimeReExport(RequestParam params, final IFRawDataCallbackController callBack){
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_DELIVER_TIME_PATH_V2;
        }else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ca-giao-mobile-v2");
        }
        doRequest( domain,TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }
                });
    }

    public void getPopup(RequestParam params, final IFCallBackController<PopupPickDeliver> callBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/lay-popup-mobile"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        try{
                            List<PopupPickDeliver> popupPickDelivers =  new ArrayList<>();
                            // getBoolean throws when hasPopup is missing, and that is only
                            // printed. With hasPopup false nothing is called, so the caller hears
                            // back on a reply only when there is a popup list.
                            boolean hasPopup = jsonObject.getBoolean("hasPopup");
                            if(hasPopup){
                                JSONArray dataJsonArr =  jsonObject.getJSONArray("data");
                                for(int i = 0; i < dataJsonArr.length(); i++){
                                    JSONObject dataJsonObj = dataJsonArr.getJSONObject(i);
                                    // Each entry of data becomes one PopupPickDeliver; a bad entry
                                    // aborts the whole list through the catch.
                                    popupPickDelivers.add(new PopupPickDeliver(dataJsonObj));
                                }
                                callBack.onDataReturnList(popupPickDelivers);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                    }
                });
    }

    public void getShopPayShip(final IFRawDataCallbackController callBack){
        // The shop id of the stored chat user is appended to the path as a query string, and no
        // params are passed.
        String path = ConstantData.getUrlGHTK("/khach-hang/services/shop_tra_ship?shopId=")+ SharedPrefGChat.getUserGChatObj().getmShopID();
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                path, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Asks whether the shop is a fulfilment shop and reports the answer as a Boolean.
     */
    public void getShopFF(final GhtkCallback<Boolean> callBack){
        String path = ConstantData.getUrlGHTK("/khach-hang/is-shop-ff");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                path, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            JSONObject data = getJSONFromJSON("data", requestResult.jsonObject);
                            // A success without data reports false rather than failing.
                            boolean isFF = false;
                            if(data != null){
                                isFF = getBooleanFromJSON("is_shop_fulfillment", data);
                            }
                            callBack.onSuccess(isFF);
                        }else{
                            callBack.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    /**
     * Uploads one image file and attaches it to every package id in ids, sent as indexed keys; two
     * ids give o_id[0] and o_id[1]. type, content and o are fixed values.
     */
    public void uploadImage(ArrayList<String> ids, File file, final IFSimpleCallbackController callBack) {
        RequestParam params = new RequestParam();
        params.addParam("type", "image");
        params.addParam("content", "cod_pickup_done");
        params.addParam("o", "package");
        for (int i = 0; i < ids.size(); i++){
            params.addParam("o_id[" + i + "]", ids.get(i));
        }

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_FILE_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/documents/images/upload"), file, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        // The caller gets a fixed success text for any object reply; the reply's
                        // fields are not read.
                        callBack.onSuccess("Upload image success");
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Same upload for a single package, sending o_id without an index.
     */
    public void uploadImage(String id, File file, final IFSimpleCallbackController callBack){
        RequestParam params = new RequestParam();
        params.addParam("type", "image");
        params.addParam("content", "cod_pickup_done");
        params.addParam("o", "package");
        params.addParam("o_id", id);

        String path = ConstantData.getUrlGHTK("/khach-hang/documents/images/upload");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_FILE_METHOD, true,
                path, file, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onSuccess("Upload image success");
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Posts the order form the caller built and hands the raw reply on; reading its success flag
     * and fields is left to the caller.
     */
    public void createOrder(RequestParam params, final IFRawDataCallbackController callBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/don-hang/them-don-hang"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Same raw hand-over as createOrder, for a second order-creation path.
     */
    public void createOrderChange(RequestParam params, final IFRawDataCallbackController callBack){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/them-don-hang-doi-tra"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        callBack.onObjectReturn(jsonObject);
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Fee request whose params the caller builds; MOSHOP logins use the fulfilment domain. Both
     * paths skip the call when the callback is null.
     */
    public void getShipMoneyV3(RequestParam params, final IFRawDataCallbackController callback) {
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/tinh-phi-ship-v3";
        }
        else{
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-v3");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        if (callback != null) {
                            callback.onObjectReturn(jsonObject);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Fee request on a separate path, always on DOMAIN_KHACHHANG, with the same null-tolerant
     * hand-over as getShipMoneyV3.
     */
    public void getShipMoneyRexport(RequestParam params, final IFRawDataCallbackController callback) {
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-dhgt"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        if (callback != null) {
                            callback.onObjectReturn(jsonObject);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }


    /**
     * Tìm khách hàng / Lấy lịch sử đơn hàng
     */
    public void searchCustomer(String term, IFCallBackController<Customer> callBack){
        RequestParam params = new RequestParam();

        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            // MOSHOP: a term matching Android's Patterns.PHONE is sent as term, and anything else
            // as name; an empty term sends neither. For example, "0912345678" goes as term and
            // "abc" as name.
            if(!StringUtils.isEmpty(term)){
                if (Patterns.PHONE.matcher(term).matches())
                    params.addParam("term", term);
                else
                    params.addParam("name", term);
            }
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/get-history-pkg";
        }
        else {
            // Other logins always send page 1 and full 1, so only the first page comes back. The
            // term is sent even when empty.
            params.addParam("page", 1);
            params.addParam("full", 1);
            params.addParam("term", term);

            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi-khach-hang");
        }

        // Both reply shapes are handled below, as an object or as a bare array; onFinish stays
        // empty.
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, params, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult requestResult) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                super.onReturnJSONObject(jsonObject);

                try {
                    List<Customer> customerList = new ArrayList<>();

                    // data may be an object keyed by some id or an array, and both become one
                    // Customer list. The keys of an object are dropped, and its rows follow
                    // JSONObject.keys() order.
                    Object objData = jsonObject.get("data");

                    if (objData instanceof JSONObject) {
                        JSONObject data = ((JSONObject) objData);

                        Iterator<String> keys = data.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject jCustomer = data.getJSONObject(key);
                            customerList.add(new Customer(jCustomer));
                        }
                    } else {
                        JSONArray customers = jsonObject.getJSONArray("data");
                        for (int i = 0; i < customers.length(); i++) {
                            JSONObject jCustomer = customers.getJSONObject(i);
                            customerList.add(new Customer(jCustomer));
                        }
                    }

                    if (callBack != null) {
                        callBack.onDataReturnList(customerList);
                    }
                } catch (Exception ex) {
                    // A missing data key, or a row that is not an object, ends here with the
                    // exception message.
                    callBack.onFailure(ex.getMessage());
                }

            }

            // For a bare array reply, a JSON error stops the loop, but the customers read so far
            // are still delivered.
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                List<Customer> customerList = new ArrayList<>();

                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jCustomer = jsonArray.getJSONObject(i);
                        customerList.add(new Customer(jCustomer));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                IFCallBackController fc = callBack;
                if(fc != null){
                    fc.onDataReturnList(customerList);
                }
            }

            @Override
            public void onFailure(String msg) {
                IFCallBackController fc = callBack;
                if(fc != null){
                    fc.onFailure(msg);
                }
            }
        });
    }

    /**
     * Tìm sản phẩm
     */
    public void searchProducts(String terms, final IFCallBackController<Product> callBack){
        RequestParam params = new RequestParam();
        params.addParam("term", terms);
        // At most 20 products are asked for per search.
        params.addParam("limit", 20);

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/kho-hang/thong-tin-san-pham-v2"), params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArr) {
                // Only an array reply is read, since onFinish is empty; rows are read by index
                // through the inherited helper.
                List<Product> products = new ArrayList<>();

                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject joProduct = getJSONObjectInJSONArrayAtIndex(i, jsonArr);
                    products.add(new Product(joProduct));
                }

                IFCallBackController fc = callBack;
                if(fc != null){
                    fc.onDataReturnList(products);
                }
            }

            @Override
            public void onFailure(String msg) {
                IFCallBackController fc = callBack;
                if(fc != null){
                    fc.onFailure(msg);
                }
            }
        });
    }

    public void getPostOfficeList(String wardID, String streetID, String provinceID, String districtID, final IFCallBackController<PostOffice> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("provinceId", provinceID);
        params.addParam("districtId", districtID);
        // wardId and streetId are exclusive: a street id goes only when the ward id is empty, and
        // with both empty neither is sent. Both strings must be non-null, since isEmpty is called
        // on them.
        if(!wardID.isEmpty()){
            params.addParam("wardId", wardID);
        }else if(!streetID.isEmpty()){
            params.addParam("streetId", streetID);
        }

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/services/list-buu-cuc-district"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        super.onReturnJSONObject(jsonObject);
                        // The object reply is wrapped in an EComRequestResult so that success and
                        // msg are read the same way as elsewhere.
                        EComRequestResult requestResult = new EComRequestResult(jsonObject);
                        if(requestResult.success) {
                            // A success whose data is missing or null calls nothing.
                            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                                JSONArray postArray = getJSONArrayFromJSON("data", jsonObject);
                                List<PostOffice> products = new ArrayList<>();

                                for (int i = 0; i < postArray.length(); i++) {
                                    JSONObject joProduct = getJSONObjectInJSONArrayAtIndex(i, postArray);
                                    products.add(new PostOffice(joProduct));
                                }

                                if (callBack != null) {
                                    callBack.onDataReturnList(products);
                                }
                            }
                        }else{
                            if(callBack != null){
                                callBack.onFailure(requestResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        IFCallBackController fc = callBack;
                        if(fc != null){
                            fc.onFailure(msg);
                        }
                    }
                });
    }

    public void getNearPostOffice(double lat, double lng, final IFCallBackController<PostOffice> callBack) {
        // Coordinates that are not positive go as "0": 21.03 goes as "21.03", while -5.0 and 0.0
        // both go as "0".
        String latStr = (lat > 0) ? lat + "" : "0";
        String lngStr = (lng > 0) ? lng + "" : "0";
        RequestParam params = new RequestParam();
        params.addParam("data[lat]", latStr);
        params.addParam("data[lng]", lngStr);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, false,
                ConstantData.getUrlGHTK("/khach-hang/tim-buu-cuc"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        super.onReturnJSONObject(jsonObject);
                        if (callBack != null) {
                            try {
                                // getBoolean throws when success is missing; that, and any row
                                // error, goes to onFailure with the exception message. msg stays
                                // an empty string when the reply has none.
                                boolean result = jsonObject.getBoolean("success");
                                String msg = "";
                                if (jsonObject.has("msg")) {
                                    msg = jsonObject.getString("msg");
                                }
                                if (result) {
                                    JSONArray postArray = jsonObject.getJSONArray("data");
                                    List<PostOffice> products = new ArrayList<>();

                                    for (int i = 0; i < postArray.length(); i++) {
                                        JSONObject joProduct = postArray.getJSONObject(i);
                                        products.add(new PostOffice(joProduct));
                                    }
                                    callBack.onDataReturnList(products);
                                } else {
                                    callBack.onFailure(msg);
                                }
                            }catch (Exception e){
                                callBack.onFailure(e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        IFCallBackController fc = callBack;
                        if(fc != null){
                            fc.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * Posts the caller's params and passes the whole EComRequestResult to onSuccess, refused or
     * not, so the caller has to check its success field. A transport failure also lands in
     * onSuccess, with null.
     */
    public void reExportPackage(RequestParam params, final GhtkCallback<EComRequestResult> callback){
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/don-hang/xuat-hang-giao-tiep"), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(callback != null){
                            callback.onSuccess(requestResult);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {
                        super.onReturnJSONArray(jsonArray);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(callback != null){
                            callback.onSuccess(null);
                        }
                    }

                });
    }

    public void getSearchAddressFull(String key, int stringRex, String provinceId, String districtId, String wardId, String streetId, final GhtkCallback<List<AddressSuggest>> callBack){
        RequestParam params = new RequestParam();
        // stringRex goes under the key level, unchanged.
        params.addParam("level", stringRex);
        // Province and district are left out when empty or "0", ward and street when empty or
        // "-1". For example, provinceId "1", districtId "0" and wardId "-1" send only provinceId.
        // All four strings must be non-null.
        if(!provinceId.isEmpty() && !provinceId.equals("0")){
            params.addParam("provinceId", provinceId);
        }
        if(!districtId.isEmpty() && !districtId.equals("0")){
            params.addParam("districtId", districtId);
        }
        if(!wardId.isEmpty() && !wardId.equals("-1")){
            params.addParam("wardId", wardId);
        }
        if(!streetId.isEmpty() && !streetId.equals("-1")){
            params.addParam("streetId", streetId);
        }

        TYPE_DOMAIN domain;
        String path;
        // The typed key goes under keyword for MOSHOP logins and under search for others.
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            params.addParam("keyword", key);
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/suggest-address";
        }else {
            params.addParam("search", key);
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/suggest-address");
        }

        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            List<AddressSuggest> addresses = new ArrayList<>();
                            JSONArray dataJsonArr = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            if(dataJsonArr != null){
                                for(int i = 0; i < dataJsonArr.length(); i++){
                                    JSONObject suggestJsonObj = getJSONObjectInJSONArrayAtIndex(i, dataJsonArr);
                                    AddressSuggest addressSuggest = new AddressSuggest(suggestJsonObj);
                                    // Each suggestion keeps the key it was found with.
                                    addressSuggest.setKeySearch(key);
                                    addresses.add(addressSuggest);
                                }
                            }

                            // A success without a data array still delivers an empty list.
                            if(callBack != null){
                                callBack.onSuccess(addresses);
                            }
                        }else{
                            if(callBack != null){
                                callBack.onFailure(requestResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if(callBack != null){
                            callBack.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * The print labels of the given orders (receiver, shelf, delivery region, ...), keyed by order
     * code. Orders the answer leaves out are not in the map.
     */
    public void getPackagesPrint(List<String> orders, final CallbackObj<Map<String, PackagePrintModel>> callback) {
        // The order list is put whole into the body map for doRequestWithBody rather than spread
        // over form keys.
        Map<String, Object> request = new HashMap<>();
        request.put("orders", orders);
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/v2/print-label-api", request, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (!result.success) {
                            callback.onError(result.msg);
                            return;
                        }
                        Map<String, PackagePrintModel> dataMap = new HashMap<>();
                        JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                        if (data != null) {
                            // Gson reads the data array as a list of models.
                            List<PackagePrintModel> models = new Gson().fromJson(data.toString(),
                                    new TypeToken<List<PackagePrintModel>>() {}.getType());
                            // Each model is keyed by getOrder(), so a later row with the same
                            // order code replaces an earlier one in the HashMap.
                            for (PackagePrintModel model : models) dataMap.put(model.getOrder(), model);
                        }
                        callback.onSuccess(dataMap);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onError(msg);
                    }
                });
    }

    /**
     * Whether an order for the customer's phone already stands: the first item of the answer's
     * data (the check-duplicate request that gpackage's CheckDuplicateOrderAction sends). The
     * draft being edited, when pkgId is given, is left out of the check.
     */
    public void checkOrderDuplicate(String tel, String pkgId, final GhtkCallback<OrderDuplicate> callBack) {
        Map<String, Object> request = new HashMap<>();
        // One phone is sent, wrapped as a one-item list for customer_tels.
        request.put("customer_tels", Collections.singletonList(tel));
        if (!TextUtils.isEmpty(pkgId)) {
            request.put("ignore_pkg_drafts", Collections.singletonList(pkgId));
        }
        boolean isMoShop = SharedPrefGChat.isMoShop();
        // MOSHOP logins post JSON to the fulfilment domain and others to DOMAIN_CWS, each with its
        // own path; both share the body built above.
        doRequestWithBody(isMoShop ? BaseControllerV2.TypeDomain.DOMAIN_X : BaseControllerV2.TypeDomain.DOMAIN_CWS,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD, true,
                isMoShop ? "api/fulfilment/v1/package/check-duplicate" : "api/packages/v1/check-duplicate",
                request, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                        // A missing or empty data array goes to onFailure with the reply's msg,
                        // exactly like a refusal.
                        if (!result.success || data == null || data.length() == 0) {
                            callBack.onFailure(result.msg);
                            return;
                        }
                        // Only the first item of data is turned into an OrderDuplicate; any
                        // further items are ignored.
                        callBack.onSuccess(new OrderDuplicate(data.optJSONObject(0)));
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }

    /**
     * The detail of one order: MoShop looks it up by alias, other accounts by package id.
     */
    public void getOrderDetail(String packageId, String alias, final IFRawDataCallbackController fcBack){
        boolean isMoShop = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        // The chosen id goes to the single-id overload, which reads the login again to pick the
        // key, alias or id.
        getOrderDetail(isMoShop ? alias : packageId, fcBack);
    }

    public void getOrderDetail(String orderID, final IFRawDataCallbackController fcBack){
        RequestParam params = new RequestParam();
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            // For MOSHOP the value is sent as alias; other logins send it as id on the other
            // domain.
            params.addParam("alias", orderID);
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package-detail";
        }else {
            params.addParam("id", orderID);
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/reports/packageDetail");
        }

        doRequest(domain, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        fcBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        try {
                            // A reply without success calls nothing, and a success with missing
                            // data also calls nothing. success false gives a fixed Vietnamese
                            // message rather than the server's.
                            if(jsonObject.has("success") && !jsonObject.isNull("success")){
                                if(jsonObject.getBoolean("success")){
                                    if(jsonObject.has("data") && !jsonObject.isNull("data")){
                                        JSONObject dataAddr = jsonObject.getJSONObject("data");
                                        fcBack.onObjectReturn(dataAddr);
                                    }
                                }else{
                                    fcBack.onFailure("Không thể lấy thông tin đơn hàng.");
                                }
                            }
                        }catch (Exception ex){
                            fcBack.onFailure(ex.getMessage());
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    public void hasTicket(String pkgId, final GhtkCallback<EComRequestResult> callback){
        // The progress dialog goes up before the request and comes down on both paths, after the
        // callback has run.
        showProgressDialog(true);
        // pkg_id is appended to the path as a query string, so no params are passed.
        String path = ConstantData.getUrlGHTK("/khach-hang/hasTicket") + "?pkg_id=" + pkgId;
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if(callback != null){
                    // The whole result, refused or not, goes to onSuccess; the caller reads its
                    // success field.
                    callback.onSuccess(requestResult);
                }
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String msg) {

                if(callback != null){
                    callback.onFailure(msg);
                }
                showProgressDialog(false);
            }
        });
    }

    public void handlerOrderDelay(RequestParam params, final IFRawDataCallbackController callback){
        // The dialog is hidden in each of the three callbacks below. Only the object reply reaches
        // the caller; onFinish just hides the dialog.
        showProgressDialog(true);
        String path = ConstantData.getUrlGHTK("/khach-hang/don-hang/xu-ly-don-delay");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String msg) {
                if(callback != null){
                    callback.onFailure(msg);
                }
                showProgressDialog(false);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                if(callback != null){
                    callback.onObjectReturn(jsonObject);
                }
                showProgressDialog(false);
            }
        });
    }

    public void addNewPickAddress(PickAddress pickAddress, final IFSimpleCallbackController callBack){
        RequestParam params = new RequestParam();
        Map<String, Object> data = new HashMap<>();
        // The fields go as the first element of a PickAddress array, using the indexed keys
        // PickAddress[0][...]. hamlet_id is sent under pick_hamlet_id.
        params.addParam("PickAddress[0][street_id]", pickAddress.street_id);
        params.addParam("PickAddress[0][province_id]", pickAddress.province_id);
        params.addParam("PickAddress[0][fullname]", pickAddress.fullname);
        params.addParam("PickAddress[0][tel]", pickAddress.tel);
        params.addParam("PickAddress[0][first_address]", pickAddress.first_address);
        params.addParam("PickAddress[0][district_id]", pickAddress.district_id);
        params.addParam("PickAddress[0][ward_id]", pickAddress.ward_id);
        params.addParam("PickAddress[0][pick_hamlet_id]", pickAddress.hamlet_id);
        String path = ConstantData.getUrlGHTK("/khach-hang/services/add-pick-address");

        // A non-empty id switches to the update path and adds PickAddress[0][id]; an empty id adds
        // a new address. id must be non-null.
        if(!pickAddress.id.equals("")){
            params.addParam("PickAddress[0][id]", pickAddress.id);
            path = ConstantData.getUrlGHTK("/khach-hang/services/update-pick-address-API");
        }

        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }
                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        try {
                            // getString throws when message is missing, even on success; the catch
                            // then reports the exception message through onFailure.
                            Boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");

                            if(success){
                                if(callBack != null){
                                    callBack.onSuccess(message);
                                }
                            }else {
                                if(callBack != null){
                                    callBack.onFailure(message);
                                }
                            }
                        } catch (Exception e) {
                            if(callBack != null){
                                callBack.onFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                        if(callBack != null){
                            callBack.onFailure(msg);
                        }
                    }

                    @Override
                    public void onReturnJSONArray(JSONArray jsonArray) {

                    }
                });
    }

    /**
     * Opens (or creates) the direct chat channel with the user of the given key, as gchat's channel
     * details do: members is the user key, the mode "3pl" or "internal" as the chat account is;
     * the callback gets the channel's id.
     */
    public void createNewConversationFromUser(String userKey, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("members", userKey);
        param.addParam("channel_type", "direct");
        param.addParam("channel_mode", SharedPrefGChat.is3PL() ? "3pl" : "internal");
        doRequest(TYPE_DOMAIN.DOMAIN_GCHAT, TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The channel id is read from the data object through Conversation's
                            // parser.
                            JSONObject dataJson = getJSONObjectFromJSON("data", result.jsonObject);
                            callback.onSuccess(new Conversation(dataJson).getConversationID());
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onError(msg);
                    }
                });
    }

    /**
     * Fetches the hidden fields of one order on the fulfilment domain, for any login, and maps
     * data onto ViewPkgModel with Gson.
     */
    public void getHideInfo(String orderId, final CallbackObj<ViewPkgModel> callbackObj){
        final RequestParam param = new RequestParam();
        param.addParam("orderId", orderId);
        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v3/package/get-hide-data", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success){
                    JSONObject body = getJSONObjectFromJSON("data", requestResult.jsonObject);
                    Gson gson = new Gson();
                    ViewPkgModel viewPkgModel = gson.fromJson(body.toString(), ViewPkgModel.class);
                    // Gson returns null for a JSON null text; an empty ViewPkgModel takes its
                    // place, so onSuccess is not handed null.
                    if (viewPkgModel == null){
                        viewPkgModel = new ViewPkgModel();
                    }
                    callbackObj.onSuccess(viewPkgModel);
                } else {
                    callbackObj.onError(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    public void parseAddress(final Customer customer, final IFCallBackController<Customer> callbackObj){
        RequestParam params = new RequestParam();
        TYPE_DOMAIN domain;
        String path;
        if(SharedPrefGChat.isMoShop()){
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/parse-address";
            // MOSHOP: when add equals add_first, the address sent is add_first and add_last joined
            // by ", ", skipping empty parts. For example, "12 A St" and "Ward 3" give "12 A St,
            // Ward 3", and an empty add_first gives "Ward 3". Otherwise add is sent unchanged.
            if (customer.add.equals(customer.add_first)){
                String addressParse = "";
                if (!TextUtils.isEmpty(customer.add_first)){
                    addressParse += customer.add_first;
                }
                if (!TextUtils.isEmpty(customer.add_last)){
                    if (!TextUtils.isEmpty(addressParse))
                        addressParse += ", ";
                    addressParse += customer.add_last;
                }
                params.addParam("address", addressParse);
            } else {
                params.addParam("address", customer.add);
            }
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/parse-dia-chi");
            // Other logins always send add unchanged.
            params.addParam("address", customer.add);
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success){
                    Customer cus;
                    // MOSHOP: a Gson round trip makes a deep copy of the whole customer, and the
                    // parsed data is applied to that copy. Others start from a blank Customer and
                    // copy back only tel, name, add and pointOrderObj, the last by reference. The
                    // caller's own customer object is not rewritten by either branch.
                    String jsonCloneCus = new Gson().toJson(customer);
                    if (SharedPrefGChat.isMoShop()){
                        cus = new Gson().fromJson(jsonCloneCus, Customer.class);
                        cus.getObjectFromJson(getJSONObjectFromJSON("data", requestResult.jsonObject));
                    } else {
                        cus = new Customer();
                        cus.getObjectFromJson(getJSONObjectFromJSON("data", requestResult.jsonObject));
                        cus.tel = customer.tel;
                        cus.name = customer.name;
                        cus.add = customer.add;
                        cus.pointOrderObj = customer.pointOrderObj;
                    }
                    callbackObj.onDataReturn(cus);
                } else {
                    callbackObj.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onFailure(msg);
            }
        });
    }

    public void getPhoneColor(final String tel, final IFCallBackController<String> callbackObj){
        // Only MOSHOP logins make a request; for other logins the callback is not called at all.
        if(SharedPrefGChat.isMoShop()){
            RequestParam params = new RequestParam();
            // The phone is normalized with PhoneUtils.getValidPhoneNumber and sent as the first
            // entry of tels. The reply rows are matched against the same normalized form.
            params.addParam("tels[0]", PhoneUtils.getValidPhoneNumber(tel));
            params.addParam("source", "TAO_DON");
            doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true,
                    "/api/fulfilment/v1/customer/channel/phone/new-colors", params, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult requestResult) {
                            if (requestResult.success){
                                JSONArray telCustomer = getJSONArrayFromJSON("data", requestResult.jsonObject);
                                boolean isReturn = false;
                                if (telCustomer != null){

                                    for (int i = 0; i < telCustomer.length(); i++) {
                                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, telCustomer);
                                        String telCus = getStringFromJSON("tel", jsonObject);
                                        // The first row whose tel matches is handed over as its
                                        // JSON text. No match, or no data, gives an empty string
                                        // instead.
                                        if (telCus.equals(PhoneUtils.getValidPhoneNumber(tel))){
                                            callbackObj.onDataReturn(jsonObject.toString());
                                            isReturn = true;
                                            break;
                                        }
                                    }

                                    if (!isReturn){
                                        callbackObj.onDataReturn("");
                                    }

                                } else {
                                    callbackObj.onDataReturn("");
                                }
                            } else {
                                callbackObj.onFailure(requestResult.msg);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            callbackObj.onFailure(msg);
                        }
                    });
        }
    }

    /**
     * Pulls message texts from one chat channel on DOMAIN_WH: list-has-phone when isFastSelec is
     * set, list-has-address otherwise. isFastSelec is a Boolean that gets unboxed here, so it must
     * not be null.
     */
    public void getSuggestions(String channel, Boolean isFastSelec, final IFCallBackController<List<String>> callbackObj){
        RequestParam params = new RequestParam();
        params.addParam("channel", channel);
        String path = isFastSelec ? "/api/v2/message/list-has-phone" : "/api/v2/message/list-has-address";

        doRequest(TYPE_DOMAIN.DOMAIN_WH, TYPE_METHOD.GET_METHOD, true,
                path, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success){
                            List<String> addresses = new ArrayList<>();
                            JSONArray array = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            // Each item's text field becomes one string, in reply order.
                            for (int i = 0; i < array.length(); i++){
                                String text = getStringFromJSON("text", getJSONObjectInJSONArrayAtIndex(i, array));
                                addresses.add(text);
                            }
                            callbackObj.onDataReturn(addresses);

                        } else {
                            callbackObj.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onFailure(msg);
                    }
                });
    }

    /**
     * Tells the marketplace server which screen or action a marketplace shop used (the callers pass
     * the tab or action name, e.g. "package_detail", "chat_request"). Nothing waits on the reply.
     */
    public void logShopMkp(String action) {
        RequestParam params = new RequestParam();
        params.addParam("action", action);
        // Both callbacks are empty, so success and failure are ignored alike.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_MKP, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/v1/mp-shop/log-action", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    /** The shop's goods categories and transport demands, as the registration screens load them. */
    public void getListCategories(final GhtkCallback<List<CategoriesObj>> callBack) {
        // Delegates to a new RegisterController on the same context, which calls the callback
        // itself.
        RegisterController.instance(context).getListCategories(callBack);
    }

    /**
     * Saves the shop's goods categories and transport demand (the caller puts categories and
     * transport_demand_id in the params); the callback gets true when the server took them.
     */
    public void updateCategory(RequestParam param, final IFCallBackController<Boolean> callBack) {
        RegisterController.instance(context).updateShopProductCategory(param, new IFSimpleControllerCallback() {
            @Override
            public void onSuccess(String message) {
                // The server's message is dropped; only true is passed on, and only when a
                // callback was given.
                if (callBack != null) callBack.onDataReturn(true);
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) callBack.onFailure(message);
            }
        });
    }

    /**
     * The map point of an address text: the v3 create screen's get-coordinate search, without a
     * customer phone; a reply without data gives no answer.
     */
    public void searchLatLng(String address, final GhtkCallback<LocationSearchObj> callBack) {
        // Builds a new CreateNewOrderV3Interacter on this context for each call and relays its two
        // outcomes, onSuccess and onError, into the GhtkCallback shape.
        new CreateNewOrderV3Interacter(context).searchLatLong(address, null, new CallbackObj<LocationSearchObj>() {
            @Override
            public void onSuccess(LocationSearchObj data) {
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(String error) {
                if (callBack != null) callBack.onFailure(error);
            }
        });
    }
}
