package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.ExpandableConstrainLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.utils.Utils;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * View holder for one package row in the order list. It binds input fields, highlights invalid
 * fields in red, caps amounts, and handles the single expanded row.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    @BindView(9203)
    LinearLayout llAddOrderShort;
    @BindView(8846)
    ImageView ivDeleteOrderShort;
    @BindView(9282)
    View llShortView;
    @BindView(9101)
    View lineBottomOrder;
    @BindView(9102)
    View lineBottomPolicy;
    @BindView(8184)
    ExpandableLayout expandableLayout;
    @BindView(8124)
    ExpandableConstrainLayout exPolicies;
    @BindView(11517)
    ViewEditInfoCustomer viewEditInfoCustomer;
    @BindView(9178)
    RecyclerView listProducts;
    @BindView(7432)
    ImageView ivAddImageOrder;
    @BindView(9815)
    View rlImageView;
    @BindView(7654)
    LinearLayout btnSelectNote;
    @BindView(11097)
    GhtkTextView tvXfastDeliver;
    @BindView(11098)
    GhtkTextView tvXfastDeliver2h;
    @BindView(11011)
    GhtkTextView tvShowErrorTotalWeight;
    @BindView(10831)
    GhtkTextView tvDeliverDate6h;
    @BindView(8046)
    GhtkEditText editValueMonney;
    @BindView(8038)
    GhtkEditText editPickMoney;
    @BindView(10497)
    TextView textPickAddress1;
    @BindView(10496)
    TextView textPickAddress;
    @BindView(10628)
    TextView textWeight;
    @BindView(10378)
    TextView textBCDeliver;
    @BindView(10382)
    GhtkTextView textBCSend;
    @BindView(10380)
    TextView textBCSelected;
    @BindView(10379)
    GhtkTextView textBCReceiveAtOffice;
    @BindView(7750)
    GhtkCheckBox cbPickPostOffice;
    private boolean updateValueMoney;

    private void updateShowError(PackageItemModel model,int position) {
        // Every field goes back to its neutral colour first. The checks below only ever set red,
        // so skipping the reset would leave old errors showing.
        resetError(model);
        TransportOptionType transportOptionType = model.getTransportOptionType();
        viewEditInfoCustomer.isInvalidateCustomerAddress(false);
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            // The SHOW_ERROR payload gives the product rows a partial rebind so they re-run their
            // own error display.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR);
        }
        updateShowErrorTotalWeight(model, position);
        // Unparseable text falls back to 0, so empty, non-numeric and non-positive values all turn
        // red.
        if (StringUtils.isEmpty(model.getValue()) || NumberUtils.toLong(Utils.replaceSpaceMoney(model.getValue()), 0L) <= 0L) {
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // && binds tighter than ||, so this is red when the field is empty or when it is between 1
        // and 9999. Zero and unparseable text are not flagged; 5000 is.
        if (StringUtils.isEmpty(model.getPickMoney()) || NumberUtils.toLong(Utils.replaceSpaceMoney(model.getPickMoney()), 0L) < 10000L &&  NumberUtils.toLong(Utils.replaceSpaceMoney(model.getPickMoney()), 0L) > 0) {
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (!model.validPickAdress()) {
            textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            textPickAddress.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            textPickAddress1.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            textPickAddress1.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // Non-numeric weight parses to 0 and is flagged the same as an empty one.
        if (StringUtils.isEmpty(model.getTotal_weight()) || NumberUtils.toDouble(model.getTotal_weight(), 0D) <= 0L) {
            textWeight.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // ECO needs both the delivery office id and the post office. Other options need the post
        // office only while the pick-at-office box is checked.
        if (transportOptionType == TransportOptionType.TYPE_ECO) {
            if (StringUtils.isEmpty(model.getDesc_po_id())) {
                textBCDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
            if (StringUtils.isEmpty(model.getPost_office())) {
                textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        } else {
            if (cbPickPostOffice.isChecked() && StringUtils.isEmpty(model.getPost_office())) {
                textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        }

        if (model.getCustomerStatusAddress().isReceiveAtOffice()) {
            textBCReceiveAtOffice.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // With no images the error icon replaces the normal add-photo icon that resetError loads.
        if (model.getImageDataList().isEmpty()) {
            GlideHelper.loadUrl(R.drawable.ic_add_photo_order_error, ivAddImageOrder);
        }

        double valueMoney = Utils.parseDouble(Utils.replaceSpaceMoney(model.getValue()));
        double pickMoney = Utils.parseDouble(Utils.replaceSpaceMoney(model.getPickMoney()));

        // With the BBS weight limit enabled, a declared value lower than the pick money marks both
        // amounts red.
        if (SharedPrefOrder.isEnableLimitWeightBBS(GchatApplicationContext.getInstance().getApplicationContext()) && transportOptionType == TransportOptionType.TYPE_BBS && valueMoney < pickMoney) {
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // Unlike the other checks this sets the hint colour both ways, so it does not depend on
        // the reset.
        if (valueMoney <= 0) {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
        }

        if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H || model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            XFastObj xFastObj = model.getxFastObj();
            // An empty booking id or "0" counts as no booking. A null XFast object is not flagged.
            if (xFastObj != null && (TextUtils.isEmpty(xFastObj.getBooking_id()) || xFastObj.getBooking_id().equals("0"))) {
                if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                    tvXfastDeliver2h.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
                } else {
                    tvXfastDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        }


        // A non-empty result from validDeliverTime marks the delivery time as invalid.
        if (!StringUtils.isEmpty(model.validDeliverTime())) {
            tvDeliverDate6h.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        updateShowWarningBBS(model,position);
    }

    /**
     * Puts every field that updateShowError may colour back to its neutral hint, text colour or
     * icon, and hides the total-weight error.
     */
    private void resetError(PackageItemModel model) {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textPickAddress1.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            textPickAddress1.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));

            textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            textPickAddress.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textWeight.setHintTextColor(ContextCompat.getColor(mContext, R.color.black));

            textBCDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCReceiveAtOffice.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCSend.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            tvXfastDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            tvXfastDeliver2h.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            GlideHelper.loadUrl(R.drawable.ic_add_photo_order, ivAddImageOrder);
            tvShowErrorTotalWeight.setVisibility(View.GONE);
            tvDeliverDate6h.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));

    }

    private void updateRemoveOrder(PackageItemModel data, int position) {
        // The first row shows the add button and hides delete as INVISIBLE, so its space is kept.
        // Later rows show delete instead.
        if (position >= 1) {
            llAddOrderShort.setVisibility(View.GONE);
            ivDeleteOrderShort.setVisibility(View.VISIBLE);
        } else {
            llAddOrderShort.setVisibility(View.VISIBLE);
            ivDeleteOrderShort.setVisibility(View.INVISIBLE);
        }
        // Only the last row shows the policy divider in place of the order divider.
        if (position == mAdapter.getItemCount() - 1) {
            lineBottomOrder.setVisibility(View.GONE);
            lineBottomPolicy.setVisibility(View.VISIBLE);
        } else {
            lineBottomOrder.setVisibility(View.VISIBLE);
            lineBottomPolicy.setVisibility(View.GONE);
        }

        // Both listeners keep the data and position from this bind, so rows need a rebind after
        // they move.
        ivDeleteOrderShort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().onRemoveOrder(data, position);
            }
        });
        llAddOrderShort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().onAddOrder(position, data);
                }
            }
        });
    }

    private void initImageOrder(PackageItemModel model, int position) {
        ivAddImageOrder.setOnClickListener(view -> {
            // Image clicks do nothing for this package type.
            if (PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) return;
            mAdapter.getOnActionOrderListener().selectImageOrder(model, position);
        });
        rlImageView.setOnClickListener(view -> {
            if (PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) return;
            mAdapter.getOnActionOrderListener().openPopupAddImageOrder(model,position);
        });

        btnSelectNote.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            LogUserUtil(view, "seal_deal_note", bundle);
            LogUserUtils.setLogV2(new ActionLogModel(
                    "create_order_xfast_link_point",
                    "6.2.1",
                    "Ghi chú mặc định"
                    , "2",
                    false, false), view);
            mAdapter.getOnActionOrderListener().selectNote(view, model, position);
        });
    }

    // Caps the pick money (isPick) or the declared value at the allowed maximum and refreshes the affected fields.
    private synchronized void updateShowLimitMoney(PackageItemModel model, int position, boolean isClick, boolean isPick) {
        boolean isChange = false;
        String messageError = null;
        if (isPick) {
            String pickMoney = Utils.replaceSpaceMoney(model.getPickMoney());
            long maxMoney = UtilsCreateOrder.getMaxMoneyNormal(model.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
            // When mContext is null a BBS order skips this branch and is checked against the
            // normal maximum in the else-if below.
            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS && mContext != null) {
                ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
                long maxPickMoney = configServiceProvider.getMaxPickMoneyBbs();
                boolean isEqualMaxPickMoney = configServiceProvider.isEqualBBSMaxPickMoney();
                // With the equal flag set, only amounts above the BBS maximum are capped, to the
                // maximum itself. Without it, amounts equal to the maximum are capped too, to one
                // below it. Example with a maximum of 5000000: flag set, 5000000 stays and 5000001
                // becomes 5000000; flag clear, 5000000 becomes 4999999.
                if ((NumberUtils.toLong(pickMoney, 0) > maxPickMoney && isEqualMaxPickMoney)
                        || (NumberUtils.toLong(pickMoney, 0) >= maxPickMoney && !isEqualMaxPickMoney)) {
                    maxMoney = maxPickMoney;
                    isChange = true;
                    // The formatted maximum has its dots swapped for commas before it goes into
                    // the message text.
                    String maxMoneyStr = Utils.formatMoney(maxMoney).replace(".", ",");
                    messageError = "GHTK ch\u01b0a h\u1ed7 tr\u1ee3 giao h\u00e0ng \u0111\u01a1n BBS c\u00f3 Ti\u1ec1n CoD "
                            + (isEqualMaxPickMoney ? "lớn hơn " : "từ ") + maxMoneyStr
                            + " \u0111. Mong qu\u00fd kh\u00e1ch th\u00f4ng c\u1ea3m!";
                    model.setPickMoney(String.valueOf(!isEqualMaxPickMoney ? maxMoney - 1 : maxMoney));
                }
            } else if (NumberUtils.toLong(pickMoney, 0) > maxMoney) {
                isChange = true;
                model.setPickMoney(String.valueOf(maxMoney));
            }
        } else {
            long maxMoney = UtilsCreateOrder.getMaxMoneyNormal(model.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
            String valueMoney = Utils.replaceSpaceMoney(model.getValue());
            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS && mContext != null) {
                ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
                boolean isEqualMaxDeclaredMoney = configServiceProvider.isEqualBBSMaxValue();
                long maxValueMoneyBBS = UtilsCreateOrder.getMaxMoneyBBS(mContext, model.getPickProvinceId(), model.getHub_type());
                // Same boundary rule as for pick money: the equal flag decides whether the BBS
                // maximum itself is allowed or is capped to one below.
                if ((NumberUtils.toLong(valueMoney, 0) > maxValueMoneyBBS && isEqualMaxDeclaredMoney)
                        || (NumberUtils.toLong(valueMoney, 0) >= maxValueMoneyBBS && !isEqualMaxDeclaredMoney)) {
                    isChange = true;
                    maxMoney = maxValueMoneyBBS;
                    String maxMoneyStr = Utils.formatMoney(maxMoney).replace(".", ",");
                    messageError = "GHTK ch\u01b0a h\u1ed7 tr\u1ee3 giao h\u00e0ng \u0111\u01a1n BBS c\u00f3 gi\u00e1 tr\u1ecb h\u00e0ng h\u00f3a "
                            + (isEqualMaxDeclaredMoney ? "lớn hơn " : "từ ") + maxMoneyStr
                            + " \u0111. Mong qu\u00fd kh\u00e1ch th\u00f4ng c\u1ea3m!";
                    model.setValue(String.valueOf(!isEqualMaxDeclaredMoney ? maxMoney - 1 : maxMoney));
                }
            } else if (NumberUtils.toLong(valueMoney, 0) > maxMoney) {
                isChange = true;
                model.setValue(String.valueOf(maxMoney));
            }
        }
        // Fields are only refreshed when a value was capped. messageError stays null on the
        // non-BBS path, so the listener may receive null.
        if (isChange) {
            // The limit notice goes out only for click-driven checks. The model is still capped
            // without it.
            if (isClick) mAdapter.getOnActionOrderListener().showLimitValueMoney(model, position, isPick, messageError);
            if (isPick) updatePickMoney(model, position);
            else updateValueMoney(model,position);
            updateTotalMoney(model);
        }
    }

    private void updateShowLoading(PackageItemModel model, int position) {
        // Any type other than XFAST_2H uses the plain XFast loader.
        if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            showLoadingXFast2H(model, false, false);
        } else {
            showLoadingXFast(model, false, false);
        }
    }

    private void updateHideLoading(PackageItemModel model, int position) {
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.UPDATE_HIDE_LOADING);
        }
    }

    private void updateCategory(PackageItemModel model, int position) {
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.UPDATE_TAG_CATEGORY);
        }
    }

    private void updateExpandView(PackageItemModel data, int position) {
        // The adapter keeps the single expanded position. Setting the state without animation here
        // avoids replaying the animation on every bind.
        if (position == mAdapter.getPositionExpanded()) {
            expandableLayout.setExpanded(true, false);
            llShortView.setVisibility(View.GONE);
        } else {
            llShortView.setVisibility(View.VISIBLE);
            expandableLayout.setExpanded(false, false);
        }
        llShortView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The old row is notified with the collapse payload so it animates closed while
                // this row opens over 700 ms.
                if (position != mAdapter.getPositionExpanded()) {
                    int oldPosition = mAdapter.getPositionExpanded();
                    mAdapter.setPositionExpanded(position);
                    mAdapter.notifyItemChanged(oldPosition, ListOrderAdapter.PAYLOADS.UPDATE_COLLAPSE_VIEW_ANIMATION);
                    llShortView.setVisibility(View.GONE);
                    updateDataShortView(data, position);
                    expandableLayout.setDuration(700);
                    expandableLayout.setExpanded(true, true);
                }
            }
        });
        // The short summary is refreshed on every bind, whether the row is expanded or not.
        updateDataShortView(data, position);
    }

    private void updateCollapseViewUsingAnimation(PackageItemModel model, int position) {
        if (position == mAdapter.getPositionExpanded()) {
            expandableLayout.setExpanded(true, false);
            // Keeps the current policy state but applies it without animation.
            exPolicies.setExpanded(exPolicies.isExpanded(), false);
            llShortView.setVisibility(View.GONE);
        } else {
            exPolicies.setExpanded(false, false);
            // The short header reappears 300 ms into the collapse, not at once, so it shows while
            // the body is closing.
            expandableLayout.postDelayed(() -> llShortView.setVisibility(View.VISIBLE), 300);
            // A shorter collapse is used when the customer section is open: 560 ms against 690 ms.
            if (viewEditInfoCustomer.isExpand()) {
                expandableLayout.setDuration(560);
            } else {
                expandableLayout.setDuration(690);
            }
            expandableLayout.setExpanded(false, true);
        }
        updateDataShortView(model, position);
    }

    private void updateCollapsePolicyView(PackageItemModel model, int position) {
        // The policy section follows the model flag, with no animation.
        if (model.isExpandPackagePolicy()) {
            exPolicies.setExpanded(true, false);
        } else {
            exPolicies.setExpanded(false, false);
        }
    }
}
