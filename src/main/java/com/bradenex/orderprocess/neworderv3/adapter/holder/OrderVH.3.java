package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.ui.views.ExpandableConstrainLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;

import org.apache.commons.lang3.math.NumberUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * View holder for one package item's policy section. It marks the policy checkboxes from the
 * item's tag list and sends clicks to the adapter's action listener.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    @BindView(R2.id.ivCheckboxHighValue)
    ImageView ivCheckboxHighValue;
    @BindView(R2.id.ivCheckBoxThuTin)
    ImageView ivCheckBoxThuTin;
    @BindView(R2.id.ivCheckBoxFragile)
    ImageView ivCheckBoxFragile;
    @BindView(R2.id.groupFragile)
    Group groupFragile;
    @BindView(R2.id.ivCheckboxRefundOrder)
    ImageView ivCheckboxRefundOrder;
    @BindView(R2.id.tvRightHighValue)
    GhtkTextView tvRightHighValue;
    @BindView(R2.id.ivCheckboxFeeNotDelivered)
    ImageView ivCheckboxFeeNotDelivered;
    @BindView(R2.id.ivArrowRightFeeNotDelivered)
    ImageView ivArrowRightFeeNotDelivered;
    @BindView(R2.id.ivArrowRightRefundOrder)
    ImageView ivArrowRightRefundOrder;
    @BindView(R2.id.ivArrowRightHighValue)
    ImageView ivArrowRightHighValue;
    @BindView(R2.id.ivCheckboxShowOrder)
    ImageView ivCheckboxShowOrder;
    @BindView(R2.id.ivCheckboxTryOrder)
    ImageView ivCheckboxTryOrder;
    @BindView(R2.id.ivCheckboxCallShopIfUserReject)
    ImageView ivCheckboxCallShopIfUserReject;
    @BindView(R2.id.ivCheckboxPartDeliverChooseProduct)
    ImageView ivCheckboxPartDeliverChooseProduct;
    @BindView(R2.id.ivCheckboxPartDeliverReturnOrder)
    ImageView ivCheckboxPartDeliverReturnOrder;
    @BindView(R2.id.ivArrowRightShowOrder)
    ImageView ivArrowRightShowOrder;
    @BindView(R2.id.ivArrowRightTryOrder)
    ImageView ivArrowRightTryOrder;
    @BindView(R2.id.ivArrowRightCallShopIfUserReject)
    ImageView ivArrowRightCallShopIfUserReject;
    @BindView(R2.id.ivArrowRightPartDeliverReturnOrder)
    ImageView ivArrowRightPartDeliverReturnOrder;
    @BindView(R2.id.tvSubCallShopIfUserReject)
    GhtkTextView tvSubCallShopIfUserReject;
    @BindView(R2.id.tvRightFeeNotDelivered)
    GhtkTextView tvRightFeeNotDelivered;
    @BindView(R2.id.etNotDeliveredFee)
    GhtkEditText etNotDeliveredFee;
    @BindView(R2.id.tvArrowRightShowOrder)
    GhtkTextView tvArrowRightShowOrder;
    @BindView(R2.id.tvArrowRightTryOrder)
    GhtkTextView tvArrowRightTryOrder;
    @BindView(R2.id.tvArrowRightPartDeliver)
    GhtkTextView tvArrowRightPartDeliver;
    @BindView(R2.id.ivArrowRightPartDeliver)
    ImageView ivArrowRightPartDeliver;
    @BindView(R2.id.tvArrowRightPartDeliverReturnOrder)
    GhtkTextView tvArrowRightPartDeliverReturnOrder;
    @BindView(R2.id.tvTitlePolices)
    GhtkTextView tvTitlePolices;
    @BindView(R2.id.ivArrowRightReinforced)
    ImageView ivArrowRightReinforced;
    @BindView(R2.id.tvRightReinforced)
    GhtkTextView tvRightReinforced;
    @BindView(R2.id.contrainReinforced)
    ConstraintLayout contrainReinforced;
    @BindView(R2.id.ivCheckboxReinforced)
    ImageView ivCheckboxReinforced;
    @BindView(R2.id.constrainDryFood)
    ConstraintLayout constrainDryFood;
    @BindView(R2.id.ivCheckboxDryFood)
    ImageView ivCheckboxDryFood;
    @BindView(R2.id.constrainFullbox)
    ConstraintLayout constrainFullbox;
    @BindView(R2.id.ivCheckboxFullbox)
    ImageView ivCheckboxFullbox;
    @BindView(R2.id.tvReturnPackageSelected)
    GhtkTextView tvReturnPackageSelected;
    @BindView(R2.id.ivRightArrowPolices)
    ImageView ivRightArrowPolices;
    @BindView(R2.id.llRefundOrderOption)
    View llRefundOrderOption;
    @BindView(R2.id.ivArrowRightPolices)
    ImageView ivArrowRightPolices;
    @BindView(R2.id.exPolicies)
    ExpandableConstrainLayout exPolicies;
    /**
     * Rebinds every policy listener on each call. Handlers capture this itemModel and position, so
     * clicks always act on the latest bind. This method is also called again from the high-value
     * label click to redraw after a tag is added.
     */
    private void updatePolices(PackageItemModel itemModel, int position) {
        // Runs first. The code below only ever makes the reinforced, dry-food and fullbox rows
        // visible and only ever marks checkboxes as selected. Hiding rows and unselecting
        // checkboxes for a recycled holder must therefore already have happened here.
        setDefaultPolices();
        // Exactly one of the two policy arrows is visible. ivRightArrowPolices shows when the
        // section is expanded, ivArrowRightPolices when it is collapsed.
        if (!exPolicies.isExpanded()) {
            ivRightArrowPolices.setVisibility(View.GONE);
            ivArrowRightPolices.setVisibility(View.VISIBLE);
        } else {
            ivRightArrowPolices.setVisibility(View.VISIBLE);
            ivArrowRightPolices.setVisibility(View.GONE);
        }

        // The reinforced row is shown only for the BBS option while package policy V3 is off.
        if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS && !SharedPrefOrder.isEnablePackagePolicyV3()) {
            contrainReinforced.setVisibility(View.VISIBLE);
        }

        if (SharedPrefOrder.isActiveTagNongSan()) {
            constrainDryFood.setVisibility(View.VISIBLE);
        }
        if (SharedPrefOrder.isActiveTagFullbox()) {
            constrainFullbox.setVisibility(View.VISIBLE);
        }

        // Fragile and its group are hidden for both XFAST variants and shown for every other
        // transport type.
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            groupFragile.setVisibility(View.GONE);
        } else {
            groupFragile.setVisibility(View.VISIBLE);
        }

        // Toggling records the new state on the model with setExpandPackagePolicy, so the
        // expansion is kept on the item and not only in the view.
        tvTitlePolices.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (exPolicies.isExpanded()) {
                    itemModel.setExpandPackagePolicy(false);
                    exPolicies.collapse();
                    ivRightArrowPolices.setVisibility(View.GONE);
                    ivArrowRightPolices.setVisibility(View.VISIBLE);
                } else {
                    itemModel.setExpandPackagePolicy(true);
                    exPolicies.setExpanded(true, false);
                    // After expanding, asks the host to scroll to the row after this one with an
                    // offset of 90f, so the opened section comes into view.
                    mAdapter.getOnActionOrderListener().scrollToPosition(position + 1, 90f);
                    ivRightArrowPolices.setVisibility(View.VISIBLE);
                    ivArrowRightPolices.setVisibility(View.GONE);
                }
            }
        });

        SingleClickListener onSingleClickListenerShowOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes -1 where other popups pass a drawable resource.
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_show_order),
                        mContext.getString(R.string.content_show_order), TagOrder.CHO_XEM_HANG);
            }
        };

        ivArrowRightShowOrder.setOnClickListener(onSingleClickListenerShowOrder);
        tvArrowRightShowOrder.setOnClickListener(onSingleClickListenerShowOrder);

        SingleClickListener onSingleClickListenerTryOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_try_order),
                        mContext.getString(R.string.desc_try_order), TagOrder.CHO_THU_HANG);
            }
        };
        ivArrowRightTryOrder.setOnClickListener(onSingleClickListenerTryOrder);
        tvArrowRightTryOrder.setOnClickListener(onSingleClickListenerTryOrder);

        SingleClickListener onSingleClickListenerCallShop = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_call_shop_if_user_reject),
                        mContext.getString(R.string.desc_call_shop_if_user_reject), TagOrder.GOI_SHOP_GIAO_KHONG_DUOC);
            }
        };

        ivArrowRightCallShopIfUserReject.setOnClickListener(onSingleClickListenerCallShop);
        tvSubCallShopIfUserReject.setOnClickListener(onSingleClickListenerCallShop);

        SingleClickListener onSingleClickListenerPartDeliver = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_de_vo, mContext.getString(R.string.title_part_deliver),
                        mContext.getString(R.string.content_part_deliver), TagOrder.GIAO_1_PHAN_SP);
            }
        };
        ivArrowRightPartDeliver.setOnClickListener(onSingleClickListenerPartDeliver);
        tvArrowRightPartDeliver.setOnClickListener(onSingleClickListenerPartDeliver);

        SingleClickListener onSingleClickListenerPartDeliverReturnOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver_return_order),
                        mContext.getString(R.string.content_part_deliver_return_order), TagOrder.GIAO_HANG_1_PHAN_DOI_TRA);
            }
        };
        ivArrowRightPartDeliverReturnOrder.setOnClickListener(onSingleClickListenerPartDeliverReturnOrder);
        tvArrowRightPartDeliverReturnOrder.setOnClickListener(onSingleClickListenerPartDeliverReturnOrder);

        SingleClickListener onSingleClickListenerNotDeliveredFee = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_fee_not_delivered),
                        mContext.getString(R.string.desc_fee_not_delivered), TagOrder.KHONG_GIAO_DUOC_THU_PHI);
            }
        };
        ivArrowRightFeeNotDelivered.setOnClickListener(onSingleClickListenerNotDeliveredFee);
        tvRightFeeNotDelivered.setOnClickListener(onSingleClickListenerNotDeliveredFee);

        // This checkbox never toggles a tag. A click only shows a message.
        ivCheckboxRefundOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showMsg(mContext.getString(R.string.text_click_return_order));
            }
        });

        ivArrowRightHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UtilsCreateOrder.isShopB2C(mContext)) {
                    mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_gia_tri_cao, mContext.getString(R.string.title_high_value),
                            mContext.getString(R.string.desc_high_value_c2c), TagOrder.GIA_TRI_CAO);
                } else {
                    mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_gia_tri_cao, mContext.getString(R.string.title_high_value),
                            mContext.getString(R.string.desc_high_value_c2c), TagOrder.GIA_TRI_CAO);
                }
            }
        });

        ivArrowRightReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyV2Popup(6);
            }
        });

        tvRightReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyV2Popup(6);
            }
        });

        llRefundOrderOption.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the currently shown return-package label so the popup knows the current
                // choice.
                mAdapter.getOnActionOrderListener().showPopupRefundOrderOption(itemModel, v, position, tvReturnPackageSelected.getText());

            }
        });

        ivArrowRightRefundOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The only popup here opened with a null tag.
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_chinh_sach_hoan_hang, mContext.getString(R.string.title_refund_order),
                        mContext.getString(R.string.desc_refund_order), null);
            }
        });

        // A null or empty tag list leaves every checkbox in its default state. Tags with a null
        // TagOrder are skipped.
        if (itemModel.getListTagModels() != null && itemModel.getListTagModels().size() > 0) {
            for (TagModel tagModel : itemModel.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    switch (tagModel.getTagOrder()) {
                        case THU_TIN_TAI_LIEU:
                            ivCheckBoxThuTin.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case DE_VO:
                            ivCheckBoxFragile.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        // These three tags share one label. If more than one is present, the last
                        // one in the list sets the text.
                        case KHONG_LUU_KHO_HOAN_NGAY:
                        case KHONG_NHAN_HANG_TRA:
                        case TU_LUU_KHO_CHO_CHECK:
                            tvReturnPackageSelected.setText(tagModel.getTagOrder().getTitle());
                            break;
                        case THUC_PHAM:
                            ivCheckboxDryFood.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case HANG_NGUYEN_HOP:
                            ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIA_CO:
                            ivCheckboxReinforced.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIA_TRI_CAO:
                            ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            // The label shows the number of attached bill images, e.g. 2 images
                            // gives "+Ảnh (2)". With no images the label keeps its previous text.
                            if (tagModel.getImageBills() != null && tagModel.getImageBills().size() > 0) {
                                tvRightHighValue.setText(String.format("+Ảnh (%s)", tagModel.getImageBills().size()));
                            }
                            break;
                        case CHO_XEM_HANG:
                            ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case CHO_THU_HANG:
                            ivCheckboxTryOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GOI_SHOP_GIAO_KHONG_DUOC:
                            ivCheckboxCallShopIfUserReject.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIAO_1_PHAN_SP:
                            ivCheckboxPartDeliverChooseProduct.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIAO_HANG_1_PHAN_DOI_TRA:
                            ivCheckboxPartDeliverReturnOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case KHONG_GIAO_DUOC_THU_PHI:
                            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            // Shows the stored fee formatted as money in the edit field.
                            etNotDeliveredFee.setText(Utils.formatMoney(tagModel.getNotDeliveredFee()));
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        //set click checkbox de vo
        ivCheckBoxFragile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.DE_VO);

            }
        });

        //checkbox thư tín tài liệu
        ivCheckBoxThuTin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.THU_TIN_TAI_LIEU);
            }
        });

        ivCheckboxHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isShowMsg becomes false when the item already has the high-value tag. A click
                // can then remove the tag whatever the declared value.
                boolean isShowMsg = true;
                for (TagModel tagModel : itemModel.getListTagModels()) {
                    if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                        isShowMsg = false;
                    }
                }

                // Value thresholds for adding the tag: B2C shops need strictly more than
                // 3,000,000, e.g. 3,000,000 is refused. Other shops need at least 1,000,000, e.g.
                // 1,000,000 is accepted. NumberUtils.toLong returns 0 for text it cannot parse, so
                // such a value never passes and the message is shown.
                if (((UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) > 3000000L) ||
                        (!UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) >= 1000000L)) || !isShowMsg) {
                    checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIA_TRI_CAO);
                } else {
                    // The refusal message depends on the shop type in the same way as the
                    // threshold.
                    String msg = UtilsCreateOrder.isShopB2C(mContext) ? mContext.getString(R.string.alert_high_value_b2c) :
                            mContext.getString(R.string.alert_high_value_c2c);
                    mAdapter.getOnActionOrderListener().showMsg(msg);
                }
            }
        });

        //checkbox cho xem hàng
        ivCheckboxShowOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.CHO_XEM_HANG);
            }
        });

        //checkbox cho thử hàng
        ivCheckboxTryOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.CHO_THU_HANG);
            }
        });

        //checkbox gọi shop nếu khách không nhận được hàng
        ivCheckboxCallShopIfUserReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GOI_SHOP_GIAO_KHONG_DUOC);
            }
        });

        //checkbox Chọn 1 phần sản phẩm để cho xem hoặc thử sản phẩm
        ivCheckboxPartDeliverChooseProduct.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIAO_1_PHAN_SP);
            }
        });

        //checkbox giao hàng 1 phần, đổi/trả hàng
        ivCheckboxPartDeliverReturnOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIAO_HANG_1_PHAN_DOI_TRA);
            }
        });

        //checkbox không giao được thu phí
        ivCheckboxFeeNotDelivered.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.KHONG_GIAO_DUOC_THU_PHI);
            }
        });

        ivCheckboxDryFood.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.THUC_PHAM);
            }
        });

        ivCheckboxFullbox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.HANG_NGUYEN_HOP);
            }
        });

        ivCheckboxReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIA_CO);
            }
        });

        tvRightHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Does nothing when the item has no tag list. A new tag could not be appended to
                // it.
                if (itemModel.getListTagModels() != null) {
                    boolean isShowMsg = true;
                    TagModel tagModelSelect = null;
                    // Stops at the first high-value tag, so that tag is the one whose images are
                    // edited.
                    for (TagModel tagModel : itemModel.getListTagModels()) {
                        if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                            tagModelSelect = tagModel;
                            isShowMsg = false;
                            break;
                        }
                    }

                    // Same thresholds as the checkbox: over 3,000,000 for B2C, at least 1,000,000
                    // otherwise. An existing high-value tag bypasses them.
                    if (((UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) > 3000000L) ||
                            (!UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) >= 1000000L)) || !isShowMsg) {

                        // Adds the high-value tag when it is missing, so the image popup always
                        // works on a tag that is in the item's list.
                        if (tagModelSelect == null) {
                            tagModelSelect = new TagModel(TagOrder.GIA_TRI_CAO);
                            itemModel.getListTagModels().add(tagModelSelect);
                        }

                        // Redraws before the popup opens so the high-value checkbox already shows
                        // as selected.
                        updatePolices(itemModel, position);
                        mAdapter.getOnActionOrderListener().showPopupAddImageForTagHighValue(itemModel, position, tagModelSelect);

                    } else {
                        String msg = UtilsCreateOrder.isShopB2C(mContext) ? mContext.getString(R.string.alert_high_value_b2c) :
                                mContext.getString(R.string.alert_high_value_c2c);
                        mAdapter.getOnActionOrderListener().showMsg(msg);
                    }
                }
            }
        });

    }
}
