package com.bradenex.orderprocess.neworderv3.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.OverloadPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder.AfterCreateOrderFragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnCompleteInfoListener;
import com.bradenex.orderprocess.neworderv3.connectpoint.DialogConfirmPrintOrder;
import com.bradenex.orderprocess.neworderv3.fragment.popup.ReceiveAtOfficePopup;
import com.bradenex.orderprocess.neworderv3.fragment.shift.PopupPickTimeXfast;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.object.PickOptionType;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {

    private OnCompleteInfoListener mCompleteInfoListener;
    private CreateNewOrderV3Presenter mPresenter;

    public void LogUserUtil(View view, String action, Bundle bundle) {




        // MoShop logins report through a local broadcast with this screen's ids. All other logins
        // write an action log for the GChat shop.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {

            //=====================
            // MoShop logic
            //=====================

            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "3");
            intent.putExtra("screen_name", "sealdeal");
            intent.putExtra("button_name", action);
            // putExtras runs after the fixed extras, so a bundle key such as "button_name" or
            // "screen_id" overwrites the value set above.
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        } else {

            //=====================
            // GHTK logic
            //=====================

            if (SharedPrefGChat.getUserGChatObj() == null) return;

            // With no view, the log is written through the context. Otherwise, it goes through the
            // view.
            if (view == null) {
                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "create_package", action, "Tạo đơn hàng", getJsonExtraColor());
                OnSingleClickListener.addActionLog(getContext(), log);
            } else {
                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "create_package", action, "Tạo đơn hàng", getJsonExtraColor());
                OnSingleClickListener.addActionLog(view, log);
            }
        }

    }

    /**
     * Same flow as LogUserUtil, but tagged with the xfast_noi_diem screen instead of
     * create_package.
     */
    public void LogUserUtilXfast(View view, String action, Bundle bundle) {

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            //=====================
            // MoShop logic
            //=====================

            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "xfast_noi_diem");
            intent.putExtra("screen_name", "xfast_noi_diem");
            intent.putExtra("button_name", action);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        } else {
            //=====================
            // GHTK logic
            //=====================
            if (SharedPrefGChat.getUserGChatObj() == null) return;

            if (view == null) {
                OnSingleClickListener.addActionLog(getContext(), new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "xfast_noi_diem", action, "xfast_noi_diem", getJsonExtraColor()));
            } else {

                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "xfast_noi_diem", action, "xfast_noi_diem", getJsonExtraColor());
                OnSingleClickListener.addActionLog(view, log);
            }
        }
    }

    /**
     * Takes a prebuilt log. It skips the MoShop broadcast and only writes when a GChat user
     * exists.
     */
    public void LogUserUtil(View view, ActionLogModel log) {
        if (SharedPrefGChat.getUserGChatObj() == null) return;
        if (view == null) {
            OnSingleClickListener.addActionLog(getContext(), log);
        } else {
            OnSingleClickListener.addActionLog(view, log);
        }
    }

    public ActionLogModel getActionLogNew(String action, String status, String extract) {
        // Without a GChat user, an empty ActionLogModel is returned instead of null.
        if (SharedPrefGChat.getUserGChatObj() == null) return new ActionLogModel();

        ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                "create_package", action, "Tạo đơn hàng");
        log.setStatus(status);
        // A null or empty extract falls back to getJsonExtraColor().
        if (extract != null && !extract.isEmpty()) {
            log.setExtraInfo(extract);
        } else {
            log.setExtraInfo(getJsonExtraColor());
        }
        return log;
    }

    private void updateImageProduct(List<Image> mImages, int parentPosition, int childPosition) {
        PackageItemModel model = (PackageItemModel) mPresenter.getListOrders().get(parentPosition);
        // A childPosition of -1, or an order with no products, leaves images untouched. The cast
        // assumes every entry in the presenter list is a PackageItemModel.
        if (childPosition == -1 || model.getListProduct() == null || model.getListProduct().isEmpty()) return;

        List<String> mImagePaths = new ArrayList<>();
        for (Image image : mImages) {
            mImagePaths.add(image.getPath());
        }
        if (childPosition >= 0 && childPosition < model.getListProduct().size()) {
            Product product = (Product) model.getListProduct().get(childPosition);
            // The chosen images replace the product's existing paths rather than being appended.
            product.product_images_path.clear();
            product.product_images_path.addAll(mImagePaths);
            // A product with an id is updated through the presenter. One without an id is handled
            // locally: its product_images are cleared, the row is refreshed and the total weight
            // is recomputed.
            if (!StringUtils.isEmpty(product.product_id)) {
                mPresenter.updateImageProduct(product, parentPosition, childPosition);
            } else {
                product.product_images.clear();
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, parentPosition);
                mPresenter.updateTotalWeight(model, parentPosition, true, false);
            }

            // Runs after either branch, so the create button state follows the new images.
            mPresenter.validCreateNewOrder();
        }
    }

    @Override
    public void showPopupXfast(PackageItemModel model, int position, View arrow) {
        // The popup is built from the arrow's message queue instead of synchronously, after work
        // already queued for that view, such as pending layout of the anchor.
        arrow.post(new Runnable() {
            @Override
            public void run() {
                PopupPickTimeXfast popupTimeXfast = PopupPickTimeXfast.newInstance(CreateNewOrderV3Fragment.this, model, arrow, xFastObj -> {
                    // A null result means no xFast slot was obtained. The order gets an error
                    // message and is marked not available instead of being updated.
                    if (xFastObj != null) {
                        model.setxFastObj(xFastObj);
                        updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                        mPresenter.checkBookingForXFast(model, position, 0, true);
                    } else {
                        showErrorMessagePopup(mPresenter.getMessageErrorXFast(model));
                        mPresenter.showXFastNotAvailable(model, position);
                    }
                });
                popupTimeXfast.show();
            }
        });
    }

    @Override
    public void showPopupReceiveAtPostOffice(PackageItemModel model, int position) {
        // Does nothing unless the customer's address is flagged for receiving at the office.
        if (!model.getCustomerStatusAddress().isReceiveAtOffice()) return;
        ReceiveAtOfficePopup receiveAtOfficePopup = ReceiveAtOfficePopup.newInstance(false);
        receiveAtOfficePopup.setItemModel(model);
        receiveAtOfficePopup.setOnActionListener(accept -> updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position));
        showDialogFragment(receiveAtOfficePopup);
    }

    @Override
    public void logUserXfastLinkPoimt() {
        LogUserUtilXfast(null, "noidiem_create_order", new Bundle());
    }

    private ListOrderAdapter listOrderAdapter;

    public void updatePositionExpand() {
        if(listOrderAdapter != null){
            // Expands the last order. With an empty list this passes -1.
            listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size()-1);
        }
    }

    public void updatePositionExpand(int position) {
        if(listOrderAdapter != null){
            listOrderAdapter.setPositionExpanded(position);
        }
    }

    public void showListOrderAfterCreateOrder(String pageChannel, ArrayList<String> labelIds, ArrayList<String> packageIds, Intent returnIntent, StatusModel statusModel) {
        AfterCreateOrderFragment dialog = null;

        // Shop accounts pass package ids as well as label ids. Other accounts pass label ids only.
        if (SharedPrefGChat.isShopType()) {
            dialog = AfterCreateOrderFragment.newInstance(labelIds,packageIds,new AfterCreateOrderFragment.Callback() {
                @Override
                public void onCreateOrder() {
                    // Callbacks can arrive after the activity is gone. Each one bails out then,
                    // and never touches getActivity().
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    Intent intent = new Intent();
                    intent.setAction("new_order");
                    // The type extra is added only for MoShop accounts.
                    if (SharedPrefGChat.isMoShop()) {
                        intent.putExtra("type", 3);
                    }
                    intent.putExtra("pageChannel", pageChannel);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    getActivity().finish();
                }

                @Override
                public void onFinnish() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    // The result is set only when a return intent was given. The activity finishes
                    // in both cases.
                    if (returnIntent != null) {
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    }


                    getActivity().finish();
                }

                @Override
                public void onPrint() {

                }
            });
        } else {
            dialog = AfterCreateOrderFragment.newInstance(labelIds, new AfterCreateOrderFragment.Callback() {
                @Override
                public void onCreateOrder() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    Intent intent = new Intent();
                    intent.setAction("new_order");
                    if (SharedPrefGChat.isMoShop()) {
                        intent.putExtra("type", 3);
                    }
                    intent.putExtra("pageChannel", pageChannel);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    getActivity().finish();
                }

                @Override
                public void onFinnish() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    if (returnIntent != null) {
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    }
                    getActivity().finish();
                }

                @Override
                public void onPrint() {

                }
            });
        }

        dialog.setmCompleteInfoListener(mCompleteInfoListener);
        // When a block message exists, it is shown first and the after-create dialog opens only
        // once that message is dismissed. Otherwise the after-create dialog opens at once.
        if (!StringUtils.isEmpty(statusModel.getBlockMessage())) {
            DialogMessageNotCancelOrder dialogInfo = DialogMessageNotCancelOrder.newInstance();
            dialogInfo.setContent(statusModel.getBlockMessage());
            // dialog is assigned twice, so it is not effectively final and the anonymous listener
            // cannot capture it; this final-in-practice copy is what the listener closes over.
            AfterCreateOrderFragment createNewOrderV3Fragment = dialog;
            dialogInfo.setOnDismissListener(new DialogMessageNotCancelOrder.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showDialogFragment(createNewOrderV3Fragment);
                }
            });
            showDialogFragment(dialogInfo);
        } else {
            showDialogFragment(dialog);
        }
    }

    public void showPopupCapacity(PackageItemModel model, int position, List<ShiftTime> listShiftTimeEnoughCap) {
        OverloadPopup overloadPopup = OverloadPopup.newInstance();
        overloadPopup.setItemModel(model);
        overloadPopup.setFrom(0);
        // The list is copied, so changes the caller later makes to listShiftTimeEnoughCap do not
        // reach the popup.
        overloadPopup.setListShiftTimes(new ArrayList<>(listShiftTimeEnoughCap));
        overloadPopup.setOnActionListener(() -> {
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            mPresenter.loadDeliverTime(model, position);
        });
        showDialogFragment(overloadPopup);
    }

    public void showPopupDelayAddress(PackageItemModel model, int position, Map<String, Object> map, boolean isShowPopup) {
        OverloadPopup overloadPopup = OverloadPopup.newInstance();
        overloadPopup.setItemModel(model);
        overloadPopup.setFrom(1);

        // A post-office pick with an office set skips the overload popup and goes straight to the
        // refresh and delivery-time reload. Every other case waits for the popup's action.
        if (model.getPickOptionType() == PickOptionType.POST_OFFICE && !StringUtils.isEmpty(model.getPost_office())) {
            // The address error is shown only when the status is not NORMAL and the caller asked
            // for popups.
            if(model.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && isShowPopup)
                showErrorMessagePopup(model.getCustomerStatusAddress().getMessage());

            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            mPresenter.loadDeliverTime(model, position);
        } else {
            overloadPopup.setOnActionListener(() -> {
                if(model.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && isShowPopup)
                    showErrorMessagePopup(model.getCustomerStatusAddress().getMessage());
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                mPresenter.loadDeliverTime(model, position);
            });
            showDialogFragment(overloadPopup);
        }
    }

    public int getPositionExpand(){
        if(listOrderAdapter != null){
            return listOrderAdapter.getPositionExpanded();
        }
        // Without an adapter this reports 0, the same value as the first order being expanded.
        return 0;
    }

    public void setCompleteInfoListener(OnCompleteInfoListener mCompleteInfoListener) {
        this.mCompleteInfoListener = mCompleteInfoListener;
    }

    public void checkPickAddress(){

        mPresenter.checkPickAddress();
    }

    public void showConfirmActiveWalletToAudit(){
        DialogMessageGchatBuilder builderData = new DialogMessageGchatBuilder();
        // MoShop hands wallet activation to the host through a broadcast. Other accounts call the
        // listener with (false, false).
        DialogMessageGchatAction actionRight = new DialogMessageGchatAction("Kích hoạt ví", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (SharedPrefGChat.isMoShop()) {
                    Intent intent = new Intent();
                    intent.setAction("ghtk.vn.ACTION_SHOW_WALLET_FROM_ORDER");
                    if (getContext() != null) {
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                } else {
                    if (mCompleteInfoListener != null) {
                        mCompleteInfoListener.onShowActiveWallet(false, false);
                    }
                }

                return null;
            }
        });
        builderData.setActionRight(actionRight);


        // Declining activation continues the normal flow by checking the pick address.
        DialogMessageGchatAction actionLeft = new DialogMessageGchatAction("Tiếp tục tạo đơn", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.checkPickAddress();

                return null;
            }
        });
        builderData.setActionLeft(actionLeft);
        showDialogFragment(PopupConfirmActiveWallet.newInstance(builderData));
    }

    public void showActiveWallet(Boolean isPickAddr){
        if (mCompleteInfoListener != null) {
            // Unlike the confirm popup's wallet action, this passes true as the second flag along
            // with the caller's isPickAddr.
            mCompleteInfoListener.onShowActiveWallet(isPickAddr, true);
        }
    }

    public void resetCreateOrder(){
        // The arguments the fragment was opened with are replaced by an empty bundle before the
        // presenter resets, so they no longer apply. listOrderAdapter must already be set here,
        // unlike in the other adapter helpers.
        setArguments(new Bundle());
        mPresenter.resetData();
        listOrderAdapter.notifyDataSetChanged();
    }

    public void showDialogConfirmPkg(int createdPkg, int totalPkg){
        // Example: totalPkg 5 and createdPkg 3 give notCreatedPkg 2.
        int notCreatedPkg = totalPkg - createdPkg;
        showDialogFragment(DialogConfirmPrintOrder.Companion.newInstance(totalPkg, createdPkg, notCreatedPkg , accept -> {
            if(accept){
                if(getActivity() != null) getActivity().finish();
            } else {
                // When every package was created, the screen closes even if the user declined.
                // Otherwise, the batch id is reloaded for the first order, and only when that
                // first order uses xFast link point.
                if(createdPkg >= totalPkg){
                    if(getActivity() != null) getActivity().finish();
                } else {
                    // Only the first order's transport type is checked.
                    if (mPresenter.getListOrders().size() > 0 && ((PackageItemModel) mPresenter.getListOrders().get(0)).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                        mPresenter.reloadBatchId((PackageItemModel) mPresenter.getListOrders().get(0), 0, true);
                    }
                }
            }
            return null;
        }));
    }

    public void showAfterCreatePkg(ArrayList<String> labelIds, ArrayList<String> packageIds){
        AfterCreateOrderFragment.newInstance(labelIds, packageIds, new AfterCreateOrderFragment.Callback() {
            @Override
            public void onCreateOrder() {
                if (!ContextUtils.isValidContext(getActivity())) return;
                Intent intent = new Intent();
                intent.setAction("new_order");
                if (SharedPrefGChat.isMoShop()) {
                    intent.putExtra("type", 3);
                }
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                getActivity().finish();
            }

            @Override
            public void onFinnish() {
                if (!ContextUtils.isValidContext(getActivity())) return;
                getActivity().finish();
            }

            @Override
            public void onPrint() {

            }
        });
        // The Intent passed is never null, so onFinnish on this path always sets RESULT_OK before
        // finishing.
        showListOrderAfterCreateOrder("", labelIds, packageIds, new Intent(), new StatusModel());
    }

    String getJsonExtraColor() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void dispatchTouchEvent(MotionEvent ev) {
    }
}
