package com.bradenex.orderprocess.neworderv3.fragment;

import static com.bradenex.orderprocess.neworderv3.model.TagOrder.KHONG_LUU_KHO_HOAN_NGAY;
import static com.bradenex.orderprocess.neworderv3.model.TagOrder.KHONG_NHAN_HANG_TRA;
import static com.bradenex.orderprocess.neworderv3.model.TagOrder.TU_LUU_KHO_CHO_CHECK;
import static com.bradenex.orderprocess.model.TransportOptionType.TYPE_ECO;
import static com.bradenex.orderprocess.model.TransportOptionType.TYPE_NORMAL;
import static com.bradenex.orderprocess.model.TransportOptionType.TYPE_ONLY_PICK_MONEY;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter.PAYLOADS;
import com.bradenex.orderprocess.neworderv3.adapter.ListPickAddressAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.model.Customer;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.NoteData;
import com.bradenex.orderprocess.model.ShopNote;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.RecyclerUtils;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {
    /**
     * Compared against FillOrderType values to decide which options the transport popup shows.
     */
    public int type = 0;
    private ListOrderAdapter listOrderAdapter;
    @BindView(R.id.rvListOrder)
    RecyclerView rvListOrder;
    private CreateNewOrderV3Presenter mPresenter;

    private void initViewPickAddressPopup(View view, final PackageItemModel data, final int position, final EasyPopup easyPopup) {
        RecyclerViewMaxHeight rcvHubList = view.findViewById(R.id.rvPickAddress);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvHubList);
        ListPickAddressAdapter popupAdapter = new ListPickAddressAdapter(mPresenter.getListPickaddress());
        popupAdapter.setOnClickItemListener(index -> {
            // Out-of-range indexes are ignored, but the popup is still dismissed.
            if (index >= 0 && index < mPresenter.getListPickaddress().size()) {
                data.setHub(mPresenter.getListPickaddress().get(index));
                // Only big-size transport recomputes the total weight on a hub change. The new hub
                // is set first because the presenter calls below read it from the item.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    mPresenter.updateTotalWeight(data, position, false, false);
                }
                mPresenter.checkSwitchTransport(data, position);
                mPresenter.callAPILoadPickTime(data, position, false);
                mPresenter.getPostOfficePick(data, position, false, true);
                // The row is refreshed before the delay-address check runs.
                updateItemData(PAYLOADS.UPDATE_PICK_ADDRESS, position);
                mPresenter.checkDelayAddress(data, position, true);
            }
            easyPopup.dismiss();
        });
        rcvHubList.setAdapter(popupAdapter);
    }


    private void showPopupChooseTransportType(View view, final PackageItemModel data, final int position) {
        EasyPopup.create().setContext(getContext())
                .setContentView(R.layout.transport_view)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_200))
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPopupChooseTransportType(view, data, position, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(view, 3, 4);
    }

    private void showPopupChooseRefundOption(View view, final PackageItemModel data, final int position, CharSequence tvReturnPackageSelected) {
        EasyPopup.create().setContext(getContext())
                .setContentView(R.layout.option_refund_popup_view)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_250))
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPopupChooseRefundOrderOption(view, data, position, easyPopup, tvReturnPackageSelected);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(view, 4, 4);
    }

    private void initViewPopupChooseRefundOrderOption(View view, PackageItemModel data, int position, EasyPopup easyPopup, CharSequence tvReturnPackageSelected) {
        ImageView ivAutoStore = view.findViewById(R.id.ivAutoStorePackage);
        final GhtkTextView tvRefundOptionSelected = view.findViewById(R.id.tvReturnPackageSelected);
        tvRefundOptionSelected.setText(tvReturnPackageSelected);
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.rlAutoStorePackage) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, TU_LUU_KHO_CHO_CHECK);
                } else if (v.getId() == R.id.rlNotAutoStoreReturnImmediately) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, KHONG_LUU_KHO_HOAN_NGAY);
                } else if (v.getId() == R.id.rlNotReceiveReturnPackage) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, KHONG_NHAN_HANG_TRA);
                }
                // The row is refreshed even when the click matched none of the three options.
                updateItemData(PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE, position);
                easyPopup.dismiss();
            }
        };
        // With at least one tag, the popup starts with the auto-store mark shown and the other two
        // hidden. Each refund tag found then overrides that. With no tags, the layout's own
        // visibility stays.
        if (data.getListTagModels() != null && data.getListTagModels().size() > 0) {
            ivAutoStore.setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivNotAutoStoreReturnImmediately).setVisibility(View.GONE);
            view.findViewById(R.id.ivNotReceiveReturnPackage).setVisibility(View.GONE);
            for (TagModel tagModel : data.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    switch (tagModel.getTagOrder()) {
                        case TU_LUU_KHO_CHO_CHECK:
                            ivAutoStore.setVisibility(View.VISIBLE);
                            break;
                        case KHONG_LUU_KHO_HOAN_NGAY:
                            view.findViewById(R.id.ivNotAutoStoreReturnImmediately).setVisibility(View.VISIBLE);
                            ivAutoStore.setVisibility(View.GONE);
                            break;
                        case KHONG_NHAN_HANG_TRA:
                            view.findViewById(R.id.ivNotReceiveReturnPackage).setVisibility(View.VISIBLE);
                            ivAutoStore.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
        view.findViewById(R.id.rlAutoStorePackage).setOnClickListener(clickListener);
        view.findViewById(R.id.rlNotAutoStoreReturnImmediately).setOnClickListener(clickListener);
        view.findViewById(R.id.rlNotReceiveReturnPackage).setOnClickListener(clickListener);
    }

    // Keeps only one tag of the refund-option group: removes the existing ones and adds the chosen one
    private void checkRemoveAndAddTagGroupRefundOrder(PackageItemModel data, int position, TagOrder tagOrder) {
        if (data.getListTagModels() != null) {
            List<TagModel> listTagModels = data.getListTagModels();
            Iterator<TagModel> iterator = listTagModels.iterator();
            while (iterator.hasNext()) {
                TagModel tagModel = iterator.next();
                if (tagModel.getTagOrder().getId() == TU_LUU_KHO_CHO_CHECK.getId()
                        || tagModel.getTagOrder().getId() == KHONG_LUU_KHO_HOAN_NGAY.getId()
                        || tagModel.getTagOrder().getId() == KHONG_NHAN_HANG_TRA.getId()) {
                    iterator.remove();
                }
            }
            TagModel tagReturnAutoStorePackage = new TagModel(tagOrder);
            data.getListTagModels().add(tagReturnAutoStorePackage);
        }
    }

    /**
     * Rebuilds the item's notes from scratch. Only shop notes whose rule matches the pick address,
     * the customer province and the ship payer (1 when the shop pays, else 0) are kept.
     */
    private void updateTagDefault(PackageItemModel data, int position) {
        data.getmNoteMaps().clear();
        List<ShopNote> list = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : list) {
            if (shopNote.provinceIdNeedAddNote(data.getPickAddressId(), data.getCustomerProvinceId(), data.isShopPayShip() ? 1 : 0)) {
                data.getmNoteMaps().put(shopNote.id, shopNote.content);
            }
        }
        updateItemData(PAYLOADS.UPDATE_NOTE_ORDER, position);
    }


    public void createDialogSelectNote(View view, final PackageItemModel data, int position) {
        // The value is 1 when GenerateUtils reports the anchor is on top, otherwise 0, and it is
        // passed to the dialog as its gravity.
        final int positionTouchDialog = GenerateUtils.isPositionOnTop(view) ? 1 : 0;

        List<NoteData> listNote = new ArrayList<>();
        // The four built-in notes start with placeholder ids -1 to -4. A shop note with the same
        // text replaces the placeholder with its real id and is not listed twice.
        HashMap<String, Integer> mapNoteDefault = new HashMap<>();
        mapNoteDefault.put(getString(R.string.giao_hang_mot_phan), -1);
        mapNoteDefault.put(getString(R.string.co_van_de_goi_cho_shop), -2);
        mapNoteDefault.put(getString(R.string.goi_khach_truoc_khi_giao), -3);
        mapNoteDefault.put(getString(R.string.khach_khong_lay_hang_thu_ship), -4);
        for (ShopNote shopNote : SharedPrefOrder.getAllShopNotes(getContext())) {
            if (mapNoteDefault.containsKey(shopNote.content)) {
                mapNoteDefault.put(shopNote.content, shopNote.id);
            } else
                listNote.add(new NoteData(shopNote.id, shopNote.content));
        }
        // Each built-in note is inserted at index 0, so all four end up above the shop's own
        // notes. Their order among themselves follows HashMap iteration, not the put order.
        for (Map.Entry<String, Integer> entry : mapNoteDefault.entrySet()) {
            String key = entry.getKey();
            int value = entry.getValue();
            listNote.add(0, new NoteData(value, key));
        }
        View viewContent = getLayoutInflater().inflate(R.layout.popup_select_note, null);

        RecyclerView listView = viewContent.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView);
        NoteAdapterV2 adapter = new NoteAdapterV2(listNote);
        // The adapter receives the item's note map. The row is redrawn with the note payload once
        // the dialog closes, so any change made there appears in the list.
        adapter.setNoteSelectedMap(data.getmNoteMaps());
        adapter.setFromCreateOrder(true);
        listView.setAdapter(adapter);

        new EasyDialog(getContext())
                .setLayout(viewContent)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(positionTouchDialog)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show().setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                updateItemData(PAYLOADS.UPDATE_NOTE_ORDER, position);
            }
        });
    }

    /**
     * This reads the system display metrics, not this fragment's window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public ListOrderAdapter getListOrderAdapter() {
        return listOrderAdapter;
    }

    private void initViewPopupChooseTransportType(View view, final PackageItemModel data, final int position, EasyPopup easyPopup) {
        final TransportOptionType transportOptionType = data.getTransportOptionType();
        final ImageView ivTieuChuan = view.findViewById(R.id.ivTieuChuan);
        ImageView ivBBS = view.findViewById(R.id.ivBBS);
        ImageView ivSieuRe = view.findViewById(R.id.ivSieuRe);
        ImageView ivChiThuTien = view.findViewById(R.id.ivChiThuTien);
        final GhtkTextView tvTransportOptionSelected = view.findViewById(R.id.tvTransportOptionSelected);
        TextView txtEx = view.findViewById(R.id.txtEx);
        TextView txtBBS = view.findViewById(R.id.txtBBS);
        txtEx.setText(TYPE_NORMAL.getTitle(getContext()));
        txtBBS.setText(TransportOptionType.TYPE_BBS.getTitle(getContext()));
        // BBS is offered only when the presenter allows it and the item's BBS flag equals 1.
        view.findViewById(R.id.rlBBS).setVisibility(mPresenter.isShowBBS() && data.getIsEnableBBS() == 1 ? View.VISIBLE : View.GONE);
        if (data.isPickForShop())
            view.findViewById(R.id.rlBBS).setBackgroundColor(getResources().getColor(R.color.white));
        // ECO is hidden for pick-for-shop items and when ECO is not active.
        view.findViewById(R.id.rlSieuRe).setVisibility(!data.isPickForShop() && SharedPrefOrder.isActiveECO(getContext()) ? View.VISIBLE : View.GONE);

        ivTieuChuan.setVisibility(transportOptionType == TYPE_NORMAL ? View.VISIBLE : View.GONE);
        ivBBS.setVisibility(transportOptionType == TransportOptionType.TYPE_BBS ? View.VISIBLE : View.GONE);
        ivSieuRe.setVisibility(transportOptionType == TYPE_ECO ? View.VISIBLE : View.GONE);
        ivChiThuTien.setVisibility(transportOptionType == TYPE_ONLY_PICK_MONEY ? View.VISIBLE : View.GONE);
        tvTransportOptionSelected.setText(transportOptionType.getTitle(getContext()));
        view.findViewById(R.id.rlChiThuTien).setVisibility(View.VISIBLE);
        view.findViewById(R.id.rlSieuRe).setBackgroundResource(R.drawable.bg_under_line_edittext);
        // Because && binds tighter than ||, the pick-money-only row is hidden when the moshop flag
        // is set in default-edit mode, or the item is picked for the shop, or OPM is inactive.
        if (SharedPrefGChat.isMoshop() && type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()
                || data.isPickForShop() || !SharedPrefOrder.isActiveOpm(getContext())) {
            view.findViewById(R.id.rlChiThuTien).setVisibility(View.GONE);
            // -1 as an ARGB int is opaque white.
            view.findViewById(R.id.rlSieuRe).setBackgroundColor(-1);
        }

        View.OnClickListener clickOption = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the option changes, so moving either to or away from BBS reloads
                // the pick post offices.
                boolean oldOptionSelectIsBBS = data.getTransportOptionType() == TransportOptionType.TYPE_BBS;
                if (v.getId() == R.id.rlBBS) {
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_BBS, position);
                } else if (v.getId() == R.id.rlSieuRe) {
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_ECO, position);
                } else if (v.getId() == R.id.rlChiThuTien) {
                    // The customer is replaced by the first pick address. If there are no pick
                    // addresses, an empty Customer is still set.
                    Customer customerPick = new Customer();
                    if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                        Hub newHub = mPresenter.getListPickaddress().get(0);
                        customerPick.copy(newHub);
                        customerPick.tel = newHub.tel;
                        customerPick.name = newHub.name;
                    }
                    data.setCustomer(customerPick);
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_ONLY_PICK_MONEY, position);
                } else {
                    mPresenter.setTransportOptiontype(data, TYPE_NORMAL, position);
                }
                if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS || oldOptionSelectIsBBS) {
                    mPresenter.getPostOfficePick(data, position, false, false);
                }
                mPresenter.checkSwitchTransport(data, position);
                // Delivery post offices are fetched for ECO only when none are loaded yet.
                if (data.getPostOfficeDeliver().isEmpty() && data.getTransportOptionType() == TYPE_ECO) {
                    mPresenter.getPostOfficeDeliver(data, position, true);
                }
                updateItemData(PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                // This gets its own payload because the customer was replaced above for this
                // option.
                if (data.getTransportOptionType() == TYPE_ONLY_PICK_MONEY) {
                    updateItemData(PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
                }
                if (data.getTransportOptionType() == TYPE_NORMAL) {
                    // The flag is reset before the 10 kg average check runs.
                    mPresenter.notifyUpdatePickOption = false;
                    mPresenter.checkAverageWeight10KG();

                }
                easyPopup.dismiss();
            }
        };
        view.findViewById(R.id.rlTieuChuan).setOnClickListener(clickOption);
        view.findViewById(R.id.rlBBS).setOnClickListener(clickOption);
        view.findViewById(R.id.rlSieuRe).setOnClickListener(clickOption);
        view.findViewById(R.id.rlChiThuTien).setOnClickListener(clickOption);
    }

    /**
     * The notify is posted so it runs after the current frame's work, not while the RecyclerView
     * may be laying out. It is skipped if the adapter is unset or the context is no longer valid.
     */
    public void updateItemData(PAYLOADS payloads, int position) {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        rvListOrder.post(() -> listOrderAdapter.notifyItemChanged(position, payloads));
    }

    /**
     * This does a full item rebind without a payload, delayed by 500 ms.
     */
    public void updateItemData(int position) {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        rvListOrder.postDelayed(() -> listOrderAdapter.notifyItemChanged(position), 500);
    }

    /**
     * Unlike the per-item updates, this runs immediately rather than posted.
     */
    public void updateData() {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        listOrderAdapter.notifyDataSetChanged();
    }
}
