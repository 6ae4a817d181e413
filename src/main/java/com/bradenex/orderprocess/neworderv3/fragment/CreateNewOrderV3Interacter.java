package com.bradenex.orderprocess.neworderv3.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.model.EnableXfastModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.UpdateTempBookingXfastPointRequest;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interactor for the create-new-order v3 contract. Most methods pick DOMAIN_X with a fulfilment
 * path for MoShop accounts, and DOMAIN_NEW with the v1 path for other accounts. Results are
 * reported through the callback that is passed in.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    public static CreateNewOrderV3Interacter newInstance(Context context) {
        return new CreateNewOrderV3Interacter(context);
    }

    public String versionDraft = "";
    // number of successful pending-order checks; after 3 a still-pending batch is reported as failed
    private int countCall = 0;

    public CreateNewOrderV3Interacter(Context context) {
        super(context);
    }

    @Override

    public void getListPickAddress(RequestParam requestParam, final CallbackObj<List<Hub>> callback) {
        // Puts "full"="1" into the caller's RequestParam, so the object passed in is changed.
        requestParam.put("full", "1");
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/shop/pick-addresses";
        // MoShop logins use the hub path on DOMAIN_X; every other login type uses pick-addresses
        // on DOMAIN_NEW.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            url = APIConstant.PACKAGE_GET_HUB_PATH;
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<Hub> mHubList = new ArrayList<>();
                    // Shop accounts read hubs from "data" and keep only those with a hub_code and
                    // an empty or "shop" type. Other accounts read "Result"."Data" and keep every
                    // entry.
                    if (SharedPrefGChat.isShopType()) {
                        JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = getJSONObjectInJSONArrayAtIndex(i, array);
                            Hub hub = new Hub(obj);
                            if (TextUtils.isEmpty(hub.hub_code)) {
                                continue;
                            }

                            if (hub.type.isEmpty() || hub.type.equals("shop")) {
                                mHubList.add(hub);
                            }
                        }
                    } else {
                        JSONObject obj = getJSONObjectFromJSON("Result", result.jsonObject);
                        JSONArray array = getJSONArrayFromJSON("Data", obj);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject hub = getJSONObjectInJSONArrayAtIndex(i, array);
                            mHubList.add(new Hub(hub));
                        }
                    }

                    callback.onSuccess(mHubList);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }
        });
    }

    public void saveSendRequestPkg(Object param, int typeOrder, final CallbackObj<String> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/package/package-delivery";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "/api/fulfilment/v1/wrap-fancy/package/package-delivery";
            // Only SAVE_ORDER_GIAO_KH_MOI posts to package-delivery. Every other order type goes
            // to add-exchange-package, on either domain.
            if (typeOrder != CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue()) {
                url = "/api/fulfilment/v1/wrap-fancy/package/add-exchange-package";
            }
        } else {
            if (typeOrder != CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue()) {
                url = "api/v1/package/add-exchange-package";
            }
        }


        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }

    public void searchLatLong(String text, String tel, final CallbackObj<LocationSearchObj> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/address/get-coordinate";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/wrap-fancy/address/get-coordinate";
        }

        RequestParam param = new RequestParam();
        param.put("address", text);
        // A null tel leaves customer_tel out of the request.
        if (tel != null) {
            param.put("customer_tel", tel);
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject obj = getJSONObjectFromJSON("data", result.jsonObject);
                    // If data is missing or parses to null, neither callback fires and the caller
                    // gets no answer.
                    if (obj != null) {
                        LocationSearchObj locationSearchObj = new Gson().fromJson(obj.toString(),
                                LocationSearchObj.class);
                        if (locationSearchObj != null) {
                            callbackObj.onSuccess(locationSearchObj);
                        }
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }
        });
    }

    //region CHECK CONNECT POINT
    public void checkConnectPointXFast(CheckConnectPointRaw momoRawBody, final CallbackObj<CheckConnectPointModel> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/package/xfast/check-package-connection";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection";
        }


        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, momoRawBody, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject obj = getJSONObjectFromJSON("data", result.jsonObject);
                    // As in the address search, missing data gives no callback. Otherwise the DTO
                    // is turned into the model with toModel before delivery.
                    if (obj != null) {
                        CheckConnectPointDTO checkConnectPointDTO = new Gson().fromJson(obj.toString(),
                                CheckConnectPointDTO.class);
                        if (checkConnectPointDTO != null) {
                            callbackObj.onSuccess(checkConnectPointDTO.toModel());
                        }
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }


    public void saveOrderSetting(CampaignRequest campaignRequest, final CallbackObj<String> callbackObj) {
        // Scenario settings always go to DOMAIN_X, whatever the account type.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        String url = "api/fulfilment/v1/scenario/update";
        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, campaignRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }

    //endregion

    public void checkPendingOrders(final int typeCreateOrder, String session_id, final CallbackObj<HashMap<String, Object>>
            callbackObj) {

        RequestParam requestParam = new RequestParam();
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        String url = "api/fulfilment/v1/package/draft/session/check/" + session_id;

        if (typeCreateOrder == 2) {
            url = "api/fulfilment/v1/package/draft/pending/sessions/check-v3/" + session_id;
        }

        // Type 2 uses the v3 pending-session endpoint and sends no query parameters; other types
        // send an empty RequestParam.
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, (typeCreateOrder == 2) ? null :
                requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Only successful responses advance the counter; error results and request
                    // failures leave it unchanged.
                    countCall++;
                    // Status codes in the result map are 1 for completed, 2 for pending and 3 for
                    // failed. Missing data, an empty draft list or an unknown batch_status all
                    // keep the default 2, so they count as pending.
                    int status = 2;
                    HashMap<String, Object> map = new HashMap<>();
                    JSONObject objData = getJSONObjectFromJSON("data", result.jsonObject);
                    if (objData != null) {
                        JSONArray propackageDrafts = getJSONArrayFromJSON("proPackageDrafts",
                                objData);
                        if (propackageDrafts != null && propackageDrafts.length() > 0) {
                            // Only the first draft in proPackageDrafts sets the status and fills
                            // the map; later entries are ignored.
                            JSONObject obj = getJSONObjectInJSONArrayAtIndex(0, propackageDrafts);
                            if (obj != null) {
                                String batch_status = getStringFromJSON("batch_status", obj);
                                String batch_message = getStringFromJSON("batch_message", obj);
                                String package_order = getStringFromJSON("order", obj);
                                String alias = getStringFromJSON("alias", obj);
                                String customerName = getStringFromJSON("customer_fullname", obj);
                                String customerPhone = getStringFromJSON("customer_tel_formatted", obj);
                                if (!StringUtils.isEmpty(batch_status)) {
                                    if (batch_status.equals("completed")) {
                                        status = 1;
                                    } else if (batch_status.equals("pending")) {
                                        status = 2;
                                    } else if (batch_status.equals("failed")) {
                                        status = 3;
                                    }
                                }


                                if (!StringUtils.isEmpty(package_order)) {
                                    map.put("package_order", package_order);
                                }

                                if (!StringUtils.isEmpty(alias)) {
                                    map.put("alias", alias);
                                }

                                if (!StringUtils.isEmpty(customerName)) {
                                    map.put("customer_fullname", customerName);
                                }

                                if (!StringUtils.isEmpty(customerPhone)) {
                                    map.put("customer_tel_formatted", customerPhone);
                                }

                                // For type 2 a failed batch gets a fixed message in place of the
                                // server's, and "type" is added to the map so the receiver can
                                // tell this case apart.
                                if (status == 3 && typeCreateOrder == 2) {
                                    map.put("type", typeCreateOrder);
                                    batch_message = "Đơn hàng đẩy qua GHTK chưa thành công, Shop vui lòng kiểm tra lại danh sách đơn hàng để đẩy đơn lại. Xin cảm ơn!";
                                }

                                if (!StringUtils.isEmpty(batch_message)) {
                                    map.put("batch_message", batch_message);
                                }
                            }
                        }
                    }

                    // A batch still pending after more than three successful checks is reported as
                    // failed. For example, the fourth successful check that returns "pending"
                    // gives countCall 4 and status 3. The counter belongs to this instance and is
                    // not reset in this method, so it counts every check made through the same
                    // object.
                    map.put("status", countCall > 3 && status == 2 ? 3 : status);


                    callbackObj.onSuccess(map);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }

    @Override
    public void getPostOfficeList(PackageItemModel packageItemModel, final GhtkCallback<JSONArray> callback) {
        RequestParam param = new RequestParam();
        param.getParam().putAll(ParamOrderUtils.getParamPostOfficeList(packageItemModel));
        final BaseControllerV2.TypeDomain typeDomain;
        final String url;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/address/get-near-offices";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {

            @Override
            public void onFinish(final EComRequestResult result) {
                if (result.success) {
                    // The data array is read in doInBackground, and onPostExecute hands it to the
                    // callback on the main thread. If the response has no data array, the callback
                    // is not called.
                    new AsyncTask<Void, Void, JSONArray>() {
                        @Override
                        protected JSONArray doInBackground(Void... voids) {
                            return getJSONArrayFromJSON("data", result.jsonObject);
                        }

                        @Override
                        protected void onPostExecute(JSONArray jsonArray) {
                            super.onPostExecute(jsonArray);
                            if (jsonArray != null) {
                                callback.onSuccess(jsonArray);
                            }
                        }
                    }.execute();

                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    @Override
    public void updateTempBookingXfastPoint(PackageItemModel packageItemModel, final GhtkCallback<Boolean> callback) {
        UpdateTempBookingXfastPointRequest param = new UpdateTempBookingXfastPointRequest(packageItemModel);
        final BaseControllerV2.TypeDomain typeDomain;
        final String url;
        if (SharedPrefGChat.isMoShop()) {
            url = "api/fulfilment/fancy/package/xfast/update-temp-booking";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        } else {
            url = "/api/v1/package/xfast/update-temp-booking";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }

        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // onSuccess carries result.success, so a rejected update arrives as
                // onSuccess(false); onFailure is reached only through the request's failure path.
                if (callback != null) {
                    callback.onSuccess(result.success);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    @Override
    public void removeTempBookingXfastPoint(final PackageItemModel packageItemModel, final GhtkCallback<Boolean> callback) {
        // With no booking id there is nothing to delete, and the method returns without calling
        // the callback.
        if (StringUtils.isEmpty(packageItemModel.getXfastLinkPointBookingId())) {
            return;
        }

        UpdateTempBookingXfastPointRequest param = new UpdateTempBookingXfastPointRequest(
                packageItemModel.getXfastLinkPointBookingId(),
                packageItemModel.getBatchId(),
                null,
                null,
                null);

        String url;
        BaseControllerV2.TypeDomain typeDomain;
        if (SharedPrefGChat.isMoShop()) {
            url = "api/fulfilment/fancy/package/xfast/delete-temp-booking";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        } else {
            url = "/api/v1/package/xfast/delete-temp-booking";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }

        // The booking id is cleared before the request is sent, whatever its outcome. A second
        // call therefore returns at the guard above even if this delete fails. The request still
        // carries the id because param read it before this line.
        packageItemModel.setXfastLinkPointBookingId(null);
        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // As with the update call, a rejected delete arrives as onSuccess(false), not as
                // onFailure.
                if (callback != null) {
                    callback.onSuccess(result.success);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });

    }


    @Override
    public void submitRoutingBBS(PackageItemModel packageItemModel, final GhtkCallback<Boolean> callback) {
        // Returns without calling the callback when the booking key is unchanged.
        if (packageItemModel.isSameBookingKey()) {
            return;
        }

        Map map = new HashMap();
        map.put("new_key_id", packageItemModel.getmPickTimeSelected().key_id);
        map.put("old_key_id", packageItemModel.getOld_key_id());

        BaseControllerV2.TypeDomain typeDomain;
        String url = "api/v1/package/bbs/realtime/submit";

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            url = "api/fulfilment/fancy/package/bbs/realtime/submit";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }

        doRequestWithBody(typeDomain, url, map, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                callback.onSuccess(result.success);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });

        // The selected key becomes the old key as soon as the request is queued, not when the
        // response arrives. This happens whether or not the submit succeeds.
        packageItemModel.setOld_key_id(packageItemModel.getmPickTimeSelected().key_id);
    }

    @Override
    public void checkEnableOptionXFast(PackageItemModel packageItemModel, final GhtkCallback<EnableXfastModel> callback) {
        RequestParam param = new RequestParam();
        param.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(packageItemModel));

        String url;
        BaseControllerV2.TypeDomain typeDomain;
        if (SharedPrefGChat.isMoShop()) {
            url = "api/fulfilment/v1/package/services/xfast/check-area-v3";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        } else {
            url = "api/v1/package/xfast/check-area-v3";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                    // The three xfast options are read from "data" into a new model, which the
                    // callback receives only on a successful response.
                    EnableXfastModel model = new EnableXfastModel();
                    model.enableXfast2h = getBooleanFromJSON("enable_xfast_2h", object);
                    model.enableXfast6h = getBooleanFromJSON("enable_xfast_6h", object);
                    model.enableXfastNow = getBooleanFromJSON("enable_xfast_now", object);
                    if (callback != null) {
                        callback.onSuccess(model);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    @Override
    public void checkValidateShop(String phoneNumber, final GhtkCallback<String> callback) {
        Map params = new HashMap<>();
        params.put("tel", phoneNumber);
        params.put("action", "view_profile");

        BaseControllerV2.TypeDomain typeDomain;
        String url = "api/fulfilment/v1/shops/points/validate";

        // An empty phone number or a non-MoShop account fails at once with an empty message, and
        // no request is sent.
        if (StringUtils.isEmpty(phoneNumber) || !SharedPrefGChat.isMoShop()) {
            callback.onFailure("");
            return;
        }
        typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;

        doRequestWithBody(typeDomain, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                // Without a data object no callback fires. An insufficient shop fails with an
                // empty message; a sufficient one passes the "gold" string to onSuccess.
                if (jsonObject != null) {
                    Boolean sufficient = getBooleanFromJSON("sufficient", jsonObject);
                    if (!sufficient) {
                        callback.onFailure("");
                    } else {
                        String gold = getStringFromJSON("gold", jsonObject);

                        callback.onSuccess(gold);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
