package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.text.Editable;
import android.widget.ImageView;

import butterknife.BindView;
import com.bradenex.configservice.data.model.FillPkgType;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;
import gchat.ghtk.gservice.utils.Utils;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Binds one package row and keeps the money fields and their tags in sync with the item model.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    @Override
    public void onBindData(List<Object> payloads, int position) {
        // The item is read before any branch, so the position must be valid for every payload,
        // including ones passed to the base class.
        PackageItemModel itemModel = mAdapter.getData().get(position);

        if (payloads.isEmpty()) {
            // No payload means a full rebind. Payloads select partial updates so other fields keep
            // focus and text.
            super.onBindData(payloads, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof ListOrderAdapter.PAYLOADS) {

                    // UPDATE_POST_OFFICE_SPECIAL_BBS and UPDATE_PICK_OPTION both redraw the pick
                    // option; UPDATE_POST_OFFICE and UPDATE_POST_OFFICE_PICK share one handler
                    // too.
                    if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS)
                        updatePickOption(itemModel, position);
                    else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE)
                        updatePostOffice(itemModel, position);
                    else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER) {
                        // A deliver post office change also refreshes receive-at-office, and in
                        // this order.
                        updatePostOfficeDeliver(itemModel, position);
                        updateReceiveAtOffice(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT) {
                        updateTotalWeight(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE) {
                        updateViewSize(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER) {
                        updateCustomer(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM) {
                        updateProduct(itemModel, position, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.FILL_SELECTED_PRODUCT) {
                        fillSelectedProduct(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.FILL_SETTING_PRODUCT) {
                        fillSettingProduct(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_REFRESH_ORDER_ITEM) {
                        // Same handler as UPDATE_ORDER_ITEM, with the refresh flag set.
                        updateProduct(itemModel, position, true);

                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT) {
                        updateUIXfastConnectPoints(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_BATCH_ID_XFAST_POINT) {
                        reloadBatchId(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE) {
                        updateUI(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS) {
                        updatePickAddress(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_PICK) {
                        updatePostOffice(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION) {
                        updatePickOption(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME) {
                        updateDataPickTime(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_DELIVER_TIME) {
                        updateDataDeliverTime(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_EXPAND_VIEW) {
                        updateExpandView(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST) {
                        showLoadingXFast(itemModel, true, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST) {
                        showLoadingXFast(itemModel, false, false);
                    }
                    // A second, independent chain. Each payload matches at most one constant
                    // across both chains.
                    if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_POINT) {
                        showLoadingXFastPoint(itemModel, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT) {
                        showLoadingXFastPoint(itemModel, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H) {
                        showLoadingXFast2H(itemModel, true, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H) {
                        showLoadingXFast2H(itemModel, false, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_ORDER) {
                        updateUIImageOrder(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_NOTE_ORDER) {
                        updateGroupTag(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT) {
                        updateHideLoading(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ONLY_PICK_MONEY_FOR_DATE) {
                        updateUIOnlyPickMoney(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_COLLAPSE_VIEW_ANIMATION) {
                        updateCollapseViewUsingAnimation(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOW_ERROR) {
                        updateShowError(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP) {
                        updateFeeShipFormApi(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL) {
                        updateFeeShip3PLFormApi(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP) {
                        updateShowLoadingShip(itemModel, position, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_LOCATION) {
                        updateGPS(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP) {
                        updateKhachpayShip(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE) {
                        updatePolices(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ONLY_XFAST_UI) {
                        updateTransport(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_CATEGORY) {
                        updateCategory(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOW_HINT_6H) {
                        showHint6h(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_COD_INFO) {
                        updateCODInfo(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_XFAST_DIALOG) {
                        showXfastDialog(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL) {
                        showLoadingXFast2H(itemModel, true, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL) {
                        showLoadingXFast2H(itemModel, false, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL) {
                        showLoadingXFast(itemModel, true, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL) {
                        showLoadingXFast(itemModel, false, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3) {
                        setupPolicyV3(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHIP_XFAST_POINT) {
                        reloadShipXFastConnectPoints(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.ADD_CUSTOMER_XFAST_POINT) {
                        addCustomerXfastPoint(itemModel);
                    }
                } else {
                    // Any payload that is not a PAYLOADS constant hands the whole list to the base
                    // class, once for each such payload.
                    super.onBindData(payloads, position);
                }
            }
        }
    }

    @BindView(8117)
    GhtkEditText etNotDeliveredFee;

    /**
     * While true, focused pick money edits are mirrored into the value. It is cleared when the
     * value field is edited with focus.
     */
    private boolean updateValueMoney;

    // payment
    @BindView(8046)
    GhtkEditText editValueMonney;
    @BindView(8038)
    GhtkEditText editPickMoney;
    @BindView(8833)
    ImageView ivCheckboxHighValue;
    @BindView(8831)
    ImageView ivCheckboxFeeNotDelivered;
    @BindView(11415)
    CustomPolicyView vPolicyV3;

    private MoneyEditTextListener valueMoneyEditTextListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener valueMoneyTextWatcherListener;
    /**
     * Set before copying an old order into the fields so that one unfocused value change still
     * runs the tag rules.
     */
    private boolean isSetValueFromCopyOldOrder;
    private MoneyEditTextListener pickMoneyEditTextListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener pickMoneyTextWatcherListener;
    private MoneyEditTextListener notDeliveredFeeEditTextListener;
    /**
     * When true, tag id 2 is never removed by the value watcher, whatever the amount.
     */
    private boolean isAutoTickGTC;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener notDeliveredFeeTextWatcherListener;

    private void initTextWatcherNotDeliveredFee() {
        notDeliveredFeeTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                if (notDeliveredFeeEditTextListener != null && s != null) {
                    int position = notDeliveredFeeEditTextListener.getmPosition();
                    // Both the position held by the listener and the data size are checked,
                    // because the list can change between binding and a later text event.
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;
                    PackageItemModel itemModel = mAdapter.getData().get(position);
                    // Tags change only on focused edits, so text filled in during binding never
                    // adds or edits the not-delivered-fee tag.
                    if (itemModel.getListTagModels() != null && etNotDeliveredFee.isFocused()) {
                        TagModel hasTagNotDeliveredFee = null;
                        for (TagModel tagModel : itemModel.getListTagModels()) {
                            if (tagModel.getTagOrder().getId() == TagOrder.KHONG_GIAO_DUOC_THU_PHI.getId()) {
                                hasTagNotDeliveredFee = tagModel;
                                break;
                            }
                        }
                        // A tag is created on the first non-empty input, matched by id. Clearing
                        // the field leaves an existing tag and its last fee in place.
                        if (hasTagNotDeliveredFee == null && s.length() > 0) {
                            hasTagNotDeliveredFee = new TagModel(TagOrder.KHONG_GIAO_DUOC_THU_PHI);
                            itemModel.getListTagModels().add(hasTagNotDeliveredFee);
                        }

                        if (hasTagNotDeliveredFee != null && !StringUtils.isEmpty(s)) {

                            hasTagNotDeliveredFee.setNotDeliveredFee(Utils.replaceSpaceMoney(s.toString()));
                            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            updateShowLimitNotDeliveredFee(itemModel, position, hasTagNotDeliveredFee);
                        }
                    }
                    // The raw text is stored on every change, even unfocused ones or when the tag
                    // list is null.
                    itemModel.setTermpNotDeliverFee(s.toString());
                }
            }
        };
        notDeliveredFeeEditTextListener = new MoneyEditTextListener(etNotDeliveredFee, notDeliveredFeeTextWatcherListener);
        // The wrapper holds the row position that the watcher reads back, so every watcher depends
        // on that position being kept current.
        etNotDeliveredFee.addTextChangedListener(notDeliveredFeeEditTextListener);
    }

    // Caps the not-delivered fee at 20,000,000
    private void updateShowLimitNotDeliveredFee(PackageItemModel itemModel, int position, TagModel tagModel) {
        // Unparseable text counts as 0. Exactly 20,000,000 is kept; 25,000,000 is rewritten to
        // "20000000" in both the tag and the temporary field, and policies are redrawn.
        if (NumberUtils.toLong(Utils.replaceSpaceMoney(tagModel.getNotDeliveredFee()), 0L) > 20000000) {
            tagModel.setNotDeliveredFee(String.valueOf(20000000));
            itemModel.setTermpNotDeliverFee(String.valueOf(20000000));
            updatePolices(itemModel, position);
        }
    }


    /**
     * Init textwatcher value monney
     */
    private void initTextWatcherValueMoney() {
        valueMoneyTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {

                if (pickMoneyEditTextListener != null && s != null) {
                    // The row position is taken from the pick money listener. A null listener
                    // makes every value change a no-op.
                    int position = pickMoneyEditTextListener.getmPosition();
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;
                    mAdapter.getData().get(position).setValue(Utils.replaceSpaceMoney(s.toString()));
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    updateInsuranceFee(mAdapter.getData().get(position), position);
                    updateShowLimitMoney(mAdapter.getData().get(position), position, editValueMonney.isFocused(), false);

                    // Text set programmatically (neither field focused and no copy flag) stops
                    // here, after the value, insurance fee and limit are stored; the tag rules
                    // below run only for user edits or one copy from an old order.
                    if (!editValueMonney.isFocused() && !editPickMoney.isFocused() && !isSetValueFromCopyOldOrder)
                        return;

                    // The copy flag is one-shot: it lets exactly one unfocused change reach the
                    // tag rules, then is cleared.
                    isSetValueFromCopyOldOrder = false;

                    if (editValueMonney.isFocused()) {
                        // Once the user types in the value field, pick money stops being mirrored
                        // into the value (see the pick money watcher).
                        updateValueMoney = false;
                        resetError(mAdapter.getData().get(position));
                    }

                    PackageItemModel item = mAdapter.getData().get(position);
                    // Legacy policy mode (policy on, V3 off). This branch always returns, so the
                    // tag-id and V3 branches below never run in this mode.
                    if (!SharedPrefOrder.isEnablePackagePolicyV3() && item.getListTagModels() != null && SharedPrefOrder.isEnablePackagePolicy()) {
                        TagModel giaTriCaoTag = null;
                        for (TagModel tagModel : item.getListTagModels()) {
                            if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                                giaTriCaoTag = tagModel;
                                break;
                            }
                        }

                        if (giaTriCaoTag != null) {
                            boolean isRemoveTag = false;
                            if (UtilsCreateOrder.isShopB2C(mContext)) {
                                // B2C shops drop the high-value tag at or below 3,000,000, other
                                // shops only below 1,000,000. For example, 3,000,000 drops it for
                                // B2C but keeps it otherwise. Empty or unparseable text reads as 0
                                // and drops it.
                                if (NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())) <= 3000000L) {
                                    isRemoveTag = true;
                                }
                            } else {
                                if (NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())) < 1000000L) {
                                    isRemoveTag = true;
                                }
                            }

                            if (isRemoveTag) {
                                item.getListTagModels().remove(giaTriCaoTag);
                                ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
                            }

                        }
                        return;
                    } else if (item != null && item.getTagIds().contains(2)) {
                        // tag id 2: high value
                        if (!isAutoTickGTC && !ExtenstionKt.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(mContext),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())))) {
                            // remove receives an Integer, so it removes the value 2, not the
                            // element at index 2. The break right after removal keeps the for-each
                            // from iterating a modified list.
                            for (Integer tag : item.getTagIds()) {
                                if (tag == 2) {
                                    item.getTagIds().remove(tag);
                                    item.getImageBills().clear();
                                    setupPolicyV3(item, position);
                                    break;
                                }
                            }
                        }
                    } else if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                        vPolicyV3.setIsSupportHighValue(ExtenstionKt.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(mContext),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString()))));
                    }

                }
            }
        };

        // Registered once per holder; the watcher reads the row from the listener, not from a
        // captured item.
        valueMoneyEditTextListener = new MoneyEditTextListener(editValueMonney, valueMoneyTextWatcherListener);
        editValueMonney.addTextChangedListener(valueMoneyEditTextListener);
    }

    /**
     * Init textwatcher pick monney
     */
    private void initTextWatcherPickMoney() {
        pickMoneyTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                if (pickMoneyEditTextListener != null && s != null) {
                    int position = pickMoneyEditTextListener.getmPosition();
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;

                    mAdapter.getData().get(position).setPickMoney(Utils.replaceSpaceMoney(s.toString()));
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    updateShowLimitMoney(mAdapter.getData().get(position), position,
                            editPickMoney.isFocused(), true);

                    if (mAdapter.type != FillPkgType.GIAO_KH_MOI.getValue()) {
                        // Pick money is copied into the value only outside GIAO_KH_MOI, while the
                        // user has not edited the value, and only for focused pick money edits.
                        if (updateValueMoney && editPickMoney.isFocused()) {
                            mAdapter.getData().get(position).setValue(Utils.replaceSpaceMoney(s.toString()));
                            updateValueMoney(mAdapter.getData().get(position), position);
                        }
                    }
                    updateTotalMoney(mAdapter.getData().get(position));
                    if (editPickMoney.isFocused()) {
                        resetError(mAdapter.getData().get(position));
                    }
                    updateTotalMoney(mAdapter.getData().get(position));
                }

            }
        };

        // Registered once per holder; the watcher reads the row from the listener, not from a
        // captured item.
        pickMoneyEditTextListener = new MoneyEditTextListener(editPickMoney, pickMoneyTextWatcherListener);
        editPickMoney.addTextChangedListener(pickMoneyEditTextListener);
    }


}
