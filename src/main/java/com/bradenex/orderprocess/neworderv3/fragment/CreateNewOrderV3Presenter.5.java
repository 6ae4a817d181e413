package com.bradenex.orderprocess.neworderv3.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.bradenex.configservice.data.model.FillPkgType;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.Hub;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.PickOptionType;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.Product;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.TransportOptionType;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.TransportType;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Presenter for the new-order screen. It builds the fee requests for each package row and routes
 * the create, draft and delete actions to the interactor. Results are pushed back to the fragment
 * as row payload updates.
 */
public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;

    private double userLng, userLat;

    private List<Hub> listPickAds = new ArrayList<>();
    private String pkgDraftCache;
    /**
     * Gates both create actions. While false, only the terms-and-conditions popup is shown.
     */
    private boolean isCheckCondition = false;
    /**
     * When non-null, deleteOrder sends this id instead of the row's own draft id.
     */
    private String fromChatProPkgDraftId = null;
    private String currStationId;

    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Bound to the looper of the thread that constructs the presenter, unlike mHandler, which
     * always posts to the main looper.
     */
    private Handler mHandlerBtn = new Handler();
    private Runnable mRunnableBtn = this::validateBtn;
    private String productLivestream;
    private Runnable mRunnableCheckAverageWeight10KG = this::checkAverageWeight10KG;
    private boolean first = true;

    /**
     * Refreshes the fee for the row at position. The row shows a loading state first, and every
     * request path ends in a payload update for the same position, which replaces that state.
     */
    public void reloadFeeShip(PackageItemModel data, int position) {
        // XFast link-point rows never request a fee here. No loading state is shown for them
        // either.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT)
            return;
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP, position);
        // BBS rows use the 3PL fee endpoint with a per-product breakdown. All other option types
        // use the regular fee endpoint below.
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            RequestParam requestParam = new RequestParam();
            // When picking for the shop, the row's pick address fields are sent as customer_* and
            // its customer fields as pick_*. The addresses are swapped relative to the else
            // branch.
            if (data.isPickForShop()) {
                // The address fields are only sent when a pick address id is set.
                // getPickAddressId() must not be null here.
                if (!data.getPickAddressId().isEmpty()) {
                    requestParam.addParam("customer_province", data.getProvinceName());
                    requestParam.addParam("customer_district", data.getDistrictName());
                    requestParam.addParam("customer_ward", data.getWardName());
                    requestParam.addParam("customer_street", data.getStreetName());
                    requestParam.addParam("customer_hamlet", data.getHamletName());
                    requestParam.addParam("customer_address", data.getPick_address_name());
                    requestParam.addParam("customer_tel", data.getPickTel());
                }
                requestParam.addParam("pick_province", data.getCustomer_province());
                requestParam.addParam("pick_district", data.getCustomer_district());
                requestParam.addParam("pick_ward", data.getCustomer_ward());
                requestParam.addParam("pick_street", data.getCustomer_street());
                requestParam.addParam("pick_hamlet", data.getCustomer_hamlet());

            } else {
                if (!data.getPickAddressId().isEmpty()) {
                    requestParam.addParam("pick_province", data.getProvinceName());
                    requestParam.addParam("pick_district", data.getDistrictName());
                    requestParam.addParam("pick_ward", data.getWardName());
                    requestParam.addParam("pick_street", data.getStreetName());
                    requestParam.addParam("pick_hamlet", data.getHamletName());
                    requestParam.addParam("pick_address", data.getPick_address_name());
                }
                requestParam.addParam("customer_province", data.getCustomer_province());
                requestParam.addParam("customer_district", data.getCustomer_district());
                requestParam.addParam("customer_ward", data.getCustomer_ward());
                requestParam.addParam("customer_street", data.getCustomer_street());
                requestParam.addParam("customer_hamlet", data.getCustomer_hamlet());
                requestParam.addParam("customer_address", data.getCustomerAddress());
                requestParam.addParam("customer_tel", data.getCustomerTel());
            }
            requestParam.addParam("value", data.getValue());

            Product product;
            // count always equals i, so the keys run products[0][...], products[1][...] and so on,
            // with no gaps.
            int count = 0;
            for (int i = 0; i < data.getListProduct().size(); i++) {
                product = data.getListProduct().get(i);
                // Side effect: this overwrites each product's weightBigSize before sending. The
                // request itself carries the plain weight.
                product.weightBigSize = product.getWeightCalculatorWeightFee();
                requestParam.addParam("products[" + count + "][weight]", product.weight);
                requestParam.addParam("products[" + count + "][height]", product.mHeight);
                requestParam.addParam("products[" + count + "][length]", product.mLong);
                requestParam.addParam("products[" + count + "][width]", product.mWidth);
                requestParam.addParam("products[" + count + "][quantity]", product.getCount());
                count++;
            }

            // In this branch pick_option is sent only for post-office pickup, and post_office only
            // when it is non-empty.
            if (data.getPickOptionType() == PickOptionType.POST_OFFICE) {
                requestParam.addParam("pick_option", "post");
                if (!data.getPost_office().isEmpty())
                    requestParam.addParam("post_office", data.getPost_office());
            }


            ArrayList<Integer> tagIds = new ArrayList<>();

            // With package policy V3 the ids come straight from the row. Otherwise they come from
            // the tag models, and models without a tag order are skipped.
            if(SharedPrefOrder.isEnablePackagePolicyV3()){
                tagIds.addAll(data.getTagIds());
            }else if (!data.getListTagModels().isEmpty()){
                for (TagModel tagModel : data.getListTagModels()) {
                    if (tagModel.getTagOrder() != null) {
                        tagIds.add(tagModel.getTagOrder().getId());
                    }
                }
            }

            boolean isBreakable = false, isFood = false;

            if (tagIds.size() > 0) {
                int indx = 0;
                for (Integer tagId : tagIds) {

                    if (SharedPrefGChat.isMoShop()) {
                        requestParam.addParam("tags[" + indx + "]", (int) tagId);
                    } else {
                        requestParam.addParam("tags[" + indx + "]", (int) tagId);
                    }

                    indx++;

                    // Both flags latch: once any tag id equals 1 (or 7), later ids cannot clear
                    // them. For example, tags [7, 1, 3] send is_breakable=1 and is_food=1.
                    if (!isBreakable) {
                        isBreakable = (int) tagId == 1;
                    }

                    if (!isFood) {
                        isFood = (int) tagId == 7;
                    }
                }

                // Both flags are sent only when at least one tag exists. With no tags, neither key
                // is present.
                requestParam.addParam("is_breakable", isBreakable ? "1" : "0");
                requestParam.addParam("is_food", isFood ? "1" : "0");
            }


            mInteractor.getShipMoney3pl(requestParam, new GhtkCallback<FeeShip3plObj>() {
                @Override
                public void onSuccess(FeeShip3plObj feeShip3plObj) {
                    data.setFeeShipObj3pl(feeShip3plObj);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL, position);
                }

                @Override
                public void onFailure(String message) {
                    // Failure clears the 3PL fee, so the row does not keep showing a previous
                    // quote.
                    data.setFeeShipObj3pl(null);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL, position);
                }
            });
        } else {
            // Money-only orders have their own calculation and skip the regular fee request.
            if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                calculateFeeShipOnlyMoney(data, position);
                return;
            }

            RequestParam requestParam = new RequestParam();
            requestParam.addParam("weight", data.getTotalWeightFee());
            requestParam.getParam().putAll(data.getParamPickAndCustomer());
            // Only TYPE_FLY is sent as "fly". Every other transport type, including the XFast
            // ones, goes as "road".
            requestParam.addParam("transport", data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                // XFAST maps to xfast_now and XFAST_2H to xfast_2h. The delay-pick date comes from
                // a different field for each: date_to_delay_pick for now, pickingFrom for 2h.
                boolean isXfastNow = data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
                requestParam.addParam("xfast_type", isXfastNow ? "xfast_now" : "xfast_2h");
                requestParam.addParam("is_xfast", "xteam");

                // customer_first_address follows the same swap as the BBS branch. When picking for
                // the shop it is the pick address, sent only if a pick address id is set.
                if (data.isPickForShop()) {
                    if (!data.getPickAddressId().isEmpty())
                        requestParam.addParam("customer_first_address", data.getPick_address_name());
                } else {
                    requestParam.addParam("customer_first_address", data.getCustomerAddress());
                }

                if (data.getxFastObj() != null && !StringUtils.isEmpty(data.getxFastObj().getDistance())) {
                    requestParam.addParam("d_booking", data.getxFastObj().getDistance());
                }

                if (isXfastNow) {
                    if (data.getxFastObj() != null && !StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_pick())) {
                        requestParam.addParam("date_to_delay_pick", data.getxFastObj().getDate_to_delay_pick());
                    }
                } else {
                    if (data.getxFastObj() != null && !StringUtils.isEmpty(data.getxFastObj().getPickingFrom())) {
                        requestParam.addParam("date_to_delay_pick", data.getxFastObj().getPickingFrom());
                    }
                }

            }

            // 6H is also sent as an xteam XFast request. Its xfast_type depends on whether the row
            // has a pkx.
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                requestParam.addParam("is_xfast", "xteam");
                requestParam.addParam("xfast_type", data.isHasPkx() ? "xfast_x" : "xfast_no_x");
            }

            if (data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                requestParam.addParam("is_economy", "1");
            }

            // Unlike the BBS branch, pick_option is always sent here, defaulting to "cod".
            if (data.getPickOptionType() == PickOptionType.POST_OFFICE) {
                requestParam.addParam("pick_option", "post");
            } else {
                requestParam.addParam("pick_option", "cod");
            }

            requestParam.addParam("value", data.getValue());

            ArrayList<Integer> tagIds = new ArrayList<>();

            if(SharedPrefOrder.isEnablePackagePolicyV3()){
                tagIds.addAll(data.getTagIds());
            }else if (!data.getListTagModels().isEmpty()){
                for (TagModel tagModel : data.getListTagModels()) {
                    if (tagModel.getTagOrder() != null) {
                        tagIds.add(tagModel.getTagOrder().getId());
                    }
                }
            }

            boolean isBreakable = false, isFood = false;

            if (tagIds.size() > 0) {
                int indx = 0;
                for (Integer tagId : tagIds) {

                    if (SharedPrefGChat.isMoShop()) {
                        requestParam.addParam("tags[" + indx + "]", (int) tagId);
                    } else {
                        requestParam.addParam("tags[" + indx + "]", (int) tagId);
                    }

                    indx++;

                    if (!isBreakable) {
                        isBreakable = (int) tagId == 1;
                    }

                    if (!isFood) {
                        isFood = (int) tagId == 7;
                    }
                }

                requestParam.addParam("is_breakable", isBreakable ? "1" : "0");
                requestParam.addParam("is_food", isFood ? "1" : "0");
            }

            requestParam.addParam("package_order", getPkgOrder());
            // cur_station_id is omitted while no station id is set.
            if (!StringUtils.isEmpty(currStationId)) {
                requestParam.addParam("cur_station_id", currStationId);
            }

            mInteractor.getShipMoney(requestParam, mView.type, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj feeShipObj) {
                    // For XFast rows an empty server distance falls back to the booking distance.
                    // For all other types the distance is blanked, so no distance is shown.
                    if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                        if (TextUtils.isEmpty(feeShipObj.getDistance()) && data.getxFastObj() != null) {
                            feeShipObj.setDistance(data.getxFastObj().getDistance());
                        }
                    } else {
                        feeShipObj.setDistance("");
                    }
                    data.setFeeShipObj(feeShipObj);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, position);

                }

                @Override
                public void onFailure(String message) {
                    // Failure leaves the row's previous FeeShipObj in place and only refreshes the
                    // row.
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, position);
                }
            });
        }
    }

    @Override
    public void copyData(PackageItemModel data, PackageItemModel itemCopy) {
        data.setTransportOptionType(itemCopy.getTransportOptionType());
        data.setPickOptionType(itemCopy.getPickOptionType());
        int posHub = checkPickAddressId(itemCopy.getPickAddressId(),false);
        // The hub is left unchanged when no pick addresses are loaded.
        if (listPickAds != null && listPickAds.size() > 0)
            data.setHub(listPickAds.get(posHub));
        data.setPickMoney(itemCopy.getPickMoney());

        data.getListProduct().clear();
        for (Product item : itemCopy.getListProduct()) {
            data.getListProduct().add(item.cloneObj());
        }
        data.setValue(itemCopy.getValue());
        data.setPick_money_only(itemCopy.getPick_money_only());
        data.setPost_office(itemCopy.getPost_office());
        data.setPostOfficeName(itemCopy.getPostOfficeName());
        data.setNote(itemCopy.getNote());
        if (itemCopy.getmNoteMaps() != null && itemCopy.getmNoteMaps().size() > 0) {
            for (Map.Entry<Integer, String> e : itemCopy.getmNoteMaps().entrySet()) {
                data.getmNoteMaps().put(e.getKey(), e.getValue());
            }
        }
        data.setIsFreeship(itemCopy.getIsFreeship());
        data.setExtFees(itemCopy.getExtFees());
        data.setTotal_weight(itemCopy.getTotal_weight());
        data.setmWidth(itemCopy.getmWidth());
        data.setmHeight(itemCopy.getmHeight());
        data.setmLong(itemCopy.getmLong());
        data.setOriginal_weight(itemCopy.getOriginal_weight());
        data.getTagIds().clear();
        data.getTagIds().addAll(itemCopy.getTagIds());

        data.setNoteDeliverFee(itemCopy.getNoteDeliverFee());
        data.getImageBills().clear();
        data.getImageBills().addAll(itemCopy.getImageBills());
    }

    @Override
    public void onCreateDraftOrder() {
        if (isCheckCondition) {
            if(isChannelLiveStream() && mView.getView() != null){
                ActionLogModel actionLogModel = new ActionLogModel("create_pkg_from_lives", "",
                        "Tạo đơn hàng (từ lives)", "save_pkg_from_lives");
                LogUserUtils.setLog(actionLogModel, mView.getView());
            }
            // Draft save code is 3 when editing an existing draft, otherwise 1. The livestream log
            // is written only while the fragment view exists.
            onClickCreateOrder(mView.type == FillOrderType.FILL_EDIT_DRAFT.getValue() ? 3 : 1);
        } else {
            mView.showErrorMessagePopup("Vui lòng đọc và đồng ý điều khoản và quy định của ACME!");
        }
    }

    @Override
    public void onCreateOrder() {
        Log.d("TAG", "onCreateOrder: create");
        if (isCheckCondition) {
            // The exchange, return and new-customer fill types take precedence over the login
            // type.
            if (mView.type == FillPkgType.DOI_HANG.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_DOI_HANG.getValue());
            } else if (mView.type == FillPkgType.TRA_HANG.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_TRA_HANG.getValue());
            } else if (mView.type == FillPkgType.GIAO_KH_MOI.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue());
            } else {
                // MoShop logins save with 4 when editing a draft, otherwise 2. Every other login
                // type saves with 11.
                if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                    if (isChannelLiveStream() && mView.getView() != null) {
                        ActionLogModel actionLogModel = new ActionLogModel("create_pkg_from_lives", "",
                                "Tạo đơn hàng (từ lives)", "cf_pkg_from_lives");
                        LogUserUtils.setLog(actionLogModel, mView.getView());
                    }
                    onClickCreateOrder(mView.type == FillOrderType.FILL_EDIT_DRAFT.getValue() ? 4
                            : 2);
                } else {
                    onClickCreateOrder(11);
                }
            }
        } else {
            mView.showErrorMessagePopup("Vui lòng đọc và đồng ý điều khoản và quy định của ACME!");
        }
    }

    @Override
    public void deleteOrder() {
        // Deletion applies only when the screen holds exactly one order. Otherwise nothing
        // happens.
        if (getListOrders() == null || getListOrders().size() != 1) return;
        PackageItemModel itemModel = getListOrders().get(0);

        String pkg_draft_id = fromChatProPkgDraftId == null ? itemModel.getPkg_draft_id() : fromChatProPkgDraftId;

        mInteractor.deleteOrder(pkg_draft_id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String message) {
                setResultOrder();
                if (mView != null && mView.getActivity() != null) {
                    // The success dialog receives the row's own draft id, even when
                    // fromChatProPkgDraftId was the id deleted.
                    mView.showDialogSuccessDelOrder(message, itemModel.getPkg_draft_id());
                }
            }

            @Override
            public void onError(String message) {
                mView.showMessageError(message);
            }
        });
    }

    public void deleteOrderDraft(String pkgDraftId) {
        // Ids that parse to zero or less are never sent. The result is ignored either way.
        if (Utils.parseLong(pkgDraftId) <= 0) return;
        mInteractor.deleteOrder(pkgDraftId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    @Override
    public void setPkgDraftCache(String pkgDraftId) {
        this.pkgDraftCache = pkgDraftId;
    }

    @Override
    public void updateSizeOrder(PackageItemModel data, int position) {
        checkChangeBigsize(data,position);
    }

    @Override
    public void checkWarningAddress(PackageItemModel data, int position, boolean isEditPick) {
        // Editing the pick address of a non-shop row re-arms first after it has been cleared.
        if( !data.isPickForShop() && !first && isEditPick){
            first = true;
        }
        checkDelayAddress(data,position,false);
    }

    @Override
    public void setProductLivestreams(String product) {
        this.productLivestream = product;
    }

    @Override
    public void updateLocation(double userLng, double userLat) {
        this.userLng = userLng;
        this.userLat = userLat;
    }

    @Override
    public void checkUpdateLocation(PackageItemModel data, int position) {
        // Zero is treated as "no fix yet", so each coordinate is written only when non-zero. The
        // two are checked independently, and either can be set alone.
        if (userLat != 0) {
            data.setUser_lat(String.valueOf(userLat));
        }
        if (userLng != 0) {
            data.setUser_lng(String.valueOf(userLng));
        }

    }

    @Override
    public void uploadUrlPhotoPkg(List<ImageUploadDTO> images) {
        // A null or empty list sends nothing. Success and failure of the upload are both ignored.
        if (images == null || images.isEmpty()) return;
        mInteractor.uploadUrlPhotoPkg(images, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void setResultOrder() {
        Intent addressIntent = new Intent();
        // The caller sees result code 890 with is_finish_order=true. It is set only while the
        // fragment is attached to an activity.
        addressIntent.putExtra("is_finish_order", true);
        if(mView != null && mView.getActivity() != null) {
            mView.getActivity().setResult(890, addressIntent);
        }
    }

    // Debounces button validation
    public void validCreateNewOrder() {
        // Each call within 500 ms restarts the delay, so validateBtn runs once, 500 ms after the
        // last call.
        mHandlerBtn.removeCallbacks(mRunnableBtn);
        mHandlerBtn.postDelayed(mRunnableBtn, 500);
    }

    // Debounces the average weight check
    public void runAverageWeight10KG() {
        // Same debounce as the button check, but posted on the main looper.
        mHandler.removeCallbacks(mRunnableCheckAverageWeight10KG);
        mHandler.postDelayed(mRunnableCheckAverageWeight10KG, 500);
    }
}
