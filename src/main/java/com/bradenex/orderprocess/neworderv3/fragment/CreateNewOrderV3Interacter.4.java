package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.neworderv3.response.shifttime.CartInfo;
import com.bradenex.orderprocess.neworderv3.response.shifttime.Nodes;
import com.bradenex.orderprocess.neworderv3.model.Product;
import com.bradenex.orderprocess.neworderv3.model.ShiftTime;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;
import gchat.ghtk.gservice.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interactor of the new-order screen; among other things it fetches pick-up and
 * delivery times, transport options and shipping fees, and uploads images.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    @Override
    public void getPickTime(final PackageItemModel model, final GhtkCallback<ShiftTimesDTO> callBack) {
        // Both ids are cleared before the request so a value from an earlier call can't survive.
        // They are set again only from non-empty response values, so after a failed or empty reply
        // they stay null.
        model.setPkgUniqueId(null);
        model.setBbsBookingId(null);
        RequestParam requestParam = new RequestParam();
        requestParam.getParam().putAll(ParamOrderUtils.getParamPickTimes(model));

        // The BBS sub-type fields go out for every BBS package, and for normal packages from a
        // weight fee of 10.0 upward. 10.0 qualifies, 9.99 does not.
        if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS ||
                (model.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && model.getTotalWeightFee() >= 10.0)) {
            requestParam.addParam("pick_first_address", model.getPick_first_address_name());
            requestParam.addParam("sub_type", "bbs");
            requestParam.addParam("weight", model.getTotalWeightFee());
        }

        BaseControllerV2.TypeDomain domain;
        String url;
        // MoShop logins use another domain and path. The login type is compared ignoring case.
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
                    // The delay flags and message come from the response root, while the shift
                    // list and ids come from its "data" object.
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

                    // This becomes true if any shift carries a lunar message; the top-level delay
                    // message is then left off the result.
                    boolean isShowLunar = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonOb1 = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ShiftTime shiftTime = new ShiftTime(jsonOb1, model.getTransportOptionType() == TransportOptionType.TYPE_BBS);

                        if (shiftTime.isShowLunarMsg()) {
                            isShowLunar = true;
                        }

                        // Every parsed shift is flagged here. The per-node copies built below are
                        // new objects and do not copy this flag.
                        shiftTime.isShiftFlyRoad = true;

                        JSONObject cartInfoJson = getJSONFromJSON("cart_info", jsonOb1);
                        JSONArray nodesJson = getJSONArrayFromJSON("nodes", jsonOb1);

                        // For booking points every shift is expanded into one entry per node
                        boolean isShiftTimeHasNodes = false;
                        // For booking points every shift becomes one entry per node, each holding
                        // the parsed cart info. If nodes are absent or empty, or parsing throws
                        // before any node is added, the shift falls through to the handling below.
                        if (model.isBookingPoint(false)) {
                            try {
                                CartInfo cartInfo = new Gson().fromJson(cartInfoJson.toString(), CartInfo.class);

                                shiftTime.setCartInfo(cartInfo);

                                if (nodesJson != null && nodesJson.length() > 0) {
                                    Type type = new TypeToken<ArrayList<Nodes>>() {
                                    }.getType();
                                    ArrayList<Nodes> nodes_list = new Gson().fromJson(nodesJson.toString(), type);

                                    if (nodes_list != null && nodes_list.size() > 0) {
                                        // This is set before the copies are added. An exception
                                        // partway through the loop keeps the copies already added
                                        // and skips the fallback for this shift.
                                        isShiftTimeHasNodes = true;
                                        for (Nodes nodes : nodes_list) {
                                            // Only the fields assigned here are carried over from
                                            // the parsed shift. Any other field keeps whatever the
                                            // no-argument constructor gives it.
                                            ShiftTime tempShift = new ShiftTime();
                                            tempShift.workShift = shiftTime.workShift;
                                            tempShift.date = shiftTime.date;
                                            tempShift.setDelayLunar(shiftTime.isDelayLunar());
                                            tempShift.setDelayLunarMessage(shiftTime.getDelayLunarMessage());

                                            tempShift.type = shiftTime.type;

                                            String shortDate = DateTimeUtils.convertDateStringToDateString(shiftTime.date, "yyyy-MM-dd", "dd/MM");

                                            tempShift.name = String.format("%s %s", shiftTime.getWorkShiftText(), shortDate);

                                            // The time range is appended only when both times are
                                            // present. For example, arrival "08:30:00" and
                                            // departure "10:00:00" add " (08:30 - 10:00)" to the
                                            // name.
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

                        // Shifts without node entries are added as they are for BBS, and expanded
                        // into their individual times otherwise.
                        if (!isShiftTimeHasNodes) {
                            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                                shiftTimes.add(shiftTime);
                            } else {
                                shiftTimes.addAll(shiftTime.getTimes());
                            }
                        }
                    }

                    // When no lunar message is shown, the response's delay flag and message are
                    // passed on; otherwise the result keeps its own defaults for both.
                    if (!isShowLunar) {
                        shiftTimesDTO.setDelay(isDelay);
                        shiftTimesDTO.setDelayMessage(delayMessage);
                    }

                    // This flag is always passed on, whatever the lunar state.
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


    @Override
    public void getPickTimeBBS(List<Product> productList, final boolean isGetCustomerAddressTime, PackageItemModel model, double totalWeightAll, String prov, String tel, final GhtkCallback<ShiftTimesDTO> callBack) {
        BaseControllerV2.TypeDomain domain;
        String url;
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", totalWeightAll);

        // Products are sent as indexed form keys in list order, starting at 0. For example, the
        // second product's weight goes under "products[1][weight]".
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

        // Type "2" asks for times at the customer address and type "1" at the pick address. Ward
        // and street ids are left out when they are empty or "0"; the hamlet id is always sent.
        if (isGetCustomerAddressTime) {
            requestParam.addParam("type", "2");
            requestParam.addParam("province_id", model.getCustomerProvinceId());
            requestParam.addParam("district_id", model.getCustomerDistrictId());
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

            // The prov argument is sent as the pick address id.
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
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonOb1 = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        // Unlike getPickTime, every shift here is expanded into its times, and no
                        // lunar or node handling applies.
                        shiftTimes.addAll(new ShiftTime(jsonOb1).getTimes());
                    }

                    // The delay flag and message are passed on unconditionally here.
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
                    // Each key of "data" is treated as one group of delivery shifts. Its list is
                    // stored under the same key, and its delay message under "delay_message_" plus
                    // the key.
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

                                    // For big-size products, shifts whose lowercased name contains
                                    // "tối" are dropped.
                                    if (!(isProductBigSize && shiftTime.name.toLowerCase().contains("tối"))) {
                                        shiftTimes.add(shiftTime);
                                    }

                                    // This check also runs for dropped shifts, so a dropped shift
                                    // can still suppress the group's delay message.
                                    if (shiftTime.isShowLunarMsg()) {
                                        isDisplayDelayMessage = false;
                                    }
                                }

                                boolean is_delay = getBooleanFromJSON("is_delay", (JSONObject) value);
                                String delay_message = getStringFromJSON("delay_message", (JSONObject) value);

                                // The message is stored only when the group is delayed, the
                                // message is non-empty, and no shift in the group showed a lunar
                                // message.
                                if (is_delay && !StringUtils.isEmpty(delay_message) && isDisplayDelayMessage) {
                                    responseData.put("delay_message_" + key, delay_message);
                                }
                            }
                            // The key is mapped even when its value is not an object or has no
                            // shifts, so callers always find a list, possibly empty. A
                            // JSONException on one key skips only that key.
                            responseData.put(key, shiftTimes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // These entries are written after the loop, so they replace whatever the loop
                    // stored under the same keys.
                    if (data.has("tmp_routing_id")) {
                        int tmp_routing_id = getIntFromJSON("tmp_routing_id", data);
                        responseData.put("tmp_routing_id", tmp_routing_id);
                    }

                    if (data.has("compare_data")) {
                        JSONObject jsonSO = getJSONObjectFromJSON("compare_data", data);
                        try {
                            // If compare_data cannot be parsed, the failure is ignored and the key
                            // is simply absent from the result.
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

    @Override
    public void getRouteTransportType(PackageItemModel mInfoItem, final RequestParam requestParam1, final GhtkCallback<Map<String, Object>> callback) {

        // With neither a model nor params, the method returns without calling the callback at all.
        if (mInfoItem == null && requestParam1 == null) {
            return;
        }

        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = "api/v1/package/get-transport";

        // Here the MoShop choice comes from isMoShop(), not from the login type string used by the
        // other requests.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/fancy/package/get-transport";
        }

        RequestParam requestParam = new RequestParam();

        // Caller-supplied params are sent as they are, and the model is then not read. Otherwise
        // the params are built from the model's pick and customer data.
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

                    // The big-size flags are read from the response root, next to "data", not
                    // inside it.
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

    @Override
    public void uploadImageForOrder(List<String> pathList, final CallbackObj<ArrayList<ImageOrderMoshop>> callbackObj) {
        FileUploadUtils.uploadFiles(pathList, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploads) {
                // Images are built in the order the upload utility returns its results.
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
        // An empty path list reports success at once, without any upload.
        if (productField.product_images_path.isEmpty()) {
            ghtkCallback.onSuccess("");
            return;
        }

        FileUploadUtils.uploadFiles(productField.product_images_path, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploads) {
                for (FileUploadDTO fileUploadDTO : fileUploads) {
                    // Uploaded URLs are appended to the existing image list. The local paths are
                    // cleared only after a successful upload, so a repeated call does not upload
                    // them again. On error the paths are kept.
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

    @Override
    public void getShipMoney(RequestParam requestParamPost, int billConfig, final GhtkCallback<FeeShipObj> callback) {
        BaseControllerV2.TypeDomain domain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            // For MoShop, re-delivery packages use a re-delivery-fee path passed through
            // getUrlGHTK; all other packages use the plain relative fee path.
            url = PkgUtilsKt.isGiaoKHMoiPkg(billConfig) ?
                    ConstantData.getUrlGHTK("/api/fulfilment/v1/wrap-fancy/package/re-delivery-fee") :
                    "api/fulfilment/v1/package/services/tinh-phi-ship-v3";
        } else {
            // Other logins default to the fee domain and switch to the forwarding domain and its
            // path for re-delivery packages.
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
                    // MoShop responses are parsed from the root, others from their "data" object.
                    // The domain above is chosen by login type while this branch uses isMoShop(),
                    // so both must agree for the right shape to be parsed.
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


}
