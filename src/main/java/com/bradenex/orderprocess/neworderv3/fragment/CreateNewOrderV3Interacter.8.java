package com.bradenex.orderprocess.neworderv3.fragment;
import android.text.TextUtils;

import com.bradenex.configservice.data.remote.response.ConfigServiceResponse;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.BlockAddressModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.DeliverPackageResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.NotDeliveredFeeResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.ShiftTime;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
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
 * Network calls for the create-order screen. Most calls pick their route by account type: MoShop
 * accounts use fulfilment paths on DOMAIN_X, and other accounts use the regular shop service. The
 * response is read the same way for both.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    @Override
    public void checkCapacity(PackageItemModel model, int lastWorkShift, final CallbackObj<List<ShiftTime>> callbackObj) {
        RequestParam params = new RequestParam();
        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        // Sends the type of the selected pick time, so a pick time must be selected before this
        // call.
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
                        // An available slot is reported as onSuccess(null). A non-null list
                        // carries the shifts parsed from available_work_shift, so callers must
                        // test for null before using the list.
                        boolean is_available = getBooleanFromJSON("is_available", object);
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

                                    callbackObj.onSuccess(listObj);
                                }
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

    @Override
    public void checkDelayAddress(PackageItemModel model, boolean isReturn, final CallbackObj<Map<String, Object>> callbackObj) {
        RequestParam params = new RequestParam();
        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        // Same package type rule as in getPickCODInfo: BBS first, then XFAST or XFAST_2H gives
        // "xfast", otherwise "express".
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

                        // Blocked addresses are added first with the flag false, then delay
                        // addresses with the flag true. The combined list keeps that order.
                        JSONObject blockAddress = getJSONFromJSON("blockAddress", object);
                        JSONArray pick_address = getJSONArrayFromJSON("addresses",blockAddress);
                        if(pick_address != null && pick_address.length() >0){
                            for (int i=0;i<pick_address.length();i++){
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i,pick_address);
                                 if(it!=null){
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

                        // Both the pick and deliver shift lists are read from the delayAddress
                        // object, not from blockAddress.
                        JSONArray pick_time = getJSONArrayFromJSON("pick_work_shifts",delayAddress);
                        if (pick_time != null && pick_time.length() > 0) {
                            List<ShiftTime> shiftTimeList = new ArrayList<>();
                            for (int i=0;i<pick_time.length();i++) {
                                JSONObject it = getJSONObjectInJSONArrayAtIndex(i, pick_time);
                                if(it!=null){
                                    shiftTimeList.add(new ShiftTime(it));
                                }
                            }
                            // A shift key is put only when at least one shift was parsed. A
                            // missing "pick_time" or "deliver_time" key therefore means no shifts.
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

                        // A successful response with neither blocked nor delayed addresses goes to
                        // onError with the server message. Shift lists found without any address
                        // do not count as success and are dropped.
                        if(list.size() >0){
                            map.put("block_address",list);
                            callbackObj.onSuccess(map);
                        }else{
                            callbackObj.onError(result.msg);
                        }
                    } else {
                        callbackObj.onError(result.msg);
                    }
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
        // Always posts to DOMAIN_X, whatever the account type.
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/package/storage/save", data, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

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
                // Whether data is present decides between success and failure here; result.success
                // is not checked.
                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                if (object != null) {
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
            // Unlike most paths in this class, this one and the check-enable-service paths start
            // with a slash.
            endpoint = "/api/v1/package/get-batch-id";
        }


        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, endpoint, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Success depends only on data being present; result.success is not checked.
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
                // Success depends only on data being present. The single enable_xfast flag is
                // passed on as the result.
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
                            // Insurance is parsed in its own try block. A bad insurance section is
                            // logged and skipped, and the rest of the shop config is still saved.
                            try {
                                InsuranceResponse insurance = new Gson().fromJson(insuranceSub.toString(), InsuranceResponse.class);
                                SharedPrefOrder.saveInsuranceConfig(context,insurance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Every preference write happens before onSuccess, so code run from the
                        // callback reads the new values.
                        ShopConfigPolicyResponse erJson = new Gson().fromJson(object.toString(), ShopConfigPolicyResponse.class);
                        SharedPrefOrder.saveEnableLabel(context, erJson.isIsEnableLabel());
                        SharedPrefOrder.saveEnableSuggestAddressLv5(erJson.getEnable_form_address_level_5(), context);
                        boolean activePackagePolicy = erJson.getPackage_policy_v2();
                        SharedPrefOrder.saveActivePackagePolicy(activePackagePolicy, context);
                        boolean activeDelayWorkShift = erJson.getEnable_delay_validation();
                        SharedPrefOrder.saveActiveDelayWorkShift(activeDelayWorkShift, context);
                        // enable_map_package and enable_client_id arrive as integers. Only exactly
                        // 1 counts as enabled; any other value is saved as false.
                        boolean enable_map_package = erJson.getEnable_map_package()==1;
                        SharedPrefOrder.saveShowMaps(context,  enable_map_package);
                        SharedPrefOrder.saveIsEzShop(erJson.getIsEzshop(), context);
                        // The whole data object is also stored as raw JSON, alongside the separate
                        // flags above.
                        SharedPrefGChat.saveShopConfig(context, object.toString());
                        SharedPrefOrder.saveIsClientId(erJson.getEnable_client_id()==1, context);
                        callback.onSuccess(erJson);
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

    @Override
    public void callAPIRemoveStoragePackage(CallbackObj<String> callback) {
        // Always goes to DOMAIN_X, whatever the account type.
        doDelete(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/package/storage/remove", new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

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
        // These changes are made only when both the policy part and its deliver-package part
        // exist. Otherwise the body is posted as passed in.
        if(policyResponse.getPolicyResponse()!=null && policyResponse.getPolicyResponse().getDeliverPackageResponse()!=null){
            DeliverPackageResponse deliverPackageResponse = policyResponse.getPolicyResponse().getDeliverPackageResponse();
            // The server is not asked for this flag; it is worked out from the other two. It is 0
            // when checking or try-on equals 1, and 1 only when neither does. For example,
            // checking 0 and try-on 1 gives 0.
            if(deliverPackageResponse.getCheckingService() ==1 || deliverPackageResponse.getTryOnService()==1){
                deliverPackageResponse.setNotAllowCheckingService(0);
            }else{
                deliverPackageResponse.setNotAllowCheckingService(1);
            }

            // A null fee object is replaced with an empty one, so the posted policy always has a
            // fee object when a deliver-package part exists.
            if(deliverPackageResponse.getNotDeliveredFeeResponse()==null){
                deliverPackageResponse.setNotDeliveredFeeResponse(new NotDeliveredFeeResponse());
            }
        }

        doRequestWithBody(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, endpoint, policyResponse, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // On success the caller gets the server message, not any response data.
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

    @Override
    public void getListCategoryByName(String name, final CallbackObj<List<CategoryObj>> callback) {
        RequestParam params =new RequestParam();
        params.addParam("name", name);
        // Always uses DOMAIN_NEW, whatever the account type. The search name is sent as given.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package/get-labels", params,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

                if (result.success) {
                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                    JSONArray listJson = null;
                    if (array!=null && array.length() >0) {
                        // data must be an array whose first element is itself the array of labels.
                        // Any later elements are ignored.
                        listJson= getJSONAraybjectInJSONArrayAtIndex(0,array);
                    }

                    List<CategoryObj> listObj = listJson != null ? new Gson().fromJson(listJson.toString(), new TypeToken<List<CategoryObj>>(){}.getType()) : null;
                    // On success the caller always gets a list and never null. A missing or empty
                    // data array gives an empty list.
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
        // Every pick location field and the selected shift must be present. When any one is empty,
        // no request is sent and the callback is never called. The ward check uses the same choice
        // as ward_id below, so the value checked is the value sent.
        if(it.getmPickTimeSelected() !=null && !TextUtils.isEmpty(it.getPickProvinceId()) && !TextUtils.isEmpty(it.getPickDistId()) && !TextUtils.isEmpty(StringUtils.isEmpty(it.getCustomerWardId()) ? it.getPickStressId() : it.getPickWardId()) && !TextUtils.isEmpty(it.getPickHamletId())&& !TextUtils.isEmpty(it.getmPickTimeSelected().workShift)){
            RequestParam params = new RequestParam();
            // TYPE_BBS wins over the transport type and gives "bigsize". Only after that do XFAST
            // and XFAST_2H give "xfast", and anything else gives "express". For example, a BBS
            // order on XFAST still sends "bigsize".
            params.addParam("package_type", (it.getTransportOptionType() == TransportOptionType.TYPE_BBS) ? "bigsize" : (it.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || it.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) ? "xfast" : "express");
            params.addParam("province_id",it.getPickProvinceId());
            params.addParam("district_id",it.getPickDistId());
            // Which ward field is sent depends on the customer ward id. When it is empty, the pick
            // stress id goes out as ward_id; otherwise the pick ward id does.
            params.addParam("ward_id",StringUtils.isEmpty(it.getCustomerWardId()) ? it.getPickStressId() : it.getPickWardId());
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
                            JSONObject object = getJSONFromJSON("data", result.jsonObject);
                            // Any exception while reading or parsing data goes to onFailure with
                            // the exception's message instead of being thrown.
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
