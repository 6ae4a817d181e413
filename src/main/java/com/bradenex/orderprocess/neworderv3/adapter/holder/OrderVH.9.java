package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.fragment.popup.PickTimePopup;
import com.bradenex.orderprocess.neworderv3.fragment.shift.PopupPickTime;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ShiftTime;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Row holder for one package in the order list. It shows the transport choices and their pick and
 * deliver times.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    @BindView(7585) LinearLayout btnDeliverDate;
    @BindView(7586) LinearLayout btnDeliverDate6h;
    @BindView(7587) LinearLayout btnDeliverDateFly;
    @BindView(7588) LinearLayout btnDeliverDateRoad;
    @BindView(7626) LinearLayout btnPickDate;
    @BindView(7627) LinearLayout btnPickDate6h;
    @BindView(7628) LinearLayout btnPickDateFly;
    @BindView(7629) LinearLayout btnPickDateRoad;
    @BindView(7656) LinearLayout btnSelectPickShiftXfastLinkPoints;
    @BindView(7739) ImageView cbFlyNew;
    @BindView(7751) ImageView cbPickXfast;
    @BindView(7752) ImageView cbPickXfast2h;
    @BindView(7753) ImageView cbPickXfastLinkPoints;
    @BindView(7754) ImageView cbRoadNew;
    @BindView(7760) ImageView cbTieuChuan;
    @BindView(8400) Group groupFly;
    @BindView(8401) Group groupFlyClick;
    @BindView(8405) Group groupNoiDiemClick;
    @BindView(8408) Group groupRoad;
    @BindView(8409) Group groupRoadClick;
    @BindView(8412) Group groupTieuChuan;
    @BindView(8413) Group groupTieuChuanClick;
    @BindView(8414) Group groupXfast;
    @BindView(8415) Group groupXfastClick;
    @BindView(8857) ImageView ivFly;
    @BindView(8858) ImageView ivFlyNew;
    @BindView(8937) ImageView ivRoad;
    @BindView(8938) ImageView ivRoadNew;
    @BindView(8941) GhtkCheckBox ivSelectFly;
    @BindView(8942) GhtkCheckBox ivSelectRoad;
    @BindView(8955) GhtkCheckBox ivXfast;
    @BindView(8960) GhtkCheckBox ivXfastRoad;
    @BindView(8999) ConstraintLayout layoutTransportNormal;
    @BindView(9001) ConstraintLayout layoutXFastGroup;
    @BindView(9754) RelativeLayout rl6hHint;
    @BindView(9762) RelativeLayout rlBay;
    @BindView(9764) RelativeLayout rlBo;
    @BindView(9809) RelativeLayout rlGroupTieuChuan;
    @BindView(9810) RelativeLayout rlGroupXfast;
    @BindView(9868) RelativeLayout rlTieuChuan;
    @BindView(9884) RelativeLayout rlXfast;
    @BindView(9885) RelativeLayout rlXfast2h;
    @BindView(9886) RelativeLayout rlXfastHint;
    @BindView(9887) RelativeLayout rlXfastHint2h;
    @BindView(9888) RelativeLayout rlXfastLinkPointsHint;
    @BindView(10831) GhtkTextView tvDeliverDate6h;
    @BindView(10832) GhtkTextView tvDeliverDateFly;
    @BindView(10833) GhtkTextView tvDeliverDateRoad;
    @BindView(10943) GhtkTextView tvPickDate6h;
    @BindView(10944) GhtkTextView tvPickDateFly;
    @BindView(10945) GhtkTextView tvPickDateRoad;
    @BindView(11095) GhtkTextView tvXFAST2h;
    @BindView(11096) GhtkTextView tvXFASTLinkPoints;
    @BindView(11097) GhtkTextView tvXfastDeliver;
    @BindView(11098) GhtkTextView tvXfastDeliver2h;
    @BindView(11099) GhtkTextView tvXfastLinkPointsDeliver;
    @BindView(11100) GhtkTextView tvXfastLinkPointsFee;
    @BindView(11533) View viewFly;
    @BindView(11629) View viewRoad;
    @BindView(11679) View viewXfast;
    @BindView(11680) View viewXfastRoad;

    /**
     * The last transport type this holder acted on. It is compared on every bind to detect a type
     * change.
     */
    TransportType.TYPE_TRANSPOST currentType;
    /**
     * Chooses between the new grouped views and the legacy rows.
     */
    private boolean isEnableNewOrderV3;

    /**
     * Rebuilds the transport section of a row from the model. It first resets everything through
     * setDefaultTransport, then shows the offered options, highlights the selected type and
     * rebinds every click listener. The click listeners call it again after changing the type, so
     * each step must be safe to repeat on the same holder.
     */
    private void updateTransport(PackageItemModel data, int position) {
        setDefaultTransport(data);
        TransportType transportType = data.getTransportType();
        TransportOptionType transportOptionType = data.getTransportOptionType();

        // BBS and ECO options never offer "fly". If any XFAST code is present, the whole list
        // collapses to just "road", which also drops "chuan6h". This edits the model's own list,
        // so the change outlasts this bind. Example: ["fly", "xfast", "chuan6h"] becomes ["road"].
        if (transportOptionType == TransportOptionType.TYPE_BBS ||
                transportOptionType == TransportOptionType.TYPE_ECO) {
            transportType.getListTransports().remove("fly");
            if(transportType.getListTransports().contains("xfast") || transportType.getListTransports().contains("xfast_2h")) {
                transportType.getListTransports().clear();
                transportType.getListTransports().add("road");
            }

        }

        // An empty list falls back to "road", so at least one transport option is always offered.
        if (transportType.getListTransports().isEmpty()) transportType.getListTransports().add("road");

        // In the default edit-order mode, a normal option always offers "fly", even when the list
        // lacks it. The contains check keeps repeated binds from adding it twice.
        if(!transportType.getListTransports().contains("fly") && data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && ((ListOrderAdapter)mAdapter).type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            transportType.getListTransports().add("fly");
        }

        // The new layout is used only when the flag is on and the adapter is not in default
        // edit-order mode; otherwise the legacy rows are used. The road, fly and pick-time blocks
        // below use the same test.
        if (transportType.getListTransports().contains("fly")){
            if (isEnableNewOrderV3 && ((ListOrderAdapter)mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                groupFly.setVisibility(View.VISIBLE);
                groupFlyClick.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                rlBay.setVisibility(View.VISIBLE);
                rlGroupTieuChuan.setVisibility(View.VISIBLE);
            }
        }
        if (transportType.getListTransports().contains("road")){
            if (isEnableNewOrderV3 && ((ListOrderAdapter)mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                groupRoad.setVisibility(View.VISIBLE);
                groupRoadClick.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                rlBo.setVisibility(View.VISIBLE);
                rlGroupTieuChuan.setVisibility(View.VISIBLE);
            }
        }
        // XFAST needs both the list code and enableXfastNow. Its layout choice depends on the flag
        // alone, not on the adapter type.
        if (transportType.getListTransports().contains("xfast") && data.getEnableXfastModel().enableXfastNow) {
            if (isEnableNewOrderV3){
                groupXfast.setVisibility(View.VISIBLE);
                groupXfastClick.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            } else {
                rlXfast.setVisibility(View.VISIBLE);
                rlGroupXfast.setVisibility(View.VISIBLE);
            }

        }
        // The 2h row exists only in the new layout. With the flag off, "xfast_2h" shows nothing.
        if (transportType.getListTransports().contains("xfast_2h") && data.getEnableXfastModel().enableXfast6h){
            if (isEnableNewOrderV3) {
                rlXfast2h.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            }
        }
        // The link-point row also needs enableXfastNoiDiem and is hidden for pick-for-shop orders.
        // A configured fee of 0 hides the "from" price and shows the shift button instead.
        if (transportType.getListTransports().contains("chuan6h") && data.getEnableXfastModel().enableXfastNoiDiem && !data.isPickForShop()) {
            groupNoiDiemClick.setVisibility(View.VISIBLE);
            ConfigServiceProvider mConfigServiceProvider = new ConfigServiceProvider(mContext);
            int xfastLinkPointShipFrom = mConfigServiceProvider.getXfastLinkPointShipFrom();
            // The fee comes from config and is formatted by Utils.formatNumber, with the currency
            // suffix appended.
            String shipFromMoney = "Chỉ từ " + Utils.formatNumber(Integer.valueOf(xfastLinkPointShipFrom)) + " đ";
            tvXfastLinkPointsFee.setText(shipFromMoney);
            if(xfastLinkPointShipFrom == 0) {
                tvXfastLinkPointsFee.setVisibility(View.GONE);
                btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            } else {
                tvXfastLinkPointsFee.setVisibility(View.VISIBLE);
                btnSelectPickShiftXfastLinkPoints.setVisibility(View.INVISIBLE);
            }
        }
        // This block depends only on "chuan6h", so the standard row can show even when the
        // link-point row above does not.
        if (transportType.getListTransports().contains("chuan6h")) {
            if (isEnableNewOrderV3){
                groupTieuChuan.setVisibility(View.VISIBLE);
                groupTieuChuanClick.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            } else {
                rlTieuChuan.setVisibility(View.VISIBLE);
                rlGroupXfast.setVisibility(View.VISIBLE);
            }
        }
        // This stays empty when no pick time is selected. The pick-date labels then keep whatever
        // text the reset left.
        String shiftTimeTxt = "";
        if (data.getmPickTimeSelected() != null) {
            shiftTimeTxt = data.getmPickTimeSelected().name;
        }
        // This branch runs after the fee block above, so for a link-point selection it overrides
        // that block: the fee text is hidden and the shift button shown, whatever the configured
        // fee is.
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            cbPickXfastLinkPoints.setImageResource(R.drawable.ic_pick_checked);
            tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
            cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
            cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
            tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));

            rl6hHint.setVisibility(View.GONE);
            rlXfastHint2h.setVisibility(View.GONE);
            rlXfastLinkPointsHint.setVisibility(View.VISIBLE);
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            tvXfastLinkPointsFee.setVisibility(View.GONE);


        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                cbRoadNew.setImageResource(R.drawable.ic_pick_checked);
                ivRoadNew.setImageResource(R.drawable.truck_selected);
                tvPickDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvPickDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                if (!TextUtils.isEmpty(shiftTimeTxt)) {
                    tvPickDateRoad.setText(shiftTimeTxt);
                }
            } else {
                ivSelectRoad.setChecked(true);
                ivRoad.setImageResource(R.drawable.truck_selected);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                cbFlyNew.setImageResource(R.drawable.ic_pick_checked);
                ivFlyNew.setImageResource(R.drawable.plane_selected);
                tvPickDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvPickDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                if (!TextUtils.isEmpty(shiftTimeTxt)) {
                    tvPickDateFly.setText(shiftTimeTxt);
                }
            } else {
                ivSelectFly.setChecked(true);
                ivFly.setImageResource(R.drawable.plane_selected);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (isEnableNewOrderV3) {
                cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
                cbPickXfast.setImageResource(R.drawable.ic_pick_checked);
                cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
                cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
                tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                rl6hHint.setVisibility(View.GONE);
                rlXfastHint2h.setVisibility(View.GONE);
                rlXfastLinkPointsHint.setVisibility(View.GONE);
            } else {
                ivXfast.setChecked(true);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            cbPickXfast2h.setImageResource(R.drawable.ic_pick_checked);
            cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
            cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
            tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
            tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            rl6hHint.setVisibility(View.GONE);
            rlXfastHint.setVisibility(View.GONE);
            rlXfastLinkPointsHint.setVisibility(View.GONE);
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
            if (isEnableNewOrderV3) {
                cbTieuChuan.setImageResource(R.drawable.ic_pick_checked);
                cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
                tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
                cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
                tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver.clearAnimation();

                rlXfastHint.setVisibility(View.GONE);
                rlXfastHint2h.setVisibility(View.GONE);
                rlXfastLinkPointsHint.setVisibility(View.GONE);
            } else {
                ivXfastRoad.setChecked(true);
            }
        }
        // BBS styling is applied after the selection styling above.
        if (transportOptionType == TransportOptionType.TYPE_BBS){
            showBBStyle(true, data);
        }



        // Each listener captures this bind's data and position. The type is written before
        // updateTransport so the redraw shows the new selection. Deliver time and fee are reloaded
        // only after that.
        SingleClickListener flyClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_FLY, data)) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
                    updateTransport(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadDeliverTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);
                }
            }
        };

        // A ConstraintLayout Group only controls visibility and receives no clicks. So the
        // listener is set on each view the Group references. Those views must be found inside
        // layoutTransportNormal, or findViewById returns null.
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupFlyClick.getReferencedIds()){
                layoutTransportNormal.findViewById(viewId).setOnClickListener(flyClickListener);
            }
        } else {
            viewFly.setOnClickListener(flyClickListener);
        }

        SingleClickListener roadClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_ROAD, data)) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
                    updateTransport(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadDeliverTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);

                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupRoadClick.getReferencedIds()){
                layoutTransportNormal.findViewById(viewId).setOnClickListener(roadClickListener);
            }
        } else {
            viewRoad.setOnClickListener(roadClickListener);
        }
        SingleClickListener xfastClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taps are ignored while the item shows loading, so a second XFAST booking check
                // cannot start before the first returns.
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST, data) && !data.isShowLoading()) {
                    LogUserUtilXfast(view, "noidiem_chonXFAST", new Bundle(), "create_order");
                    showLoadingXFast(data, true, false);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST;

                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkCheckBookingXFast(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().logXFast(data, position);
                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupXfastClick.getReferencedIds()){
                layoutXFastGroup.findViewById(viewId).setOnClickListener(xfastClickListener);
            }
        } else {
            viewXfast.setOnClickListener(xfastClickListener);
        }

        SingleClickListener xfast2hClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H,data) && !data.isShowLoading()) {
                    showLoadingXFast2H(data, true, false);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H;
                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkCheckBookingXFast(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().logXFast(data, position);
                }
            }
        };
        // The 2h listener is bound in both layouts, on the checkbox and its label.
        cbPickXfast2h.setOnClickListener(xfast2hClickListener);
        tvXFAST2h.setOnClickListener(xfast2hClickListener);
        SingleClickListener xfastLinkPointsClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both log entries are written before the change check, so they are recorded even
                // when the switch is refused.
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.0", "Dịch vụ XFAST nối điểm", "2", true, false), cbPickXfastLinkPoints);
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.0", "Dịch vụ XFAST nối điểm", "1", true, false), cbPickXfastLinkPoints);
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, data)
                        && !data.isShowLoading()) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT;

                    // Existing delivery points are cleared before the pick time is reloaded. A
                    // batch id is requested only when the item has none.
                    data.getDeliverXfastPoints().clear();
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadPickTime(data, position);
                    if(StringUtils.isEmpty(data.getBatchId())) {
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().getBatchId(data, position);
                    }
                    LogUserUtilXfast(view, "xfast_noi_diem", new Bundle(), "create_order");

                    updateUI(data, position);
                    // The customer point is added after the UI refresh, into the list cleared
                    // above.
                    addCustomerXfastPoint(data);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                }
            }
        };

        cbPickXfastLinkPoints.setOnClickListener(xfastLinkPointsClickListener);
        tvXFASTLinkPoints.setOnClickListener(xfastLinkPointsClickListener);
        SingleClickListener chuan6hClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.3", "Dịch vụ XFAST", "2", false, true), view);
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.3", "Dịch vụ XFAST", "1", false, true), view);
                // The check is made against TYPE_ROAD, while the type written below is TYPE_6H.
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_ROAD, data) && !data.isShowLoading()) {
                    updateLineXfastNormal(data);
                    showHintView(rl6hHint);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_6H;
                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadPickTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);

                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupTieuChuanClick.getReferencedIds()){
                layoutXFastGroup.findViewById(viewId).setOnClickListener(chuan6hClickListener);
            }
        } else {
            viewXfastRoad.setOnClickListener(chuan6hClickListener);
        }
        SingleClickListener pickTimeClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogUserUtilXfast(view, "noidiem_pick_time", new Bundle(), "xfast_noi_diem");
                LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.0.1", "Ca hẹn lấy xfast nối điểm", "2", false, false), view);

                // The popup opens only when pick times exist. For XFAST, the first XFAST pick time
                // must also carry a type.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (data.getPickTimesXFast().size() == 0) return;
                    else {
                        if (StringUtils.isEmpty(data.getPickTimesXFast().get(0).type)) return;
                    }
                } else {
                    if (data.getPickTimes().size() == 0) return;
                }
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectPickTime(view, data, position);
                // The popup uses the X_FAST style for BBS, 6H and link-point, and NORMAL
                // otherwise. A width of -1 is the platform's MATCH_PARENT. The anchor mode depends
                // on whether the tapped view is on top.
                PickTimePopup.Companion.newInstance(OrderVH.this.itemView.getContext())
                        .setType(data.getTransportOptionType()!= TransportOptionType.TYPE_BBS && data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_6H && data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT ? PickTimePopup.TYPE.NORMAL : PickTimePopup.TYPE.X_FAST)
                        .setData(data.getPickTimes())
                        .setPickTimeSelected(data.getmPickTimeSelected())
                        .setWidth(-1)
                        .setDimValue(0.5f)
                        .setBackgroundDimEnable(true)
                        .setCallBack(pickTime -> {
                            onSelectPickTimes(data, position, pickTime);
                        })
                        .apply()
                        .showAtAnchorView(view, GenerateUtils.isPositionOnTop(view) ? 2 : 1, 0);

            }
        };
        // With fly selected, only the fly pick button is bound. Otherwise both the road and 6h
        // buttons share one listener.
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            if(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                btnPickDateFly.setOnClickListener(pickTimeClickListener);
            } else {
                btnPickDateRoad.setOnClickListener(pickTimeClickListener);
                btnPickDate6h.setOnClickListener(pickTimeClickListener);
                // The link-point shift button is bound only while link-point is selected. It is
                // cleared otherwise, so a recycled holder does not keep an earlier item's
                // listener.
                if(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    btnSelectPickShiftXfastLinkPoints.setOnClickListener(pickTimeClickListener);
                } else {
                    btnSelectPickShiftXfastLinkPoints.setOnClickListener(null);
                }

            }
        } else {
            btnPickDate.setOnClickListener(pickTimeClickListener);
        }

        SingleClickListener deliverTimeClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // For XFAST, the deliver popup needs XFAST deliver times whose first entry has a
                // type. For other types, it needs pick times whose first entry has a type or a
                // name, plus non-empty deliver times.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (data.getDeliverTimesXFast() == null || data.getDeliverTimesXFast().size() == 0)
                        return;
                    else {
                        if (StringUtils.isEmpty(data.getDeliverTimesXFast().get(0).type))
                            return;
                    }
                } else {
                    if (data.getPickTimes() == null
                            || data.getPickTimes().size() == 0
                            || ((data.getPickTimes().size() > 0) && (StringUtils.isEmpty(data.getPickTimes().get(0).type)) && (StringUtils.isEmpty(data.getPickTimes().get(0).name)))
                            || data.getDeliverTimes() == null
                            || data.getDeliverTimes().size() == 0)
                        return;
                }
                PopupPickTime.TYPE_TRANSPORT type = PopupPickTime.TYPE_TRANSPORT.NORMAL;
                // Only 6H uses the XFAST popup style; every other type, including XFAST itself,
                // uses NORMAL.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                    type = PopupPickTime.TYPE_TRANSPORT.XFAST;
                }
                // The popup's chosen time is mapped back to its index in getDeliverTimes(). The
                // match uses type when present, else date plus id, else date plus workShift plus
                // id. Example: a match on the third entry passes shiftPos 2. With no match,
                // onSelectDeliverTime is not called, but updateBtnOrder still runs.
                PopupPickTime.newInstance(type, ((ListOrderAdapter) mAdapter).getBaseFragment(), PopupPickTime.TYPE_PICK_TIME.DELIVER, data.getmDeliverTimeSelected(), data.getDeliverTimes(), view, time -> {
                    int shiftPos = 0;
                    for (ShiftTime shiftTime : data.getDeliverTimes()) {
                        if (!StringUtils.isEmpty(time.type)) {
                            if (time.type.equals(shiftTime.type)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        } else if (!StringUtils.isEmpty(time.date) && !StringUtils.isEmpty(time.id)) {
                            if (time.date.equals(shiftTime.date) && time.id.equals(shiftTime.id)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        } else if (!StringUtils.isEmpty(time.date) && !StringUtils.isEmpty(time.workShift)) {
                            if (time.workShift.equals(shiftTime.workShift) && time.date.equals(shiftTime.date) && time.id.equals(shiftTime.id)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        }
                        // shiftPos is advanced only after the comparisons, so it always equals the
                        // index of the entry being tested.
                        shiftPos++;
                    }
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                }).show();
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectDeliverTime(view, data, position);
            }
        };
        // Deliver-time binding depends on the flag alone. Unlike the pick-time binding, it ignores
        // the adapter type.
        if(isEnableNewOrderV3) {
            if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                btnDeliverDateFly.setOnClickListener(deliverTimeClickListener);
            } else {
                btnDeliverDateRoad.setOnClickListener(deliverTimeClickListener);
                btnDeliverDate6h.setOnClickListener(deliverTimeClickListener);
            }
        } else {
            btnDeliverDate.setOnClickListener(deliverTimeClickListener);

        }

        // A changed transport type invalidates any existing XFAST booking
        if (currentType != data.getTransportType().typeTranspost) {
            // currentType is updated before deleteBooking is called. Rebinding with the same type
            // then will not request another deletion.
            currentType = data.getTransportType().typeTranspost;
            if (data.getxFastObj() != null) {
                if(!(TextUtils.isEmpty(data.getxFastObj().getBooking_id()) || data.getxFastObj().getBooking_id().equals("0"))) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().deleteBooking(data, position);
                }
            }
        }

    }

}
