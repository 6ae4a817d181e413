package com.bradenex.orderprocess.neworderv3.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.base.PopupNotification;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.connectpoint.PickHubBottomSheet;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.CoordinatesModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.PostOfficeModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.SelectPostOfficeFragment;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.TimeInWeekModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.PostOffice;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Screen for creating new orders, implementing the contract's View. Order data, post-office
 * fetching and form validation are left to the presenter; this class shows the dialogs, popups and
 * pickers.
 */
public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {

    private CreateNewOrderV3Presenter mPresenter;
    private ListOrderAdapter listOrderAdapter;

    /**
     * Asks the host, by local broadcast, to open a profile for the given phone. It does nothing
     * when the fragment is detached.
     */
    private void showDetailProfile(String phone, boolean validGGold) {
        if (getActivity() == null) return;
        Intent it = new Intent();
        it.setAction("moshop.ghtk.vn.OPEN_PROFILE");
        it.putExtra("tel", phone);
        it.putExtra("validGGold", validGGold);
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
    }

    public void logFirebaseEvent(String event, Bundle bundle) {
        if (getActivity() == null) return;

        // Only MOSHOP logins forward the event, and the login type is compared case-insensitively.
        // Other login types send nothing.
        boolean isMoshopLogin = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        if (isMoshopLogin) {
            Intent it = new Intent();
            it.setAction("moshop.ghtk.vn.LOG_FIREBASE");
            it.putExtra("event_name", event);
            // Extras are merged after event_name, so a bundle key named event_name replaces the
            // event passed in.
            it.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
        }
    }

    public void showDialogExplainMessageDismiss(String msg) {
        if (getContext() == null) return;
        DialogUtils.showErrorDialogOnlyTitle(getContext(), "Thông báo", msg, "Đóng", (v) -> {
            // The activity is checked again on click, because it may have been finished while the
            // dialog was open.
            if (ContextUtils.isValidContext(getActivity())) {
                getActivity().finish();
            }
        });
    }

    public void showDialogErrorMessageDismiss(String msg) {
        if (getContext() == null) return;
        DialogUtils.showErrorPopup(getContext(), msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                }
            }
        });
    }

    public void showDialogMessageDismiss(String msg) {
        showSuccessMessagePopup(msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                }
            }
        });
    }

    public void showDialogSuccessDelOrder(String msg, String pkgId) {
        showSuccessMessagePopup(msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                // Finishes the activity first and broadcasts the deletion of pkgId afterward.
                // Neither happens if the activity is no longer valid.
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                    mPresenter.sendBroadcastDeleteOrderLiveStream(pkgId);
                }
            }
        });
    }

    // DIALOG ACTION
    private void showPopupRemoveOrder(PackageItemModel order, int position) {
        showConfirmMessagePopup("Bạn chắc chắn muốn xóa đơn hàng nháp?",
                "Xóa đơn nháp", "Bỏ qua", "Xác nhận",
                false, new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickLeftAction() {
                        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_deletecus_cancel", "Tạo đơn hàng"));
                    }

                    @Override
                    public void onClickRightAction() {
                        // Removes by the position captured when the popup opened, not by the order
                        // object. That position must still match the presenter's list when the
                        // user confirms.
                        mPresenter.getListOrders().remove(position);

                        // Expands the last remaining order after the removal. When the list
                        // becomes empty this passes -1.
                        listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size() - 1);

                        updateData();
                        mPresenter.validCreateNewOrder();

                        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_deletecus_ok", "Tạo đơn hàng"));
                    }
                });
    }

    private void showPostOfficeDeliver(View view, PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }

        List<PostOffice> postOfficeDeliver = order.getPostOfficeDeliver();
        // An empty list shows an error and asks the presenter to fetch the offices again. It
        // returns without opening a popup.
        if (postOfficeDeliver.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            mPresenter.getPostOfficeDeliver(order, position, false);
            return;
        }
        boolean showPopupInside = GenerateUtils.isPositionOnTop(view);
        EasyDialog popupHelper;

        View root = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerViewMaxHeight listView = root.findViewById(R.id.listView);
        listView.setHeight(250);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView, true);

        PostOffice postOffice = null;
        // With no chosen delivery office, the isSelected flags keep whatever values they already
        // had.
        if (!StringUtils.isEmpty(order.getDesc_po_id())) {
            int indexPostOffice = -1;
            int index = 0;
            for (PostOffice item : postOfficeDeliver) {
                if (!StringUtils.isEmpty(item.id) && order.getDesc_po_id().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOfficeDeliver().remove(indexPostOffice);
                order.getPostOfficeDeliver().add(0, postOffice);
            }
        }

        PostOfficeAdapterV2 adapter = new PostOfficeAdapterV2(order.getPostOfficeDeliver());
        listView.setAdapter(adapter);

        ImageView imageClearTextSearch = root.findViewById(R.id.imageClearTextSearch);
        GhtkEditText edtSearch = root.findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text. The filter is reapplied on
                // every change, including the empty string.
                if (s.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }

                adapter.getFilter().filter(s.toString());
            }
        });
        imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing the text runs afterTextChanged, which hides this icon and refilters the
                // list.
                edtSearch.setText("");
            }
        });

        popupHelper = new EasyDialog(getContext())
                .setLayout(root)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(showPopupInside ? 1 : 0)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
            @Override
            public void onSelected(int index, PostOffice postOffice) {
                order.setDesc_po_id(postOffice.id);
                order.setDesc_po_name(postOffice.name);

                // Refreshes only this row through a payload rather than rebinding the whole list.
                // It then revalidates the form before closing the popup.
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
                mPresenter.validCreateNewOrder();
                popupHelper.dismiss();
            }

            @Override
            public void onShowMap(int index, PostOffice postOffice) {
                // Copies the coordinates into the map library's LatLng for the details map.
                LatLng latLng = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                showMapDetails(latLng);
            }
        });
    }

    public void showMapDetails(LatLng pointEnd) {
        MapDetailsFragment mapDetails = MapDetailsFragment.newInstance();
        mapDetails.setPointEnd(pointEnd);
        showDialogFragment(mapDetails);
    }

    private void showPostOfficePick(View view, PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }

        List<PostOffice> postOffices = order.getPostOffices();

        if (postOffices.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            mPresenter.getPostOfficePick(order, position, false, false);
            return;
        }
        boolean showPopupInside = GenerateUtils.isPositionOnTop(view);
        EasyDialog popupHelper;

        View root = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerViewMaxHeight listView = root.findViewById(R.id.listView);
        listView.setHeight(250);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView, true);

        PostOffice postOffice = null;
        if (!StringUtils.isEmpty(order.getPost_office())) {
            int indexPostOffice = -1;
            int index = 0;
            for (PostOffice item : postOffices) {
                if (!StringUtils.isEmpty(item.id) && order.getPost_office().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOffices().remove(indexPostOffice);
                order.getPostOffices().add(0, postOffice);
            }
        }

        PostOfficeAdapterV2 adapter = new PostOfficeAdapterV2(order.getPostOffices());

        listView.setAdapter(adapter);

        ImageView imageClearTextSearch = root.findViewById(R.id.imageClearTextSearch);
        GhtkEditText edtSearch = root.findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }

                adapter.getFilter().filter(s.toString());
            }
        });
        imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                edtSearch.setText("");
            }
        });

        popupHelper = new EasyDialog(getContext())
                .setLayout(root)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(showPopupInside ? 1 : 0)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
            @Override
            public void onSelected(int index, PostOffice postOffice) {
                order.setPost_office(postOffice.id);
                order.setPostOfficeName(postOffice.name);

                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_PICK, position);
                mPresenter.validCreateNewOrder();
                popupHelper.dismiss();
            }

            @Override
            public void onShowMap(int index, PostOffice postOffice) {
                LatLng latLng = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                showMapDetails(latLng);
            }
        });
    }

    // CONNECT POINT
    private void showPostOfficePickXfastConnectPoint(PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }
        List<PostOffice> postOffices = order.getPostOffices();
        if (postOffices.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            // An empty list triggers the same refetch as the pick-office popup, and no dialog is
            // opened.
            mPresenter.getPostOfficePick(order, position, false, false);
            return;
        }

        if (!StringUtils.isEmpty(order.getPost_office())) {
            int indexPostOffice = -1;
            PostOffice postOffice = null;
            int index = 0;
            for (PostOffice item : postOffices) {
                if (!StringUtils.isEmpty(item.id) && order.getPost_office().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOffices().remove(indexPostOffice);
                order.getPostOffices().add(0, postOffice);
            }
        }

        ArrayList<PostOfficeModel> arrPOModel = new ArrayList<>();

        // Post offices with incomplete or invalid data are skipped
        for (PostOffice po : order.getPostOffices()) {
            try {
                Collection<String> workTimeInWeek = po.workTimeInWeek.values();
                ArrayList<String> fullDayTimeWork = new ArrayList<>(workTimeInWeek);
                String poId = po.id;
                String poName = po.name;
                CoordinatesModel coordinates = new CoordinatesModel(Double.parseDouble(po.lat), Double.parseDouble(po.lng));
                String address = po.address;
                String tel = po.tel;
                String timeWork = po.time_work;
                // Takes the first seven values of workTimeInWeek in the map's own iteration order,
                // one per weekday slot. A map with fewer than seven entries throws here, and the
                // office is dropped.
                TimeInWeekModel timeInWeek = new TimeInWeekModel(fullDayTimeWork.get(0), fullDayTimeWork.get(1), fullDayTimeWork.get(2), fullDayTimeWork.get(3), fullDayTimeWork.get(4), fullDayTimeWork.get(5), fullDayTimeWork.get(6));
                String status = po.status;
                String img = po.img;
                double distance = po.distance;
                double lat = Double.parseDouble(po.lat);
                double lng = Double.parseDouble(po.lng);
                String categoryIcon = "";
                int typePostOffice = 0;
                // Every converted office gets the status label "working", an empty category icon
                // and type 0. The source status is passed separately.
                PostOfficeModel poModel = new PostOfficeModel(
                        poId, poName, coordinates, address, tel, timeWork, timeInWeek, status, "working", img, distance, lat, lng,
                        categoryIcon,
                        typePostOffice
                );

                arrPOModel.add(poModel);
            } catch (Exception ex) {
            }
        }

        String postOfficeId = order.getPost_office();
        // The callback writes the chosen id and name back to the order and refreshes only its row.
        // It returns null because the callback type requires a return value.
        showDialogFragment(SelectPostOfficeFragment.newInstance(postOfficeId, arrPOModel, (id, name) -> {
            order.setPost_office(id);
            order.setPostOfficeName(name);

            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
            return null;
        }));
    }

    private void pickAddressPopup(View anchorView, PackageItemModel order, int position) {
        int[] locationOnScreen = new int[2];
        anchorView.getLocationOnScreen(locationOnScreen);
        int y = locationOnScreen[1];
        // Zero or positive when the anchor's top edge is at or below mid-screen. On a 2000 px
        // screen with y = 1200, showDiff is 200 and the popup uses vertical position 1. At y = 600
        // it is -400 and uses 2.
        int showDiff = y - getScreenHeight() / 2;

        EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.item_pick_address_view)
                .setWidth(anchorView.getWidth())
                .setHeight((int) Device.convertDpToPixel(Math.min(mPresenter.getListPickaddress().size() * 27, 200), getContext()))
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPickAddressPopup(view, order, position, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(anchorView, showDiff >= 0 ? 1 : 2, 4);
    }

    private void pickAddressBottomSheet(PackageItemModel order, int position) {
        showDialogFragment(PickHubBottomSheet.Companion.newInstance(mPresenter.getListPickaddress(), order.getHub().hub_code, (hub) -> {
            // Only XFAST link-point orders log the hub choice.
            if (order.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "2.1.2", "Chọn kho lấy", "2", false, false), getView());
            }
            // Sets the hub before the presenter calls, so the post-office fetch and the pick-time
            // load see the newly chosen hub.
            order.setHub(hub);
            mPresenter.getPostOfficePick(order, position, false, true);
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_LOCATION, position);
            mPresenter.loadPickTime(order, position,false);
            return null;
        }));
    }
}
