package com.bradenex.orderprocess.neworderv3.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderItemCampaign;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.utils.ContextUtils;
import com.google.gson.Gson;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;
import java.util.Calendar;
import java.util.Map;
import org.json.JSONObject;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;

    /**
     * A non-empty channelId marks an order that started from chat, and it enables the chat
     * analytics events.
     */
    private String channelId;
    private boolean isPersonalFacebook = false;
    /**
     * from is compared with "livestreamV3_order" and "livestreamV3_customer" to pick the
     * live-stream events.
     */
    private String from = "";
    /**
     * fromQLKH and fromCTKH only gate customer-module analytics events. They do not change the
     * request itself.
     */
    private boolean fromQLKH = false;
    private boolean fromCTKH = false;

    /**
     * Turns a campaign request into a package draft, stores it and broadcasts it. It does nothing
     * when the view has no context, because every later step needs one.
     */
    private void setResultCampaign(CampaignRequest campaignRequest) {

        if (mView.getContext() == null) {
            return;
        }
        PackageItemMoshop packageDetail = new PackageItemMoshop();
        packageDetail.setPickOption(campaignRequest.getOrderRequest().getPick_option());
        packageDetail.setPickAddressId(campaignRequest.getOrderRequest().getPick_address_id());
        packageDetail.setPost_office(campaignRequest.getOrderRequest().getPost_office());
        packageDetail.setPostOfficeName(campaignRequest.getOrderRequest().getPick_name());
        packageDetail.setPickTime(campaignRequest.getOrderRequest().getPick_time());
        packageDetail.setTransport(campaignRequest.getOrderRequest().getTransport());
        packageDetail.setIsFreeship(String.valueOf(campaignRequest.getOrderRequest().getIs_freeship()));
        packageDetail.setNote(campaignRequest.getOrderRequest().getNote());
        // The declared value falls back to the pick money when the request carries no value, so
        // the draft never goes out with an empty value.
        if (!com.bradenex.utils.StringUtils.isEmpty(campaignRequest.getOrderRequest().getValue())) {
            packageDetail.setValue(campaignRequest.getOrderRequest().getValue());
        } else {
            packageDetail.setValue(campaignRequest.getOrderRequest().getPick_money());
        }
        packageDetail.setPickMoney(campaignRequest.getOrderRequest().getPick_money());
        packageDetail.setIs_economy(campaignRequest.getOrderRequest().getIs_economy());
        packageDetail.setmNoteMaps(campaignRequest.getOrderRequest().getmNoteMaps());
        packageDetail.setTotal_weight(campaignRequest.getOrderRequest().getTotal_weight());
        packageDetail.setTags(campaignRequest.getOrderRequest().getTags());
        packageDetail.setIs_bigsize(campaignRequest.getOrderRequest().getIs_bigsize());
        packageDetail.setLength(campaignRequest.getOrderRequest().getLength());
        packageDetail.setWidth(campaignRequest.getOrderRequest().getWidth());
        packageDetail.setHeight(campaignRequest.getOrderRequest().getHeight());

        // Each campaign product becomes one order item, appended in product order.
        for (OrderItemCampaign orderItemCampaign : campaignRequest.getProducts()) {
            packageDetail.getOrder().add(new OrderItemMoshop(orderItemCampaign));
        }

        SharedPrefOrder.saveScenarioDraft(packageDetail, mView.getContext());
        // The same JSON is stored twice, once through SharedPrefOrder and once through the config
        // service. Both copies and the broadcast below describe the same packageDetail.
        new ConfigServiceProvider(mView.getContext()).saveScenarioDraftSetting(new Gson().toJson(packageDetail));

        Intent intent = new Intent();
        // LocalBroadcastManager delivers only inside this app process. Receivers must listen for
        // this exact action string and read the "package" extra.
        intent.setAction("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER");
        intent.putExtra("package", new Gson().toJson(packageDetail));
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
    }

    /**
     * Sends the order through createOrderMoshop and turns the result into a StatusModel for the
     * caller. The type value decides the message, the analytics events and whether the address and
     * XFast logs are sent.
     */
    private void callAPICreateNewOrder(PackageItemMoshop itemMoshop, int type, String postId, String note, CallbackObj<StatusModel> statusModelCallbackObj) {
        mInteractor.createOrderMoshop(type, itemMoshop, itemMoshop.getPkg_draft_id(), postId, note, new CallbackObj<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                // The response can arrive after the fragment is gone, so a missing view or invalid
                // context drops the result without calling back.
                if (mView == null || !ContextUtils.isValidContext(mView.getContext())) {
                    return;
                }
                // A saved live-stream draft updates the live-stream draft before any status is
                // built.
                if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
                    updateDraftLiveStream(itemMoshop, false);
                }
                StatusModel model = new StatusModel();
                if (!TextUtils.isEmpty(itemMoshop.getPkgOrder())) {
                    model.setPkgOrder(itemMoshop.getPkgOrder());
                }
                // session_id and block_message are optional in the response map. They are copied
                // only when present.
                if (result.containsKey("session_id")) {
                    model.setSessionId(result.get("session_id"));
                }

                if (result.containsKey("block_message")) {
                    model.setBlockMessage(result.get("block_message"));
                }

                Context context = mView.getContext();
                // The message depends on the type: both push types use the push text,
                // SAVE_DRAFT_ORDER uses a fixed update text, and every other type uses the
                // saved-draft text.
                String messageAlert = "";
                if (context != null) {
                    if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        messageAlert = mView.getContext().getString(R.string.message_day_don_nhap);
                    } else {
                        if (type == CreateOrderType.SAVE_DRAFT_ORDER.getValue()) {
                            messageAlert = "Cập nhật đơn hàng thành công";
                        } else {
                            messageAlert = mView.getContext().getString(R.string.message_luu_don_nhap);
                        }
                    }
                }
                // This default is used when there was no context to read string resources from.
                if (StringUtils.isEmpty(messageAlert)) {
                    messageAlert = "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng";
                }
                model.setSuccess(true);
                model.setMessage(messageAlert);
                // parseBoolean("true") always yields true, so the pick session is always shown on
                // success.
                model.setShowPickSession(Boolean.parseBoolean("true"));
                model.setPackageS(new Gson().toJson(itemMoshop));
                // A non-empty postId means the live-stream flow, which logs only the lives_v3
                // events. An empty postId logs the general v2 events instead.
                if (!org.apache.commons.lang3.StringUtils.isEmpty(postId)) {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        if (from != null && from.equals("livestreamV3_order")) {
                            if (isPersonalFacebook) {
                                Utils.logFirebaseEvent("lives_v3_list_DH_da_tao_day_don_GHTK_fb_ca_nhan", new Bundle(), mView.getContext());
                            } else {
                                Utils.logFirebaseEvent("lives_v3_list_DH_da_tao_day_don_GHTK", new Bundle(), mView.getContext());
                            }
                        }
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue()) {
                        if (from != null && from.equals("livestreamV3_customer")) {
                            if (isPersonalFacebook) {
                                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_tao_don_fb_ca_nhan", new Bundle(), mView.getContext());
                            } else {
                                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_tao_don", new Bundle(), mView.getContext());
                            }
                        }
                    }
                } else {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("tao_don_thanh_cong_v2", new Bundle());//tong so luot tao don thanh cong
                        mView.logFirebaseEvent("kb_mac_dinh_tao_don_v2", new Bundle());//kenh ban mac dinh tao don
                        mView.LogUserUtil(null, "seal_deal_post_success", new Bundle());//tong so luot tao don thanh cong
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("day_don_ghtk_v2", new Bundle());//tong so don nhap da day thanh cong
                        mView.logFirebaseEvent("kb_mac_dinh_day_don_ghtk_v2", new Bundle());//kenh ban mac dinh day don
                    }
                }
                // A non-empty channelId marks an order started from chat, and adds the chat events
                // on top of those above.
                if (!StringUtils.isEmpty(channelId)) {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_luu_don_ghtk_v2", new Bundle());//so luot tao don tu chat
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_day_don_ghtk_v2", new Bundle());//so luot day don tu chat
                    }
                }
                // The customer-module flags add events only for create-draft and normal push, not
                // for the draft-save or draft-push types.
                if (fromQLKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_danh_sach_TT_tao_DH_thanh_cong", new Bundle());// so luot tao don hang thanh cong khi tao tu modul quan ly khach hang
                }
                if (fromCTKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_chi_tiet_KH_tao_DH_thanh_cong", new Bundle());// so luot tao don hang thanh cong tu truong chi tiet khach hang trong modul QLKH
                }
                // The address and XFast logs are sent only for these four types. Other types,
                // including the live-stream draft save, skip them.
                if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue()
                        || type == CreateOrderType.SAVE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                    //set status address la thành công và gửi address lên server
                    LogAddress address = itemMoshop.getLogAddress();
                    if (address != null) {
                        address.setStatus("1");
                        address.setProvinceId(itemMoshop.getCustomerProvinceId());
                        address.setDistrictId(itemMoshop.getCustomerDistrictId());
                        address.setWardId(itemMoshop.getCustomerWardId());
                        address.setStreetId(itemMoshop.getCustomerStreetId());
                        address.setLevel4Id(itemMoshop.getCustomer_specific_id());
                        address.setLevel5Id(itemMoshop.getCustomerCornerId());
                        address.setAddress(itemMoshop.getCustomerFirstAddress());
                        // The created time is epoch milliseconds as a string.
                        address.setCreated("" + Calendar.getInstance().getTimeInMillis());
                        // Both callbacks are empty, so an address-log failure never changes the
                        // order result.
                        mInteractor.logAddress(address, new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String orderId) {

                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                    if (itemMoshop.getLogXFastRequest() != null) {
                        PackageItemModel packageItemModel = new PackageItemModel();
                        itemMoshop.covertToModel(packageItemModel, true, true);
                        logXFast(packageItemModel, "", true, "");
                    }
                }

                // The caller is notified only after all logging has been started.
                statusModelCallbackObj.onSuccess(model);

            }

            @Override
            public void onError(String error) {
                Bundle bundle = new Bundle();
                bundle.putString("error", error);
                // getClass() here is the anonymous callback class, so the logged name is the
                // presenter's inner class, not CreateNewOrderV3Presenter itself.
                bundle.putString("class", getClass().getName());
                if (!org.apache.commons.lang3.StringUtils.isEmpty(postId)) {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        if (from != null && from.equals("livestreamV3_customer")) {
                            if (isPersonalFacebook) {
                                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_tao_don_loi_fb_ca_nhan", new Bundle(), mView.getContext());
                            } else {
                                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_tao_don_loi", new Bundle(), mView.getContext());
                            }
                        }
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue()) {
                        if (from != null && from.equals("livestreamV3_order")) {
                            if (isPersonalFacebook) {
                                Utils.logFirebaseEvent("lives_v3_list_DH_da_tao_day_don_GHTK_loi_fb_ca_nhan", new Bundle(), mView.getContext());
                            } else {
                                Utils.logFirebaseEvent("lives_v3_list_DH_da_tao_day_don_GHTK_loi", new Bundle(), mView.getContext());
                            }
                        }
                    }
                } else {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("tao_don_loi_v2", bundle);//tong so luot tao don khong thanh cong
                        mView.logFirebaseEvent("kb_mac_dinh_tao_don_loi_v2", new Bundle());//kenh ban mac dinh tao don k thanh cong
                        mView.LogUserUtil(null, "seal_deal_post_fail", new Bundle());//tong so luot tao don khong thanh cong
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("day_don_ghtk_loi_v2", bundle);//tong so don nhap day khong thanh cong
                        mView.logFirebaseEvent("kb_mac_dinh_day_don_ghtk_loi_v2", bundle);//kenh ban mac dinh day don khong thanh cong
                    }
                }

                if (!StringUtils.isEmpty(channelId)) {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_luu_don_ghtk_v2_loi", new Bundle());//so luot tao don tu chat khong thanh cong
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_day_don_ghtk_v2_loi", new Bundle());//so luot day don tu chat khong thanh cong
                    }
                }
                if (fromQLKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_danh_sach_TT_tao_DH_loi", new Bundle());//so luot tao don hang k thanh cong tu man danh sach
                }
                if (fromCTKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_chi_tiet_KH_tao_DH_loi", new Bundle());//so luot tao don hang k thanh cong tu truong chi tiet khach hang trong modul QLKH
                }
                // XFast is logged as a failure for every type here, unlike the success path, which
                // logs it only for the four types above.
                if (itemMoshop.getLogXFastRequest() != null) {
                    PackageItemModel packageItemModel = new PackageItemModel();
                    itemMoshop.covertToModel(packageItemModel, true, true);
                    logXFast(packageItemModel, "", false, "");
                }

                // The error string is passed on unchanged after the failure events are logged.
                statusModelCallbackObj.onError(error);
            }
        });
    }

    /**
     * Creates an app-shop order from the model through createOrderV2. On success it deletes the
     * local draft named by mView.mOrderDraftID.
     */
    private void callAPICreateNewOrderAppShop(PackageItemModel mOrder, CallbackObj<StatusModel> statusModelCallbackObj) {
        CreatePackageAppShopRequest packageItemRequest = validOrder(mOrder);
        mInteractor.createOrderV2(packageItemRequest, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult eComRequestResult) {
                JSONObject jsonObject;
                String pkgId = "";
                String pkgOrder = "";
                StatusModel statusModel = new StatusModel();
                // The "order" object and its ids may be missing. pkgId and pkgOrder then stay
                // empty strings rather than null.
                if ((jsonObject = BaseObj.getJSONFromJSON("order", eComRequestResult.jsonObject)) != null) {
                    if (jsonObject.has("package_id") && !jsonObject.isNull("package_id")) {
                        pkgId = BaseObj.getStringFromJSON("package_id", jsonObject);
                        statusModel.setPkgID(pkgId);
                    }

                    if (jsonObject.has("pkg_order") && !jsonObject.isNull("pkg_order")) {
                        pkgOrder = BaseObj.getStringFromJSON("pkg_order", jsonObject);
                        statusModel.setPkgOrder(pkgOrder);
                    }
                }

                // A server warning is shown to the user as the block message.
                if (eComRequestResult.jsonObject.has("warning_message") && !eComRequestResult.jsonObject.isNull("warning_message")) {
                    String blockMess = BaseObj.getStringFromJSON("warning_message", eComRequestResult.jsonObject);//cảnh báo tạo đơn
                    statusModel.setBlockMessage(blockMess);
                }
                mView.LogUserUtil(null, mView.getActionLogNew("sealdeal_post", "success", ""));

                String messageAlert = "";

                Context context = mView.getContext();
                if (context != null) {
                    messageAlert = mView.getContext().getString(R.string.message_day_don_nhap);
                }

                if (StringUtils.isEmpty(messageAlert)) {
                    messageAlert = "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng";
                }

                statusModel.setSuccess(true);
                statusModel.setMessage(messageAlert);
                statusModel.setName(mOrder.getCustomerFullname());
                statusModel.setTel(mOrder.getCustomerTel());

                //upload anh neu co
                uploadImageIfHave(mOrder, statusModel, statusModelCallbackObj);
                LogAddress address = mOrder.getLogAddress();
                if (address != null) {
                    address.setStatus("1");
                    // The order number is preferred and the package id is the fallback. For
                    // example, pkgOrder "" and pkgId "P1" give "P1".
                    address.setPkgOrder(pkgOrder.isEmpty() ? pkgId : pkgOrder);
                    address.setProvinceId(mOrder.getCustomerProvinceId());
                    address.setDistrictId(mOrder.getCustomerDistrictId());
                    address.setWardId(mOrder.getCustomerWardId());
                    address.setStreetId(mOrder.getCustomerStreetId());
                    address.setLevel4Id(mOrder.getCustomer_specific_id());
                    address.setLevel5Id(mOrder.getCustomer_corner_id());
                    address.setAddress(mOrder.getCustomerFirstAddress());
                    address.setCreated("" + Calendar.getInstance().getTimeInMillis());
                    mInteractor.logAddress(address, new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
                }
                if (mOrder.getLogXFastRequest() != null) {
                    // The same order-number-then-package-id preference is used for the XFast log.
                    logXFast(mOrder, "", true, !pkgOrder.isEmpty() ? pkgOrder : pkgId);
                }
                // The draft is deleted only after a successful create, so a failed create keeps
                // the draft for a retry.
                deleteOrderDraft(mView.mOrderDraftID);
            }

            @Override
            public void onFailure(String error) {
                // The caller gets the error first. The XFast failure log follows with an empty
                // order id, since no order was created.
                statusModelCallbackObj.onError(error);
                if (mOrder.getLogXFastRequest() != null) {
                    logXFast(mOrder, "", false, "");
                }
            }
        });
    }

}
