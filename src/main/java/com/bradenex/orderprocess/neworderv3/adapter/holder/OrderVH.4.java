package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ExtFees;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

    /**
     * View holder for one package row in the order list. It shows the ship fee, surcharges,
     * coupon, policy checkboxes and size fields, and forwards user actions to the adapter's order
     * listener.
     */
    public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

        @BindView(R.id.v_size)
        LinearLayout viewSize;

        @BindView(R.id.tv_size_order)
        GhtkEditText textSizeOrder;

        @BindView(R.id.tv_fee_ship)
        TextView textShipMoney;

        @BindView(R.id.mode_pay_ship)
        TextView textModePayShip;

        @BindView(R.id.iv_loading_ship)
        ImageView ivLoadingShipMoney;

        @BindView(R.id.ll_coupon)
        LinearLayout llCoupon;

        @BindView(R.id.txt_amount_ship)
        GhtkTextView tvShipCoupon;

        @BindView(R.id.txt_coupon_info)
        View txtCouponInfo;

        @BindView(R.id.iv_icon_xfast_night)
        ImageView iconXfastNight;

        @BindView(R.id.tv_right_high_value)
        GhtkTextView tvRightHighValue;

        @BindView(R.id.tv_return_package_selected)
        GhtkTextView tvReturnPackageSelected;

        @BindView(R.id.cln_dry_food)
        ConstraintLayout constrainDryFood;

        @BindView(R.id.cln_full_box)
        ConstraintLayout constrainFullbox;

        @BindView(R.id.cln_reinforced_packaging)
        ConstraintLayout contrainReinforced;

        @BindView(R.id.tv_content_high_value)
        GhtkTextView tvContentHighValue;

        @BindView(R.id.checkbox_thutin)
        ImageView ivCheckBoxThuTin;

        @BindView(R.id.checkbox_dry_food)
        ImageView ivCheckboxDryFood;

        @BindView(R.id.checkbox_full_box)
        ImageView ivCheckboxFullbox;

        @BindView(R.id.checkbox_reinforced_packaging)
        ImageView ivCheckboxReinforced;

        @BindView(R.id.checkbox_fragile_item)
        ImageView ivCheckBoxFragile;

        @BindView(R.id.checkbox_high_value)
        ImageView ivCheckboxHighValue;

        @BindView(R.id.checkbox_show_order)
        ImageView ivCheckboxShowOrder;

        @BindView(R.id.checkbox_try_order)
        ImageView ivCheckboxTryOrder;

        @BindView(R.id.checkbox_call_shop_if_user_reject)
        ImageView ivCheckboxCallShopIfUserReject;

        @BindView(R.id.checkbox_fee_if_not_deliver_success)
        ImageView ivCheckboxFeeNotDelivered;

        @BindView(R.id.checkbox_part_deliver_choose_product)
        ImageView ivCheckboxPartDeliverChooseProduct;

        @BindView(R.id.checkbox_part_deliver_reject_return_order)
        ImageView ivCheckboxPartDeliverReturnOrder;

        @BindView(R.id.tv_phu_phi)
        TextView tvPhuPhi;

        @BindView(R.id.tv_show_warning_total_weight)
        GhtkTextView tvShowWarningTotalWeightBBS;

        @BindView(R.id.tv_total_weight_fee)
        GhtkTextView tvTotalWeightFee;

        @BindView(R.id.tv_show_more_total_weight_fee)
        GhtkTextView tvShowMoreTotalWeightFee;

        private ProgressDrawable mProgressShipMoney;

        /**
         * Toggles a tag: if one with the same id is present it is removed, otherwise it is added.
         * When the tag list is null nothing happens at all, including the policy refresh and fee
         * reload below.
         */
        private void checkExistAndPushOrRemoveTag(PackageItemModel item, int pos, TagOrder tag) {
            if (item.getListTagModels() != null) {
                boolean checkExist = false;
                for (TagModel tagModel : item.getListTagModels()) {
                    // Removing inside the for-each is safe only because the loop breaks right
                    // after it. Continuing to iterate after a removal would throw
                    // ConcurrentModificationException.
                    if (tagModel.getTagOrder().getId() == tag.getId()) {
                        item.getListTagModels().remove(tagModel);
                        checkExist = true;
                        break;
                    }
                }
                if (!checkExist) {
                    TagModel tagModelItem = new TagModel(tag);
                    // A newly added not-delivered-fee tag is seeded with the temporary
                    // not-delivered fee if there is one, else with the current ship money. If ship
                    // money is empty the tag gets no fee.
                    if (tag == TagOrder.KHONG_GIAO_DUOC_THU_PHI && !StringUtils.isEmpty(item.getShipMoney())) {
                        if (!StringUtils.isEmpty(item.getTermpNotDeliverFee())) {
                            tagModelItem.setNotDeliveredFee(item.getTermpNotDeliverFee());
                        } else {
                            tagModelItem.setNotDeliveredFee(item.getShipMoney());
                        }
                    }
                    item.getListTagModels().add(tagModelItem);
                }
                //cap nhat lai chinh sach theo tag da chon
                updatePolices(item, pos);
                // Toggling the not-delivered-fee tag changes no surcharge, so only the other tags
                // trigger a fee reload.
                if (tag != TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                    // cap nhat lai phu phi theo tag da chon
                    callApiLoadFeeShip(item, pos);
                }
            }
        }

        private void setDefaultPolices() {
            ivCheckBoxThuTin.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxDryFood.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxReinforced.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckBoxFragile.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxTryOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxCallShopIfUserReject.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // dong y giao cho 1 phan don hang khi co nhieu don
            ivCheckboxPartDeliverChooseProduct.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // dong y tra hang khong thanh cong.
            ivCheckboxPartDeliverReturnOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // khong giao duoc thu phi
            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);

            // OR-ing keeps the existing paint flags while adding the underline.
            tvRightHighValue.setPaintFlags(tvRightHighValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvRightHighValue.setText("+Ảnh giá trị hàng");
            tvReturnPackageSelected.setText(TagOrder.TU_LUU_KHO_CHO_CHECK.getTitle());
            constrainDryFood.setVisibility(View.GONE);
            constrainFullbox.setVisibility(View.GONE);
            contrainReinforced.setVisibility(View.GONE);
            if (UtilsCreateOrder.isShopB2C(mContext)) {
                tvContentHighValue.setText("Hàng giá trị cao > 3,000,000đ");
            } else {
                tvContentHighValue.setText("Hàng giá trị cao >= 1,000,000đ");
            }
        }

        private boolean showSizeLayout(String weight) {
            if (UtilsCreateOrder.isShopB2C(mContext)) {
                // Weights that are null or not numeric parse as 0 and hide the size layout. For
                // example, "2.5" shows it for a normal shop (>= 1) but not for a B2C shop (>= 3).
                return NumberUtils.toDouble(weight, 0) >= 3;
            }
            return NumberUtils.toDouble(weight, 0) >= 1;
        }

        private void updateViewSize(PackageItemModel item, int pos) {
            if (!showSizeLayout(item.getTotal_weight()) || item.getTransportOptionType() == TransportOptionType.TYPE_BBS || PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) {
                // INVISIBLE rather than GONE keeps the space the size row takes, so the row height
                // does not change when it is hidden.
                viewSize.setVisibility(View.INVISIBLE);
            } else {
                viewSize.setVisibility(View.VISIBLE);
            }
            textSizeOrder.setText(item.getSizePackage());

            showBBStyle(item.getTransportOptionType() == TransportOptionType.TYPE_BBS, item);

            tvTotalWeightFee.setText(Utils.formatWeight(item.getTotalWeightFee()) + " kg");

            // Listeners are set again on every bind so they capture the current item and pos after
            // the holder is recycled.
            textSizeOrder.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().onClickSelectSizeOrder(item, pos);
                    }
                }
            });

            tvShowMoreTotalWeightFee.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        // Worked example of the rule in the popup: a 30 x 20 x 10 box converts to
                        // 6000 / 6000 = 1 kg, and the larger of that and the real weight is
                        // charged.
                        mAdapter.getOnActionOrderListener().showPopupExplain("Khối lượng tính cước"
                                , "Khối lượng tính cước của đơn hàng được tính dựa trên khối lượng thực tế " +
                                        "hoặc khối lượng quy đổi (tính theo khối lượng lớn hơn) \nKhối lượng quy đổi = (Dài*Rộng*Cao)/6000");
                    }
                }
            });

            updateShowErrorTotalWeight(item, pos);

            updateShowWarningBBS(item, pos);
        }

        private void updateShowWarningBBS(PackageItemModel item, int pos) {
            tvShowWarningTotalWeightBBS.setVisibility(View.GONE);
        }

        public void selectModePayShip(PackageItemModel pkg, int pos) {
            // Position 0 marks the shop as paying the ship fee ("1"). Any other position gives
            // "0". The total is recomputed before the row UI is rebuilt.
            pkg.setIsFreeship(pos == 0 ? "1" : "0");
            updateTotalMoney(pkg);
            setupUIOrderFromPurchaseRequest(pkg, pos);
        }

        public void callApiLoadFeeShip(PackageItemModel item, int pos) {
            // Dropping the old fee object first hides the coupon row, so a stale discount is not
            // shown while the new fee is pending.
            if (item.getFeeShipObj() != null) {
                item.setFeeShipObj(null);
                updateShipCoupon(item);
            }
            // When the item is not valid for a fee request, the fee is zeroed and surcharges are
            // cleared locally, with no call to the listener.
            if (!item.validCallShipMoney()) {
                item.setShipMoney("0");
                updateShipMoney("0 đ");
                updatePhuPhi3pl(item, null);
                updatePhuPhi(null, item);
                return;
            }
            mAdapter.getOnActionOrderListener().calculateShipMoney(item, pos);
        }

        public void callApiLoadFeeShipOnlyMoney(PackageItemModel item, int pos) {
            if (item.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                // A pick-money amount that is empty or not numeric counts as 0, and in that case
                // no fee request is made.
                if (NumberUtils.toLong(item.getPick_money_only(), 0) == 0) {
                    item.setShipMoney("0");
                    updateShipMoney("0 đ");
                    updatePhuPhi3pl(item, null);
                    updatePhuPhi(null, item);
                    return;

                }
            }
            // The fee and surcharges are zeroed before the request so the previous value is not
            // shown while waiting.
            item.setShipMoney("0");
            updateShipMoney("0 đ");
            updatePhuPhi3pl(item, null);
            updatePhuPhi(null, item);
            mAdapter.getOnActionOrderListener().calculateFeeShipOnlyMoney(item, pos);
        }

        private void updateShowLoadingShip(PackageItemModel item, int pos, boolean isShow) {
            showLoadingShip(isShow);
        }

        public void updateShipMoney(String shipMoney) {
            // An empty value leaves the old text in place but still hides the loading icon.
            if (!StringUtils.isEmpty(shipMoney)) {
                textShipMoney.setText(shipMoney);
                if (mAdapter.type != 4) {
                    textShipMoney.setVisibility(View.VISIBLE);
                }
                textShipMoney.setVisibility(View.VISIBLE);
            }
            ivLoadingShipMoney.setVisibility(View.GONE);
        }

        public void showLoadingShip(boolean isShow) {

            ivLoadingShipMoney.setImageDrawable(mProgressShipMoney);
            if (isShow) {
                // Showing the loader hides the fee and surcharge labels. Hiding the loader does
                // not bring them back; updateShipMoney and updatePhuPhi do that.
                tvPhuPhi.setVisibility(View.GONE);
                textShipMoney.setVisibility(View.GONE);
                ivLoadingShipMoney.setVisibility(View.VISIBLE);
                mProgressShipMoney.start();
            } else {
                ivLoadingShipMoney.setVisibility(View.GONE);
                mProgressShipMoney.stop();
            }

        }

        private void updatePhuPhi3pl(PackageItemModel item, FeeShip3plObj fee) {
            // Label and stored ext fees are cleared first so a null or empty fee leaves nothing
            // stale. Only a positive sum is shown and stored.
            updatePhuPhi("", item);
            item.setExtFees("");
            long extFee = 0;

            if (fee != null
                    && fee.getExtFees() != null
                    && fee.getExtFees().size() > 0) {
                for (ExtFees ext : fee.getExtFees()) {
                    extFee += ext.getAmount();
                }
            }

            if (extFee > 0) {
                item.setExtFees(String.valueOf(extFee));
                String formatString = "+" + Utils.formatMoney(extFee) + " đ (?)";
                updatePhuPhi(formatString, item);
            }
            // The total is recomputed even when nothing is shown, because ext fees were just
            // reset.
            updateTotalMoney(item);
        }

        private void updatePhuPhi(PackageItemModel item, FeeShipObj fee) {
            // Same reset-first rule as the 3pl variant. Here any nonzero sum is shown and stored.
            updatePhuPhi("", item);
            item.setExtFees("");
            if (fee != null && fee.getExtFees() != null && fee.getExtFees().size() > 0) {
                long extFees = 0;
                for (ExtFees ext : fee.getExtFees()) {
                    extFees += ext.getAmount();
                }
                if (extFees != 0) {
                    BigDecimal number = new BigDecimal(extFees);
                    // The German locale groups with dots, so 1234567 is shown as "+1.234.567 đ
                    // (?)". longValue drops any fraction.
                    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    decimalFormat.applyPattern("###,###.##");
                    String formatString = decimalFormat.format(number.longValue());
                    String phuPhi = "+" + formatString + " đ (?)";
                    updatePhuPhi(phuPhi, item);
                    item.setExtFees("" + extFees);
                }
            }
            updateTotalMoney(item);

        }

        public void updateShipCoupon(PackageItemModel packageItemModel) {
            // The coupon row needs a non-empty option list, a non-empty fee-only value and a
            // coupon on the first option. Later options are not checked.
            if (packageItemModel.getFeeShipObj() != null
                    && packageItemModel.getFeeShipObj().getOptionList() != null
                    && packageItemModel.getFeeShipObj().getOptionList().size() > 0
                    && !StringUtils.isEmpty(packageItemModel.getFeeShipObj().getShip_fee_only())
                    && !StringUtils.isEmpty(packageItemModel.getFeeShipObj().getOptionList().get(0).getCoupon())) {
                tvShipCoupon.setText(Utils.formatMoney(packageItemModel.getFeeShipObj().getShip_fee_only()) + " đ");
                llCoupon.setVisibility(View.VISIBLE);
                // OR-ing the flag adds the strike-through and keeps the other paint flags.
                tvShipCoupon.setPaintFlags(tvShipCoupon.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtCouponInfo.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        mAdapter.getOnActionOrderListener().showInfoPhuPhi(packageItemModel);
                    }
                });
            } else {
                llCoupon.setVisibility(View.GONE);
            }
            // Hidden by default. It is shown only if some raw ext fee has type "xfast".
            iconXfastNight.setVisibility(View.GONE);
            if (packageItemModel.getFeeShipObj() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList().size() > 0) {
                for (ExtFees ext : packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList()) {
                    if (!StringUtils.isEmpty(ext.getType())
                            && ext.getType().equals("xfast")) {
                        iconXfastNight.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            iconXfastNight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The fee object is read again at click time, so the popup shows the first
                    // "xfast" entry of the current fee object.
                    if (packageItemModel.getFeeShipObj() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList().size() > 0) {
                        for (ExtFees ext : packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList()) {
                            if (!StringUtils.isEmpty(ext.getType())
                                    && ext.getType().equals("xfast")) {
                                mAdapter.getOnActionOrderListener().showPopupExplain(ext.title, ext.displayText);
                                break;
                            }
                        }
                    }
                }
            });
        }

        public void updatePhuPhi(String name, PackageItemModel packageItemModel) {
            // An empty or null name leaves the label hidden. The loading icon is hidden in every
            // case.
            tvPhuPhi.setVisibility(View.GONE);
            ivLoadingShipMoney.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(name)) {
                tvPhuPhi.setVisibility(View.VISIBLE);
                tvPhuPhi.setText(name);
            }
            // The click listener is set even when the label stays hidden.
            tvPhuPhi.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mAdapter.getOnActionOrderListener().showPopupPhuPhi(packageItemModel);
                }
            });
        }

        void updateModePayShip(String name) {
            textModePayShip.setText(name);
        }

    }
