/*
 * Wraps the server calls behind the order-creation screen. Each public method picks a domain and
 * path from the account type in SharedPrefGChat, builds a RequestParam, map or DTO, sends it
 * through the BaseController request helpers, and turns the JSON reply into models for a
 * CallbackObj or a callback object. Many calls write their results back into the objects the
 * caller passed in, such as a PackageItemModel, an XFastObj, a Product list or a
 * PackageItemMoshop, and later calls read those values. The instance keeps two pieces of state:
 * versionDraft, filled by callGetTempDraftOrder, and countCall, which checkPendingOrders uses to
 * stop waiting on a pending batch.
 */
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
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.UpdateTempBookingXfastPointRequest;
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
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XTeamObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.google.gson.reflect.TypeToken;
import java.util.Arrays;
import org.apache.commons.lang3.math.NumberUtils;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.neworderv3.response.shifttime.CartInfo;
import com.bradenex.orderprocess.neworderv3.response.shifttime.Nodes;
import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel;
import com.bradenex.orderprocess.object.TransportOptionType;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;
import java.lang.reflect.Type;
import java.util.Iterator;
import org.json.JSONException;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.AddPickAddressRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.PickAddressData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreateXfastMergePointDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageRequest;
import com.bradenex.orderprocess.object.Customer;
import java.util.LinkedHashMap;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.RequestImageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.SpecialTag;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.neworderv3.model.SuggestSize;
import com.bradenex.orderprocess.object.TimeXfastObj;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse;
import com.bradenex.orderprocess.neworderv3.model.BlockAddressModel;
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.DeliverPackageResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.NotDeliveredFeeResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;

/**
 * Inherits doRequest, doRequestWithBody, doRequestPutWithBody, doRequestRaw, doDelete and the JSON
 * helper getters from BaseController. Every method here returns at once, and its result arrives
 * later through the callback.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    /**
     * Factory for the presenter side. Each call builds a new instance, so countCall and
     * versionDraft start fresh rather than being shared with earlier instances.
     */
    public static CreateNewOrderV3Interacter newInstance(Context context) {
        return new CreateNewOrderV3Interacter(context);
    }

    /**
     * Holds the "version" field of the storage reply. callGetTempDraftOrder sets it when neither
     * postId nor channel is given, and it stays an empty string until such a reply succeeds.
     */
    public String versionDraft = "";
    // number of successful pending-order checks; after 3 a still-pending batch is reported as failed
    private int countCall = 0;

    public CreateNewOrderV3Interacter(Context context) {
        super(context);
    }

    /**
     * Loads the shop's pick addresses. The domain and path come from the login type, while the way
     * the reply is parsed comes from isShopType(). These are two separate checks, so they must
     * stay consistent with each other.
     */
    @Override

    public void getListPickAddress(RequestParam requestParam, final CallbackObj<List<Hub>> callback) {
        // Writes into the caller's own RequestParam, so a caller that reuses the object keeps
        // sending full=1 on later requests.
        requestParam.put("full", "1");
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/shop/pick-addresses";
        // The MOSHOP login type switches to APIConstant.PACKAGE_GET_HUB_PATH on DOMAIN_X. Every
        // other login type stays on the new-domain pick-addresses path.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            url = APIConstant.PACKAGE_GET_HUB_PATH;
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<Hub> mHubList = new ArrayList<>();
                    // Shop-type replies hold a flat "data" array. A hub with an empty hub_code is
                    // skipped, and only hubs whose type is empty or equal to "shop" are kept. For
                    // example, a hub typed "kho" is dropped even when it has a code.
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
                        // Other accounts read a list nested under Result and then Data, and every
                        // entry is kept without filtering.
                        JSONObject obj = getJSONObjectFromJSON("Result", result.jsonObject);
                        JSONArray array = getJSONArrayFromJSON("Data", obj);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject hub = getJSONObjectInJSONArrayAtIndex(i, array);
                            mHubList.add(new Hub(hub));
                        }
                    }

                    // An empty list is still delivered through onSuccess, so callers must handle a
                    // shop with no usable hubs.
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

    /**
     * Sends the package body to one of four paths. isMoShop() picks the domain. Only a typeOrder
     * equal to SAVE_ORDER_GIAO_KH_MOI goes to package-delivery, and any other value goes to
     * add-exchange-package.
     */
    public void saveSendRequestPkg(Object param, int typeOrder, final CallbackObj<String> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/package/package-delivery";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "/api/fulfilment/v1/wrap-fancy/package/package-delivery";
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
                // The progress dialog is hidden only when the reply arrives through onFinish. On
                // success the caller receives result.msg, not a parsed body.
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

    /**
     * Geocodes a free-text address into a LocationSearchObj. The isMoShop() branch uses the
     * fulfilment wrap path on DOMAIN_X.
     */
    public void searchLatLong(String text, String tel, final CallbackObj<LocationSearchObj> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/address/get-coordinate";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/wrap-fancy/address/get-coordinate";
        }

        RequestParam param = new RequestParam();
        param.put("address", text);
        // customer_tel is added only when tel is non-null; an empty string is still sent.
        if (tel != null) {
            param.put("customer_tel", tel);
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // When the reply succeeds but carries no "data" object, or Gson yields null,
                    // neither onSuccess nor onError is called.
                    JSONObject obj = getJSONObjectFromJSON("data", result.jsonObject);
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
        // Checks whether a package can use an xfast connection point. The body is posted as given,
        // and "data" is converted through CheckConnectPointDTO.toModel().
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
                    // As in searchLatLong, a successful reply without a data object ends with no
                    // callback at all.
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


    /**
     * Saves a campaign scenario. Unlike most methods here, the domain is fixed to DOMAIN_X
     * whatever the account type.
     */
    public void saveOrderSetting(CampaignRequest campaignRequest, final CallbackObj<String> callbackObj) {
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

        // Polls the status of a draft session. The map passed to the callback holds "status" (1
        // completed, 2 pending, 3 failed) plus whichever of package_order, alias, customer name,
        // customer phone, batch_message and type are present.
        RequestParam requestParam = new RequestParam();
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        String url = "api/fulfilment/v1/package/draft/session/check/" + session_id;

        // typeCreateOrder 2 uses the pending check-v3 path and sends a null param instead of the
        // empty RequestParam that other types send.
        if (typeCreateOrder == 2) {
            url = "api/fulfilment/v1/package/draft/pending/sessions/check-v3/" + session_id;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, (typeCreateOrder == 2) ? null :
                requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Counted on every successful reply, whatever the batch status. Error and
                    // transport-failure replies do not count.
                    countCall++;
                    // Starts as pending. A reply with no data, no drafts, an empty batch_status or
                    // an unrecognised batch_status therefore reports 2.
                    int status = 2;
                    HashMap<String, Object> map = new HashMap<>();
                    JSONObject objData = getJSONObjectFromJSON("data", result.jsonObject);
                    if (objData != null) {
                        JSONArray propackageDrafts = getJSONArrayFromJSON("proPackageDrafts",
                                objData);
                        if (propackageDrafts != null && propackageDrafts.length() > 0) {
                            // Only the first draft in proPackageDrafts is read, and any later
                            // drafts in the array are ignored.
                            JSONObject obj = getJSONObjectInJSONArrayAtIndex(0, propackageDrafts);
                            if (obj != null) {
                                String batch_status = getStringFromJSON("batch_status", obj);
                                String batch_message = getStringFromJSON("batch_message", obj);
                                String package_order = getStringFromJSON("order", obj);
                                String alias = getStringFromJSON("alias", obj);
                                String customerName = getStringFromJSON("customer_fullname", obj);
                                String customerPhone = getStringFromJSON("customer_tel_formatted", obj);
                                // Maps the batch text to a number: "completed" gives 1, "pending"
                                // gives 2, "failed" gives 3. Any other text leaves the default 2.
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

                                // For typeCreateOrder 2, a failed batch gets a fixed message that
                                // replaces the server's batch_message, and the map also carries
                                // "type" set to 2.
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

                    // Worked example: after the fourth successful reply on this instance countCall
                    // is 4, so a still-pending status 2 is reported as 3. Replies one to three
                    // keep 2. A status of 1 or 3 passes through unchanged.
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

    /**
     * Loads post offices near the package. isMoShop() chooses the district office list on
     * DOMAIN_X, and other accounts use get-near-offices on the new domain.
     */
    @Override
    public void getPostOfficeList(PackageItemModel packageItemModel, final GhtkCallback<JSONArray> callback) {
        RequestParam param = new RequestParam();
        // The query fields come entirely from ParamOrderUtils.getParamPostOfficeList for this
        // model.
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
                    // The data array is extracted in an AsyncTask, and onSuccess runs from
                    // onPostExecute. A reply without a data array therefore fires no callback.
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

    /**
     * Stores a temporary xfast booking for the package. The request object is built straight from
     * the model.
     */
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
                if (callback != null) {
                    // The server's verdict arrives as onSuccess(true or false). onFailure is used
                    // only for transport failures, and both calls are skipped when the callback is
                    // null.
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

    /**
     * Deletes the temporary xfast link-point booking held by the model. getPickTimeXFast calls it
     * with a null callback, which the null checks below allow.
     */
    @Override
    public void removeTempBookingXfastPoint(final PackageItemModel packageItemModel, final GhtkCallback<Boolean> callback) {
        // With no stored booking id the call returns without any request and without invoking the
        // callback.
        if (StringUtils.isEmpty(packageItemModel.getXfastLinkPointBookingId())) {
            return;
        }

        // Only the booking id and batch id are filled; the remaining three fields are sent as
        // null.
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

        // The id is cleared on the model before the request is sent. The model therefore stops
        // referring to the booking even if deletion fails, and a second call returns at the empty
        // check above.
        packageItemModel.setXfastLinkPointBookingId(null);
        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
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


    /**
     * Submits a change of the realtime routing key for the selected pick time. The model must have
     * a selected pick time, because its key_id is read without a null check.
     */
    @Override
    public void submitRoutingBBS(PackageItemModel packageItemModel, final GhtkCallback<Boolean> callback) {
        // When isSameBookingKey() holds, nothing is sent and the callback is not called.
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

        // The callback is called without a null check here, so callers must pass one.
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

        // The old key is updated right after the request is sent, not when the reply arrives. The
        // next call therefore compares against the key just submitted, even if this submit fails.
        packageItemModel.setOld_key_id(packageItemModel.getmPickTimeSelected().key_id);
    }

    /**
     * Asks which xfast variants the pick and customer area supports. The three flags are copied
     * from "data" into an EnableXfastModel.
     */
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

    /**
     * Validates a shop points account by phone number. On success it returns the "gold" string.
     */
    @Override
    public void checkValidateShop(String phoneNumber, final GhtkCallback<String> callback) {
        Map params = new HashMap<>();
        params.put("tel", phoneNumber);
        params.put("action", "view_profile");

        BaseControllerV2.TypeDomain typeDomain;
        String url = "api/fulfilment/v1/shops/points/validate";

        // Fails at once with an empty message, without any request, when the phone number is empty
        // or the account is not isMoShop().
        if (StringUtils.isEmpty(phoneNumber) || !SharedPrefGChat.isMoShop()) {
            callback.onFailure("");
            return;
        }
        typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;

        doRequestWithBody(typeDomain, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // The result.success flag is not checked; the outcome depends only on data.
                // sufficient false gives onFailure(""), and a reply without data fires no
                // callback.
                JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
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

	/**
	 * Deletes an xfast booking. Every outcome is reported through onSuccess with a Boolean,
	 * including a transport failure and a missing booking; onFailure is not used.
	 */
	@Override
	public void removeBooking(XFastObj xFastObj, GhtkCallback<Boolean> callbackObj) {

		RequestParam requestParam = new RequestParam();

		// An id that is empty or equal to "0" counts as no booking, and the method answers false
		// without a request.
		if (xFastObj != null && !StringUtils.isEmpty(xFastObj.getBooking_id()) && !xFastObj.getBooking_id().equals("0")) {

			// Shop-type accounts send the id as a one-element "booking_ids" list to the new
			// domain. Others send a single booking_id to DOMAIN_X.
			if (SharedPrefGChat.isShopType()) {
				ArrayList<String> list = new ArrayList<>();
				list.add(xFastObj.getBooking_id());
				requestParam.addParam("booking_ids", list);
			} else {
				requestParam.put("booking_id", xFastObj.getBooking_id());
			}

			BaseControllerV2.TypeDomain typeDomain;
			String typeEnv;

			if (SharedPrefGChat.isShopType()) {
				typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
				typeEnv = "api/v1/package/xfast/booking/delete";
			} else {
				typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
				typeEnv = "api/fulfilment/v1/package/services/xfast/delete-booking";
			}

			doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true,
					typeEnv, requestParam, new CallbackModel() {

						@Override
						public void onFinish(EComRequestResult obj) {
							callbackObj.onSuccess(obj.success);
						}

						@Override
						public void onFailure(String msg) {
							callbackObj.onSuccess(false);
						}
					});
		} else {
			callbackObj.onSuccess(false);
		}
	}

	/**
	 * Creates or refreshes an xfast booking and writes the reply into xfastObj. isTmpBooking
	 * selects between a temporary quote that lists the available team, and a real booking that
	 * stores the booking id and the assigned courier.
	 */
	@Override
	public void checkBookingForXFast(final PackageItemModel customer, final XFastObj xfastObj, final int isTmpBooking, final GhtkCallback<XFastObj> callbackObj) {

		RequestParam requestParam = new RequestParam();

		// An existing booking id is reused only when it is non-empty and not "0".
		if (!StringUtils.isEmpty(xfastObj.getBooking_id()) && !xfastObj.getBooking_id().equals("0")) {
			requestParam.addParam("booking_id", xfastObj.getBooking_id());
		}
		TransportType typeTransfer = customer.getTransportType();
		requestParam.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(customer));
		requestParam.addParam("is_tmp_booking", isTmpBooking);
		// booking_type is 0 for plain xfast and 1 for any other transport type. The same isXfast
		// flag later picks the reply key.
		boolean isXfast = typeTransfer.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
		requestParam.addParam("booking_type", isXfast ? 0 : 1);

		// is_real_booking is the opposite of the temporary flag: isTmpBooking 1 sends 0, and any
		// other value (for example 0 or 2) sends 1.
		requestParam.addParam("is_real_booking", isTmpBooking != 1 ? 1 : 0);


		// Delay dates are added only for a real booking (isTmpBooking 0). Plain xfast reads the
		// date_to_delay fields, while other types send pickingFrom and deliveringFrom under the
		// same two keys.
		if (isTmpBooking == 0) {
			if (isXfast) {
				if (!StringUtils.isEmpty(xfastObj.getDate_to_delay_pick()))
					requestParam.addParam("date_to_delay_pick", xfastObj.getDate_to_delay_pick());

				if (!StringUtils.isEmpty(xfastObj.getDate_to_delay_deliver()))
					requestParam.addParam("date_to_delay_deliver", xfastObj.getDate_to_delay_deliver());

			} else {
				if (!StringUtils.isEmpty(xfastObj.getPickingFrom()))
					requestParam.addParam("date_to_delay_pick", xfastObj.getPickingFrom());

				if (!StringUtils.isEmpty(xfastObj.getDeliveringFrom()))
					requestParam.addParam("date_to_delay_deliver", xfastObj.getDeliveringFrom());
			}
		}

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
			typeEnv = "api/v1/package/xfast/booking/create";
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
			typeEnv = "api/fulfilment/v1/package/services/xfast/booking";
		}

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam,
				new CallbackModel() {
					@Override
					public void onFinish(EComRequestResult obj) {
						if (obj.success) {
							JSONObject data = getJSONObjectFromJSON("data", obj.jsonObject);
							if (data != null) {
								// The team list is read from "xteam" for plain xfast and from "pk"
								// otherwise.
								String keySearch = isXfast ? "xteam" : "pk";
								JSONArray jXTeam = getJSONArrayFromJSON(keySearch, data);
								xfastObj.setExpired_at(getStringFromJSON("expired_at", data));
								xfastObj.setDistance(getStringFromJSON("distance", data));

								// A real booking stores booking_id and builds a CodDTO from the
								// first team entry only. It does not replace xTeamObj, and parse
								// errors in this block are ignored.
								if (isTmpBooking == 0) {
									String bookingId = getStringFromJSON("booking_id",  data);
									xfastObj.setBooking_id(bookingId);
									if (jXTeam != null) {
										try {
											Gson gson = new Gson();
											List<XTeamObj> xTeamObjs = gson.fromJson(jXTeam.toString(), new TypeToken<ArrayList<XTeamObj>>(){}.getType());

											if (xTeamObjs.size() > 0) {
												XTeamObj xTeamObjItem = xTeamObjs.get(0);
												CodDTO codDTO = new CodDTO();
												codDTO.setGhtk_id(xTeamObjItem.getCodId());
												codDTO.setFullname(xTeamObjItem.getFullname());
												codDTO.setImage_profile(xTeamObjItem.getImageProfile());
												xfastObj.setCodDTO(codDTO);
											}

										} catch (Exception ex) {

										}
									}
								} else {
									// A temporary booking replaces xTeamObj with the parsed list,
									// or with an empty list if parsing throws. When the key is
									// missing, the old list stays.
									if (jXTeam != null) {
										try {
											Gson gson = new Gson();
											List<XTeamObj> xTeamObjs = gson.fromJson(jXTeam.toString(), new TypeToken<ArrayList<XTeamObj>>(){}.getType());

											xfastObj.setxTeamObj(xTeamObjs);

										} catch (Exception ex) {
											xfastObj.setxTeamObj(new ArrayList<XTeamObj>());
										}
									}
								}

								// Success depends on xTeamObj. A null or empty list reports
								// onFailure(""). For a real booking this list is whatever xfastObj
								// already held, because that branch does not set it.
								if (xfastObj.getxTeamObj() == null || xfastObj.getxTeamObj().size() == 0)
									callbackObj.onFailure("");
								else
									callbackObj.onSuccess(xfastObj);
							} else {
								// "-1" marks both a missing data object and a transport failure. A
								// server refusal passes fail_reason_id as text, so reason 7
								// arrives as "7".
								callbackObj.onFailure("-1");
							}
						} else {
							int reasonId = getIntFromJSON("fail_reason_id", obj.jsonObject);
							callbackObj.onFailure(reasonId + "");
						}
					}

					@Override
					public void onFailure(String msg) {
						callbackObj.onFailure("-1");
					}
				});
	}


	@Override
	public void callGetTempDraftOrder(final boolean getLocalDraftOrder, final String channel, final String postId, final PackageItemModel mainTransItemModel, final int storageType, final CallbackObj<ArrayList<PackageItemModel>> callbackObj) {
		// Loads a draft package into mainTransItemModel. Any extra packages go to the list passed
		// to onSuccess.
		RequestParam requestParam = new RequestParam();

		String url = "";
		BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;

		// The source is chosen by the inputs. postId and channel together use the scenario
		// package-info path. Channel alone uses package-temp on DOMAIN_X_NEW. Otherwise the
		// storage path is used.
		if (!StringUtils.isEmpty(postId) && !StringUtils.isEmpty(channel)) {
			url = String.format("/api/v1/scenario/post/%s/channel/%s/package-info", postId, channel);
		} else if (!StringUtils.isEmpty(channel)) {
			// A channel such as "123_456" sends uid 123 and pid 456, and parts after the second
			// are ignored. A channel without "_" sends no ids.
			List<String> pIds = Arrays.asList(channel.split("_"));
			if (pIds.size() > 1) {
				requestParam.addParam("pid", pIds.get(1));
				requestParam.addParam("uid", pIds.get(0));
			}

			url = "/v1/package-temp";
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW;
		} else {
			// Storage is read only for storageType 0 or 3. Any other value fails at once with
			// onError("") and sends no request.
			if (storageType == 0 || storageType == 3 )
				url = "api/fulfilment/v1/package/storage/get";
			else {
				callbackObj.onError("");
				return;
			}
		}

		// The path is captured so that onFinish can tell the package-temp reply, which holds an
		// array, from the others, which hold an object.
		final String tmpUrl = url;

		doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				//Success
				if (obj.success) {

					// package-temp: only the first package is converted into mainTransItemModel,
					// and onSuccess always receives an empty list. An empty array or a conversion
					// error goes to onError.
					if (tmpUrl.equals("/v1/package-temp")) {
						JSONArray packages = getJSONArrayFromJSON("data", obj.jsonObject);

						if (packages != null && packages.length() > 0) {
							try {
								Gson gson = new Gson();
								PackageItemMoshop productItemMoshopAtIndex = gson.fromJson(packages.get(0).toString(), PackageItemMoshop.class);

								productItemMoshopAtIndex.covertToModel(mainTransItemModel, true, true);

								ArrayList<PackageItemModel> others = new ArrayList<>();
								callbackObj.onSuccess(others);
							} catch (Exception e) {
								callbackObj.onError(e.getMessage());
								e.printStackTrace();
							}
						} else {
							callbackObj.onError("");
						}

						return;
					}

					// For the other paths a reply without a data object ends with no callback.
					JSONObject pdata = getJSONObjectFromJSON("data", obj.jsonObject);

					if (pdata != null) {
						ArrayList<PackageItemModel> others = new ArrayList<>();

						boolean isDummy = getBooleanFromJSON("is_dummy", pdata);

						// The storage path always records versionDraft first. With
						// getLocalDraftOrder set it then returns without any callback, so it
						// serves only to refresh the version.
						if (StringUtils.isEmpty(postId) && StringUtils.isEmpty(channel)) {
							//get version
							versionDraft = getStringFromJSON("version", pdata);

							if (getLocalDraftOrder) return;

							//parse packages
							JSONArray packages = getJSONArrayFromJSON("packages", pdata);

							// Each entry is a JSON string. Index 0 fills mainTransItemModel and
							// later entries become new models in "others". A package that fails to
							// parse is skipped, and the rest continue.
							if (packages != null && packages.length() > 0) {
								for (int i = 0; i < packages.length(); i++) {
									String packageItem = getStringInJSONArrayAtIndex(i, packages);

									if (!StringUtils.isEmpty(packageItem)) {
										try {
											Gson gson = new Gson();
											PackageItemMoshop productItemMoshopAtIndex = gson.fromJson(packageItem, PackageItemMoshop.class);

											if (i == 0) {
												productItemMoshopAtIndex.covertToModel(mainTransItemModel, true, true);
											} else {
												PackageItemModel packageItemModel = new PackageItemModel();
												productItemMoshopAtIndex.covertToModel(packageItemModel, true, true);
												others.add(packageItemModel);
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
								callbackObj.onSuccess(others);
							} else {
								callbackObj.onError("");
							}
						} else {

							// Scenario path: the whole data object is the package. It is converted
							// unless the reply is a dummy without a postId.
							String pkg = pdata.toString();

							if (StringUtils.isEmpty(postId)) {
								pkg = getStringFromJSON("package", pdata);
							}
							if (!isDummy || !StringUtils.isEmpty(postId)) {
								try {
									Gson gson = new Gson();
									PackageItemMoshop springPost = gson.fromJson(pkg, PackageItemMoshop.class);
									springPost.covertToModel(mainTransItemModel, true, true);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}

							// A dummy reply ends in onError("") even when a conversion already
							// happened above.
							if (isDummy) {
								callbackObj.onError("");
							} else {
								callbackObj.onSuccess(others);
							}
						}
					}
				}

				//Failure
				else {
					callbackObj.onError(obj.msg);
				}
			}

			@Override
			public void onFailure(String msg) {
				callbackObj.onError(msg);
			}
		});
	}

	/**
	 * Loads the hidden fields of an order by id from the v3 get-hide-data path on DOMAIN_X.
	 */
	@Override
	public void getRealPkgData(String orderId, GhtkCallback<ViewPkgModel> callbackObj) {

		RequestParam requestParam = new RequestParam();
		requestParam.addParam("orderId", orderId);

		doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,
				"api/fulfilment/v3/package/get-hide-data", requestParam, new CallbackModel() {
					@Override
					public void onFinish(EComRequestResult obj) {
						if (obj.success) {
							JSONObject data = getJSONObjectFromJSON("data", obj.jsonObject);
							Gson gson = new Gson();

							// A missing data object, or one that Gson turns into null, yields an
							// empty ViewPkgModel through onSuccess rather than a failure.
							ViewPkgModel objHideValue = data == null ? null : gson.fromJson(data.toString(), ViewPkgModel.class);
							if (objHideValue == null) {
								objHideValue = new ViewPkgModel();
							}
							callbackObj.onSuccess(objHideValue);
						} else {
							callbackObj.onFailure(obj.msg);
						}
					}

					@Override
					public void onFailure(String msg) {
						callbackObj.onFailure(msg);
					}
				});
	}


	/**
	 * Fetches parent-product details for the given ids. The path is the same for all accounts, and
	 * only the domain follows isShopType().
	 */
	@Override
	public void calGetProductById(List<String> ids, final GhtkCallback<ArrayList<Product>> callBack) {

		RequestParam requestParam = new RequestParam();

		// An empty id list returns without a request and without invoking the callback.
		if(ids.isEmpty()) return;

		requestParam.addParam("product_ids", ids);

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
		}

		typeEnv = "api/fulfilment/v1/warehouse-service/products/parent-products/detail";

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				if (obj.success) {
					ArrayList<Product> listPrd = new ArrayList<>();
					JSONObject jObject = getJSONObjectFromJSON("data", obj.jsonObject);
					if (jObject != null) {
						JSONArray jArray = getJSONArrayFromJSON("list", jObject);
						if (jArray != null) {
							for (int i = 0; i < jArray.length(); i++) {
								JSONObject jItem = getJSONObjectInJSONArrayAtIndex(i, jArray);
								Product product = new Product(jItem);
								listPrd.add(product);
							}
						}
					}
					callBack.onSuccess(listPrd);
				} else {
					callBack.onFailure(obj.msg);
				}
			}
			@Override
			public void onFailure(String msg) {
				if (callBack != null) callBack.onFailure(msg);
			}
		});
	}

	/**
	 * Refreshes the selected products from the server. It keeps the quantities, dimensions and,
	 * depending on requestBuyer, the weights and prices the user typed, then replaces each list
	 * entry in place. The caller's list is changed and is the same object passed to onSuccess.
	 */
	@Override
	public void calListProductSelected(final List<Product> productList, final boolean requestBuyer, final GhtkCallback<List<Product>> callBack) {

		RequestParam requestParam = new RequestParam();

		List<String> ids = new ArrayList<>();
		// Products with an empty id or the id "-1" are not queried. If none remain, the method
		// returns with no callback.
		for (Product go : productList) {
			if(!StringUtils.isEmpty(go.product_id) && !go.product_id.equals("-1"))
				ids.add(go.product_id);
		}
		if(ids.isEmpty()) return;

		requestParam.addParam("product_ids", ids);

		BaseControllerV2.TypeDomain typeDomain;
		String typeEnv;

		if (SharedPrefGChat.isShopType()) {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
			typeEnv = "api/v1/product/products/list-detail";
		} else {
			typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
			typeEnv = "api/fulfilment/v1/warehouse-service/products/list-details";
		}

		doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, typeEnv, requestParam, new CallbackModel() {
			@Override
			public void onFinish(EComRequestResult obj) {
				if (obj.success) {
					JSONArray parents = getJSONArrayFromJSON("data", obj.jsonObject);

					if (parents != null) {
						for (int i = 0; i < parents.length(); i++) {
							JSONObject parent = getJSONObjectInJSONArrayAtIndex(i, parents);
							Product p = new Product(parent);
							if(!StringUtils.isEmpty(p.product_id)) {
								// only the first selected product with the same id is replaced
								Product go = null;
								for (Product item : productList) {
									if (p.product_id.equals(item.product_id)) {
										go = item;
										break;
									}
								}
								if (go == null) continue;
								// With requestBuyer, local weight and prices win only when
								// positive. For example, a local weight of 0 keeps the server's
								// 500, while a local 300 replaces it. Without requestBuyer, all
								// local weight and price fields overwrite the server values.
								if (requestBuyer) {
									if (go.weight > 0) p.weight = go.weight;
									if (go.retail_prices > 0)
										p.retail_prices = go.retail_prices;
									if (NumberUtils.toLong(go.retailPrice) > 0)
										p.retailPrice = go.retailPrice;
								} else {
									p.weight = go.weight;
									p.weightBigSize = go.weightBigSize;
									p.retail_prices = go.retail_prices;
									p.retailPrice = go.retailPrice;
								}
								// Dimensions and quantity are always taken from the local item,
								// whichever branch ran.
								p.mLong = go.mLong;
								p.mHeight = go.mHeight;
								p.mWidth = go.mWidth;
								p.setCount(go.getCount());
								try {
									// Putting the fresh product back at the same index keeps the
									// list order the screen shows.
									int indexOfObj = productList.indexOf(go);
									productList.remove(indexOfObj);
									productList.add(indexOfObj, p);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					}
					callBack.onSuccess(productList);
				} else {
					callBack.onFailure(obj.msg);
				}
			}
			@Override
			public void onFailure(String msg) {
				if (callBack != null) callBack.onFailure(msg);
			}
		});
	}


    /**
     * Loads xfast pick-up shifts. For booking-point packages it splits each shift into one entry
     * per node (stop). It also stores any new link-point temp booking id on the model.
     */
    public void getPickTimeXFast(PackageItemModel packageItemModel, GhtkCallback<ShiftTimesDTO> callBack) {
        // Ids from an earlier pick-time reply are cleared first, so a failed request does not
        // leave stale ids behind.
        packageItemModel.setPkgUniqueId(null);
        packageItemModel.setBbsBookingId(null);

        // An existing link-point temp booking is released first, without a callback. The id is
        // cleared at once, so the reply below can store a new one.
        if (!StringUtils.isEmpty(packageItemModel.getXfastLinkPointBookingId())) {
            removeTempBookingXfastPoint(packageItemModel,null);
        }

        RequestParam request = new RequestParam();
        request.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(packageItemModel));
        // Link-point packages also send xfast_type and the batch id.
        if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            request.put("xfast_type", "xfast_link_point");
            request.put("batch_id", packageItemModel.getBatchId());
        }

        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_PICK_TIME_XFAST;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_PICK_TIME_XFAST_V2;
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, api, request, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject result) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ShiftTimesDTO data = new ShiftTimesDTO();
                    ArrayList<ShiftTime> shiftTimeList = new ArrayList<>();
                    JSONObject jsonData = getJSONFromJSON("data", result.jsonObject);
                    if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                        // The temp booking id is kept only when it parses to a positive long, so
                        // "0" or non-numeric text leaves the model unchanged.
                        String xfastLinkPointTmpId = getStringFromJSON("xfast_link_point_booking_id",jsonData);
                        if (NumberUtils.toLong(xfastLinkPointTmpId,0) > 0) {
                            packageItemModel.setXfastLinkPointBookingId(xfastLinkPointTmpId);
                        }
                    }
                    JSONArray jsonArray = getJSONArrayFromJSON("pick_up", jsonData); //Lấy field "pick_up" của shift_time
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ShiftTime shiftTime = new ShiftTime(item);
                        JSONObject cartInfoJson = getJSONFromJSON("cart_info", item);
                        JSONArray nodeJsonArray = getJSONArrayFromJSON("nodes", item);

                        boolean isAddedBookingPoint = false;
                        // Only non-link-point booking-point packages are expanded. Each node
                        // yields a ShiftTime that copies the shift's date, type, lunar delay and
                        // COD flag, and carries the node and cart info.
                        if (packageItemModel.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && packageItemModel.isBookingPoint(false)) {    // Nếu là điểm giao XFAST Booking Point

                            // Đọc CART_INFO và tách từng node thành một khung giờ
                            try {
                                // A missing cart_info makes toString throw inside the try. The
                                // exception is printed, and the shift falls through to the plain
                                // add below.
                                CartInfo cartInfo = new Gson().fromJson(cartInfoJson.toString(), CartInfo.class);
                                shiftTime.setCartInfo(cartInfo);
                                if (nodeJsonArray != null && nodeJsonArray.length()>0) {
                                    ArrayList<Nodes> nodesList = new Gson().fromJson(nodeJsonArray.toString(), new TypeToken<ArrayList<Nodes>>() {}.getType());
                                    if (nodesList != null && nodesList.size() > 0) {
                                        isAddedBookingPoint = true;

                                        ArrayList<ShiftTime> shiftTimeNewList = new ArrayList<>();
                                        for (Nodes node : nodesList) {
                                            ShiftTime shiftTimeNew = new ShiftTime();
                                            shiftTimeNew.workShift = shiftTime.workShift;
                                            shiftTimeNew.setDelayLunar(shiftTime.isDelayLunar());
                                            shiftTimeNew.setDelayLunarMessage(shiftTime.getDelayLunarMessage());
                                            shiftTimeNew.date = shiftTime.date;
                                            shiftTimeNew.type = shiftTime.type;
                                            String dateText = DateTimeUtils.convertDateStringToDateString(shiftTime.date, "yyyy-MM-dd", "dd/MM");
                                            shiftTimeNew.text = String.format("%s %s", shiftTime.getWorkShiftText(), dateText);
                                            shiftTimeNew.name = String.format("%s %s", shiftTime.getWorkShiftText(), dateText);

                                            // With both node times present, arrival "08:00:00" and
                                            // departure "09:30:00" give the text "08:00 - 09:30",
                                            // and the name gains " (08:00 - 09:30)" after the
                                            // shift text and dd/MM date.
                                            if (!StringUtils.isEmpty(node.getArrivalTime()) && !StringUtils.isEmpty(node.getDepartureTime())) {
                                                String arrivalTime = DateTimeUtils.convertDateStringToDateString(node.getArrivalTime(), "HH:mm:ss", "HH:mm");
                                                String departureTime = DateTimeUtils.convertDateStringToDateString(node.getDepartureTime(), "HH:mm:ss", "HH:mm");
                                                shiftTimeNew.text = String.format("%s - %s", arrivalTime, departureTime);
                                                shiftTimeNew.name = String.format("%s (%s - %s)", shiftTimeNew.name, arrivalTime, departureTime);
                                            }

                                            shiftTimeNew.is_cod_config = shiftTime.is_cod_config;
                                            shiftTimeNew.setNodes(node);
                                            shiftTimeNew.setCartInfo(cartInfo);
                                            shiftTimeNewList.add(shiftTimeNew);
                                        }

                                        // The parent shift stays in the result, with its times
                                        // replaced by the per-node entries. getPickTime instead
                                        // adds those entries directly to the flat list.
                                        shiftTime.getTimes().clear();
                                        shiftTime.getTimes().addAll(shiftTimeNewList);

                                        shiftTimeList.add(shiftTime);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Shifts that were not expanded, including those with no nodes, are added
                        // as parsed.
                        if (!isAddedBookingPoint)
                            shiftTimeList.add(shiftTime);
                    }
                    data.setShiftTime(shiftTimeList);
                    callBack.onSuccess(data);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }
        });
    }

    /**
     * Loads xfast delivery shifts for the chosen pick time, together with whether pickup is
     * handled by a point courier.
     */
    public void getDeliverTimeXFast(PackageItemModel packageItemModel, GhtkCallback<ShiftTimesDTO> callBack) {
        RequestParam request = new RequestParam();
        request.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(packageItemModel));
        // Without a selected pick time, no pick date, shift or slot is sent.
        if (packageItemModel.getmPickTimeSelected() != null) {
            request.addParam("pick_date", packageItemModel.getmPickTimeSelected().date);
            request.addParam("pick_work_shift", packageItemModel.getmPickTimeSelected().workShift);
        }

        if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            request.addParam("xfast_type", "xfast_link_point");
        }

        // pick_slot_time is the node's slot id when the selected time came from a booking-point
        // node, and otherwise the shift's own id.
        if (packageItemModel.getmPickTimeSelected() != null && packageItemModel.getmPickTimeSelected().getNodes() != null && !StringUtils.isEmpty(packageItemModel.getmPickTimeSelected().getNodes().getSlotId()))
            request.addParam("pick_slot_time", packageItemModel.getmPickTimeSelected().getNodes().getSlotId());
        else if (packageItemModel.getmPickTimeSelected() != null)
            request.addParam("pick_slot_time", packageItemModel.getmPickTimeSelected().id);
        // pick_cod_id is sent only for a booking-point package that already has a point courier
        // id.
        if (packageItemModel.isBookingPoint(true) && !StringUtils.isEmpty(packageItemModel.getPkxPickCodId())) {
            request.addParam("pick_cod_id", packageItemModel.getPkxPickCodId()); // có cod điểm
        }
        // A corner type of 0 or less is left out.
        if (packageItemModel.getCustomer_corner_type() > 0) {
            request.put("customer_corner_type_id", (packageItemModel.getCustomer_corner_type()));
        }
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_DELIVER_TIME_XFAST;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_DELIVER_TIME_XFAST;
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, api, request, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject result) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    boolean hasPkx = getBooleanFromJSON("has_pkx", data);
                    JSONArray jsonArray = getJSONArrayFromJSON("deliver", data);
                    JSONObject pickCod = getJSONFromJSON("pick_cod", data);
                    ShiftTimesDTO response = new ShiftTimesDTO();
                    // The point courier's fullname, avatar and id are copied into a CodDTO on the
                    // response. When pick_cod is absent the response carries no CodDTO.
                    if (pickCod != null) {
                        CodDTO codDTO = new CodDTO();
                        codDTO.setFullname(getStringFromJSON("fullname", pickCod));
                        codDTO.setImage_profile(getStringFromJSON("avatar", pickCod));
                        codDTO.setGhtk_id(getStringFromJSON("id", pickCod));
                        response.setCodDTO(codDTO);
                    }
                    ArrayList<ShiftTime> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ShiftTime time = new ShiftTime(item);
                        list.add(time);
                    }
                    response.setHasPkx(hasPkx);
                    response.setShiftTime(list);
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);

            }
        });
    }

    /**
     * Releases a booking-point hold, identified by the model's temp id and user id. Only the
     * success flag matters, and onSuccess always receives true.
     */
    public void removeBookingPoint(PackageItemModel packageItemModel, GhtkCallback<Boolean> callBack) {
        Map<String, Object> request = new HashMap<>();
        request.put("tmp_id", packageItemModel.getPkxTmpId());
        request.put("user_id", packageItemModel.getPkxUserId());
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.REMOVE_BOOKING_POINT;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.REMOVE_BOOKING_POINT;
        }

        doRequestWithBody(domain, api, request,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callBack.onSuccess(true);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }
        });
    }

    /**
     * Fetches booking-point details for the node behind the selected pick time.
     */
    public void getBookingPoint(PackageItemModel packageItemModel, GhtkCallback<BookingPointDTO> callBack) {
        Map<String, Object> param = new HashMap<>();
        // Without a selected time or node, the method returns and the callback is not called.
        if (packageItemModel.getmPickTimeSelected() == null || packageItemModel.getmPickTimeSelected().getNodes() == null)
            return;

        param.put("tmp_id", packageItemModel.getmPickTimeSelected().getNodes().getTmpId());
        param.put("user_id", packageItemModel.getmPickTimeSelected().getNodes().getUserId());
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_BOOKING_POINT;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_BOOKING_POINT;
        }
        doRequestWithBody(domain, api, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    try {
                        BookingPointDTO bookingPointDTO = new Gson().fromJson(data.toString(), BookingPointDTO.class);

                        if (bookingPointDTO != null) {
                            // The node's temp id is copied into the DTO, so later calls can refer
                            // to this hold.
                            if (packageItemModel.getmPickTimeSelected() != null && packageItemModel.getmPickTimeSelected().getNodes() != null)
                                bookingPointDTO.setTempId(packageItemModel.getmPickTimeSelected().getNodes().getTmpId());
                            callBack.onSuccess(bookingPointDTO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure is reported with a fixed message instead of the
                        // exception text.
                        callBack.onFailure("Có lỗi xảy ra, vui lòng thử lại sau !");
                    }
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }


        });
    }


    /**
     * Loads pick-up shifts for normal and big-size delivery. It stores pkg_unique_id and
     * bbs_booking_id on the model and returns a flat list of choosable times.
     */
    @Override
    public void getPickTime(final PackageItemModel model, final GhtkCallback<ShiftTimesDTO> callBack) {
        // Both ids are cleared before the request. They are set again below only when the reply
        // carries non-empty values.
        model.setPkgUniqueId(null);
        model.setBbsBookingId(null);
        RequestParam requestParam = new RequestParam();
        requestParam.getParam().putAll(ParamOrderUtils.getParamPickTimes(model));

        // Big-size fields are added for BBS, or for NORMAL once the fee weight reaches 10.0. A
        // weight of 9.9 sends none, and 10.0 sends them.
        if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS ||
                (model.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && model.getTotalWeightFee() >= 10.0)) {
            requestParam.addParam("pick_first_address", model.getPick_first_address_name());
            requestParam.addParam("sub_type", "bbs");
            requestParam.addParam("weight", model.getTotalWeightFee());
        }

        BaseControllerV2.TypeDomain domain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = APIConstant.PACKAGE_GET_PICK_TIME_PATH;
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v2/package/pick-time";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ShiftTimesDTO shiftTimesDTO = new ShiftTimesDTO();
                    ArrayList<ShiftTime> shiftTimes = new ArrayList<>();
                    // The delay flags come from the root of the reply, not from "data".
                    boolean isDelayedTime = getBooleanFromJSON("is_delayed_time", result.jsonObject);
                    boolean isDelay = getBooleanFromJSON("is_delay", result.jsonObject);
                    String delayMessage = getStringFromJSON("delay_message", result.jsonObject);
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("pick_up", data);

                    String tempPkgUniqueId = getStringFromJSON("pkg_unique_id", data);
                    String tempBBSBookingId = getStringFromJSON("bbs_booking_id", data);

                    if (!StringUtils.isEmpty(tempPkgUniqueId)) {
                        model.setPkgUniqueId(tempPkgUniqueId);
                    }

                    if (!StringUtils.isEmpty(tempBBSBookingId)) {
                        model.setBbsBookingId(tempBBSBookingId);
                    }

                    boolean isShowLunar = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonOb1 = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        // The second argument tells ShiftTime whether the package is BBS.
                        ShiftTime shiftTime = new ShiftTime(jsonOb1, model.getTransportOptionType() == TransportOptionType.TYPE_BBS);

                        if (shiftTime.isShowLunarMsg()) {
                            isShowLunar = true;
                        }

                        // Every shift parsed here is marked as a fly-road shift.
                        shiftTime.isShiftFlyRoad = true;

                        JSONObject cartInfoJson = getJSONFromJSON("cart_info", jsonOb1);
                        JSONArray nodesJson = getJSONArrayFromJSON("nodes", jsonOb1);

                        // For booking points every shift is expanded into one entry per node
                        boolean isShiftTimeHasNodes = false;
                        // For booking points, each node becomes its own entry in the flat result,
                        // named "<shift text> dd/MM", plus "(HH:mm - HH:mm)" when both node times
                        // exist.
                        if (model.isBookingPoint(false)) {
                            try {
                                CartInfo cartInfo = new Gson().fromJson(cartInfoJson.toString(), CartInfo.class);

                                shiftTime.setCartInfo(cartInfo);

                                if (nodesJson != null && nodesJson.length() > 0) {
                                    Type type = new TypeToken<ArrayList<Nodes>>() {
                                    }.getType();
                                    ArrayList<Nodes> nodes_list = new Gson().fromJson(nodesJson.toString(), type);

                                    if (nodes_list != null && nodes_list.size() > 0) {
                                        isShiftTimeHasNodes = true;
                                        for (Nodes nodes : nodes_list) {
                                            ShiftTime tempShift = new ShiftTime();
                                            tempShift.workShift = shiftTime.workShift;
                                            tempShift.date = shiftTime.date;
                                            tempShift.setDelayLunar(shiftTime.isDelayLunar());
                                            tempShift.setDelayLunarMessage(shiftTime.getDelayLunarMessage());

                                            tempShift.type = shiftTime.type;

                                            String shortDate = DateTimeUtils.convertDateStringToDateString(shiftTime.date, "yyyy-MM-dd", "dd/MM");

                                            tempShift.name = String.format("%s %s", shiftTime.getWorkShiftText(), shortDate);

                                            if (!StringUtils.isEmpty(nodes.getArrivalTime()) && !StringUtils.isEmpty(nodes.getDepartureTime())) {
                                                String arrivalTime = DateTimeUtils.convertDateStringToDateString(nodes.getArrivalTime(), "HH:mm:ss", "HH:mm");
                                                String departureTime = DateTimeUtils.convertDateStringToDateString(nodes.getDepartureTime(), "HH:mm:ss", "HH:mm");
                                                tempShift.name = String.format("%s (%s - %s)", tempShift.name, arrivalTime, departureTime);
                                            }

                                            tempShift.is_cod_config = shiftTime.is_cod_config;

                                            tempShift.setNodes(nodes);
                                            tempShift.setCartInfo(cartInfo);
                                            shiftTimes.add(tempShift);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Shifts without node entries are added whole for BBS. Other types add
                        // their inner times, so a shift with three times contributes three
                        // entries.
                        if (!isShiftTimeHasNodes) {
                            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                                shiftTimes.add(shiftTime);
                            } else {
                                shiftTimes.addAll(shiftTime.getTimes());
                            }
                        }
                    }

                    // If any shift shows a lunar message, the general delay flag and message are
                    // not set. The delayed-time flag is always copied.
                    if (!isShowLunar) {
                        shiftTimesDTO.setDelay(isDelay);
                        shiftTimesDTO.setDelayMessage(delayMessage);
                    }

                    shiftTimesDTO.setDelayedTime(isDelayedTime);
                    shiftTimesDTO.setShiftTime(shiftTimes);
                    callBack.onSuccess(shiftTimesDTO);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }


    /**
     * Loads big-size pick capacity, either for the customer's address (type "2") or for a stored
     * pick address (type "1").
     */
    @Override
    public void getPickTimeBBS(List<Product> productList, final boolean isGetCustomerAddressTime, PackageItemModel model, double totalWeightAll, String prov, String tel, final GhtkCallback<ShiftTimesDTO> callBack) {
        BaseControllerV2.TypeDomain domain;
        String url;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", totalWeightAll);

        // Each product adds indexed form fields such as products[0][weight], products[0][height]
        // and products[0][quantity].
        if (productList.size() > 0) {
            int i = 0;
            for (Product product : productList) {
                requestParam.addParam("products[" + i + "][weight]", product.weight);
                requestParam.addParam("products[" + i + "][height]", product.mHeight);
                requestParam.addParam("products[" + i + "][length]", product.mLong);
                requestParam.addParam("products[" + i + "][width]", product.mWidth);
                requestParam.addParam("products[" + i + "][quantity]", product.getCount());
                i++;
            }
        }

        if (isGetCustomerAddressTime) {
            requestParam.addParam("type", "2");
            requestParam.addParam("province_id", model.getCustomerProvinceId());
            requestParam.addParam("district_id", model.getCustomerDistrictId());
            // Ward and street ids are sent only when non-empty and not "0". The customer's phone
            // number is sent as pick_tel.
            if (!model.getCustomerWardId().isEmpty() && !model.getCustomerWardId().equals("0")) {
                requestParam.addParam("ward_id", model.getCustomerWardId());
            }
            if (!model.getCustomerStreetId().isEmpty() && !model.getCustomerStreetId().equals("0")) {
                requestParam.addParam("str_id", model.getCustomerStreetId());
            }

            requestParam.addParam("hamlet_id", model.getCustomer_hamlet_id());
            requestParam.addParam("pick_tel", model.getCustomerTel());
        } else {

            requestParam.addParam("type", "1");

            // prov is sent as the pick address id, not as a province id.
            requestParam.addParam("pick_address_id", prov);
            requestParam.addParam("pick_tel", tel);
        }

        BaseControllerV2.TypeDomain typeDomain;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/bbs/capacity";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/package/bbs/capacity";
        }
        domain = typeDomain;


        doRequest(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ShiftTimesDTO shiftTimesDTO = new ShiftTimesDTO();
                    boolean isDelay = getBooleanFromJSON("is_delay", result.jsonObject);
                    String delayMessage = getStringFromJSON("delay_message", result.jsonObject);
                    ArrayList<ShiftTime> shiftTimes = new ArrayList<>();

                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("pick_up", data);
                    // All inner times of every returned shift are merged into a single flat list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonOb1 = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        shiftTimes.addAll(new ShiftTime(jsonOb1).getTimes());
                    }

                    shiftTimesDTO.setDelay(isDelay);
                    shiftTimesDTO.setDelayMessage(delayMessage);
                    shiftTimesDTO.setShiftTime(shiftTimes);
                    callBack.onSuccess(shiftTimesDTO);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * Loads delivery shifts, grouped by the keys of "data". The map holds, per key, a list of
     * ShiftTime and, where a delay applies, "delay_message_<key>". It may also hold tmp_routing_id
     * and compare_data.
     */
    @Override
    public void getDeliverTime(RequestParam requestParam, final boolean isProductBigSize, final GhtkCallback<HashMap<String, Object>> callback) {
        BaseControllerV2.TypeDomain domain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = APIConstant.PACKAGE_GET_DELIVER_TIME;
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/package/deliver-time";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, Object> responseData = new HashMap<>();
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    // Every key of data becomes an entry. A JSONObject value yields its parsed
                    // deliver shifts, and any other value yields an empty list.
                    Iterator<String> iterator = data.keys();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            Object value = data.get(key);

                            boolean isDisplayDelayMessage = true;
                            ArrayList<ShiftTime> shiftTimes = new ArrayList<>();

                            if (value instanceof JSONObject) {
                                JSONArray pickUpJSONArray = null;
                                pickUpJSONArray = getJSONArrayFromJSON("deliver", (JSONObject) value);

                                for (int i1 = 0; i1 < pickUpJSONArray.length(); i1++) {
                                    JSONObject jsonOb1 = getJSONObjectInJSONArrayAtIndex(i1, pickUpJSONArray);
                                    ShiftTime shiftTime = new ShiftTime(jsonOb1);

                                    // For big-size products, a shift whose lowercased name
                                    // contains "tối" is dropped, but it still counts for the lunar
                                    // check below.
                                    if (!(isProductBigSize && shiftTime.name.toLowerCase().contains("tối"))) {
                                        shiftTimes.add(shiftTime);
                                    }

                                    if (shiftTime.isShowLunarMsg()) {
                                        isDisplayDelayMessage = false;
                                    }
                                }

                                boolean is_delay = getBooleanFromJSON("is_delay", (JSONObject) value);
                                String delay_message = getStringFromJSON("delay_message", (JSONObject) value);

                                // A delay message is stored only when is_delay is set, the text is
                                // non-empty and no shift under the key shows a lunar message. For
                                // example, key "abc" stores it as "delay_message_abc".
                                if (is_delay && !StringUtils.isEmpty(delay_message) && isDisplayDelayMessage) {
                                    responseData.put("delay_message_" + key, delay_message);
                                }
                            }
                            responseData.put(key, shiftTimes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // These two keys were already stored by the loop, as an empty list and as
                    // parsed shifts. Here they are overwritten with an int and a CompareTimeModel;
                    // if compare_data fails to parse, the loop's value stays.
                    if (data.has("tmp_routing_id")) {
                        int tmp_routing_id = getIntFromJSON("tmp_routing_id", data);
                        responseData.put("tmp_routing_id", tmp_routing_id);
                    }

                    if (data.has("compare_data")) {
                        JSONObject jsonSO = getJSONObjectFromJSON("compare_data", data);
                        try {
                            CompareTimeModel compareTime = new Gson().fromJson(jsonSO.toString(), CompareTimeModel.class);

                            responseData.put("compare_data", compareTime);
                        } catch (Exception ex) {

                        }
                    }

                    callback.onSuccess(responseData);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });

    }

    /**
     * Lists the transport types allowed for the route, plus the big-size enable flags.
     */
    @Override
    public void getRouteTransportType(PackageItemModel mInfoItem, final RequestParam requestParam1, final GhtkCallback<Map<String, Object>> callback) {

        // With both inputs null the method returns without a callback.
        if (mInfoItem == null && requestParam1 == null) {
            return;
        }

        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/package/get-transport";

        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/fancy/package/get-transport";
        }

        RequestParam requestParam = new RequestParam();

        // A caller-supplied RequestParam is used as it is and replaces the model-derived fields
        // entirely.
        if (requestParam1 == null) {
            requestParam.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(mInfoItem));
        } else {
            requestParam = requestParam1;
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Map<String, Object> responseData = new HashMap<>();
                    JSONArray pickUpJSONArray = getJSONArrayFromJSON("data", result.jsonObject);
                    ArrayList<String> listTransport = new ArrayList<>();
                    for (int i1 = 0; i1 < pickUpJSONArray.length(); i1++) {
                        listTransport.add(getStringInJSONArrayAtIndex(i1, pickUpJSONArray));
                    }
                    responseData.put("transport", listTransport);

                    // The big-size flags are read from the root of the reply, not from "data".
                    responseData.put("is_enable_bigsize", getIntFromJSON("is_enable_bigsize", result.jsonObject));
                    responseData.put("is_enable_bigsize_cod", getIntFromJSON("is_enable_bigsize_cod", result.jsonObject));

                    callback.onSuccess(responseData);
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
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
     * Uploads local image files and converts each upload result into an ImageOrderMoshop, in the
     * order FileUploadUtils reports them.
     */
    @Override
    public void uploadImageForOrder(List<String> pathList, final CallbackObj<ArrayList<ImageOrderMoshop>> callbackObj) {
        FileUploadUtils.uploadFiles(pathList, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploads) {
                ArrayList<ImageOrderMoshop> arrImageOrder = new ArrayList<>();
                for (FileUploadDTO fileUploadDTO : fileUploads) {
                    arrImageOrder.add(ImageOrderMoshop.parseObj(fileUploadDTO));
                }
                callbackObj.onSuccess(arrImageOrder);
            }

            @Override
            public void onError(String error) {
                callbackObj.onError(error);
            }
        });
    }

    @Override
    public void uploadImageProductV2(final Product productField, final GhtkCallback<String> ghtkCallback) {
        // With no local paths the method succeeds at once with an empty string and uploads
        // nothing.
        if (productField.product_images_path.isEmpty()) {
            ghtkCallback.onSuccess("");
            return;
        }

        FileUploadUtils.uploadFiles(productField.product_images_path, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploads) {
                // Uploaded URLs are appended to product_images and the local paths are cleared, so
                // calling again does not upload the same files twice.
                for (FileUploadDTO fileUploadDTO : fileUploads) {
                    productField.product_images.add(fileUploadDTO.getUrl());
                }
                productField.product_images_path.clear();
                ghtkCallback.onSuccess("");
            }

            @Override
            public void onError(String error) {
                ghtkCallback.onFailure(error);
            }
        });
    }

    /**
     * Calculates the shipping fee. The path depends on the login type and on whether billConfig
     * marks a re-delivery package (PkgUtilsKt.isGiaoKHMoiPkg).
     */
    @Override
    public void getShipMoney(RequestParam requestParamPost, int billConfig, final GhtkCallback<FeeShipObj> callback) {
        BaseControllerV2.TypeDomain domain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = PkgUtilsKt.isGiaoKHMoiPkg(billConfig) ?
                    ConstantData.getUrlGHTK("/api/fulfilment/v1/wrap-fancy/package/re-delivery-fee") :
                    "api/fulfilment/v1/package/services/tinh-phi-ship-v3";
        } else {
            // Other accounts use the fee domain for normal packages, and switch to the forward
            // domain with a different fee path for re-delivery packages.
            domain = BaseControllerV2.TypeDomain.DOMAIN_CWS_FEE;
            url = ConstantData.getUrlGHTK("api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3");
            if (PkgUtilsKt.isGiaoKHMoiPkg(billConfig)) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
                url = ConstantData.getUrlGHTK("khach-hang/services/tinh-phi-ship-dhgt");
            }
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, requestParamPost, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // isMoShop() builds FeeShipObj from the root of the reply. Other accounts
                    // build it from the "data" object.
                    if (SharedPrefGChat.isMoShop())
                        callback.onSuccess(new FeeShipObj(result.jsonObject));
                    else
                        callback.onSuccess(new FeeShipObj(getJSONObjectFromJSON("data", result.jsonObject)));
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null)
                    callback.onFailure(msg);
            }
        });

    }


    /**
     * Calculates the fee for a third-party carrier. A successful reply without a data object fires
     * no callback.
     */
    @Override
    public void getShipMoney3pl(RequestParam params, GhtkCallback<FeeShip3plObj> callback) {
        BaseControllerV2.TypeDomain typeDomain;
        String url = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/3pl/fee";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            url = ConstantData.getUrlGHTK("khach-hang/services/tinh-phi-ship-3pl");
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                    if (json != null) {
                        callback.onSuccess(new FeeShip3plObj(json));
                    }
                } else {
                    callback.onFailure(result.msg);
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

    @Override
    public void deleteOrder(String draftId, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        // Deletes a single draft, sent as the first element of an ids array. Success returns a
        // fixed message, not the server's.
        params.addParam("ids[0]", draftId);
        BaseControllerV2.TypeDomain typeDomain;
        String url = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/draft/delete";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/package/draft/delete";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callback.onSuccess("Xóa ĐH thành công");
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
     * Uploads files and converts each result with UploadImageObj.parseObj.
     */
    public void uploadImage(List<String> paths, GhtkCallback<List<UploadImageObj>> callback) {
        FileUploadUtils.uploadFiles(paths, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> listResult) {
                List<UploadImageObj> list = new ArrayList<>();
                for (FileUploadDTO d : listResult) {
                    list.add(UploadImageObj.parseObj(d));
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(String mess) {
                callback.onFailure(mess);
            }
        });
    }

    /**
     * Loads one product. The requested id is written into product_id, replacing whatever the
     * parsed JSON held.
     */
    public void detailProduct(String proId, GhtkCallback<Product> callback) {
        String url = "";
        BaseControllerV2.TypeDomain typeDomain;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/warehouse-service/products/detail/" + proId;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            url = ConstantData.getUrlGHTK("khach-hang/services/ffm/view-product") + "/" + proId;
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                    Product product = new Product(json);
                    product.product_id = proId;
                    callback.onSuccess(product);
                } else {
                    callback.onFailure(result.msg);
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
     * Creates one product. Other accounts import it through the product import list, while the
     * MOSHOP login type posts a ProductRequest to the warehouse create path.
     */
    public void createProduct(Product product, GhtkCallback<String> callBack) {
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            List<Object> listDataRequest = new ArrayList<>();
            listDataRequest.add(product.getCreateProduct());
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/product/products/import", listDataRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                        // The new id is the first entry of child_ids in the first result. A
                        // missing result, missing child_ids or empty id gives the fixed failure
                        // message.
                        JSONObject json = getJSONObjectInJSONArrayAtIndex(0, jsonArray);
                        if (json == null || !json.has("child_ids")) {
                            callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                        } else {
                            JSONArray jsonIds = getJSONArrayFromJSON("child_ids", json);
                            String proId = getStringInJSONArrayAtIndex(0, jsonIds);
                            if (proId.isEmpty()) {
                                callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                                return;
                            }
                            // On the import path the passed product is updated with the new id and
                            // marked selected before onSuccess.
                            product.product_id = proId;
                            product.isSelected = true;
                            callBack.onSuccess(proId);
                        }
                    } else {
                        callBack.onFailure(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.onFailure(msg);
                    }
                }
            });
        } else {
            ProductRequest request = new ProductRequest();
            request.setName(product.full_name);
            request.setCode(product.code);
            // Both cost and retail price are filled from retail_prices. On this path the new id
            // goes only to the callback and is not written back into the product.
            request.setCost(String.valueOf(product.retail_prices));
            request.setRtPrice(String.valueOf(product.retail_prices));
            request.setWeight(product.weight + "");
            request.setHeight(product.mHeight);
            request.setLength(product.mLong);
            request.setWidth(product.mWidth);
            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(i));
                request.getImagePath().add(imageProductRequest);
            }
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,"api/fulfilment/v1.1/warehouse-service/products/create", request, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                        String proId = getStringFromJSON("id", json);
                        callBack.onSuccess(proId);
                    } else {
                        callBack.onFailure(result.msg);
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

    }

    /**
     * Searches active products by name, 20 per page, sorted by USED_AT descending.
     */
    public void searchProduct(int page, String keyword, GhtkCallback<Map<String, Object>> callback) {
        RequestParam params = new RequestParam();
        params.addParam("name", keyword);
        params.addParam("page_size", 20);
        params.addParam("sort_types", "DESC");
        params.addParam("sorts", "USED_AT");
        params.addParam("page", page);
        BaseControllerV2.TypeDomain typeDomain;
        boolean isMoShop = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        String url = "";
        params.addParam("status", "ACTIVE");
        params.addParam("search_product_type", "ALL");
        if (isMoShop) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/warehouse-service/products/list";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/product/products/list";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Map<String, Object> map = new HashMap<>();
                    JSONArray jsonArray = null;
                    // "total" is 0 when the reply lacks data. "list" is put into the map only when
                    // the reply holds a list array.
                    int totalPages = 0;
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    if (jsonData != null) {
                        jsonArray = getJSONArrayFromJSON("list", jsonData);
                        totalPages = getIntFromJSON("total", jsonData);
                    }
                    map.put("total", totalPages);
                    List<Product> list = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Product product = new Product(json);
                            list.add(product);
                        }
                        map.put("list", list);
                    }
                    if (callback != null) {
                        callback.onSuccess(map);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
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
     * Loads delivery-side post offices, from the same two endpoints as getPostOfficeList but with
     * delivery parameters. The callback handling matches getPostOfficeList, including no callback
     * when data is missing.
     */
    public void getPostOfficeDeliver(PackageItemModel model, GhtkCallback<JSONArray> callback) {
        RequestParam params = new RequestParam();

        params.getParam().putAll(ParamOrderUtils.getParamPostOfficeDeliver(model));

        BaseControllerV2.TypeDomain typeDomain;
        String apiUrl;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            apiUrl = "api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            apiUrl = "api/v1/address/get-near-offices";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, apiUrl, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    AsyncTask<Void, Void, JSONArray> task = new AsyncTask<Void, Void, JSONArray>() {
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
                    };
                    task.execute();
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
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
     * Loads post offices using the pick and customer fields instead of the post-office builders.
     * The reply is handled as in getPostOfficeDeliver.
     */
    public void callListPostOfficeSpecicalBBS(PackageItemModel model, GhtkCallback<JSONArray> callback) {
        RequestParam params = new RequestParam();

        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        BaseControllerV2.TypeDomain typeDomain;
        String apiUrl;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            apiUrl = "api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            apiUrl = "api/v1/address/get-near-offices";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, apiUrl, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    AsyncTask<Void, Void, JSONArray> task = new AsyncTask<Void, Void, JSONArray>() {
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
                    };
                    task.execute();
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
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
     * Creates every product in the list that has no id yet, and writes the new ids back into the
     * caller's products. When no product needs creating, it succeeds with an empty string and
     * sends no request.
     */
    public void createListProduct(List<Product> listProduct, GhtkCallback<String> callBack) {
        if (SharedPrefGChat.isMoShop()) {
            //moshop
            List<ProductRequest> listDataRequest = new ArrayList<>();
            //ArrayList for record products position
            List<Integer> listRecord = new ArrayList<>();

            RequestParam params = new RequestParam();
            for (int i = 0; i < listProduct.size(); i++) {
                Product productV3 = listProduct.get(i);
                // listRecord keeps the list index of each product sent, so reply entry i belongs
                // to listProduct[listRecord[i]].
                if (StringUtils.isEmpty(productV3.product_id)) {
                    //post -> this product must be added.
                    ProductRequest request = new ProductRequest();
                    request.setName(productV3.full_name);
                    request.setCode(productV3.code);
                    request.setCost(String.valueOf(productV3.retail_prices));
                    request.setRtPrice(String.valueOf(productV3.retail_prices));
                    request.setWeight(productV3.weight + "");

                    for (int j = 0; j < productV3.product_images.size(); j++) {
                        ImageProductRequest imageProductRequest = new ImageProductRequest();
                        imageProductRequest.setGhtk_path(productV3.product_images.get(j));
                        request.getImagePath().add(imageProductRequest);

                        params.put("dataProducts[" + i + "][images][" + j + "][ghtk_path]", productV3.product_images.get(j));
                    }
                    listDataRequest.add(request);

                    listRecord.add(i);

                    params.put("dataProducts[" + i + "][name]", productV3.full_name);
                    params.put("dataProducts[" + i + "][retail_prices]", productV3.retail_prices);
                    params.put("dataProducts[" + i + "][weight]", productV3.weight);
                    params.put("dataProducts[" + i + "][width]", productV3.mWidth + "");
                    params.put("dataProducts[" + i + "][length]", productV3.mLong + "");
                    params.put("dataProducts[" + i + "][height]", productV3.mHeight + "");
                }
            }
            if (listDataRequest.size() > 0) {
                doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/fulfilment/v1.1/warehouse-service/products/create/multiple", listDataRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            // For example, if index 0 already has an id and indexes 1 and 2 are
                            // new, listRecord is [1, 2]. Reply 0 then sets product 1 and reply 1
                            // sets product 2, and further replies are ignored.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                //product add successfully.
                                String id = getStringFromJSON("id", json);
                                //check first
                                if (i < listRecord.size()) {
                                    int position = listRecord.get(i);
                                    if (position >= 0 && position < listProduct.size()) {
                                        listProduct.get(position).product_id = id;
                                    }
                                }

                            }
                            callBack.onSuccess(result.msg);
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
            } else {
                callBack.onSuccess("");
            }
        } else {
            // listProductForAdd runs in parallel with the request list, so reply i belongs to
            // listProductForAdd[i].
            List<Object> listDataRequest = new ArrayList<>();
            List<Product> listProductForAdd = new ArrayList<>();
            for (Product product : listProduct) {
                if (StringUtils.isEmpty(product.product_id)) {
                    listDataRequest.add(product.getCreateProduct());
                    listProductForAdd.add(product);
                }
            }
            if (listDataRequest.size() > 0) {
                doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/product/products/import", listDataRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            boolean isFailure = false;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                // A failed entry does not stop the loop. Later products still
                                // receive their ids, but the call as a whole ends in the fixed
                                // failure message.
                                if (json == null || !json.has("child_ids")) {
                                    //add product fail
                                    isFailure = true;
                                } else {
                                    JSONArray jsonIds = getJSONArrayFromJSON("child_ids", json);
                                    String productId = getStringInJSONArrayAtIndex(0, jsonIds);
                                    if (productId.isEmpty()) {
                                        //add product fail
                                        isFailure = true;
                                    } else {
                                        //product add successfully.
                                        listProductForAdd.get(i).product_id = productId;
                                    }
                                }
                            }
                            if (isFailure) {
                                callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                            } else {
                                callBack.onSuccess(result.msg);
                            }
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
            } else {
                callBack.onSuccess("");
            }
        }
    }

    /**
     * Prepares a channel draft for saving. The OPM list is cleared when it is empty or when opm is
     * empty or "0", and the live-stream info is always cleared.
     */
    private void validPackageOrder(PackageItemMoshop packageItemMoshop) {
        if (packageItemMoshop.getListOPMs().isEmpty() || StringUtils.isEmpty(packageItemMoshop.getOpm())
                || packageItemMoshop.getOpm().equals("0")) {
            packageItemMoshop.setListOPMs(null);
        }
        packageItemMoshop.setLiveStreamInfoRequest(null);
    }


    /**
     * Saves or submits a package according to typeCreateOrder. The type selects the domain, the
     * path, whether the package is sent as form fields or as a JSON body, and how the reply is
     * read.
     */
    @Override
    public void createOrderMoshop(int typeCreateOrder, PackageItemMoshop moshopOrder, String sessionId, String scetions, String pkgOrder, CallbackObj<Map<String, String>> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        if (SharedPrefGChat.isShopType()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }
        RequestParam params = new RequestParam();
        PackageRequest moshopRequest = new PackageRequest();
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            // Only channel drafts go through validPackageOrder before serialisation.
            validPackageOrder(moshopOrder);
        }
        if (SharedPrefGChat.isShopType()) {
            // Shop accounts always send the warehouse hub type
            moshopOrder.setHub_type("kho");
        }

        // The four draft-saving types send the package as a JSON string under "package". All other
        // types send it under "packages[0]".
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_ORDER.getValue() || typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            String json = new Gson().toJson(moshopOrder);
            params.addParam("package", json);


        } else {

            String json = new Gson().toJson(moshopOrder);
            params.addParam("packages[0]", json);
            moshopRequest.getPackages().add(json);
        }

        if (!StringUtils.isEmpty(moshopOrder.getChannel())) {
            params.addParam("channel", moshopOrder.getChannel());
        }


        String url = "api/v1/package/draft";
        // Draft creation and normal push use the shop draft path or the fulfilment multiple-save
        // path on DOMAIN_X. Saving a draft appends "/" plus sessionId to the update path.
        if (typeCreateOrder == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft" : "api/fulfilment/v1/package/draft/save/multiple-v3";

        } else if (typeCreateOrder == CreateOrderType.PUSH_ORDER_NORMAL.getValue()) {

            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft" : "api/fulfilment/v2/package/draft/save/multiple";
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft/update" : "api/fulfilment/v1/package/draft/update-v2";
            url += "/" + sessionId;
        } else if (typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            // A pushed draft always updates through the fulfilment update-v2 path, although the
            // domain still follows isShopType().
            url = "api/fulfilment/v1/package/draft/update-v2/" + sessionId;
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            // Channel drafts use package-temp on DOMAIN_X_NEW, with the draft id appended when the
            // package already has one.
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW;
            if (!StringUtils.isEmpty(moshopOrder.getId())) {
                url = "/v1/package-temp/" + moshopOrder.getId();
            } else
                url = "/v1/package-temp";
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            // Live drafts use scetions as the post id and the package's channel in the scenario
            // path. Any type not listed leaves an empty path.
            url = String.format("/api/v1/scenario/post/%s/channel/%s/package-info", scetions, moshopOrder.getChannel());
        } else {
            url = "";
        }


        //Cập nhật bổ sung đơn.
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            // Channel and live drafts send the PackageItemMoshop object itself as the body. They
            // use PUT when the package already has an id and POST when it does not, and the form
            // params built above are not sent.
            if (!StringUtils.isEmpty(moshopOrder.getId())) {

                doRequestPutWithBody(typeDomain, BaseControllerV2.TypeRequest.PUT_METHOD, true, url, moshopOrder, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            Map<String, String> back = new HashMap<>();
                            back.put("message", result.msg);
                            callbackObj.onSuccess(back);
                        } else {
                            callbackObj.onError(result.msg);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
            } else {
                doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, moshopOrder, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            Map<String, String> back = new HashMap<>();
                            back.put("message", result.msg);
                            callbackObj.onSuccess(back);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callbackObj.onError(error);
                    }
                });
            }
        } else {
            doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        Map<String, String> back = new HashMap<>();

                        // Draft creation and normal push read session_id_v2, which stays an empty
                        // string when absent. They then scan warning_message for an entry keyed by
                        // the customer's phone number.
                        if (typeCreateOrder == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || typeCreateOrder == CreateOrderType.PUSH_ORDER_NORMAL.getValue()) {
                            JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                            String session_id_v2 = "";
                            if (data != null) {
                                if (data.has("session_id_v2") && !data.isNull("session_id_v2")) {
                                    try {
                                        session_id_v2 = data.getString("session_id_v2");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                JSONArray jsonArrayWarning = getJSONArrayFromJSON("warning_message", data);
                                if (jsonArrayWarning != null) {
                                    for (int i = 0; i < jsonArrayWarning.length(); i++) {
                                        JSONObject warning = getJSONObjectInJSONArrayAtIndex(i, jsonArrayWarning);
                                        if (warning != null) {
                                            // The first warning that has an entry for this phone
                                            // number ends the scan. Its block_message is added
                                            // only when is_block is true.
                                            JSONObject warningDetail = getJSONObjectFromJSON(moshopOrder.getCustomerTel(), warning);
                                            if (warningDetail != null) {
                                                String messageBlock = getStringFromJSON("block_message", warningDetail);
                                                boolean isBlock = getBooleanFromJSON("is_block", warningDetail);
                                                if (isBlock) {
                                                    back.put("block_message", messageBlock);
                                                }
                                                break;
                                            }

                                        }

                                    }


                                }
                            }
                            back.put("session_id", session_id_v2);
                            callbackObj.onSuccess(back);

                        } else if (typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                            // A pushed draft chains to a second request that creates the real
                            // package, and the caller is answered only from that second request.
                            createOrderMoshopType4(moshopOrder, sessionId, pkgOrder, callbackObj, back);

                        } else {
                            back.put("message", result.msg);
                            callbackObj.onSuccess(back);
                        }
                    } else {
                        callbackObj.onError(result.msg);
                    }

                }

                @Override
                public void onFailure(String msg) {
                    callbackObj.onError(msg);
                }
            });
        }

    }

    /**
     * Creates the real package from a saved draft session. The back map comes from the caller and
     * already exists, so the entries added here join it.
     */
    private void createOrderMoshopType4(PackageItemMoshop moshopOrder, String sessionId, String pkgOrder, CallbackObj<Map<String, String>> callBack, Map<String, String> back) {
        CreatePackageDTO moshopRequest = new CreatePackageDTO();

        // sessionId is parsed with NumberUtils.toInt, so non-numeric text becomes 0, both in the
        // package and in the draft id list.
        moshopOrder.setPkg_draft_id(NumberUtils.toInt(sessionId));
        moshopRequest.getPackage().add(moshopOrder);
        moshopRequest.getPkgDraftIds().add(NumberUtils.toInt(sessionId));
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, APIConstant.CREATE_NEW_PACKAGE, moshopRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                if (requestResult.success) {
                    JSONObject data = getJSONObjectFromJSON("data", requestResult.jsonObject);
                    String session_id_v2 = "";
                    if (data != null) {
                        if (data.has("session_id") && !data.isNull("session_id")) {
                            try {
                                session_id_v2 = data.getString("session_id");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The session id is read from "session_id" here. The package's pkgOrder is set
                    // only after the request succeeds.
                    back.put("session_id", session_id_v2);
                    back.put("message", requestResult.msg);
                    moshopOrder.setPkgOrder(pkgOrder);
                    callBack.onSuccess(back);
                } else {
                    callBack.onError(requestResult.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callBack.onError(error);
            }
        });

    }





    /**
     * Sends one package to the xfast merge-point service as a JSON string inside a package list.
     */
    @Override
    public void createXFastMergePoint(PackageItemMoshop moshopOrder, CallbackObj<Map<String, String>> callbackObj) {
        BaseControllerV2.TypeDomain typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
        CreateXfastMergePointDTO createXfastMergePointDTO = new CreateXfastMergePointDTO();
        String json = new Gson().toJson(moshopOrder);
        createXfastMergePointDTO.getPackages().add(json);
        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, "/api/fulfilment/v1/package/services/xfast/merge-point", createXfastMergePointDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Map<String, String> back = new HashMap<>();
                    back.put("message", result.msg);
                    // The order code is read from an "order" object at the root of the reply, then
                    // from its own "order" field. It is added to the result only when non-empty.
                    JSONObject data = getJSONObjectFromJSON("order", result.jsonObject);
                    if (data != null) {
                        String pkDraft = getStringFromJSON("order", data);
                        if (!StringUtils.isEmpty(pkDraft)) {
                            back.put("order", pkDraft);

                        }

                    }

                    callbackObj.onSuccess(back);
                } else {
                    callbackObj.onError(result.msg);
                }

            }

            @Override
            public void onFailure(String error) {
                callbackObj.onError(error);
            }
        });

    }

    /**
     * Requests or refreshes an xfast booking and fills xFastObj with the reply: booking id, delay
     * dates, expiry, distance and courier.
     */
    @Override
    public void checkBooking(LinkedHashMap<String, String> productList, Hub pickAddress, Customer deliverAddress, XFastObj xFastObj, int isCheckUpdateBooking, boolean needUpdateDateDelay, CallbackObj<String> callbackObj) {
        RequestParam params = new RequestParam();
        if (!StringUtils.isEmpty(xFastObj.getBooking_id())) {
            params.addParam("booking_id", xFastObj.getBooking_id());
        }
        // A non-empty productList supplies the request fields, and the pick and customer address
        // ids are then not added.
        if (productList != null && !productList.isEmpty()) {
            params.getParam().putAll(productList);
        } else {
            //Truyền mã tỉnh huyện pick lên.
            params.addParam("pick_province_id", pickAddress.province_id);
            params.addParam("pick_district_id", pickAddress.district_id);
            params.addParam("pick_ward_id", pickAddress.ward_id);
            params.addParam("pick_street_id", pickAddress.street_id);
            params.addParam("pick_hamlet_id", pickAddress.hamlet_id);

            //Truyền mã tỉnh huyện deliver lên.
            params.addParam("customer_province_id", deliverAddress.prv_id);
            params.addParam("customer_district_id", deliverAddress.dsc_id);
            params.addParam("customer_street_id", deliverAddress.str_id);
            params.addParam("customer_ward_id", deliverAddress.wrd_id);
            params.addParam("customer_hamlet_id", deliverAddress.hml_id);
            params.addParam("pick_first_address", pickAddress.address);
        }

        //Update ngày hẹn giao gọi lấy hàng.
        if (!StringUtils.isEmpty(xFastObj.getTermDateToDeLayPick()) && needUpdateDateDelay) {
            params.addParam("date_to_delay_pick", xFastObj.getTermDateToDeLayPick());

        } else {
            xFastObj.setTermDateToDeLayPick("");
        }
        params.addParam("is_tmp_booking", isCheckUpdateBooking);
        // The customer's address line comes from add for shop-type accounts and from add_first for
        // others.
        if (SharedPrefGChat.isShopType()) {
            params.addParam("customer_first_address", deliverAddress.add);
        } else {
            params.addParam("customer_first_address", deliverAddress.add_first);
        }
        if (xFastObj != null) {
            if (xFastObj.getBooking_id() != null && !xFastObj.getBooking_id().isEmpty()) {
                params.put("booking_id", xFastObj.getBooking_id());
            }
        }


        // xFastObj is cleared before the request, so its old values are gone even if the request
        // fails. The params have already copied the booking id.
        xFastObj.clearObject();
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_X;
        String url = "api/fulfilment/v1/package/services/xfast/booking";
        if (SharedPrefGChat.isShopType()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            url = ConstantData.getUrlGHTK("khach-hang/xfast/booking");

        }
        doRequest(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    if (data != null) {
                        String booking_id = getStringFromJSON("booking_id", data);
                        String date_to_delay_pick = getStringFromJSON("date_to_delay_pick", data);
                        String date_to_delay_deliver = getStringFromJSON("date_to_delay_deliver", data);
                        String expired_at = getStringFromJSON("expired_at", data);
                        String distance = getStringFromJSON("distance", data);
                        // When the reply has a "cod" object, it is parsed into the courier DTO;
                        // otherwise the DTO left after clearObject stays.
                        JSONObject codDTO = getJSONObjectFromJSON("cod", data);
                        if (codDTO != null) {
                            xFastObj.setCodDTO(new Gson().fromJson(codDTO.toString(), CodDTO.class));
                        }

                        xFastObj.setBooking_id(booking_id);
                        xFastObj.setDate_to_delay_pick(date_to_delay_pick);
                        xFastObj.setDate_to_delay_deliver(date_to_delay_deliver);
                        xFastObj.setExpired_at(expired_at);
                        xFastObj.setDistance(distance);

                        // The values are delivered through xFastObj, and onSuccess receives only
                        // an empty string.
                        callbackObj.onSuccess("");
                    } else {
                        callbackObj.onError("");
                    }

                } else {
                    callbackObj.onError(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });


    }

    /**
     * Sends the pick-address update to the shop endpoint or the fulfilment endpoint, depending on
     * isShopType().
     */
    @Override
    public void updatePickAddress(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> obj) {
        if (SharedPrefGChat.isShopType()) {
            updatePickAddressShop(addPickAddressRequest, obj);

        } else {
            updatePickAddressMoShop(addPickAddressRequest, obj);
        }
    }

    public void updatePickAddressMoShop(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> callBack) {
        RequestParam requestParam = new RequestParam();

        // Only the first PickAddressData is sent. A null or empty list sends nothing and never
        // calls back.
        List<PickAddressData> pickAddressDataList = addPickAddressRequest.getList();
        if (pickAddressDataList != null && !pickAddressDataList.isEmpty()) {
            PickAddressData pickAddressData = pickAddressDataList.get(0);
            requestParam.addParam("street_id", pickAddressData.streetId);
            requestParam.addParam("province_id", pickAddressData.provinceId);
            requestParam.addParam("fullname", pickAddressData.fullname);
            requestParam.addParam("tel", pickAddressData.tel);
            requestParam.addParam("first_address", pickAddressData.firstAddress);
            requestParam.addParam("district_id", pickAddressData.districtId);
            requestParam.addParam("ward_id", pickAddressData.wardId);
            requestParam.addParam("hamlet_id", pickAddressData.hamletId);
            // User coordinates are sent only when both are present. Map coordinates are sent only
            // when both are non-zero, so lat 0 with lng 105 sends neither.
            if (pickAddressData.user_lat != null && pickAddressData.user_lng != null) {
                requestParam.addParam("user_lat", pickAddressData.user_lat);
                requestParam.addParam("user_lng", pickAddressData.user_lng);
            }
            if (pickAddressData.lat != 0 && pickAddressData.lng != 0) {
                requestParam.addParam("lat", pickAddressData.lat);
                requestParam.addParam("lng", pickAddressData.lng);
            }

            // The corner pair is sent only when both id and text are non-empty.
            if (pickAddressData.corner_id != null && !pickAddressData.corner_id.isEmpty()
                    && pickAddressData.corner != null && !pickAddressData.corner.isEmpty()) {
                requestParam.addParam("corner_id", pickAddressData.corner_id);
                requestParam.addParam("corner", pickAddressData.corner);

            }
            String urlUpdate = "api/fulfilment/fancy/shop/pick-address/update/" + pickAddressData.id;
            doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, urlUpdate, requestParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    try {
                        if (callBack != null) {
                            if (result.success) {
                                callBack.onSuccess(result.msg);
                            } else {
                                callBack.onError(result.msg);
                            }
                        }

                    } catch (Exception ex) {
                        callBack.onError(ex.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.onError(msg);
                    }
                }
            });

        }
    }

    public void updatePickAddressShop(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> callBack) {
        RequestParam requestParam = new RequestParam();

        // Same as the MoShop update except for the target path and domain, and the corner fields
        // are always sent, even when empty.
        List<PickAddressData> pickAddressDataList = addPickAddressRequest.getList();
        if (pickAddressDataList != null && !pickAddressDataList.isEmpty()) {
            PickAddressData pickAddressData = pickAddressDataList.get(0);
            requestParam.addParam("street_id", pickAddressData.streetId);
            requestParam.addParam("province_id", pickAddressData.provinceId);
            requestParam.addParam("fullname", pickAddressData.fullname);
            requestParam.addParam("tel", pickAddressData.tel);
            requestParam.addParam("first_address", pickAddressData.firstAddress);
            requestParam.addParam("district_id", pickAddressData.districtId);
            requestParam.addParam("ward_id", pickAddressData.wardId);
            requestParam.addParam("hamlet_id", pickAddressData.hamletId);
            requestParam.addParam("corner", pickAddressData.corner);
            requestParam.addParam("corner_id", pickAddressData.corner_id);

            if (pickAddressData.user_lat != null && pickAddressData.user_lng != null) {
                requestParam.addParam("user_lat", pickAddressData.user_lat);
                requestParam.addParam("user_lng", pickAddressData.user_lng);
            }
            if (pickAddressData.lat != 0 && pickAddressData.lng != 0) {
                requestParam.addParam("lat", pickAddressData.lat);
                requestParam.addParam("lng", pickAddressData.lng);
            }

            String urlUpdate = "api/v1/shop/pick-address/update/" + pickAddressData.id;
            doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, urlUpdate, requestParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    try {
                        if (callBack != null) {
                            if (result.success) {
                                callBack.onSuccess(result.msg);
                            } else {
                                callBack.onError(result.msg);
                            }
                        }

                    } catch (Exception ex) {
                        callBack.onError(ex.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.onError(msg);
                    }
                }
            });

        }
    }

    /**
     * Loads product categories from the new domain for every account type. A missing or empty
     * array gives an empty list, not null.
     */
    @Override
    public void getListCategory(CallbackObj<List<CategoryObj>> callbackObj) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/product/products/categories", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                    List<CategoryObj> categoryObjList = null;
                    if (data != null && data.length() > 0) {
                        categoryObjList = new Gson().fromJson(data.toString(), new TypeToken<List<CategoryObj>>() {
                        }.getType());
                    }
                    if (categoryObjList == null)
                        categoryObjList = new ArrayList<>();
                    callbackObj.onSuccess(categoryObjList);


                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);

            }
        });

    }


    /**
     * Lists the xfast time slots available between a pick address and a customer address. The shop
     * id comes from SharedPrefOrder.
     */
    public void getAvailableTimesXfast(Hub pickAddress, Customer cusInfo, final GhtkCallback<List<TimeXfastObj>> callback) {
        final RequestParam param = new RequestParam();
        param.addParam("pick_province_id", pickAddress.province_id);
        param.addParam("pick_district_id",pickAddress.district_id);
        param.addParam("pick_ward_id",pickAddress.ward_id);
        param.addParam("pick_street_id",pickAddress.street_id);
        param.addParam("pick_hamlet_id",pickAddress.hamlet_id);

        param.addParam("customer_province_id", cusInfo.prv_id);
        param.addParam("customer_district_id",cusInfo.dsc_id);
        param.addParam("customer_street_id",cusInfo.str_id);
        param.addParam("customer_ward_id",cusInfo.wrd_id);
        param.addParam("customer_hamlet_id",cusInfo.hml_id);

        param.addParam("pick_first_address",pickAddress.address);
        param.addParam("shop_id",SharedPrefOrder.getShopInfo(getContext()).id);

        // As in checkBooking, the customer address line is add for shop-type accounts and
        // add_first for others.
        if(SharedPrefGChat.isShopType()){
            param.addParam("customer_first_address",cusInfo.add);
        }else {
            param.addParam("customer_first_address",cusInfo.add_first);
        }
        BaseControllerV2.TypeDomain typeDomain = null;
        String path = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/xfast/available-times";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            path = "khach-hang/xfast/available-times";
        }
        doRequest(typeDomain,BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    List<TimeXfastObj> innerTimeBooking = new ArrayList<>();
                    JSONArray jarr = getJSONArrayFromJSON("data",object.jsonObject);
                    for (int j=0;j<jarr.length();j++) {
                        JSONObject jobj = getJSONObjectInJSONArrayAtIndex(j,jarr);
                        innerTimeBooking.add(new TimeXfastObj(jobj));
                    }
                    callback.onSuccess(innerTimeBooking);
                }else {
                    if (callback != null) {
                        callback.onFailure(object.msg);
                    }
                }
            }

            @Override
            public void onFailure(String str) {
                if (callback != null) {
                    callback.onFailure(str);
                }
            }
        });
    }

    /**
     * Loads one product like detailProduct, but non-MOSHOP accounts use the new-domain detail
     * path. product_id is overwritten with the requested id.
     */
    public void detailProductV2(String productId, final GhtkCallback<Product> callBack) {
        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/warehouse-service/products/detail/" + productId;
        }else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/product/products/detail/" + productId;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject productObj = getJSONObjectFromJSON("data", object.jsonObject);
                    Product product = new Product(productObj);
                    product.product_id = productId;
                    callBack.onSuccess(product);
                } else {
                    callBack.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }


    /**
     * Updates an existing product. The MOSHOP login type builds a ProductRequest, and other
     * accounts post the product's own update body.
     */
    @Override
    public void updatedProduct(Product product, final GhtkCallback<String> callBack) {

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            ProductRequest productRequest = new ProductRequest();
            productRequest.setName(product.full_name);
            productRequest.setFull_name(product.full_name);
            productRequest.setCode(product.code);
            productRequest.setCost(String.valueOf(product.retail_prices));
            productRequest.setRtPrice(String.valueOf(product.retail_prices));
            productRequest.setWeight(product.weight + "");
            // A tag with id 5800 adds the special tag NONG_SAN. The loop stops at the first match,
            // so the tag is added only once.
            for(TagProductDTO dto : product.getTags()){
                if(dto.getId()!=null && dto.getId().intValue() == 5800){
                    ArrayList<String> specialTag = new ArrayList<>();
                    specialTag.add("NONG_SAN");
                    productRequest.setSpecialTag(new SpecialTag(specialTag));
                    break;
                }
            }

            for (int j = 0; j < product.product_images.size(); j++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(j));
                productRequest.getImagePath().add(imageProductRequest);
            }

            String path = "";
            BaseControllerV2.TypeRequest typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD;
            // type 2 is a combo product
            if (product.getType() == 2) {
                for (OrderItemInComboMoshop item : product.getItemInComboMoshop()) {
                    ProductData data = new ProductData();
                    data.setProductId(item.getProduct_id());
                    data.setNumber(item.getQuantity());
                    productRequest.getmListProduct().add(data);
                }
                typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD;
                path = "api/fulfilment/v1/warehouse-service/products/combo/" + product.product_id;
            } else {
                typeRequest = BaseControllerV2.TypeRequest.POST_METHOD;
                path = "api/fulfilment/v1/warehouse-service/products/update/" + product.product_id;
            }

            // doRequestPutWithBody is given the chosen method, so despite its name it sends a POST
            // for non-combo products.
            doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, typeRequest, true, path, productRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult object) {
                    if (object.success) {
                        callBack.onSuccess(object.msg);
                    } else {
                        callBack.onFailure(object.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (callBack != null) {
                        callBack.onFailure(message);
                    }
                }
            });
        } else {
            String path = "api/v1/product/products/update/"+product.product_id;
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,BaseControllerV2.TypeRequest.POST_METHOD, true, path, product.getProductUpdate(), new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult object) {
                    if (object.success) {
                        callBack.onSuccess(object.msg);
                    } else {
                        callBack.onFailure(object.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (callBack != null) {
                        callBack.onFailure(message);
                    }
                }
            });
        }
    }

    /**
     * Creates an order through the forward domain's add-order path. On success the whole result
     * object goes to the caller.
     */
    @Override
    public void createOrder(RequestParam param, final GhtkCallback<EComRequestResult> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,BaseControllerV2.TypeRequest.POST_METHOD, true, ConstantData.getUrlGHTK("khach-hang/don-hang/them-don-hang-v2"), param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    callback.onSuccess(object);
                } else {
                    callback.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Creates a package from a CreatePackageAppShopRequest on the new domain, passing the whole
     * result on success.
     */
    @Override
    public void createOrderV2(CreatePackageAppShopRequest dto, final GhtkCallback<EComRequestResult> callback) {
        String path = "api/v1/package/create";
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,BaseControllerV2.TypeRequest.POST_METHOD, true, path, dto, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    callback.onSuccess(object);
                } else {
                    callback.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Sends one address-tracking entry, wrapped in a single-element list, to the log domain.
     */
    @Override
    public void logAddress(LogAddress logAddress, GhtkCallback<String> callback) {
        List<LogAddress> requestList = new ArrayList<>();
        requestList.add(logAddress);
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "app-address-trackings", requestList, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {}

            @Override
            public void onFailure(String message) {}
        });
    }

    /**
     * Sends an xfast tracking record to the log domain. The callback receives the success flag of
     * the reply.
     */
    @Override
    public void logXfast(LogXFastRequest logXFastRequest, GhtkCallback<Boolean> callback) {
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "tracking-json",
                logXFastRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult object) {
                        callback.onSuccess(object.success);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
    }

    /**
     * Sends an arbitrary map to the same tracking path as logXfast.
     */
    public void saveLog(HashMap<Object,Object> hashMap,final GhtkCallback<Boolean> callback){
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "tracking-json",
                hashMap, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult object) {
                        callback.onSuccess(object.success);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
    }

    @Override
    public void uploadUrlPhotoPkg(List<ImageUploadDTO> images, GhtkCallback<String> callback) {
        // Images go to the DOMAIN_X internal path only for isMoShop() accounts with the matching
        // ticket flag: the admin flag for shop admins and the staff flag for everyone else. All
        // other accounts use the new domain.
        String path = "api/v1/services/images/save";
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        if(SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() &&SharedPrefGChat.getValueEnableTicketMobile())
        || (!SharedPrefGChat.isShopAdmin() &&SharedPrefGChat.getValueEnableTicketMobileStaff()))){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/khach-hang/services/internal/images/save";
        }

        RequestImageDTO request = new RequestImageDTO();
        request.setImages(images);

        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, request, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    callback.onSuccess(result.msg);
                }else {
                    callback.onFailure(result.msg);
                }
            }
            @Override
            public void onFailure(String str) {
                callback.onFailure(str);
            }
        });
    }

    /**
     * Loads one pick address by id. A successful reply without data fails with an empty message.
     */
    public void getAddressDetail(String addressID, final CallbackObj<Hub> callback){
        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;

        if (SharedPrefGChat.isShopType()) {
            path = ConstantData.getUrlGHTK("khach-hang/services/get-pick-address-API");
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/pick-address/get";
        }

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pickAddressId", addressID);
        doRequest(typeDomain,BaseControllerV2.TypeRequest.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject innerResponse = getJSONObjectFromJSON("data",object.jsonObject);
                    if(innerResponse != null){
                        Hub pickAddress = new Hub(innerResponse);
                        callback.onSuccess(pickAddress);
                    }else {
                        callback.onError("");
                    }
                } else {
                    callback.onError(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Asks whether any of the customer's address levels blocks delivery for this package type. An
     * empty string on success means no block applies.
     */
    public void checkWarningAddress(final PackageItemModel packageItemModel, int serviceId, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        String packageType = "";
        // BBS gives "bigsize", xfast or xfast 2h gives "xfast", and anything else gives "express".
        if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            packageType = "bigsize";
        } else if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            packageType = "xfast";
        } else {
            packageType = "express";
        }
        param.addParam("package_type", packageType);

        List<String> listProvincesId = new ArrayList<>();
        // The ids are sent in order: province, district, then the ward, or the street when the
        // ward is empty, then the specific id unless it is "-1". For example, province "1",
        // district "2", empty ward and street "7" give ["1","2","7"].
        if(!StringUtils.isEmpty(packageItemModel.getCustomerProvinceId())) listProvincesId.add(packageItemModel.getCustomerProvinceId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomerDistrictId()))listProvincesId.add(packageItemModel.getCustomerDistrictId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomerWardId()))listProvincesId.add(packageItemModel.getCustomerWardId());
        else if(!StringUtils.isEmpty(packageItemModel.getCustomerStreetId()))listProvincesId.add(packageItemModel.getCustomerStreetId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomer_specific_id()) && !packageItemModel.getCustomer_specific_id().equals("-1")){
            listProvincesId.add(packageItemModel.getCustomer_specific_id());
        }

        param.addParam("address_id", (List) listProvincesId);

        BaseControllerV2.TypeDomain typeDomain = null;
        String path = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/address/blocked";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/address/check-blocked";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject data = getJSONObjectFromJSON("data", object.jsonObject);
                    String mes = "";
                    if (data != null) {
                        JSONArray blockAddr = getJSONArrayFromJSON("block_address", data);
                        if (blockAddr != null) {
                            for (int i = 0; i < blockAddr.length(); i++) {
                                JSONObject item = getJSONObjectInJSONArrayAtIndex(i, blockAddr);
                                boolean isBlock = getBooleanFromJSON("is_block", item);
                                String address_id = getStringFromJSON("address_id", item);
                                String message = getStringFromJSON("deliver_message", item);
                                // only a blocked address of this order with a message counts
                                if (!StringUtils.isEmpty(address_id) && isBlock && listProvincesId.contains(address_id) && !StringUtils.isEmpty(message)) {
                                    // The first matching message wins, and later blocked entries
                                    // are not read.
                                    mes = message;
                                    break;
                                }
                            }
                        }
                    }
                    if (callback != null) callback.onSuccess(mes);

                } else {
                    if (callback != null) callback.onError(object.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) callback.onError(message);
            }
        });
    }

    /**
     * Asks the size service for suggested package dimensions based on product names and
     * quantities.
     */
    @Override
    public void suggestSizeOrder(List<Product> productList, int promised_package_order_id, CallbackObj<SuggestSize> callback) {
        RequestParam param = new RequestParam();
        JSONArray productJsonArray = new JSONArray();
        for (int i = 0; i < productList.size(); i++) {
            JSONObject productObject = new JSONObject();
            try {
                productObject.put("name", productList.get(i).full_name);
                productObject.put("quantity", productList.get(i).getCount());
                productJsonArray.put(productObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("products", productJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = null;
        try {
            // The body is raw JSON of the form {"products":[{"name":...,"quantity":...}]}, sent
            // with a UTF-8 JSON media type.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonBody)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/address/blocked";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
            path = "api/packages/v1/get-package-size";
        }

        doRequestRaw(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject data = getJSONFromJSON("data", object.jsonObject);
                    SuggestSize sizeSuggest = new Gson().fromJson(data.toString(), SuggestSize.class);

                    // A suggestion counts only when its height is above 0. Otherwise a fixed
                    // message goes to onError.
                    if (sizeSuggest != null && sizeSuggest.getHeight()>0 ) {
                        if (callback != null) callback.onSuccess(sizeSuggest);
                    } else {
                        callback.onError("Không lấy được size");
                    }
                } else {
                    if (callback != null) callback.onError(object.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) callback.onError(message);
            }
        });
    }


    /**
     * Checks whether the selected pick shift still has capacity. A pick time must be selected,
     * because its type is read without a null check.
     */
    @Override
    public void checkCapacity(PackageItemModel model, int lastWorkShift, final CallbackObj<List<ShiftTime>> callbackObj) {
        RequestParam params = new RequestParam();
        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        params.addParam("pick_time",model.getmPickTimeSelected().type);
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v1/package/services/package/capacity";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE;
            endpoint = "services/package/capacity";
        }
        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                    if (object != null) {
                        boolean is_available = getBooleanFromJSON("is_available", object);
                        // When the shift is available, onSuccess receives null. Otherwise it
                        // receives the alternative shifts, and a reply without that list fires no
                        // callback.
                        if(is_available){
                            callbackObj.onSuccess(null);
                        }else{
                            JSONArray list = getJSONArrayFromJSON("available_work_shift", object);
                            if(list != null){
                                List<ShiftTime> listObj = new ArrayList<>();
                                for (int i=0;i<list.length();i++){
                                    JSONObject item = getJSONObjectInJSONArrayAtIndex(i, list);
                                    ShiftTime obj = new ShiftTime(item);
                                    listObj.add(obj);
                                }
                                callbackObj.onSuccess(listObj);
                            }
                        }
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    /**
     * Checks for blocked and delayed addresses on the route. It returns a map with "block_address"
     * and, when present, alternative "pick_time" and "deliver_time" shifts.
     */
    @Override
    public void checkDelayAddress(PackageItemModel model, boolean isReturn, final CallbackObj<Map<String, Object>> callbackObj) {
        RequestParam params = new RequestParam();
        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        params.addParam("package_type", (model.getTransportOptionType() == TransportOptionType.TYPE_BBS) ? "bigsize" : (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) ? "xfast" : "express");
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v1/package/services/address/delay";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "api/v1/address/check-available";
        }
        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                    if (object != null) {
                        Map<String, Object> map = new HashMap<>();
                        List<BlockAddressModel> list = new ArrayList<>();

                        JSONObject blockAddress = getJSONFromJSON("blockAddress", object);
                        JSONArray pick_address = getJSONArrayFromJSON("addresses",blockAddress);
                        if(pick_address != null && pick_address.length() >0){
                            for (int i=0;i<pick_address.length();i++){
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i,pick_address);
                                 if(it!=null){
                                     // Blocked addresses are built with the flag false, and
                                     // delayed addresses from delayAddress with the flag true.
                                     // Both go into the same list.
                                     list.add(new BlockAddressModel(it,false));
                                 }
                            }
                        }

                        JSONObject delayAddress = getJSONFromJSON("delayAddress", object);
                        JSONArray delayAddresses = getJSONArrayFromJSON("addresses",delayAddress);
                        if(delayAddresses != null && delayAddresses.length() >0){
                            for (int i=0;i<delayAddresses.length();i++){
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i,delayAddresses);
                                if(it!=null){
                                    list.add(new BlockAddressModel(it,true));
                                }
                            }
                        }

                        JSONArray pick_time = getJSONArrayFromJSON("pick_work_shifts",delayAddress);
                        if (pick_time != null && pick_time.length() > 0) {
                            List<ShiftTime> shiftTimeList = new ArrayList<>();
                            for (int i=0;i<pick_time.length();i++) {
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i, pick_time);
                                if(it!=null){
                                    shiftTimeList.add(new ShiftTime(it));
                                }
                            }
                            if (shiftTimeList.size() > 0) {
                                map.put("pick_time", shiftTimeList);
                            }
                        }

                        JSONArray delivery_time = getJSONArrayFromJSON("deliver_work_shifts",delayAddress);
                        if (delivery_time != null && delivery_time.length() > 0) {
                            List<ShiftTime> shiftTimeList = new ArrayList<>();
                            for (int i=0;i<delivery_time.length();i++) {
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i,delivery_time);
                                if(it!=null){
                                    shiftTimeList.add(new ShiftTime(it));
                                }
                            }
                            if (shiftTimeList.size() > 0) {
                                map.put("deliver_time", shiftTimeList);
                            }
                        }

                        // The result counts as success only when at least one blocked or delayed
                        // address was found. Otherwise onError receives result.msg, even though
                        // the request succeeded.
                        if(list.size() >0){
                            map.put("block_address",list);
                            callbackObj.onSuccess(map);
                        }else{
                            callbackObj.onError(result.msg);
                        }
                    } else {
                        callbackObj.onError(result.msg);
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    @Override
    public void callAPISaveDraftOrder(final Map<String, Object> data, int isPackageChildren, final CallbackObj<String> callbackObj) {
        // Posts the caller's map to the storage save path on DOMAIN_X.
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/package/storage/save", data, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Loads the shop configuration. Here result.success is not checked; a data object means
     * success.
     */
    @Override
    public void getConfigPolicyV3(final GhtkCallback<ConfigServiceResponse> callback) {
        RequestParam params = new RequestParam();
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v2/wrap-fancy/shop/config";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "api/v2/shop/config";
        }
        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                if (object != null) {
                    // A parse exception is printed and no callback is made.
                    try {
                        ConfigServiceResponse response = new Gson().fromJson(object.toString(), ConfigServiceResponse.class);
                        callback.onSuccess(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Fetches a batch id. The outcome depends only on whether "data" is present.
     */
    @Override
    public void getBatchId(final GhtkCallback<String> callback) {
        RequestParam params = new RequestParam();
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v1/wrap-fancy/package/get-batch-id";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "/api/v1/package/get-batch-id";
        }


        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                if (object != null) {
                    String batchId = getStringFromJSON("batch_id", object);
                    callback.onSuccess(batchId);
                } else {
                    callback.onFailure(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Reads whether the shop has xfast enabled. A reply without data is reported as a failure with
     * result.msg.
     */
    @Override
    public void checkShopAutoEnableXFast(final GhtkCallback<Boolean> callback) {
        RequestParam params = new RequestParam();
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "/api/fulfilment/fancy/shop/check-enable-service";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "/api/v1/shop/check-enable-service";
        }


        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                if (object != null) {
                    boolean erJson = getBooleanFromJSON("enable_xfast", object);
                    callback.onSuccess(erJson);
                } else {
                    callback.onFailure(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Loads the shop policy configuration and saves the derived settings into preferences before
     * returning it.
     */
    @Override
    public void getListPolices(final GhtkCallback<ShopConfigPolicyResponse> callback) {
        RequestParam params = new RequestParam();
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v1/package/services/shops/config";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "api/v1/shop/config";
        }


        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                if (object != null) {
                    try {
                        JSONObject insuranceSub = getJSONObjectFromJSON("insurance", object);
                        if(insuranceSub !=null){
                            // Insurance config is parsed and saved in its own try block, so a bad
                            // insurance object does not stop the rest.
                            try {
                                InsuranceResponse insurance = new Gson().fromJson(insuranceSub.toString(), InsuranceResponse.class);
                                SharedPrefOrder.saveInsuranceConfig(context,insurance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Each flag is saved separately, and the raw data JSON is also stored in
                        // SharedPrefGChat. An exception in this block reports its message through
                        // onFailure.
                        ShopConfigPolicyResponse erJson = new Gson().fromJson(object.toString(), ShopConfigPolicyResponse.class);
                        SharedPrefOrder.saveEnableLabel(context, erJson.isIsEnableLabel());
                        SharedPrefOrder.saveEnableSuggestAddressLv5(erJson.getEnable_form_address_level_5(), context);
                        int activePackagePolicy = erJson.getPackage_policy_v2();
                        SharedPrefOrder.saveActivePackagePolicy(activePackagePolicy, context);
                        int activeDelayWorkShift = erJson.getEnable_delay_validation();
                        SharedPrefOrder.saveActiveDelayWorkShift(activeDelayWorkShift, context);
                        boolean enable_map_package = erJson.getEnable_map_package()==1;
                        SharedPrefOrder.saveShowMaps(context,  enable_map_package);
                        SharedPrefOrder.saveIsEzShop(erJson.getIsEzshop(), context);
                        SharedPrefGChat.saveShopConfig(context, object.toString());
                        SharedPrefOrder.saveIsClientId(erJson.getEnable_client_id()==1, context);
                        callback.onSuccess(erJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e.getMessage());
                    }
                } else {
                    callback.onFailure(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void callAPIRemoveStoragePackage(CallbackObj<String> callback) {
        // Sends a DELETE to the storage remove path with an empty RequestParam.
        doDelete(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/package/storage/remove", new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Saves the shop policy, after adjusting the passed object in place.
     */
    @Override
    public void updatePolicy(ShopConfigPolicyResponse policyResponse, final GhtkCallback<String> callback) {
        BaseControllerV2.TypeDomain domain;
        String endpoint;
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            endpoint = "api/fulfilment/v1/package/services/shops/config";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            endpoint = "api/v1/shop/config";
        }
        if(policyResponse.getPolicyResponse()!=null && policyResponse.getPolicyResponse().getDeliverPackageResponse()!=null){
            DeliverPackageResponse deliverPackageResponse = policyResponse.getPolicyResponse().getDeliverPackageResponse();
            // The not-allow-checking flag is derived from the two service flags. Checking 0 with
            // try-on 1 gives 0, and both 0 give 1.
            if(deliverPackageResponse.getCheckingService() ==1 || deliverPackageResponse.getTryOnService()==1){
                deliverPackageResponse.setNotAllowCheckingService(0);
            }else{
                deliverPackageResponse.setNotAllowCheckingService(1);
            }

            // A missing not-delivered-fee section is replaced by a default object before sending.
            if(deliverPackageResponse.getNotDeliveredFeeResponse()==null){
                deliverPackageResponse.setNotDeliveredFeeResponse(new NotDeliveredFeeResponse());
            }
        }

        doRequestWithBody(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, endpoint, policyResponse, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callback.onSuccess(result.msg);
                } else {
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
     * Searches package labels by name. The category list is the first element of the data array,
     * itself an array. A missing or empty result gives an empty list.
     */
    @Override
    public void getListCategoryByName(String name, final CallbackObj<List<CategoryObj>> callback) {
        RequestParam params =new RequestParam();
        params.addParam("name", name);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package/get-labels", params,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

                if (result.success) {
                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                    JSONArray listJson = null;
                    if (array!=null && array.length() >0) {
                        listJson= array.optJSONArray(0);
                    }

                    List<CategoryObj> listObj = listJson != null ? new Gson().fromJson(listJson.toString(), new TypeToken<List<CategoryObj>>(){}.getType()) : null;
                    if(listObj== null){
                        listObj = new ArrayList<>();
                    }
                    callback.onSuccess(listObj);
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

    @Override
    public void getPickCODInfo(PackageItemModel it, final GhtkCallback<CodDTO> callbackObj) {
        // The request is sent only when a pick time, province, district, ward or street, hamlet
        // and work shift are all present. Otherwise the method returns without a callback.
        if(it.getmPickTimeSelected() !=null && !TextUtils.isEmpty(it.getPickProvinceId()) && !TextUtils.isEmpty(it.getPickDistId()) && !TextUtils.isEmpty(StringUtils.isEmpty(it.getPickWardId()) ? it.getPickStressId() : it.getPickWardId()) && !TextUtils.isEmpty(it.getPickHamletId())&& !TextUtils.isEmpty(it.getmPickTimeSelected().workShift)){
            RequestParam params = new RequestParam();
            // The package type follows the same rule as checkWarningAddress: big-size for BBS,
            // xfast for xfast or xfast 2h, and express otherwise.
            params.addParam("package_type", (it.getTransportOptionType() == TransportOptionType.TYPE_BBS) ? "bigsize" : (it.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || it.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) ? "xfast" : "express");
            params.addParam("province_id",it.getPickProvinceId());
            params.addParam("district_id",it.getPickDistId());
            // Which ward field is sent depends on the pick ward id. When it is empty, the pick
            // stress id goes out as ward_id; otherwise the pick ward id does.
            params.addParam("ward_id",StringUtils.isEmpty(it.getPickWardId()) ? it.getPickStressId() : it.getPickWardId());
            // The pick hamlet id is sent as specific_id.
            params.addParam("specific_id",it.getPickHamletId());
            params.addParam("tel",it.getPickTel());
            params.addParam("work_shift",it.getmPickTimeSelected().workShift);
            String apiBase;
            BaseControllerV2.TypeDomain typeDomain;
            if(SharedPrefGChat.isMoShop()){
                apiBase = "api/fulfilment/fancy/package/get-pick-cod";
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            }else{
                apiBase = "api/v1/package/get-pick-cod";
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            }

            doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, apiBase, params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {

                    if (result.success) {
                        try {
                            // A missing data object makes toString throw. The exception message
                            // then goes to onFailure.
                            JSONObject object = getJSONFromJSON("data", result.jsonObject);
                            CodDTO codObj = new Gson().fromJson(object.toString(), CodDTO.class);

                            callbackObj.onSuccess(codObj);
                        } catch (Exception e) {
                            callbackObj.onFailure(e.getMessage());
                        }
                    } else {
                        callbackObj.onFailure(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    callbackObj.onFailure(msg);
                }
            });
        }
    }
}
