/*
 * Network layer for the pick-address screen. It builds each request, picks a backend domain and
 * path from the shop type stored in SharedPrefGChat, and sends the request through the inherited
 * doRequest or doRequestWithBody. It then turns the JSON reply into model objects for a
 * caller-supplied callback. Each request method is asynchronous and reports only through its
 * callback. The listing, deletion and policy calls switch to DOMAIN_X fulfilment endpoints when
 * isMoShop() is true, while the two service calls always use DOMAIN_KHACHHANG.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopServiceInfo;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListPickAddressInterator extends BaseController implements ListPickAddressContact.Interator {

    /**
     * Passes the context to BaseController, whose request helpers every method here uses.
     */
    public ListPickAddressInterator(Context context) {
        super(context);
    }

    @Override
    public void getListPickAddress(RequestParam requestParam, CallbackObj<List<PickAddress>> callbackObj) {
        // Writes into the caller's RequestParam, so the passed object is changed and keeps
        // "full"="1" after the call.
        requestParam.put("full", "1");
        // Defaults to the DOMAIN_NEW path. A MoShop account swaps domain and path together, so the
        // two must stay in step when either changes.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/shop/pick-addresses";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/fancy/shop/pick-addresses";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true,
                url, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        // Parses every element of the "data" array into a PickAddress in server
                        // order; an empty array still reports success with an empty list.
                        if (eComRequestResult.success) {
                            List<PickAddress> list = new ArrayList<>();
                            JSONObject jsonObject = eComRequestResult.jsonObject;
                            JSONArray jsonArray = getJSONArrayFromJSON("data", jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                PickAddress pickAddress = new PickAddress(item);
                                list.add(pickAddress);
                            }
                            callbackObj.onSuccess(list);
                        } else {
                            // A completed request that failed and a transport failure both reach
                            // onError as a message string, so the caller cannot tell them apart.
                            callbackObj.onError(eComRequestResult.msg);
                        }

                    }

                    // Left empty; the list is built only in onFinish.
                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                    });
    }



    /**
     * Fetches the shop's service options as three lists in fixed order: index 0 from "return1", 1
     * from "return2" and 2 from "return3". For example, if "return2" holds two entries,
     * result.get(1) has size 2.
     */
    public void getShopServiceInfo(GhtkCallback<ArrayList<ArrayList<ShopServiceInfo>>> nguonCallback) {
        RequestParam requestParam = new RequestParam();
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, BaseControllerV2.TypeRequest.GET_METHOD, true, ConstantData.getUrlGHTK("khach-hang/services/getServices"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {

                if (eComRequestResult.success) {
                    JSONObject widgetsJsonObj = eComRequestResult.getJsonObjectFromJsonObj("data");
                    ArrayList<ArrayList<ShopServiceInfo>> listParent = new ArrayList<>();
                    ArrayList<ShopServiceInfo> lItem1 = new ArrayList<>();
                    ArrayList<ShopServiceInfo> lItem2 = new ArrayList<>();
                    ArrayList<ShopServiceInfo> lItem3 = new ArrayList<>();

                    JSONArray itemJsonArray = getJSONArrayFromJSON("return1", widgetsJsonObj);
                    for (int j = 0; j < itemJsonArray.length(); j++) {
                        JSONObject itemJsonObj = getJSONObjectInJSONArrayAtIndex(j, itemJsonArray);
                        ShopServiceInfo shopService = new ShopServiceInfo(itemJsonObj);
                        lItem1.add(shopService);
                    }

                    itemJsonArray = getJSONArrayFromJSON("return2", widgetsJsonObj);
                    for (int j = 0; j < itemJsonArray.length(); j++) {
                        JSONObject itemJsonObj = getJSONObjectInJSONArrayAtIndex(j, itemJsonArray);
                        ShopServiceInfo shopService = new ShopServiceInfo(itemJsonObj);
                        lItem2.add(shopService);
                    }

                    itemJsonArray = getJSONArrayFromJSON("return3", widgetsJsonObj);
                    for (int j = 0; j < itemJsonArray.length(); j++) {
                        JSONObject itemJsonObj = getJSONObjectInJSONArrayAtIndex(j, itemJsonArray);
                        ShopServiceInfo shopService = new ShopServiceInfo(itemJsonObj);
                        lItem3.add(shopService);
                    }

                    // The outer list always gets three entries, even when some inner lists are
                    // empty, so callers can index by position.
                    listParent.add(lItem1);
                    listParent.add(lItem2);
                    listParent.add(lItem3);


                    nguonCallback.onSuccess(listParent);
                } else {
                    nguonCallback.onFailure(eComRequestResult.msg);
                }
            }
            @Override
            public void onFailure(String msg) {
                nguonCallback.onFailure(msg);
            }
        });
    }

    /**
     * Posts the caller's parameters unchanged to the update-services endpoint; on success only the
     * server message is passed to onSuccess.
     */
    public void saveService(RequestParam requestParam, GhtkCallback<String> nguonCallback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, BaseControllerV2.TypeRequest.POST_METHOD, true, ConstantData.getUrlGHTK("khach-hang/services/update-services"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {

                if (eComRequestResult.success) {
                    nguonCallback.onSuccess(eComRequestResult.msg);
                } else {
                    nguonCallback.onFailure(eComRequestResult.msg);
                }
            }
            @Override
            public void onFailure(String msg) {
                nguonCallback.onFailure(msg);
            }
        });

    }

    @Override
    public void deletePickAddress(String pickAddressId, GhtkCallback<String> callback) {
        BaseControllerV2.TypeDomain typeDomain;
        String url;
        RequestParam requestParam = new RequestParam();

        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            requestParam.put("pick_address_id", pickAddressId);
            url = "api/fulfilment/fancy/shop/pick-address/remove";
        } else if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("khach-hang/services/delete-pick-address");
            requestParam.put("PickAddress[id]", pickAddressId);
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            requestParam.put("pick_address_id", pickAddressId);
            url = "api/v1/shop/pick-address/remove";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                // The callback may be null, in which case the delete still runs and its result is
                // discarded.
                if (callback != null) {
                    if (eComRequestResult.success) {
                        callback.onSuccess(eComRequestResult.msg);
                    } else {
                        callback.onFailure(eComRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Reads the policy list from the same domain and path that updatedPolicies writes to, both
     * chosen by isMoShop.
     */
    public void getListPolices(GhtkCallback<ArrayList<PoliciesModel>> callBackListener) {
        RequestParam requestParam = new RequestParam();
        BaseControllerV2.TypeDomain typeDomain;
        String url;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/shops/policies";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE;
            url = "services/shops/policies";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true,
                url, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        // Success here is decided by whether the reply has a "data" object, not by
                        // the success flag. When "data" is present, its "policies" array is parsed
                        // in order into PoliciesModel items.
                        JSONObject data = getJSONObjectFromJSON("data",eComRequestResult.jsonObject);
                        if (data != null) {
                            JSONArray jsonArray = getJSONArrayFromJSON("policies", data);
                            ArrayList<PoliciesModel> listPolicies = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                PoliciesModel policiesModel = new PoliciesModel(item);
                                listPolicies.add(policiesModel);
                            }
                            callBackListener.onSuccess(listPolicies);
                        } else {
                            callBackListener.onFailure(eComRequestResult.msg);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        callBackListener.onFailure(msg);
                    }
                });
    }

    /**
     * Wraps the single policy change in the list of a new ConfigRequest, so one call updates one
     * policy.
     */
    public void updatedPolicies(ConfigPolicyRequest object, GhtkCallback<String> callback) {
        ConfigRequest configRequest = new ConfigRequest();
        configRequest.getList().add(object);
        BaseControllerV2.TypeDomain typeDomain;
        String url;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/shops/policies";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE;
            url = "services/shops/policies";
        }
        // Passes the ConfigRequest object itself as the body rather than RequestParam fields, with
        // no request method named here.
        doRequestWithBody(typeDomain, url, configRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult responseObject) {
                if (responseObject.success) {
                    // As elsewhere in this class, only the server message is returned on success.
                    callback.onSuccess(responseObject.msg);
                } else {
                    callback.onFailure(responseObject.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
