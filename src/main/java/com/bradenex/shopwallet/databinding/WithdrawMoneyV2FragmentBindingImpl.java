/*
 * Binds the withdraw-money screen layout to a WithdrawV2ViewModel and keeps its views in step with
 * the model's observable fields. The constructor finds every view in the inflated tree and passes
 * them to the superclass. setViewModel and the field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads just the fields whose bits are set and pushes
 * their text, and the confirm button's background, onto the views. The two included
 * line_gray_layout bindings follow this binding's lifecycle owner, invalidation and execution.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;

public class WithdrawMoneyV2FragmentBindingImpl extends WithdrawMoneyV2FragmentBinding {

    /**
     * At slot 6 (the RelativeLayout) the layout includes line_gray_layout twice, and those two
     * bindings land in slots 8 and 9 of the 19-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(6, 
            new String[] {"line_gray_layout", "line_gray_layout"},
            new int[] {8, 9},
            new int[] {com.bradenex.common.base.R.layout.line_gray_layout, com.bradenex.common.base.R.layout.line_gray_layout});
        // Views with an id but no binding expression go to slots 10 to 18, so the constructor can
        // cast them straight out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.textAccNumber, 10);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.textAccName, 11);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvWithDrawAuto, 12);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvTotalCoD, 13);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ivLoading, 14);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvDiscountFee, 15);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvMessageDiscount, 16);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.etNote, 17);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.txtDatLich, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.bradenex.common.base.databinding.LineGrayLayoutBinding mboundView61;
    @NonNull
    private final com.bradenex.common.base.databinding.LineGrayLayoutBinding mboundView62;

    /**
     * mapBindings walks the root and fills a 19-entry array using the include and id tables above,
     * then hands it to the private constructor.
     */
    public WithdrawMoneyV2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to super is the number of observable fields this binding can listen to, matching
     * local field ids 0 to 4 in onFieldChange. Every array index here must agree with the tables
     * above; for example, bindings[17] is etNote because sViewsWithIds puts it at 17.
     */
    private WithdrawMoneyV2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            );
        // Views that carry binding expressions were located through their layout tags, and each
        // tag is cleared once the view has been captured.
        this.btnConfirmWithdraw.setTag(null);
        this.detailsFragmentContainer.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so they are
        // rebound together with it.
        this.mboundView61 = (com.bradenex.common.base.databinding.LineGrayLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.bradenex.common.base.databinding.LineGrayLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView62);
        this.tvFee.setTag(null);
        this.tvFeeCoD.setTag(null);
        this.tvFeeService.setTag(null);
        this.tvFeeTransfer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only flag 0x40 is enough to refresh everything, because each mask tested in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40. The included bindings are
     * invalidated as well, so the next pass redraws the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has dirty flags. Its own flags
     * are read under the same lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is part of every mask, so a new model, including null, makes all five fields
     * re-read and re-registered on the next pass. With a null model, every text is set to null and
     * the button shows the gray background.
     */
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down so the included bindings observe with the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 feeTransfer, 1
     * moneyValue, 2 feeService, 3 feeValue, 4 activeWithdrawButton. Any other id is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeTransfer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeeService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActiveWithdrawButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0x1 dirty. Any other fieldId returns false,
     * so no rebind follows.
     */
    private boolean onChangeViewModelFeeTransfer(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeService(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveWithdrawButton(androidx.databinding.ObservableBoolean ViewModelActiveWithdrawButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeTransfer = null;
        java.lang.String viewModelFeeTransferGet = null;
        java.lang.String viewModelFeeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeService = null;
        java.lang.String viewModelFeeServiceGet = null;
        java.lang.String viewModelMoneyValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelActiveWithdrawButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeValue = null;
        android.graphics.drawable.Drawable viewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgRippleGreenViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgGrayProductConfirmRadius5dp = null;

        // 0x7f covers flags 0 to 6; flags 7 and 8 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: feeTransfer.set() sets only 0x1. Since 0x1 & 0x61 is nonzero, this block
            // runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so the other blocks are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.feeTransfer
                        viewModelFeeTransfer = mViewModel.feeTransfer;
                    }
                    // updateRegistration moves listener slot 0 onto the current field, so a
                    // replaced model's old field stops triggering rebinds; passing null just drops
                    // the listener.
                    updateRegistration(0, viewModelFeeTransfer);


                    if (viewModelFeeTransfer != null) {
                        // read ViewModel.feeTransfer.get()
                        viewModelFeeTransferGet = viewModelFeeTransfer.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.moneyValue
                        viewModelMoneyValue = mViewModel.moneyValue;
                    }
                    updateRegistration(1, viewModelMoneyValue);


                    if (viewModelMoneyValue != null) {
                        // read ViewModel.moneyValue.get()
                        viewModelMoneyValueGet = viewModelMoneyValue.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.feeService
                        viewModelFeeService = mViewModel.feeService;
                    }
                    updateRegistration(2, viewModelFeeService);


                    if (viewModelFeeService != null) {
                        // read ViewModel.feeService.get()
                        viewModelFeeServiceGet = viewModelFeeService.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.feeValue
                        viewModelFeeValue = mViewModel.feeValue;
                    }
                    updateRegistration(3, viewModelFeeValue);


                    if (viewModelFeeValue != null) {
                        // read ViewModel.feeValue.get()
                        viewModelFeeValueGet = viewModelFeeValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.activeWithdrawButton
                        viewModelActiveWithdrawButton = mViewModel.activeWithdrawButton;
                    }
                    updateRegistration(4, viewModelActiveWithdrawButton);


                    if (viewModelActiveWithdrawButton != null) {
                        // read ViewModel.activeWithdrawButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet = viewModelActiveWithdrawButton.get();
                    }
                // Bits 0x100 and 0x80 only record which branch was taken, on the local copy, and
                // nothing later in this method reads them.
                if((dirtyFlags & 0x70L) != 0) {
                    // True selects bg_ripple_green; false, which also covers a null model or a
                    // null field, selects bg_gray_product_confirm_radius_5dp. The drawable is
                    // loaded with btnConfirmWithdraw's context.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.activeWithdrawButton.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.activeWithdrawButton.get()) ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
                    viewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgRippleGreenViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgGrayProductConfirmRadius5dp = ((androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmWithdraw.getContext(), com.bradenex.shopwallet.R.drawable.bg_ripple_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmWithdraw.getContext(), com.bradenex.shopwallet.R.drawable.bg_gray_product_confirm_radius_5dp)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // The background is reapplied only when activeWithdrawButton or the model itself
            // changed (mask 0x70).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmWithdraw, viewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgRippleGreenViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidxAppcompatContentResResourcesGetDrawableBtnConfirmWithdrawContextBgGrayProductConfirmRadius5dp);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // etMoney is only written to from moneyValue, so typing in it does not update the
            // field through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyValueGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The same feeValue string is shown in both tvFee and tvFeeCoD.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeCoD, viewModelFeeValueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeService, viewModelFeeServiceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeTransfer, viewModelFeeTransferGet);
        }
        // The included bindings are flushed after this binding's own views, in the same pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.feeTransfer
        flag 1 (0x2L): ViewModel.moneyValue
        flag 2 (0x4L): ViewModel.feeService
        flag 3 (0x8L): ViewModel.feeValue
        flag 4 (0x10L): ViewModel.activeWithdrawButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.activeWithdrawButton ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
        flag 8 (0x100L): ViewModel.activeWithdrawButton ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
    flag mapping end*/
}
