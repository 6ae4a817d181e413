package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.Handler;
import android.text.TextUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.AddPickAddressPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.EnableXfastModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.Hub;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Presenter for the order form. It keeps the pick-address list (hubs) and the package list.
 * settingData fills each package once the hubs are known.
 */
public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    private List<Hub> listPickAds = new ArrayList<>();
    private String strPageChannel = null;
    private boolean getLocalDraftOrder = false;
    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;
    public boolean isCreateXfast = false;
    private boolean isHidePopupNotPickAddress = false;
    private List<PackageItemModel> listOrder = new ArrayList<>();
    private String commentId, clientDraftId ,postId, channelId, postPkgId;


    

    /**
     * Clears the selected deliver time and the pkx flag before the request, so an old choice does
     * not survive a reload. On failure the list is emptied and updateDeliverTime gets true instead
     * of false.
     */
    private void callApiLoadDeliverTimeXFast(PackageItemModel model, int position) {
        model.setDeliverTimeSelected(null);
        model.setHasPkx(false);
        mInteractor.getDeliverTimeXFast(model, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                model.setHasPkx(obj.isHasPkx());
                model.getDeliverTimes().clear();
                model.getDeliverTimes().addAll(obj.getShiftTime());

                // COD data goes only onto a pick time that is already selected. Without a
                // selection it is dropped.
                if (model.getmPickTimeSelected() != null)
                    model.getmPickTimeSelected().setCoDDTO(obj.getCodDTO());

                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOW_HINT_6H, position);
                calculateShipMoney(model, position);
                updateDeliverTime(model, position, false);
            }

            @Override
            public void onFailure(String error) {
                model.getDeliverTimes().clear();
                updateDeliverTime(model, position, true);
            }
        });
    }

    private void getListPickAddress() {
        checkGetLocalDraftOrder();
        mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> obj) {
                listPickAds.clear();
                listPickAds.addAll(obj);

                // With no hubs the popup waits for user input before settingData runs. An outside
                // click starts the setup, and submit opens the add-address flow, which reloads
                // this list.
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
                    // The suppress flag lasts for one load only. Any load that skips the popup
                    // clears it.
                    isHidePopupNotPickAddress = false;
                    settingData();
                }
            }

            @Override
            public void onError(String error) {
                // The form still starts after an error, just without a hub.
                mView.showMessageError(error);
                settingData();
            }
        });
    }

    private void newPickAddressAction(boolean isAddNew) {
        if (SharedPrefGChat.isActiveNewLogin()) {
            AddPickAddressV3DialogFragment addPickAddressV3SingleSaveFragment = AddPickAddressV3DialogFragment.Companion.newInstance("FROM_ORDER", null);
            addPickAddressV3SingleSaveFragment.updatePickAddressListener(b -> {
                // The reload is posted 300 ms later on a Handler for the current thread's looper.
                // It runs getListPickAddress again, so an empty result shows the popup again
                // unless suppressed.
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
     * Makes sure at least one package exists. One package uses the channel/draft path; several
     * packages each get hub, post offices, pick time, products, transport and price.
     */
    private void settingData() {
        if (listOrder.isEmpty()){
            listOrder.add(new PackageItemModel());
            mView.updateData();
        }

        // The list cannot be empty here, so get(0) always has an element.
        if (listOrder.size() <= 1) {
            PackageItemModel itemModel = listOrder.get(0);
            int pkgPosition = 0;

            if (FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue() == mView.type || FillOrderType.FILL_ORDER_DEFAULT.getValue() == mView.type || FillOrderType.FILL_ORDER_NO_CHANNEL.getValue() == mView.type) {
                if (!StringUtils.isEmpty(strPageChannel)) {
                    try {
                        // strPageChannel holds a JSON ChannelDTO. Any parse or field error is
                        // printed and skipped. Fields set before the failure keep their values.
                        ChannelDTO dto = new Gson().fromJson(strPageChannel, ChannelDTO.class);

                        if (dto != null) {
                            if (!StringUtils.isEmpty(dto.getChannel())) {
                                channelId = dto.getChannel();
                                // With the new chat API the pid is appended, e.g. channel "abc"
                                // and pid "12" give "abc_12".
                                if (SharedPrefGChat.isEnableNewChatAPI() && !StringUtils.isEmpty(dto.getPid()))
                                    channelId += "_" + dto.getPid();
                            }
                            clientDraftId = dto.getClientDraftId();
                            postPkgId = dto.getPostPkgId();
                            commentId = dto.getCommentId();
                            itemModel.setLastSourceFrom(dto.getLastFrom());

                            // Customer and product fields change only with a channel, and only
                            // when the DTO field is non-empty. Otherwise existing values stay.
                            if (!StringUtils.isEmpty(channelId)) {
                                if (!StringUtils.isEmpty(dto.getName())) {
                                    // The product list is rebuilt and the first product of
                                    // initProduct takes the DTO name.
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
                        ex.printStackTrace();
                    }
                }

                // MoShop with a channel, or the default type without a local draft, only loads the
                // draft here. Hub, post offices, pick time and price are not set up in this
                // branch.
                if (SharedPrefGChat.isMoShop() && (!StringUtils.isEmpty(channelId) || (FillOrderType.FILL_ORDER_DEFAULT.getValue() == mView.type && !getLocalDraftOrder))) {
                    itemModel.setChannel(channelId);
                    getDraftOrder(channelId, postId, itemModel, pkgPosition, mView.type);
                } else {
                    // With a local draft the draft is also loaded, and the local setup below still
                    // runs.
                    if (SharedPrefGChat.isMoShop() && getLocalDraftOrder) {
                        getDraftOrder(channelId, postId, itemModel, pkgPosition, mView.type);
                    }

                    mView.showProgressDialog(false);

                    if (listPickAds != null && listPickAds.size() > 0) {
                        // true is passed here and false on the non-channel paths. The result is
                        // used as an index into listPickAds.
                        int pickAddrId = checkPickAddressId(itemModel.getPickAddressId(), true);
                        itemModel.setHub(listPickAds.get(pickAddrId));
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, pkgPosition);


                        getPostOfficePick(itemModel, pkgPosition, false, false);
                        getPostOfficeDeliver(itemModel, pkgPosition, false);
                        callAPILoadPickTime(itemModel, pkgPosition, false);
                        callListProductSelected(itemModel, pkgPosition);

                        // Automatic transport switching runs only without keyButton. Otherwise the
                        // switch below sets the transport itself.
                        if (mView.keyButton.isEmpty()) {
                            checkSwitchTransport(itemModel, pkgPosition);
                        }

                        // Weight that is empty or not a number reads as 0, e.g. "abc" gives 0.0,
                        // so the weight is computed first. Otherwise the price is computed
                        // straight away.
                        if (NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d) {
                            updateTotalWeight(itemModel, pkgPosition, true, false);
                        } else {
                            calculateShipMoney(itemModel, pkgPosition);
                        }

                    }

                    if (!StringUtils.isEmpty(mView.keyButton)) {
                        switch (mView.keyButton) {
                            // Both XFast flags are forced on. isCreateXfast chooses between the
                            // connect-point type and plain 6h, with the same service list.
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
                mView.showProgressDialog(false);

                if (FillOrderType.FILL_EDIT_DRAFT.getValue() == mView.type) {
                    // A phone with "***" holds masked data, so the real package data is fetched.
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

            // The batch id is loaded only in the single-package path.
            getBatchId(itemModel, pkgPosition);
        }
        else {
            for (int i = 0 ; i < listOrder.size() ; i++) {
                PackageItemModel model = listOrder.get(i);

                if (listPickAds != null && listPickAds.size() > 0) {
                    int pickAddrId = checkPickAddressId(model.getPickAddressId(), false);
                    model.setHub(listPickAds.get(pickAddrId));
                    // In this path the list index i is also the adapter position for each update.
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

        mView.setUIButton(mView.type);
    }

    private void checkEnableOptionXFast(PackageItemModel itemModel, int position) {
        // With order V3 off, the error shows and no request is sent.
        if (!SharedPrefOrder.isEnableOrderV3(mView.getContext())) {
            showErrorXFast(itemModel, position);
        } else {
            mInteractor.checkEnableOptionXFast(itemModel,  new GhtkCallback<EnableXfastModel>() {
                @Override
                public void onSuccess(EnableXfastModel response) {
                    // XFast needs at least one of now or 6h.
                    if (!response.enableXfastNow && !response.enableXfast6h) {
                        showErrorXFast(itemModel, position);
                    }
                    else {
                        // The response replaces the whole model, so a connect-point flag that is
                        // already on is carried over.
                        if (itemModel.getEnableXfastModel().enableXfastNoiDiem)
                            response.enableXfastNoiDiem = true;

                        itemModel.setEnableXfastModel(response);

                        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
                        setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);

                        calculateShipMoney(itemModel, position);

                        // A negative position skips the connect-point check.
                        if (position >= 0) {
                            checkEnableOptionXfastMergePoints(itemModel, position, response);
                        }
                    }

                    // Runs after success of either kind and after failure.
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

    public void checkEnableOptionXfastMergePoints(PackageItemModel model, int position, EnableXfastModel response) {
        if (!model.validCustomerForXfastConnectPoint(true))
            return;

        // Stored coordinates count only when both are above zero. Otherwise the address and phone
        // are geocoded first. A null result or an error ends the check without a change.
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

    private void checkConnectionXfastPoints(PackageItemModel model, int position, EnableXfastModel response) {
        // Stops when the view context can no longer run work.
        if (!Utils.isValidContextForExecute(mView.getContext()))
            return;

        mInteractor.checkConnectPointXFast(ParamOrderUtils.getConnectPointParams(model, mView.getContext()), new CallbackObj<CheckConnectPointModel>() {
            @Override
            public void onSuccess(CheckConnectPointModel obj) {
                if (obj.getPackageDetail() != null && obj.getPackageDetail().size() > 0) {
                    for (CheckConnectPointModel.PackageDetailItem packageDetailItem : obj.getPackageDetail()) {
                        // The first package detail with code 0 turns on connect-point XFast and
                        // stores its xteam. Without one the model stays as it is.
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

    public void checkBookingForXFast(PackageItemModel model, int position, int isTmpBooking, boolean isRealBookingNow) {
        // Loading shows only for a temporary booking (isTmpBooking == 1). XFast 2h gets its own
        // loading payload.
        if (isTmpBooking == 1) {
            if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H, position);
            else
                mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST, position);
        }

        // A booking id that is non-empty and not "0" is removed first. Failure is treated like
        // success: the temp booking is cleared locally and the flow goes on. Then 1 leads to
        // checkBooking and any other value to getRealBookingXFast.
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
            // With no existing booking, checkBooking runs whatever isTmpBooking is.
            checkBooking(model, position, isTmpBooking, isRealBookingNow);
        }
    }
}
