package com.bradenex.orderprocess.neworderv3.fragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Presenter for creating orders: uploads images, creates products, then polls pending-order
 * sessions and reports results to the view and to local broadcast listeners.
 */
public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;
    private String channelId;
    private String postId;
    private String postPkgId;
    private String commentId;
    private boolean clickBack = false;
    private boolean saveDraftPackages = true;

    /**
     * Insertion order matters, because getLastStatusModel relies on it to find the most recently
     * added session.
     */
    private final LinkedHashMap<Long, StatusModel> modelLinkedHashMap = new LinkedHashMap<>();
    private final List<StatusModel> statusModelList = new ArrayList<>();

    /**
     * Bound to the main looper, so delayed session checks run on the UI thread, where they may
     * touch mView.
     */
    Handler mHandlerSession = new Handler(Looper.getMainLooper());



    /**
     * Only types 1 to 4 produce a broadcast; any other type is silently ignored.
     */
    private void sendBroadcastResultOrderLiveStream(int type, String pkgOrderId) {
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
                // Local broadcasts reach only this process; nothing is sent once the view has no
                // context.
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

    private void callAPIRemoveStorageOrder(int type) {
        // Runs only for MoShop outside any channel; a channel id alone, even without a post id, is
        // enough to skip it.
        if (isChannelLiveStream() ||
                !StringUtils.isEmpty(channelId) ||
                !SharedPrefGChat.isMoShop()) return;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                // The local draft is saved before clickBack is set and the remote storage is
                // cleared.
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

    private void callAPISaveDraftOrder(LinkedHashMap<Long, StatusModel> modelLinkedHashMap, int type) {
        // When saveDraftPackages is false, nothing is sent at all.
        if (!saveDraftPackages) return;
        Map<String, Object> map = new HashMap<>();
        List<String> pkgs = new ArrayList<>();
        for (StatusModel s : modelLinkedHashMap.values()) {
            if (!StringUtils.isEmpty(s.getPackageS())) {
                pkgs.add(s.getPackageS());
            }
        }
        // Entries with an empty package string are left out; if none remain, no request is made.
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
     * Walks the map in insertion order and returns the final entry; for three entries that is the
     * third one, and for an empty map it is null.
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

    private void checkPendingOrders(StatusModel s) {
        // The first argument is 1 when editing a draft and 2 otherwise.
        mInteractor.checkPendingOrders(mView.type == FillOrderType.FILL_EDIT_DRAFT.getValue() ? 1 : 2, s.getSessionId(), new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> result) {
                if (result != null && result.containsKey("status") && result.get("status") instanceof Integer) {
                    Integer status = (Integer) result.get("status");
                    if (status == null) return;
                    switch (status) {
                        // Status 1 means the order is done.
                        case 1:
                            mView.showProgressDialog(false);
                            // With an active pick session and a returned package_order, the order
                            // id is stored and the last list entry is dropped, then the session
                            // runnable is rescheduled 50 ms later to move on.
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
                        // Status 2 means the order is still pending, so it is polled again in 10
                        // seconds.
                        case 2:
                            // removeCallbacks before postDelayed keeps at most one pending run of
                            // runnableSession.
                            if (mHandlerSession != null) {
                                mHandlerSession.removeCallbacks(runnableSession);
                                mHandlerSession.postDelayed(runnableSession, 10 * 1000);
                            }
                            break;
                        // Status 3 means the order failed. A non-empty batch_message replaces the
                        // model's own message, and type 2 selects the explain dialog instead of
                        // the error dialog.
                        case 3:
                            mView.showProgressDialog(false);
                            if (!StringUtils.isEmpty(s.getBlockMessage())) {
                                showDialogWarningBeforeMsgOrderCreateDone(s);
                            } else {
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
     * The block message is shown first, and the normal message only after that dialog is
     * dismissed.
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
     * Copies the sessions into the presenter's own fields, which runnableSession reads, and then
     * starts polling after 500 ms.
     */
    private void getAllSession(LinkedHashMap<Long, StatusModel> modelLinkedHashMap) {
        statusModelList.clear();
        this.modelLinkedHashMap.clear();
        statusModelList.addAll(modelLinkedHashMap.values());
        this.modelLinkedHashMap.putAll(modelLinkedHashMap);
        mHandlerSession.removeCallbacks(runnableSession);
        mHandlerSession.postDelayed(runnableSession, 500);
    }

    private void finishCreateOrder(LinkedHashMap<Long, StatusModel> modelLinkedHashMap, StatusModel last) {
        ArrayList<String> pkgIds = new ArrayList<>();
        ArrayList<String> pkgOrders = new ArrayList<>();
        // For MoShop, the stored package JSON is re-serialized with its id replaced by the created
        // order id; this needs both values.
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
                    // Outside MoShop, an order id is added only when present, so pkgOrders can be
                    // shorter than pkgIds and the two lists are not aligned by index.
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
        // Without a pick session, a block message takes priority: the activity finishes with
        // RESULT_OK only when that dialog is dismissed, and only if it is still attached.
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
     * Only the first non-empty block message is taken; the result is empty when there is none.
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
     * The header is always added, but only the first failed entry follows it; if nothing failed,
     * the header stands alone.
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
     * Both the channel id and the post id must be non-empty.
     */
    private boolean isChannelLiveStream() {
        return !StringUtils.isEmpty(channelId) && !StringUtils.isEmpty(postId);
    }

    public void createItemOrder(PackageItemModel itemModel, int type, int position, CallbackObj<StatusModel> callback) {
        List<ImageOrderMoshop> listImageOrderUpload = new ArrayList<>();
        ArrayList<ImageOrderMoshop> listImagesPolicesUploaded = new ArrayList<>();
        // XFast link-point orders go to the merge-points call unless the type is 1 or 3.
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && type != 1 && type != 3) {
            callAPICreateXFastMergePoints(itemModel, callback);
        } else if (type == 6) {
            checkUploadImageForProduct(itemModel, type, position, listImageOrderUpload, listImagesPolicesUploaded, callback);
        } else {
            // Type 7 first broadcasts the order as a livestream draft.
            if (type == 7) {
                checkSaveDraftForOrderLiveStream(itemModel, type);
            }
            List<String> listImages = new ArrayList<>();
            for (ImagePackageCrash i : itemModel.getImageDataList()) {
                // An image that has an id and either no path or an http path counts as already
                // uploaded and is reused as-is; every other image is uploaded.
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
                // Types 5, 7 and 8 never show the progress dialog.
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

    private void checkUploadImagePackagePolicy(PackageItemModel itemModel, int type, int position, List<ImageOrderMoshop> listImageOrderUploaded, CallbackObj<StatusModel> callback) {
        ArrayList<String> listImagePolicesToUpload = new ArrayList<>();
        ArrayList<ImageOrderMoshop> listImagesPolicesUploaded = new ArrayList<>();
        // With policy v3 off, bill images come only from tags of type GIA_TRI_CAO. An image with
        // an empty id or a local path is uploaded; the others are reused.
        if (!SharedPrefOrder.isEnablePackagePolicyV3()) {
            if (itemModel.getListTagModels() != null && itemModel.getListTagModels().size() > 0) {
                for (TagModel t : itemModel.getListTagModels()) {
                    if (t.getTagOrder() != null && t.getTagOrder() == TagOrder.GIA_TRI_CAO) {
                        if (t.getImageBills() != null && t.getImageBills().size() > 0) {
                            for (ImagePackageCrash i : t.getImageBills()) {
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
            // With policy v3 on, bill images are plain strings. A non-empty non-http string is
            // uploaded, and anything else, including an empty string, is kept as a URL.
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
        PackageItemMoshop pkg = new PackageItemMoshop();
        // Sets the channel on the caller's model before it is copied, so the draft carries the
        // channel id.
        packageItemModel.setChannel(channelId);
        pkg.setData(packageItemModel, null, null, type);
        updateDraftLiveStream(pkg, false);
    }

    private void updateDraftLiveStream(PackageItemMoshop pkg, boolean isCallOrder) {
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
        // The progress dialog stays hidden for types 5, 7 and 8, as in createItemOrder.
        if (type != 5 && type != 7 && type != 8) mView.showProgressDialog(true, false);
        // Pick-money-only orders and types 7 and 8 skip product handling and submit directly.
        if (itemModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY && type != 7 && type != 8) {
            // Type 5 with no products goes straight to creating the product list.
            if (itemModel.getListProduct().isEmpty() && type == 5) {
                checkCreateListProduct(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, position, callback);
            } else {
                // counts finished products; the last one to finish continues with creating the product list
                final int[] flag = {0};
                for (int j = 0; j < itemModel.getListProduct().size(); j++) {
                    // A product with no id and with image paths needs its images uploaded first;
                    // every other product counts as finished at once.
                    if (StringUtils.isEmpty(((Product) itemModel.getListProduct().get(j)).product_id) && !((Product) itemModel.getListProduct().get(j)).product_images_path.isEmpty()) {
                        mInteractor.uploadImageProductV2((Product) itemModel.getListProduct().get(j), new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                checkFlagUploadImageProduct();
                            }

                            private synchronized void checkFlagUploadImageProduct() {
                                flag[0] += 1;
                                if (flag[0] >= itemModel.getListProduct().size()) {
                                    // Resetting the counter stops a later increment from calling
                                    // checkCreateListProduct a second time.
                                    flag[0] = 0;
                                    checkCreateListProduct(itemModel, listImageOrderUpload, listImagesPolicesUploaded, type, position, callback);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                // A failed upload hides the progress dialog but still counts the
                                // product, so the chain continues.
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


}
