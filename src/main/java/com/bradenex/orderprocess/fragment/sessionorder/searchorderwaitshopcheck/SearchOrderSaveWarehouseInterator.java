/*
 * Sends the backend requests for a screen that lists orders waiting for a decision, and turns each
 * asynchronous result into a GhtkCallback success or failure. The screen handles either orders
 * awaiting return confirmation or undelivered orders awaiting approval. Each method builds a
 * RequestParam, calls the inherited doRequest with a domain, HTTP method and path, and parses the
 * JSON with the base class helpers. A typeDialog of 27 selects the return-confirmation variant;
 * any other value selects the undelivered variant. The listing methods reuse objects from the
 * caller's selection map, keyed by package order, in place of freshly parsed ones. The four ticket
 * methods differ only in feedback type id and content text.
 */
package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import android.content.Context;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields of its own. Every network call and JSON helper comes from BaseController, which is
 * built from the given Context.
 */
public class SearchOrderSaveWarehouseInterator extends BaseController implements SearchOrderSaveWarehouseContract.Interactor {
    public SearchOrderSaveWarehouseInterator(Context context) {
        super(context);
    }

    /**
     * Searches by keyword within the set chosen by typeDialog. Each element of the response "data"
     * array becomes an OrderSessionObj built from its "Package" object, plus one Product per entry
     * of its "Order" array.
     */
    @Override
    public void searchOrder(int typeDialog, String keyword, HashMap<String, OrderSessionObj> hashMapOrderSelect, final GhtkCallback<List<OrderSessionObj>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("term", keyword);
        // 27 gives "wait_to_confirm_return"; any other value, for example 0, gives
        // "not_deliver_wait_approval". loadListIDOrderSaveWarehouse uses the same rule.
        param.addParam("type", typeDialog == 27 ? "wait_to_confirm_return" : "not_deliver_wait_approval");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, "khach-hang/don-hang/tim-don-hang-v2", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success) {
                    List<OrderSessionObj> itemList = new ArrayList<>();
                    JSONArray jsonData = getJSONArrayFromJSON("data", requestResult.jsonObject);
                    // A missing or null "data" array is not a failure: the loop is skipped and the
                    // caller gets onSuccess with an empty list.
                    if (jsonData != null)
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject data = getJSONObjectInJSONArrayAtIndex(i, jsonData);
                            OrderSessionObj orderForm = new OrderSessionObj(getJSONObjectFromJSON("Package", data));
                            // Products are added only when "Order" exists and is not JSON null.
                            // Otherwise the package keeps whatever product list its constructor
                            // created.
                            if (data.has("Order") && !data.isNull("Order")) {
                                JSONArray jsonProduct = getJSONArrayFromJSON("Order", data);
                                for (int j = 0; j < jsonProduct.length(); j++) {
                                    Product product = new Product(getJSONObjectInJSONArrayAtIndex(j, jsonProduct));
                                    orderForm.getProducts().add(product);
                                }
                            }
                            // When the caller's map already holds this package order, the stored
                            // instance goes into the result and the parsed object is dropped. This
                            // keeps selection state across searches; for example, a previously
                            // selected order "X1" comes back as the same object.
                            if (hashMapOrderSelect.containsKey(orderForm.getPackage_order())) {
                                itemList.add(hashMapOrderSelect.get(orderForm.getPackage_order()));
                            } else {
                                itemList.add(orderForm);
                            }
                        }
                    callback.onSuccess(itemList);
                } else {
                    // An unsuccessful response and a transport failure both end in
                    // callback.onFailure with a message, so the caller handles one error path.
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Reads package IDs and their creation-time window from the realtime report. The expected
     * shape is data -> keyListSub -> {time_created: {from, to}, keyListRoot: [ids]}. The three
     * strings below pick the request type and keys from typeDialog.
     */
    @Override
    public void loadListIDOrderSaveWarehouse(int typeDialog, final GhtkCallback<ListIDPkgObj> callback) {
        String type = typeDialog == 27 ? "wait_to_confirm_return" : "not_deliver_wait_approval";
        String keyListRoot = typeDialog == 27 ? "waitingToConfirmReturn" : "notDeliverDoneAndWaitForApprovalPackages";
        String keyListSub = typeDialog == 27 ? "waitToConfirmReturnReportData" : "notDeliverWaitForApproval";

        RequestParam param = new RequestParam();
        param.addParam("type", type);
        // The report mode depends on the stored shop info: "basic" for a B2C shop, "advance"
        // otherwise.
        param.addParam("mode", SharedPrefOrder.getShopInfo(getContext()).isB2CShop() ? "basic" : "advance");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY, BaseControllerV2.TypeRequest.GET_METHOD, true, "shop/api/v1/report/realtime", param, new CallbackModel() {
            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success) {
                    ListIDPkgObj listIDPkgObj = new ListIDPkgObj();
                    JSONObject jsonROOT = requestResult.getJsonObjectFromJsonObj("data");
                    // Every missing or null level still reports success, with a ListIDPkgObj that
                    // has no from/to and no IDs. IDs are read only when time_created is present,
                    // so a section without dates yields an empty list even if IDs exist.
                    if (jsonROOT.has(keyListSub) && !jsonROOT.isNull(keyListSub)) {
                        JSONObject jsonGetDetail = getJSONFromJSON(keyListSub, jsonROOT);
                        if (jsonGetDetail.has("time_created") && !jsonGetDetail.isNull("time_created")) {
                            JSONObject jsonDate = getJSONFromJSON("time_created", jsonGetDetail);
                            listIDPkgObj.from = getStringFromJSON("from", jsonDate);
                            listIDPkgObj.to = getStringFromJSON("to", jsonDate);
                            if (jsonGetDetail.has(keyListRoot) && !jsonGetDetail.isNull(keyListRoot)) {
                                JSONArray jsonAllPk = getJSONArrayFromJSON(keyListRoot, jsonGetDetail);
                                for (int i = 0; i < jsonAllPk.length(); i++) {
                                    String pkgId = getStringInJSONArrayAtIndex(i, jsonAllPk);
                                    listIDPkgObj.getPkgIds().add(pkgId);
                                }
                            }
                            callback.onSuccess(listIDPkgObj);
                        } else {
                            callback.onSuccess(listIDPkgObj);
                        }
                    } else {
                        callback.onSuccess(listIDPkgObj);
                    }
                } else {
                    // An unsuccessful result is routed through this callback's own onFailure, so
                    // it gets the same null check as a transport failure.
                    onFailure(requestResult.msg);
                }
            }
        });
    }

    /**
     * Fetches one page of at most 10 full package records ("is_full" 1), filtered by the given IDs
     * and the customer creation date range.
     */
    @Override
    public void listOrderFormPkgId(int page, List<String> listPkgId, String dateFrom, String dateTo, HashMap<String, OrderSessionObj> hashMapOrderSelect, final GhtkCallback<List<OrderSessionObj>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("customer_created_from", dateFrom);
        param.addParam("customer_created_to", dateTo);
        param.addParam("limit", 10);
        param.addParam("page", page);
        param.addParam("is_full", 1);
        if (listPkgId.size() > 0) {
            for (int i = 0; i < listPkgId.size(); i++) {
                // IDs go out as indexed keys. For example, ["A","B"] becomes packageId[0]=A and
                // packageId[1]=B.
                param.addParam("packageId[" + i + "]", listPkgId.get(i));
            }
        }
        // With no IDs, the caller gets an empty list right away and no request is sent.
        if (listPkgId.isEmpty()) {
            callback.onSuccess(new ArrayList<OrderSessionObj>());
            return;
        }

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/list-v3", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                List<OrderSessionObj> items = new ArrayList<>();
                if (requestResult.success) {
                    JSONArray jsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        OrderSessionObj orderForm = new OrderSessionObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                        // Uses the same map reuse as searchOrder, so a selected order returns as
                        // the caller's existing instance.
                        if (hashMapOrderSelect.containsKey(orderForm.getPackage_order())) {
                            items.add(hashMapOrderSelect.get(orderForm.getPackage_order()));
                        } else {
                            items.add(orderForm);
                        }
                    }
                    callback.onSuccess(items);
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Files a ticket for one package at api/v1/ticket/add, using the package alias and id,
     * feedback type 255 and a fixed content text. The three methods after this send the same
     * request and differ only in feedback_type_id and content.
     */
    @Override
    public void requestReturnShop(OrderSessionObj orderForm, final GhtkCallback<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("alias", orderForm.getPackage_alias());
        param.addParam("feedback_type_id", 255);
        param.addParam("package_id", orderForm.getPackage_id());
        param.addParam("content", "Trả hàng về shop");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/ticket/add", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                // The progress dialog is hidden on every finished response before the callback
                // runs. The onFailure path below only forwards the message.
                showProgressDialog(false);
                if (requestResult.success) {
                    // On success, the caller receives the server's message text, not a fixed
                    // string.
                    callback.onSuccess(requestResult.msg);
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Same ticket request as requestReturnShop, with feedback type 273 and its own content text.
     */
    @Override
    public void requestReReturnShop(OrderSessionObj orderForm, final GhtkCallback<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("alias", orderForm.getPackage_alias());
        param.addParam("feedback_type_id", 273);
        param.addParam("package_id", orderForm.getPackage_id());
        param.addParam("content", "Xuất trả lại");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/ticket/add", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                showProgressDialog(false);
                if (requestResult.success) {
                    callback.onSuccess(requestResult.msg);
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Same ticket request as requestReturnShop, with feedback type 254 and its own content text.
     */
    @Override
    public void requestReDeliver(OrderSessionObj orderForm, final GhtkCallback<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("alias", orderForm.getPackage_alias());
        param.addParam("feedback_type_id", 254);
        param.addParam("package_id", orderForm.getPackage_id());
        param.addParam("content", "Giao lại");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/ticket/add", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                showProgressDialog(false);
                if (requestResult.success) {
                    callback.onSuccess(requestResult.msg);
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Same ticket request as requestReturnShop, with feedback type 18 and its own content text.
     */
    @Override
    public void requestUrgeReturn(OrderSessionObj orderForm, final GhtkCallback<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("alias", orderForm.getPackage_alias());
        param.addParam("feedback_type_id", 18);
        param.addParam("package_id", orderForm.getPackage_id());
        param.addParam("content", "Giục trả hàng");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/ticket/add", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                showProgressDialog(false);
                if (requestResult.success) {
                    callback.onSuccess(requestResult.msg);
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Posts the given package orders as not needing return. On success it reports a fixed message
     * rather than the server's.
     */
    @Override
    public void postNoNeedToReturned(List<String> pkgOrders, final GhtkCallback<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("pkg_orders", pkgOrders);
        // Defaults to DOMAIN_TICKET and the shop path; the condition below can replace both
        // together.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET;
        String url = "api/shop/package/no-need-to-return";
        // Mobile ticket flow enabled for this shop role: use the fulfilment endpoint
        if (SharedPrefGChat.isMoShop()) {
            // Switches only when isMoShop is true. An admin also needs getValueEnableTicketMobile,
            // and a non-admin needs getValueEnableTicketMobileStaff. If any check is false, the
            // defaults stay.
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) ||
                    (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
                url = "api/fulfilment/v1/khach-hang/shop/package/no-need-to-return";
            }
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success) {
                    // The success text is a fixed string, so any message the server returns on
                    // success is not shown.
                    callback.onSuccess("Gửi yêu cầu không nhận hàng trả thành công!");
                } else {
                    callback.onFailure(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
