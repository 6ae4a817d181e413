package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.orderprocess.utils.OrderUtils;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.MyLocation;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Row holder for one PackageItemModel in ListOrderAdapter. Every listener set here captures the
 * data and position of the current bind, and each bind replaces the listeners set by the previous
 * one.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    private boolean isAutoTickHangNho = false;

    private boolean updateValueMoney;

    // view transport option
    @BindView(9873)
    RelativeLayout rlTransportOption;
    @BindView(11075)
    GhtkTextView tvTransportOptionSelected;
    @BindView(9872)
    RelativeLayout rlTransportOld;
    @BindView(9000)
    ConstraintLayout layoutTransportView;
    @BindView(9224)
    LinearLayout llContainerTransport_pickAds;
    @BindView(7745)
    ImageView cbPickBBS;
    @BindView(7746)
    ImageView cbPickExpress;
    @BindView(7748)
    ImageView cbPickOnlyMoney;
    @BindView(8815)
    ImageView ivBBS;
    @BindView(8856)
    ImageView ivExpress;
    @BindView(8398)
    Group groupBBS;
    @BindView(8399)
    Group groupExpress;
    @BindView(8406)
    Group groupOnlyMoney;

    // view pick address
    @BindView(10496)
    TextView textPickAddress;

    @BindView(7623)
    RelativeLayout btnPickAddress;
    @BindView(7594)
    View btnEditLocation;
    @BindView(10384)
    TextView textBtnLocation;
    @BindView(8852)
    ImageView ivErrorLocation;
    @BindView(11613)
    LinearLayout viewPickToPlace;

    @BindView(10497)
    TextView textPickAddress1;
    @BindView(7624)
    RelativeLayout btnPickAddress1;
    @BindView(7595)
    View btnEditLocation1;
    @BindView(10385)
    TextView textBtnLocation1;
    @BindView(8853)
    ImageView ivErrorLocation1;
    @BindView(9248)
    LinearLayout llLocationVerified1;

    @BindView(9800)
    RelativeLayout rlDiaChiGiaoVeShop;


    // view weight, value and policy
    @BindView(10628)
    TextView textWeight;
    @BindView(10629)
    GhtkTextView textWeightBigSize;
    @BindView(7658)
    LinearLayout btnSelectWeight;
    @BindView(8892)
    ImageView ivPickOnlyMoney;
    @BindView(11301)
    TextView txtInsuranceMoreInfo;
    @BindView(9247)
    LinearLayout llLocationVerified;
    @BindView(8046)
    GhtkEditText editValueMonney;
    @BindView(11415)
    CustomPolicyView vPolicyV3;
    @BindView(11741)
    XfastConnectPointsView viewXfastConnectPoint;

    private boolean isEnableNewOrderV3 = false;

    /**
     * The flag picks between the inline three-option layout and the older single row that opens a
     * popup. Exactly one of rlTransportOld and layoutTransportView ends up visible.
     */
    private void updateTransportType(PackageItemModel data, int position) {
        if (isEnableNewOrderV3) {
            rlTransportOld.setVisibility(View.GONE);
            // The inline transport options are hidden for adapter types that
            // PkgUtilsKt.isGiaoKHMoiPkg accepts.
            if (!PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
                layoutTransportView.setVisibility(View.VISIBLE);
            } else {
                layoutTransportView.setVisibility(View.GONE);
            }
            // The pick-address container inside the transport view is shown only for
            // FILL_EDIT_ORDER_DEFAULT.
            if(((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
                llContainerTransport_pickAds.setVisibility(View.GONE);
            } else {
                llContainerTransport_pickAds.setVisibility(View.VISIBLE);
            }
            // Each option has a checkbox and an icon, and only the selected option's pair gets the
            // selected drawables. Any other type leaves the images as they were from the previous
            // bind.
            if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                cbPickExpress.setImageResource(R.drawable.ic_pick_checked);
                cbPickBBS.setImageResource(R.drawable.ic_check_disable_img);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img);

                ivExpress.setImageResource(R.drawable.ic_express_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_un_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected);
            } else if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                cbPickExpress.setImageResource(R.drawable.ic_check_disable_img);
                cbPickBBS.setImageResource(R.drawable.ic_pick_checked);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img);

                ivExpress.setImageResource(R.drawable.ic_express_un_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected);
            } else if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                cbPickExpress.setImageResource(R.drawable.ic_check_disable_img);
                cbPickBBS.setImageResource(R.drawable.ic_check_disable_img);
                ivBBS.setImageResource(R.drawable.ic_check_disable_img);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_pick_checked);

                ivExpress.setImageResource(R.drawable.ic_express_un_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_un_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money);
            }
            // A Group is not clickable itself, so the listener goes on every view the group
            // references.
            for (int id : groupExpress.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(view -> {
                    // With no action listener the click does nothing, and resetError is not
                    // reached either.
                    if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                        return;
                    }
                    resetError(data);

                    // Leaving BBS for EXPRESS is refused while OrderUtils.checkIsBbsInCreateOrder
                    // holds. The user gets an explanation popup and the transport type stays
                    // unchanged.
                    if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS
                            && OrderUtils.checkIsBbsInCreateOrder(view.getContext(), data)) {
                        String message = OrderUtils.getChooseBbsMessage(view.getContext(), data, false);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupExplain("Thông báo", message);
                        return;
                    }

                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_NORMAL, data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkWarningAddress(data, position, false);
                });
            }

            for (int id : groupBBS.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The logging runs before the listener check, so a BBS click is logged
                        // even when nothing else happens.
                        LogUserUtilXfast(view, "noidiem_chonXFAST", new Bundle(), "xfast_noi_diem");
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.1", "Dịch vụ BBS","2", false,true), view);
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.1", "Dịch vụ BBS","1", false,true), view);
                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                            return;
                        }
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_BBS, data, position);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkWarningAddress(data, position, false);
                    }
                });
            }
            for (int id : groupOnlyMoney.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The logging runs before the listener check, as in the BBS handler.
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.2", "Dịch vụ OPM", "2", false, true), view);
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.2", "Dịch vụ OPM", "1", false, true), view);
                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                            return;
                        }
                        // Unlike the other two options, no address warning check follows this
                        // change.
                        resetError(data);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_ONLY_PICK_MONEY, data, position);
                    }
                });
            }

            TextView tvExpress = layoutTransportView.findViewById(R.id.tvExpress);
            TextView tvBBS = layoutTransportView.findViewById(R.id.tvBBS);

            // With isEqualExpressWeight and a limit of 20, the labels read "≤ 20kg" and "> 20kg".
            // Without it they read "< 20kg" and "≥ 20kg". Either way the boundary weight falls in
            // exactly one option.
            ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
            boolean isEqualExpressWeight = configServiceProvider.isEqualExpressWeight();
            int maxWeight = configServiceProvider.getMaxWeightExpress();

            tvExpress.setText("EXPRESS nhanh " + (isEqualExpressWeight ? "≤ " : "< ") + maxWeight + "kg");
            tvBBS.setText("BBS lớn " + (isEqualExpressWeight ? "> " : "≥ ") + maxWeight + "kg");
        } else {
            rlTransportOld.setVisibility(View.VISIBLE);
            layoutTransportView.setVisibility(View.GONE);
            tvTransportOptionSelected.setText(data.getTransportOptionType().getTitle(mContext));
            rlTransportOption.setOnClickListener(view -> {
                // The click is ignored whenever Utils.isEnableClick() returns false.
                if (!Utils.isEnableClick()) return;

                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null)
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupTransportType(rlTransportOption, data, position);
            });
        }
        // Both variants of the limit display are refreshed after either transport layout has been
        // bound.
        updateShowLimitMoney(data, position, false, true);
        updateShowLimitMoney(data, position, false, false);
    }

    /**
     * For BBS the declared value is capped before the address is shown. The cap depends on the
     * pick province and hub type.
     */
    private void updatePickAddress(PackageItemModel data, int position) {
        String address = "";
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            long maxValue = UtilsCreateOrder.getMaxMoneyBBS(mContext, data.getPickProvinceId(), data.getHub_type());

            // This reads the text field, not data.getValue(). Null or empty text counts as 0, and
            // text that fails to parse also becomes 0.
            String valueStr = editValueMonney.getText() == null ? "0" : editValueMonney.getText().toString();
            long valueLong = NumberUtils.toLong(Utils.replaceSpaceMoney(valueStr.isEmpty() ? "0" : valueStr), 0);

            // With a cap of 5000000 and 7000000 entered, the value is set to "5000000" and the
            // money view is refreshed. Values at or below the cap are left alone.
            if (valueLong > maxValue) {
                data.setValue(maxValue + "");
                updateValueMoney(data, position);
            }
        }

        // An empty or "0" pick address id leaves both address texts blank. A recycled row
        // therefore never shows the previous item's address.
        if (!StringUtils.isEmpty(data.getPickAddressId()) && !data.getPickAddressId().equals("0"))
            address = String.format("%1$s, %2$s, %3$s", data.getPick_address_name(), data.getDistrictName(), data.getProvinceName());


        textPickAddress.setText(address);
        textPickAddress1.setText(address);

        updateGPS(data, position);


        // Both pick-address buttons open the same popup, anchored to a different view for each
        // layout.
        btnPickAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupPickAddress(viewPickToPlace, data, position);
                }
            }
        });

        btnPickAddress1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupPickAddress(rlDiaChiGiaoVeShop, data, position);
                }
            }
        });


        btnEditLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showEditPickAddress(data, position);
                }
            }
        });

        btnEditLocation1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showEditPickAddress(data, position);
                }
            }
        });

    }

    private void reloadBatchId(PackageItemModel data, int position) {
        viewXfastConnectPoint.reloadData(data.getBatchId());
        viewXfastConnectPoint.getMAdapter().notifyDataSetChanged();
    }


    /**
     * The location is shown as verified only when the GPS provider is enabled, the location
     * permissions are granted, and the item has both a valid location and a valid pin. Anything
     * else shows the red "!" state. Both copies of the location controls are updated together.
     */
    private void updateGPS(PackageItemModel data, int position) {
        if (mAdapter.getmMyLocation().lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && PermissionUtil.hasPermissions(mContext, ((ListOrderAdapter) mAdapter).GET_LOCATION_PERMISSIONS)
                && data.validLocation() && data.isValidPinLocation()) {
            textBtnLocation.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
            btnEditLocation.setBackgroundResource(R.drawable.bg_rim_green_radius_20);
            textBtnLocation.setText("Tọa độ");
            textBtnLocation.setVisibility(View.GONE);
            ivErrorLocation.setVisibility(View.GONE);
            llLocationVerified.setVisibility(View.VISIBLE);

            textBtnLocation1.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
            btnEditLocation1.setBackgroundResource(R.drawable.bg_rim_green_radius_20);
            textBtnLocation1.setText("Tọa độ");
            textBtnLocation1.setVisibility(View.GONE);
            ivErrorLocation1.setVisibility(View.GONE);
            llLocationVerified1.setVisibility(View.VISIBLE);

        } else {
            // no usable location, show the "!" marker
            textBtnLocation.setTextColor(ContextCompat.getColor(mContext, R.color.red_90));
            btnEditLocation.setBackgroundResource(R.drawable.bg_rim_red_radius_20);
            llLocationVerified.setVisibility(View.GONE);
            textBtnLocation.setVisibility(View.VISIBLE);
            ivErrorLocation.setVisibility(View.VISIBLE);
            ivErrorLocation1.setVisibility(View.VISIBLE);
            textBtnLocation.setText("!");

            textBtnLocation1.setTextColor(ContextCompat.getColor(mContext, R.color.red_90));
            btnEditLocation1.setBackgroundResource(R.drawable.bg_rim_red_radius_20);
            llLocationVerified1.setVisibility(View.GONE);
            textBtnLocation1.setVisibility(View.VISIBLE);
            textBtnLocation1.setText("!");
        }

        // For the buu cuc pick type the edit-location buttons are hidden whatever the location
        // state.
        if (data.isPickTypeBuuCuc()) {
            btnEditLocation.setVisibility(View.GONE);
            btnEditLocation1.setVisibility(View.GONE);
        } else {
            btnEditLocation1.setVisibility(View.VISIBLE);
            btnEditLocation.setVisibility(View.VISIBLE);
        }

        // A fix is requested only when the item has no location yet and GPS is usable, so a stored
        // location is never overwritten here.
        if (!data.hasLocation() && mAdapter.getmMyLocation().lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && PermissionUtil.hasPermissions(mContext, ((ListOrderAdapter) mAdapter).GET_LOCATION_PERMISSIONS)) {
            mAdapter.getmMyLocation().getLocation(new MyLocation.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    // A null result is ignored. The coordinates are written to the item captured
                    // at bind time, even if the holder has since been rebound to another row.
                    if (location != null) {
                        //Save location
                        data.setUser_lng("" + location.getLongitude());
                        data.setUser_lat("" + location.getLatitude());

                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateLocation(location.getLongitude(), location.getLatitude());
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                        }
                    }
                }
            }, 10000);
        }
    }

    private void updateTotalWeight(PackageItemModel data, int position) {
        // A missing or unparsable weight is treated and displayed as 0 kg.
        double weight = NumberUtils.toDouble(data.getTotal_weight(), 0);

        // Drop the small-package tag when the weight no longer allows it
        boolean supportTagSmallPackage = ExtenstionKt.isSupportTagSmallPackage(data.getTotal_weight());
        // The HANG_NHO tag is removed when the weight no longer supports it. An auto-ticked tag is
        // kept.
        if (!supportTagSmallPackage && !isAutoTickHangNho) {
            int index = -1;
            for (int i = 0; i < data.getTagIds().size(); i++) {
                if (((Integer) data.getTagIds().get(i)).intValue() == TagOrder.HANG_NHO.getId()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // index is an int, so this removes by position. Passing an Integer would call
                // remove(Object) and look for an equal element instead. Only the first HANG_NHO
                // entry is removed.
                data.getTagIds().remove(index);
            }
        }
        // The policy view is told the same support and auto-tick state that decided the removal
        // above.
        vPolicyV3.setIsSupportSmallPackage(supportTagSmallPackage, isAutoTickHangNho);

        btnSelectWeight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_order_weight", new Bundle());
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupTotalWeight(data, position);
            }
        });

        textWeight.setText(Utils.formatWeight(weight) + " kg");
        textWeightBigSize.setText(Utils.formatWeight(weight) + " kg");
    }

    /**
     * Shows the insurance fee when the declared value reaches the configured threshold and the
     * configured percentage is above zero. Otherwise the row shows the free-insurance text.
     */
    public void updateInsuranceFee(PackageItemModel itemModel, int position) {

        Long money = NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()), 0);
        boolean options = money >= UtilsCreateOrder.getMoneyCalculateFee(mContext);
        if (options && UtilsCreateOrder.getPercentCalculateFee(mContext) > 0.0) {
            // fee = percent / 100 * value. At 0.5 percent of 2000000 this gives 10000.
            double fee = UtilsCreateOrder.getPercentCalculateFee(mContext) / 100.0 * money.longValue();
            BigDecimal decimal = new BigDecimal(fee);
            // The German locale groups with "." and uses "," for decimals, with at most two
            // decimals. 10000 shows as "10.000 đ (?)" and 1234567.5 as "1.234.567,5 đ (?)".
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            format.applyPattern("###,###.##");
            txtInsuranceMoreInfo.setText(format.format(decimal.doubleValue()) + " đ (?)");

        } else {
            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
        }

        txtInsuranceMoreInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_order_value", new Bundle());
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showInfoInsurancePrice(itemModel);
            }
        });
    }
}
