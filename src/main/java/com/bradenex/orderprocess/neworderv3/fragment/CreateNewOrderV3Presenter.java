/*
 * Runs the order-creation screen. It keeps a list of PackageItemModel orders, one per adapter row,
 * and fills them from pick addresses, server or local drafts, and channel JSON. Each edit reloads
 * pick and deliver times, post offices, transport choices and shipping fees through
 * CreateNewOrderV3Interacter, then redraws that row's position with an updateItemData payload.
 * Fee, pick-time and button-validation reloads are debounced on main-thread handlers, with
 * runnables kept per position, so a burst of edits ends in one request. Sending goes from
 * onClickCreateOrder to callCreateNewOrder to createItemOrder, which uploads order, policy and
 * product images before submitData picks the create, draft, setting or request endpoint. Per-order
 * results collect in a map keyed by each order's uuid, and onResultCreateOrder handles that map
 * once every order has answered.
 */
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
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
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
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectCustomerPopup;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforFragment;
import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.utils.DateTimeUtils;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.AddPickAddressPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel;
import com.bradenex.orderprocess.neworderv3.model.EnableXfastModel;
import java.util.Arrays;
import android.view.View;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.utils.OrderUtils;
import gchat.ghtk.gservice.model.BaseObj;
import android.util.Log;
import com.bradenex.configservice.data.model.FillPkgType;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import android.app.Activity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.LiveStreamInfoRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageDeliverRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SendRequestDTO;
import android.content.Context;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderItemCampaign;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.utils.ContextUtils;
import gchat.ghtk.gservice.model.EComRequestResult;
import java.util.Calendar;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.DetailOPMAppShopDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ProductAppShopDTO;
import androidx.core.content.ContextCompat;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.bradenex.configservice.data.model.PolicyModel;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import com.bradenex.configservice.data.remote.response.ConfigTagDTO;
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO;
import com.bradenex.orderprocess.common.PackageDraftModel;
import com.bradenex.orderprocess.neworderv3.model.BlockAddressModel;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.utils.CacherDataUtils;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.service.CallbackAPI;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

/**
 * Implements the contract's Presenter for one fragment. mView and mInteractor are assigned only in
 * newInstance, and methods such as start, settingData and onClickCreateOrder use both without a
 * null check, so instances should come from that factory.
 */
public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    /**
     * Result code that setResultOrder puts on the activity, with is_finish_order set to true,
     * after a draft is deleted.
     */
    public static final int RESULT_SUCCESS_ORDER = 890;
    /**
     * Created in newInstance only when the view already has a context. getConfigPolicyPackages,
     * isAutoEnableXfastPoint and IsAgriculturalConfig create it on first use if it is still null.
     */
    private ConfigServiceProvider configServiceProvider;
    /**
     * Pick addresses (hubs) from the latest successful getListPickAddress or
     * callReloadPickAddress, cleared and then refilled each time. checkPickAddressId returns
     * indexes into this list, and orders take their hub from it by that index.
     */
    private List<Hub> listPickAds = new ArrayList<>();
    /**
     * Post-office JSON arrays cached by pick address id. callListPostOfficeData adds an entry
     * after a successful fetch, and later calls for the same id build the list from this cache
     * without a request. Nothing in this class removes entries.
     */
    private Map<String, JSONArray> listMapPostOffice = new HashMap<>();

    /**
     * The fragment. Methods redraw single rows through updateItemData payloads, open dialogs, and
     * read screen state such as type, keyButton and the order buttons.
     */
    CreateNewOrderV3Fragment mView;
    /**
     * Makes every network and storage call. Its callbacks drive the next step of each flow.
     */
    CreateNewOrderV3Interacter mInteractor;
    /**
     * Set by onResultAllSuccessPkg before session polling starts. runnableSession reads it for the
     * result intent once no pending sessions are left.
     */
    private StatusModel lastStatusModel;
    /**
     * Package id that saveSendRequestPkg puts on the request model when it builds a
     * PackageDeliverRequest.
     */
    private String pkgId;
    /**
     * Source screen. It is only compared with two live-stream names to choose which analytics
     * event is logged after a create succeeds or fails.
     */
    private String from = "";
    /**
     * Sent as package_order in the fee requests and set on the send-request DTO. getPkgOrder
     * returns it.
     */
    private String pkgOrder;
    /**
     * Added to fee requests as cur_station_id, but only when non-empty.
     */
    private String currStationId;
    /**
     * Together with a non-empty channelId, a non-empty postId makes isChannelLiveStream true. That
     * switches on the live-stream draft handling, broadcasts and request fields.
     */
    private String postId;
    /**
     * ChannelDTO JSON passed in through getTempDraftOrder. settingData and getDraftOrder parse it
     * to prefill customer and product fields. A parse error only skips that prefill.
     */
    private String strPageChannel = null;
    /**
     * Only stored and returned here; resetData sets it back to 0.
     */
    private int campaignId = 0;
    /**
     * Key of the last search that showAutocomplete started. It is saved before the response
     * arrives, so the same key reuses listSearchOrderProducts only once that list is non-empty.
     */
    String keySearchProduct = "";
    /**
     * Always reset to 0 by showAutocomplete, so each response replaces the cached list instead of
     * appending to it.
     */
    private int pageSearchProduct = 0;
    /**
     * Cached search results, already filtered by checkValidProduct against the products of the
     * order that searched.
     */
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();
    /**
     * State of the terms checkbox. onCreateOrder, onCreateDraftOrder, validData and validOrder all
     * refuse to go on while it is false.
     */
    private boolean isCheckCondition = false;
    /**
     * True while the popup from checkChangeBigsize is open. It stops a second automatic switch to
     * BBS until the user taps either popup action.
     */
    private boolean isShowPopupBBS = false;
    /**
     * Buyer request id, -1 until setRequestId runs. isRequestBuyer treats both 0 and -1 as no
     * request; any other value turns off saving and is sent as buyer_request_id.
     */
    private int request_id = -1;
    /**
     * When true, getDraftOrder fetches without a progress dialog, and both of its callbacks return
     * at once without touching the order.
     */
    private boolean getLocalDraftOrder = false;
    /**
     * Once true, saveLocalDraftOrder stops writing the local draft. It is set after a local
     * draft-of-draft save and when callAPIRemoveStorageOrder clears stored drafts.
     */
    private boolean clickBack = false;
    private int positionSelect = -1;
    /**
     * Gate for callAPISaveDraftOrder; when false, no draft list is posted to the server.
     */
    private boolean saveDraftPackages = true;
    /**
     * Taken from ChannelDTO in settingData and sent in the live-stream draft broadcast.
     */
    private String postPkgId;
    /**
     * Taken from ChannelDTO and placed in the live-stream request that submitData builds.
     */
    private String clientDraftId = null;
    /**
     * Only chooses between the personal and page variants of the live-stream analytics event
     * names.
     */
    private boolean isPersonalFacebook = false;
    /**
     * Only decides whether the customer-list analytics events are logged after a create or push.
     */
    private boolean fromQLKH = false;
    private boolean fromCTKH = false;
    /**
     * When keyButton is xfast_point, this chooses the order's starting transport: link-point when
     * true, 6H when false.
     */
    public boolean isCreateXfast = false;
    /**
     * Chat or page channel id; settingData may append _pid to it. A non-empty value sends created
     * orders into the channel flows: rebuilding the next draft, live-stream broadcasts and channel
     * analytics.
     */
    private String channelId;
    /**
     * Taken from ChannelDTO and sent only in the live-stream draft broadcast.
     */
    private String commentId;
    /**
     * Set by checkFlowActiveWallet when it shows the wallet popup, so that the next empty
     * pick-address result skips the add-warehouse popup. getListPickAddress clears it again on
     * that load.
     */
    private boolean isHidePopupNotPickAddress = false;
    /**
     * Ids handed over from a chat screen. When non-null, submitData copies them onto the request
     * model. fromChatProPkgDraftId also decides which draft deleteOrder removes.
     */
    private String fromChatPkgTempId = null;
    private String fromChatPostPkgTempId = null;
    private String fromChatProPkgDraftId = null;
    private String fromChatIghtkRequestId = null;
    /**
     * Draft id kept by setPkgDraftCache and returned by getpkgCahe; this class does not read it
     * otherwise.
     */
    private String pkgDraftCache;
    /**
     * Makes the next callListProductSelected success send FILL_SETTING_PRODUCT instead of
     * FILL_SELECTED_PRODUCT. It is reset to false after every success.
     */
    public boolean isComeFromSettingOrder = false;
    /**
     * Lets checkDelayAddress skip its status reset once: for an order that receives at an office,
     * on screen type 2.
     */
    private boolean firstDelayPkgTypeEdit = true;
    /**
     * JSON list of OrderItemMoshop from a live stream. getDraftOrder turns it into products when
     * the order has no named product yet.
     */
    private String productLivestream;
    /**
     * Last device position from updateLocation. A value of 0 means unknown to validLocation,
     * checkUpdateLocation and the pick-address popup dismissal.
     */
    private double userLat;
    private double userLng;
    /**
     * When true, callListProductSelected does not send the fill-product payload after loading
     * products.
     */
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

    /**
     * Factory the fragment must use. It wires the view, creates the interactor with the view's
     * context even if that context is null, and creates configServiceProvider only when a context
     * exists.
     */
    public static CreateNewOrderV3Presenter newInstance(CreateNewOrderV3Fragment view) {
        CreateNewOrderV3Presenter createNewOrderPresenter_moshop = new CreateNewOrderV3Presenter();
        createNewOrderPresenter_moshop.mView = view;
        if (view.getContext() != null) {
            createNewOrderPresenter_moshop.configServiceProvider = new ConfigServiceProvider(view.getContext());
        }

        createNewOrderPresenter_moshop.mInteractor = new CreateNewOrderV3Interacter(view.getContext());

        return createNewOrderPresenter_moshop;
    }

    /**
     * Orders shown as adapter rows; every position argument in this class is an index into this
     * list. settingData adds one empty order when it is empty, and onResultCreateOrder removes
     * orders once they are sent.
     */
    private List<PackageItemModel> listOrder = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so callers add and remove rows through this list.
     */
    public List<PackageItemModel> getListOrders() {
        if (listOrder == null) {
            listOrder = new ArrayList<>();
        }
        return listOrder;
    }

    /**
     * Entry point after newInstance. The wallet check is skipped for send-request screens.
     * getListPickAddress ends in settingData, which seeds and loads the orders, so row data is not
     * ready until that callback has run. Categories are cached only when isMoShop() is false.
     */
    @Override
    public void start() {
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

    /**
     * Opens the weight picker for one order. The choices depend on the transport option, the
     * minimum is 0.1 kg and the maximum comes from getMaxSizeWeight for the row's transport type.
     */
    public void showPopupTotalWeight(PackageItemModel order, int position) {
        PickerDialogV2 pickerDialogV2 = new PickerDialogV2("Chọn khối lượng (kg)", getArrayWeight(order));
        pickerDialogV2.setFrom(2);

        // A blank or non-numeric weight reads as 0, so the picker opens at 0.00. The US locale
        // keeps a dot as decimal separator: a weight of "2" is shown as 2.00.
        double totalWeight = NumberUtils.toDouble(order.getTotal_weight(), 0);
        pickerDialogV2.setMinMax(0.1, getMaxSizeWeight(order.getTransportType()));
        pickerDialogV2.setmWeight(String.format(Locale.US, "%.2f", totalWeight));

        // Runs when the user confirms a weight. oldWeight is read before the new value is stored,
        // so the checks at the end can tell whether the fee weight crossed the 10 kg line.
        pickerDialogV2.setmOnchooseClickListener(( weight) -> {
            double oldWeight = order.getTotalWeightFee();
            mView.LogUserUtil(null,"weight_save", new Bundle());
            order.setTotal_weight(weight);
            // For normal delivery the express prohibition config may replace the weight;
            // checkAvailableWeight returns -1 when the value stands. A non-numeric choice counts
            // as 0.1 here, and any replacement is stored with two decimals, so 30.5 becomes
            // "30.50".
            if(order.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                double w = NumberUtils.toDouble(weight, 0.1);
                ProhibitionData prohibitionData = UtilsCreateOrder.getProhibitionConfigForExpress();
                if(prohibitionData != null) {
                    double newWeight = prohibitionData.checkAvailableWeight(w);
                    if(newWeight != -1) {
                        order.setTotal_weight(String.format(Locale.US, "%.2f", newWeight));
                    }
                }
            }
            mView.updateItemData(PAYLOADS.UPDATE_TOTAL_WEIGHT, position);
            mView.updateItemData(PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
            pickerDialogV2.dissmisDialog();
            // checkChangeBigsize may switch the row to BBS. The fee run is debounced 800 ms, so it
            // reads the option as it stands after that switch.
            checkChangeBigsize(order, position);
            calculateShipMoney(order, position);
            runAverageWeight10KG();
            mView.hideKeyboard();
            // Pick times reload only for normal rows that are not XFast, when the fee weight is
            // now at least 10 kg or has just dropped below 10 kg from 10 kg or more. Example: 12
            // to 8 kg reloads through the second test, 5 to 8 kg reloads nothing.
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

    /**
     * Shared path for every create and save button. It checks location, validates the orders, and
     * then sends at once, asks whether to go on with only the valid orders, or shows why nothing
     * can be sent. typePush is the value passed by onCreateOrder or onCreateDraftOrder.
     */
    private void onClickCreateOrder(int typePush) {
        // Called before any check, so it runs even when validation stops the flow below.
        mView.consentTnc();
        // When GPS is required and no position is known, the view is asked to enable location and
        // nothing is sent.
        if (!validLocation()) {
            mView.checkEnableLocationReloadData();
            return;
        }
        // With a single order, its exact validation error is shown at once instead of the generic
        // popup further down.
        if (getListOrders().size() == 1) {
            PackageItemModel order = getListOrders().get(0);
            String error = order.isValidOrder(true, mView.type);
            if (!StringUtils.isEmpty(error)) {
                mView.showErrorMessagePopup(error);
                return;
            }

            // typePush 1 is what onCreateDraftOrder sends outside draft editing. Link-point orders
            // are refused on it with a message telling the user to create the order instead.
            if(order.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT &&
                    typePush == 1  ) {
                mView.showErrorMessagePopup("Đơn nối điểm đang không hỗ trợ lưu đơn nháp. Vui lòng thao tác Tạo đơn hàng");
                return;
            }

        }

        // Verb pair, capitalised and lower-case, for the confirm popup: one word for app-shop
        // creation, one for the draft create and save types, and one for every other push type.
        String textAction = typePush == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue() ? "Tạo" :
                (typePush == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || typePush == CreateOrderType.SAVE_DRAFT_ORDER.getValue()
                        ? "Lưu" : "Đẩy");
        String textAction2 = typePush == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue() ? "tạo" :
                (typePush == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || typePush == CreateOrderType.SAVE_DRAFT_ORDER.getValue()
                        ? "lưu" : "đẩy");
        // Collects 1-based row numbers of orders that fail validation, or, for typePush 2, 4 and
        // 11 only, are blocked by the customer address or by a blocked pick address that offers no
        // pick option. On the edit-default screen no row is ever collected.
        List<Integer> yourList = new ArrayList<>();
        int positionk = 0;
        for (PackageItemModel order : getListOrders()) {
            String error = order.isValidOrder(true, mView.type);
            boolean isBlock = order.getCustomerStatusAddress().isBlock() || (order.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK
                    && StringUtils.isEmpty(order.getPickStatusAddress().pickOption));
            if ((typePush == 2 || typePush == 4 || typePush == 11) && isBlock) {
                isBlock = true;
            } else {
                isBlock = false;
            }
            if ((!StringUtils.isEmpty(error) || isBlock) && mView.type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                yourList.add(positionk + 1);
                // Also redraws the row in its error state, so the user can find it.
                mView.updateItemData(PAYLOADS.UPDATE_SHOW_ERROR, positionk);
            }
            positionk++;
        }
        // Every order failed. A single order shows its validation error; if it has none, the
        // customer address block message is shown, then the pick address one, else a generic
        // prompt. Several orders get only the generic prompt.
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

            String message = orderNumberBuilder + "Tiếp tục " + textAction2 + " " + (getListOrders().size() - yourList.size()) + " đơn hàng?";
            int remainingOrders = getListOrders().size() - yourList.size();
            mView.showErrorMessagePopup(message, "Thông báo", "Nhập tiếp", String.format("%s %s đơn hàng", textAction, remainingOrders),
                    false, true, new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickLeftAction() {
                            // The left button keeps the user on the form; it only writes a log
                            // entry.
                            mView.LogUserUtil(null,new ActionLogModel("create_package","sealdeal_post_addinfo","Tạo đơn hàng"));
                        }

                        @Override
                        public void onClickRightAction() {
                            // The right button sends the whole list with the same typePush and
                            // logs how many orders were expected to go through.
                            callCreateNewOrder(typePush);
                            Map<String,String> map = new HashMap<>();
                            map.put("count",""+remainingOrders);
                            mView.LogUserUtil(null,new ActionLogModel("create_package","sealdeal_post_postxorder","Tạo đơn hàng",new JSONObject(map).toString()));
                        }
                    });
        } else {
            // No bad row, so everything is sent at once.
            callCreateNewOrder(typePush);
        }
    }

    /**
     * Uploads a new image for an existing product, then saves the product. Either failure clears
     * the product's local image paths and redraws the row, so the row does not keep an image the
     * server never took. The progress dialog closes on every outcome.
     */
    public void updateImageProduct(Product product, int pos, int productId) {
        mView.showProgressDialog(true);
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
                mView.showMessageError(err);
                mView.showProgressDialog(false);
            }
        });
    }

    /**
     * Main-thread handler for the per-position debounces and the average-weight check.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runnables reused per row. Because the same instance is removed and posted again, a burst of
     * calls for one row collapses into one run with the data of the last call, and rows never
     * cancel each other.
     */
    HashMap<Integer, RunnablePickTimeForPosition> kmRunnablePickTime = new HashMap<>();
    HashMap<Integer, RunnableFeeShipForPosition> kmRunnableFeeShip = new HashMap<>();
    HashMap<Integer, RunnableFeeShipOnlyMoneyForPosition> kmRunnableFeeShipOnlyMoney = new HashMap<>();
    /**
     * Guard against opening the pick-address edit popup twice. getPickAddressDetail clears it when
     * the detail request starts; errors and popup dismissal set it back.
     */
    private boolean dissMissPopupEditLocation =true;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built the presenter.
     */
    private Handler mHandlerBtn = new Handler();
    /**
     * Each is a single field, so removeCallbacks on it always cancels the pending run before a new
     * post.
     */
    private Runnable mRunnableBtn = this::validateBtn;
    private Runnable mRunnableCheckAverageWeight10KG = this::checkAverageWeight10KG;
    /**
     * Set once the 10 kg post-office rule has been applied, so checkAverageWeight10KG does not
     * prompt again. It is cleared when every normal order is under 10 kg.
     */
    public boolean notifyUpdatePickOption = false;
    /**
     * Position counter used by callCreateNewOrder; each call resets it to 0.
     */
    int index = 0;
    /**
     * Status of each created order keyed by order uuid, copied in by getAllSession for session
     * polling. runnableSession builds the created-orders list from it when polling ends.
     */
    private final LinkedHashMap<Long, StatusModel> modelLinkedHashMap = new LinkedHashMap<>();
    /**
     * Sessions still to poll. runnableSession always checks the last entry, and checkPendingOrders
     * removes that entry once its session is done.
     */
    private final List<StatusModel> statusModelList = new ArrayList<>();
    /**
     * Separate handler, so session polling can be cancelled without touching the debounces.
     */
    Handler mHandlerSession = new Handler(Looper.getMainLooper());
    // Keeps checking pending orders; once none are left, shows the list of created orders.
    Runnable runnableSession = () -> {
        if (!this.statusModelList.isEmpty()) {
            // Polls the newest remaining session. The next run is posted by checkPendingOrders
            // from that session's result.
            List<StatusModel> pendingList = this.statusModelList;
            checkPendingOrders(pendingList.get(pendingList.size() - 1));
        } else {
            mView.showProgressDialog(false);
            // Each created order becomes its stored package JSON with the id replaced by the
            // server order code. Entries missing either value are left out of the list.
            ArrayList<String> createdOrders = new ArrayList<>();
            for (Long key : modelLinkedHashMap.keySet()) {
                StatusModel model = modelLinkedHashMap.get(key);
                if (model != null && !TextUtils.isEmpty(model.getPkgOrder()) && !TextUtils.isEmpty(model.getPackageS())) {
                    PackageItemMoshop moshop = new Gson().fromJson(model.getPackageS(), PackageItemMoshop.class);
                    moshop.setId(model.getPkgOrder());
                    createdOrders.add(new Gson().toJson(moshop));
                }
            }
            // Reads lastStatusModel, which onResultAllSuccessPkg sets before it starts polling.
            Intent intent = new Intent();
            intent.putExtra("pkgIdOrder", lastStatusModel.getPkgOrder());
            intent.putExtra("messageSuccessfull", lastStatusModel.getMessage());
            mView.showListOrderAfterCreateOrder("", createdOrders, new ArrayList<>(), intent, lastStatusModel);
        }
    };
    /**
     * True until the first successful delay-address check. checkDelayAddress uses it to show its
     * full set of delay prompts once, and checkWarningAddress may set it back.
     */
    private boolean first = true;

    /**
     * Returns true for an empty map, since no entry fails.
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
     * Upper bound of the weight picker in kg. It is 5000 when the login type equals
     * AccountEnum.MOSHOP. Otherwise it is 100 for the ECO transport type and 5000 for every other
     * type, BBS included.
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

    /**
     * Normal weight choices by default, the eco list when the transport option is ECO.
     */
    public String[] getArrayWeight(PackageItemModel order) {
        String[] arrWeight = UtilsCreateOrder.initWeightNormal(mView.getContext());
        if (order.getTransportOptionType() == TransportOptionType.TYPE_ECO) {  /*** Hang giao chậm*/
            arrWeight = UtilsCreateOrder.initWeightEco();
        }
        return arrWeight;
    }

    /**
     * Opens the pick-address edit popup for a row. It returns quietly while another edit is open
     * or when the row has no pick address. Otherwise it clears the guard and fetches the hub
     * detail, so the popup shows current data.
     */
    public void getPickAddressDetail(PackageItemModel itemModel, int pos) {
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
     * Same detail fetch, but it feeds the bottom-sheet editor and does not check the guard before
     * starting.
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

    /**
     * Shows the selected hub as an editable customer. After an edit it fetches the hub again,
     * finds the listPickAds entry whose code matches both the refreshed hub and the edited id,
     * copies the edit and corner flags into it, and reloads everything that depends on the pick
     * address.
     */
    private void showSelectionAddressPopup(Hub customer, PackageItemModel packageItem, int position) {
        mView.showProgressDialog(false);

        // A Customer copy is edited, so listPickAds changes only after the refetch succeeds.
        Customer customerTmp = new Customer();
        customerTmp.copy(customer);
        SelectCustomerPopup customPopup = SelectCustomerPopup.newInstance(customerTmp, 2, new SelectCustomerPopup.OnCallbackPopup() {
            @Override
            public void onUpdateCustomer(Customer obj) {
                CreateNewOrderV3Presenter.this.mInteractor.getAddressDetail(packageItem.getPickAddressId(), new CallbackObj<Hub>() {
                    @Override
                    public void onSuccess(Hub addressDetail) {
                        // Only a hub matching both codes is updated. Without a match nothing
                        // changes and the loop ends quietly.
                        for (int i = 0; i < listPickAds.size(); i++) {
                            Hub ads = listPickAds.get(i);
                            if (!StringUtils.isEmpty(ads.hub_code) && addressDetail.hub_code.equals(ads.hub_code)
                                    && ads.hub_code.equals(obj.id)) {
                                ads.is_shop_updated = addressDetail.shop_update_corner;
                                ads.is_corner = addressDetail.is_corner;
                                ads.copy(obj);
                                packageItem.setHub(ads);
                                // Reloads in order: transport check, debounced pick times, then
                                // the pick and delivery post offices with their old selections
                                // cleared.
                                checkSwitchTransport(packageItem, position);
                                callAPILoadPickTime(packageItem, position, false);
                                getPostOfficePick(packageItem, position, false, true);
                                getPostOfficeDeliver(packageItem, position, true);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.showProgressDialog(false);
                        mView.showMessageError(message);
                        dissMissPopupEditLocation = true;
                    }
                });
            }

            @Override
            public void onDismiss() {
                // This popup picks no map point: the last device fix stands for it when there is
                // one; without it the popup can only be opened again.
                if (userLat != 0 && userLng != 0) {
                    // The stored device position is passed in longitude, latitude order, matching
                    // the two-argument overload below.
                    onDismiss(userLng, userLat);
                } else {
                    dissMissPopupEditLocation = true;
                }
            }

            // Stores the point on the order and on the presenter, frees the guard and redraws the
            // pick address. The buttons are revalidated when GPS is required, since validLocation
            // depends on these values.
            public void onDismiss(double lng, double lat) {
                packageItem.setUser_lat(String.valueOf(lat));
                packageItem.setUser_lng(String.valueOf(lng));
                updateLocation(lng, lat);
                dissMissPopupEditLocation = true;
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, position);
                if (SharedPrefOrder.isEnableRequestGPS(mView.getContext())) {
                    validCreateNewOrder();
                }
            }

            public void selectLevelAddress(int level) {
            }


            @Override
            public void showProfile(String text) {
            }
        });
        customPopup.setValidErrorFromMS(false);
        customPopup.setTypeFrom(1);
        mView.showDialogFragment(customPopup);
    }

    /**
     * Bottom-sheet version of the pick-address editor. It reloads only the pick post offices and
     * redraws the link-point and location parts, leaving transport and pick times as they were.
     * The lambda returns null because the Kotlin callback type it implements needs a return value.
     */
    private void showSelectionAddressBottomSheet(Hub customer, PackageItemModel packageItem, int position) {
        mView.showProgressDialog(false);
        Customer customerTmp = new Customer();
        customerTmp.copy2(customer);
        AddressInforFragment fragment = AddressInforFragment.Companion.newInstance("TYPE_PICK_ADDRESS", customerTmp, customer1 -> {
            CreateNewOrderV3Presenter.this.mInteractor.getAddressDetail(packageItem.getPickAddressId(), new CallbackObj<Hub>() {
                @Override
                public void onSuccess(Hub addressDetail) {
                    for (int i = 0; i < listPickAds.size(); i++) {
                        Hub ads = listPickAds.get(i);
                        if (!StringUtils.isEmpty(ads.hub_code) && addressDetail.hub_code.equals(ads.hub_code)
                                && ads.hub_code.equals(customer1.id)) {
                            ads.is_shop_updated = addressDetail.shop_update_corner;
                            ads.is_corner = addressDetail.is_corner;
                            ads.copy2(customer1);
                            packageItem.setHub(ads);
                            getPostOfficePick(packageItem, position, false, true);
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_LOCATION, position);
                            break;
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    mView.showProgressDialog(false);
                    mView.showMessageError(message);
                    dissMissPopupEditLocation = true;
                }
            });
            return null;
        });

        mView.showDialogFragment(fragment);
    }

    /**
     * Debounced pick-time load. Each call stores its arguments in the row's runnable and delays it
     * 800 ms, so three calls for row 0 within that time lead to one run with the third call's
     * data.
     */
    public void callAPILoadPickTime(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        RunnablePickTimeForPosition runnablePickTime = null;
        if (kmRunnablePickTime.containsKey(position)) {
            runnablePickTime = kmRunnablePickTime.get(position);
        } else {
            runnablePickTime = new RunnablePickTimeForPosition(this);
        }
        if (runnablePickTime != null) {
            runnablePickTime.setData(packageItem, position, isChangeTransportMethod);
            kmRunnablePickTime.put(position, runnablePickTime);
            mHandler.removeCallbacks(runnablePickTime);
            mHandler.postDelayed(runnablePickTime, 800);
        }
    }

    /**
     * Releases any booking point the row holds, then picks the endpoint. A pick address in delay
     * status that already has times is left alone, so times loaded by checkDelayAddress survive.
     * 6H and link-point rows use the fast endpoint, all others the normal one. Without a pick
     * address nothing is requested.
     */
    @Override
    public void loadPickTime(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        if (packageItem.isBookingPoint(true)) {
            removeBookingPoint(packageItem);
        }
        if (!StringUtils.isEmpty(packageItem.getPickAddressId())) {
            if (packageItem.getPickStatusAddress().status == StatusAddressModel.STATUS.DELAY
                    && packageItem.getPickTimes().size() > 0) return;
            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                    || packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                callAPIPickTimeFast(packageItem, position, isChangeTransportMethod);
            } else {
                callAPIPickTimeNormal(packageItem, position, isChangeTransportMethod);
            }

        }

    }

    /**
     * BBS pick-time request with the product list, pick-for-shop flag and weight. The delay popup
     * shows only when the message differs from the stored one, so a reload does not repeat it.
     * Failures are ignored.
     */
    public void callAPIPickTimeForBBS(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        String addressPickId = packageItem.getPickAddressId();
        String phone = packageItem.getPickTel();
        mInteractor.getPickTimeBBS(packageItem.getListProduct(), packageItem.isPickForShop(), packageItem, Utils.parseDouble(packageItem.getTotal_weight()), addressPickId, phone, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                if (obj != null && obj.getShiftTime() != null) {

                    if (obj.isDelay() && !StringUtils.isEmpty(obj.getDelayMessage())) {
                        if (StringUtils.isEmpty(packageItem.getDelayPickMessage()) || !packageItem.getDelayPickMessage().equals(obj.getDelayMessage())) {
                            packageItem.setDelayPickMessage(obj.getDelayMessage());
                            mView.showErrorMessagePopup(obj.getDelayMessage());
                        }
                    } else {
                        packageItem.setDelayPickMessage("");
                    }

                    packageItem.getPickTimes().clear();
                    packageItem.getPickTimes().addAll(obj.getShiftTime());
                    updatePickTime(packageItem, position, isChangeTransportMethod);
                    validCreateNewOrder();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Fast pick-time request for 6H and link-point rows, with a loading state for link-point.
     */
    public void callAPIPickTimeFast(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_POINT, position);
        }
        mInteractor.getPickTimeXFast(packageItem, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT, position);
                }
                // pkx and delay state are reset before the new times are stored, so values from an
                // earlier transport do not carry over.
                packageItem.setHasPkx(false);
                packageItem.setDelayPickMessage("");
                // Kept as "1" or "0"; validOrder parses it into delayed_time.
                packageItem.setDelayedTime(obj.isDelayedTime() ? "1" : "0");
                packageItem.getPickTimes().clear();
                packageItem.getPickTimes().addAll(obj.getShiftTime());
                updatePickTime(packageItem, position, isChangeTransportMethod);
                validCreateNewOrder();
            }

            @Override
            public void onFailure(String message) {
                if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT, position);
                }
                // fall back to the normal pick time request
                callAPIPickTimeNormal(packageItem, position, isChangeTransportMethod);
            }
        });
    }

    /**
     * Called after each pick-time selection. When the row uses booking points and the selected
     * time has nodes, the old booking is released and a new one requested, storing its temp, user
     * and cod ids. Every path ends in loadDeliverTime.
     */
    @Override
    public void callGetBookingPoint(PackageItemModel packageItem, int position) {
        if (packageItem.isBookingPoint(false) && packageItem.getmPickTimeSelected() != null
                && packageItem.getmPickTimeSelected().getNodes() != null) {
            removeBookingPoint(packageItem);
            if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null) {
                packageItem.setTmpIdBookingFail(null);
                mInteractor.getBookingPoint(packageItem, new GhtkCallback<BookingPointDTO>() {
                    @Override
                    public void onSuccess(BookingPointDTO obj) {
                        if (obj != null) {
                            packageItem.setPkxTmpId(obj.getTempId());
                            packageItem.setPkxUserId(obj.getUserId());
                            packageItem.setPkxPickCodId(obj.getCodId());
                        }
                        loadDeliverTime(packageItem, position);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null) {
                            // On failure the node's temp id is kept as tmpIdBookingFail, which
                            // validOrder sends for rows without a booking point.
                            packageItem.setTmpIdBookingFail(packageItem.getmPickTimeSelected().getNodes().getTmpId());
                        }
                        loadDeliverTime(packageItem, position);
                    }
                });
            }

        } else {
            // No booking point applies, so the ids are cleared and validOrder cannot send stale
            // ones.
            packageItem.setPkxUserId(null);
            packageItem.setPkxTmpId(null);
            loadDeliverTime(packageItem, position);
        }
    }

    /**
     * Releases the booking point the row holds, if any; the request is skipped when no temp id is
     * stored.
     */
    @Override
    public void removeBookingPoint(PackageItemModel packageItem) {
        if (TextUtils.isEmpty(packageItem.getPkxTmpId())) {
            return;
        }
        // The id at request time is kept, so the callback can compare it with the current one.
        String tmpId = packageItem.getPkxTmpId();
        mInteractor.removeBookingPoint(packageItem, new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                // only clear if the booking was not replaced in the meantime
                if (!StringUtils.isEmpty(tmpId) && !StringUtils.isEmpty(packageItem.getPkxTmpId())
                        && tmpId.equals(packageItem.getPkxTmpId())) {
                    packageItem.setPkxUserId(null);
                    packageItem.setPkxTmpId(null);
                    packageItem.setPkxPickCodId(null);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Normal pick-time request. On success it stores the delay state and the times, picks a time,
     * revalidates the buttons and may submit BBS routing. Failure touches only BBS rows with COD
     * pick.
     */
    public void callAPIPickTimeNormal(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        mInteractor.getPickTime(packageItem, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                if (obj != null && obj.getShiftTime() != null) {

                    if (obj.isDelay() && !StringUtils.isEmpty(obj.getDelayMessage())) {
                        if (StringUtils.isEmpty(packageItem.getDelayPickMessage()) || !packageItem.getDelayPickMessage().equals(obj.getDelayMessage())) {
                            packageItem.setDelayPickMessage(obj.getDelayMessage());
                            mView.showErrorMessagePopup(obj.getDelayMessage());
                        }
                    } else {
                        packageItem.setDelayPickMessage("");
                    }
                    // Kept as "1" or "0" for validOrder.
                    packageItem.setDelayedTime(obj.isDelayedTime() ? "1" : "0");
                    packageItem.getPickTimes().clear();
                    packageItem.getPickTimes().addAll(obj.getShiftTime());
                    updatePickTime(packageItem, position, isChangeTransportMethod);
                    validCreateNewOrder();
                    // && binds before ||: BBS rows submit routing at any weight, normal rows only
                    // at 10 kg or more. A routing failure shows its message.
                    if (packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS || packageItem.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItem.getTotalWeightFee() >= 10) {
                        mInteractor.submitRoutingBBS(packageItem, new GhtkCallback<Boolean>() {
                            @Override
                            public void onFailure(String message) {
                                mView.showErrorMessagePopup(message);
                            }

                            @Override
                            public void onSuccess(Boolean obj) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed load for a BBS COD row clears both time lists and both selections, so
                // the row cannot be sent with earlier times.
                if (packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS && packageItem.getPickOptionType() == PickOptionType.COD) {
                    packageItem.setmPickTimeSelected(null);
                    packageItem.getPickTimes().clear();
                    packageItem.getDeliverTimes().clear();
                    packageItem.setDeliverTimeSelected(null);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME, position);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_DELIVER_TIME, position);
                }
            }
        });
    }

    /**
     * Loads deliver times once a pick time is chosen. A customer address in delay status that
     * already has times is kept. 6H and link-point rows go to the XFast endpoint; the rest send
     * the deliver params plus the chosen pick time, date, shift, cod id and slot.
     */
    @Override
    public void loadDeliverTime(PackageItemModel packageItem, int position) {
        if (packageItem.getmPickTimeSelected() != null) {
            if (packageItem.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY
                    && packageItem.getDeliverTimes().size() > 0) return;

            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                    || packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                callApiLoadDeliverTimeXFast(packageItem, position);
                return;

            }
            // The selection is dropped before the request, so updateDeliverTime chooses again from
            // the new list.
            packageItem.setDeliverTimeSelected(null);
            RequestParam requestParam = new RequestParam();
            requestParam.getParam().putAll(ParamOrderUtils.getParamDeliverTimes(packageItem));
            if (!TextUtils.isEmpty(packageItem.getmPickTimeSelected().type)) {
                requestParam.addParam("pick_time", packageItem.getmPickTimeSelected().type);
            }
            if (!StringUtils.isEmpty(packageItem.getmPickTimeSelected().date)) {
                requestParam.addParam("pick_date", packageItem.getmPickTimeSelected().date);
            }
            if (!StringUtils.isEmpty(packageItem.getmPickTimeSelected().workShift)) {
                requestParam.addParam("pick_work_shift", packageItem.getmPickTimeSelected().workShift);
            }

            //PKX
            if (packageItem.isBookingPoint(true) && !StringUtils.isEmpty(packageItem.getPkxPickCodId())) {
                // The booking point's cod id is sent only when the row uses booking points and has
                // one.
                requestParam.addParam("pick_cod_id", packageItem.getPkxPickCodId());
            }
            // The slot sent is the node's slot id when the selected pick time has one, otherwise
            // the pick time's own id.
            if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null
                    && !StringUtils.isEmpty(packageItem.getmPickTimeSelected().getNodes().getSlotId())) {
                requestParam.addParam("pick_time_slot", packageItem.getmPickTimeSelected().getNodes().getSlotId());
            } else {
                if (packageItem.getmPickTimeSelected() != null) {
                    requestParam.addParam("pick_time_slot", packageItem.getmPickTimeSelected().id);
                }
            }
            // The BBS flag goes to the interactor; the response is a map with route lists and
            // routing data.
            mInteractor.getDeliverTime(requestParam, packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> obj) {
                    // Checked again, because checkDelayAddress may have loaded delay times while
                    // this request was running.
                    if (packageItem.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY
                            && packageItem.getDeliverTimes().size() > 0) return;
                    ArrayList listTimes = new ArrayList<>();
                    if (obj != null) {
                        //Fly
                        if (obj.containsKey("fly")) {
                            // Fly times are used only for FLY rows. The fly delay popup shows only
                            // for a new message, and a response without that message clears the
                            // stored one.
                            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                                ArrayList tmps = (ArrayList) obj.get("fly");
                                if (tmps != null && tmps.size() > 0) {
                                    listTimes.addAll(tmps);
                                }
                                if (obj.containsKey("delay_message_fly")) {
                                    String delayMessage = (String) obj.get("delay_message_fly");
                                    if (!StringUtils.isEmpty(delayMessage) && (StringUtils.isEmpty(packageItem.getDelayDeliverMessage()) || !packageItem.getDelayDeliverMessage().equals(delayMessage))) {
                                        packageItem.setDelayDeliverMessage(delayMessage);
                                        mView.showErrorMessagePopup(delayMessage);
                                    }
                                } else {
                                    packageItem.setDelayDeliverMessage("");
                                }
                            }
                        }
                        //Road
                        if (listTimes.isEmpty()) {
                            // Road times fill the list only when no fly times were taken, so a FLY
                            // row whose fly list is empty falls back to road times.
                            if (obj.containsKey("road")) {
                                ArrayList tmps = (ArrayList) obj.get("road");
                                if (tmps != null && tmps.size() > 0) {
                                    listTimes.addAll(tmps);
                                }
                            }
                            if (obj.containsKey("delay_message_road")) {
                                String delayMessage = (String) obj.get("delay_message_road");
                                if (!StringUtils.isEmpty(delayMessage) && (StringUtils.isEmpty(packageItem.getDelayDeliverMessage()) || !packageItem.getDelayDeliverMessage().equals(delayMessage))) {
                                    packageItem.setDelayDeliverMessage(delayMessage);
                                    mView.showErrorMessagePopup(delayMessage);
                                }
                            } else {
                                packageItem.setDelayDeliverMessage("");
                            }
                        }

                        // The routing id and a local timestamp are kept for validOrder, which
                        // sends both for normal rows. A response without the id clears the old
                        // one.
                        if (obj.containsKey("tmp_routing_id")) {
                            packageItem.setTmpRoutingId((Integer) obj.get("tmp_routing_id"));
                            packageItem.setRequestDeliverTime(DateTimeUtils.convertMiliSecondToDateString(
                                    System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            packageItem.setTmpRoutingId(null);
                        }

                        // Predicted-time comparison; validOrder serialises both of its parts for
                        // normal rows.
                        if (obj.containsKey("compare_data")) {
                            packageItem.setCompareTimeModel((CompareTimeModel) obj.get("compare_data"));
                        } else {
                            packageItem.setCompareTimeModel(null);
                        }

                    }

                    // A null response leaves the list empty, and updateDeliverTime then clears the
                    // selection.
                    packageItem.getDeliverTimes().clear();
                    packageItem.getDeliverTimes().addAll(listTimes);
                    updateDeliverTime(packageItem, position, true);
                }

                // Failure clears the times and routing data and passes false, which makes
                // updateDeliverTime drop the selection.
                @Override
                public void onFailure(String message) {
                    packageItem.getDeliverTimes().clear();
                    packageItem.setTmpRoutingId(null);
                    packageItem.setCompareTimeModel(null);
                    updateDeliverTime(packageItem, position, false);
                }
            });
        }
    }


    

    /**
     * Clears the selected deliver time and the pkx flag before the request, so an old choice does
     * not survive a reload. On failure the list is emptied; both outcomes pass true to
     * updateDeliverTime.
     */
    private void callApiLoadDeliverTimeXFast(PackageItemModel model, int position) {
        model.setDeliverTimeSelected(null);
        model.setHasPkx(false);
        mInteractor.getDeliverTimeXFast(model, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                // pkx comes from the response and decides the 6H xfast_type sent later in the fee
                // and create requests.
                model.setHasPkx(obj.isHasPkx());
                model.getDeliverTimes().clear();
                model.getDeliverTimes().addAll(obj.getShiftTime());

                // The response's cod info is attached to the selected pick time for the 6H hint.
                if (model.getmPickTimeSelected() != null)
                    model.getmPickTimeSelected().setCoDDTO(obj.getCodDTO());

                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOW_HINT_6H, position);
                // The fee request is debounced 800 ms, so it reads the pkx flag just stored.
                calculateShipMoney(model, position);
                updateDeliverTime(model, position, true);
            }

            @Override
            public void onFailure(String error) {
                model.getDeliverTimes().clear();
                updateDeliverTime(model, position, true);
            }
        });
    }

    /**
     * Loads pick addresses and then fills the orders. With no address, unless the wallet popup
     * asked to skip it, a blocking popup offers to add one: tapping outside still runs
     * settingData, and adding one reloads this list. An error shows its message and still runs
     * settingData, so the form opens.
     */
    private void getListPickAddress() {
        checkGetLocalDraftOrder();
        mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> obj) {
                listPickAds.clear();
                listPickAds.addAll(obj);

                if (obj.isEmpty() && !isHidePopupNotPickAddress) {
                    DialogMessageNotCancelOrder popupNotCancel = DialogMessageNotCancelOrder.newInstance();
                    popupNotCancel.setContent("Chưa có thông tin kho hàng. Vui lòng thêm mới kho hàng để tạo đơn");
                    popupNotCancel.setTvSubmit("+ Thêm kho hàng");
                    popupNotCancel.setOnClickOutSideListener(new DialogMessageNotCancelOrder.OnClickOutSideListener() {
                        @Override
                        public void onClickOutSide() {
                            settingData();
                        }

                        @Override
                        public void onSubmit() {
                            newPickAddressAction(true);
                        }
                    });

                    mView.showDialogFragment(popupNotCancel);
                }
                else {
                    isHidePopupNotPickAddress = false;
                    settingData();
                }
            }

            @Override
            public void onError(String error) {
                mView.showMessageError(error);
                settingData();
            }
        });
    }

    /**
     * Opens the add-pick-address form (the new-login dialog or the older popup) and reloads the
     * list 300 ms after it reports a save.
     */
    private void newPickAddressAction(boolean isAddNew) {
        if (SharedPrefGChat.isActiveNewLogin()) {
            AddPickAddressV3DialogFragment addPickAddressV3SingleSaveFragment = AddPickAddressV3DialogFragment.Companion.newInstance("FROM_ORDER", null);
            addPickAddressV3SingleSaveFragment.updatePickAddressListener(b -> {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListPickAddress();
                    }
                }, 300);
            });
            mView.showDialogFragment(addPickAddressV3SingleSaveFragment);
        }
        else {
            AddPickAddressPopup popupAddAddressPickV3 = AddPickAddressPopup.instance();
            popupAddAddressPickV3.setOnCallbackSelectAddress(() -> {
                new Handler().postDelayed(CreateNewOrderV3Presenter.this::getListPickAddress, 300);
            });
            mView.showDialogFragment(popupAddAddressPickV3);
        }
    }

    /**
     * Fills the orders from the screen type once pick addresses are known. A single order may be
     * seeded from channel JSON, handed to getDraftOrder, or given its hub and reloads here;
     * restored lists get the same per row. Button labels follow the screen type at the end.
     */
    private void settingData() {
        // Makes sure the single-order path below always has a row 0.
        if (listOrder.isEmpty()){
            listOrder.add(new PackageItemModel());
            mView.updateData();
        }

        if (listOrder.size() <= 1) {
            PackageItemModel itemModel = listOrder.get(0);
            int pkgPosition = 0;

            // The channel fill screens and the default screen may carry channel JSON to prefill
            // from.
            if (FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue() == mView.type || FillOrderType.FILL_ORDER_DEFAULT.getValue() == mView.type || FillOrderType.FILL_ORDER_NO_CHANNEL.getValue() == mView.type) {
                if (!StringUtils.isEmpty(strPageChannel)) {
                    try {
                        ChannelDTO dto = new Gson().fromJson(strPageChannel, ChannelDTO.class);

                        if (dto != null) {
                            if (!StringUtils.isEmpty(dto.getChannel())) {
                                // Channel id, with _pid appended when the new chat API is on.
                                // Example: channel "abc" with pid "9" gives "abc_9".
                                channelId = dto.getChannel();
                                if (SharedPrefGChat.isEnableNewChatAPI() && !StringUtils.isEmpty(dto.getPid()))
                                    channelId += "_" + dto.getPid();
                            }
                            clientDraftId = dto.getClientDraftId();
                            postPkgId = dto.getPostPkgId();
                            commentId = dto.getCommentId();
                            itemModel.setLastSourceFrom(dto.getLastFrom());

                            // Customer and product fields are prefilled only when the JSON names a
                            // channel. The product list is cleared and the first product from
                            // initProduct gets the DTO's name.
                            if (!StringUtils.isEmpty(channelId)) {
                                if (!StringUtils.isEmpty(dto.getName())) {
                                    itemModel.getListProduct().clear();
                                    ((Product) itemModel.initProduct().get(0)).full_name = dto.getName();
                                }
                                if (!StringUtils.isEmpty(dto.getChannelName()))
                                    itemModel.setCustomerFullname(dto.getChannelName());
                                if (!StringUtils.isEmpty(dto.getPhone()))
                                    itemModel.setCustomerTel(dto.getPhone());
                                if (!StringUtils.isEmpty(dto.getAddress()))
                                    itemModel.setCustomerFirstAddress(dto.getAddress());
                            }

                        }
                    } catch (Exception ex) {
                        // Malformed JSON only skips the prefill; setup continues.
                        ex.printStackTrace();
                    }
                }

                // With isMoShop() true, a channel, or the default screen without a local draft,
                // hands the rest of setup to getDraftOrder, whose callbacks set the hub and start
                // the reloads. Nothing else is loaded here in that case.
                if (SharedPrefGChat.isMoShop() && (!StringUtils.isEmpty(channelId) || (FillOrderType.FILL_ORDER_DEFAULT.getValue() == mView.type && !getLocalDraftOrder))) {
                    itemModel.setChannel(channelId);
                    getDraftOrder(channelId, postId, itemModel, pkgPosition, mView.type);
                } else {
                    // With a local draft the fetch still runs, but its callbacks return at once,
                    // so this branch goes on with the reloads below.
                    if (SharedPrefGChat.isMoShop() && getLocalDraftOrder) {
                        getDraftOrder(channelId, postId, itemModel, pkgPosition, mView.type);
                    }

                    mView.showProgressDialog(false);

                    if (listPickAds != null && listPickAds.size() > 0) {
                        // checkPickAddressId falls back to index 0, so an empty or unknown id
                        // selects the first hub.
                        int pickAddrId = checkPickAddressId(itemModel.getPickAddressId(), true);
                        itemModel.setHub(listPickAds.get(pickAddrId));
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, pkgPosition);


                        // Post offices first, then the debounced pick times, then a refresh of the
                        // selected products.
                        getPostOfficePick(itemModel, pkgPosition, false, false);
                        getPostOfficeDeliver(itemModel, pkgPosition, false);
                        callAPILoadPickTime(itemModel, pkgPosition, false);
                        callListProductSelected(itemModel, pkgPosition);

                        // With no preset button the transport is checked against the address; a
                        // preset button sets it directly in the switch below instead.
                        if (mView.keyButton.isEmpty()) {
                            checkSwitchTransport(itemModel, pkgPosition);
                        }

                        // A zero weight means nothing has been computed yet, so it is summed from
                        // the products, which also requests the fee when the sum changes.
                        // Otherwise only the fee is requested.
                        if (NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d) {
                            updateTotalWeight(itemModel, pkgPosition, true, false);
                        } else {
                            calculateShipMoney(itemModel, pkgPosition);
                        }

                    }

                    // Preset from the button that opened the screen. xfast_point turns on both
                    // XFast options and picks link-point or 6H through isCreateXfast; bbs and
                    // normal set the option directly. Other values change nothing, and the row is
                    // redrawn either way.
                    if (!StringUtils.isEmpty(mView.keyButton)) {
                        switch (mView.keyButton) {
                            case "xfast_point":
                                itemModel.getEnableXfastModel().enableXfast6h = true;
                                itemModel.getEnableXfastModel().enableXfastNoiDiem = true;

                                if (isCreateXfast) {
                                    setTransport(itemModel, pkgPosition, TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                } else {
                                    setTransport(itemModel, pkgPosition, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                }

                                setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, pkgPosition);
                                break;
                            case "bbs":
                                itemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                                break;
                            case "normal":
                                itemModel.setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                                break;
                        }
                        mView.updateItemData(pkgPosition);

                    }
                }
            } else {
                // Screens outside the channel and default fill types skip the channel prefill and
                // draft fetch.
                mView.showProgressDialog(false);

                if (FillOrderType.FILL_EDIT_DRAFT.getValue() == mView.type) {
                    // An edit-draft order whose phone contains *** is fetched again, so the real
                    // phone and address replace the masked ones.
                    if (!StringUtils.isEmpty(itemModel.getCustomerTel()) && itemModel.getCustomerTel().contains("***")) {
                        getRealPkgData(itemModel, pkgPosition);
                    }
                }

                if (listPickAds != null && listPickAds.size() > 0) {
                    int pickAddrId = checkPickAddressId(itemModel.getPickAddressId(), false);
                    itemModel.setHub(listPickAds.get(pickAddrId));
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, pkgPosition);

                    getPostOfficePick(itemModel, pkgPosition, false, false);
                    getPostOfficeDeliver(itemModel, pkgPosition, false);

                    callAPILoadPickTime(itemModel, pkgPosition, false);

                    callListProductSelected(itemModel, pkgPosition);

                    checkSwitchTransport(itemModel, pkgPosition);

                    if (NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d) {
                        updateTotalWeight(itemModel, pkgPosition, true, false);
                    } else {
                        calculateShipMoney(itemModel, pkgPosition);
                    }
                }
            }

            // Fetches the batch id that link-point orders send; a failure shows a popup.
            getBatchId(itemModel, pkgPosition);
        }
        else {
            // Restored multi-order list: each row gets its hub, post offices, pick times,
            // products, transport check and weight or fee. A row whose hub id is unknown takes the
            // first hub.
            for (int i = 0 ; i < listOrder.size() ; i++) {
                PackageItemModel model = listOrder.get(i);

                if (listPickAds != null && listPickAds.size() > 0) {
                    int pickAddrId = checkPickAddressId(model.getPickAddressId(), false);
                    model.setHub(listPickAds.get(pickAddrId));
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, i);

                    getPostOfficePick(model, i, false, false);
                    getPostOfficeDeliver(model, i, false);

                    callAPILoadPickTime(model, i, false);

                    callListProductSelected(model, i);

                    checkSwitchTransport(model, i);

                    if (NumberUtils.toDouble(model.getTotal_weight(), 0d) == 0d) {
                        updateTotalWeight(model, i, true, false);
                    } else {
                        calculateShipMoney(model, i);
                    }
                }
            }
        }

        // Button labels and visibility follow the screen type once setup has started.
        mView.setUIButton(mView.type);
    }

    /**
     * Asks whether XFast options are open for the row. With the config off, a failed request, or
     * both options closed, the row falls back through showErrorXFast. Otherwise it moves to 6H
     * normal, gets a fee run and, for a real position, a merge-point check. The big-size check
     * follows every server answer.
     */
    private void checkEnableOptionXFast(PackageItemModel itemModel, int position) {
        if (!SharedPrefOrder.isEnableOrderV3(mView.getContext())) {
            showErrorXFast(itemModel, position);
        } else {
            mInteractor.checkEnableOptionXFast(itemModel,  new GhtkCallback<EnableXfastModel>() {
                @Override
                public void onSuccess(EnableXfastModel response) {
                    if (!response.enableXfastNow && !response.enableXfast6h) {
                        showErrorXFast(itemModel, position);
                    }
                    else {
                        // A link-point option that was enabled earlier, for example by a preset
                        // button, survives the new response.
                        if (itemModel.getEnableXfastModel().enableXfastNoiDiem)
                            response.enableXfastNoiDiem = true;

                        itemModel.setEnableXfastModel(response);

                        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                        setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);

                        calculateShipMoney(itemModel, position);

                        if (position >= 0) {
                            checkEnableOptionXfastMergePoints(itemModel, position, response);
                        }
                    }

                    checkChangeBigsize(itemModel, position);
                }

                @Override
                public void onFailure(String error) {
                    showErrorXFast(itemModel, position);
                    checkChangeBigsize(itemModel, position);
                }
            });
        }
    }

    /**
     * Checks whether this customer can take part in a merge-point run. It stops without a valid
     * customer, checks at once when corner coordinates are stored, and otherwise geocodes the
     * address and stores the result first. Coordinates of 0 or less count as missing; geocoding
     * errors are ignored.
     */
    public void checkEnableOptionXfastMergePoints(PackageItemModel model, int position, EnableXfastModel response) {
        if (!model.validCustomerForXfastConnectPoint(true))
            return;

        if (model.getCustomer_corner_lat() > 0D && model.getCustomer_corner_lng() > 0D) {
            checkConnectionXfastPoints(model, position, response);
        }
        else {
            mInteractor.searchLatLong(model.getCustomerAddress(), model.getCustomerTel(), new CallbackObj<LocationSearchObj>() {
                @Override
                public void onSuccess(LocationSearchObj obj) {
                    if (obj != null) {
                        model.setCustomer_corner_lat(obj.getLat());
                        model.setCustomer_corner_lng(obj.getLng());
                        checkConnectionXfastPoints(model, position, response);
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Enables link-point when any package detail in the response has code 0, storing that
     * response's team data; the first such entry ends the loop. Errors are ignored.
     */
    private void checkConnectionXfastPoints(PackageItemModel model, int position, EnableXfastModel response) {
        // Skipped when the view's context can no longer run work.
        if (!Utils.isValidContextForExecute(mView.getContext()))
            return;

        mInteractor.checkConnectPointXFast(ParamOrderUtils.getConnectPointParams(model, mView.getContext()), new CallbackObj<CheckConnectPointModel>() {
            @Override
            public void onSuccess(CheckConnectPointModel obj) {
                if (obj.getPackageDetail() != null && obj.getPackageDetail().size() > 0) {
                    for (CheckConnectPointModel.PackageDetailItem packageDetailItem : obj.getPackageDetail()) {
                        if (packageDetailItem.getCode() == 0) {
                            response.enableXfastNoiDiem = true;
                            model.setEnableXfastModel(response);
                            model.setXteamXfastMergePoints(obj.getXteam());
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Books an XFast slot. isTmpBooking 1 is a temporary booking and shows a loading state by
     * XFast type; 0 asks for the real booking. An existing booking id other than empty or "0" is
     * released first, and the flow goes on the same way whether the release succeeds or fails.
     */
    public void checkBookingForXFast(PackageItemModel model, int position, int isTmpBooking, boolean isRealBookingNow) {
        if (isTmpBooking == 1) {
            if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H, position);
            else
                mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST, position);
        }

        if (model.getxFastObj() != null && !TextUtils.isEmpty(model.getxFastObj().getBooking_id()) && !model.getxFastObj().getBooking_id().equals("0")) {
            mInteractor.removeBooking(model.getxFastObj(), new GhtkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean obj) {
                    model.getxFastObj().clearTempBooking();

                    if (isTmpBooking == 1)
                        checkBooking(model, position, isTmpBooking, isRealBookingNow);
                    else
                        getRealBookingXFast(model, position);
                }

                @Override
                public void onFailure(String error) {
                    model.getxFastObj().clearTempBooking();

                    if (isTmpBooking == 1)
                        checkBooking(model, position, isTmpBooking, isRealBookingNow);
                    else
                        getRealBookingXFast(model, position);
                }
            });
        } else {
            checkBooking(model, position, isTmpBooking, isRealBookingNow);
        }
    }

    /**
     * Requests an XFast booking. The temporary request sends a new XFastObj, the real one the
     * row's current object. Success stores the booking, sets the transport, forces the normal
     * option and COD pick, then books for real or opens the XFast dialog. Failure logs, shows the
     * error and falls back to 6H.
     */
    public void checkBooking(final PackageItemModel itemModel, final int position, int isTmpBooking, final boolean getRealBooking){
        boolean isXfast = false;
        // Makes sure the real request below and later reads never meet a null XFast object.
        if (itemModel.getxFastObj() == null){
            itemModel.setxFastObj(new XFastObj());
        }
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            isXfast = true;
        }
        if (isTmpBooking == 0)
            mView.updateItemData(isXfast ? ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL, position);
        final boolean finalIsXfast = isXfast;
        mInteractor.checkBookingForXFast(itemModel, isTmpBooking == 0 ? itemModel.getxFastObj() : new XFastObj(), isTmpBooking, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj object) {
                logXFast(itemModel, "", false, "");
                itemModel.setxFastObj(object);
                // Every type other than 2H is recorded as XFAST, so a booking made while the row
                // was on 6H ends up as XFAST.
                final TransportType.TYPE_TRANSPOST recordTransport = itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H ? TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H : TransportType.TYPE_TRANSPOST.TYPE_XFAST;

                ArrayList<String> listTransport = new ArrayList<>();
                listTransport.add("chuan6h");
                listTransport.add("xfast");
                setTransport(itemModel, position, recordTransport, listTransport);

                if (itemModel.getTransportOptionType() != TransportOptionType.TYPE_NORMAL)
                    setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                if (itemModel.getPickOptionType() != PickOptionType.COD){
                    itemModel.setPickOptionType(PickOptionType.COD);
                }
                if (isTmpBooking == 1)
                    mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H, position);
                else mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                calculateShipMoney(itemModel, position);

                if (isTmpBooking == 1){
                    if (getRealBooking){
                        getRealBookingXFast(itemModel, position);
                    }else {
                        // With no real booking requested, the XFast dialog opens 500 ms later on
                        // the main handler.
                        mHandler.postDelayed(()-> mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_XFAST_DIALOG, position), 500);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                logXFast(itemModel, errorMsg, false, "");
                mView.showErrorMessagePopup(getMessageErrorXFast(itemModel));
                showXFastNotAvailable(itemModel, position);
            }
        });
    }

    /**
     * Real booking with the row's current XFast object. Success stores it, revalidates, requests
     * the fee, logs and redraws the COD info; failure only hides the loading state and logs.
     */
    private void getRealBookingXFast(final PackageItemModel itemModel, final int position) {
        boolean isXfast = false;
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            isXfast = true;
        }
        mView.updateItemData(isXfast ? ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL, position);
        final boolean finalIsXfast = isXfast;
        mInteractor.checkBookingForXFast(itemModel, itemModel.getxFastObj(), 0, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj object) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                itemModel.setxFastObj(object);
                validCreateNewOrder();
                calculateShipMoney(itemModel, position);
                logXFast(itemModel, "", false, "");
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_COD_INFO, position);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                logXFast(itemModel, "", false, "");
            }
        });
    }

    /**
     * Changes the option only when it differs from the current one. Any option other than normal
     * forces road transport, and only-pick-money also clears pick-for-shop. The weight is then
     * recomputed with a forced pick-time reload, and the buttons are revalidated.
     */
    @Override
    public void setTransportOptiontype(PackageItemModel packageItemModel, TransportOptionType transportOptionType, int position){
        if (packageItemModel.getTransportOptionType() != transportOptionType){
            if (transportOptionType != TransportOptionType.TYPE_NORMAL){
                packageItemModel.getTransportType().getListTransports().clear();
                packageItemModel.getTransportType().getListTransports().add("road");
                packageItemModel.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
            }
            if (transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY){
                packageItemModel.setPick_for_shop(false);
            }
            packageItemModel.setTransportOptionType(transportOptionType);
            updateTotalWeight(packageItemModel, position, true, true);
            validCreateNewOrder();
        }
    }

    /**
     * Shows product suggestions for a search field. It does nothing without an autocomplete or
     * when the field has lost focus. The same key with cached results reuses them without a
     * request; otherwise page 0 is fetched and replaces the list with products not already in the
     * order.
     */
    @Override
    public void showAutocomplete(Autocomplete<Product> autocomplete, View dropDownAnchor, View searchView, String newKey, PackageItemModel packageItemModel, int position) {
        if (autocomplete == null || !searchView.isFocused()) return;
        autocomplete.updateAuthorView(dropDownAnchor);
        if (newKey.equals(keySearchProduct) && listSearchOrderProducts.size() > 0) {
            autocomplete.setList(listSearchOrderProducts);
            autocomplete.showPopup("");
            pageSearchProduct = 0;
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
            return;
        }
        pageSearchProduct = 0;
        mInteractor.searchProduct(0, newKey, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
                if (map == null) return;
                if (map.containsKey("list")) {
                    List<Product> data = (List<Product>) map.get("list");
                    if (data == null) return;

                    if (pageSearchProduct == 0) {
                        listSearchOrderProducts.clear();
                    }
                    listSearchOrderProducts.addAll(checkValidProduct(data, packageItemModel));
                    autocomplete.setList(listSearchOrderProducts);
                    autocomplete.showPopup("");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
            }
        });
        // The key is saved as soon as the request starts. Repeating the same key while results are
        // still empty therefore starts a second request, because the cache test needs a non-empty
        // list.
        keySearchProduct = newKey;
    }

    /**
     * Optionally clears the chosen delivery post office, then reloads the list.
     */
    @Override
    public void getPostOfficeDeliver(PackageItemModel packageItemModel, int position, boolean checkClearPostOfficeOld) {
        if (checkClearPostOfficeOld){
            checkClearPostOfficeDeliver(packageItemModel);
        }
        callListPostOfficeDeliver(packageItemModel, position);
    }

    /**
     * Skipped until the delivery side has a province and district; validPostOfficeDeliver decides
     * which address counts as that side.
     */
    private void callListPostOfficeDeliver(PackageItemModel packageItemModel, int position) {
        if (!validPostOfficeDeliver(packageItemModel)) return;
        mInteractor.getPostOfficeDeliver(packageItemModel, new GhtkCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray object) {
                // Each JSON entry becomes a PostOffice, and the new list replaces the old one.
                List<PostOffice> list = new ArrayList<>();
                for (int i = 0; i < object.length(); i++) {
                    list.add(new PostOffice(BaseObj.getJSONObjectInJSONArrayAtIndex(i, object)));
                }
                packageItemModel.getPostOfficeDeliver().clear();
                packageItemModel.getPostOfficeDeliver().addAll(list);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
            }

            @Override
            public void onFailure(String errorMsg) {
                // xoá danh sách và bưu cục giao đã chọn
                packageItemModel.getPostOfficeDeliver().clear();
                packageItemModel.setDesc_po_name("");
                packageItemModel.setDesc_po_id("");
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
            }
        });
    }

    /**
     * BBS rows try the special BBS post offices, which fall back to the normal list; other options
     * load the normal list directly.
     */
    @Override
    public void getPostOfficePick(PackageItemModel packageItemModel, int position, boolean specialBbs, boolean checkClearPostOfficeOld) {
        if (checkClearPostOfficeOld){
            checkClearPostOffice(packageItemModel);
        }

        if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            callListPostOfficeSpecicalBBS(packageItemModel, position, specialBbs);
        } else {
            callListPostOfficeData(packageItemModel, position);
        }
    }

    /**
     * Sums product weights into the order total. Each counted product adds weight times count,
     * with count 0 taken as 1; products with a valid size also add their size-based weight to a
     * second sum. Example: 1.5 kg × 2 plus 0.3 kg × 0 gives 3.3 kg. Without products nothing is
     * written, but the 10 kg checks still run.
     */
    public void updateTotalWeight(PackageItemModel packageItemModel, int position, boolean shouldCalculateMoneyShip, boolean callApiLoadPickTimeTop) {
        double oldWeight = packageItemModel.getTotalWeightFee();

        if (packageItemModel.getListProduct() != null && packageItemModel.getListProduct().size() > 0) {
            double totalWeight = 0;
            double totalWeightBigSize = 0;
            for (Product p : packageItemModel.getListProduct()) {
                // The size-based weight is refreshed before summing, so it matches the current
                // dimensions.
                p.weightBigSize = p.getWeightCalculatorWeightFee();
                if (p.isValidProductTotalWeight()) {
                    double countProduct = p.getCount() == 0 ? 1 : p.getCount();
                    totalWeight += (p.weight * countProduct);
                    if (p.isValidateSize()) {
                        totalWeightBigSize += (p.weightBigSize * countProduct);
                    }
                }
            }
            // BBS dùng tổng khối lượng quy đổi theo kích thước
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                // BBS stores the size-based sum, possibly replaced by its prohibition config, and
                // requests the fee every time, even when the value did not change.
                ProhibitionData prohibitionData = UtilsCreateOrder.getProhibitionConfigForBBS();
                if (prohibitionData != null){
                    double newTotalWeight = prohibitionData.checkAvailableWeight(totalWeightBigSize);
                    if (newTotalWeight != -1){
                        totalWeightBigSize = newTotalWeight;
                    }
                }
                packageItemModel.setTotal_weight(String.valueOf(totalWeightBigSize));
                if (shouldCalculateMoneyShip) calculateShipMoney(packageItemModel, position);
            }else {
                // Normal rows may have the plain sum replaced by the express prohibition config;
                // -1 keeps the sum.
                if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL){
                    ProhibitionData prohibitionData =  UtilsCreateOrder.getProhibitionConfigForExpress();
                    if (prohibitionData != null){
                        double newTotalWeight = prohibitionData.checkAvailableWeight(totalWeight);
                        totalWeight = (newTotalWeight != -1) ? newTotalWeight : totalWeight;
                    }
                }
                // Other options write the total and request a fee only when it differs from the
                // stored weight, so an unchanged total sends nothing.
                if (NumberUtils.toDouble(packageItemModel.getTotal_weight(),0) != totalWeight) {
                    packageItemModel.setTotal_weight(String.valueOf(totalWeight));
                    if (shouldCalculateMoneyShip) calculateShipMoney(packageItemModel, position);
                }
            }
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT, position);
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
            validCreateNewOrder();
            // Pick times reload for BBS rows with COD pick, or when the caller asks for it; the
            // caller's flag is passed on as the transport-change flag.
            if ((packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS && packageItemModel.getPickOptionType() == PickOptionType.COD )|| callApiLoadPickTimeTop){
                callAPILoadPickTime(packageItemModel, position, callApiLoadPickTimeTop);
            }
        }
        // Runs even without products, so the 10 kg post-office rule sees every weight change.
        runAverageWeight10KG();
        // tải lại khung giờ lấy khi khối lượng vượt hoặc rời ngưỡng 10kg
        if (!packageItemModel.getTransportType().isXfast()){
            // Example: 12 kg to 9 kg reloads through the second test, 9 kg to 15 kg through the
            // first, and 5 kg to 8 kg through neither.
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItemModel.getTotalWeightFee() >= 10) callAPIPickTimeNormal(packageItemModel, position, false);
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItemModel.getTotalWeightFee() < 10 && oldWeight >= 10) callAPIPickTimeNormal(packageItemModel, position, false);
        }
    }

    /**
     * Moves a row to BBS when BBS is enabled for the row and for the shop, the row is neither BBS
     * nor eco, no BBS popup is open, and OrderUtils judges it big size. The row gets a fresh XFast
     * object and road and fly transports, then a popup explains the switch.
     */
    public void checkChangeBigsize(PackageItemModel packageItemModel, int position) {
            if (packageItemModel.getIsEnableBBS() == 1 && SharedPrefOrder.isActiveBBC(mView.getContext()) && packageItemModel.getTransportOptionType() != TransportOptionType.TYPE_BBS && packageItemModel.getTransportOptionType() != TransportOptionType.TYPE_ECO && !isShowPopupBBS) {
                if (OrderUtils.checkIsBbsInCreateOrder(mView.getContext(), packageItemModel)) {
                    String message = OrderUtils.getChooseBbsMessage(mView.getContext(), packageItemModel, true);
                    // nếu original weight < total weight fee thì reset kích thước về 0
                    if (NumberUtils.toDouble(packageItemModel.getOriginal_weight(), 0) < packageItemModel.getTotalWeightFee()) {
                        // Dimensions go back to 0 and the fee weight is redrawn.
                        packageItemModel.setmHeight(0);
                        packageItemModel.setmLong(0);
                        packageItemModel.setmWidth(0);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
                    }
                    // The switch happens before the popup opens, and neither popup button undoes
                    // it; both only clear the guard.
                    packageItemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                    packageItemModel.setxFastObj(new XFastObj());
                    ArrayList<String> listTransportType = new ArrayList<>();
                    listTransportType.add("road");
                    listTransportType.add("fly");
                    setTransport(packageItemModel, position, TransportType.TYPE_TRANSPOST.TYPE_ROAD, listTransportType);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                    mView.showExplainPopup("Thông báo", message, "Chọn dịch vụ BBS", new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickLeftAction() {
                            isShowPopupBBS = false;
                        }

                        @Override
                        public void onClickRightAction() {
                            isShowPopupBBS = false;
                        }
                    });
                    // Set after the popup is shown; either popup action clears it.
                    isShowPopupBBS = true;
                }
            }
    }

    /**
     * Debounced fee request: the row's runnable takes the latest data and runs 800 ms after the
     * last call for that position.
     */
    public void calculateShipMoney(PackageItemModel model, int position) {
        RunnableFeeShipForPosition runnableKm;
        if (kmRunnableFeeShip.containsKey(position)) {
            runnableKm = kmRunnableFeeShip.get(position);
        } else {
            runnableKm = new RunnableFeeShipForPosition(this);
        }
        runnableKm.setData(model, position);
        kmRunnableFeeShip.put(position, runnableKm);
        mHandler.removeCallbacks(runnableKm);
        mHandler.postDelayed(runnableKm, 800);
    }

    /**
     * Same 800 ms debounce for only-pick-money rows, with its own runnable map.
     */
    public void calculateFeeShipOnlyMoney(PackageItemModel packageItemModel, int positionOrder) {
        RunnableFeeShipOnlyMoneyForPosition runnableKm;
        if (kmRunnableFeeShipOnlyMoney.containsKey(positionOrder)) {
            runnableKm = kmRunnableFeeShipOnlyMoney.get(positionOrder);
        } else {
            runnableKm = new RunnableFeeShipOnlyMoneyForPosition(this);
        }
        runnableKm.setData(packageItemModel, positionOrder);
        kmRunnableFeeShipOnlyMoney.put(positionOrder, runnableKm);
        mHandler.removeCallbacks(runnableKm);
        mHandler.postDelayed(runnableKm, 800);
    }

    /**
     * Fee for an only-pick-money row: weight, pick money and the opm flag, with the pick address
     * sent as both the pick and the customer location, road transport and COD pick. The request is
     * built and sent only when the row has a pick address.
     */
    public void reloadFeeShipOnlyMoney(PackageItemModel packageItemModel, int positionOrder) {
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP, positionOrder);
        RequestParam rq = new RequestParam();
        rq.addParam("weight", packageItemModel.getTotalWeightFee());
        rq.addParam("pick_money", packageItemModel.getPick_money_only());
        rq.addParam("opm", "1");
        if (!packageItemModel.getPickAddressId().isEmpty()) {
            rq.put("pick_address_id", packageItemModel.getPickAddressId());
            rq.put("pick_district_id", packageItemModel.getPickDistId());
            rq.put("pick_province_id", packageItemModel.getPickProvinceId());
            rq.put("pick_ward_id", packageItemModel.getPickWardId());
            rq.put("pick_street_id", packageItemModel.getPickStressId());
            rq.put("pick_hamlet_id", packageItemModel.getPickHamletId());
            rq.put("customer_district_id", packageItemModel.getPickDistId());
            rq.put("customer_province_id", packageItemModel.getPickProvinceId());
            rq.put("customer_ward_id", packageItemModel.getPickWardId());
            rq.put("customer_street_id", packageItemModel.getPickStressId());
            rq.put("customer_tel", packageItemModel.getPickTel());
            rq.put("customer_specific_id", "-1");
            rq.put("customer_hamlet_id ", "-1");
            rq.addParam("transport", "road");
            rq.addParam("pick_option", "cod");

            rq.addParam("package_order", getPkgOrder());

            if (!StringUtils.isEmpty(currStationId)) {
                rq.addParam("cur_station_id", currStationId);
            }

            // Success stores the fee; both outcomes redraw the fee so the loading state ends.
            mInteractor.getShipMoney(rq, mView.type, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj obj) {
                    packageItemModel.setFeeShipObj(obj);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, positionOrder);
                }

                @Override
                public void onFailure(String errorMsg) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, positionOrder);
                }
            });
        }
    }

    /**
     * Requests the fee for a row. Link-point rows return before anything is shown. BBS rows use
     * the third-party fee built from address names and per-product sizes; only-pick-money rows go
     * to their own debounce. All others send weight, route ids, transport, XFast fields, option,
     * value and tags.
     */
    public void reloadFeeShip(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT)
            return;
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP, position);
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            RequestParam requestParam = new RequestParam();
            // Pick-for-shop swaps the roles: the shop's address is sent as the customer side and
            // the customer's address as the pick side.
            if (data.isPickForShop()) {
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
            int count = 0;
            // Each product adds indexed fields such as products[0][weight], products[0][height]
            // and products[0][quantity], and its size-based weight is refreshed on the way.
            for (int i = 0; i < data.getListProduct().size(); i++) {
                product = data.getListProduct().get(i);
                product.weightBigSize = product.getWeightCalculatorWeightFee();
                requestParam.addParam("products[" + count + "][weight]", product.weight);
                requestParam.addParam("products[" + count + "][height]", product.mHeight);
                requestParam.addParam("products[" + count + "][length]", product.mLong);
                requestParam.addParam("products[" + count + "][width]", product.mWidth);
                requestParam.addParam("products[" + count + "][quantity]", product.getCount());
                count++;
            }

            // Post pick adds the chosen post office when one is set; COD pick sends no pick_option
            // on this path.
            if (data.getPickOptionType() == PickOptionType.POST_OFFICE) {
                requestParam.addParam("pick_option", "post");
                if (!data.getPost_office().isEmpty())
                    requestParam.addParam("post_office", data.getPost_office());
            }


            // Tag ids come from the row's id list when policy v3 is on, otherwise from the tag
            // models that carry a TagOrder.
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

            // is_breakable is "1" when any id equals 1, and is_food is "1" when any id equals 7.
            // Neither flag is sent when there are no tags.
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


            mInteractor.getShipMoney3pl(requestParam, new GhtkCallback<FeeShip3plObj>() {
                @Override
                public void onSuccess(FeeShip3plObj feeShip3plObj) {
                    data.setFeeShipObj3pl(feeShip3plObj);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL, position);
                }

                @Override
                public void onFailure(String message) {
                    data.setFeeShipObj3pl(null);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL, position);
                }
            });
        } else {
            // Only-pick-money rows use their own debounced request and skip the rest of this
            // method.
            if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                calculateFeeShipOnlyMoney(data, position);
                return;
            }

            RequestParam requestParam = new RequestParam();
            requestParam.addParam("weight", data.getTotalWeightFee());
            requestParam.getParam().putAll(data.getParamPickAndCustomer());
            // Transport is "fly" only for FLY rows and "road" for every other type, XFast
            // included.
            requestParam.addParam("transport", data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            // XFast and 2H add their xfast type, the customer-side first address (the shop's for
            // pick-for-shop), the booked distance, and a pick time: the delay date for XFast, the
            // picking start for 2H.
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                boolean isXfastNow = data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
                requestParam.addParam("xfast_type", isXfastNow ? "xfast_now" : "xfast_2h");
                requestParam.addParam("is_xfast", "xteam");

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

            // 6H marks the team and chooses the xfast type from the pkx flag set by the last
            // deliver-time load.
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                requestParam.addParam("is_xfast", "xteam");
                requestParam.addParam("xfast_type", data.isHasPkx() ? "xfast_x" : "xfast_no_x");
            }

            // Eco rows are flagged as economy.
            if (data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                requestParam.addParam("is_economy", "1");
            }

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
            if (!StringUtils.isEmpty(currStationId)) {
                requestParam.addParam("cur_station_id", currStationId);
            }

            mInteractor.getShipMoney(requestParam, mView.type, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj feeShipObj) {
                    // XFast and 2H rows keep a distance, using the booked one when the response
                    // has none. Other rows blank it, so no distance from an earlier transport is
                    // shown.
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
                    // Failure only redraws, leaving the previous fee in place.
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, position);
                }
            });
        }
    }

    /**
     * Copies the editable fields of one order into another. The hub is looked up again by pick
     * address id, with the first hub as fallback. Products are replaced with cloneObj results,
     * note entries are written over the target's map key by key, and tag ids and bill images
     * replace the target's lists.
     */
    @Override
    public void copyData(PackageItemModel data, PackageItemModel itemCopy) {
        data.setTransportOptionType(itemCopy.getTransportOptionType());
        data.setPickOptionType(itemCopy.getPickOptionType());
        int posHub = checkPickAddressId(itemCopy.getPickAddressId(),false);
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

    /**
     * Draft save entry. The terms must be ticked. typePush is 3 on the edit-draft screen and 1
     * elsewhere, and live-stream drafts are logged first.
     */
    @Override
    public void onCreateDraftOrder() {
        if (isCheckCondition) {
            if(isChannelLiveStream() && mView.getView() != null){
                ActionLogModel actionLogModel = new ActionLogModel("create_pkg_from_lives", "",
                        "Tạo đơn hàng (từ lives)", "save_pkg_from_lives");
                LogUserUtils.setLog(actionLogModel, mView.getView());
            }
            onClickCreateOrder(mView.type == FillOrderType.FILL_EDIT_DRAFT.getValue() ? 3 : 1);
        } else {
            mView.showErrorMessagePopup("Vui lòng đọc và đồng ý điều khoản và quy định của ACME!");
        }
    }

    /**
     * Create entry. The DOI_HANG, TRA_HANG and GIAO_KH_MOI screens map to their own save types.
     * When the login type is MOSHOP, 4 is sent on the edit-draft screen and 2 elsewhere. Other
     * logins send 11, which submitData routes to the app-shop create.
     */
    @Override
    public void onCreateOrder() {
        Log.d("TAG", "onCreateOrder: create");
        if (isCheckCondition) {
            if (mView.type == FillPkgType.DOI_HANG.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_DOI_HANG.getValue());
            } else if (mView.type == FillPkgType.TRA_HANG.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_TRA_HANG.getValue());
            } else if (mView.type == FillPkgType.GIAO_KH_MOI.getValue()) {
                onClickCreateOrder(CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue());
            } else {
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

    /**
     * Deletes the draft behind the only order; with zero orders or several, nothing happens. A
     * draft id from chat takes precedence over the order's own.
     */
    @Override
    public void deleteOrder() {
        if (getListOrders() == null || getListOrders().size() != 1) return;
        PackageItemModel itemModel = getListOrders().get(0);

        String pkg_draft_id = fromChatProPkgDraftId == null ? itemModel.getPkg_draft_id() : fromChatProPkgDraftId;

        mInteractor.deleteOrder(pkg_draft_id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String message) {
                // The activity result is set before the dialog, so the caller learns that an order
                // changed even if the dialog is dismissed.
                setResultOrder();
                if (mView != null && mView.getActivity() != null) {
                    mView.showDialogSuccessDelOrder(message, itemModel.getPkg_draft_id());
                }
            }

            @Override
            public void onError(String message) {
                mView.showMessageError(message);
            }
        });
    }

    /**
     * Quiet delete used after an app-shop create. Ids that parse to 0 or less are skipped, and the
     * result is ignored.
     */
    public void deleteOrderDraft(String pkgDraftId) {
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
        // When the pick address of a row that is not pick-for-shop is edited after the first
        // check, first is set back to true, so checkDelayAddress shows its full prompts again.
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
        // Each known coordinate is copied onto the order; a 0 value counts as unknown and leaves
        // the order's value as it was.
        if (userLat != 0) {
            data.setUser_lat(String.valueOf(userLat));
        }
        if (userLng != 0) {
            data.setUser_lng(String.valueOf(userLng));
        }

    }

    @Override
    public void uploadUrlPhotoPkg(List<ImageUploadDTO> images) {
        // Fire-and-forget upload; empty or null input does nothing.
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
        // Marks the activity result as finished, but only while the view is still attached to an
        // activity.
        Intent addressIntent = new Intent();
        addressIntent.putExtra("is_finish_order", true);
        if(mView != null && mView.getActivity() != null) {
            mView.getActivity().setResult(RESULT_SUCCESS_ORDER, addressIntent);
        }
    }

    // Debounces button validation
    public void validCreateNewOrder() {
        // The window is 500 ms, and each call cancels the pending run, so only the last edit in a
        // burst runs validateBtn.
        mHandlerBtn.removeCallbacks(mRunnableBtn);
        mHandlerBtn.postDelayed(mRunnableBtn, 500);
    }

    // Debounces the average weight check
    public void runAverageWeight10KG() {
        // Same 500 ms window, on the main handler.
        mHandler.removeCallbacks(mRunnableCheckAverageWeight10KG);
        mHandler.postDelayed(mRunnableCheckAverageWeight10KG, 500);
    }

    /**
     * if isActiveValid10KG => check kiện hàng nếu >= 10kg thì phải chọn hình thức kh là gửi bc
     */
    public void checkAverageWeight10KG() {
        // Skipped for B2C shops and when the 10 kg rule is off.
        if (UtilsCreateOrder.isShopB2C(mView.getContext()) || !SharedPrefOrder.isActiveValid10KG(mView.getContext()))
            return;

        if (listOrder != null && listOrder.size() > 0) {
            // max is the highest fee weight among normal rows. checkOrderNormal becomes true when
            // any row, normal or not, is not on post-office pick.
            double max = 0.0;
            boolean checkOrderNormal = false;
            for (PackageItemModel model : listOrder) {
                if (model.getTotalWeightFee() > max && model.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                    max = model.getTotalWeightFee();
                if (model.getPickOptionType() != PickOptionType.POST_OFFICE)
                    checkOrderNormal = true;
            }
            // Example: normal COD rows of 4 kg and 11 kg give max 11, so the notice shows once,
            // and accepting it moves every normal row to post-office pick. If the notice was
            // already shown, or no row needs it, rows are switched and redrawn without a prompt.
            if (max >= 10) {
                if (checkOrderNormal && !notifyUpdatePickOption) {
                    mView.showMessage("Phiên đăng đơn của shop có cân nặng >=10 kg, shop vui lòng mang hàng ra gửi bưu cục để được giao hàng nhanh nhất!", () -> {
                        for (int i = 0; i < listOrder.size(); i++) {
                            notifyUpdatePickOption = true;
                            if (listOrder.get(i).getPickOptionType() != PickOptionType.POST_OFFICE && listOrder.get(i).getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                                listOrder.get(i).setPickOptionType(PickOptionType.POST_OFFICE);
                            }
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION, i);
                        }
                    });
                } else {
                    for (int i = 0; i < listOrder.size(); i++) {
                        notifyUpdatePickOption = true;
                        if (listOrder.get(i).getPickOptionType() != PickOptionType.POST_OFFICE && listOrder.get(i).getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                            listOrder.get(i).setPickOptionType(PickOptionType.POST_OFFICE);
                        }
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION, i);
                    }
                }
            } else if (max < 10) {
                // Below 10 kg the flag resets, so a later crossing prompts again, and every row is
                // redrawn.
                notifyUpdatePickOption = false;
                for (int i = 0; i < listOrder.size(); i++) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION, i);
                }
            }
        }
    }

    public void callCreateNewOrder(int type) {
        // The normal draft-of-draft save also writes the local draft and sets clickBack, so later
        // local saves are skipped.
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
            saveLocalDraftOrder();
            clickBack = true;
        }

        // Draft-of-draft types run without the progress dialog; every other type shows it.
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()
                || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
        } else {
            mView.showProgressDialog(true);
        }
        // Results keyed by each order's uuid, in sending order; onResultCreateOrder reads them
        // once the count reaches the list size.
        LinkedHashMap<Long, StatusModel> statusModelMap = new LinkedHashMap<>();
        // Count of orders that have answered, held in an array so the callbacks can change it.
        final int[] flag = {0};
        index = 0;
        for (PackageItemModel itemModel : getListOrders()) {
            // Link-point rows are logged before sending.
            if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                mView.logUserXfastLinkPoimt();
            }
            // Orders are validated unless the type is a draft-of-draft type or SAVE_ORDER_DEFAULT.
            // A failing order gets a failure status at once and is not sent.
            if (type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() && type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()
                    && type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue() && type != CreateOrderType.SAVE_ORDER_DEFAULT.getValue()) {

                // Draft creation also needs the draft-specific check and no buyer request.
                boolean isInvalid = !itemModel.isValidOrderV2(false, mView.type) || (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() && (!itemModel.validCreateDraftOrder() || isRequestBuyer()));
                if (isInvalid) {
                    flag[0]++;
                    StatusModel statusModel = new StatusModel();
                    statusModel.setSuccess(false);
                    statusModel.setMessage("Đơn hàng không đủ điều kiện lưu hoặc đẩy. Vui lòng kiểm tra lại đơn hàng !");
                    statusModelMap.put(itemModel.getUuId(), statusModel);
                    // If an invalid order is the last one to answer, the map is handed over from
                    // here.
                    if (flag[0] >= getListOrders().size()) {
                        flag[0] = 0;
                        onResultCreateOrder(statusModelMap, type);
                    }
                    index++;
                    continue;
                }
            }

            // index is passed as the row position used by popups during the create.
            createItemOrder(itemModel, type, index, new CallbackObj<StatusModel>() {
                @Override
                public void onSuccess(StatusModel object) {
                    statusModelMap.put(itemModel.getUuId(), object);
                    checkFlagUploadOrder();
                }

                private synchronized void checkFlagUploadOrder() {
                    // Adds one to the shared count; the call that brings it to the list size
                    // resets it and hands over the map.
                    flag[0]++;
                    if (flag[0] >= getListOrders().size()) {
                        flag[0] = 0;
                        onResultCreateOrder(statusModelMap, type);
                    }
                }

                @Override
                public void onError(String msg) {
                    // A failure keeps the customer phone, so the error popup can name it.
                    StatusModel statusModel = new StatusModel();
                    statusModel.setSuccess(false);
                    statusModel.setMessage(msg);
                    statusModel.setTel(itemModel.getCustomerTel());
                    statusModelMap.put(itemModel.getUuId(), statusModel);

                    checkFlagUploadOrder();
                }
            });
            index++;
        }
    }

    /**
     * Handles the results of one send. Channel and live draft-of-draft saves stop here, and the
     * normal draft-of-draft save posts the packages. Other types remove sent orders from the list,
     * then choose between the merge-point summary, the all-sent path, an error popup and a
     * partial-success message.
     */
    private void onResultCreateOrder(LinkedHashMap<Long, StatusModel> statusModelMap, int type) {
        mView.showProgressDialog(false);
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()
                || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            // channel and live-stream draft saves need no further handling here
        } else if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
            callAPISaveDraftOrder(statusModelMap, type);
        } else {
            // Only the first non-empty block message is used.
            StringBuilder messageBlock = getListBlockMessage(statusModelMap);
            String blockMessage = messageBlock.toString();

//           trường hợp tất cả đều thành công
            StatusModel statusModelAllSuccess = statusModelMap.entrySet().iterator().next().getValue();
            // Size before any removal, used to count how many orders went out.
            final int totatSize = getListOrders().size();
            ArrayList<String> listPkgIds = new ArrayList<>();
            ArrayList<String> listPkgOrde = new ArrayList<>();
            int totalXfastPoints = 0;
            // Link-point expects one fewer result than its deliver-point count, the same number
            // callAPICreateXFastMergePoints waits for.
            if (getListOrders() != null && getListOrders().size() > 0) {
                PackageItemModel packageItemModel = getListOrders().get(0);
                if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    totalXfastPoints = packageItemModel.getDeliverXfastPoints().size() - 1;
                }
            }

//            trường hợp có điểm nhận hàng XFast
            boolean isXfastPoint = false;
            int totalPkgSuccess = 0;
            String packageMarketLiveStream = null;
            Customer currentCustomer = null;

            for (Long idNumber : statusModelMap.keySet()) {
                StatusModel status = statusModelMap.get(idNumber);
                if (status != null) {
                    // Merge-point results count each successful point and collect its id: the
                    // package id for a shop-type account, the stored package JSON otherwise, plus
                    // the order code.
                    if (status.isXFastMergePoints()) {
                        if (status.getStatusModels() != null && status.getStatusModels().size() > 0) {
                            for (StatusModel statusPkg : status.getStatusModels()) {
                                if (statusPkg.isSuccess()) {
                                    if (SharedPrefGChat.isShopType()) {
                                        listPkgIds.add(statusPkg.getPkgID());
                                    } else {
                                        listPkgIds.add(statusPkg.getPackageS());
                                    }
                                    listPkgOrde.add(statusPkg.getPkgOrder());
                                    totalPkgSuccess++;
                                }
                            }
                        }
                        isXfastPoint = true;
                    } else if (status.isSuccess()) {
                        totalPkgSuccess++;
                    }

                    for (PackageItemModel packageItemModel : getListOrders()) {
                        if (idNumber.equals(packageItemModel.getUuId()) && statusModelMap.containsKey(idNumber)) {
                            // Fully successful orders leave the list. For channel pushes and draft
                            // creates the customer is kept, and for live streams the order JSON,
                            // so the next draft can be rebuilt.
                            if (status.isAllSuccess()) {
//                                xóa hết những packageitem nào đã push dc
                                if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) && !StringUtils.isEmpty(channelId)) {
                                    currentCustomer = packageItemModel.parseCustomer();
                                    if (isChannelLiveStream()) {
                                        Gson gson = new Gson();
                                        packageMarketLiveStream = gson.toJson(packageItemModel);
                                    }
                                }
                                // The break right after removal keeps the for-each from using its
                                // iterator again.
                                getListOrders().remove(packageItemModel);

                                // Orders sent without stored JSON get it here, so later steps can
                                // show them.
                                if (StringUtils.isEmpty(status.getPackageS())) {
                                    Gson gson = new Gson();
                                    status.setPackageS(gson.toJson(packageItemModel));
                                }
                                break;
                            } else if (status.isXFastMergePoints() && status.getStatusModels() != null
                                    && status.getStatusModels().size() > 0) {
                                // Partly sent merge-point orders drop each delivered point,
                                // matched by batch id, so a retry sends only the rest.
                                for (StatusModel statusPkgXfastPoints : status.getStatusModels()) {
                                    String idPoint = statusPkgXfastPoints.getPkgBatchId();
                                    if (!StringUtils.isEmpty(idPoint) && statusPkgXfastPoints.isSuccess()) {
                                        for (int i = 0; i < packageItemModel.getDeliverXfastPoints().size(); i++) {
                                            PointXfastModel pointXfastModel = packageItemModel.getDeliverXfastPoints().get(i);
                                            if (pointXfastModel.getId().equals(idPoint)) {
                                                packageItemModel.getDeliverXfastPoints().remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


//        Một kiện hàng, nhiều điểm nhận hàng
            if (totatSize <= 1 && isXfastPoint) {
                // Example: 3 points expected and 2 sent opens the confirm dialog for the missing
                // point; when all are sent, the created list opens.
                if (totalXfastPoints > totalPkgSuccess) {
                    mView.showDialogConfirmPkg(totalPkgSuccess, totalXfastPoints);
                } else {
                    mView.showAfterCreatePkg(listPkgIds, listPkgOrde);
                }
                return;
            }

//            Tất các các kiện đã được đẩy hết
            if (getListOrders().isEmpty()) {
                // Every order left the list, so the all-sent path takes over.
                onResultAllSuccessPkg(packageMarketLiveStream, currentCustomer, statusModelAllSuccess, blockMessage, statusModelMap, type);
            }
            else if ((totatSize == getListOrders().size()) && (!isXfastPoint || totalPkgSuccess <= 0)) {
//                có dữ liệu và không đẩy được
                String lstMessageError = getListMessageError(statusModelMap).toString();
                if (StringUtils.isEmpty(lstMessageError)) {
                    lstMessageError = "Có lỗi xảy ra, vui lòng thử lại sau!";
                }
                mView.showErrorMessagePopup(lstMessageError);
            } else {
                // Some orders were sent: the list scrolls so the failed row is visible, then
                // redraws.
                mView.showProgressDialog(false);
                mView.updatePositionExpand();//scroll cho recycle view lên trên để hiển thị được item lỗi
                mView.updateData();
                // For merge points a new batch id is fetched for the row that is left.
                if (isXfastPoint) {
                    if (getListOrders().size() > 0) {
                        reloadBatchId(getListOrders().get(0), 0, false);
                    }
                    mView.showSuccessMessagePopup(String.format("Đã đẩy thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa đẩy", totalPkgSuccess));
                } else {
                    // Same verb choice as onClickCreateOrder. The count is rows removed: 5 rows
                    // with 3 removed reports 3 and asks the user to check the rest.
                    String typeString;
                    if (type == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()) {
                        typeString = "tạo";
                    } else if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.SAVE_DRAFT_ORDER.getValue()) {
                        typeString = "lưu";
                    } else {
                        typeString = "đẩy";
                    }

                    // A block message is shown first, and the success summary opens after it
                    // closes.
                    if (!StringUtils.isEmpty(blockMessage)) {
                        String finalTypeString = typeString;
                        mView.showMessage(blockMessage, () -> mView.showSuccessMessagePopup(String.format("Đã %s thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa %s", finalTypeString, totatSize - getListOrders().size(), finalTypeString)));
                    } else {
                        mView.showSuccessMessagePopup(String.format("Đã %s thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa %s", typeString, totatSize - getListOrders().size(), typeString));

                    }
                }
            }
        }
    }

    /**
     * Fetches a new batch id for a link-point order. It can first release the temporary point
     * booking, and it reloads the fast pick times afterwards when asked.
     */
    public void reloadBatchId(PackageItemModel packageItemModel, int position, boolean isNeedIntentPickTimeXfastPoint) {
        if (isNeedIntentPickTimeXfastPoint) {
            mInteractor.removeTempBookingXfastPoint(packageItemModel, null);
        }
        mView.showProgressDialog(true);
        mInteractor.getBatchId(new GhtkCallback<String>() {
            @Override
            public void onSuccess(String batchId) {
                if (!StringUtils.isEmpty(batchId)) {
                    packageItemModel.setBatchId(batchId);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_BATCH_ID_XFAST_POINT, position);
                }
                mView.showProgressDialog(false);
                if (isNeedIntentPickTimeXfastPoint) {
                    callAPIPickTimeFast(packageItemModel, position, false);
                }
            }

            @Override
            public void onFailure(String mss) {
                mView.showProgressDialog(false);
                mView.showErrorMessagePopup(mss);
            }
        });
    }

    /**
     * Finish path when every order was sent. The stored draft may be cleared first. Push types
     * with a pick-session order either poll sessions or show the created list; other cases show
     * the block message and then the success text. Channel pushes then prepare the next draft, and
     * the broadcasts go out.
     */
    private void onResultAllSuccessPkg(String packageMarketLiveStream, Customer currentCustomer, StatusModel statusModelAllSuccess, String blockMessage, LinkedHashMap<Long, StatusModel> statusModelMap, int type) {
        callAPIRemoveStorageOrder(type);
        boolean isMiniLiveStream = false;
        for (Map.Entry<Long, StatusModel> longStatusModelEntry : statusModelMap.entrySet()) {
            // One order wanting a pick session is enough to put the whole result on the session
            // path.
            if (longStatusModelEntry.getValue().isShowPickSession()) {
                isMiniLiveStream = true;
                break;
            }
        }

        // Last inserted status, used for the result intent and the block message.
        StatusModel statusModel = getLastStatusModel(statusModelMap);
        if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue() ||
                type == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue())
                && isMiniLiveStream) {

            lastStatusModel = statusModel;

            if (statusModel != null) {
                statusModel.setBlockMessage(blockMessage);
            }
            // With isMoShop() true the sessions are polled before the list opens; otherwise the
            // list opens now.
            if (SharedPrefGChat.isMoShop()) {
                mView.showProgressDialog(true);
                getAllSession(statusModelMap);
            } else {
                finishCreateOrder(statusModelMap, statusModel);
            }
        } else {
            mView.showProgressDialog(false);
            if (!StringUtils.isEmpty(blockMessage)) {
                mView.showMessage(blockMessage, () -> {
                    // Several saved drafts get a count message; pushes and single results show the
                    // first status's message.
                    if (statusModelMap.size() > 1 && type != CreateOrderType.PUSH_ORDER_NORMAL.getValue() && type != CreateOrderType.PUSH_DRAFT_ORDER.getValue() &&
                            type != CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()) {
                        mView.showDialogMessageDismiss(String.format("Dữ liệu %s đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng", statusModelMap.size()));
                    } else {
                        mView.showDialogMessageDismiss(statusModelAllSuccess.getMessage());
                    }
                });
            } else if (statusModelMap.size() > 1 && type != CreateOrderType.PUSH_ORDER_NORMAL.getValue() && type != CreateOrderType.PUSH_DRAFT_ORDER.getValue()
                    && type != CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()) {
                mView.showDialogMessageDismiss(String.format("Dữ liệu %s đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng", statusModelMap.size()));
            } else {
                mView.showDialogMessageDismiss(statusModelAllSuccess.getMessage());
            }
        }

        // After a channel push or a draft create, a fresh order for the same customer is built
        // from the saved scenario draft and added to the list.
        if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) && !StringUtils.isEmpty(channelId)) {
            PackageItemMoshop packageItemMoshopDraft = SharedPrefOrder.getScenarioDraft(mView.getContext());
            if (packageItemMoshopDraft == null)
                packageItemMoshopDraft = new PackageItemMoshop();
            packageItemMoshopDraft.setChannel(channelId);

            PackageItemModel packageItemMarket = new PackageItemModel();
            if (currentCustomer != null) {
                packageItemMarket.setCustomer(currentCustomer);
            }
            packageItemMoshopDraft.getOrder().clear();
            packageItemMoshopDraft.getOrder().add(new OrderItemMoshop());
            ShopConfigPolicyResponse policyResponse = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
            // With the package policy on, the draft's tags become the config's tags plus those
            // draft tags that are in a fixed set, and freeship follows the config.
            if (policyResponse != null && SharedPrefOrder.isEnablePackagePolicy()) {
                ArrayList<TagModel> tagModels = policyResponse.getListTagConfig();
                ArrayList<Integer> listTagPolicy = new ArrayList<>();
                for (TagModel tagModel : tagModels) {
                    if (tagModel.getTagOrder() != null) {
                        listTagPolicy.add(tagModel.getTagOrder().getId());
                        if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                            packageItemMoshopDraft.setNotDeliveredFee(tagModel.getNotDeliveredFee());
                        }
                    }
                }
                // Draft tags in the fixed list are added; THUC_PHAM is added only when the config
                // does not already have it.
                for (Integer primitive : packageItemMoshopDraft.getTags()) {
                    if (primitive.intValue() == TagOrder.DE_VO.getId() || primitive.intValue() == TagOrder.HANG_NHO.getId()
                            || primitive.intValue() == TagOrder.HANG_KHONG_XEP_CHONG.getId()
                            || primitive.intValue() == TagOrder.HANG_XEP_DUNG_CHIEU.getId()
                            || primitive.intValue() == TagOrder.GIA_TRI_CAO.getId()
                            || primitive.intValue() == TagOrder.GIA_CO.getId()
                            || primitive.intValue() == 52
                            || primitive.intValue() == 50
                            || primitive.intValue() == 51
                            || (primitive.intValue() == TagOrder.THUC_PHAM.getId() && !listTagPolicy.contains(primitive))) {
                        listTagPolicy.add(primitive);
                    }
                }
                packageItemMoshopDraft.getTags().clear();
                packageItemMoshopDraft.getTags().addAll(listTagPolicy);
                if (policyResponse.getPolicyResponse() != null && policyResponse.getPolicyResponse().getFeeResponse() != null && policyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                    packageItemMoshopDraft.setIsFreeship("1");
                }
            }
            packageItemMoshopDraft.covertToModel(packageItemMarket, false, true);
            getListOrders().add(packageItemMarket);
            // For a live stream the new order is saved as a live draft 500 ms later, if the view's
            // context can still run work.
            if (isChannelLiveStream()) {
                new Handler().postDelayed(() -> {
                    if (Utils.isValidContextForExecute(mView.getContext())) {
                        callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue());
                    }
                }, 500);
            }
        }

        // Live streams get the result broadcast; every case refreshes the profile order list.
        if (isChannelLiveStream()) {
            sendBroadcastResultOrderLiveStream(type, packageMarketLiveStream);
        }
        sendBroadcastRefreshListOrder();
    }



    private void sendBroadcastResultOrderLiveStream(int type, String pkgOrderId) {
        // Only types 1 to 4 broadcast; other types send nothing.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                Intent intentLiveStream = new Intent();
                intentLiveStream.setAction("moshop.ghtk.vn.UPDATE_ORDER_LIVESTREAM");
                intentLiveStream.putExtra("channelId", channelId);
                intentLiveStream.putExtra("postId", postId);
                intentLiveStream.putExtra("type", type);
                intentLiveStream.putExtra("package", pkgOrderId);
                if (mView != null && mView.getContext() != null)
                    LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentLiveStream);
                break;
        }
    }

    private void sendBroadcastRefreshListOrder() {
        Intent intentLiveStream = new Intent();
        intentLiveStream.setAction("ACTION_REFRESH_LIST_ORDER_IN_PROFILE");
        if (mView != null && mView.getContext() != null)
            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentLiveStream);
    }

    public void sendBroadcastDeleteOrderLiveStream(String pkgId) {
        Intent intentLiveStream = new Intent();
        intentLiveStream.putExtra("pkgDraftId", pkgId);
        intentLiveStream.setAction("moshop.ghtk.vn.DELETE_ORDER_LIVESTREAM");
        if (mView != null && mView.getContext() != null)
            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentLiveStream);
    }

    /**
     * Clears the stored draft only when isMoShop() is true outside any channel or live stream, and
     * only for types 1 to 4. The local draft is written one last time before clickBack is set, so
     * later saveLocalDraftOrder calls do nothing.
     */
    private void callAPIRemoveStorageOrder(int type) {
        if (isChannelLiveStream() ||
                !StringUtils.isEmpty(channelId) ||
                !SharedPrefGChat.isMoShop()) return;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                saveLocalDraftOrder();
                clickBack = true;
                mInteractor.callAPIRemoveStoragePackage(new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
                break;
        }
    }

    /**
     * Posts the stored JSON of each result as the draft list, with the draft version when one is
     * known. Nothing is sent when draft saving is off or no result has JSON.
     */
    private void callAPISaveDraftOrder(LinkedHashMap<Long, StatusModel> modelLinkedHashMap, int type) {
        if (!saveDraftPackages) return;
        Map<String, Object> map = new HashMap<>();
        List<String> pkgs = new ArrayList<>();
        for (StatusModel s : modelLinkedHashMap.values()) {
            if (!StringUtils.isEmpty(s.getPackageS())) {
                pkgs.add(s.getPackageS());
            }
        }
        if (pkgs.isEmpty()) return;
        map.put("packages", pkgs);
        if (!StringUtils.isEmpty(mInteractor.versionDraft))
            map.put("version", NumberUtils.toLong(mInteractor.versionDraft, 0));
        mInteractor.callAPISaveDraftOrder(map, type, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Returns the last inserted entry, or null for an empty map.
     */
    private StatusModel getLastStatusModel(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        int index = 1;
        for (Map.Entry<Long, StatusModel> entry : modelLinkedHashMap.entrySet()) {
            if (index == modelLinkedHashMap.size()) {
                return entry.getValue();
            }
            index++;
        }
        return null;
    }

    /**
     * Polls one session. Status 1 means done, 2 means pending, 3 means failed; other values, or a
     * response without a status, do nothing.
     */
    private void checkPendingOrders(StatusModel s) {
        // Query type 1 on the edit-draft screen, 2 elsewhere.
        mInteractor.checkPendingOrders(mView.type == FillOrderType.FILL_EDIT_DRAFT.getValue() ? 1 : 2, s.getSessionId(), new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> result) {
                if (result != null && result.containsKey("status") && result.get("status") instanceof Integer) {
                    Integer status = (Integer) result.get("status");
                    if (status == null) return;
                    switch (status) {
                        case 1:
                            mView.showProgressDialog(false);
                            // With pick sessions on and an order code returned, the code is
                            // stored, the entry is popped and polling resumes in 50 ms. Otherwise
                            // the block message or the result message is shown.
                            if (SharedPrefOrder.isActivePickSession(mView.getContext()) && result.containsKey("package_order") && !StringUtils.isEmpty((String) result.get("package_order"))) {
                                s.setPkgOrder((String) result.get("package_order"));
                                statusModelList.remove(statusModelList.size() - 1);
                                if (mHandlerSession != null) {
                                    mHandlerSession.removeCallbacks(runnableSession);
                                    mHandlerSession.postDelayed(runnableSession, 50);
                                }
                            } else {
                                if (!StringUtils.isEmpty(s.getBlockMessage())) {
                                    showDialogWarningBeforeMsgOrderCreateDone(s);
                                } else {
                                    mView.showDialogMessageDismiss(s.getMessage());
                                }
                            }
                            break;
                        case 2:
                            // Still pending: the same session is polled again in 10 seconds.
                            if (mHandlerSession != null) {
                                mHandlerSession.removeCallbacks(runnableSession);
                                mHandlerSession.postDelayed(runnableSession, 10 * 1000);
                            }
                            break;
                        case 3:
                            mView.showProgressDialog(false);
                            if (!StringUtils.isEmpty(s.getBlockMessage())) {
                                showDialogWarningBeforeMsgOrderCreateDone(s);
                            } else {
                                // The batch message, when present, replaces the stored message;
                                // response type 2 uses the explain dialog, other types the error
                                // dialog.
                                String errorMessage = s.getMessage();
                                if (result.containsKey("batch_message") && !StringUtils.isEmpty((String) result.get("batch_message")))
                                    errorMessage = (String) result.get("batch_message");
                                if (result.containsKey("type") && result.get("type") != null && (int) result.get("type") == 2) {
                                    mView.showDialogExplainMessageDismiss(errorMessage);
                                } else {
                                    mView.showDialogErrorMessageDismiss(errorMessage);
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                mView.showMessageError(errorMessage);
                mView.showProgressDialog(false);
            }
        });
    }

    /**
     * Shows the block message first; the result message follows when that dialog closes.
     */
    private void showDialogWarningBeforeMsgOrderCreateDone(StatusModel s) {
        DialogMessageNotCancelOrder dialog = DialogMessageNotCancelOrder.newInstance();
        dialog.setContent(s.getBlockMessage());
        dialog.setOnDismissListener(new DialogMessageNotCancelOrder.OnDismissListener() {
            @Override
            public void onDismiss() {
                mView.showDialogMessageDismiss(s.getMessage());
            }
        });
        mView.showDialogFragment(dialog);
    }

    /**
     * Copies the results into the shared polling state and starts polling in 500 ms, after
     * cancelling any earlier run.
     */
    private void getAllSession(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        statusModelList.clear();
        this.modelLinkedHashMap.clear();
        statusModelList.addAll(modelLinkedHashMap.values());
        this.modelLinkedHashMap.putAll(modelLinkedHashMap);
        mHandlerSession.removeCallbacks(runnableSession);
        mHandlerSession.postDelayed(runnableSession, 500);
    }

    /**
     * Builds the lists for the created-orders screen. With isMoShop() true each entry is the
     * package JSON with the order code as id; otherwise package ids and order codes. Without a
     * pick session and with a block message, that message shows and the activity finishes with
     * RESULT_OK when it closes; otherwise the list screen opens.
     */
    private void finishCreateOrder(LinkedHashMap<Long, StatusModel> modelLinkedHashMap, StatusModel last) {
        ArrayList<String> pkgIds = new ArrayList<>();
        ArrayList<String> pkgOrders = new ArrayList<>();
        for (Long key : modelLinkedHashMap.keySet()) {
            StatusModel s = modelLinkedHashMap.get(key);
            if (s != null) {
                if (SharedPrefGChat.isMoShop()) {
                    if (!TextUtils.isEmpty(s.getPkgOrder()) && !TextUtils.isEmpty(s.getPackageS())) {
                        PackageItemMoshop item = new Gson().fromJson(s.getPackageS(), PackageItemMoshop.class);
                        item.setId(s.getPkgOrder());
                        pkgIds.add(new Gson().toJson(item));
                    }
                } else {
                    if (!TextUtils.isEmpty(s.getPkgID())) {
                        pkgIds.add(s.getPkgID());
                        if (!TextUtils.isEmpty(s.getPkgOrder())) {
                            pkgOrders.add(s.getPkgOrder());
                        }
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("pkgIdOrder", last.getPkgID());
        intent.putExtra("messageSuccessfull", last.getMessage());
        if (last.isShowPickSession() == false) {
            if (!last.getBlockMessage().isEmpty()) {
                DialogMessageNotCancelOrder dialog = DialogMessageNotCancelOrder.newInstance();
                dialog.setContent(last.getBlockMessage());
                dialog.setOnDismissListener(() -> {
                    if (mView.getActivity() != null) {
                        mView.getActivity().setResult(Activity.RESULT_OK, intent);
                        mView.getActivity().finish();
                    }
                });
                mView.showDialogFragment(dialog);
            } else {
                mView.showListOrderAfterCreateOrder("", pkgIds, pkgOrders, intent, last);
            }
        } else {
            mView.showListOrderAfterCreateOrder("", pkgIds, pkgOrders, intent, last);
        }
    }

    /**
     * Returns only the first non-empty block message.
     */
    private StringBuilder getListBlockMessage(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        StringBuilder blockMessage = new StringBuilder();
        for (StatusModel s : modelLinkedHashMap.values()) {
            if (!StringUtils.isEmpty(s.getBlockMessage())) {
                blockMessage.append(s.getBlockMessage());
                break;
            }
        }
        return blockMessage;
    }

    /**
     * Header plus the first failure only, with the phone masked by getSecurityCustomerTelV3.
     */
    private StringBuilder getListMessageError(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        StringBuilder messageError = new StringBuilder();
        messageError.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n");
        for (StatusModel s : modelLinkedHashMap.values()) {
            if (!s.isSuccess()) {
                messageError.append("- " + com.bradenex.orderprocess.utils.Utils.getSecurityCustomerTelV3(s.getTel()) + ": " + s.getMessage());
                messageError.append("\n");
                break;
            }
        }
        return messageError;
    }

    /**
     * A live stream means both the channel and the post id are set.
     */
    private boolean isChannelLiveStream() {
        return !StringUtils.isEmpty(channelId) && !StringUtils.isEmpty(postId);
    }

    /**
     * Creates or saves one order. Link-point rows outside types 1 and 3 go to the merge-point
     * create. Type 6, the order-setting save, skips the order images. All others upload new order
     * images, then policy images, then product images, before submitData; a failed upload goes on
     * without those files.
     */
    public void createItemOrder(PackageItemModel itemModel, int type, int position, CallbackObj<StatusModel> callback) {
        List<ImageOrderMoshop> listImageOrderUpload = new ArrayList<>();
        ArrayList<ImageOrderMoshop> listImagesPolicesUploaded = new ArrayList<>();
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && type != 1 && type != 3) {
            callAPICreateXFastMergePoints(itemModel, callback);
        } else if (type == 6) {
            checkUploadImageForProduct(itemModel, type, position, listImageOrderUpload, listImagesPolicesUploaded, callback);
        } else {
            if (type == 7) {
                // Type 7 broadcasts the live draft before any upload starts.
                checkSaveDraftForOrderLiveStream(itemModel, type);
            }
            List<String> listImages = new ArrayList<>();
            for (ImagePackageCrash i : itemModel.getImageDataList()) {
                // Images that already have an id and an empty or http address are reused as they
                // are; all others are uploaded.
                if (!StringUtils.isEmpty(i.getImageId()) && (StringUtils.isEmpty(i.image) || i.image.startsWith("http") || i.image.startsWith("https"))) {
                    ImageOrderMoshop image = new ImageOrderMoshop();
                    image.setUrl(i.image);
                    image.setImageId(i.getImageId());
                    listImageOrderUpload.add(image);
                } else {
                    listImages.add(i.image);
                }
            }
            if (listImages.size() > 0) {
                // Types 5, 7 and 8 run without the progress dialog.
                if (type != 5 && type != 7 && type != 8) mView.showProgressDialog(true);
                mInteractor.uploadImageForOrder(listImages, new CallbackObj<ArrayList<ImageOrderMoshop>>() {
                    @Override
                    public void onSuccess(ArrayList<ImageOrderMoshop> result) {
                        listImageOrderUpload.addAll(result);
                        checkUploadImagePackagePolicy(itemModel, type, position, listImageOrderUpload, callback);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        checkUploadImagePackagePolicy(itemModel, type, position, listImageOrderUpload, callback);
                    }
                });
            } else {
                checkUploadImagePackagePolicy(itemModel, type, position, listImageOrderUpload, callback);
            }
        }
    }

    /**
     * Collects the policy bill images. Without policy v3 they come from the GIA_TRI_CAO tag model;
     * with v3 from the order's bill list. Local paths are uploaded, remote ones are passed on as
     * they are.
     */
    private void checkUploadImagePackagePolicy(PackageItemModel itemModel, int type, int position, List<ImageOrderMoshop> listImageOrderUploaded, CallbackObj<StatusModel> callback) {
        ArrayList<String> listImagePolicesToUpload = new ArrayList<>();
        ArrayList<ImageOrderMoshop> listImagesPolicesUploaded = new ArrayList<>();
        if (!SharedPrefOrder.isEnablePackagePolicyV3()) {
            if (itemModel.getListTagModels() != null && itemModel.getListTagModels().size() > 0) {
                for (TagModel t : itemModel.getListTagModels()) {
                    if (t.getTagOrder() != null && t.getTagOrder() == TagOrder.GIA_TRI_CAO) {
                        if (t.getImageBills() != null && t.getImageBills().size() > 0) {
                            for (ImagePackageCrash i : t.getImageBills()) {
                                // && binds before ||: an image with no id is always uploaded, and
                                // one with an id only when it has a non-empty, non-http path.
                                if (i.getImageId().isEmpty() || !StringUtils.isEmpty(i.image) && !i.image.startsWith("http") && !i.image.startsWith("https")) {
                                    listImagePolicesToUpload.add(i.image);
                                } else {
                                    ImageOrderMoshop image = new ImageOrderMoshop();
                                    image.setUrl(i.image);
                                    image.setImageId(i.getImageId());
                                    listImagesPolicesUploaded.add(image);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (itemModel.getImageBills() != null && itemModel.getImageBills().size() > 0) {
                for (String i : itemModel.getImageBills()) {
                    if (!StringUtils.isEmpty(i) && !i.startsWith("http") && !i.startsWith("https")) {
                        listImagePolicesToUpload.add(i);
                    } else {
                        ImageOrderMoshop image = new ImageOrderMoshop();
                        image.setUrl(i);
                        listImagesPolicesUploaded.add(image);
                    }
                }
            }
        }
        if (listImagePolicesToUpload.isEmpty()) {
            checkUploadImageForProduct(itemModel, type, position, listImageOrderUploaded, listImagesPolicesUploaded, callback);
        } else {
            mInteractor.uploadImageForOrder(listImagePolicesToUpload, new CallbackObj<ArrayList<ImageOrderMoshop>>() {
                @Override
                public void onSuccess(ArrayList<ImageOrderMoshop> result) {
                    listImagesPolicesUploaded.addAll(result);
                    checkUploadImageForProduct(itemModel, type, position, listImageOrderUploaded, listImagesPolicesUploaded, callback);
                }

                @Override
                public void onError(String errorMessage) {
                    checkUploadImageForProduct(itemModel, type, position, listImageOrderUploaded, listImagesPolicesUploaded, callback);
                }
            });
        }
    }

    private void checkSaveDraftForOrderLiveStream(PackageItemModel packageItemModel, int type) {
        // Broadcasts the order as a live-stream draft, with channelId set on the model first.
        PackageItemMoshop pkg = new PackageItemMoshop();
        packageItemModel.setChannel(channelId);
        pkg.setData(packageItemModel, null, null, type);
        updateDraftLiveStream(pkg, false);
    }

    private void updateDraftLiveStream(PackageItemMoshop pkg, boolean isCallOrder) {
        // Local broadcast for the live-stream screen carrying the ids and the serialised package.
        Intent intentLiveStream = new Intent();
        intentLiveStream.setAction("moshop.ghtk.vn.UPDATE_DRAFT_ORDER_LIVESTREAM");
        intentLiveStream.putExtra("channelId", channelId);
        intentLiveStream.putExtra("postPkgId", postPkgId);
        intentLiveStream.putExtra("commentId", commentId);
        intentLiveStream.putExtra("isCallOrder", isCallOrder);
        intentLiveStream.putExtra("packageOrder", new Gson().toJson(pkg));
        if (mView != null && mView.getContext() != null)
            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentLiveStream);
    }

    private void checkUploadImageForProduct(PackageItemModel itemModel, int type, int position,
                                            List<ImageOrderMoshop> listImageOrderUpload,
                                            ArrayList<ImageOrderMoshop> listImagesPolicesUploaded,
                                            CallbackObj<StatusModel> callback) {
        // Before submitting, uploads images for new products and counts every product; when the
        // count reaches the list size, the products are created. Only-pick-money rows and types 7
        // and 8 go straight to submitData.
        if (type != 5 && type != 7 && type != 8) mView.showProgressDialog(true);
        if (itemModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY && type != 7 && type != 8) {
            // Type 5 with no products moves on to product creation at once.
            if (itemModel.getListProduct().isEmpty() && type == 5) {
                checkCreateListProduct(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, position, callback);
            } else {
                // counts finished products; the last one to finish continues with creating the product list
                final int[] flag = {0};
                for (int j = 0; j < itemModel.getListProduct().size(); j++) {
                    // A product without product_id but with images is uploaded; others count at
                    // once. Example: 3 products with one to upload: the other two count first, and
                    // the upload's callback brings the count to 3.
                    if (StringUtils.isEmpty(((Product) itemModel.getListProduct().get(j)).product_id) && !((Product) itemModel.getListProduct().get(j)).product_images_path.isEmpty()) {
                        mInteractor.uploadImageProductV2((Product) itemModel.getListProduct().get(j), new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                checkFlagUploadImageProduct();
                            }

                            private synchronized void checkFlagUploadImageProduct() {
                                flag[0] += 1;
                                if (flag[0] >= itemModel.getListProduct().size()) {
                                    flag[0] = 0;
                                    checkCreateListProduct(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, position, callback);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                mView.showProgressDialog(false);
                                checkFlagUploadImageProduct();
                            }
                        });
                    } else {
                        flag[0] += 1;
                        if (flag[0] >= itemModel.getListProduct().size()) {
                            flag[0] = 0;
                            checkCreateListProduct(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, position, callback);
                        }
                    }
                }
            }
        } else {
            submitData(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, callback);
        }
    }
    private void checkCreateListProduct(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload, ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type, int position, CallbackObj<StatusModel> callbackObj){
        // Creates the listed products, then goes on whether or not that worked. XFast and 2H rows
        // with no booking id, or id "0", are checked against the booking server first.
        mInteractor.createListProduct(packageItemModel.getListProduct(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if ((packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                        || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                        && (TextUtils.isEmpty(packageItemModel.getxFastObj().getBooking_id())
                        || packageItemModel.getxFastObj().getBooking_id().equals("0"))
                ) {
                    checkExpiredBooking(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, position, callbackObj);
                }else {
                    submitData(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, callbackObj);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if ((packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                        || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                        && (TextUtils.isEmpty(packageItemModel.getxFastObj().getBooking_id())
                        || packageItemModel.getxFastObj().getBooking_id().equals("0"))
                ) {
                    checkExpiredBooking(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, position, callbackObj);
                }else {
                    submitData(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, callbackObj);
                }
            }
        });
    }

    private void checkExpiredBooking(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload,
                                     ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type,
                                     int position, CallbackObj<StatusModel> callbackObj) {
        // Real booking check. Success submits; failure falls back to 6H and reports the error for
        // this order.
        mInteractor.checkBookingForXFast(packageItemModel, packageItemModel.getxFastObj(),0, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj result) {
                submitData(packageItemModel, listImageOrderUpload,
                        listImagesPolicesUploaded,type, callbackObj);
            }

            @Override
            public void onFailure(String errorMsg) {
                showXFastNotAvailable(packageItemModel, position);
                callbackObj.onError(errorMsg);
            }
        });
    }

    /**
     * Builds the request model and sends it to the endpoint for the type. The booking point is
     * released unless the row uses one and the type is a push or send-request type; && binds
     * before ||, so a row without booking points always releases.
     */
    private void submitData(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload, ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type, CallbackObj<StatusModel> callbackObj) {
        if (!packageItemModel.isBookingPoint(true)
                || type != CreateOrderType.PUSH_ORDER_NORMAL.getValue()
                && type != CreateOrderType.PUSH_DRAFT_ORDER.getValue()
                && type != CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()
                && type != CreateOrderType.SAVE_ORDER_DOI_HANG.getValue()
                && type != CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()
                && type != CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue()) {
            removeBookingPoint(packageItemModel);
        }
        PackageItemMoshop model = new PackageItemMoshop();
        // The channel id and expanded flags are set on the model before setData is given it.
        packageItemModel.setChannel(channelId);
        setPositionExpanding();
        model.setData(packageItemModel, listImageOrderUpload,listImagesPolicesUploaded, type);
        if (isChannelLiveStream()) {
            LiveStreamInfoRequest liveStreamInfoRequest = new LiveStreamInfoRequest();
            liveStreamInfoRequest.setChannel(channelId);
            liveStreamInfoRequest.setPostId(postId);
            liveStreamInfoRequest.setClientDraftId(clientDraftId);
            model.setLiveStreamInfoRequest(liveStreamInfoRequest);
        }
        if (fromChatPkgTempId != null)
            model.setTmpId(fromChatPkgTempId);
        if (fromChatPostPkgTempId != null)
            model.setPostTmpId(fromChatPostPkgTempId);
        if (fromChatProPkgDraftId != null)
            model.setPkg_draft_id(fromChatProPkgDraftId);
        if (fromChatIghtkRequestId != null) {
            try {
                // A non-numeric chat request id is ignored.
                int id = Integer.parseInt(fromChatIghtkRequestId);
                model.setRequest_id(id);
            } catch (Exception e) {
            }
        }
        // Type 6 saves the order setting, the send-request types save a request, type 8 only
        // checks a local draft, type 11 creates through the app-shop API, and every other type
        // uses createOrderMoshop.
        if (type == 6 ||
                type == CreateOrderType.SAVE_ORDER_DOI_HANG.getValue() ||
                type == CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue() ||
                type == CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()) {
            if (type == 6) {
                saveOrderSetting(model, callbackObj);
            } else {
                saveSendRequestPkg(model, type, callbackObj);
            }
        } else if (type == 8){
            checkValidSaveDraftOrder(model,type, postId,callbackObj);
        } else {
            if (type == 11) {
                List<ImageUploadDTO> imageUploadDTOS = new ArrayList<>();
                // For a GIA_TRI_CAO tag, the uploaded policy images become one pkg_high_value
                // upload entry.
                for (TagModel tagModel : packageItemModel.getListTagModels()) {
                    if (tagModel.getTagOrder() != null) {
                        if (tagModel.getTagOrder() == TagOrder.GIA_TRI_CAO) {
                            if (listImagesPolicesUploaded != null && listImagesPolicesUploaded.size() > 0) {
                                List<ImageDTO> images = new ArrayList<>();
                                for (ImageOrderMoshop moshop : listImagesPolicesUploaded) {
                                    ImageDTO imageDTO = new ImageDTO();
                                    imageDTO.setName(moshop.getOriginName());
                                    imageDTO.setUrl(moshop.getUrl());
                                    images.add(imageDTO);
                                }
                                ImageUploadDTO imageUploadDTO = new ImageUploadDTO();
                                imageUploadDTO.setContent("pkg_high_value");
                                imageUploadDTO.setObject("package");
                                imageUploadDTO.setType("image");
                                imageUploadDTO.setImages(images);
                                imageUploadDTOS.add(imageUploadDTO);
                            }
                        }
                    }
                }

                // Order images become a cod_pickup_done entry, and the collected entries are
                // stored on the order here.
                if (listImageOrderUpload.size() > 0) {
                    List<ImageDTO> images = new ArrayList<>();
                    for (ImageOrderMoshop moshop : listImageOrderUpload) {
                        ImageDTO imageDTO = new ImageDTO();
                        imageDTO.setName(moshop.getOriginName());
                        imageDTO.setUrl(moshop.getUrl());
                        images.add(imageDTO);
                    }
                    ImageUploadDTO imageUploadDTO = new ImageUploadDTO();
                    imageUploadDTO.setContent("cod_pickup_done");
                    imageUploadDTO.setObject("package");
                    imageUploadDTO.setImages(images);
                    imageUploadDTO.setType("image");
                    imageUploadDTOS.add(imageUploadDTO);
                    packageItemModel.setImageUploadDTOS(imageUploadDTOS);
                }

                // A delayed pick or customer address marks the work shift as delayed for
                // validOrder.
                if (packageItemModel.getPickStatusAddress().status == StatusAddressModel.STATUS.DELAY
                        || packageItemModel.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY) {
                    packageItemModel.setDelayWorkShift("1");
                }
                callAPICreateNewOrderAppShop(packageItemModel, callbackObj);
            }else {
                // The order's code travels in the parameter named note.
                callAPICreateNewOrder(model, type, postId,packageItemModel.getPkgOrder(),callbackObj);
            }
        }
        // Changed product prices and categories are saved after the request is sent, without
        // waiting for its answer.
        updateProductPrice(packageItemModel);
    }

    private void callAPICreateXFastMergePoints(PackageItemModel packageItemModel, CallbackObj<StatusModel> callbackObj) {
        // Creates one order per deliver point that has an address; fewer than two points sends
        // nothing. All results gather in one status marked as merge points, which is handed on
        // after as many answers as points minus one.
        if(packageItemModel.getDeliverXfastPoints() != null
                && packageItemModel.getDeliverXfastPoints().size() >= 2) {
            StatusModel statusModels = new StatusModel();
            if (packageItemModel.getTransportType().typeTranspost ==
                    TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                statusModels.setXFastMergePoints(true);
                statusModels.setShowPickSession(false);
            }
            int[] flagXFast = {0};
            for(PointXfastModel pointXfastModel:packageItemModel.getDeliverXfastPoints()) {
                if(pointXfastModel.getAddresPointModel() == null) {
                    continue;
                }
                PackageItemMoshop mPackageItemMoshop = new PackageItemMoshop();
                packageItemModel.setChannel(channelId);
                mPackageItemMoshop.setDataForXfastMergePoint(packageItemModel, pointXfastModel);
                // With isMoShop() true the merge-point endpoint is used; otherwise each point
                // becomes an order sent through the app-shop create.
                if(SharedPrefGChat.isMoShop()) {
                    mInteractor.createXFastMergePoint(mPackageItemMoshop, new CallbackObj<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> result) {
                            StatusModel model = new StatusModel();
                            String message= "";
                            // A returned order code becomes the package id and is stored with the
                            // package JSON.
                            if (result.containsKey("order")) {
                                String idOrder = result.get("order");
                                if (!StringUtils.isEmpty(idOrder)) {
                                    mPackageItemMoshop.setId(idOrder);
                                    model.setPkgOrder(idOrder);
                                    String strPackage = new Gson().toJson(mPackageItemMoshop);
                                    model.setPackageS(strPackage);
                                }
                            }
                            // The message falls back from the string resource to a fixed text.
                            if (StringUtils.isEmpty(message) &&
                                    com.bradenex.ui.Utils.Utils.isValidContextForExecute(mView.getContext())) {
                                message = mView.getContext().getString(R.string.message_day_don_nhap);
                            }
                            if (StringUtils.isEmpty(message)) {
                                message = "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng";
                            }
                            model.setSuccess(true);
                            model.setMessage(message);
                            model.setShowPickSession(false);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.getStatusModels().add(model);
                            statusModels.setMessage(message);

                            checkFlagCreateXfastMergePoints();
                        }

                        // Counts answers for this batch; the answer that reaches points minus one
                        // hands over the collected status.
                        private synchronized void checkFlagCreateXfastMergePoints() {
                            flagXFast[0]++;
                            if (flagXFast[0] >= packageItemModel.getDeliverXfastPoints().size() - 1) {
                                flagXFast[0] = 0;
                                callbackObj.onSuccess(statusModels);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            StatusModel model = new StatusModel();
                            model.setSuccess(false);
                            statusModels.setSuccess(false);
                            statusModels.setMessage(errorMsg);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            model.setMessage(errorMsg);
                            statusModels.getStatusModels().add(model);
                            checkFlagCreateXfastMergePoints();
                        }
                    });
                } else{
                    // The point's order takes the parent's batch ids, pick time, option,
                    // transport, hub and tags, plus its own delivery shift and value.
                    PackageItemModel pkgModel = mPackageItemMoshop.covertToModel(new PackageItemModel(), true, true);
                    if (pkgModel != null) {
                        pkgModel.setBatchId(mPackageItemMoshop.getBatchId());
                        pkgModel.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                        pkgModel.setmPickTimeSelected(packageItemModel.getmPickTimeSelected());
                        pkgModel.setTransportOptionType(packageItemModel.getTransportOptionType());
                        pkgModel.setTransportType(packageItemModel.getTransportType());
                        if (pointXfastModel.getAddresPointModel() != null && pointXfastModel.getAddresPointModel().getDeliveryShift() != null)
                            pkgModel.setDeliverTimeSelected(pointXfastModel.getAddresPointModel().getDeliveryShift());
                        pkgModel.setValue(mPackageItemMoshop.getValue());
                        if (packageItemModel.getHub() != null) {
                            pkgModel.setHub(packageItemModel.getHub());
                        }
                        pkgModel.getTagIds().clear();
                        pkgModel.getTagIds().addAll(mPackageItemMoshop.getTags());
                    }
                    callAPICreateNewOrderAppShop(pkgModel, new CallbackObj<StatusModel>() {
                        @Override
                        public void onSuccess(StatusModel result) {
                            result.setSuccess(true);
                            result.setShowPickSession(false);
                            result.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.getStatusModels().add(result);
                            statusModels.setMessage(result.getMessage());
                            checkFlagCreateXfastMergePoints();
                        }


                        private synchronized void checkFlagCreateXfastMergePoints() {
                            flagXFast[0]++;
                            if (flagXFast[0] >= packageItemModel.getDeliverXfastPoints().size() - 1) {
                                flagXFast[0] = 0;
                                callbackObj.onSuccess(statusModels);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            StatusModel model = new StatusModel();
                            model.setSuccess(false);
                            model.setMessage(errorMsg);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.setSuccess(false);
                            statusModels.setMessage(errorMsg);
                            statusModels.getStatusModels().add(model);
                            checkFlagCreateXfastMergePoints();
                        }
                    });
                }
            }
        }
    }

    /**
     * Saves products whose entered retail price differs from the stored one, or whose category
     * changed. Unparseable prices are skipped, and results are ignored.
     */
    private void updateProductPrice(PackageItemModel packageItemModel) {
        List<Product> listProduct = packageItemModel.getListProduct();
        List<Product> needUpdateRetailPriceProduct = new ArrayList<>();
        for (Product product : listProduct) {
            if (!TextUtils.isEmpty(product.product_id) && !TextUtils.isEmpty(product.retailPrice)) {
                try {
                    double retailPrice = Double.parseDouble(product.retailPrice);
                    if (retailPrice != product.retail_prices) {
                        product.retail_prices = retailPrice;
                        needUpdateRetailPriceProduct.add(product);
                    }
                } catch (NumberFormatException e) {
                }
            }
            if (!product.getCategory_id().equals(product.getCategory_id_tmp())) {
                needUpdateRetailPriceProduct.add(product);
            }
        }
        if (!needUpdateRetailPriceProduct.isEmpty()) {
            for (Product product : needUpdateRetailPriceProduct) {
                CreateNewOrderV3Interacter.newInstance(mView.getContext()).updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
            }
        }
    }

    private void setPositionExpanding() {
        // Marks only the row the view reports as expanded.
        if (listOrder != null && listOrder.size() > 0) {
            for (int i = 0; i < listOrder.size(); i++) {
                listOrder.get(i).setmOtpIsExpanding(i == mView.getPositionExpand());
            }
        }
    }

    /**
     * Draft check for type 8. The JSON is kept only when a name, phone or district is present; an
     * empty order clears the stored draft instead. Success is reported either way.
     */
    private void checkValidSaveDraftOrder(PackageItemMoshop model, int type, String postId, CallbackObj<StatusModel> callbackObj) {
        String strPackage = new Gson().toJson(model);
        StatusModel statusModel = new StatusModel();
        if (!StringUtils.isEmpty(model.getCustomerFullname())
                || !StringUtils.isEmpty(model.getCustomerTel())
                || !StringUtils.isEmpty(model.getCustomerDistrictId())) {
            statusModel.setPackageS(strPackage);
        } else {
            callAPIRemoveStorageOrder(1);
        }
        callbackObj.onSuccess(statusModel);
    }

    public String getPkgOrder() {
        return pkgOrder;
    }


    /**
     * Saves the order-setting scenario; on confirm it stores the scenario as the default and
     * closes the screen.
     */
    private void saveOrderSetting(PackageItemMoshop model,  CallbackObj<StatusModel> callbackObj) {
        CampaignRequest request = new CampaignRequest();
        request.setData(model);
        mInteractor.saveOrderSetting(request, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showProgressDialog(false);
                mView.showSuccessMessagePopup("Cập nhật kịch bản thành công",
                        new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        setResultCampaign(request);
                        if (mView != null && mView.getActivity() != null)
                            mView.getActivity().finish();
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
            }

            @Override
            public void onError(String descriptionError) {
                mView.showProgressDialog(false);
                mView.showErrorMessagePopup(descriptionError);
            }
        });
    }

    /**
     * Send-request save. SAVE_ORDER_DOI_HANG sends the DTO with type 1, SAVE_ORDER_TRA_HANG with
     * type 2; any other type sends a PackageDeliverRequest carrying pkgId.
     */
    private void saveSendRequestPkg(PackageItemMoshop model, int type, CallbackObj<StatusModel> callbackObj) {
        Object obj=null;
        SendRequestDTO sendRequestDTO=new SendRequestDTO();
        if(type==CreateOrderType.SAVE_ORDER_DOI_HANG.getValue()) {
            sendRequestDTO.setType(1);
            obj=sendRequestDTO;
        }else if(type==CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()){
            sendRequestDTO.setType(2);
            obj=sendRequestDTO;
        }else {
            PackageDeliverRequest request=new PackageDeliverRequest();
            obj=request;
            model.setPackage_id(pkgId);
            request.setPkgRequest(model);
        }
        sendRequestDTO.setPackage_order(pkgOrder);
        sendRequestDTO.setPkgRequest(model);
        mInteractor.saveSendRequestPkg(obj, type, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showProgressDialog(false);
                mView.showSuccessMessagePopup("Gửi yêu cầu thành công!",
                        new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                if (mView != null && mView.getActivity() != null)
                                    mView.getActivity().finish();
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
            }

            @Override
            public void onError(String descriptionError) {
                mView.showProgressDialog(false);
                mView.showErrorMessagePopup(descriptionError);
            }
        });
    }

    /**
     * Stores the saved scenario as the draft template, locally and through the config service,
     * then broadcasts it. The value falls back to the pick money when empty.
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

        for (OrderItemCampaign orderItemCampaign : campaignRequest.getProducts()) {
            packageDetail.getOrder().add(new OrderItemMoshop(orderItemCampaign));
        }

        SharedPrefOrder.saveScenarioDraft(packageDetail, mView.getContext());
        new ConfigServiceProvider(mView.getContext()).saveScenarioDraftSetting(new Gson().toJson(packageDetail));

        Intent intent = new Intent();
        intent.setAction("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER");
        intent.putExtra("package", new Gson().toJson(packageDetail));
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
    }

    /**
     * Create or save through createOrderMoshop. Success builds a status with session id, block
     * message, stored JSON and a message by type, logs analytics and the used address, then
     * reports it. Failure logs and reports the error. A result that arrives after the view has
     * gone is dropped.
     */
    private void callAPICreateNewOrder(PackageItemMoshop itemMoshop, int type, String postId, String note, CallbackObj<StatusModel> statusModelCallbackObj) {
        mInteractor.createOrderMoshop(type, itemMoshop, String.valueOf(itemMoshop.getPkg_draft_id()), postId, note, new CallbackObj<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                if (mView == null || !ContextUtils.isValidContext(mView.getContext())) {
                    return;
                }
                // A live draft-of-draft save is also broadcast to the live-stream screen.
                if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
                    updateDraftLiveStream(itemMoshop, false);
                }
                StatusModel model = new StatusModel();
                if (!TextUtils.isEmpty(itemMoshop.getPkgOrder())) {
                    model.setPkgOrder(itemMoshop.getPkgOrder());
                }
                if (result.containsKey("session_id")) {
                    model.setSessionId(result.get("session_id"));
                }

                if (result.containsKey("block_message")) {
                    model.setBlockMessage(result.get("block_message"));
                }

                Context context = mView.getContext();
                // Push types use the push text, SAVE_DRAFT_ORDER an update text, other types the
                // save text; with no context the fixed fallback below is used.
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
                if (StringUtils.isEmpty(messageAlert)) {
                    messageAlert = "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng";
                }
                model.setSuccess(true);
                model.setMessage(messageAlert);
                model.setShowPickSession(Boolean.parseBoolean("true"));
                model.setPackageS(new Gson().toJson(itemMoshop));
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
                if (!StringUtils.isEmpty(channelId)) {
                    if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_luu_don_ghtk_v2", new Bundle());//so luot tao don tu chat
                    } else if (type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue()) {
                        mView.logFirebaseEvent("chats_day_don_ghtk_v2", new Bundle());//so luot day don tu chat
                    }
                }
                if (fromQLKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_danh_sach_TT_tao_DH_thanh_cong", new Bundle());// so luot tao don hang thanh cong khi tao tu modul quan ly khach hang
                }
                if (fromCTKH && (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.PUSH_ORDER_NORMAL.getValue())) {
                    mView.logFirebaseEvent("khach_hang_chi_tiet_KH_tao_DH_thanh_cong", new Bundle());// so luot tao don hang thanh cong tu truong chi tiet khach hang trong modul QLKH
                }
                // For create, push and draft types the customer address is logged as used, with
                // status "1".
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
                        address.setCreated("" + Calendar.getInstance().getTimeInMillis());
                        mInteractor.logAddress(address, new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String orderId) {

                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                    // XFast orders log their booking as successful.
                    if (itemMoshop.getLogXFastRequest() != null) {
                        PackageItemModel packageItemModel = new PackageItemModel();
                        itemMoshop.covertToModel(packageItemModel, true, true);
                        logXFast(packageItemModel, "", true, "");
                    }
                }

                statusModelCallbackObj.onSuccess(model);

            }

            @Override
            public void onError(String error) {
                Bundle bundle = new Bundle();
                bundle.putString("error", error);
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
                // A failed XFast order logs its booking as not successful.
                if (itemMoshop.getLogXFastRequest() != null) {
                    PackageItemModel packageItemModel = new PackageItemModel();
                    itemMoshop.covertToModel(packageItemModel, true, true);
                    logXFast(packageItemModel, "", false, "");
                }

                statusModelCallbackObj.onError(error);
            }
        });
    }

    private void callAPICreateNewOrderAppShop(PackageItemModel mOrder, CallbackObj<StatusModel> statusModelCallbackObj) {
        // App-shop create from the request that validOrder builds.
        CreatePackageAppShopRequest packageItemRequest = validOrder(mOrder);
        mInteractor.createOrderV2(packageItemRequest, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult eComRequestResult) {
                JSONObject jsonObject;
                String pkgId = "";
                String pkgOrder = "";
                StatusModel statusModel = new StatusModel();
                // Package id and order code are read from the order object of the response.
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

                // A warning in the response becomes the block message shown after the create.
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
                // The used address is logged with status "1" once the create succeeds.
                LogAddress address = mOrder.getLogAddress();
                if (address != null) {
                    address.setStatus("1");
                    // The order code is preferred; the package id stands in when the code is
                    // empty.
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
                    logXFast(mOrder, "", true, !pkgOrder.isEmpty() ? pkgOrder : pkgId);
                }
                // The view's draft is deleted once the order exists.
                deleteOrderDraft(mView.mOrderDraftID);
            }

            @Override
            public void onFailure(String error) {
                statusModelCallbackObj.onError(error);
                if (mOrder.getLogXFastRequest() != null) {
                    logXFast(mOrder, "", false, "");
                }
            }
        });
    }

    private void uploadImageIfHave(PackageItemModel mOrderModel, StatusModel statusModel, CallbackObj<StatusModel> callbackObj) {


        // Decides whether a pick session follows: only with sessions active, when the row is not
        // only-pick-money, not post-office pick, not pick-for-shop and has an order code.
        if (SharedPrefOrder.isActivePickSession(mView.getContext())
                && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY
                && mOrderModel.getPickOptionType() != PickOptionType.POST_OFFICE
                && !statusModel.getPkgOrder().isEmpty()
                && !mOrderModel.isPickForShop()) {
            statusModel.setShowPickSession(true);
        } else {
            statusModel.setShowPickSession(false);
        }

        // Image entries get the package id; success is reported whatever the upload outcome.
        if (mOrderModel.getImageUploadDTOS().size() > 0) {
            for (ImageUploadDTO imageUploadDTO : mOrderModel.getImageUploadDTOS()) {
                imageUploadDTO.getObject_ids().add(statusModel.getPkgID());
            }

            mInteractor.uploadUrlPhotoPkg(mOrderModel.getImageUploadDTOS(), new GhtkCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    callbackObj.onSuccess(statusModel);
                }

                @Override
                public void onFailure(String error) {
                    callbackObj.onSuccess(statusModel);
                }
            });
        } else {
            callbackObj.onSuccess(statusModel);
        }
    }

    /**
     * Turns a model into the app-shop request, returning null when a required value is missing or
     * invalid, or when the terms are not ticked. It fills items, identifiers, size and type,
     * addresses, routing, tags, fees and note, pick option, and times.
     */
    private CreatePackageAppShopRequest validOrder(PackageItemModel mOrderModel) {
        CreatePackageAppShopRequest packageObj = new CreatePackageAppShopRequest();
        //package information
        packageObj.getPackageObj().setFormId(mOrderModel.getForm_id());
        packageObj.getPackageObj().setRequestUniqueId(mOrderModel.getRequestUniqueId());
        String transPort = mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
        packageObj.getPackageObj().setTransport(transPort);
        if (mOrderModel.getClientId() != null && !mOrderModel.getClientId().isEmpty()) {
            packageObj.getPackageObj().setClientId(mOrderModel.getClientId());
        }
        // Only-pick-money sends the collected amount and one detail per entry; any invalid entry
        // makes the whole request null.
        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            long pick_money = Utils.parseLong(mOrderModel.getPick_money_only());
            packageObj.getPackageObj().setPickMoney(pick_money);
            packageObj.getPackageObj().setOpm(1);
            packageObj.setDetails(new ArrayList<>());
            for (OnlyPickMoneyDTO onlyPickMoneyDTO : mOrderModel.getListOPMs()) {
                if (onlyPickMoneyDTO.isValidate()) {
                    DetailOPMAppShopDTO detailOPMAppShopDTO = new DetailOPMAppShopDTO();
                    detailOPMAppShopDTO.setNote(onlyPickMoneyDTO.getNote());
                    detailOPMAppShopDTO.setValue(onlyPickMoneyDTO.getValue());
                    // A time part of 00:00:00 or 23:59:59 is cut, so only the date goes out.
                    detailOPMAppShopDTO.setDate(onlyPickMoneyDTO.getDate().replace(" 00:00:00", "").replace(" 23:59:59", ""));
                    detailOPMAppShopDTO.setType("opm");
                    packageObj.getDetails().add(detailOPMAppShopDTO);
                } else {
                    return null;
                }
            }
        } else {
            long mValue = Utils.parseLong(mOrderModel.getValue());
            long mValueCollection = Utils.parseLong(mOrderModel.getPickMoney());
            // Collection must be 0 or at least 10000: 5000 is rejected, while 0 and 10000 pass.
            if (mValueCollection < 10000 && mValueCollection != 0) {
                return null;
            }
            if (mValue == 0 && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                return null;
            }
            packageObj.getPackageObj().setPickMoney(mValueCollection);
            packageObj.setProducts(new ArrayList<>());
            // Each product needs a valid weight, and BBS also a valid size. BBS sends the
            // size-based weight and dimensions, other options the plain weight.
            for (Product product : mOrderModel.getListProduct()) {
                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    if (!product.isValidateSize() || !product.isValidateWeight()) {
                        return null;
                    }
                }
                if (!product.isValidateWeight()) {
                    return null;
                }
                ProductAppShopDTO productAppShopDTO = new ProductAppShopDTO();
                productAppShopDTO.setName(product.full_name);
                productAppShopDTO.setQuantity(product.getCount());
                productAppShopDTO.setProductCode(product.product_id);
                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    productAppShopDTO.setWeight(product.weightBigSize);
                    productAppShopDTO.setHeight(product.mHeight);
                    productAppShopDTO.setLength(product.mLong);
                    productAppShopDTO.setWidth(product.mWidth);
                } else
                    productAppShopDTO.setWeight(product.weight);
                packageObj.getProducts().add(productAppShopDTO);
            }
        }
        if (!StringUtils.isEmpty(mOrderModel.getBbsBookingId())) {
            packageObj.getPackageObj().setBbsBookingId(mOrderModel.getBbsBookingId());
        }
        if (!StringUtils.isEmpty(mOrderModel.getPkgUniqueId())) {
            packageObj.getPackageObj().setPkgUniqueId(mOrderModel.getPkgUniqueId());
        }
        if (mOrderModel.getmPickTimeSelected() != null && !StringUtils.isEmpty(mOrderModel.getmPickTimeSelected().key_id)){
            packageObj.getPackageObj().setKey_id(mOrderModel.getmPickTimeSelected().key_id);
        }

        // Package dimensions and weights go only on non-BBS requests.
        if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_BBS) {
            packageObj.getPackageObj().setHeight(mOrderModel.getmHeight());
            packageObj.getPackageObj().setWidth(mOrderModel.getmWidth());
            packageObj.getPackageObj().setLength(mOrderModel.getmLong());
            packageObj.getPackageObj().setTotalWeight(mOrderModel.getTotalWeightFee());
            packageObj.getPackageObj().setOriginalWeight(mOrderModel.getOriginal_weight());
        }

        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            packageObj.getPackageObj().setType("bbs");
        } else if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            packageObj.getPackageObj().setType("opm");
        } else {
            packageObj.getPackageObj().setType("express");
        }
        //Lấy tại cửa hàng
        if (mOrderModel.isPickForShop()) {
            // Pick-for-shop swaps the sides: the shop's address fills the receiver fields and the
            // customer's address the pick fields.
            packageObj.getPackageObj().setTel(mOrderModel.getPickTel());
            packageObj.getPackageObj().setName(mOrderModel.getPickName());
            packageObj.getPackageObj().setProvince(mOrderModel.getProvinceName());
            packageObj.getPackageObj().setDistrict(mOrderModel.getDistrictName());
            packageObj.getPackageObj().setStreet(mOrderModel.getStreetName());
            packageObj.getPackageObj().setWard(mOrderModel.getWardName());
            packageObj.getPackageObj().setAddress(mOrderModel.getPick_address_name());
            packageObj.getPackageObj().setCustomerLat(mOrderModel.getPickLat());
            packageObj.getPackageObj().setCustomerLng(mOrderModel.getPickLng());
            packageObj.getPackageObj().setSpecific(mOrderModel.getHamletName());
            packageObj.getPackageObj().setHamlet(mOrderModel.getHamletName());

            packageObj.getPackageObj().setPickTel(mOrderModel.getCustomerTel());
            packageObj.getPackageObj().setPickName(mOrderModel.getCustomerFullname());
            packageObj.getPackageObj().setPickProvince(mOrderModel.getCustomer_province());
            packageObj.getPackageObj().setPickDistrict(mOrderModel.getCustomer_district());
            packageObj.getPackageObj().setPickWard(mOrderModel.getCustomer_ward());
            packageObj.getPackageObj().setPickStreet(mOrderModel.getCustomer_street());
            packageObj.getPackageObj().setPickAddress(mOrderModel.getCustomerFirstAddress());
            packageObj.getPackageObj().setPickForShop("1");
            packageObj.getPackageObj().setPickHamlet(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setPickSpecific(mOrderModel.getCustomer_specific());
        }
        //Giao mặc định
        else {
            // Default: the customer is the receiver and the hub the pick side; corner and
            // coordinate details are added when present.
            packageObj.getPackageObj().setTel(mOrderModel.getCustomerTel());
            packageObj.getPackageObj().setName(mOrderModel.getCustomerFullname());
            packageObj.getPackageObj().setProvince(mOrderModel.getCustomer_province());
            packageObj.getPackageObj().setDistrict(mOrderModel.getCustomer_district());
            packageObj.getPackageObj().setSpecific(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setHamlet(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setStreet(mOrderModel.getCustomer_street());
            packageObj.getPackageObj().setWard(mOrderModel.getCustomer_ward());
            packageObj.getPackageObj().setAddress(mOrderModel.getCustomerFirstAddress());
            packageObj.getPackageObj().setPickAddressId(mOrderModel.getPickAddressId());
            packageObj.getPackageObj().setPickTel(mOrderModel.getPickTel());
            packageObj.getPackageObj().setPickName(mOrderModel.getPickName());
            packageObj.getPackageObj().setPickProvince(mOrderModel.getProvinceName());
            packageObj.getPackageObj().setPickDistrict(mOrderModel.getDistrictName());
            packageObj.getPackageObj().setPickWard(mOrderModel.getWardName());
            packageObj.getPackageObj().setPickStreet(mOrderModel.getStreetName());
            packageObj.getPackageObj().setPickAddress(mOrderModel.getPick_address_name());
            packageObj.getPackageObj().setPickSpecific(mOrderModel.getHamletName());
            packageObj.getPackageObj().setPickHamlet(mOrderModel.getHamletName());
            // An empty or "0" corner id sends no corner data.
            if (!mOrderModel.getCustomer_corner_id().isEmpty() && !mOrderModel.getCustomer_corner_id().equals("0")) {
                packageObj.getPackageObj().setCustomerCornerId(Utils.parseInt(mOrderModel.getCustomer_corner_id()));
                packageObj.getPackageObj().setCustomerCornerAddress(mOrderModel.getCustomer_corner());
                packageObj.getPackageObj().setCustomerCornerLat(mOrderModel.getCustomer_corner_lat());
                packageObj.getPackageObj().setCustomerCornerLng(mOrderModel.getCustomer_corner_lng());

                if(mOrderModel.getCustomer_corner_type() > 0){
                    packageObj.getPackageObj().setCustomerCornerType(mOrderModel.getCustomer_corner_type());
                }
            }

            String customerCoordinateId ="";
            // The saved coordinate id is used only when its key equals phone_specificId of this
            // order; phone 0900 with specific id 12 must match key 0900_12.
            if (mOrderModel.getCustomer_coordinate_key().equals(mOrderModel.getCustomerTel()+"_"+mOrderModel.getCustomer_specific_id())){
                customerCoordinateId= mOrderModel.getCustomer_coordinate_id();
            }
            if (!customerCoordinateId.isEmpty())
                packageObj.getPackageObj().setCustomerCoordinateId(customerCoordinateId);

        }

        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
            // Routing id, predicted times and request time are sent for normal rows only; a
            // routing id of 0 is left out.
            if (mOrderModel.getTmpRoutingId() != null && mOrderModel.getTmpRoutingId() != 0) {
                packageObj.getPackageObj().setTmpRoutingId(mOrderModel.getTmpRoutingId().toString());
            }

            if (mOrderModel.getCompareTimeModel() != null) {
                packageObj.getPackageObj().setOsPredictTime(new Gson().toJson(mOrderModel
                        .getCompareTimeModel().getOsTime()));
                packageObj.getPackageObj().setCsPredictTime(new Gson().toJson(mOrderModel
                        .getCompareTimeModel().getCsTime()));
            }

            if (mOrderModel.getRequestDeliverTime() != null && !mOrderModel.getRequestDeliverTime().isEmpty()) {
                packageObj.getPackageObj().setRequestDeliverTime(mOrderModel.getRequestDeliverTime());
            }
        }

        List<Integer> tags = new ArrayList<>();

        // With policy v3, id 26 is dropped for non-BBS rows and 40 for BBS rows. A
        // KHONG_GIAO_DUOC_THU_PHI tag also sends the fee from the order's note field.
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            for (Integer id : mOrderModel.getTagIds()) {
                if (((mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_BBS
                        && id == 26)
                        || (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        && id == 40))) {
                    continue;
                }

                tags.add(id);

                if (id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.getId())
                    packageObj.getPackageObj().setNotDeliveredFee(
                            Utils.replaceSpaceMoney(mOrderModel.getNoteDeliverFee()));
            }
        } else {
            for (TagModel tagModel : mOrderModel.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    tags.add(tagModel.getTagOrder().getId());//parse data cho v3
                    if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                        packageObj.getPackageObj().setNotDeliveredFee(
                                Utils.replaceSpaceMoney(tagModel.getNotDeliveredFee()));
                    }
                }
            }
        }


        // Pick-for-shop adds tag 8; receiving at an office adds tag 37 and the delivery post
        // office.
        if (mOrderModel.isPickForShop()) {
            //add tag lấy tại cửa hàng
            tags.add(8);
        }
        packageObj.getPackageObj().setTags(tags);

        if (mOrderModel.getCustomerStatusAddress().isReceiveAtOffice()) {
            packageObj.getPackageObj().setDescPoId(mOrderModel.getDesc_po_id());
            packageObj.getPackageObj().setDescPoName(mOrderModel.getDesc_po_name());
            //Add tag
            tags.add(37);
        }
        //freeship
        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            // Only-pick-money sends freeship "0" and value "0".
            packageObj.getPackageObj().setFreeship("0");
            packageObj.getPackageObj().setValue("0");
        } else {
            packageObj.getPackageObj().setFreeship(mOrderModel.isShopPayShip() ? "1" : "0");
            packageObj.getPackageObj().setValue(mOrderModel.getValue());
        }


        //Add Note
        String allNotes = mOrderModel.getAllNotes();
        // A non-empty note under key -8 marks the package fragile.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(mOrderModel.getmNoteMaps().get(-8))) {
            packageObj.getPackageObj().setFragile(1);
        }
        packageObj.getPackageObj().setNote(allNotes);
        packageObj.getPackageObj().setAddedNote(1);
        //Option send
        if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY
                && (mOrderModel.getPickOptionType() == PickOptionType.POST_OFFICE
                || mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ECO)) {
            // Post pick applies to post-office or eco rows, never to only-pick-money.
            packageObj.getPackageObj().setPickPoId(mOrderModel.getPost_office());
            packageObj.getPackageObj().setPickOption("post");
        } else {
            packageObj.getPackageObj().setPickOption("cod");
        }
        //Request Pick && Deliver time
        if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            // XFast and 2H need a booking id. XFast sends the delay dates, 2H the picking and
            // delivering starts.
            if (mOrderModel.getxFastObj() == null || mOrderModel.getxFastObj().getBooking_id().isEmpty()) {
                return null;
            }
            boolean isXFastNow = mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
            packageObj.getPackageObj().setXfastType(isXFastNow ? "xfast_now" : "xfast_2h");
            packageObj.getPackageObj().setDeliverOption("xteam");
            packageObj.getPackageObj().setBookingId(mOrderModel.getxFastObj().getBooking_id());
            if (isXFastNow) {
                packageObj.getPackageObj().setPickTime(mOrderModel.getxFastObj().getDate_to_delay_pick());
                packageObj.getPackageObj().setDeliverTime(mOrderModel.getxFastObj().getDate_to_delay_deliver());
            } else {
                packageObj.getPackageObj().setPickTime(mOrderModel.getxFastObj().getPickingFrom());
                packageObj.getPackageObj().setDeliverTime(mOrderModel.getxFastObj().getDeliveringFrom());
            }
        }
        else {

            //Xfast Tag
            if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                // Link-point sends the batch and point booking ids; 6H sends the pkx type.
                packageObj.getPackageObj().setXfastType("xfast_link_point");
                packageObj.getPackageObj().setDeliverOption("xteam");
                packageObj.getPackageObj().setBatchId(mOrderModel.getBatchId());
                packageObj.getPackageObj().setPkgBatchId(mOrderModel.getPkgBatchId());
                packageObj.getPackageObj().setXfastPointBookingId(mOrderModel.getXfastLinkPointBookingId());
            } else if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                packageObj.getPackageObj().setXfastType(mOrderModel.isHasPkx() ? "xfast_x" : "xfast_no_x");
                packageObj.getPackageObj().setDeliverOption("xteam");
            }
            if (!StringUtils.isEmpty(mOrderModel.isDelayedTime())) {
                packageObj.getPackageObj().setDelayedTime(Utils.parseInt(mOrderModel.isDelayedTime()));
            }
            if (!StringUtils.isEmpty(mOrderModel.isDelayWorkShift())) {
                packageObj.getPackageObj().setDelayWorkShift(Utils.parseInt(mOrderModel.isDelayWorkShift()));
            }
            // A pick time with a type sends that type, otherwise its shift and date. Non-eco rows
            // without a usable pick time make the request null.
            if (mOrderModel.getmPickTimeSelected() != null && (!mOrderModel.getmPickTimeSelected().type.isEmpty() ||
                    !mOrderModel.getmPickTimeSelected().workShift.isEmpty())) {
                if (!mOrderModel.getmPickTimeSelected().type.isEmpty()) {
                    packageObj.getPackageObj().setPickTime(mOrderModel.getmPickTimeSelected().type);
                } else {
                    packageObj.getPackageObj().setPickWorkShift(mOrderModel.getmPickTimeSelected().workShift);
                    packageObj.getPackageObj().setPickDate(mOrderModel.getmPickTimeSelected().date);
                }
                if (!StringUtils.isEmpty(mOrderModel.getmPickTimeSelected().id)) {
                    packageObj.getPackageObj().setPickTimeSlot(mOrderModel.getmPickTimeSelected().id);
                }

                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        && mOrderModel.getmPickTimeSelected().getTruck() != null) {
                    mOrderModel.getmPickTimeSelected().getTruck().getCodObj();
                }
            } else if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ECO) {
                return null;
            }
            if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ECO
                    && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                // Deliver time is required for every option except eco and only-pick-money.
                if (mOrderModel.getmDeliverTimeSelected() != null &&
                        (!mOrderModel.getmDeliverTimeSelected().type.isEmpty() || !mOrderModel.getmDeliverTimeSelected().workShift.isEmpty())) {
                    if (!mOrderModel.getmDeliverTimeSelected().type.isEmpty()) {
                        packageObj.getPackageObj().setDeliverTime(mOrderModel.getmDeliverTimeSelected().type);
                    } else {
                        packageObj.getPackageObj().setDeliverWorkShift(Utils.parseInt(mOrderModel.getmDeliverTimeSelected().workShift));
                        packageObj.getPackageObj().setDeliverDate(mOrderModel.getmDeliverTimeSelected().date);
                    }
                    if (!StringUtils.isEmpty(mOrderModel.getmDeliverTimeSelected().id)) {
                        packageObj.getPackageObj().setDeliverTimeSlot(Utils.parseInt(mOrderModel.getmDeliverTimeSelected().id));
                    }
                } else {
                    return null;
                }
            }
            //PKX

            if (mOrderModel.getPickOptionType() != PickOptionType.POST_OFFICE
                    && mOrderModel.isBookingPoint(true)) {
                // Booking-point ids are sent for non-post-office rows that use booking points;
                // otherwise the failed temp id, which may be null.
                packageObj.getPackageObj().setPkxUserId(mOrderModel.getPkxUserId());
                packageObj.getPackageObj().setPkxTmpId(mOrderModel.getPkxTmpId());
            } else {
                packageObj.getPackageObj().setTmpIdBookingFail(mOrderModel.getTmpIdBookingFail());
            }


        }
        // The terms are checked last, after the request is built.
        if (!isCheckCondition) {
            return null;
        }

        // Only a real buyer request adds its id.
        if (isRequestBuyer()) {
            packageObj.getPackageObj().setBuyerRequestId(request_id);
        }
        return packageObj;
    }

    private boolean isRequestBuyer(){
        return request_id != 0 && request_id != -1;
    }

    /**
     * Sets the text, state and colours of both buttons from the validData counts, and returns
     * false when no order can be created.
     */
    public boolean validateBtn() {

        if (!ContextUtils.isValidContext(mView.getContext())) return false;
        //enable buttons

        if(mView.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue() || PkgUtilsKt.isFromSendRequestPKg(mView.type)){
            // Edit-default and send-request screens only enable the create button.
            mView.btnCreateOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            return true;
        }
        mView.btnCreateOrder.setEnabled(true);
        mView.btnSaveOrder.setEnabled(true);

        int[] count = validData();
        //check if save no create
        if(count[0] == 0){
            // No order can be created: labels reset and, with isMoShop() true, the create button
            // is drawn grey.
            mView.btnSaveOrder.setText("Lưu đơn hàng");
            mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
            if (SharedPrefGChat.isMoShop())
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
            else
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            return false;
        }
        mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_green_round_radius_3dp);
        mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.colorAccent));
        // Several rows show both counts. One row shows a count only when a link-point order has
        // more than one valid point.
        if(getListOrders().size() > 1){
            mView.btnSaveOrder.setText(String.format("Lưu %s đơn hàng", count[1]));
            mView.btnCreateOrder.setText(String.format(SharedPrefGChat.isShopType() ? "Tạo %s đơn GHTK" : "Đẩy %s đơn GHTK", count[0]));
        }else{
            mView.btnSaveOrder.setText("Lưu đơn hàng");
            if(count[0] > 1){
                mView.btnCreateOrder.setText(String.format(SharedPrefGChat.isShopType() ? "Tạo %s đơn GHTK" : "Đẩy %s đơn GHTK", count[0]));
            }else{
                mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            }
        }
        // Saving is off for buyer requests or when no row can be saved.
        if(isRequestBuyer() || count[1] == 0){
            mView.btnSaveOrder.setEnabled(false);
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            mView.btnSaveOrder.setText("Lưu đơn hàng");
        }
        //check if All order was blocked -> disable button
        if(count[2] >= getListOrders().size()) {
            // With isMoShop() true the create button turns grey; other logins keep it green.
            if (SharedPrefGChat.isMoShop())
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_disable_round_no_stroke_radius_3dp);
            else
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
        }
        return  true;
    }

    /*
    return tuple has 3 value
    count[0]: valid to create order ghtk
    count[1]: valid to save order
    count[2]: count of order blocked
     */
    private int[] validData() {
        int[] count = new int[3];

        // Without ticked terms, or without a needed location, all three counts stay 0.
        if (!isCheckCondition) return count;

        if (!validLocation()) return count;

        for (PackageItemModel model : getListOrders()) {
            if (model.isValidOrderV2(false, mView.type)) {
                // Link-point rows add one per valid deliver point: 3 points with 2 valid add 2.
                if(model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                    if(model.getDeliverXfastPoints() != null && model.getDeliverXfastPoints().size() > 0){
                        for (PointXfastModel point: model.getDeliverXfastPoints()) {
                            if (point.getAddresPointModel() != null && point.getAddresPointModel().isValidCustomer()){
                                count[0]++;
                            }
                        }
                    }
                }else{
                    count[0]++;
                }

                // Only rows that are not XFast, link-point, pick-for-shop or only-pick-money can
                // be saved.
                if (model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && !model.isPickForShop() && model.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY && model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                    count[1]++;
                }

                // A valid row counts as blocked for a row block, a customer-address block, or a
                // blocked pick address without a pick option; an invalid row always counts.
                if (model.isBlock() || model.getCustomerStatusAddress().isBlock() || (model.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK && StringUtils.isEmpty(model.getPickStatusAddress().getPickOption())))
                    count[2]++;
            } else
                count[2]++;

        }
        return count;
    }

    public boolean validLocation() {
        // True when GPS is not required, a coordinate is known, or the view reports GPS.
        return !SharedPrefOrder.isEnableRequestGPS(mView.getContext())
                || userLat != 0 || userLng != 0 || mView.hasGPS();
    }

    public boolean isDoiTraHang() {
        return mView.type == FillOrderType.FILL_ORDER_DOI_HANG.getValue() || mView.type == FillOrderType.FILL_ORDER_TRA_HANG.getValue();
    }

    /**
     * Special BBS post offices need a customer province; without one the normal list loads. The
     * flag is cleared before the request and set only when offices come back; with post-office
     * pick the first office is selected.
     */
    private void callListPostOfficeSpecicalBBS(PackageItemModel itemModel, int position, boolean loadPostOfficeSpecialBBS){
        if(!validPostOfficeSpecicalBBS(itemModel)) {
            callListPostOfficeData(itemModel, position);
            return;
        }

        itemModel.getTransportOptionType().setSpecialPostOfficeBBS(false);
        mInteractor.callListPostOfficeSpecicalBBS(itemModel, new GhtkCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                List<PostOffice> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objJson = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    list.add(new PostOffice(objJson));
                }
                if (list.size() > 0) {
                    itemModel.getTransportOptionType().setSpecialPostOfficeBBS(true);
                    itemModel.getPostOffices().clear();
                    itemModel.getPostOffices().addAll(list);
                    if (itemModel.getPickOptionType() == PickOptionType.POST_OFFICE) {
                        PostOffice office = (PostOffice) itemModel.getPostOffices().get(0);
                        office.isSelected = true;
                        itemModel.setPost_office(office.id);
                        itemModel.setPostOfficeName(office.name);
                    }
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS, position);
                } else {
                    // An empty or failed answer loads the normal list, unless the caller asked for
                    // the special list only.
                    if (!loadPostOfficeSpecialBBS){
                        itemModel.getPostOffices().clear();
                        callListPostOfficeData(itemModel, position);
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                if (!loadPostOfficeSpecialBBS) {
                    itemModel.getPostOffices().clear();
                    callListPostOfficeData(itemModel, position);
                }
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS, position);
            }
        });
    }

    private boolean validPostOfficeSpecicalBBS(PackageItemModel model) {
        return !StringUtils.isEmpty(model.getCustomerProvinceId());
    }

    /**
     * Drops search results already in the order, compared by product_id; items without a
     * product_id never match. An order with no products gets the input list back as it is.
     */
    private List<Product> checkValidProduct(List<Product> lstAll, PackageItemModel model) {
        List<Product> lstDistinct = new ArrayList<>();

        if (model.getListProduct().isEmpty()) return lstAll;

        for (Product item : lstAll) {
            boolean isExist = false;
            for (Product itemSelected : model.getListProduct()) {
                if (!StringUtils.isEmpty(item.product_id) && !StringUtils.isEmpty(itemSelected.product_id) && item.product_id.equals(itemSelected.product_id)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist){
                lstDistinct.add(item);
            }
        }

        return lstDistinct;
    }

    /**
     * Falls back from XFast to 6H normal with a fresh XFast object, hides both loading states and
     * requests the fee.
     */
    public void showXFastNotAvailable(PackageItemModel itemModel, int position) {
        itemModel.setxFastObj(new XFastObj());
        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
        setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
        calculateShipMoney(itemModel, position);
    }

    /**
     * Rows on the XFast family go back to road and fly, then routes reload.
     */
    private void showErrorXFast(PackageItemModel itemModel, int position) {
        TransportType mTransportType = itemModel.getTransportType();
        if (mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                || mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_ROAD, new ArrayList<>(Arrays.asList("road", "fly")));
        }
        checkChangeTransport(itemModel, position);
    }

    /**
     * Reloads routes, redraws the transport and requests the fee.
     */
    private void checkChangeTransport(PackageItemModel itemModel, int position) {
        updateRouteTransportType(itemModel, position, false, true);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
        calculateShipMoney(itemModel, position);
    }


    /**
     * Replaces the type and the transport list. Pick times reload when moving to or from 6H, since
     * 6H uses the fast endpoint.
     */
    public void setTransport(PackageItemModel itemModel, int position, TransportType.TYPE_TRANSPOST typeTranspost, ArrayList<String> lstTransport) {
        boolean isSubTransportOptionWith6H = itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H;
        itemModel.getTransportType().getListTransports().clear();
        itemModel.getTransportType().typeTranspost = typeTranspost;
        itemModel.getTransportType().getListTransports().addAll(lstTransport);

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H || isSubTransportOptionWith6H) {
            callAPILoadPickTime(itemModel, position, false);
        }
    }

    private boolean configShowXFast(PackageItemModel itemModel) {
        // The pick province id must be one of two fixed ids.
        return !StringUtils.isEmpty(itemModel.getPickProvinceId()) && (itemModel.getPickProvinceId().equals("126") || itemModel.getPickProvinceId().equals("1"));
    }

    private boolean configShowXFastV2(PackageItemModel itemModel) {
        // The same two ids, and the customer province must equal the pick province.
        return !StringUtils.isEmpty(itemModel.getPickProvinceId())
                && !StringUtils.isEmpty(itemModel.getCustomerProvinceId())
                && itemModel.getCustomerProvinceId().equals(itemModel.getPickProvinceId())
                && (itemModel.getPickProvinceId().equals("126") || itemModel.getPickProvinceId().equals("1"));
    }

    private void updateRouteTransportType(PackageItemModel itemModel, int position, boolean isCheckShowBBS, boolean isCalNewPrice) {
        // Loads the allowed transports when the address allows it. Outside the BBS check, the list
        // replaces the row's, and a FLY row moves to road when fly is no longer offered; a failure
        // empties the list. The option check follows either way.
        if (!itemModel.validAddressBC()) return;

        mInteractor.getRouteTransportType(itemModel, null, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                if (!isCheckShowBBS && map.containsKey("transport")) {
                    ArrayList<String> transport = (ArrayList<String>) map.get("transport");
                    if (transport != null) {
                        setTransport(itemModel, position, !transport.contains("fly") && itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? TransportType.TYPE_TRANSPOST.TYPE_ROAD : itemModel.getTransportType().typeTranspost, transport);
                    }
                }
                checkChangeTransportOption(itemModel, position, isCalNewPrice);
            }

            @Override
            public void onFailure(String message) {
                if (!isCheckShowBBS)
                    itemModel.getTransportType().getListTransports().clear();
                checkChangeTransportOption(itemModel, position, isCalNewPrice);
            }
        });
    }


    private void checkChangeTransportOption(PackageItemModel itemModel, int position, boolean isCalNewPrice) {
        // BBS rows go back to normal when BBS is off for the shop or the row; then the big-size
        // check, the fee and a redraw follow.
        if ((!SharedPrefOrder.isActiveBBC(mView.getContext()) || itemModel.getIsEnableBBS() != 1) && itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
        }
        checkChangeBigsize(itemModel, position);
        calculateShipMoney(itemModel, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
    }

    /**
     * Fixes the transport after address or option changes. Send-request screens with BBS or normal
     * keep road only. BBS, eco and only-pick-money rows reload routes unless pick-for-shop. Rows
     * without a full address or outside the XFast provinces release XFast bookings and fall back;
     * the rest check XFast availability.
     */
    @Override
    public void checkSwitchTransport(PackageItemModel itemModel, int position) {
        TransportOptionType transportOptionType = itemModel.getTransportOptionType();
        if (PkgUtilsKt.isFromSendRequestPKg(mView.type) && (transportOptionType == TransportOptionType.TYPE_BBS || transportOptionType == TransportOptionType.TYPE_NORMAL)) {
            ArrayList<String> tranport = new ArrayList<>();
            tranport.add("road");
            setTransport(itemModel, position, itemModel.getTransportType().typeTranspost, tranport);
            calculateShipMoney(itemModel, position);
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            return;
        }
        if (transportOptionType == TransportOptionType.TYPE_BBS || transportOptionType == TransportOptionType.TYPE_ECO || transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            if(!itemModel.isPickForShop())
                updateRouteTransportType(itemModel, position, true, true);
        } else if (!itemModel.isValidAddressFullLv() || !configShowXFast(itemModel)) {
            if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                if (itemModel.getxFastObj() != null) {
                    if (!TextUtils.isEmpty(itemModel.getxFastObj().getBooking_id()) && !itemModel.getxFastObj().getBooking_id().equals("0")) {
                        mInteractor.removeBooking(itemModel.getxFastObj(), new GhtkCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isRemove) {
                                if (isRemove) {
                                    itemModel.getxFastObj().clearObject();
                                }
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                    }
                }
                // A missing address inside an XFast province falls back to 6H; outside those
                // provinces the error shows and the row goes to road.
                if (!itemModel.isValidAddressFullLv() && configShowXFast(itemModel)) {
                    showXFastNotAvailable(itemModel, position);
                } else {
                    if (!configShowXFast(itemModel)) {
                        String messageError = getMessageErrorXFast(itemModel);
                        mView.showErrorMessagePopup(messageError);
                    }
                    showErrorXFast(itemModel, position);
                }
            } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                showErrorXFast(itemModel, position);
            } else {
                checkChangeTransport(itemModel, position);
            }
            checkChangeBigsize(itemModel, position);
        } else{
            checkEnableOptionXFast(itemModel, position);
        }
    }

    /**
     * XFast and 2H get a service message; every other type gets the generic error.
     */
    @Override
    public String getMessageErrorXFast(PackageItemModel itemModel) {
        String typeXFast = "";
        String message = "";
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            typeXFast = "XFAST";
        } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            typeXFast = "XFAST 2H";
        }
        if (!TextUtils.isEmpty(typeXFast)) {
            message = "Dịch vụ " + typeXFast + " không khả dụng! Vui lòng chọn dịch vụ chuẩn 6h.";
        }
        if (TextUtils.isEmpty(typeXFast) || TextUtils.isEmpty(message)) {
            message = "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !";
        }
        return message;
    }

    private void getRealPkgData(PackageItemModel itemModel, int position) {
        // Replaces the masked phone and address with the real values and checks address warnings
        // again.
        mInteractor.getRealPkgData(itemModel.getPkg_draft_id(), new GhtkCallback<ViewPkgModel>() {
            @Override
            public void onSuccess(ViewPkgModel result) {
                itemModel.setCustomerTel(result.getCustomer_tel());
                itemModel.setCustomerFirstAddress(result.getFirst_address());
                checkWarningAddress(itemModel, position, false);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Refreshes the selected products from the server, then computes the weight when it is 0 and
     * fills the product fields unless setting mode is on. A failure still computes the weight.
     */
    public void callListProductSelected(PackageItemModel itemModel, int position) {
        if(!validGetProductSelected(itemModel)) return;
        mInteractor.calListProductSelected(itemModel.getListProduct(), isRequestBuyer(), new GhtkCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> result) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);

                if(NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d){
                    updateTotalWeight(itemModel, position, false, false);
                }
                if(!isSettingOrder){
                    mView.updateItemData(isComeFromSettingOrder ? ListOrderAdapter.PAYLOADS.FILL_SETTING_PRODUCT : ListOrderAdapter.PAYLOADS.FILL_SELECTED_PRODUCT, position);
                }
                isComeFromSettingOrder = false;
            }

            @Override
            public void onFailure(String message) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);
                if(NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d){
                    updateTotalWeight(itemModel, position, false, false);
                }
            }
        });
    }
    private boolean validGetProductSelected(PackageItemModel packageItemModel){
       return packageItemModel.getListProduct() != null && !packageItemModel.getListProduct().isEmpty();
    }


    /**
     * Pick post offices, taken from the cache when this pick address was loaded before. The chosen
     * office's name is refreshed from the list; a failure clears the list and the choice.
     */
    private void callListPostOfficeData(PackageItemModel packageItemModel, int position){
        if(!validPostOffice(packageItemModel)) return;
        if(listMapPostOffice.containsKey(packageItemModel.getPickAddressId())){
            JSONArray jsonArray = listMapPostOffice.get(packageItemModel.getPickAddressId());
            if(jsonArray != null){
                List<PostOffice> postOfficeList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject postOfficeJsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    PostOffice postOffice = new PostOffice(postOfficeJsonObject);
                    if(!StringUtils.isEmpty(packageItemModel.getPost_office()) && !StringUtils.isEmpty(postOffice.id) && packageItemModel.getPost_office().equals(postOffice.id)){
                        packageItemModel.setPostOfficeName(postOffice.name);
                    }
                    postOfficeList.add(postOffice);
                }
                packageItemModel.getPostOffices().clear();
                packageItemModel.getPostOffices().addAll(postOfficeList);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
            }
        }
        else {
            mInteractor.getPostOfficeList(packageItemModel, new GhtkCallback<JSONArray>() {
                @Override
                public void onSuccess(JSONArray jsonArray) {
                    List<PostOffice> postOfficeList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject postOfficeJsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        PostOffice postOffice = new PostOffice(postOfficeJsonObject);
                        if(!StringUtils.isEmpty(packageItemModel.getPost_office()) && !StringUtils.isEmpty(postOffice.id) && packageItemModel.getPost_office().equals(postOffice.id)){
                            packageItemModel.setPostOfficeName(postOffice.name);
                        }
                        postOfficeList.add(postOffice);
                    }
                    packageItemModel.getPostOffices().clear();
                    packageItemModel.getPostOffices().addAll(postOfficeList);
                    listMapPostOffice.put(packageItemModel.getPickAddressId(), jsonArray);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
                }
                @Override
                public void onFailure(String errMsg) {
                    packageItemModel.getPostOffices().clear();
                    checkClearPostOffice(packageItemModel);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE, position);
                }
            });
        }
    }

    public void callUpdateBookingTempXfastLinkPoint(PackageItemModel packageItemModel, int position){
            mInteractor.updateTempBookingXfastPoint(packageItemModel,new GhtkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean object) {
                }
                @Override
                public void onFailure(String errMsg) {
                    mView.showErrorMessagePopup(errMsg);
                }
            });
    }
    public void submitRoutingBBS(PackageItemModel packageItemModel, int position){
        mInteractor.submitRoutingBBS(packageItemModel, new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
            }

            @Override
            public void onFailure(String errMsg) {
                mView.showErrorMessagePopup(errMsg);
            }
        });
    }

    public void checkClearPostOffice(PackageItemModel packageItemModel){
        packageItemModel.setPost_office("");
        packageItemModel.setPostOfficeName("");
    }
    public void checkClearPostOfficeDeliver(PackageItemModel packageItemModel){
        packageItemModel.setDesc_po_id("");
        packageItemModel.setDesc_po_name("");
    }

    /**
     * Pick side's province and district: the customer's for pick-for-shop rows, the hub's
     * otherwise.
     */
    private boolean validPostOffice(PackageItemModel packageItemModel){
        boolean pickForShop = packageItemModel.isPickForShop();
        if(pickForShop){
            return !StringUtils.isEmpty(packageItemModel.getCustomerProvinceId()) && !StringUtils.isEmpty(packageItemModel.getCustomerDistrictId());
        }else {
            return !StringUtils.isEmpty(packageItemModel.getPickProvinceId()) && !StringUtils.isEmpty(packageItemModel.getPickDistId());
        }
    }
    /**
     * Mirror of validPostOffice for the delivery side.
     */
    private boolean validPostOfficeDeliver(PackageItemModel packageItemModel){
        boolean pickForShop = packageItemModel.isPickForShop();
        if(!pickForShop){
            return !StringUtils.isEmpty(packageItemModel.getCustomerProvinceId()) && !StringUtils.isEmpty(packageItemModel.getCustomerDistrictId());
        }else {
            return !StringUtils.isEmpty(packageItemModel.getPickProvinceId()) && !StringUtils.isEmpty(packageItemModel.getPickDistId());
        }
    }

    /**
     * Index of the hub with this code, or 0 when the id is empty or not found, so the first hub is
     * the default. With an empty list 0 is not a valid index, so callers check the size first.
     */
    public int checkPickAddressId(String pickAddId, boolean isUpdateFbInfo){
       if(!StringUtils.isEmpty(pickAddId)){
           for (int i = 0; i < listPickAds.size(); i++){
               Hub hub = listPickAds.get(i);
               if(!com.bradenex.utils.StringUtils.isEmpty(hub.hub_code) && hub.hub_code.equals(pickAddId)){
                   return i;
               }
           }
           return 0;
       }else {
           return 0;
       }
    }


    /**
     * Fetches the server draft for this channel or post. Both callbacks exit at once for a local
     * draft. The success and failure paths each end by setting the hub and starting the reloads.
     */
    private void getDraftOrder(String channelId, String postId, PackageItemModel itemModel, int position, int i1) {
        if (!getLocalDraftOrder) {
            mView.showProgressDialog(true);
        }
        mInteractor.callGetTempDraftOrder(getLocalDraftOrder, channelId, postId, itemModel, i1, new CallbackObj<ArrayList<PackageItemModel>>() {
            @Override
            public void onSuccess(ArrayList<PackageItemModel> packageItemModels) {
                if (getLocalDraftOrder) {
                    return;
                }
                // No channel and no post: the response is a list of saved orders.
                if (StringUtils.isEmpty(postId) && StringUtils.isEmpty(channelId)) {
                    if (packageItemModels != null && packageItemModels.size() > 0) {
                        // Appended after the row already in the list, and each one set up like
                        // settingData.
                        listOrder.addAll(packageItemModels);

                        for (int i = 0; i < listOrder.size(); i++) {
                            if (!StringUtils.isEmpty(mView.keyButton)) {
                                switch (mView.keyButton) {
                                    case "bbs":
                                        listOrder.get(i).setTransportOptionType(TransportOptionType.TYPE_BBS);
                                        break;

                                    case "normal":
                                        listOrder.get(i).setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                                        break;

                                    case "xfast_point":
                                        listOrder.get(i).getEnableXfastModel().enableXfast6h = true;
                                        listOrder.get(i).getEnableXfastModel().enableXfastNoiDiem = true;
                                        if (isCreateXfast) {
                                            setTransport(listOrder.get(i), i, TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, new ArrayList<>(Arrays.asList("chuan6h", "xfast", "xfast_noi_diem")));
                                        } else {
                                            setTransport(listOrder.get(i), i, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast", "xfast_noi_diem")));
                                        }
                                        setTransportOptiontype(listOrder.get(i), TransportOptionType.TYPE_NORMAL, i);
                                        break;

                                    default:
                                        break;
                                }
                            }
                            if (!listOrder.get(i).isShopPayShip()) {
                                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP, i);
                            }
                            mView.updateItemData(i);

                            // With no hubs at all, the pick address is cleared.
                            int checkPickAddressId = checkPickAddressId(listOrder.get(i).getPickAddressId(), false);
                            if (listPickAds.size() > 0 && checkPickAddressId >= 0 && checkPickAddressId < listPickAds.size()) {
                                listOrder.get(i).setHub(listPickAds.get(checkPickAddressId));
                            } else {
                                listOrder.get(i).clearPickAddress();
                            }
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, i);

                            getPostOfficePick(listOrder.get(i), i, false, false);

                            getPostOfficeDeliver(listOrder.get(i), i, false);

                            callAPILoadPickTime(listOrder.get(i), i, false);

                            callListProductSelected(listOrder.get(i), i);

                            if (StringUtils.isEmpty(mView.keyButton)){
                                checkSwitchTransport(listOrder.get(i), i);
                            }

                            // An empty or "0" weight is computed from the products; any other
                            // value only requests the fee.
                            if (StringUtils.isEmpty(listOrder.get(i).getTotal_weight()) || listOrder.get(i).getTotal_weight().equals("0")) {
                                updateTotalWeight(listOrder.get(i), i, true, false);
                            } else {
                                calculateShipMoney(listOrder.get(i), i);
                            }

                            checkWarningAddress(listOrder.get(i), i, false);

                            // The row saved as expanded is opened again.
                            if (listOrder.get(i).ismOtpIsExpanding()) {
                                listOrder.get(i).setmOtpIsExpanding(false);
                                mView.updatePositionExpand(i);
                            }

                        }
                        // Several rows need a full redraw.
                        if (listOrder.size() > 1) {
                            mView.updateData();
                        }
                    } else {
                        // No saved orders came back, so the given row is set up instead.
                        if (!StringUtils.isEmpty(mView.keyButton)) {
                            switch (mView.keyButton) {
                                case "bbs":
                                    itemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                                    break;

                                case "normal":
                                    itemModel.setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                                    break;

                                case "xfast_point":
                                    itemModel.getEnableXfastModel().enableXfast6h = true;
                                    itemModel.getEnableXfastModel().enableXfastNoiDiem = true;
                                    if (isCreateXfast) {
                                        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                    } else {
                                        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                    }
                                    setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                                    break;

                                default:
                                    break;
                            }
                        }
                        if (!itemModel.isShopPayShip()) {
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP, position);
                        }
                        mView.updateItemData(position);
                        int checkPickAddressId = checkPickAddressId(itemModel.getPickAddressId(), true);
                        if (listPickAds.size() > 0 && checkPickAddressId >= 0 && checkPickAddressId < listPickAds.size()) {
                            itemModel.setHub(listPickAds.get(checkPickAddressId));
                        } else {
                            itemModel.clearPickAddress();
                        }

                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, position);

                        getPostOfficePick(itemModel, position, false, false);

                        getPostOfficeDeliver(itemModel, position, false);

                        callAPILoadPickTime(itemModel, position, false);

                        callListProductSelected(itemModel, position);

                        if (StringUtils.isEmpty(mView.keyButton)){
                            checkSwitchTransport(itemModel, position);
                        }

                        checkWarningAddress(itemModel, position, false);

                        if (StringUtils.isEmpty(itemModel.getTotal_weight()) || itemModel.getTotal_weight().equals("0")) {
                            updateTotalWeight(itemModel, position, true, false);
                        } else {
                            calculateShipMoney(itemModel, position);
                        }
                    }
                } else {
                    // A live stream with products, where the row's only product has no name, gets
                    // the live products.
                    if (isChannelLiveStream() && !StringUtils.isEmpty(productLivestream) && itemModel.initProduct().size() == 1 && StringUtils.isEmpty(itemModel.initProduct().get(0).full_name)) {
                        List<OrderItemMoshop> list = new ArrayList<>();
                        try {
                            Gson gson = new Gson();
                            Type getType = new TypeToken<List<OrderItemMoshop>>() {
                            }.getType();

                            list = gson.fromJson(productLivestream, getType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (list != null && list.size() > 0) {
                            itemModel.getListProduct().clear();
                            itemModel.getListProduct().addAll(itemModel.coverProduct(list));
                        }
                    }
                    if (!itemModel.isShopPayShip()) {
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP, position);
                    }
                    mView.updateItemData(position);
                    int checkPickAddressId = checkPickAddressId(itemModel.getPickAddressId(), false);

                    if (listPickAds.size() > 0 && checkPickAddressId >= 0 && checkPickAddressId < listPickAds.size()) {
                        itemModel.setHub(listPickAds.get(checkPickAddressId));
                    } else {
                        itemModel.clearPickAddress();
                    }

                    // Channel data fills the product name, address and name, and the phone only
                    // when the copy flag is 1.
                    if (!StringUtils.isEmpty(strPageChannel) && mView.type == FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue()) {
                        try {
                            ChannelDTO mChannelDTO = new Gson().fromJson(strPageChannel, ChannelDTO.class);
                            if (mChannelDTO != null) {
                                if (!StringUtils.isEmpty(channelId)) {
                                    if (!StringUtils.isEmpty(mChannelDTO.getName())) {
                                        itemModel.getListProduct().clear();
                                        itemModel.initProduct().get(0).full_name = mChannelDTO.getName();
                                    }

                                    if (!StringUtils.isEmpty(mChannelDTO.getPhone()) && mChannelDTO.getIsActionCopyDataToCreateOrder() == 1) {
                                        itemModel.setCustomerTel(mChannelDTO.getPhone());
                                    }

                                    if (!StringUtils.isEmpty(mChannelDTO.getAddress())) {
                                        itemModel.setCustomerFirstAddress(mChannelDTO.getAddress());
                                    }

                                    if (!StringUtils.isEmpty(mChannelDTO.getChannelName())) {
                                        itemModel.setCustomerFullname(mChannelDTO.getChannelName());
                                    }
                                }
                                itemModel.setLastSourceFrom(mChannelDTO.getLastFrom());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, position);

                    getPostOfficePick(itemModel, position, false, false);

                    getPostOfficeDeliver(itemModel, position, false);

                    callAPILoadPickTime(itemModel, position, false);

                    callListProductSelected(itemModel, position);

                    checkSwitchTransport(itemModel, position);

                    if (StringUtils.isEmpty(itemModel.getTotal_weight()) || itemModel.getTotal_weight().equals("0")) {
                        updateTotalWeight(itemModel, position, true, false);
                    } else {
                        calculateShipMoney(itemModel, position);
                    }
                    checkWarningAddress(listOrder.get(position), position, false);
                }
                mView.showProgressDialog(false);
            }

            @Override
            public void onError(String error) {
                if (getLocalDraftOrder) {
                    return;
                }
                // No server draft: the saved scenario draft, if any, seeds the row.
                PackageItemMoshop tempObj = SharedPrefOrder.getScenarioDraft(mView.getContext());
                if (tempObj != null) {

                    // Policy v3 keeps the draft tags that are in a fixed set, adds id 7 when the
                    // agricultural config is on, and adds each selected policy, taking the fee
                    // from policy 19. Freeship follows the config.
                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                        ArrayList<Integer> listTag = new ArrayList<>();
                        List<PolicyModel> policySelected = getConfigPolicyPackages();
                        // Carry over only the draft tags that stay valid under the package policy
                        for (Integer id : tempObj.getTags()) {
                            if (id == TagOrder.DE_VO.getId() ||
                                    id == TagOrder.HANG_NHO.getId() ||
                                    id == TagOrder.HANG_KHONG_XEP_CHONG.getId() ||
                                    id == TagOrder.HANG_XEP_DUNG_CHIEU.getId() ||
                                    id == TagOrder.GIA_TRI_CAO.getId() ||
                                    id == TagOrder.THU_TIN_TAI_LIEU.getId() ||
                                    id == TagOrder.HANG_NGUYEN_HOP.getId() ||
                                    id == 52 ||
                                    id == 50 ||
                                    id == 51 ||
                                    (id == TagOrder.THUC_PHAM.getId() && !listTag.contains(id))) {
                                listTag.add(id);
                            }
                        }

                        if (IsAgriculturalConfig()) {
                            if (!listTag.contains(7)) {
                                listTag.add(7);
                            }
                        }

                        for (PolicyModel temp : policySelected) {
                            if (temp != null && !listTag.contains(temp.getId())) {
                                if (temp.getId() == 19) {
                                    tempObj.setNotDeliveredFee(temp.getFee());
                                }
                                listTag.add(temp.getId());
                            }
                        }
                        tempObj.getTags().clear();
                        tempObj.getTags().addAll(listTag);
                        if (isFreeShipConfig() == 1){
                            tempObj.setIsFreeship("1");
                        } else {
                            tempObj.setIsFreeship("0");
                        }
                    } else {
                        // Without v3, the config's tags come first and draft tags from a shorter
                        // fixed set are added.
                        ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                        if (shopConfigPolicyResponse != null) {
                            ArrayList<TagModel> listTagConfig = shopConfigPolicyResponse.getListTagConfig();
                            ArrayList<Integer> listTag = new ArrayList<>();
                            for (TagModel temp : listTagConfig) {
                                if (temp.getTagOrder() != null) {
                                    listTag.add(temp.getTagOrder().getId());
                                    if (temp.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                                        tempObj.setNotDeliveredFee(temp.getNotDeliveredFee());
                                    }
                                }
                            }

                            for (Integer id : tempObj.getTags()) {
                                if (id == TagOrder.DE_VO.getId() || id == TagOrder.GIA_TRI_CAO.getId() ||
                                        id == TagOrder.GIA_CO.getId() || id == TagOrder.HANG_NGUYEN_HOP.getId() ||
                                        (id == TagOrder.THUC_PHAM.getId() && !listTag.contains(id))) {
                                    listTag.add(id);
                                }
                            }
                            tempObj.getTags().clear();
                            tempObj.getTags().addAll(listTag);

                            if (shopConfigPolicyResponse.getPolicyResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse() != null) {
                                if (shopConfigPolicyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                                    tempObj.setIsFreeship("1");
                                }
                            }
                        }
                    }

                    // For live streams the draft's products are used only when the row has no
                    // named product and no live products were applied. Weight is the product sum,
                    // counting a quantity of 0 as 1.
                    boolean setProduct = true;
                    if (isChannelLiveStream()) {
                        setProduct = !(itemModel.initProduct().size() >= 1 && !StringUtils.isEmpty(itemModel.initProduct().get(0).full_name));
                        if (!StringUtils.isEmpty(productLivestream) && setProduct) {
                            List<OrderItemMoshop> list = new ArrayList<>();
                            try {
                                Gson gson = new Gson();
                                Type getType = new TypeToken<List<OrderItemMoshop>>() {
                                }.getType();

                                list = gson.fromJson(productLivestream, getType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (list != null && list.size() > 0) {
                                itemModel.getListProduct().clear();
                                itemModel.getListProduct().addAll(itemModel.coverProduct(list));
                                setProduct = false;
                            }
                        }

                        double weight = 0;
                        for (Product product : itemModel.initProduct()) {
                            weight += product.weight * (product.getCount() == 0 ? 1 : product.getCount());
                        }

                        tempObj.setOriginal_weight(String.valueOf(weight));
                        tempObj.setTotal_weight(String.valueOf(weight));
                    }
                    tempObj.covertToModel(itemModel, false, setProduct);
                }


                if (!StringUtils.isEmpty(mView.keyButton)) {
                    switch (mView.keyButton) {
                        case "bbs":
                            itemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                            break;

                        case "normal":
                            // A normal preset moves the row to XFast point when that config is on.
                            if (isAutoEnableXfastPoint()) {
                                itemModel.getEnableXfastModel().enableXfast6h = true;
                                itemModel.getEnableXfastModel().enableXfastNoiDiem = true;
                                if (isCreateXfast) {
                                    setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                } else {
                                    setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                                }
                                setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                            }else {
                                itemModel.setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                            }
                            break;

                        case "xfast_point":
                            itemModel.getEnableXfastModel().enableXfast6h = true;
                            itemModel.getEnableXfastModel().enableXfastNoiDiem = true;
                            if (isCreateXfast) {
                                setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                            } else {
                                setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                            }
                            setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                            break;

                        default:
                            break;
                    }
                }
                if (!itemModel.isShopPayShip()) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP, position);
                }
                mView.updateItemData(position);
                mView.showProgressDialog(false);
                int checkPickAddressId = checkPickAddressId(itemModel.getPickAddressId(), true);

                // The hub is set only when the index fits the list.
                if (checkPickAddressId >= 0 && checkPickAddressId < listPickAds.size()) {
                    itemModel.setHub(listPickAds.get(checkPickAddressId));
                }

                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, position);

                getPostOfficePick(itemModel, position, false, false);

                getPostOfficeDeliver(itemModel, position, false);

                callAPILoadPickTime(itemModel, position, false);

                callListProductSelected(itemModel, position);

                if (StringUtils.isEmpty(mView.keyButton)){
                    checkSwitchTransport(itemModel, position);
                }

                if (StringUtils.isEmpty(itemModel.getTotal_weight()) || itemModel.getTotal_weight().equals("0")) {
                    updateTotalWeight(itemModel, position, true, false);
                } else {
                    calculateShipMoney(itemModel, position);
                }

                checkWarningAddress(itemModel, position, false);
            }
        });
    }

    /**
     * Tag ids from the new config that are marked auto-tick; ids that are not integers are
     * skipped.
     */
    public ArrayList<Integer> getNewTagConfig() {
        ArrayList<Integer> arrayListTags = new ArrayList<>();
        ManualConfigsDTO manualConfigsDTO = new ConfigServiceProvider(mView.getContext()).getNewConfigTag();
        if (manualConfigsDTO.getTags() != null && !manualConfigsDTO.getTags().isEmpty()) {
            ArrayList<ConfigTagDTO> arrayListConfigTag = new ArrayList<>(manualConfigsDTO.getTags().values());
            for (ConfigTagDTO configTagDTO : arrayListConfigTag) {
                int tagId = NumberUtils.toInt(configTagDTO.getId(), -1);
                if (tagId != -1 && configTagDTO.getAutoTick())
                    arrayListTags.add(tagId);
            }
        }
        return arrayListTags;
    }

    public int getPositionSelect() {
        return positionSelect;
    }

    public boolean isShowBBS() {
        return SharedPrefOrder.isActiveBBC(mView.getContext());
    }

    public List<Hub> getListPickaddress() {
        return listPickAds;
    }

    public void setChannelId(String page_channel) {
        channelId = page_channel;
    }

    public void setCampaignId(int campain_id) {
        campaignId = campain_id;
    }

    public void getTempDraftOrder(String page_channel) {
        this.strPageChannel = page_channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public void setRequestId(int requestId) {
        this.request_id = requestId;
    }

    public String getpkgCahe() {
        return pkgDraftCache;
    }

    public void checkCapacity(PackageItemModel data, int position) {
        // Capacity check for normal COD rows with a valid customer, skipped for B2C shops; a
        // non-empty result opens the capacity popup.
        if (!UtilsCreateOrder.isShopB2C(mView.getContext()))
            if (data.validCustomer(false) && data.getPickOptionType() != PickOptionType.POST_OFFICE && data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                mInteractor.checkCapacity(data, position, new CallbackObj<List<ShiftTime>>() {
                    @Override
                    public void onSuccess(List<ShiftTime> result) {
                        if (result != null && result.size() > 0) {
                            mView.showPopupCapacity(data, position, result);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Chooses the pick time after times load: first it tries to restore a saved choice, then falls
     * back to a default.
     */
    public void updatePickTime(PackageItemModel data, int position, boolean isUpdateAutoPickTime) {
        boolean isChanged = false;
        TransportOptionType type = data.getTransportOptionType();
        // Restore works on the saved date and shift, or the slot and type, or the type alone; BBS
        // looks for the saved slot inside the shift, else takes its first entry. A restored value
        // clears its saved fields.
        if (type != TransportOptionType.TYPE_ECO && !(data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) && (!StringUtils.isEmpty(data.getPickTime()) || !StringUtils.isEmpty(data.getPickTimeSlot()) || !StringUtils.isEmpty(data.getPick_work_shift()) || !StringUtils.isEmpty(data.getPick_date()))) {
            if (data.getPickTimes() != null && data.getPickTimes().size() > 0)
                for (ShiftTime time : data.getPickTimes()) {
                    if (!StringUtils.isEmpty(data.getPick_date()) && !StringUtils.isEmpty(data.getPick_work_shift())) {
                        if (time.workShift.equals(data.getPick_work_shift()) && time.date.equals(data.getPick_date())) {
                            ShiftTime shiftTimeTaget = time;
                            if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                                boolean isHave = false;
                                if (time.getTimes() != null && time.getTimes().size() > 0) {
                                    for (ShiftTime detail : time.getTimes()) {
                                        if (!StringUtils.isEmpty(detail.id) && !StringUtils.isEmpty(data.getPickTimeSlot()) && detail.id.equals(data.getPickTimeSlot())) {
                                            shiftTimeTaget = detail;
                                            isChanged = true;
                                            data.setPickTimeSlot("");
                                            isHave = true;
                                            break;
                                        }
                                    }
                                    if (!isHave)
                                        shiftTimeTaget = time.getTimes().get(0);
                                }
                            }

                            isChanged = true;
                            data.setmPickTimeSelected(shiftTimeTaget);
                            data.setPick_work_shift("");
                            data.setPick_date("");
                            break;
                        }
                    } else {
                        if (!StringUtils.isEmpty(data.getPickTimeSlot())) {
                            if (!StringUtils.isEmpty(time.id) && time.id.equalsIgnoreCase(data.getPickTimeSlot()) && !StringUtils.isEmpty(data.getPickTime()) && !StringUtils.isEmpty(time.type) && time.type.equalsIgnoreCase(data.getPickTime())) {
                                isChanged = true;
                                data.setmPickTimeSelected(time);
                                data.setPickTimeSlot("");
                                data.setPickTime("");
                                break;
                            }
                        } else if (!(StringUtils.isEmpty(data.getPickTime()) || StringUtils.isEmpty(time.type)))
                            if (time.type.equalsIgnoreCase(data.getPickTime())) {
                                isChanged = true;
                                data.setmPickTimeSelected(time);
                                data.setPickTime("");
                                break;
                            }
                    }
                }
        }


        // Link-point and 6H need an id, so a restored time without one counts as not restored.
        if (data.getmPickTimeSelected() == null || (StringUtils.isEmpty(data.getmPickTimeSelected().id) && ((data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) || (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H)))) {
            isChanged = false;
        }

        // Default: the first time, or its first entry for link-point, BBS and 6H; replaced by a
        // cod-config shift, then for link-point and BBS by a fixed-range detail.
        if (data.getPickTimes() != null && data.getPickTimes().size() > 0 && (data.getmPickTimeSelected() == null || !isChanged)) {
            ShiftTime shiftTime = data.getPickTimes().get(0);
            if (shiftTime != null && shiftTime.getTimes() != null && (shiftTime.getTimes().size() > 0) && ((data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) || (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) || (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H))) {
                shiftTime = shiftTime.getTimes().get(0);
            }
            for (ShiftTime shift : data.getPickTimes()) {
                if (shift.is_cod_config) {
                    shiftTime = shift;
                    isChanged = true;
                    break;
                }
            }
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT || data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                fixedRange:
                for (ShiftTime shift : data.getPickTimes()) {
                    for (ShiftTime detail : shift.getTimes()) {
                        if (detail.is_fixed_range_time) {
                            shiftTime = detail;
                            isChanged = true;
                            break fixedRange;
                        }
                    }
                }
            }
            data.setmPickTimeSelected(shiftTime);
        } else {
            isChanged = false;
        }

        // The lunar delay note shows once per order.
        if (data.getmPickTimeSelected() != null && data.isShowDelayLunar() && data.getmPickTimeSelected().isShowLunarMsg()) {
            data.setShowDelayLunar(false);
            mView.showExplainPopup("Th\u00f4ng b\u00e1o", data.getmPickTimeSelected().getDelayLunarMessage());
        }
        // A changed link-point time updates the temporary booking.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && isChanged)
            callUpdateBookingTempXfastLinkPoint(data, position);
        // The booking point and then the deliver times follow every pick-time update.
        callGetBookingPoint(data, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME, position);
    }

    /**
     * Chooses the deliver time: restored by date and shift or by type, clearing the saved fields,
     * or else the first time. An empty list clears the choice, and isAutoChange false clears it
     * too.
     */
    public void updateDeliverTime(PackageItemModel data, int position, boolean isAutoChange) {
        boolean isChooseding = false;
        if ((!StringUtils.isEmpty(data.getDeliver_date()) || !StringUtils.isEmpty(data.getDeliver_work_shift()) || !StringUtils.isEmpty(data.getDeliverTime())) && data.getDeliverTimes() != null && data.getDeliverTimes().size() > 0) {
            for (ShiftTime time : data.getDeliverTimes()) {
                if (!StringUtils.isEmpty(data.getDeliver_date()) && !StringUtils.isEmpty(data.getDeliver_work_shift())) {
                    if (!StringUtils.isEmpty(time.date) && time.date.equalsIgnoreCase(data.getDeliver_date()) && !StringUtils.isEmpty(time.workShift) && time.workShift.equalsIgnoreCase(data.getDeliver_work_shift())) {
                        isChooseding = true;
                        data.setDeliverTimeSelected(time);
                        data.setDeliver_date("");
                        data.setDeliver_work_shift("");
                        break;
                    }
                } else if (!(StringUtils.isEmpty(data.getDeliverTime()) || StringUtils.isEmpty(time.type)))
                    if (time.type.equalsIgnoreCase(data.getDeliverTime())) {
                        isChooseding = true;
                        data.setDeliverTimeSelected(time);
                        data.setDeliverTime("");
                        break;
                    }
            }
        }
        if (data.getDeliverTimes() != null && data.getDeliverTimes().size() > 0) {
            if (data.getmDeliverTimeSelected() == null || !isChooseding) {
                data.setDeliverTimeSelected(data.getDeliverTimes().get(0));
                data.setChangedDeliverTime(0);
            }
        } else {
            data.setChangedDeliverTime(0);
            data.setDeliverTimeSelected(null);
        }
        if (!isAutoChange)
            data.setDeliverTimeSelected(null);

        if (data.getmDeliverTimeSelected() != null && data.isShowDelayLunar() && data.getmDeliverTimeSelected().isShowLunarMsg()) {
            mView.showExplainPopup("Th\u00f4ng b\u00e1o", data.getmDeliverTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
        // The buttons are revalidated after every deliver-time change.
        validCreateNewOrder();
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DELIVER_TIME, position);

    }

    public void checkDelayAddress(PackageItemModel data, int position, boolean isUpdatePickAddress) {
        // Checks customer and pick address status for delay or block, for non-pick-money rows with
        // a valid customer when the feature is on.
        if (data.validCustomer(true) && data.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            if (SharedPrefOrder.isActiveDelayWorkShift(mView.getContext())) {
                // Statuses reset first, except once on screen type 2 for a row that receives at an
                // office.
                if (data.getCustomerStatusAddress().isReceiveAtOffice() && mView.type == 2 && firstDelayPkgTypeEdit) {
                    firstDelayPkgTypeEdit = false;
                } else {
                    data.setCustomerStatusAddress(new StatusAddressModel());
                    data.setPickStatusAddress(new StatusAddressModel());
                    // Pick-for-shop rows only drop both times and reload the pick time.
                    if (data.isPickForShop()) {
                        data.setmPickTimeSelected(null);
                        data.setDeliverTimeSelected(null);
                        loadPickTime(data, position, false);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                    } else
                        mInteractor.checkDelayAddress(data, isUpdatePickAddress, new CallbackObj<Map<String, Object>>() {
                            @Override
                            public void onSuccess(Map<String, Object> result) {
                                if (result.containsKey("block_address")) {
                                    ArrayList<BlockAddressModel> temps = (ArrayList<BlockAddressModel>) result.get("block_address");
                                    for (BlockAddressModel temp : temps) {
                                        data.setStatusAddress(temp);
                                    }
                                }
                                // Delay times load on a pick update or the first check; delayed
                                // customer times preselect the first shift when none is saved.
                                if (isUpdatePickAddress || first) {
                                    if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY && (!isUpdatePickAddress || first)) {
                                        if (result.containsKey("deliver_time")) {
                                            List<ShiftTime> temps = (List<ShiftTime>) result.get("deliver_time");
                                            if (temps != null && temps.size() > 0) {
                                                data.getDeliverTimes().clear();
                                                data.getDeliverTimes().addAll(temps);
                                                if (StringUtils.isEmpty(data.getDeliver_work_shift()) || StringUtils.isEmpty(data.getDeliver_date())) {
                                                    data.setDeliver_work_shift(data.getDeliverTimes().get(0).getWorkShift());
                                                    data.setDeliver_date(data.getDeliverTimes().get(0).date);
                                                }
                                                updateDeliverTime(data, position, true);
                                            }
                                        }
                                    }
                                    // A blocked pick address with no pick option shows its message
                                    // before the popup; with options, the popup opens directly.
                                    if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                                        if (StringUtils.isEmpty(data.getPickStatusAddress().pickOption))
                                            mView.showMessage(data.getPickStatusAddress().message, () -> mView.showPopupDelayAddress(data, position, result, !isUpdatePickAddress || first));
                                        else
                                            mView.showPopupDelayAddress(data, position, result, !isUpdatePickAddress || first);
                                    } else if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.DELAY) {
                                        if (result.containsKey("pick_time")) {
                                            List<ShiftTime> temps = (List<ShiftTime>) result.get("pick_time");
                                            if (temps != null && temps.size() > 0) {
                                                data.getPickTimes().clear();
                                                data.getPickTimes().addAll(temps);
                                                if (StringUtils.isEmpty(data.getPick_work_shift()) || StringUtils.isEmpty(data.getPick_date())) {
                                                    data.setPick_work_shift(data.getPickTimes().get(0).getWorkShift());
                                                    data.setPick_date(data.getPickTimes().get(0).date);
                                                }
                                                updatePickTime(data, position, false);
                                            }
                                        }
                                        mView.showMessage(data.getPickStatusAddress().getMessage(), () -> {
                                            if (data.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && (!isUpdatePickAddress || first)) {
                                                if (data.getPickStatusAddress().getMessage().equals(data.getCustomerStatusAddress().getMessage()))
                                                    return;
                                                mView.showErrorMessagePopup(data.getCustomerStatusAddress().getMessage());
                                            }
                                        });
                                    }
                                }
                                // Customer prompts show for later checks, or when the pick side is
                                // normal on a customer update.
                                if ((!isUpdatePickAddress && !first) || (data.getPickStatusAddress().status == StatusAddressModel.STATUS.NORMAL && !isUpdatePickAddress))
                                    if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.BLOCK && !data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                        mView.showErrorMessagePopup(data.getCustomerStatusAddress().getMessage());
                                    } else if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY) {
                                        if (StringUtils.isEmpty(data.getPickStatusAddress().getMessage()) || !data.getPickStatusAddress().getMessage().equals(data.getCustomerStatusAddress().getMessage()))
                                            mView.showErrorMessagePopup(data.getCustomerStatusAddress().getMessage());
                                        if (result.containsKey("deliver_time")) {
                                            List<ShiftTime> temps = (List<ShiftTime>) result.get("deliver_time");
                                            if (temps != null && temps.size() > 0) {
                                                data.getDeliverTimes().clear();
                                                data.getDeliverTimes().addAll(temps);
                                                if (StringUtils.isEmpty(data.getDeliver_work_shift()) || StringUtils.isEmpty(data.getDeliver_date())) {
                                                    data.setDeliver_work_shift(data.getDeliverTimes().get(0).getWorkShift());
                                                    data.setDeliver_date(data.getDeliverTimes().get(0).date);
                                                }
                                                updateDeliverTime(data, position, true);
                                            }
                                        }
                                    }
                                // Link-point cannot receive at an office, and rows not receiving
                                // at an office clear the delivery post office.
                                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT)
                                    data.getCustomerStatusAddress().setReceiveAtOffice(false);
                                if (!data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                    data.setDesc_po_id(null);
                                    data.setDesc_po_name(null);
                                }
                                if (!isUpdatePickAddress && data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                    mView.showPopupReceiveAtPostOffice(data, position);
                                }
                                // first ends after the first successful check.
                                if (first) {
                                    first = false;
                                }
                                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                            }

                            @Override
                            public void onError(String message) {
                                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                            }
                        });
                }

            }
        }
    }

    public void saveLocalDraftOrder() {
        // Saves pick addresses, orders, version and expanded row locally, only on the default
        // screen before clickBack.
        if (!clickBack && mView.type == FillOrderType.FILL_ORDER_DEFAULT.getValue()) {
            PackageDraftModel packageCacheModel = new PackageDraftModel();
            packageCacheModel.getListPickAds().addAll(listPickAds);
            packageCacheModel.getList().addAll(listOrder);
            packageCacheModel.setVersion(mInteractor.versionDraft);
            if (mView.getListOrderAdapter() != null) {
                packageCacheModel.setPositionSelect(mView.getListOrderAdapter().getPositionExpanded());
            }
            SharedPrefOrder.saveDraftOrderMS(mView.getContext(), packageCacheModel);
        }
    }

    public void callReloadPickAddress(CallbackAPI<String> callbackAPI) {
        // Reloads pick addresses with a progress dialog and calls back when the list is non-empty;
        // an empty list shows the add popup.
        mView.showProgressDialog(true);
        mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> hubs) {
                mView.showProgressDialog(false);
                listPickAds.clear();
                listPickAds.addAll(hubs);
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
        // Link-point rows release their temporary point booking; other rows release their XFast
        // booking.
        for (int i = 0; i < getListOrders().size(); i++) {
            PackageItemModel itemPkg = getListOrders().get(i);
            // xoá đơn đặt temp
            if (itemPkg.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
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
        // Uses the interactor when present, otherwise a new one.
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
        // Releases a real booking, skipping empty or "0" ids, and clears the object when the
        // server confirms.
        if (itemModel.getxFastObj() != null && !TextUtils.isEmpty(itemModel.getxFastObj().getBooking_id()) &&
                !itemModel.getxFastObj().getBooking_id().equals("0")) {
            CreateNewOrderV3Interacter.newInstance(mView.getContext()).removeBooking(itemModel.getxFastObj(), new GhtkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isSuccess) {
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
        // Builds or updates the XFast log: id, source and shop set once, booking times in ms by
        // type, cod id, address ids with fallbacks, result and order code. The log is stored on
        // the order and sent.
        LogXFastRequest log = itemModel.getLogXFastRequest();
        if (log == null) {
            log = new LogXFastRequest();
        }
        if (TextUtils.isEmpty(log.getId())) {
            log.setId(UtilsCreateOrder.getUniqueKey());
        }
        if (!TextUtils.isEmpty(errorReasonId)) {
            log.setErrorReasonId(errorReasonId);
        }
        if (TextUtils.isEmpty(log.getSource())) {
            log.setSource(SharedPrefGChat.isMoShop() ? "MOSHOP" : "APPSHOP");
        }
        XFastObj xFastObject = itemModel.getxFastObj();
        log.setIsXFast(xFastObject != null && !TextUtils.isEmpty(xFastObject.getDate_to_delay_pick()) ? 1 : 0);
        if (TextUtils.isEmpty(log.getShopId())) {
            log.setShopId(SharedPrefGChat.isMoShop() ? SharedPrefGChat.getAccountActive().getId() : SharedPrefOrder.getShopInfo(mView.getContext()).id);
        }
        if (xFastObject != null) {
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
        // The ward falls back to the street id, and the corner to the specific id when the hamlet
        // id is empty or -1.
        log.setWardId(TextUtils.isEmpty(itemModel.getCustomerWardId()) ? itemModel.getCustomerStreetId() : itemModel.getCustomerWardId());
        log.setCornerId(!TextUtils.isEmpty(itemModel.getCustomer_hamlet_id()) && !itemModel.getCustomer_hamlet_id().equals("-1")
                ? itemModel.getCustomer_hamlet_id() : itemModel.getCustomer_specific_id());
        log.setHamletNodeDetailId(itemModel.getCustomer_corner_id());
        log.setCustomerAddress(itemModel.getCustomerFirstAddress());
        log.setIsSuccesful(isSuccess ? 1 : 0);
        if (!TextUtils.isEmpty(pkgOrder)) {
            log.setPkgOrder(pkgOrder);
        }
        log.setCreated(System.currentTimeMillis() + "");
        itemModel.setLogXFastRequest(log);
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
        // Fetches categories only when the cache is empty.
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
        // When isMoShop() is true, admins are asked to activate the wallet when the policy wants
        // it and bank, eKYC or wallet is missing. Otherwise, roles other than cashier and operator
        // are asked when the wallet or bank is missing, which also hides the next empty-address
        // popup. Branch shops are skipped.
        if (mView.getContext() != null) {
            if (SharedPrefGChat.isMoShop()) {
                if (SharedPrefGChat.isAdmin()) {
                    boolean hasBankAccount = !StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getShop().against_bank_account);//Check bằng GChat Object
                    boolean hasBank = hasBankAccount || GHTKSharePreferences.isHasBankInfo();
                    boolean isHasAuthenticationEKYC = SharedPrefGChat.isEKYCValid();
                    boolean isActiveWallet = GHTKSharePreferences.isActiveWallet() || SharedPrefGChat.isActiveWallet();

                    ShopConfigPolicyResponse configPolicy = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                    if (configPolicy != null && configPolicy.isActiveWalletToAudit() && !SharedPrefOrder.isShopBranch() && (!hasBank || !isHasAuthenticationEKYC || !isActiveWallet)) {
                        mView.showConfirmActiveWalletToAudit();
                    }
                }
            } else {
                ShopConfigPolicyResponse configPolicy = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                if (configPolicy != null && configPolicy.isActiveWalletToAudit() && !SharedPrefOrder.isShopBranch() && (!GHTKSharePreferences.isActiveWallet() || !GHTKSharePreferences.isHasBankInfo())) {
                    UserGChatObj mUserGChatObj = SharedPrefGChat.getUserGChatObj();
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
        // Reloads only when no pick addresses are held.
        if (listPickAds == null || listPickAds.isEmpty()) {
            getListPickAddress();
        }
    }


    public void getPickCOD(PackageItemModel packageItemModel, int position) {
        // Attaches the cod info to the selected pick time and redraws the 6H hint.
        CreateNewOrderV3Interacter.newInstance(mView.getContext()).getPickCODInfo(packageItemModel, new GhtkCallback<CodDTO>() {
            @Override
            public void onSuccess(CodDTO data) {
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
        // Back to one empty order with all channel data cleared.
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
        // Created on first use when newInstance had no context.
        if (configServiceProvider == null) {
            configServiceProvider = new ConfigServiceProvider(mView.getContext());
        }
        return configServiceProvider.getListConfigSelectedByIds();
    }

    public boolean isAutoEnableXfastPoint() {
        if (mView.getContext() == null)
            return false;
        if (configServiceProvider == null) {
            configServiceProvider = new ConfigServiceProvider(mView.getContext());
        }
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
        // Stores a non-empty batch id; an error shows a popup.
        mInteractor.getBatchId(new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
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
