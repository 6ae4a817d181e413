/*
 * Sends requests for creating a shop SOS ticket, reading a shop's pick addresses, and looking up
 * shops and orders by code, then parses each JSON reply for the caller's callback. The lookups
 * share one pattern: read a boolean "success", then take an array from "data" (or from "pkgs" for
 * order detail) and build PickAddress, SimpleOrder or SimpleShop objects from its elements. Parse
 * failures reach the callback with an empty message, except in the two shop order list methods,
 * which use a fixed message. searchOrder is the only method that shows and hides the progress
 * dialog.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFResponseRawData;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.oldcontroller.IFResponseCallback;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests for shop SOS tickets, pick addresses and order lookups. Callbacks fire from onFinish;
 * apart from createTicket, createComplainCrashOrder and searchOrder the onFailure bodies are
 * empty, so a request that never finishes leaves those callers with no callback.
 */
public class CreateNewShopSOSController extends BaseController {
    /**
     * Both createTicket and createComplainCrashOrder post to this path.
     */
    private static final String POST_CREATE_NEW_SHOP_TICKET = "/admin/cods/updatePackageByCod";
    /**
     * The query key ends the string, so the shop id is appended straight after it.
     */
    private static final String GET_SHOP_PICK_ADDRESS = "/admin/shops/getPickAddressByShop?shop_id=";
    private static final String GET_SEARCH_SHOP_BY_CODE = "/admin/AdUsers/searchPkgByShop";
    private static final String GET_SEARCH_ORDER_LIST_BY_SHOP_CODE = "/admin/AdUsers/searchPkgByOrder";
    /**
     * The order code is appended as the last path segment.
     */
    private static final String GET_ORDER_DETAIL = "/admin/AdUsers/getDetail/";
    /**
     * Used by searchOrder and both shop order list methods, which append the code as it is and add
     * further query parameters after it.
     */
    private static final String SEARCH_ORDER_BY_CODE = "/admin/AdUsers/searchPkgByOrder?order=";

    public CreateNewShopSOSController(Context mContext) {
        super(mContext);
    }

    /**
     * onFinish forwards the raw response object whether or not it reports success, so the caller
     * must read the success field itself.
     */
    public void createTicket(RequestParam params, final IFResponseRawData callback){
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true, POST_CREATE_NEW_SHOP_TICKET,
                params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callback != null) {
                    callback.onData(result.jsonObject);
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }
        });
    }


    /**
     * A null params is replaced by an empty one, and its body entries are copied into a fresh
     * RequestParam before being sent with the email list through another doRequest overload.
     */
    public void createComplainCrashOrder(RequestParam params, ArrayList<String> email, final IFResponseRawData callback) {
        if (params == null) {
            params = new RequestParam();
        }

        // Any exception thrown while copying or sending is caught and ignored, and the caller then
        // receives no callback.
        try {
            RequestParam newParam = new RequestParam();
            for (Map.Entry<String, String> entry : params.getBody().entrySet()) {
                newParam.addParam(entry.getKey(), entry.getValue());
            }

            doRequest(TYPE_DOMAIN.DOMAIN_ECOM, POST_CREATE_NEW_SHOP_TICKET, email, newParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    // Unlike createTicket, the callback is used here without a null check, so
                    // callers must pass a non-null callback.
                    callback.onData(result.jsonObject);
                }

                @Override
                public void onFailure(String errorMsg) {
                    callback.onError(errorMsg);
                }
            });
        } catch (Exception e) {
        }

    }

    /*
    * lấy  địa chỉ lấy hàng của shop
    * */
    public void getShopPickAddress(String shophId, final IFCallBackController<PickAddress> callback) {
        // The id is appended without encoding.
        String url = GET_SHOP_PICK_ADDRESS + shophId;
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                JSONObject obj = e.jsonObject;
                boolean success = false;
                // A missing or null "success", or one that cannot be read as a boolean, leaves
                // success false and leads to onFailure("").
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                if (success) {
                    // If the request succeeds but "data" is missing or null, onFailure("") is
                    // called.
                    if (obj.has("data")) {
                        if (!obj.isNull("data")) {
                            try {
                                JSONArray data = obj.getJSONArray("data");
                                ArrayList<PickAddress> addresses = new ArrayList<>();
                                for (int i = 0; i < data.length(); i++) {
                                    // A single element that fails to parse jumps to the catch
                                    // below and fails the whole request. searchShopByCode, by
                                    // contrast, skips bad elements.
                                    addresses.add(new PickAddress(data.getJSONObject(i)));
                                }
                                if (callback != null) {
                                    callback.onData(addresses);
                                }

                            } catch (Exception ex) {
                                if (callback != null) {
                                    callback.onFailure("");
                                }
                            }
                        } else if (callback != null) {
                            callback.onFailure("");
                        }
                    } else if (callback != null) {
                        callback.onFailure("");
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    /*lấy thông tin đơn hàng
    * */
    public void getOrderDetail(String orderCode, final IFResponseCallback<SimpleOrder> callback) {
        // The order code forms the last path segment, without encoding.
        String url = GET_ORDER_DETAIL + orderCode;
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                JSONObject obj = e.jsonObject;
                boolean success = false;
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                if (success) {
                    JSONArray data = null;
                    // Orders come from "pkgs", not "data". If that key is absent or not an array,
                    // onFailure("") is called.
                    if (obj.has("pkgs")) {
                        if (!obj.isNull("pkgs")) {
                            try {
                                // getJSONArray throws when "pkgs" is not an array; the exception
                                // is swallowed and data stays null.
                                data = obj.getJSONArray("pkgs");
                            } catch (Exception e1) {

                            }
                        }
                    }

                    if (data != null) {
                        SimpleOrder order = null;
                        // Each pass overwrites order, so the last element that parses wins. With
                        // three packages where the third fails, the second one is returned.
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                order = new SimpleOrder(data.getJSONObject(i));
                            } catch (Exception ex) {

                            }
                        }
                        // order is still null when the array is empty or every element failed to
                        // parse, and both cases report onFailure("").
                        if (order != null) {
                            if (callback != null) {
                                callback.onData(order);
                            }
                        } else if (callback != null) {
                            callback.onFailure("");
                        }
                    } else if (callback != null) {
                        callback.onFailure("");
                    }

                } else {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    public void searchShopByCode(String code, final IFCallBackController<SimpleShop> callback) {
        // The shop code is encoded into the query.
        String url = GET_SEARCH_SHOP_BY_CODE + "?shop=" + Uri.encode(code);
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                JSONObject obj = e.jsonObject;
                boolean success = false;
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                if (success) {
                    JSONArray arr = null;
                    if (obj.has("data")) {
                        if (!obj.isNull("data")) {
                            try {
                                arr = obj.getJSONArray("data");
                            } catch (Exception e1) {

                            }
                        }
                    }

                    if (arr != null) {
                        ArrayList<SimpleShop> shopArr = new ArrayList<>();
                        // Elements that fail to parse are skipped. An empty or fully unparseable
                        // array still reaches onData with an empty list.
                        for (int i = 0; i < arr.length(); i++) {
                            try {
                                JSONObject jObjShop = arr.getJSONObject(i);
                                SimpleShop shop = new SimpleShop(jObjShop);
                                shopArr.add(shop);
                            } catch (Exception ex) {

                            }
                        }
                        if (callback != null) {
                            callback.onData(shopArr);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure("");
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    /**
     * The flag only decides whether the dialog is shown at the start. Both the finish and failure
     * paths hide it again anyway.
     */
    public void searchOrder(String code, boolean showProgressDialog, final IFCallBackController<SimpleOrder> callback) {
        String url = SEARCH_ORDER_BY_CODE + code;
        // Passing false calls showProgressDialog(false) here as well, so no dialog appears.
        showProgressDialog(showProgressDialog);
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                // The dialog is hidden before parsing, so every branch below leaves it closed.
                showProgressDialog(false);
                JSONObject obj = e.jsonObject;
                boolean success = false;
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                // An unsuccessful response, or a missing "data", is reported through onFailure.
                if (success) {
                    JSONArray arr = null;
                    if (obj.has("data")) {
                        if (!obj.isNull("data")) {
                            try {
                                arr = obj.getJSONArray("data");
                            } catch (Exception e1) {

                            }
                        }
                    }

                    if (arr != null) {
                        ArrayList<SimpleOrder> orderArr = new ArrayList<>();
                        // As in searchShopByCode, bad elements are skipped. An empty array gives
                        // onData with an empty list rather than onFailure.
                        for (int i = 0; i < arr.length(); i++) {
                            try {
                                JSONObject jObjOrder = arr.getJSONObject(i);
                                SimpleOrder order = new SimpleOrder(jObjOrder);
                                orderArr.add(order);
                            } catch (Exception ex) {

                            }
                        }
                        if (callback != null) {
                            callback.onData(orderArr);
                        }
                    } else if (callback != null) {
                        callback.onFailure("");
                    }
                } else if (callback != null) {
                    callback.onFailure("");
                }
            }

            @Override
            public void onFailure(String s) {
                // Unlike the other lookups, this method forwards the transport error text
                // unchanged to the caller.
                showProgressDialog(false);
                if (callback != null) {
                    callback.onFailure(s);
                }
            }
        });
    }

    /*lấy danh sách đơn hàng theo shop
    * */
    public void getSearchOrderListByShopCode(String orderCode, String shopId, final IFCallBackController<SimpleOrder> callback) {

        // The parts are joined without encoding; order code "A1" with shop id "5" gives
        // "/admin/AdUsers/searchPkgByOrder?order=A1&shop_id=5".
        String url = SEARCH_ORDER_BY_CODE + orderCode + "&shop_id=" + shopId;
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                JSONObject obj = e.jsonObject;
                boolean success = false;
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                if (success) {
                    JSONArray arr = null;
                    if (obj.has("data")) {
                        if (!obj.isNull("data")) {
                            try {
                                arr = obj.getJSONArray("data");
                            } catch (Exception e1) {

                            }
                        }
                    }
                    // The list is created before the null check, so a successful reply with no
                    // usable "data" still reaches onData with an empty list.
                    ArrayList<SimpleOrder> orderArr = new ArrayList<>();
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            try {
                                JSONObject jObjOrder = arr.getJSONObject(i);
                                SimpleOrder order = new SimpleOrder(jObjOrder);
                                orderArr.add(order);
                            } catch (Exception ex) {
                                // A failed element is logged and skipped, and the remaining
                                // elements are still added.
                                Log.d("Search Order Exception", ex.getMessage());
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onData(orderArr);
                    }
                } else {
                    if (callback != null) {
                        // A fixed message replaces the empty one that the other lookups send when
                        // "success" is false.
                        callback.onFailure("Không thể tìm thấy danh sách đơn hàng");
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    /*Search thêm danh sách đơn hàng của shop theo thứ tự trang
    * */
    public void getMoreOrderListByShopCode(String orderCode, String shopId, int page, final IFCallBackController<SimpleOrder> callback) {

        // The page number is added as a third query parameter; order code "A1", shop id "5" and
        // page 2 give "...?order=A1&shop_id=5&page=2".
        String url = SEARCH_ORDER_BY_CODE + orderCode + "&shop_id=" + shopId+ "&page="+ page;
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult e) {
                JSONObject obj = e.jsonObject;
                boolean success = false;
                if (obj.has("success")) {
                    if (!obj.isNull("success")) {
                        try {
                            success = obj.getBoolean("success");
                        } catch (Exception e1) {

                        }
                    }
                }

                if (success) {
                    JSONArray arr = null;
                    if (obj.has("data")) {
                        if (!obj.isNull("data")) {
                            try {
                                arr = obj.getJSONArray("data");
                            } catch (Exception e1) {

                            }
                        }
                    }
                    // The parsing matches getSearchOrderListByShopCode: a missing "data" or an
                    // empty page returns an empty list through onData.
                    ArrayList<SimpleOrder> orderArr = new ArrayList<>();
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            try {
                                JSONObject jObjOrder = arr.getJSONObject(i);
                                SimpleOrder order = new SimpleOrder(jObjOrder);
                                orderArr.add(order);
                            } catch (Exception ex) {
                                Log.d("Search Order Exception", ex.getMessage());
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onData(orderArr);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure("Không thể tìm thấy danh sách đơn hàng");
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
