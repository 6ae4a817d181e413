package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.OnlyPickMoneyAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.ShiftTime;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Row holder for one package in the order list. Rows are recycled, so each bind method sets every
 * view it touches, or state from an earlier row would show through.
 */
@SuppressLint("ClickableViewAccessibility")
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {


    @BindView(R2.id.layout_transport_normal)
    ConstraintLayout layoutTransportNormal;
    @BindView(R2.id.layout_x_fast_group)
    ConstraintLayout layoutXFastGroup;

    @BindView(R2.id.group_x_fast)
    Group groupXfast;
    @BindView(R2.id.group_x_fast_click)
    Group groupXfastClick;
    @BindView(R2.id.group_t_chuan)
    Group groupTieuChuan;
    @BindView(R2.id.group_t_chuan_click)
    Group groupTieuChuanClick;
    @BindView(R2.id.group_east)
    Group groupFly;
    @BindView(R2.id.group_walk)
    Group groupRoad;
    @BindView(R2.id.group_east_click)
    Group groupFlyClick;
    @BindView(R2.id.group_walk_click)
    Group groupRoadClick;
    @BindView(R2.id.group_nd_click)
    Group groupNoiDiemClick;

    @BindView(R2.id.only_pick_money)
    Group groupOnlyMoney;
    @BindView(R2.id.ll_select_note)
    LinearLayout btnSelectNote;
    @BindView(R2.id.text_title_note)
    TextView textTitleNote;

    @BindView(7499)
    ImageView arrowTotalWeigh;
    @BindView(7587)
    LinearLayout btnDeliverDateFly;
    @BindView(7588)
    LinearLayout btnDeliverDateRoad;
    @BindView(7620)
    LinearLayout btnModePayShip;
    @BindView(7628)
    LinearLayout btnPickDateFly;
    @BindView(7629)
    LinearLayout btnPickDateRoad;
    @BindView(7656)
    LinearLayout btnSelectPickShiftXfastLinkPoints;
    @BindView(7658)
    LinearLayout btnSelectWeight;
    @BindView(7739)
    ImageView cbFlyNew;
    @BindView(7751)
    ImageView cbPickXfast;
    @BindView(7752)
    ImageView cbPickXfast2h;
    @BindView(7754)
    ImageView cbRoadNew;
    @BindView(7760)
    ImageView cbTieuChuan;
    @BindView(7891)
    View containerItemPickAddressLayout;
    @BindView(7917)
    GhtkTextView count_image_tv;
    @BindView(8070)
    GhtkEditText edtNote;
    @BindView(8114)
    GhtkEditText etClientId;
    @BindView(8546)
    ImageView iconXfastNight;
    @BindView(7432)
    ImageView ivAddImageOrder;
    @BindView(8857)
    ImageView ivFly;
    @BindView(8858)
    ImageView ivFlyNew;
    @BindView(8887)
    ImageView ivOrder;
    @BindView(8937)
    ImageView ivRoad;
    @BindView(8938)
    ImageView ivRoadNew;
    @BindView(8941)
    GhtkCheckBox ivSelectFly;
    @BindView(8942)
    GhtkCheckBox ivSelectRoad;
    @BindView(8955)
    GhtkCheckBox ivXfast;
    @BindView(8960)
    GhtkCheckBox ivXfastRoad;
    @BindView(9000)
    ConstraintLayout layoutTransportView;
    @BindView(9172)
    RecyclerView listOnlyPickMoney;
    @BindView(9178)
    RecyclerView listProducts;
    @BindView(9202)
    LinearLayout llAddImage;
    @BindView(9222)
    LinearLayout llContainerMoney;
    @BindView(9224)
    LinearLayout llContainerTransport_pickAds;
    @BindView(9261)
    LinearLayout llPickNormal;
    @BindView(9265)
    View llPoliciesConfig;
    @BindView(9286)
    LinearLayout llShowListProductPopup;
    @BindView(9311)
    LinearLayout llTotalOnlyPickMoney;
    @BindView(9313)
    LinearLayout llTotalWeightFee;
    @BindView(9317)
    LinearLayout llWeightBigSize;
    @BindView(9318)
    LinearLayout llWeightNoral;
    @BindView(9762)
    RelativeLayout rlBay;
    @BindView(9764)
    RelativeLayout rlBo;
    @BindView(9810)
    RelativeLayout rlGroupXfast;
    @BindView(9815)
    View rlImageView;
    @BindView(9868)
    RelativeLayout rlTieuChuan;
    @BindView(9872)
    RelativeLayout rlTransportOld;
    @BindView(9882)
    RelativeLayout rlWarningProhibitedHint;
    @BindView(9884)
    RelativeLayout rlXfast;
    @BindView(9885)
    RelativeLayout rlXfast2h;
    @BindView(10882)
    GhtkTextView tvKL;
    @BindView(11011)
    GhtkTextView tvShowErrorTotalWeight;
    @BindView(11059)
    GhtkTextView tvTitlePickMoney;
    @BindView(11060)
    GhtkTextView tvTitlePickTimeNormal;
    @BindView(11064)
    GhtkTextView tvTitleProduct;
    @BindView(11100)
    GhtkTextView tvXfastLinkPointsFee;
    @BindView(11415)
    CustomPolicyView vPolicyV3;
    @BindView(11695)
    View viewClientId;
    @BindView(11616)
    View viewPostOfficeDeliver;

    /**
     * Defaults to false. When true, and the screen is not the default order edit, the new
     * transport layout replaces the old one.
     */
    private boolean isEnableNewOrderV3;

    /**
     * Stores the chosen pick shift on the package, then refreshes the pick, link-point and deliver
     * times before asking the listener to recompute booking points and the order button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onSelectPickTimes(PackageItemModel data, int position, ShiftTime shiftTime) {
        data.setmPickTimeSelected(shiftTime);
        // The lunar delay popup is shown once per package. Clearing the flag stops it from coming
        // back when a later shift also carries the lunar message.
        if (data.getmPickTimeSelected() != null && data.isShowDelayLunar() && data.getmPickTimeSelected().isShowLunarMsg()) {
            mAdapter.getOnActionOrderListener().showPopupExplain("Thông báo", data.getmPickTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
        // These three run after setmPickTimeSelected, so they already see the new shift on the
        // data.
        updatePickTime(data, shiftTime.name, position);
        setXfastLinkPointPickShiftTime(data, position);
        updateDataDeliverTime(data, position);

        if (mAdapter.getOnActionOrderListener() != null) {
            mAdapter.getOnActionOrderListener().getBookingPoints(data, position);
            mAdapter.getOnActionOrderListener().updateBtnOrder();
        }

        // XFAST link-point bookings depend on the pick shift, so they are refreshed on every shift
        // change.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            mAdapter.getOnActionOrderListener().updateBookingTempXfastLinkPoint(data, position);
        }

        // && binds tighter than ||, so TYPE_BBS always submits routing, while TYPE_NORMAL submits
        // only when total weight fee is at least 10.
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS || data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && data.getTotalWeightFee() >= 10) {
            mAdapter.getOnActionOrderListener().submitRoutingBBS(data, position);
        }
    }

    /**
     * Returns true when the package's current transport type differs from the given one.
     */
    private boolean checkChangeTransport(TransportType.TYPE_TRANSPOST typeTranspost, PackageItemModel data) {
        return data.getTransportType().typeTranspost != typeTranspost;
    }

    /**
     * Shows the first image plus a count of the rest. For example, 3 images show "+2". Each list
     * element must be an ImagePackageCrash or the cast throws.
     */
    public void updateUIImageOrder(PackageItemModel data) {
        // The add button is visible by default and is hidden only when at least one image exists.
        ivAddImageOrder.setVisibility(View.VISIBLE);
        if (data.getImageDataList().size() > 0) {
            rlImageView.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(((ImagePackageCrash) data.getImageDataList().get(0)).image, ivOrder);
            if (data.getImageDataList().size() > 1) {
                count_image_tv.setVisibility(View.VISIBLE);
                count_image_tv.setText(String.format("+%s", data.getImageDataList().size() - 1));
            } else {
                count_image_tv.setVisibility(View.GONE);
            }
            ivAddImageOrder.setVisibility(View.GONE);
        } else {
            rlImageView.setVisibility(View.GONE);
        }
        GlideHelper.loadUrl(R.drawable.ic_add_photo_order, ivAddImageOrder);
    }

    public void updateUITraHang(PackageItemModel data) {
        if (PkgUtilsKt.isFromSendRequestPKg(((ListOrderAdapter) mAdapter).type)) {
            groupOnlyMoney.setVisibility(View.GONE);
            llPoliciesConfig.setVisibility(View.GONE);
            vPolicyV3.setVisibility(View.GONE);
            tvTitlePickMoney.setText("Thu hộ");
            viewClientId.setVisibility(View.GONE);
        }

        if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
            layoutTransportView.setVisibility(View.GONE);
            rlTransportOld.setVisibility(View.GONE);
            layoutXFastGroup.setVisibility(View.GONE);
            layoutTransportNormal.setVisibility(View.GONE);
        }

        if (PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
            layoutXFastGroup.setVisibility(View.GONE);
            btnPickDateRoad.setVisibility(View.GONE);
            containerItemPickAddressLayout.setVisibility(View.GONE);
            llShowListProductPopup.setVisibility(View.GONE);
            // Full width with weight 1.0 lets the deliver date button fill the row once the pick
            // date button is hidden.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            btnDeliverDateRoad.setLayoutParams(params);

            if (data.getImageDataList().isEmpty()) {
                // INVISIBLE rather than GONE keeps the space of the add-image area.
                llAddImage.setVisibility(View.INVISIBLE);
            }
            viewClientId.setVisibility(View.VISIBLE);
        } else {
            // Only the pick address container is restored in the else branch. The other views
            // hidden above stay as this bind or an earlier one left them.
            containerItemPickAddressLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * An empty note map shows "Chọn". Otherwise the title shows the count, for example "Chọn (2)".
     */
    public void updateGroupTag(PackageItemModel data) {
        if (data.getmNoteMaps().size() == 0) {
            updateActionNote("Chọn");
        } else {
            List<String> notes = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : data.getmNoteMaps().entrySet()) {
                String key = entry.getValue();
                notes.add(trimNote(key));
            }
            updateActionNote("Chọn (" + data.getmNoteMaps().size() + ")");
        }
        edtNote.setText(data.getNote());
    }

    private void updateClientId(PackageItemModel data) {
        etClientId.setText(data.getClientId());
    }

    /**
     * Splits on single spaces and keeps the first three words when there are more than three. For
     * example, "a b c d" becomes "a b c ...". Runs of spaces produce empty words that count toward
     * the limit.
     */
    public String trimNote(String note) {
        String[] words = note.split(" ");
        if (words.length > 3) {
            return words[0] + " " + words[1] + " " + words[2] + " ...";
        } else {
            return note;
        }
    }

    public void updateActionNote(String note) {
        textTitleNote.setText(note);
    }

    /**
     * Resets every transport widget to unchecked and hidden, and drops the date click listeners,
     * so a recycled row keeps no choice or handler from its previous package.
     */
    @SuppressLint("StringFormatMatches")
    private void setDefaultTransport(PackageItemModel data) {
        ivSelectFly.setChecked(false);
        ivSelectRoad.setChecked(false);
        ivXfast.setChecked(false);
        ivXfastRoad.setChecked(false);
        cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
        cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
        cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
        cbFlyNew.setImageResource(R.drawable.ic_check_disable_img);
        cbRoadNew.setImageResource(R.drawable.ic_check_disable_img);
        ivRoadNew.setImageResource(R.drawable.truck_default);
        ivFlyNew.setImageResource(R.drawable.plane_default);

        ivRoad.setImageResource(R.drawable.truck_default);
        ivFly.setImageResource(R.drawable.plane_default);

        btnPickDateRoad.setOnClickListener(null);
        btnDeliverDateRoad.setOnClickListener(null);
        btnPickDateFly.setOnClickListener(null);
        btnDeliverDateFly.setOnClickListener(null);

        rlBay.setVisibility(View.GONE);
        rlBo.setVisibility(View.GONE);

        groupFly.setVisibility(View.GONE);
        groupRoad.setVisibility(View.GONE);
        groupFlyClick.setVisibility(View.GONE);
        groupRoadClick.setVisibility(View.GONE);
        rlXfast.setVisibility(View.GONE);
        rlTieuChuan.setVisibility(View.GONE);
        rlGroupXfast.setVisibility(View.GONE);
        rlXfast2h.setVisibility(View.GONE);
        layoutTransportNormal.setVisibility(View.GONE);
        layoutXFastGroup.setVisibility(View.GONE);
        groupXfast.setVisibility(View.GONE);
        groupXfastClick.setVisibility(View.GONE);
        groupTieuChuan.setVisibility(View.GONE);
        groupTieuChuanClick.setVisibility(View.GONE);
        groupNoiDiemClick.setVisibility(View.GONE);
        tvXfastLinkPointsFee.setVisibility(View.GONE);
        btnSelectPickShiftXfastLinkPoints.setVisibility(View.GONE);
        iconXfastNight.setVisibility(View.GONE);

        // The only-pick-money option is offered only when the package is not picked for a shop,
        // OPM is active, and the screen is not opened from settings.
        if (!data.isPickForShop() && SharedPrefOrder.isActiveOpm(mContext) && !PkgUtilsKt.isFromSettingPkg(((ListOrderAdapter) mAdapter).type)) {
            groupOnlyMoney.setVisibility(View.VISIBLE);
        } else {
            groupOnlyMoney.setVisibility(View.GONE);
        }

        // Puts the weight section back into its non-BBS form.
        showBBStyle(false, data);

    }

    /**
     * Only-pick-money packages never show the prohibited-product hint. Showing it also marks the
     * package as having shown the product tooltip, and this method never clears that mark.
     */
    private void updateToolTip(PackageItemModel data) {
        if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            rlWarningProhibitedHint.setVisibility(View.GONE);
        } else {
            if (((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue() && data.isValidProductForToolTip() && !PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
                rlWarningProhibitedHint.setVisibility(View.VISIBLE);
                data.isShowToolTipProduct = true;
            } else {
                rlWarningProhibitedHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the row between only-pick-money mode (a list of collections) and product mode
     * (products, notes, transport and money).
     */
    private void updateUIOnlyPickMoney(PackageItemModel data, int postion) {
        TransportOptionType transportType = data.getTransportOptionType();
        updateToolTip(data);

        if (transportType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            listOnlyPickMoney.setVisibility(View.VISIBLE);
            listProducts.setVisibility(View.GONE);
            tvTitleProduct.setText("Khoản thu");
            llShowListProductPopup.setVisibility(View.INVISIBLE);
            llPickNormal.setVisibility(View.GONE);
            btnSelectNote.setVisibility(View.GONE);
            viewPostOfficeDeliver.setVisibility(View.GONE);
            llContainerTransport_pickAds.setVisibility(View.GONE);
            tvTitlePickTimeNormal.setText("Dự kiến thu");
            llContainerMoney.setVisibility(View.GONE);
            llTotalOnlyPickMoney.setVisibility(View.VISIBLE);
            btnModePayShip.setVisibility(View.INVISIBLE);
        } else {
            tvTitleProduct.setText("Sản phẩm");
            listOnlyPickMoney.setVisibility(View.GONE);
            listProducts.setVisibility(View.VISIBLE);
            llShowListProductPopup.setVisibility(View.VISIBLE);
            if (!data.isPickForShop()) {
                llPickNormal.setVisibility(View.VISIBLE);
            }
            btnSelectNote.setVisibility(View.VISIBLE);

            // The default order edit always keeps the old transport container.
            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                llContainerTransport_pickAds.setVisibility(View.GONE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                llContainerTransport_pickAds.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.GONE);
            }

            viewPostOfficeDeliver.setVisibility(View.VISIBLE);
            tvTitlePickTimeNormal.setText("Dự kiến lấy");
            llContainerMoney.setVisibility(View.VISIBLE);
            llTotalOnlyPickMoney.setVisibility(View.GONE);
            btnModePayShip.setVisibility(View.VISIBLE);
        }
        //Set Adapter list
        OnlyPickMoneyAdapter listOnlyPickMoneyAdapter = (OnlyPickMoneyAdapter) listOnlyPickMoney.getAdapter();
        // The adapter is created once per holder. Later binds swap in this package's list and
        // refresh it instead of building a new adapter.
        if (listOnlyPickMoneyAdapter == null) {
            RecyclerUtils.setupVerticalRecyclerView(mContext, listOnlyPickMoney);
            listOnlyPickMoneyAdapter = new OnlyPickMoneyAdapter(data.getListOPMs());
            listOnlyPickMoney.setAdapter(listOnlyPickMoneyAdapter);
        } else {
            listOnlyPickMoneyAdapter.seData(data.getListOPMs());
            listOnlyPickMoneyAdapter.notifyDataSetChanged();
        }


        // The listener is set again on every bind, so the callbacks capture this row's data and
        // position rather than those of the row the holder last showed.
        listOnlyPickMoneyAdapter.setOnItemClickListener(new OnlyPickMoneyAdapter.OnClickItem() {
            @Override
            public void onSelectDate(int pos, OnlyPickMoneyDTO dto) {
                mAdapter.getOnActionOrderListener().onSelectDate(data, postion, dto, pos);
            }

            @Override
            public void hideKeyboard() {
                mAdapter.getOnActionOrderListener().hideKeyboard();
            }

            @Override
            public void updateMoney() {
                mAdapter.getOnActionOrderListener().updateBtnOrder();
                updateTotalMoney(data);
                //Check fee ship package
                mAdapter.getOnActionOrderListener().calculateFeeShipOnlyMoney(data, postion);
            }

            @Override
            public void updateButton() {
                mAdapter.getOnActionOrderListener().updateBtnOrder();
            }

            @Override
            public void showMsg(String msg) {
                mAdapter.getOnActionOrderListener().showErrorPopup(null, msg, true);
            }
        });

        // Set on every bind for the same reason as the list listener above.
        rlWarningProhibitedHint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showWarningProhibited();
            }
        });
    }

    /**
     * check selects the BBS big-size weight layout. The error text is hidden only in that branch,
     * and the normal branch leaves its visibility unchanged.
     */
    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    private void showBBStyle(boolean check, PackageItemModel data) {
        // The weight range text is set before the context check, so it is refreshed even when the
        // rest of this method returns early.
        tvShowErrorTotalWeight.setText(MessageFormat.format("(KL đơn BBS phải từ {0}-{1}kg)", UtilsCreateOrder.getMaxWeightEx(mContext), UtilsCreateOrder.getLimitWeightBBS(mContext, data.getPickProvinceId(), data.getHub_type())));

        // With an invalid context nothing below runs, and the weight views keep their previous
        // state.
        if (!ContextUtils.isValidContext(mContext)) return;
        // The normal weight layout is used only for non-BBS packages outside GiaoKHMoi. GiaoKHMoi
        // always gets the big-size layout, but its title is switched only when check is true.
        if (!check && !PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
            tvKL.setText(mContext.getString(R.string.totalWeight));
            arrowTotalWeigh.setVisibility(View.VISIBLE);
            btnSelectWeight.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp);
            llWeightNoral.setVisibility(View.VISIBLE);
            llWeightBigSize.setVisibility(View.GONE);
            // The total weight fee row appears only when showSizeLayout accepts the current total
            // weight.
            if (showSizeLayout(data.getTotal_weight())) {
                llTotalWeightFee.setVisibility(View.VISIBLE);
            } else {
                llTotalWeightFee.setVisibility(View.GONE);
            }
        } else {
            llWeightNoral.setVisibility(View.GONE);
            llWeightBigSize.setVisibility(View.VISIBLE);
            if (check) {
                tvKL.setText(mContext.getString(R.string.totalWeightBB));
            }
            arrowTotalWeigh.setVisibility(View.GONE);
            btnSelectWeight.setBackgroundColor(Color.TRANSPARENT);
            tvShowErrorTotalWeight.setVisibility(View.GONE);
            llTotalWeightFee.setVisibility(View.GONE);
        }
    }
}
