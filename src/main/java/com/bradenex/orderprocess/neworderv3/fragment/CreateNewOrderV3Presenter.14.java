package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.configservice.data.remote.response.ConfigTagDTO;
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.common.PackageDraftModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.BlockAddressModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.Hub;
import com.bradenex.orderprocess.PickOptionType;
import com.bradenex.orderprocess.ShiftTime;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Fragment mView;

    CreateNewOrderV3Interacter mInteractor;

    private List<Hub> listPickAds = new ArrayList<>();
    private boolean clickBack = false;
    /**
     * -1 means no row is selected.
     */
    private int positionSelect = -1;
    private int request_id = -1;
    private int campaignId = 0;
    private List<PackageItemModel> listOrder = new ArrayList<>();
    private String postId;
    private String pkgDraftCache;
    private String channelId;
    private String strPageChannel = null;
    /**
     * True until the first successful delay-address response has been handled.
     */
    private boolean first = true;
    /**
     * Lets the type 2 receive-at-office case keep its loaded statuses on one call only.
     */
    private boolean firstDelayPkgTypeEdit = true;

    /**
     * Collects the ids of tags marked for auto-tick. An id that is not numeric maps to -1 and is
     * skipped. The order follows the order of the config map's values.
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
        // Capacity is never checked for B2C shops. Otherwise it needs a valid customer, a pickup
        // not at a post office, and the normal transport option.
        if (!UtilsCreateOrder.isShopB2C(mView.getContext()))
            if (data.validCustomer(false) && data.getPickOptionType() != PickOptionType.POST_OFFICE && data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                mInteractor.checkCapacity(data, position, new CallbackObj<List<ShiftTime>>() {
                    @Override
                    public void onSuccess(List<ShiftTime> result) {
                        // A null or empty capacity result shows nothing. Errors are ignored.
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

    public void updatePickTime(PackageItemModel data, int position, boolean isUpdateAutoPickTime) {
        boolean isChanged = false;
        TransportOptionType type = data.getTransportOptionType();
        // Restores a pick time saved as strings (date plus work shift, slot plus type, or type
        // alone) against the loaded shift list. ECO and the XFAST/XFAST_2H transports never
        // restore. Each matched string is cleared so the restore happens only once.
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
                                    // The saved slot is not among the sub-slots, so fall back to
                                    // the first sub-slot. If the shift has no sub-slots, the shift
                                    // itself stays selected.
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


        // A selection with an empty id is treated as unset for XFAST_LINK_POINT and 6H, so the
        // default-selection block below replaces it.
        if (data.getmPickTimeSelected() == null || (StringUtils.isEmpty(data.getmPickTimeSelected().id) && ((data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) || (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H)))) {
            isChanged = false;
        }

        // Picks a default when nothing was restored. Start from the first shift, or its first
        // sub-slot for XFAST_LINK_POINT, BBS and 6H. A shift flagged is_cod_config then overrides
        // that. For XFAST_LINK_POINT and BBS, the first fixed-range sub-slot overrides both. These
        // three steps must run in this order.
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
            // isChanged is always false on entering the branch above. So when execution reaches
            // the booking update below, isChanged is true only if a cod-config or fixed-range slot
            // was picked as the default.
            isChanged = false;
        }

        // The lunar-delay flag is cleared before the popup is shown, so the notice appears once
        // per package. updateDeliverTime uses the same flag, so the notice appears once across
        // pick and delivery.
        if (data.getmPickTimeSelected() != null && data.isShowDelayLunar() && data.getmPickTimeSelected().isShowLunarMsg()) {
            data.setShowDelayLunar(false);
            mView.showExplainPopup("Th\u00f4ng b\u00e1o", data.getmPickTimeSelected().getDelayLunarMessage());
        }
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && isChanged)
            callUpdateBookingTempXfastLinkPoint(data, position);
        // The booking point is requested on every call, whether or not the selection changed.
        callGetBookingPoint(data, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME, position);
    }

    public void updateDeliverTime(PackageItemModel data, int position, boolean isAutoChange) {
        boolean isChooseding = false;
        // Restores a delivery time from the saved date plus work shift (matched
        // case-insensitively), or from the saved type alone. The matched strings are cleared so
        // the restore happens only once.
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
            // When nothing matched, the first option is selected and the change counter is reset
            // to 0. An empty or null list clears the selection.
            if (data.getmDeliverTimeSelected() == null || !isChooseding) {
                data.setDeliverTimeSelected(data.getDeliverTimes().get(0));
                data.setChangedDeliverTime(0);
            }
        } else {
            data.setChangedDeliverTime(0);
            data.setDeliverTimeSelected(null);
        }
        // Without isAutoChange, the selection is always cleared, even after a successful restore.
        if (!isAutoChange)
            data.setDeliverTimeSelected(null);

        if (data.getmDeliverTimeSelected() != null && data.isShowDelayLunar() && data.getmDeliverTimeSelected().isShowLunarMsg()) {
            mView.showExplainPopup("Th\u00f4ng b\u00e1o", data.getmDeliverTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
        // Validation runs before the row refresh, so the refreshed row reflects the new delivery
        // time.
        validCreateNewOrder();
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DELIVER_TIME, position);

    }

    public void checkDelayAddress(PackageItemModel data, int position, boolean isUpdatePickAddress) {
        // Nothing is checked for an invalid customer or for the only-pick-money option. The whole
        // check is also off unless delay work shifts are active.
        if (data.validCustomer(true) && data.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            if (SharedPrefOrder.isActiveDelayWorkShift(mView.getContext())) {
                // Editing with type 2 and receive-at-office keeps the loaded statuses on the first
                // call only. Every later call resets them.
                if (data.getCustomerStatusAddress().isReceiveAtOffice() && mView.type == 2 && firstDelayPkgTypeEdit) {
                    firstDelayPkgTypeEdit = false;
                } else {
                    data.setCustomerStatusAddress(new StatusAddressModel());
                    data.setPickStatusAddress(new StatusAddressModel());
                    // Pick-for-shop packages reload pick time locally and make no server call.
                    if (data.isPickForShop()) {
                        data.setmPickTimeSelected(null);
                        data.setDeliverTimeSelected(null);
                        loadPickTime(data, position, false);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                    } else
                        mInteractor.checkDelayAddress(data, isUpdatePickAddress, new CallbackObj<Map<String, Object>>() {
                            @Override
                            public void onSuccess(Map<String, Object> result) {
                                // Every returned block entry is applied in list order.
                                if (result.containsKey("block_address")) {
                                    ArrayList<BlockAddressModel> temps = (ArrayList<BlockAddressModel>) result.get("block_address");
                                    for (BlockAddressModel temp : temps) {
                                        data.setStatusAddress(temp);
                                    }
                                }
                                // On the first response, "first" makes the result be handled as
                                // both a pick-address and a customer-address check.
                                if (isUpdatePickAddress || first) {
                                    if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY && (!isUpdatePickAddress || first)) {
                                        if (result.containsKey("deliver_time")) {
                                            List<ShiftTime> temps = (List<ShiftTime>) result.get("deliver_time");
                                            if (temps != null && temps.size() > 0) {
                                                data.getDeliverTimes().clear();
                                                data.getDeliverTimes().addAll(temps);
                                                // If no delivery date or shift is saved, the first
                                                // returned option is written as the saved choice, so
                                                // updateDeliverTime restores it.
                                                if (StringUtils.isEmpty(data.getDeliver_work_shift()) || StringUtils.isEmpty(data.getDeliver_date())) {
                                                    data.setDeliver_work_shift(data.getDeliverTimes().get(0).getWorkShift());
                                                    data.setDeliver_date(data.getDeliverTimes().get(0).date);
                                                }
                                                updateDeliverTime(data, position, true);
                                            }
                                        }
                                    }
                                    if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                                        // With no pick option, the block message is shown first
                                        // and the delay popup opens after it is dismissed.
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
                                                // Same rule as for delivery: if no pick date or
                                                // shift is saved, the first returned shift is preset
                                                // so updatePickTime restores it.
                                                if (StringUtils.isEmpty(data.getPick_work_shift()) || StringUtils.isEmpty(data.getPick_date())) {
                                                    data.setPick_work_shift(data.getPickTimes().get(0).getWorkShift());
                                                    data.setPick_date(data.getPickTimes().get(0).date);
                                                }
                                                updatePickTime(data, position, false);
                                            }
                                        }
                                        mView.showMessage(data.getPickStatusAddress().getMessage(), () -> {
                                            if (data.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && (!isUpdatePickAddress || first)) {
                                                // The customer message is skipped when it repeats
                                                // the pick message just shown.
                                                if (data.getPickStatusAddress().getMessage().equals(data.getCustomerStatusAddress().getMessage()))
                                                    return;
                                                mView.showErrorMessagePopup(data.getCustomerStatusAddress().getMessage());
                                            }
                                        });
                                    }
                                }
                                // Customer status is reported when this is a customer-address
                                // change after the first response. It is also reported when the
                                // pick address is normal and this is not a pick-address update.
                                if ((!isUpdatePickAddress && !first) || (data.getPickStatusAddress().status == StatusAddressModel.STATUS.NORMAL && !isUpdatePickAddress))
                                    if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.BLOCK && !data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                        mView.showErrorMessagePopup(data.getCustomerStatusAddress().getMessage());
                                    } else if (data.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY) {
                                        // The customer delay message is shown only if it differs
                                        // from the pick message or the pick message is empty.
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
                                // XFAST_LINK_POINT never receives at the office. This must run
                                // before the check below so the destination post office is
                                // cleared.
                                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT)
                                    data.getCustomerStatusAddress().setReceiveAtOffice(false);
                                if (!data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                    data.setDesc_po_id(null);
                                    data.setDesc_po_id(null);
                                }
                                // The post-office picker opens only for customer-address changes,
                                // never for pick-address updates.
                                if (!isUpdatePickAddress && data.getCustomerStatusAddress().isReceiveAtOffice()) {
                                    mView.showPopupReceiveAtPostOffice(data, position);
                                }
                                // "first" is cleared only after a successful response. On error it
                                // stays true, so the next response is again handled as the first
                                // one.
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
        // No draft is saved after back was clicked or outside the default fill type. The saved
        // draft records the interactor's draft version and the expanded row position.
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
}
