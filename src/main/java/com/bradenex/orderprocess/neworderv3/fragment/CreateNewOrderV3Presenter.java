package com.bradenex.orderprocess.neworderv3.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradenex.base.PopupNotification;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.ProhibitionData;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter.PAYLOADS;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    public static final int RESULT_SUCCESS_ORDER = 890;
    private ConfigServiceProvider configServiceProvider;
    private List<Hub> listPickAds = new ArrayList<>();
    private Map<String, JSONArray> listMapPostOffice = new HashMap<>();

    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;
    private StatusModel lastStatusModel;
    private String pkgId;
    private String from = "";
    private String pkgOrder;
    private String currStationId;
    private String postId;
    private String strPageChannel = null;
    private int campaignId = 0;
    String keySearchProduct = "";
    private int pageSearchProduct = 0;
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();
    private boolean isCheckCondition = false;
    private boolean isShowPopupBBS = false;
    private int request_id = -1;
    private boolean getLocalDraftOrder = false;
    private boolean clickBack = false;
    private int positionSelect = -1;
    private boolean saveDraftPackages = true;
    private String postPkgId;
    private String clientDraftId = null;
    private boolean isPersonalFacebook = false;
    private boolean fromQLKH = false;
    private boolean fromCTKH = false;
    public boolean isCreateXfast = false;
    private String channelId;
    private String commentId;
    private boolean isHidePopupNotPickAddress = false;
    private String fromChatPkgTempId = null;
    private String fromChatPostPkgTempId = null;
    private String fromChatProPkgDraftId = null;
    private String fromChatIghtkRequestId = null;
    private String pkgDraftCache;
    public boolean isComeFromSettingOrder = false;
    private boolean firstDelayPkgTypeEdit = true;
    private String productLivestream;
    private double userLat;
    private double userLng;
    public boolean isSettingOrder = false;

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public void setCurrStationId(String currStationId) {
        this.currStationId = currStationId;
    }

    public void setPersonalFacebook(boolean personalFacebook) {
        isPersonalFacebook = personalFacebook;
    }

    public static CreateNewOrderV3Presenter newInstance(CreateNewOrderV3Fragment view) {
        CreateNewOrderV3Presenter createNewOrderPresenter_moshop = new CreateNewOrderV3Presenter();
        // configServiceProvider stays null when the view has no context yet. The interactor is
        // still created with whatever getContext() returns.
        createNewOrderPresenter_moshop.mView = view;
        if (view.getContext() != null) {
            createNewOrderPresenter_moshop.configServiceProvider = new ConfigServiceProvider(view.getContext());
        }

        createNewOrderPresenter_moshop.mInteractor = new CreateNewOrderV3Interacter(view.getContext());

        return createNewOrderPresenter_moshop;
    }

    private List<PackageItemModel> listOrder = new ArrayList<>();

    /**
     * Never returns null, so callers can size and iterate it directly.
     */
    public List<PackageItemModel> getListOrders() {
        if (listOrder == null) {
            listOrder = new ArrayList<>();
        }
        return listOrder;
    }

    @Override
    public void start() {
        // The wallet check is skipped for the send-request flow. Categories are only loaded for
        // non-MoShop accounts.
        if(!PkgUtilsKt.isFromSendRequestPKg(mView.type)){
            checkFlowActiveWallet();
        }
        getListPickAddress();
        if (!SharedPrefGChat.isMoShop())
            getCategory();
    }

    public void setSaveDraftPackages(boolean saveDraftPackages) {
        this.saveDraftPackages = saveDraftPackages;
    }

    public boolean getCheckboxCondition() {
        return this.isCheckCondition;
    }

    public void setCheckboxCondition(boolean isCheck) {
        this.isCheckCondition = isCheck;
    }

    public void showPopupTotalWeight(PackageItemModel order, int position) {
        PickerDialogV2 pickerDialogV2 = new PickerDialogV2("Chọn khối lượng (kg)", getArrayWeight(order));
        pickerDialogV2.setFrom(2);

        // An empty or unparsable weight becomes 0 instead of throwing.
        double totalWeight = NumberUtils.toDouble(order.getTotal_weight(), 0);
        pickerDialogV2.setMinMax(0.1, getMaxSizeWeight(order.getTransportType()));
        // Locale.US keeps a dot as the decimal separator on any device locale, so the string
        // parses back as a number.
        pickerDialogV2.setmWeight(String.format(Locale.US, "%.2f", totalWeight));

        pickerDialogV2.setmOnchooseClickListener(( weight) -> {
            // Read before the new weight is set, so the check below can tell whether the fee
            // weight fell from 10 kg or more to under 10 kg.
            double oldWeight = order.getTotalWeightFee();
            mView.LogUserUtil(null,"weight_save", new Bundle());
            order.setTotal_weight(weight);
            if(order.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                // An unparsable choice falls back to 0.1, the picker minimum.
                double w = NumberUtils.toDouble(weight, 0.1);
                ProhibitionData prohibitionData = UtilsCreateOrder.getProhibitionConfigForExpress();
                if(prohibitionData != null) {
                    double newWeight = prohibitionData.checkAvailableWeight(w);
                    // -1 means the prohibition config leaves the weight as chosen. Any other value
                    // replaces it, formatted to two decimals.
                    if(newWeight != -1) {
                        order.setTotal_weight(String.format(Locale.US, "%.2f", newWeight));
                    }
                }
            }
            mView.updateItemData(PAYLOADS.UPDATE_TOTAL_WEIGHT, position);
            mView.updateItemData(PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
            pickerDialogV2.dissmisDialog();
            // The bigsize check runs before the fee is recalculated, so the fee uses the transport
            // type that results from the new weight.
            checkChangeBigsize(order, position);
            calculateShipMoney(order, position);
            runAverageWeight10KG();
            mView.hideKeyboard();
            // Xfast orders never re-fetch pick times here. A normal order re-fetches when its fee
            // weight is 10 kg or more, or when it just dropped below 10 kg. Staying under 10 kg
            // needs no call.
            if(!order.getTransportType().isXfast()) {
                if(order.getTransportOptionType() == TransportOptionType.TYPE_NORMAL &&
                        order.getTotalWeightFee() >= 10 ) {
                    callAPIPickTimeNormal(order, position, false);
                }
                if(order.getTransportOptionType() == TransportOptionType.TYPE_NORMAL &&
                        order.getTotalWeightFee() < 10 && oldWeight >= 10) {
                    callAPIPickTimeNormal(order, position, false);
                }
            }
        });
        mView.showDialogFragment(pickerDialogV2);
    }

    private void onClickCreateOrder(int typePush) {
        mView.consentTnc();
        if (!validLocation()) {
            mView.checkEnableLocationReloadData();
            return;
        }
        // A single order reports its own validation message directly instead of the per-recipient
        // summary below.
        if (getListOrders().size() == 1) {
            PackageItemModel order = getListOrders().get(0);
            String error = order.isValidOrder(true, mView.type);
            if (!StringUtils.isEmpty(error)) {
                mView.showErrorMessagePopup(error);
                return;
            }

            // Push type 1 is rejected for link-point Xfast orders before any other check.
            if(order.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT &&
                    typePush == 1  ) {
                mView.showErrorMessagePopup("Đơn nối điểm đang không hỗ trợ lưu đơn nháp. Vui lòng thao tác Tạo đơn hàng");
                return;
            }

        }

        // The same action word in capitalised form for the button label and lower case for the
        // sentence.
        String textAction = typePush == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue() ? "Tạo" :
                (typePush == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || typePush == CreateOrderType.SAVE_DRAFT_ORDER.getValue()
                        ? "Lưu" : "Đẩy");
        String textAction2 = typePush == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue() ? "tạo" :
                (typePush == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || typePush == CreateOrderType.SAVE_DRAFT_ORDER.getValue()
                        ? "lưu" : "đẩy");
        List<Integer> yourList = new ArrayList<>();
        int positionk = 0;
        for (PackageItemModel order : getListOrders()) {
            String error = order.isValidOrder(true, mView.type);
            boolean isBlock = order.getCustomerStatusAddress().isBlock() || (order.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK
                    && StringUtils.isEmpty(order.getPickStatusAddress().pickOption));
            // A blocked pick or customer address only counts as an error for push types 2, 4 and
            // 11. For every other type it is ignored.
            if ((typePush == 2 || typePush == 4 || typePush == 11) && isBlock) {
                isBlock = true;
            } else {
                isBlock = false;
            }
            // In the default edit-order fill mode no order is ever flagged, so creation always
            // proceeds.
            if ((!StringUtils.isEmpty(error) || isBlock) && mView.type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                // Stored 1-based because the numbers are shown to the user as recipient numbers.
                yourList.add(positionk + 1);
                mView.updateItemData(PAYLOADS.UPDATE_SHOW_ERROR, positionk);
            }
            positionk++;
        }
        // When every order is invalid, nothing is sent and only an error popup is shown.
        if (yourList.size() == getListOrders().size()) {
            if (getListOrders().size() == 1) {
                PackageItemModel order = getListOrders().get(0);
                String error = order.isValidOrder(true, mView.type);
                if (!StringUtils.isEmpty(error)) {
                    mView.showErrorMessagePopup(error);
                } else {
                    String message = "Vui lòng nhập đầy đủ thông tin đơn hàng!";
                    if (typePush == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || CreateOrderType.PUSH_DRAFT_ORDER.getValue() == 4 ||
                            typePush == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()) {
                        if (order.getCustomerStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                            message = order.getCustomerStatusAddress().getMessage();
                        } else if (order.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                            message = order.getPickStatusAddress().getMessage();
                        }
                    }
                    mView.showErrorMessagePopup(message);
                }
            } else {
                String message = "Vui lòng nhập đầy đủ thông tin đơn hàng!";
                mView.showErrorMessagePopup(message);
            }
        } else if (!yourList.isEmpty()) {
            StringBuilder orderNumberBuilder = new StringBuilder();
            for (Integer number : yourList) {
                orderNumberBuilder.append("<b>Người nhận</b> <b>").append(number).append("</b> chưa đủ hoặc sai thông tin.<br>");
            }

            // With 5 orders and recipients 2 and 4 invalid, this lists those two and asks to
            // continue with 3 orders.
            String message = orderNumberBuilder + "Tiếp tục " + textAction2 + " " + (getListOrders().size() - yourList.size()) + " đơn hàng?";
            int remainingOrders = getListOrders().size() - yourList.size();
            mView.showErrorMessagePopup(message, "Thông báo", "Nhập tiếp", String.format("%s %s đơn hàng", textAction, remainingOrders),
                    false, true, new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickLeftAction() {
                            mView.LogUserUtil(null,new ActionLogModel("create_package","sealdeal_post_addinfo","Tạo đơn hàng"));
                        }

                        @Override
                        public void onClickRightAction() {
                            callCreateNewOrder(typePush);
                            Map<String,String> map = new HashMap<>();
                            map.put("count",""+remainingOrders);
                            mView.LogUserUtil(null,new ActionLogModel("create_package","sealdeal_post_postxorder","Tạo đơn hàng",new JSONObject(map).toString()));
                        }
                    });
        } else {
            callCreateNewOrder(typePush);
        }
    }

    public void updateImageProduct(Product product, int pos, int productId) {
        mView.showProgressDialog(true);
        // Upload the image first, then save the product. If either step fails, the image paths are
        // cleared so the row does not show an image that was never saved.
        mInteractor.uploadImageProductV2(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                mInteractor.updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        mView.updateItemData(PAYLOADS.UPDATE_ORDER_ITEM, pos);
                        mView.showProgressDialog(false);
                        mView.showDialogMessage(msg, true);
                        mView.logFirebaseEvent("san_pham_nhanh_update_thanh_cong", new Bundle());
                    }

                    @Override
                    public void onFailure(String msg) {
                        product.product_images_path.clear();
                        mView.updateItemData(PAYLOADS.UPDATE_ORDER_ITEM, pos);
                        mView.showMessageError(msg);
                        mView.showProgressDialog(false);
                        Bundle extras = new Bundle();
                        extras.putString("error", msg);
                        mView.logFirebaseEvent("san_pham_nhanh_update_loi", extras);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                product.product_images_path.clear();
                mView.updateItemData(PAYLOADS.UPDATE_ORDER_ITEM, pos);
            }
        });
    }

    Handler mHandler = new Handler(Looper.getMainLooper());
    HashMap<Integer, RunnablePickTimeForPosition> kmRunnablePickTime = new HashMap<>();
    HashMap<Integer, RunnableFeeShipForPosition> kmRunnableFeeShip = new HashMap<>();
    HashMap<Integer, RunnableFeeShipOnlyMoneyForPosition> kmRunnableFeeShipOnlyMoney = new HashMap<>();
    private boolean dissMissPopupEditLocation =true;
    private Handler mHandlerBtn = new Handler();
    /**
     * Kept as fields so the same Runnable instance can be posted and later removed from its
     * Handler, since removeCallbacks only matches the identical object.
     */
    private Runnable mRunnableBtn = this::validateBtn;
    private Runnable mRunnableCheckAverageWeight10KG = this::checkAverageWeight10KG;
    public boolean notifyUpdatePickOption = false;
    int index = 0;
    /**
     * Insertion order is kept, so the created-order list follows the order in which results were
     * recorded.
     */
    private final LinkedHashMap<Long, StatusModel> modelLinkedHashMap = new LinkedHashMap<>();
    private final List<StatusModel> statusModelList = new ArrayList<>();
    Handler mHandlerSession = new Handler(Looper.getMainLooper());
    // Keeps checking pending orders; once none are left, shows the list of created orders.
    Runnable runnableSession = () -> {
        if (!this.statusModelList.isEmpty()) {
            // Always checks the last entry of the pending list. The loop is expected to keep
            // running until that list has been emptied.
            List<StatusModel> pendingList = this.statusModelList;
            checkPendingOrders(pendingList.get(pendingList.size() - 1));
        } else {
            mView.showProgressDialog(false);
            ArrayList<String> createdOrders = new ArrayList<>();
            for (Long key : modelLinkedHashMap.keySet()) {
                StatusModel model = modelLinkedHashMap.get(key);
                // Only entries that have both an order code and package JSON go into the result
                // list. Others are skipped silently, so the list can be shorter than the number of
                // submitted orders.
                if (model != null && !TextUtils.isEmpty(model.getPkgOrder()) && !TextUtils.isEmpty(model.getPackageS())) {
                    PackageItemMoshop moshop = new Gson().fromJson(model.getPackageS(), PackageItemMoshop.class);
                    // The stored package JSON is re-tagged with the created order code so each row
                    // of the result list carries its real id.
                    moshop.setId(model.getPkgOrder());
                    createdOrders.add(new Gson().toJson(moshop));
                }
            }
            Intent intent = new Intent();
            // Expects lastStatusModel to be set by the time the pending list is empty, because it
            // is read here without a null check.
            intent.putExtra("pkgIdOrder", lastStatusModel.getPkgOrder());
            intent.putExtra("messageSuccessfull", lastStatusModel.getMessage());
            mView.showListOrderAfterCreateOrder("", createdOrders, new ArrayList<>(), intent, lastStatusModel);
        }
    };
    private boolean first = true;

    /**
     * Returns true for an empty map.
     */
    private boolean isAllSuccessCreateOrder(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        boolean isAllSuccess = true;
        for (StatusModel model : modelLinkedHashMap.values()) {
            if (!model.isSuccess()) {
                isAllSuccess = false;
                break;
            }
        }
        return isAllSuccess;
    }

    /**
     * MoShop logins always get 5000 kg. Other accounts get 100 kg for ECO and 5000 kg otherwise.
     * BIGSIZE is set to 5000 explicitly.
     */
    private double getMaxSizeWeight(TransportType transportType) {
        double maxSizeW = 5000.0;

        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            maxSizeW = transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO ? 100 * 1.0 : 5000 * 1.0;
            if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                maxSizeW = 5000 * 1.0;
            }
        }
        return maxSizeW;
    }

    public String[] getArrayWeight(PackageItemModel order) {
        // ECO orders use their own weight list. Every other option uses the normal list.
        String[] arrWeight = UtilsCreateOrder.initWeightNormal(mView.getContext());
        if (order.getTransportOptionType() == TransportOptionType.TYPE_ECO) {  /*** Hang giao chậm*/
            arrWeight = UtilsCreateOrder.initWeightEco();
        }
        return arrWeight;
    }

    public void getPickAddressDetail(PackageItemModel itemModel, int pos) {
        // dissMissPopupEditLocation acts as a one-at-a-time guard. It is cleared while the request
        // runs, and the error path sets it back. Orders without a pick address id are ignored.
        if(!dissMissPopupEditLocation || StringUtils.isEmpty(itemModel.getPickAddressId())) {
            return;
        }
        dissMissPopupEditLocation = false;
        mView.showProgressDialog(true);
        mInteractor.getAddressDetail(itemModel.getPickAddressId(),
                new CallbackObj<Hub>() {
                    @Override
                    public void onSuccess(Hub hub) {
                        showSelectionAddressPopup(hub, itemModel, pos);
                    }

                    @Override
                    public void onError(String error) {
                        mView.showProgressDialog(false);
                        mView.showMessageError(error);
                        dissMissPopupEditLocation = true;
                    }
                });
    }

    /**
     * Unlike getPickAddressDetail, this does not check the guard flag or require a pick address
     * id, but it still restores the flag on error.
     */
    public void getPickAddressDetail2(PackageItemModel order, int position) {
        mView.showProgressDialog(true);
        mInteractor.getAddressDetail(order.getPickAddressId(),
                new CallbackObj<Hub>() {
                    @Override
                    public void onSuccess(Hub hub) {
                        showSelectionAddressBottomSheet(hub, order, position);
                    }

                    @Override
                    public void onError(String error) {
                        mView.showProgressDialog(false);
                        mView.showMessageError(error);
                        dissMissPopupEditLocation = true;
                    }
                });
    }


}
