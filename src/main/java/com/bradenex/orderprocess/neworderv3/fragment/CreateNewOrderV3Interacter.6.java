package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.AddPickAddressRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.PickAddressData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreateXfastMergePointDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageRequest;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.Customer;
import com.bradenex.orderprocess.Hub;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends order, booking, pick-address and category requests. It picks domain and path from the
 * account type that SharedPrefGChat reports.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    /**
     * Chooses body format, domain, path and HTTP method from typeCreateOrder. sessionId is used
     * only by the update and push-draft types, scetions only by the live-draft type, and pkgOrder
     * only by the push-draft follow-up.
     */
    @Override
    public void createOrderMoshop(int typeCreateOrder, PackageItemMoshop moshopOrder, String sessionId, String scetions, String pkgOrder, CallbackObj<Map<String, String>> callbackObj) {
        // Initial domain by account type. Each typed branch below sets it again.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        if (SharedPrefGChat.isShopType()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        }
        RequestParam params = new RequestParam();
        PackageRequest moshopRequest = new PackageRequest();
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            validPackageOrder(moshopOrder);
        }
        if (SharedPrefGChat.isShopType()) {
            // Shop accounts always send the warehouse hub type
            moshopOrder.setHub_type("kho");
        }

        // Draft-type requests send the order JSON under the key "package". Every other type sends
        // it as the first element, "packages[0]".
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_ORDER.getValue() || typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            String json = new Gson().toJson(moshopOrder);
            params.addParam("package", json);


        } else {

            String json = new Gson().toJson(moshopOrder);
            params.addParam("packages[0]", json);
            moshopRequest.getPackages().add(json);
        }

        // channel is added only when non-empty.
        if (!StringUtils.isEmpty(moshopOrder.getChannel())) {
            params.addParam("channel", moshopOrder.getChannel());
        }


        // Default path. Every typed branch below overwrites it, and an unknown type ends with "".
        String url = "api/v1/package/draft";
        if (typeCreateOrder == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft" : "api/fulfilment/v1/package/draft/save/multiple-v3";

        } else if (typeCreateOrder == CreateOrderType.PUSH_ORDER_NORMAL.getValue()) {

            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft" : "api/fulfilment/v2/package/draft/save/multiple";
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            url = SharedPrefGChat.isShopType() ? "api/v1/package/draft/update" : "api/fulfilment/v1/package/draft/update-v2";
            // The session id is appended as a path segment, for example sessionId "abc" gives
            // "api/v1/package/draft/update/abc" for a shop account.
            url += "/" + sessionId;
        } else if (typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
            typeDomain = SharedPrefGChat.isShopType() ? BaseControllerV2.TypeDomain.DOMAIN_NEW : BaseControllerV2.TypeDomain.DOMAIN_X;
            // For this type the path does not depend on the account type. Only the domain does.
            url = "api/fulfilment/v1/package/draft/update-v2/" + sessionId;
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            // Draft-channel saves always go to DOMAIN_X_NEW, whatever the account type.
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW;
            if (!StringUtils.isEmpty(moshopOrder.getId())) {
                url = "/v1/package-temp/" + moshopOrder.getId();
            } else
                url = "/v1/package-temp";
        } else if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            // For example scetions "12" and channel "fb" give
            // "/api/v1/scenario/post/12/channel/fb/package-info".
            url = String.format("/api/v1/scenario/post/%s/channel/%s/package-info", scetions, moshopOrder.getChannel());
        } else {
            // An unknown type keeps the domain chosen at the top and posts to an empty path.
            url = "";
        }


        //Cập nhật bổ sung đơn.
        if (typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue() || typeCreateOrder == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()) {
            // A non-empty id means the package already exists and is updated with PUT. Otherwise a
            // new one is created with POST.
            if (!StringUtils.isEmpty(moshopOrder.getId())) {

                doRequestPutWithBody(typeDomain, BaseControllerV2.TypeRequest.PUT_METHOD, true, url, moshopOrder, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            Map<String, String> back = new HashMap<>();
                            back.put("message", result.msg);
                            callbackObj.onSuccess(back);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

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
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
            }
        } else {
            doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        Map<String, String> back = new HashMap<>();

                        // Only these two types return a session id. It stays "" when data or
                        // session_id_v2 is absent, or when reading it throws.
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
                                // Each entry of warning_message is an object keyed by phone
                                // number. Only the first entry holding the customer's number is
                                // read, and the loop stops there whether or not it blocks.
                                // block_message is added only when is_block is true.
                                JSONArray jsonArrayWarning = getJSONArrayFromJSON("warning_message", data);
                                if (jsonArrayWarning != null) {
                                    for (int i = 0; i < jsonArrayWarning.length(); i++) {
                                        JSONObject warning = getJSONObjectInJSONArrayAtIndex(i, jsonArrayWarning);
                                        if (warning != null) {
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
                            // session_id is always present in the map, possibly as "".
                            back.put("session_id", session_id_v2);
                            callbackObj.onSuccess(back);

                        } else if (typeCreateOrder == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                            // PUSH_DRAFT_ORDER takes two requests. The callback fires only after
                            // the follow-up package creation finishes, and the map built here is
                            // passed on to it.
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
     * Ties the new package to the draft by putting sessionId both on the order and in the
     * pkgDraftIds list. The reply is read from "session_id", not "session_id_v2".
     */
    private void createOrderMoshopType4(PackageItemMoshop moshopOrder, String sessionId, String pkgOrder, CallbackObj<Map<String, String>> callBack, Map<String, String> back) {
        CreatePackageDTO moshopRequest = new CreatePackageDTO();

        moshopOrder.setPkg_draft_id(sessionId);
        moshopRequest.getPackage().add(moshopOrder);
        moshopRequest.getPkgDraftIds().add(sessionId);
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

                    back.put("session_id", session_id_v2);
                    back.put("message", requestResult.msg);
                    // Set before the success callback so a listener reading the order already sees
                    // pkgOrder. It is not set on failure.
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





    @Override
    public void createXFastMergePoint(PackageItemMoshop moshopOrder, CallbackObj<Map<String, String>> callbackObj) {
        // The domain follows the account type, while the path is the same for both.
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
                    // The reply is read as a top-level "order" object that holds an "order"
                    // string. The key is put into the map only when that string is non-empty.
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
     * Requests an XFast booking. On success the booking results are written back into xFastObj,
     * which must be non-null.
     */
    @Override
    public void checkBooking(LinkedHashMap<String, String> productList, Hub pickAddress, Customer deliverAddress, XFastObj xFastObj, int isCheckUpdateBooking, boolean needUpdateDateDelay, CallbackObj<String> callbackObj) {
        RequestParam params = new RequestParam();
        if (!StringUtils.isEmpty(xFastObj.getBooking_id())) {
            params.addParam("booking_id", xFastObj.getBooking_id());
        }
        // A non-empty productList replaces all pick and deliver area ids. The ids are sent only
        // when productList is null or empty, so pickAddress may be null only in the first case.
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
        // isCheckUpdateBooking is passed through unchanged as is_tmp_booking.
        params.addParam("is_tmp_booking", isCheckUpdateBooking);
        if (SharedPrefGChat.isShopType()) {
            // deliverAddress is read here on every path, so it must never be null. Shop accounts
            // send add, and other accounts send add_first.
            params.addParam("customer_first_address", deliverAddress.add);
        } else {
            params.addParam("customer_first_address", deliverAddress.add_first);
        }
        if (xFastObj != null) {
            if (xFastObj.getBooking_id() != null && !xFastObj.getBooking_id().isEmpty()) {
                params.put("booking_id", xFastObj.getBooking_id());
            }
        }


        // Must stay after every read of xFastObj above. Whatever clearObject resets is filled
        // again only when a successful response carries a data object.
        xFastObj.clearObject();
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_X;
        String url = "api/fulfilment/v1/package/services/xfast/booking";
        if (SharedPrefGChat.isShopType()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            // Shop accounts book through DOMAIN_FANCY_FORWARD, with a path built by
            // ConstantData.getUrlGHTK.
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
                        // The stored cod value is replaced only when the response contains a cod
                        // object.
                        JSONObject codDTO = getJSONObjectFromJSON("cod", data);
                        if (codDTO != null) {
                            xFastObj.setCodDTO(new Gson().fromJson(codDTO.toString(), CodDTO.class));
                        }

                        xFastObj.setBooking_id(booking_id);
                        xFastObj.setDate_to_delay_pick(date_to_delay_pick);
                        xFastObj.setDate_to_delay_deliver(date_to_delay_deliver);
                        xFastObj.setExpired_at(expired_at);
                        xFastObj.setDistance(distance);

                        // Results reach the caller through xFastObj, not through the callback
                        // argument, which is always "".
                        callbackObj.onSuccess("");
                    } else {
                        // A successful reply without a data object is reported as an error with an
                        // empty message.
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
     * Shop accounts update through the shop API on DOMAIN_NEW, and all others through the
     * fulfilment API on DOMAIN_X.
     */
    @Override
    public void updatePickAddress(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> obj) {
        if (SharedPrefGChat.isShopType()) {
            updatePickAddressShop(addPickAddressRequest, obj);

        } else {
            updatePickAddressMoShop(addPickAddressRequest, obj);
        }
    }

    /**
     * Only the first entry of the list is sent. With a null or empty list no request is made and
     * the callback is not invoked.
     */
    public void updatePickAddressMoShop(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> callBack) {
        RequestParam requestParam = new RequestParam();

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
            // User coordinates are sent only as a pair, when both are non-null.
            if (pickAddressData.user_lat != null && pickAddressData.user_lng != null) {
                requestParam.addParam("user_lat", pickAddressData.user_lat);
                requestParam.addParam("user_lng", pickAddressData.user_lng);
            }
            // A zero latitude or longitude counts as unset, so the pair is sent only when both are
            // non-zero.
            if (pickAddressData.lat != 0 && pickAddressData.lng != 0) {
                requestParam.addParam("lat", pickAddressData.lat);
                requestParam.addParam("lng", pickAddressData.lng);
            }

            // Here the corner pair is sent only when both parts are non-empty. The shop variant
            // always sends both.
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
            // Unlike the fulfilment variant, corner fields are always sent here, even when empty.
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

    @Override
    public void getListCategory(CallbackObj<List<CategoryObj>> callbackObj) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/product/products/categories", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                    List<CategoryObj> categoryObjList = null;
                    // The callback always gets a list. A missing or empty data array gives an
                    // empty list, never null.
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


}
