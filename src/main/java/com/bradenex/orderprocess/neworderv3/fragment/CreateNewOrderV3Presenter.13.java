package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.Hub;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    public boolean isCreateXfast = false;
    private List<Hub> listPickAds = new ArrayList<>();
    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;

    private List<PackageItemModel> listOrder = new ArrayList<>();
    private String productLivestream;
    private String strPageChannel = null;
    private boolean getLocalDraftOrder = false;


    private void getDraftOrder(String channelId, String postId, PackageItemModel itemModel, int position, int i1) {
        // With a local draft no dialog is shown, and both callbacks return at once, so there is no
        // dialog to hide.
        if (!getLocalDraftOrder) {
            mView.showProgressDialog(true);
        }
        mInteractor.callGetTempDraftOrder(getLocalDraftOrder, channelId, postId, itemModel, i1, new CallbackObj<ArrayList<PackageItemModel>>() {
            @Override
            public void onSuccess(ArrayList<PackageItemModel> packageItemModels) {
                if (getLocalDraftOrder) {
                    return;
                }
                if (StringUtils.isEmpty(postId) && StringUtils.isEmpty(channelId)) {
                    if (packageItemModels != null && packageItemModels.size() > 0) {
                        listOrder.addAll(packageItemModels);

                        // The loop walks all of listOrder, not only the drafts just added, so
                        // orders already in the list are re-evaluated as well. Indexes in
                        // listOrder double as adapter positions for every view update below.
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
                                            // This list path passes three service codes including
                                            // "xfast_noi_diem"; the single-item paths pass only
                                            // "chuan6h" and "xfast".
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
                            // The customer-pays-ship refresh is sent only when the shop does not
                            // pay shipping, before the full item refresh.
                            if (!listOrder.get(i).isShopPayShip()) {
                                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP, i);
                            }
                            mView.updateItemData(i);

                            // A negative or out-of-range index means no matching hub. The pick
                            // address is then cleared, so no hub from another address remains on
                            // the item.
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

                            // When a key button is set, the switch above has already chosen the
                            // transport, so the automatic transport check runs only without one.
                            if (StringUtils.isEmpty(mView.keyButton)){
                                checkSwitchTransport(listOrder.get(i), i);
                            }

                            // An empty or "0" weight is recomputed first; otherwise shipping is
                            // priced directly. Exactly one of the two runs.
                            if (StringUtils.isEmpty(listOrder.get(i).getTotal_weight()) || listOrder.get(i).getTotal_weight().equals("0")) {
                                updateTotalWeight(listOrder.get(i), i, true, false);
                            } else {
                                calculateShipMoney(listOrder.get(i), i);
                            }

                            checkWarningAddress(listOrder.get(i), i, false);

                            // An expanded OTP section is collapsed on reload, and the view is told
                            // which position changed.
                            if (listOrder.get(i).ismOtpIsExpanding()) {
                                listOrder.get(i).setmOtpIsExpanding(false);
                                mView.updatePositionExpand(i);
                            }

                        }
                        // The full refresh happens only for more than one order; a single order
                        // relies on the per-item updates above.
                        if (listOrder.size() > 1) {
                            mView.updateData();
                        }
                    } else {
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
                    // Livestream products replace the list only when it holds a single product
                    // with no name. A parse failure, or a null or empty result, leaves the
                    // products untouched.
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

                    // Channel data is applied only for FILL_ORDER_HAS_CHANNEL with a stored page
                    // channel. Customer fields need a channelId, but the last source is set
                    // whenever the DTO parses. A parse error is caught, and fields already set
                    // stay set.
                    if (!StringUtils.isEmpty(strPageChannel) && mView.type == FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue()) {
                        try {
                            ChannelDTO mChannelDTO = new Gson().fromJson(strPageChannel, ChannelDTO.class);
                            if (mChannelDTO != null) {
                                if (!StringUtils.isEmpty(channelId)) {
                                    if (!StringUtils.isEmpty(mChannelDTO.getName())) {
                                        itemModel.getListProduct().clear();
                                        itemModel.initProduct().get(0).full_name = mChannelDTO.getName();
                                    }

                                    // The phone is copied only when the channel allows copying its
                                    // data into new orders (flag equal to 1).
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

                    // In the channel/post path the transport check runs even when a key button is
                    // set.
                    checkSwitchTransport(itemModel, position);

                    if (StringUtils.isEmpty(itemModel.getTotal_weight()) || itemModel.getTotal_weight().equals("0")) {
                        updateTotalWeight(itemModel, position, true, false);
                    } else {
                        calculateShipMoney(itemModel, position);
                    }
                    checkWarningAddress(listOrder.get(position), position, false);
                }
                // The dialog is hidden once, after whichever success branch ran.
                mView.showProgressDialog(false);
            }

            @Override
            public void onError(String error) {
                if (getLocalDraftOrder) {
                    return;
                }
                // On error, the stored scenario draft is used as a template for itemModel. Without
                // one, itemModel keeps its own values and only the follow-up steps below run.
                PackageItemMoshop tempObj = SharedPrefOrder.getScenarioDraft(mView.getContext());
                if (tempObj != null) {

                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                        ArrayList<Integer> listTag = new ArrayList<>();
                        List<PolicyModel> policySelected = getConfigPolicyPackages();
                        // Carry over only the draft tags that stay valid under the package policy
                        for (Integer id : tempObj.getTags()) {
                            // Only the draft tags listed here survive under the v3 package policy;
                            // all others are dropped when the tag list is replaced below. Only the
                            // food tag is checked against duplicates in this loop.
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

                        // Policy tags are appended only when not already present, so a draft tag
                        // and a policy tag with the same id appear once. The fee of the policy
                        // with id 19 becomes the draft's not-delivered fee.
                        for (PolicyModel temp : policySelected) {
                            if (temp != null && !listTag.contains(temp.getId())) {
                                if (temp.getId() == 19) {
                                    tempObj.setNotDeliveredFee(temp.getFee());
                                }
                                listTag.add(temp.getId());
                            }
                        }
                        // The draft's tags are replaced wholesale by the filtered list.
                        tempObj.getTags().clear();
                        tempObj.getTags().addAll(listTag);
                        // In the v3 path the freeship flag is always overwritten from config. The
                        // older path below only ever sets it to "1" and otherwise keeps the
                        // draft's value.
                        if (isFreeShipConfig() == 1){
                            tempObj.setIsFreeship("1");
                        } else {
                            tempObj.setIsFreeship("0");
                        }
                    } else {
                        ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
                        if (shopConfigPolicyResponse != null) {
                            ArrayList<TagModel> listTagConfig = shopConfigPolicyResponse.getListTagConfig();
                            ArrayList<Integer> listTag = new ArrayList<>();
                            // In the older path the shop's configured tags come first, and the
                            // permitted draft tags are appended after them. Config entries without
                            // a TagOrder are skipped.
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

                    // setProduct decides whether covertToModel overwrites itemModel's products. On
                    // a livestream channel it is false when the first product already has a name,
                    // or when livestream products were loaded just below.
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

                        // On livestream channels the draft's original and total weight are taken
                        // from itemModel's products before conversion, so both hold the same
                        // value.
                        double weight = 0;
                        for (Product product : itemModel.initProduct()) {
                            weight = product.weight;
                        }

                        tempObj.setOriginal_weight(String.valueOf(weight));
                        tempObj.setTotal_weight(String.valueOf(weight));
                    }
                    // The draft is copied into itemModel here, after its tags, fees, freeship flag
                    // and weight were adjusted above.
                    tempObj.covertToModel(itemModel, false, setProduct);
                }


                if (!StringUtils.isEmpty(mView.keyButton)) {
                    switch (mView.keyButton) {
                        case "bbs":
                            itemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                            break;

                        case "normal":
                            // Unlike the success path, "normal" here switches to the xfast point
                            // setup when auto-enable is configured.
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
                // In the error path the dialog is hidden before the pick-address and pricing calls
                // start.
                mView.showProgressDialog(false);
                int checkPickAddressId = checkPickAddressId(itemModel.getPickAddressId(), true);

                // Here the hub is only set for a valid index. It is never cleared, so an item with
                // no matching hub keeps its current pick address.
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
}
