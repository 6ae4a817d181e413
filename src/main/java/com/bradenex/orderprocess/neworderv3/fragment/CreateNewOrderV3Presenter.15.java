package com.bradenex.orderprocess.neworderv3.fragment;

import android.text.TextUtils;
import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.Hub;
import com.bradenex.orderprocess.TransportType;
import com.bradenex.orderprocess.utils.CacherDataUtils;
import com.bradenex.utils.DateTimeUtils;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackAPI;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;

    private List<Hub> listPickAds = new ArrayList<>();

    private List<PackageItemModel> listOrder = new ArrayList<>();

    private String channelId;
    private String postId;
    private String postPkgId;
    private String clientDraftId;
    private String commentId;
    private String strPageChannel = null;
    private int campaignId = 0;
    private boolean fromQLKH = false;
    private boolean fromCTKH = false;
    private boolean isHidePopupNotPickAddress = false;// biến này đánh dấu việc tự ẩn popup không có địa chỉ lấy
    private ConfigServiceProvider configServiceProvider;
    private String fromChatPkgTempId = null, fromChatPostPkgTempId = null, fromChatProPkgDraftId = null, fromChatIghtkRequestId = null;

    public void callReloadPickAddress(CallbackAPI<String> callbackAPI) {
        mView.showProgressDialog(true);
        mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> hubs) {
                mView.showProgressDialog(false);
                // The hub list is replaced, not merged.
                listPickAds.clear();
                listPickAds.addAll(hubs);
                // With no hubs the caller's callback is never invoked, and the same is true on
                // error. Only a non-empty list lets the caller continue.
                if (hubs.isEmpty()) {
                    DialogMessageNotCancelOrder dialog = DialogMessageNotCancelOrder.newInstance();
                    dialog.setContent("Chưa có thông tin kho hàng. Vui lòng thêm mới kho hàng để tạo đơn");
                    dialog.setTvSubmit("+ Thêm kho hàng");
                    dialog.setOnClickOutSideListener(new DialogMessageNotCancelOrder.OnClickOutSideListener() {
                        @Override
                        public void onSubmit() {
                            newPickAddressAction(false);
                        }

                        @Override
                        public void onClickOutSide() {

                        }
                    });
                    mView.showDialogFragment(dialog);
                } else {
                    if (callbackAPI != null) {
                        callbackAPI.onFinished("");
                    }
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgressDialog(false);
                mView.showMessageError(message);
            }
        });
    }

    public boolean isFromQLKH() {
        return fromQLKH;
    }

    public void setFromQLKH(boolean fromQLKH) {
        this.fromQLKH = fromQLKH;
    }

    public boolean isFromCTKH() {
        return fromCTKH;
    }

    public void setFromCTKH(boolean fromCTKH) {
        this.fromCTKH = fromCTKH;
    }

    /**
     * xoá đơn đặt cho đơn hỏa tốc
     */
    public void removeAllBookingXFast() {
        // XFAST_LINK_POINT items only drop their temp booking, while every other item goes through
        // deleteBookingXFast, which skips items without a real booking id.
        for (int i = 0; i < getListOrders().size(); i++) {
            PackageItemModel itemPkg = getListOrders().get(i);
            // xoá đơn đặt temp
            if (itemPkg.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                // Without an injected interactor a fresh one is built from the view context, so
                // mView must be attached here.
                if (mInteractor != null) {
                    mInteractor.removeTempBookingXfastPoint(itemPkg, null);
                } else {
                    CreateNewOrderV3Interacter.newInstance(mView.getContext()).removeTempBookingXfastPoint(itemPkg, null);
                }
            } else {
                deleteBookingXFast(getListOrders().get(i), i);
            }
        }
    }

    // xoá đơn đặt temp của các item không phải xfast point
    public void removeBookingXfastPoint() {
        for (int i = 0; i < getListOrders().size(); i++) {
            PackageItemModel itemPkg = getListOrders().get(i);
            // xoá đơn đặt temp
            if (itemPkg.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                if (mInteractor != null) {
                    mInteractor.removeTempBookingXfastPoint(itemPkg, null);
                } else {
                    CreateNewOrderV3Interacter.newInstance(mView.getContext()).removeTempBookingXfastPoint(itemPkg, null);
                }
            }
        }
    }

    @Override
    public void deleteBookingXFast(PackageItemModel itemModel, int position) {
        // A booking id that is empty or "0" means the item holds no server booking, so there is
        // nothing to cancel and no request is sent.
        if (itemModel.getxFastObj() != null && !TextUtils.isEmpty(itemModel.getxFastObj().getBooking_id()) &&
                !itemModel.getxFastObj().getBooking_id().equals("0")) {
            CreateNewOrderV3Interacter.newInstance(mView.getContext()).removeBooking(itemModel.getxFastObj(), new GhtkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isSuccess) {
                    // The booking data is cleared only when the server confirms removal; on false
                    // or on failure the item keeps it unchanged.
                    if (isSuccess) {
                        itemModel.getxFastObj().clearObject();
                    }
                }

                @Override
                public void onFailure(String contentError) {

                }
            });
        }
    }

    public void logXFast(PackageItemModel itemModel, String errorReasonId, boolean isSuccess, String pkgOrder) {
        LogXFastRequest log = itemModel.getLogXFastRequest();
        if (log == null) {
            log = new LogXFastRequest();
        }
        // The log is stored back on the item below, so id, source and shop id are set once per
        // item and then reused across later calls.
        if (TextUtils.isEmpty(log.getId())) {
            log.setId(UtilsCreateOrder.getUniqueKey());
        }
        // Error reason and pkgOrder overwrite only when non-empty, so a later call without them
        // keeps the earlier values.
        if (!TextUtils.isEmpty(errorReasonId)) {
            log.setErrorReasonId(errorReasonId);
        }
        if (TextUtils.isEmpty(log.getSource())) {
            log.setSource(SharedPrefGChat.isMoShop() ? "MOSHOP" : "APPSHOP");
        }
        XFastObj xFastObject = itemModel.getxFastObj();
        // The flag follows date_to_delay_pick even for the 2H type, whose logged dates come from
        // other fields.
        log.setIsXFast(xFastObject != null && !TextUtils.isEmpty(xFastObject.getDate_to_delay_pick()) ? 1 : 0);
        if (TextUtils.isEmpty(log.getShopId())) {
            // MoShop takes the shop id from the active GChat account; otherwise it comes from the
            // saved shop info.
            log.setShopId(SharedPrefGChat.isMoShop() ? SharedPrefGChat.getAccountActive().getId() : SharedPrefOrder.getShopInfo(mView.getContext()).id);
        }
        if (xFastObject != null) {
            // The 2H type logs pickingFrom and deliveringFrom; other types log date_to_delay_pick
            // and date_to_delay_deliver. Both are parsed as "yyyy-MM-dd HH:mm:ss" and sent as
            // numeric strings.
            if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                log.setDateToDelayPick(DateTimeUtils.convertDateToMillisecondSecond(xFastObject.getPickingFrom(), "yyyy-MM-dd HH:mm:ss") + "");
                log.setDateToDelayDelivery(DateTimeUtils.convertDateToMillisecondSecond(xFastObject.getDeliveringFrom(), "yyyy-MM-dd HH:mm:ss") + "");
            } else {
                log.setDateToDelayPick(DateTimeUtils.convertDateToMillisecondSecond(xFastObject.getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss") + "");
                log.setDateToDelayDelivery(DateTimeUtils.convertDateToMillisecondSecond(xFastObject.getDate_to_delay_deliver(), "yyyy-MM-dd HH:mm:ss") + "");
            }
            if (xFastObject.getCodDTO() != null) {
                log.setPickCodId(xFastObject.getCodDTO().getGhtk_id());
            }
            log.setBookingId(xFastObject.getBooking_id());
        }
        log.setProvinceId(itemModel.getCustomerProvinceId());
        log.setDistrictId(itemModel.getCustomerDistrictId());
        // When the ward id is empty, the street id is sent in its place.
        log.setWardId(TextUtils.isEmpty(itemModel.getCustomerWardId()) ? itemModel.getCustomerStreetId() : itemModel.getCustomerWardId());
        // A hamlet id of "-1" counts as absent, and the specific id is sent instead.
        log.setCornerId(!TextUtils.isEmpty(itemModel.getCustomer_hamlet_id()) && !itemModel.getCustomer_hamlet_id().equals("-1")
                ? itemModel.getCustomer_hamlet_id() : itemModel.getCustomer_specific_id());
        log.setHamletNodeDetailId(itemModel.getCustomer_corner_id());
        log.setCustomerAddress(itemModel.getCustomerFirstAddress());
        log.setIsSuccesful(isSuccess ? 1 : 0);
        if (!TextUtils.isEmpty(pkgOrder)) {
            log.setPkgOrder(pkgOrder);
        }
        // The created time is restamped in epoch milliseconds on every call, even when the log
        // object is reused.
        log.setCreated(System.currentTimeMillis() + "");
        itemModel.setLogXFastRequest(log);
        // The result is ignored, so a failed log never affects order creation.
        CreateNewOrderV3Interacter.newInstance(mView.getContext()).logXfast(log, new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
            }

            @Override
            public void onFailure(String contentError) {

            }
        });

    }

    private void getCategory() {
        // Categories are fetched only while the shared cache is empty. Errors leave it empty, so
        // the next call tries again.
        if (CacherDataUtils.getListCategory().isEmpty()) {
            CreateNewOrderV3Interacter.newInstance(mView.getContext()).getListCategory(new CallbackObj<List<CategoryObj>>() {
                @Override
                public void onSuccess(List<CategoryObj> categoryObjs) {
                    CacherDataUtils.setCategoryObjList(categoryObjs);
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        }
    }

    /**
     * Kiem tra flow kich hoat vi
     */
    public void checkFlowActiveWallet() {
        if (mView.getContext() != null) {
            if (SharedPrefGChat.isMoShop()) {
                if (SharedPrefGChat.isAdmin()) {
                    boolean hasBankAccount = !StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getShop().against_bank_account);//Check bằng GChat Object
                    boolean hasBank = hasBankAccount || !GHTKSharePreferences.isHasBankInfo();
                    boolean isHasAuthenticationEKYC = SharedPrefGChat.isEKYCValid();
                    // The wallet counts as active if either preference store says so.
                    boolean isActiveWallet = GHTKSharePreferences.isActiveWallet() || SharedPrefGChat.isActiveWallet();

                    ShopConfigPolicyResponse configPolicy = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                    // MoShop admins see the prompt when the policy requires an active wallet, the
                    // shop is not a branch, and bank info, eKYC or wallet activation is missing.
                    if (configPolicy != null && configPolicy.isActiveWalletToAudit() && !SharedPrefOrder.isShopBranch() && (!hasBank || !isHasAuthenticationEKYC || !isActiveWallet)) {
                        mView.showConfirmActiveWalletToAudit();
                    }
                }
            } else {
                ShopConfigPolicyResponse configPolicy = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                if (configPolicy != null && configPolicy.isActiveWalletToAudit() && !SharedPrefOrder.isShopBranch() && (!GHTKSharePreferences.isActiveWallet() || !GHTKSharePreferences.isHasBankInfo())) {
                    UserGChatObj mUserGChatObj = SharedPrefGChat.getUserGChatObj();
                    // Cashier and operator roles never get the prompt. When it is shown, the later
                    // no-pick-address popup is marked to be hidden.
                    if (mUserGChatObj != null && !mUserGChatObj.getmRole().equals("cashier") && !mUserGChatObj.getmRole().equals("operator")) {
                        mView.showConfirmActiveWalletToAudit();
                        isHidePopupNotPickAddress = true;
                    }
                }
            }
        }
    }

    /**
     * Kiem tra kho hang
     */
    public void checkPickAddress() {
        // A loaded hub list is reused, and the server is asked only when none is held.
        if (listPickAds == null || listPickAds.isEmpty()) {
            getListPickAddress();
        }
    }


    public void getPickCOD(PackageItemModel packageItemModel, int position) {
        CreateNewOrderV3Interacter.newInstance(mView.getContext()).getPickCODInfo(packageItemModel, new GhtkCallback<CodDTO>() {
            @Override
            public void onSuccess(CodDTO data) {
                // The COD data goes on the selected pick time, and only that row is refreshed with
                // the 6H hint payload. On failure the item is left unchanged.
                packageItemModel.getmPickTimeSelected().setCoDDTO(data);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOW_HINT_6H, position);
            }

            @Override
            public void onFailure(String contentError) {

            }
        });
    }

    @Override
    public void resetData() {
        // After a reset the list always holds one blank package. Entry flags, chat ids and the hub
        // list are kept.
        listOrder.clear();
        listOrder.add(new PackageItemModel());
        channelId = null;
        postId = null;
        clientDraftId = null;
        postPkgId = null;
        commentId = null;
        strPageChannel = null;
        campaignId = 0;
    }

    @Override
    public List<PolicyModel> getConfigPolicyPackages() {
        // The provider is created once from the view context and shared by the config getters
        // below.
        if (configServiceProvider == null) {
            configServiceProvider = new ConfigServiceProvider(mView.getContext());
        }
        return configServiceProvider.getListConfigSelectedByIds();
    }

    public boolean isAutoEnableXfastPoint() {
        // A detached view yields false without creating the provider.
        if (mView.getContext() == null)
            return false;
        if (configServiceProvider == null) {
            configServiceProvider = new ConfigServiceProvider(mView.getContext());
        }
        // Config flags are ints, and only 1 means enabled.
        return configServiceProvider.isAutoEnableXfastPoint() == 1;
    }

    @Override
    public boolean IsAgriculturalConfig() {
        if (configServiceProvider == null) {
            configServiceProvider = new ConfigServiceProvider(mView.getContext());
        }
        return configServiceProvider.getIsAgriculturalConfig() == 1;
    }

    @Override
    public int isFreeShipConfig() {
        return configServiceProvider.isFreeShipConfig();
    }

    public void setFromChatPkgTempId(String fromChatPkgTempId) {
        this.fromChatPkgTempId = fromChatPkgTempId;
    }

    public void setFromChatPostPkgTempId(String fromChatPostPkgTempId) {
        this.fromChatPostPkgTempId = fromChatPostPkgTempId;
    }

    public void setFromChatProPkgDraftId(String fromChatProPkgDraftId) {
        this.fromChatProPkgDraftId = fromChatProPkgDraftId;
    }

    public void setFromChatIghtkRequestId(String fromChatIghtkRequestId) {
        this.fromChatIghtkRequestId = fromChatIghtkRequestId;
    }

    public void getBatchId(PackageItemModel model, int position) {
        mInteractor.getBatchId(new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // An empty batch id is ignored, so the model keeps any earlier one.
                if (!StringUtils.isEmpty(data))
                    model.setBatchId(data);
            }

            @Override
            public void onFailure(String contentError) {
                mView.showErrorMessagePopup(contentError);
            }
        });
    }

    private void checkGetLocalDraftOrder() {
    }

    public void suggestSizeOrder(PackageItemModel model, int position) {

    }
}
