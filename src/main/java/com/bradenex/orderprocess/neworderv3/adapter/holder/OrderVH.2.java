package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bradenex.configservice.data.model.PolicyType;
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.ui.customviews.CallBack;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * View holder for one package row in the order list; it binds the note, client id, payment-mode,
 * receive-at-office and policy views of a PackageItemModel.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {
    @BindView(R.id.edtNote)
    GhtkEditText edtNote;
    @BindView(R.id.spinnerModePayShip)
    Spinner spinnerModePayShip;
    @BindView(R.id.editValueMonney)
    GhtkEditText editValueMonney;
    @BindView(R.id.vPolicyV3)
    CustomPolicyView vPolicyV3;
    @BindView(R.id.llPoliciesConfig)
    View llPoliciesConfig;
    @BindView(R.id.llCbReceiveAtOffice)
    View llCbReceiveAtOffice;
    @BindView(R.id.viewReceiveAtOffice)
    View viewReceiveAtOffice;
    @BindView(R.id.btnModePayShip)
    LinearLayout btnModePayShip;
    @BindView(R.id.etClientId)
    GhtkEditText etClientId;
    @BindView(R.id.viewClientId)
    View viewClientId;
    @BindView(R.id.viewXfastConnectPoint)
    XfastConnectPointsView viewXfastConnectPoint;
    @BindView(R.id.textBCReceiveAtOffice)
    GhtkTextView textBCReceiveAtOffice;
    @BindView(R.id.viewSelectReceiveAtOffice)
    View viewSelectReceiveAtOffice;
    private ProgressDrawable mProgressXfastReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2hReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfastPoint = new ProgressDrawable();
    private boolean updateValueMoney = true;
    private boolean isSetValueFromCopyOldOrder = false;
    private boolean isAgriculturalConfig = false;
    private boolean isAutoTickGTC = false;
    private boolean isAutoTickHangNho = false;

    private ProgressDrawable mProgressShipMoney = new ProgressDrawable();
    boolean isFirstLoad = true;
    TransportType.TYPE_TRANSPOST currentType = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
    /**
     * Bound to the main looper so the runnable below runs on the UI thread, where layout position
     * and adapter data can be read.
     */
    Handler checkXfastConnectPointHandler = new Handler(Looper.getMainLooper());
    Runnable checkXfastConnectPoint = new Runnable() {
        @Override
        public void run() {
            // The holder may have been recycled or removed before this runs, so the layout
            // position is range-checked against the current item count before indexing the data.
            int position = getLayoutPosition();
            if (position >= 0 && position < mAdapter.getItemCount()) {
                PackageItemModel itemModel = mAdapter.getData().get(position);
                mAdapter.getOnActionOrderListener().onCheckXfastLinkPoint(itemModel, position);
            }
        }
    };
    Timer timer = new Timer();

    private NoteEditTextListener noteEditTextListener;
    private ClientIdEditTextListener clientIdEditTextListener;

    private boolean isEnableNewOrderV3;

    public OrderVH(View itemView, ListOrderAdapter listener) {
        super(itemView, listener);
        // Must run first: the @BindView fields are null until bound, and every step below touches
        // them.
        ButterKnife.bind(this, itemView);
        initTextWatcherPickMoney();
        initTextWatcherValueMoney();
        initTextWatcherNotDeliveredFee();
        initViewPointXfast();
        noteEditTextListener = new NoteEditTextListener();
        edtNote.addTextChangedListener(noteEditTextListener);
        clientIdEditTextListener = new ClientIdEditTextListener();
        etClientId.addTextChangedListener(clientIdEditTextListener);


        // Read once per holder at construction, not on each bind.
        isEnableNewOrderV3 = SharedPrefOrder.isEnableOrderV3(itemView.getContext());

        // The client id row shows only when the flag is set and the adapter type is not 4.
        if (SharedPrefOrder.isClientId(itemView.getContext()) && mAdapter.type != 4) {
            viewClientId.setVisibility(View.VISIBLE);
        } else {
            viewClientId.setVisibility(View.GONE);
        }

        // For this package type the value field is shown read-only and cannot take focus or input.
        if(PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)){
            editValueMonney.setEnabled(false);
            editValueMonney.setClickable(false);
            editValueMonney.setFocusable(false);
            editValueMonney.setCursorVisible(false);
        }

        ConfigServiceProvider cp = new ConfigServiceProvider(itemView.getContext());
        // A config value of 1 turns the agricultural flag on; any other value leaves it off.
        this.isAgriculturalConfig = (cp.getIsAgriculturalConfig() == 1);

        ManualConfigsDTO config = cp.getNewConfigTag();
        // Tag support flags are read once here and are not refreshed when the config changes
        // later.
        this.isAutoTickHangNho = config.isSupportSmallPackage();
        this.isAutoTickGTC = config.isSupportHighValue();

    }

    private void initViewPointXfast() {
        viewXfastConnectPoint.setMFragment(mAdapter.getBaseFragment());
    }

    private void checkEnableViewTag(final PackageItemModel itemModel) {
        // Only-pick-money orders hide both policy views; otherwise exactly one of them is shown,
        // chosen by the policy V3 flag.
        if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            llPoliciesConfig.setVisibility(View.GONE);
            vPolicyV3.setVisibility(View.GONE);
        } else {

            if (SharedPrefOrder.isEnablePackagePolicyV3()){
                vPolicyV3.setVisibility(View.VISIBLE);
                llPoliciesConfig.setVisibility(View.GONE);
            }else {
                vPolicyV3.setVisibility(View.GONE);
                llPoliciesConfig.setVisibility(View.VISIBLE);
            }

        }
    }

    private void updateReceiveAtOffice(PackageItemModel itemModel, int position) {
        if (itemModel.getCustomerStatusAddress().isReceiveAtOffice()) {
            viewReceiveAtOffice.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(itemModel.getDesc_po_name()))
                textBCReceiveAtOffice.setText(itemModel.getDesc_po_name());
            else textBCReceiveAtOffice.setText("");
        } else {
            viewReceiveAtOffice.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so that they capture the item and position
        // currently shown.
        viewSelectReceiveAtOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().receiveAtOfficeAction(itemModel, position, v);
            }
        });

        llCbReceiveAtOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping this row never unticks receive-at-office; it only shows the reason, and
                // nothing happens when the address name is empty.
                if (!StringUtils.isEmpty(itemModel.getCustomerStatusAddress().addressName))
                    mAdapter.getOnActionOrderListener().showMsg(String.format("Không thể bỏ chọn do khu vực %s tạm thời không hỗ trợ giao hàng tận nơi", itemModel.getCustomerStatusAddress().addressName));
            }
        });


    }

    private void setupPolicyV3(PackageItemModel itemModel, int position) {
        String transportType;
        // Link-point transport is checked before the other types and maps to "noi_diem", xfast and
        // xfast 2h map to "xfast", BBS maps to "bigsize", and everything else maps to "express".
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            transportType = "noi_diem";
        } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            transportType = "xfast";
        } else {
            if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
               transportType = "bigsize";
            } else {
                transportType = "express";
            }
        }

        // Spaces are stripped from the entered value before parsing; NumberUtils.toLong yields 0
        // for text it cannot parse, so a malformed value is judged as 0.
        boolean is_high_value_package = ExtenstionKt.isSupportTagHighValue(
                UtilsCreateOrder.isShopB2C(mContext),
                NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()))
        );
        // Both flags are computed at bind time and reused unchanged inside the callback below.
        boolean is_small_package = ExtenstionKt.isSupportTagSmallPackage(itemModel.getTotal_weight());

        vPolicyV3.setXfastMergePoints(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT);
        vPolicyV3.setData(
                itemModel.getTagIds(),
                itemModel.getNoteDeliverFee(),
                itemModel.getImageBills(),
                mAdapter.type,
                transportType,
                SharedPrefOrder.isActiveTagNongSan(),
                is_high_value_package,
                is_small_package,
                SharedPrefOrder.isActiveTagFullbox()
        );
        vPolicyV3.setIsShopB2c(UtilsCreateOrder.isShopB2C(mContext));
        String finalTransportType = transportType;
        vPolicyV3.setOnCallBack(new CallBack() {
            @Override
            public void onShowWarningSmallPackage() {
                String message = mContext.getString(
                        R.string.alert_small_package
                );
                mAdapter.getOnActionOrderListener().showMsg(message);
            }

            @Override
            public void onChooseImageHighValue(boolean isHandle) {
                if (ExtenstionKt.isSupportTagHighValue(
                        UtilsCreateOrder.isShopB2C(mContext),
                        NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()))
                )) {
                    // 2: high-value tag id
                    if (!itemModel.getTagIds().contains(2)) {
                        // The tag is added only when it is absent, so repeated taps never
                        // duplicate it; the view is then given the data again so it shows the new
                        // tag.
                        itemModel.getTagIds().add(Integer.valueOf(2));
                        vPolicyV3.setXfastMergePoints(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT);
                        vPolicyV3.setData(
                                itemModel.getTagIds(),
                                itemModel.getNoteDeliverFee(),
                                itemModel.getImageBills(),
                                mAdapter.type,
                                finalTransportType,
                                SharedPrefOrder.isActiveTagNongSan(),
                                is_high_value_package,
                                is_small_package,
                                SharedPrefOrder.isActiveTagFullbox()
                        );
                    }

                    //chon quick thi khong can chon anh
                    if (mAdapter.type == 4) {
                        return;
                    }

                    // The image popup opens only when the caller asks for it; the tag has already
                    // been added either way.
                    if (isHandle) mAdapter.getOnActionOrderListener().showPopupAddImageForTagHighValue(itemModel, position
                            , new TagModel(TagOrder.GIA_TRI_CAO));
                } else {
                    String message;
                    if (UtilsCreateOrder.isShopB2C(mContext)) {
                        message = mContext.getString(
                                R.string.alert_high_value_b2c
                        );
                    } else {
                        message = mContext.getString(
                                R.string.alert_high_value_c2c
                        );
                    }
                    mAdapter.getOnActionOrderListener().showMsg(message);
                }
            }


            @Override
            public void onChangePolicy(List<Integer> tagValues, String deliverNote, ArrayList<String> imageUrls) {
                // A null tag list leaves the current tags untouched, while the note and images are
                // always replaced.
                if (tagValues != null) {
                    // The lists are cleared and refilled in place, so the list objects held by the
                    // model stay the same.
                    itemModel.getTagIds().clear();
                    itemModel.getTagIds().addAll(tagValues);
                }
                itemModel.setNoteDeliverFee(deliverNote);
                itemModel.getImageBills().clear();
                itemModel.getImageBills().addAll(imageUrls);

                // Any policy change recomputes the shipping fee for this row.
                mAdapter.getOnActionOrderListener().calculateShipMoney(itemModel, position);
            }

            @Override
            public void onActionPolicy(PolicyType type) {
                if (type.equals(PolicyType.PICK)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.0", "Chính sách lấy hàng", "2", true, false), vPolicyV3);

                } else if (type.equals(PolicyType.DELIVER)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.1", "Chính sách giao hàng", "2", true, false), vPolicyV3);

                } else if (type.equals(PolicyType.RETURN)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.2", "Chính sách hoàn hàng", "2", true, false), vPolicyV3);
                }
                mAdapter.getOnActionOrderListener().showPolicy(itemModel, position, type);
            }
        });
        vPolicyV3.setDisableAgriculturaCallback(() -> {
            isAgriculturalConfig = false;
            return  null;
        });
        // Runs after the data and callbacks are set, so the redraw sees all of them.
        vPolicyV3.invalidateUI();
    }

    private void updateShopPayShip(PackageItemModel itemModel, int position) {
        ArrayList<String> data = new ArrayList<>();
        // Pick-for-shop orders offer only "Shop trả"; other orders offer shop (index 0) and
        // customer (index 1).
        if (itemModel.isPickForShop()) {
            data.add("Shop trả");
        } else {
            data.clear();
            data.add("Shop trả");
            data.add("Khách trả");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_new, data);
        spinnerModePayShip.setAdapter(adapter);
        // Index 0 means the shop pays, and index 1 means the customer pays.
        spinnerModePayShip.setSelection((itemModel.isShopPayShip()) ? 0 : 1);
        spinnerModePayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the spinner row, not the adapter position of the outer method.
                selectModePayShip(itemModel, position);
                updateModePayShip(data.get(position));
                if (position == 0) {
                    LogUserUtil(view, "seal_deal_fee_bearer_shop", new Bundle());
                } else if (position == 1) {
                    LogUserUtil(view, "seal_deal_fee_bearer_cus", new Bundle());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The whole button opens the spinner dropdown.
        btnModePayShip.setOnClickListener(v -> {
            LogUserUtil(v, "seal_deal_shipping_fee", new Bundle());
            spinnerModePayShip.performClick();
        });
    }

    public void updateKhachpayShip(PackageItemModel item, int position) {
        // Any call to this method clears freeship, whichever side pays.
        item.setIsFreeship("0");//Giá trị freeship = 0 (không miễn phí ship nữa)
        if(item.isPickForShop()){
            // For pick-for-shop orders the non-shop label is "Người gửi trả" instead of "Khách
            // trả".
            spinnerModePayShip.setSelection((item.isShopPayShip()) ? 0 : 1);
            if(item.isShopPayShip()){
                updateModePayShip("Shop trả");
            }else {
                updateModePayShip("Người gửi trả");
            }
        }else {
            spinnerModePayShip.setSelection((item.isShopPayShip()) ? 0 : 1);
            if(item.isShopPayShip()){
                updateModePayShip("Shop trả");
            }else {
                updateModePayShip("Khách trả");
            }
        }
    }


}
