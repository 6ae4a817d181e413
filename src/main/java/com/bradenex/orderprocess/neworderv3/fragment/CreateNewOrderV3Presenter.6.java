package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.Handler;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.Customer;
import com.bradenex.orderprocess.PickOptionType;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;
    private boolean clickBack = false;
    private String channelId;
    private List<PackageItemModel> listOrder = new ArrayList<>();
    private StatusModel lastStatusModel;

    public boolean notifyUpdatePickOption = false;

    /**
     * if isActiveValid10KG => check kiện hàng nếu >= 10kg thì phải chọn hình thức kh là gửi bc
     */
    public void checkAverageWeight10KG() {
        // B2C shops, or shops without the 10 kg check enabled, keep their pick options unchanged.
        if (UtilsCreateOrder.isShopB2C(mView.getContext()) || !SharedPrefOrder.isActiveValid10KG(mView.getContext()))
            return;

        if (listOrder != null && listOrder.size() > 0) {
            double max = 0.0;
            boolean checkOrderNormal = false;
            for (PackageItemModel model : listOrder) {
                // Only normal-transport packages count toward the 10 kg maximum. Any package not
                // already picked at the post office makes the warning eligible.
                if (model.getTotalWeightFee() > max && model.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                    max = model.getTotalWeightFee();
                if (model.getPickOptionType() != PickOptionType.POST_OFFICE)
                    checkOrderNormal = true;
            }
            if (max >= 10) {
                // The warning is shown only while notifyUpdatePickOption is false. After it is
                // shown once, later runs switch pick options silently until the maximum drops
                // below 10 kg and the flag resets.
                if (checkOrderNormal && !notifyUpdatePickOption) {
                    mView.showMessage("Phiên đăng đơn của shop có cân nặng >=10 kg, shop vui lòng mang hàng ra gửi bưu cục để được giao hàng nhanh nhất!", () -> {
                        for (int i = 0; i < listOrder.size(); i++) {
                            notifyUpdatePickOption = true;
                            // Only normal-transport orders are moved to the post office, but every
                            // row is refreshed.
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
                // Below 10 kg the flag is cleared so the warning can appear again the next time
                // the maximum reaches 10 kg.
                notifyUpdatePickOption = false;
                for (int i = 0; i < listOrder.size(); i++) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION, i);
                }
            }
        }
    }

    int index = 0;

    public void callCreateNewOrder(int type) {
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
            // The normal draft-of-draft save stores the local draft before the orders are
            // processed.
            saveLocalDraftOrder();
            clickBack = true;
        }

        // Draft-of-draft saves run without a progress dialog.
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()
                || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
        } else {
            mView.showProgressDialog(true);
        }
        LinkedHashMap<Long, StatusModel> statusModelMap = new LinkedHashMap<>();
        // The counter sits in a one-element array so the callbacks below can increment it. Every
        // order counts once, whether it failed validation here or its request finished. The result
        // is reported only when the count reaches the list size, and the counter is then reset to
        // 0.
        final int[] flag = {0};
        index = 0;
        for (PackageItemModel itemModel : getListOrders()) {
            if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                mView.logUserXfastLinkPoimt();
            }
            if (type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue() && type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()
                    && type != CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue() && type != CreateOrderType.SAVE_ORDER_DEFAULT.getValue()) {

                // Validation is skipped for the draft-of-draft saves and SAVE_ORDER_DEFAULT.
                // CREATE_DRAFT_ORDER also needs validCreateDraftOrder() and must not be a buyer
                // request.
                boolean isInvalid = !itemModel.isValidOrderV2(false, mView.type) || (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() && (!itemModel.validCreateDraftOrder() || isRequestBuyer()));
                if (isInvalid) {
                    flag[0]++;
                    StatusModel statusModel = new StatusModel();
                    statusModel.setSuccess(false);
                    statusModel.setMessage("Đơn hàng không đủ điều kiện lưu hoặc đẩy. Vui lòng kiểm tra lại đơn hàng !");
                    statusModelMap.put(itemModel.getUuId(), statusModel);
                    // If every order fails validation, no request is sent and the result is
                    // reported right here, before the loop ends.
                    if (flag[0] >= getListOrders().size()) {
                        flag[0] = 0;
                        onResultCreateOrder(statusModelMap, type);
                    }
                    index++;
                    continue;
                }
            }

            createItemOrder(itemModel, type, index, new CallbackObj<StatusModel>() {
                @Override
                public void onSuccess(StatusModel object) {
                    // Results are keyed by order uuid, so two orders with the same uuid keep only
                    // one result.
                    statusModelMap.put(itemModel.getUuId(), object);
                    checkFlagUploadOrder();
                }

                private synchronized void checkFlagUploadOrder() {
                    flag[0]++;
                    if (flag[0] >= getListOrders().size()) {
                        flag[0] = 0;
                        onResultCreateOrder(statusModelMap, type);
                    }
                }

                @Override
                public void onError(String msg) {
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

    private void onResultCreateOrder(LinkedHashMap<Long, StatusModel> statusModelMap, int type) {
        // Hidden first because every branch below ends the request cycle.
        mView.showProgressDialog(false);
        if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue()
                || type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue()) {
            // channel and live-stream draft saves need no further handling here
        } else if (type == CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue()) {
            // Only the normal draft-of-draft save continues to the server draft API. Channel and
            // live saves stop here.
            callAPISaveDraftOrder(statusModelMap, type);
        } else {
            StringBuilder messageBlock = getListBlockMessage(statusModelMap);
            String blockMessage = messageBlock.toString();

//           trường hợp tất cả đều thành công
            StatusModel statusModelAllSuccess = statusModelMap.entrySet().iterator().next().getValue();
            // Captured before successful orders are removed below. The success count is this minus
            // what remains, e.g. 5 sent and 3 left gives 2.
            final int totatSize = getListOrders().size();
            ArrayList<String> listPkgIds = new ArrayList<>();
            ArrayList<String> listPkgOrde = new ArrayList<>();
            int totalXfastPoints = 0;
            if (getListOrders() != null && getListOrders().size() > 0) {
                PackageItemModel packageItemModel = getListOrders().get(0);
                if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    // Counts all deliver points of the first order except one, e.g. 4 points give
                    // 3.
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
                    // For XFast merge points, success is counted per sub-package rather than per
                    // order. Shop-type accounts collect pkgID, others collect packageS.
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
                            if (status.isAllSuccess()) {
//                                xóa hết những packageitem nào đã push dc
                                if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) && !StringUtils.isEmpty(channelId)) {
                                    currentCustomer = packageItemModel.parseCustomer();
                                    if (isChannelLiveStream()) {
                                        Gson gson = new Gson();
                                        packageMarketLiveStream = gson.toJson(packageItemModel);
                                    }
                                }
                                // Removing from the list being iterated is only allowed because
                                // the loop breaks right after.
                                getListOrders().remove(packageItemModel);

                                if (StringUtils.isEmpty(status.getPackageS())) {
                                    Gson gson = new Gson();
                                    status.setPackageS(gson.toJson(packageItemModel));
                                }
                                break;
                            } else if (status.isXFastMergePoints() && status.getStatusModels() != null
                                    && status.getStatusModels().size() > 0) {
                                // On a partial XFast result, delivered points whose batch id
                                // succeeded are dropped from the order, so only the remaining
                                // points stay in it.
                                for (StatusModel statusPkgXfastPoints : status.getStatusModels()) {
                                    String idPoint = statusPkgXfastPoints.getPkgBatchId();
                                    if (!StringUtils.isEmpty(idPoint) && statusPkgXfastPoints.isSuccess()) {
                                        for (int i = 0; i < packageItemModel.getDeliverXfastPoints().size(); i++) {
                                            PointXfastModel pointXfastModel = packageItemModel.getDeliverXfastPoints().get(i);
                                            if (pointXfastModel.getId().equals(idPoint)) {
                                                // Breaks right after remove(i) so the shifted
                                                // indexes are never read.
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
                if (totalXfastPoints > totalPkgSuccess) {
                    mView.showDialogConfirmPkg(totalPkgSuccess, totalXfastPoints);
                } else {
                    mView.showAfterCreatePkg(listPkgIds, listPkgOrde);
                }
                return;
            }

//            Tất các các kiện đã được đẩy hết
            if (getListOrders().isEmpty()) {
                onResultAllSuccessPkg(packageMarketLiveStream, currentCustomer, statusModelAllSuccess, blockMessage, statusModelMap, type);
            }
            else if ((totatSize == getListOrders().size()) && (!isXfastPoint || totalPkgSuccess <= 0)) {
//                có dữ liệu và không đẩy được
                String lstMessageError = getListMessageError(statusModelMap).toString();
                if (StringUtils.isEmpty(lstMessageError)) {
                    // Fallback when no order returned an error message.
                    lstMessageError = "Có lỗi xảy ra, vui lòng thử lại sau!";
                }
                mView.showErrorMessagePopup(lstMessageError);
            } else {
                mView.showProgressDialog(false);
                mView.updatePositionExpand();//scroll cho recycle view lên trên để hiển thị được item lỗi
                mView.updateData();
                if (isXfastPoint) {
                    // Fetches a fresh batch id for the first remaining order after a partial XFast
                    // push.
                    if (getListOrders().size() > 0) {
                        reloadBatchId(getListOrders().get(0), 0, false);
                    }
                    mView.showSuccessMessagePopup(String.format("Đã đẩy thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa đẩy", totalPkgSuccess));
                } else {
                    String typeString;
                    if (type == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()) {
                        typeString = "tạo";
                    } else if (type == CreateOrderType.CREATE_DRAFT_ORDER.getValue() || type == CreateOrderType.SAVE_DRAFT_ORDER.getValue()) {
                        typeString = "lưu";
                    } else {
                        typeString = "đẩy";
                    }

                    if (!StringUtils.isEmpty(blockMessage)) {
                        String finalTypeString = typeString;
                        // The block message is shown first, and the success popup opens only after
                        // it is dismissed.
                        mView.showMessage(blockMessage, () -> mView.showSuccessMessagePopup(String.format("Đã %s thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa %s", finalTypeString, totatSize - getListOrders().size(), finalTypeString)));
                    } else {
                        mView.showSuccessMessagePopup(String.format("Đã %s thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa %s", typeString, totatSize - getListOrders().size(), typeString));

                    }
                }
            }
        }
    }

    public void reloadBatchId(PackageItemModel packageItemModel, int position, boolean isNeedIntentPickTimeXfastPoint) {
        // The temporary booking is removed before a new batch id is requested.
        if (isNeedIntentPickTimeXfastPoint) {
            mInteractor.removeTempBookingXfastPoint(packageItemModel, null);
        }
        mView.showProgressDialog(true);
        mInteractor.getBatchId(new GhtkCallback<String>() {
            @Override
            public void onSuccess(String batchId) {
                // An empty batch id leaves the old one and the row unchanged.
                if (!StringUtils.isEmpty(batchId)) {
                    packageItemModel.setBatchId(batchId);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_BATCH_ID_XFAST_POINT, position);
                }
                mView.showProgressDialog(false);
                // The pick-time call runs only after a batch id request succeeds. On failure only
                // the error is shown.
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

    private void onResultAllSuccessPkg(String packageMarketLiveStream, Customer currentCustomer, StatusModel statusModelAllSuccess, String blockMessage, LinkedHashMap<Long, StatusModel> statusModelMap, int type) {
        // Stored orders are removed first because every order in this run was pushed or saved.
        callAPIRemoveStorageOrder(type);
        boolean isMiniLiveStream = false;
        for (Map.Entry<Long, StatusModel> longStatusModelEntry : statusModelMap.entrySet()) {
            // Any result with a pick session switches to the session flow below.
            if (longStatusModelEntry.getValue().isShowPickSession()) {
                isMiniLiveStream = true;
                break;
            }
        }

        StatusModel statusModel = getLastStatusModel(statusModelMap);
        if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.PUSH_DRAFT_ORDER.getValue() ||
                type == CreateOrderType.PUSH_ORDER_APP_SHOP.getValue())
                && isMiniLiveStream) {

            // Kept for the session flow that follows.
            lastStatusModel = statusModel;

            if (statusModel != null) {
                statusModel.setBlockMessage(blockMessage);
            }
            // MoShop loads all sessions before finishing, so the progress dialog stays visible.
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
                    // Several results from a non-push type are reported as saved drafts with their
                    // count. Otherwise the first result's message is shown.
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

        // After a channel push or draft, a blank order for the same channel is prepared. It is
        // built from the stored scenario draft and keeps the last customer.
        if ((type == CreateOrderType.PUSH_ORDER_NORMAL.getValue() || type == CreateOrderType.CREATE_DRAFT_ORDER.getValue()) && !StringUtils.isEmpty(channelId)) {
            PackageItemMoshop packageItemMoshopDraft = SharedPrefOrder.getScenarioDraft(mView.getContext());
            if (packageItemMoshopDraft == null)
                packageItemMoshopDraft = new PackageItemMoshop();
            packageItemMoshopDraft.setChannel(channelId);

            PackageItemModel packageItemMarket = new PackageItemModel();
            if (currentCustomer != null) {
                packageItemMarket.setCustomer(currentCustomer);
            }
            // The new order holds exactly one empty item.
            packageItemMoshopDraft.getOrder().clear();
            packageItemMoshopDraft.getOrder().add(new OrderItemMoshop());
            ShopConfigPolicyResponse policyResponse = SharedPrefOrder.getPackagePolicesConfig(mView.getContext());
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
                // Tags already on the draft are carried over only if they are in this fixed set.
                // THUC_PHAM is carried only when the policy did not already add it.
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
                // Free shipping is set only when the policy fee reports isFreeShip == 1.
                if (policyResponse.getPolicyResponse() != null && policyResponse.getPolicyResponse().getFeeResponse() != null && policyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                    packageItemMoshopDraft.setIsFreeship("1");
                }
            }
            packageItemMoshopDraft.covertToModel(packageItemMarket, false, true);
            getListOrders().add(packageItemMarket);
            if (isChannelLiveStream()) {
                // For live streams, the new order is saved as a live draft after 500 ms, and only
                // if the view's context is still usable by then. This Handler uses the calling
                // thread's looper.
                new Handler().postDelayed(() -> {
                    if (Utils.isValidContextForExecute(mView.getContext())) {
                        callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue());
                    }
                }, 500);
            }
        }

        if (isChannelLiveStream()) {
            sendBroadcastResultOrderLiveStream(type, packageMarketLiveStream);
        }
        // The order list refresh is broadcast after every full success, live stream or not.
        sendBroadcastRefreshListOrder();
    }
}
