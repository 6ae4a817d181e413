/*
 * Android screen where a shop edits its package delivery policy: who pays shipping, a set of
 * delivery-option tags, a fee charged when delivery fails, and a flag allowing the COD pick amount
 * to change. The working state is the tagModels list plus the allowCodChangePickMoney boolean;
 * checkbox clicks and fee typing change that state, and updatePolices redraws every checkbox from
 * it. Initial state is read from the policy config cached by SharedPrefOrder, and bindData
 * overwrites that cache and rebuilds the screen. Save turns the current state into a
 * ShopConfigPolicyResponse for the presenter, while finishUpdate and the back icon close the host
 * activity.
 */
package com.bradenex.orderprocess.fragment.policy;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener;
import com.bradenex.orderprocess.neworderv3.dialog.PolicyDialog;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.DeliverPackageResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.FeeResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.NotDeliveredFeeResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.PolicyResponse;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Acts as the view side of ConfigPolicyContact; the presenter calls back into bindData,
 * showProcess and finishUpdate, while this class calls the presenter only from submit.
 */
public class ConfigPolicyFragment extends BaseFragmentV2 implements ConfigPolicyContact.View {
    @BindView(R2.id.btnSave)
    GhtkButton btnSave;
    @BindView(R2.id.cbKhachTraShip)
    GhtkCheckBox cbKhachTraShip;
    @BindView(R2.id.cbShopTraShip)
    GhtkCheckBox cbShopTraShip;
    @BindView(R2.id.headerBackView)
    SimpleHeaderBackView headerBackView;
    @BindView(R2.id.et_not_delivered_fee)
    GhtkEditText etNotDeliveredFee;
    @BindView(R2.id.iv_arrow_right_part_deliver)
    ImageView ivArrowRightPartDeliver;
    @BindView(R2.id.tv_arrow_right_part_deliver)
    View tvArrowRightPartDeliver;
    @BindView(R2.id.iv_arrow_right_show_order)
    ImageView ivArrowRightShowOrder;
    @BindView(R2.id.tv_arrow_right_show_order)
    View tvArrowRightShowOrder;
    @BindView(R2.id.iv_arrow_right_fee_not_delivered)
    ImageView ivArrowRightFeeNotDelivered;
    @BindView(R2.id.tv_arrow_right_fee_not_delivered)
    View tvArrowRightFeeNotDelivered;
    @BindView(R2.id.iv_arrow_right_try_order)
    ImageView ivArrowRightTryOrder;
    @BindView(R2.id.tv_arrow_right_try_order)
    View tvArrowRightTryOrder;
    @BindView(R2.id.iv_arrow_right_part_deliver_return_order)
    ImageView ivArrowRightPartDeliverReturnOrder;
    @BindView(R2.id.tv_arrow_right_part_deliver_return_order)
    View tvArrowRightPartDeliverReturnOrder;
    @BindView(R2.id.iv_arrow_right_call_shop_if_user_reject)
    ImageView ivArrowRightCallShopIfUserReject;
    @BindView(R2.id.tv_arrow_right_call_shop_if_user_reject)
    View tvArrowRightCallShopIfUserReject;
    @BindView(R2.id.iv_checkbox_part_deliver_choose_product)
    ImageView ivCheckboxPartDeliverChooseProduct;
    @BindView(R2.id.iv_checkbox_show_order)
    ImageView ivCheckboxShowOrder;
    @BindView(R2.id.iv_checkbox_fee_not_delivered)
    ImageView ivCheckboxFeeNotDelivered;
    @BindView(R2.id.iv_checkbox_try_order)
    ImageView ivCheckboxTryOrder;
    @BindView(R2.id.iv_checkbox_part_deliver_return_order)
    ImageView ivCheckboxPartDeliverReturnOrder;
    @BindView(R2.id.iv_checkbox_call_shop_if_user_reject)
    ImageView ivCheckboxCallShopIfUserReject;
    @BindView(R2.id.iv_checkbox_fullbox)
    ImageView ivCheckboxFullbox;
    @BindView(R2.id.iv_arrow_right_fullbox)
    ImageView ivArrowRightFullbox;
    /**
     * The COD pick-money option has its own checkbox and info arrow but no tag; its state is kept
     * in the allowCodChangePickMoney field rather than in tagModels.
     */
    @BindView(R2.id.iv_checkbox_allow_cod_change_pick_money)   ImageView ivCheckboxAllowCodChangePickMoney;
    @BindView(R2.id.iv_arrow_right_allow_cod_change_pick_money)   ImageView ivArrowRightAllowCodChangePickMoney;
    @BindView(R2.id.constrain_fullbox)   ConstraintLayout constrainFullbox;
    /**
     * Created in setupViews, so submit must not run before the views are set up.
     */
    ConfigPolicyPresenter mPresenter;
    /**
     * Working set of selected delivery-option tags, one TagModel per TagOrder, shared by the
     * checkbox handlers, the fee text watcher and submit; initUI replaces it with the cached list
     * when a cached config is in use.
     */
    private ArrayList<TagModel> tagModels = new ArrayList<>();
    private NumberTextWatcherWithUnit.NumberTextWatcherListener notDeliveredFeeTextWatcherListener;
    private MoneyEditTextListener notDeliveredFeeEditTextListener;
    /**
     * Toggled by its checkbox and sent as 1 or 0 in submit; initUI loads it from the cache only
     * when the cached policy holds a deliver-package section.
     */
    private boolean allowCodChangePickMoney = false;
    public static ConfigPolicyFragment instance() {
        return new ConfigPolicyFragment();
    }

    /**
     * Builds the request from scratch on each save, so any option not selected on screen is left
     * at whatever the response classes default to rather than carried over from the cache.
     */
    private void submit() {
        ShopConfigPolicyResponse shopConfigPolicy = new ShopConfigPolicyResponse();
        PolicyResponse policyResponse = new PolicyResponse();
        FeeResponse feeResponse = new FeeResponse();
        // The shop-pays checkbox alone decides the free-ship flag; chooseShopPayShip keeps the two
        // ship checkboxes mutually exclusive, so the customer-pays box needs no separate check.
        if (cbShopTraShip.isChecked()) {
            feeResponse.setIsFreeShip(1);
        } else {
            feeResponse.setIsFreeShip(0);
        }
        policyResponse.setFeeResponse(feeResponse);
        DeliverPackageResponse deliverPackageResponse = new DeliverPackageResponse();
        // Each selected tag sets its matching service flag to 1; tags with no case in this switch
        // add nothing to the request.
        for (TagModel tagModel : tagModels) {
            TagOrder order = tagModel.getTagOrder();
            switch (order){
                case CHO_XEM_HANG:
                    deliverPackageResponse.setCheckingService(1);
                    break;
                case CHO_THU_HANG:
                    deliverPackageResponse.setTryOnService(1);
                    break;
                case GOI_SHOP_GIAO_KHONG_DUOC:
                    deliverPackageResponse.setCallingService(1);
                    break;
                case GIAO_1_PHAN_SP:
                    deliverPackageResponse.setPartialShipmentItemSelecting(1);
                    break;
                case GIAO_HANG_1_PHAN_DOI_TRA:
                    deliverPackageResponse.setPartialShipmentItemReturning(1);
                    break;
                case KHONG_GIAO_DUOC_THU_PHI:
                    NotDeliveredFeeResponse notDeliveredFeeResponse = new NotDeliveredFeeResponse();
                    notDeliveredFeeResponse.setIsSelected(1);
                    // NumberUtils.toLong returns 0 for null or unparsable text, so a selected fee
                    // tag with no typed amount is sent with fee 0 rather than failing.
                    notDeliveredFeeResponse.setFee(NumberUtils.toLong(tagModel.getNotDeliveredFee()));
                    deliverPackageResponse.setNotDeliveredFeeResponse(notDeliveredFeeResponse);
                    break;
            }
        }
        // Sent outside the tag loop because this option is held in the boolean field, not in
        // tagModels.
        deliverPackageResponse.setAllowCodChangePickMoney(allowCodChangePickMoney ? 1:0);
        policyResponse.setDeliverPackageResponse(deliverPackageResponse);
        shopConfigPolicy.setPolicyResponse(policyResponse);

        // The presenter performs the update; on success it is expected to call finishUpdate, which
        // closes the activity.
        mPresenter.updatePolicy(shopConfigPolicy);
    }

    public void showProcess(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_config_policy;
    }

    /**
     * Order matters: the presenter must exist before the save button can trigger submit, and the
     * fee watcher is attached before initUI fills the field from the cache.
     */
    @Override
    protected void setupViews(View layoutView) {
        mPresenter = ConfigPolicyPresenter.newInstance(this);
        initTextWatcherNotDeliveredFee();
        initUI();

        // OnSingleClickListener is used for every click here so that a rapid double tap does not
        // submit the same policy twice.
        btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                submit();
            }
        });
        headerBackView.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {
                // The fragment may be detached when the click arrives, in which case getActivity
                // returns null and nothing is closed.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRightIconClick() {

            }
        });
    }

    /**
     * Restores the screen from the cached config, then wires the two ship-payer checkboxes;
     * bindData calls it again after saving a newer config.
     */
    private void initUI() {
        ShopConfigPolicyResponse cachePackagePolices = SharedPrefOrder.getPackagePolicesConfig(getContext());
        // The cache is applied only when it exists and package policies are enabled; otherwise the
        // tag list and COD flag keep their current values and the screen is not redrawn here.
        if (cachePackagePolices != null && SharedPrefOrder.isEnablePackagePolicy()) {
            if (cachePackagePolices.getPolicyResponse() != null && cachePackagePolices.getPolicyResponse().getFeeResponse() != null) {
                // getIsFreeShip of 1 means the shop pays; any other value selects the
                // customer-pays box.
                chooseShopPayShip(cachePackagePolices.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1);
            }

            if (cachePackagePolices.getPolicyResponse() != null && cachePackagePolices.getPolicyResponse().getDeliverPackageResponse() != null) {
                this.allowCodChangePickMoney = cachePackagePolices.getPolicyResponse().getDeliverPackageResponse().getAllowCodChangePickMoney() == 1;
            }

            tagModels = new ArrayList<>();
            // From here the screen edits the cached list itself, so toggles change that object
            // until the next bindData replaces it.
            tagModels = cachePackagePolices.getListTagConfig();
            updatePolices(tagModels);
        }
        // Both handlers go through chooseShopPayShip so that exactly one payer box stays checked
        // even if the user taps an already checked one.
        cbKhachTraShip.setOnClickCustoms(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                chooseShopPayShip(false);
            }
        });


        cbShopTraShip.setOnClickCustoms(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                chooseShopPayShip(true);
            }
        });


    }

    /**
     * Money input flows through MoneyEditTextListener, which forwards to the listener below; only
     * the after-change callback does any work.
     */
    private void initTextWatcherNotDeliveredFee() {
        notDeliveredFeeTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                // The focus check means the tag list changes only while the user is editing the
                // field; text set by updatePolices while the field is not focused is not fed back
                // into the tags.
                if(notDeliveredFeeEditTextListener != null && s!=null &&  etNotDeliveredFee.isFocused()){
                    if(tagModels != null){
                        TagModel tagNotDeliveredFee = null;
                        for (TagModel tagModel: tagModels) {
                            // Matches by TagOrder id to find the existing fee tag, so at most one
                            // fee tag is updated per keystroke.
                            if(tagModel.getTagOrder().getId() == TagOrder.KHONG_GIAO_DUOC_THU_PHI.getId()){
                                tagNotDeliveredFee = tagModel;
                                break;
                            }
                        }

                        // Typing a non-empty amount with the fee option unselected creates and
                        // selects the fee tag, so entering a fee is enough to turn the option on.
                        if(tagNotDeliveredFee == null && s.length() > 0){
                            tagNotDeliveredFee = new TagModel(TagOrder.KHONG_GIAO_DUOC_THU_PHI);
                            tagModels.add(tagNotDeliveredFee);
                        }
                        // Clearing the field leaves an existing fee tag and its last amount in
                        // place; only non-empty text is stored.
                        if(tagNotDeliveredFee !=null && !StringUtils.isEmpty(s)){
                            tagNotDeliveredFee.setNotDeliveredFee(Utils.replaceSpaceMoney(s.toString()));
                            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            // Applies the upper limit after every stored keystroke; see
                            // updateShowLimitNotDeliveredFee.
                            updateShowLimitNotDeliveredFee(tagNotDeliveredFee);
                        }

                    }
                }


            }
        };

        // The same MoneyEditTextListener instance is kept in a field because the watcher above
        // tests it for null before acting.
        notDeliveredFeeEditTextListener = new MoneyEditTextListener(etNotDeliveredFee, notDeliveredFeeTextWatcherListener);
        etNotDeliveredFee.addTextChangedListener(notDeliveredFeeEditTextListener);
    }

    // Caps the entered not-delivered fee at 20,000,000 and refreshes the view
    private void updateShowLimitNotDeliveredFee(TagModel tagNotDeliveredFee){
        // For example, an entry of 25000000 parses above 20000000, so the tag is set to "20000000"
        // and the screen redrawn, which writes the formatted cap back into the field; text that
        // cannot be parsed counts as 0 and is left unchanged.
        if(NumberUtils.toLong(Utils.replaceSpaceMoney(tagNotDeliveredFee.getNotDeliveredFee()), 0)> 20000000){
            tagNotDeliveredFee.setNotDeliveredFee(String.valueOf(20000000));
            updatePolices(tagModels);
        }
    }
    /**
     * Redraws all options from the given list: every checkbox is cleared first, then only the
     * options present in the list are marked selected, so each call fully replaces the previous
     * visual state and click handlers.
     */
    private void updatePolices(ArrayList<TagModel> tagModels) {
        setDefaultPolices();
        Context mContext = getContext();
        // Runs after the reset, so on a detached fragment the checkboxes end up cleared and no
        // handlers are attached.
        if (mContext == null) {
            return;
        }
        // Each info arrow and its text label open the same explanation popup; the captured
        // mContext is reused when the popup opens later.
        ivArrowRightPartDeliver.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver), mContext.getString(R.string.content_part_deliver));
            }
        });

        tvArrowRightPartDeliver.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver), mContext.getString(R.string.content_part_deliver));
            }
        });

        ivArrowRightShowOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Popups without an illustration pass -1 as the image resource instead of a
                // drawable id.
                showPolicyPopup(-1, mContext.getString(R.string.title_show_order), mContext.getString(R.string.content_show_order));
            }
        });

        tvArrowRightShowOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_show_order), mContext.getString(R.string.content_show_order));
            }
        });

        ivArrowRightPartDeliverReturnOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver_return_order), mContext.getString(R.string.content_part_deliver_return_order));
            }
        });

        tvArrowRightPartDeliverReturnOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver_return_order), mContext.getString(R.string.content_part_deliver_return_order));
            }
        });

        ivArrowRightTryOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_try_order), mContext.getString(R.string.desc_try_order));
            }
        });

        tvArrowRightTryOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_try_order), mContext.getString(R.string.desc_try_order));
            }
        });

        ivArrowRightCallShopIfUserReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_call_shop_if_user_reject), mContext.getString(R.string.desc_call_shop_if_user_reject));
            }
        });

        tvArrowRightCallShopIfUserReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_call_shop_if_user_reject), mContext.getString(R.string.desc_call_shop_if_user_reject));
            }
        });

        // A tag whose order is null is skipped here; a duplicate tag just marks the same checkbox
        // again.
        for (TagModel tagModel : tagModels) {
            TagOrder order = tagModel.getTagOrder();
            if (order != null) {
                switch (order) {
                    case CHO_XEM_HANG:
                        ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                        break;
                    case HANG_NGUYEN_HOP:
                        ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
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
                        // The fee field is only refilled while the fee tag is present;
                        // setDefaultPolices has already emptied it otherwise.
                        etNotDeliveredFee.setText(Utils.formatMoney(tagModel.getNotDeliveredFee()));
                        break;
                }
            }
        }
        // Marked from the boolean field because this option never appears in the tag list.
        if(allowCodChangePickMoney){
            ivCheckboxAllowCodChangePickMoney.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
        }

        // Every option checkbox toggles its tag and then redraws the whole screen through
        // checkExistAndPushOrRemoveTag.
        ivCheckboxShowOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.CHO_XEM_HANG);
            }
        });

        ivCheckboxTryOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.CHO_THU_HANG);
            }
        });

        ivCheckboxCallShopIfUserReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.GOI_SHOP_GIAO_KHONG_DUOC);
            }
        });

        ivCheckboxPartDeliverChooseProduct.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.GIAO_1_PHAN_SP);
            }
        });

        ivCheckboxPartDeliverReturnOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.GIAO_HANG_1_PHAN_DOI_TRA);
            }
        });

        ivCheckboxFeeNotDelivered.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.KHONG_GIAO_DUOC_THU_PHI);
            }
        });

        ivCheckboxFullbox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkExistAndPushOrRemoveTag(tagModels, TagOrder.HANG_NGUYEN_HOP);
            }
        });

        ivCheckboxAllowCodChangePickMoney.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips the field and redraws from the fragment's current list rather than the
                // list argument captured by this call.
                allowCodChangePickMoney = !allowCodChangePickMoney;
                updatePolices(ConfigPolicyFragment.this.tagModels);
            }
        });
        ivArrowRightFeeNotDelivered.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_fee_not_delivered), mContext.getString(R.string.desc_fee_not_delivered));
            }
        });
        ivArrowRightFullbox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.ic_chinh_sach_hoan_hang, getContext().getString(R.string.title_hang_nguyen_hop), getContext().getString(R.string.desc_fullbox));
            }
        });

        tvArrowRightFeeNotDelivered.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_fee_not_delivered), mContext.getString(R.string.desc_fee_not_delivered));
            }
        });

        ivArrowRightAllowCodChangePickMoney.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPolicyPopup(-1, mContext.getString(R.string.title_allow_cod_change_pick_money), mContext.getString(R.string.desc_allow_cod_change_pick_money));
            }
        });
    }

    /**
     * Toggles one option: removes the first tag whose TagOrder id matches type, or adds a new tag
     * for type when none matches, then redraws from the list.
     */
    private void checkExistAndPushOrRemoveTag(ArrayList<TagModel> tagModels, TagOrder type) {
        boolean isExist = false;
        for (TagModel tagModel : tagModels) {
            if (tagModel.getTagOrder().getId() == type.getId()) {
                isExist = true;
                // Stopping right after the removal keeps the for-each loop from advancing over a
                // list it has just changed, which would throw ConcurrentModificationException.
                tagModels.remove(tagModel);
                break;
            }
        }
        // Adding a new fee tag here gives it no amount yet; it stays empty until the user types in
        // the fee field.
        if (!isExist) {
            tagModels.add(new TagModel(type));
        }

        updatePolices(tagModels);
    }

    /**
     * PolicyDialog.instance takes the description before the title, so the arguments are passed in
     * a different order than this method receives them.
     */
    private void showPolicyPopup(int resource, String title, String desc) {
        PolicyDialog policyDialog = PolicyDialog.instance(resource, desc, title);
        showDialogFragment(policyDialog);
    }

    /**
     * Resets every option checkbox to unselected and empties the fee field; updatePolices relies
     * on this so that options removed from the list appear unchecked.
     */
    private void setDefaultPolices() {
        ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxTryOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxCallShopIfUserReject.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxPartDeliverChooseProduct.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxPartDeliverReturnOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        ivCheckboxAllowCodChangePickMoney.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
        etNotDeliveredFee.setText("");

    }

    /**
     * Keeps the two payer checkboxes opposite, so exactly one is checked after any call.
     */
    private void chooseShopPayShip(boolean isShopPayShip) {
        cbShopTraShip.setChecked(isShopPayShip);
        cbKhachTraShip.setChecked(!isShopPayShip);
    }

    /**
     * Entry point for a freshly loaded config; a null response is ignored and the screen keeps its
     * current state.
     */
    public void bindData(ShopConfigPolicyResponse shopConfigPolicyResponse) {
        if (shopConfigPolicyResponse != null) {
            // Must happen before initUI, because initUI reads the config back from this cache
            // rather than from the argument.
            SharedPrefOrder.savePackagePolicesConfig(getContext(), shopConfigPolicyResponse);
            SharedPrefGChat.saveIffConfig(shopConfigPolicyResponse.isIsff());
            // Rebuilds the tag list, COD flag and payer choice from the saved config, discarding
            // any unsaved edits on screen.
            initUI();
        }
    }

    /**
     * Called once the update is done; it closes the host activity only while the fragment is still
     * attached.
     */
    public void finishUpdate() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
