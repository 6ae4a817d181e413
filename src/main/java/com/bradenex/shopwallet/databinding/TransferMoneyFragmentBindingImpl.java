/*
 * Binds the transfer-money layout to a TransferViewModel, keeping the amount text, fee text and
 * confirm-button background in step with three observables on the view model. Views are located
 * once, in the constructor, from 28 binding slots. setViewModel and onFieldChange set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the fields whose masks they hit, and refreshes the matching views.
 * Each pass re-registers listener slots 0, 1 and 2 on whatever observables the current view model
 * holds, so changes to them come back through onFieldChange.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

/**
 * Concrete binding behind TransferMoneyFragmentBinding; the view handles it fills are passed up to
 * that superclass's constructor.
 */
public class TransferMoneyFragmentBindingImpl extends TransferMoneyFragmentBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its index in the bindings array (4 to 27). Indexes 0 to 3 are not
     * listed because those are the root and the three views with bound expressions (amount, fee,
     * confirm button), which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFilterTransfer, 4);
        sViewsWithIds.put(R.id.countTransaction, 5);
        sViewsWithIds.put(R.id.rlFilterTransaction, 6);
        sViewsWithIds.put(R.id.tvFilterTimeTitle, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.llTransferContent, 9);
        sViewsWithIds.put(R.id.llBankInfo, 10);
        sViewsWithIds.put(R.id.rlBank, 11);
        sViewsWithIds.put(R.id.ivBank, 12);
        sViewsWithIds.put(R.id.tvBankName, 13);
        sViewsWithIds.put(R.id.ivArrowInfo, 14);
        sViewsWithIds.put(R.id.llBankNumber, 15);
        sViewsWithIds.put(R.id.etBankNumber, 16);
        sViewsWithIds.put(R.id.ivLoadingBank, 17);
        sViewsWithIds.put(R.id.llPhone, 18);
        sViewsWithIds.put(R.id.etPhone, 19);
        sViewsWithIds.put(R.id.walletError, 20);
        sViewsWithIds.put(R.id.ivLoadingPhone, 21);
        sViewsWithIds.put(R.id.llWalletAccount, 22);
        sViewsWithIds.put(R.id.textAccName, 23);
        sViewsWithIds.put(R.id.llWithDrawOnline, 24);
        sViewsWithIds.put(R.id.tvWithDrawAuto, 25);
        sViewsWithIds.put(R.id.ivLoading, 26);
        sViewsWithIds.put(R.id.etNote, 27);
    }

    public TransferMoneyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 sizes the bindings array, so every index used in the cast list below must
        // stay under it (the largest is 27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TransferMoneyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable listener slots, matching ids 0 to 2 in
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order exactly; a swapped index would hand over the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[16]
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[27]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            );
        // Clears the binding tags on the bound views now that they have been located.
        this.btnConfirmWithdraw.setTag(null);
        this.detailsFragmentContainer.setTag(null);
        this.etMoney.setTag(null);
        this.tvFee.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind, so views show model values, or defaults while no view model is
        // set, once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with bit 4 (0x10), which lies in all three masks
        // 0x19, 0x1a and 0x1c, so the next pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; other ids return false, and a value that is
        // not a TransferViewModel throws ClassCastException at this cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.transfer.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.transfer.TransferViewModel ViewModel) {
        // Bit 3 (0x8) is in all three masks, so swapping the view model re-reads moneyValue,
        // feeValue and activeWithdrawButton and moves every listener registration to the new
        // instance's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 moneyValue, 1
        // feeValue, 2 activeWithdrawButton; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveWithdrawButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyValue, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0;
        // returning true makes the base class schedule a rebind, while any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the fee field, setting bit 1 (0x2), which among the three masks only 0x1a
     * contains.
     */
    private boolean onChangeViewModelFeeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean, setting bit 2 (0x4), which only mask 0x1c contains and
     * which drives the button background.
     */
    private boolean onChangeViewModelActiveWithdrawButton(androidx.databinding.ObservableBoolean ViewModelActiveWithdrawButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: null text and a false button
        // state, which selects the gray background.
        java.lang.String viewModelMoneyValueGet = null;
        java.lang.String viewModelFeeValueGet = null;
        com.bradenex.shopwallet.ui.main.transfer.TransferViewModel viewModel = mViewModel;
        boolean viewModelActiveWithdrawButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeValue = null;
        androidx.databinding.ObservableBoolean viewModelActiveWithdrawButton = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dpAndroidxDatabindingViewDataBindingSafeUnboxBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dp = null;

        // 0x1f is the union of all five input bits (0 to 4); with none set nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = moneyValue (0x1) + viewModel (0x8) + invalidate-all (0x10). Example: a
            // moneyValue-only change gives 0x1, and 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0, so only
            // etMoney is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.moneyValue
                    viewModelMoneyValue = null;
                if (viewModel != null) {
                    // read viewModel.moneyValue
                    viewModelMoneyValue = viewModel.moneyValue;
                }
                // Points listener slot 0 at the current field, replacing any earlier one; with
                // null it just drops the old listener, so a discarded view model stops triggering
                // updates.
                updateRegistration(0, viewModelMoneyValue);


                if (viewModelMoneyValue != null) {
                    // read viewModel.moneyValue.get()
                    viewModelMoneyValueGet = viewModelMoneyValue.get();
                }
            }
            // 0x1a = feeValue (0x2) + viewModel (0x8) + invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.feeValue
                    viewModelFeeValue = null;
                if (viewModel != null) {
                    // read viewModel.feeValue
                    viewModelFeeValue = viewModel.feeValue;
                }
                updateRegistration(1, viewModelFeeValue);


                if (viewModelFeeValue != null) {
                    // read viewModel.feeValue.get()
                    viewModelFeeValueGet = viewModelFeeValue.get();
                }
            }
            // 0x1c = activeWithdrawButton (0x4) + viewModel (0x8) + invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.activeWithdrawButton
                    viewModelActiveWithdrawButton = null;
                if (viewModel != null) {
                    // read viewModel.activeWithdrawButton
                    viewModelActiveWithdrawButton = viewModel.activeWithdrawButton;
                }
                updateRegistration(2, viewModelActiveWithdrawButton);


                if (viewModelActiveWithdrawButton != null) {
                    // read viewModel.activeWithdrawButton.get()
                    viewModelActiveWithdrawButtonGet = viewModelActiveWithdrawButton.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // Bit 6 records the green choice and bit 5 the gray one; true picks
                // bg_ripple_green, false (including a null view model) picks
                // bg_gray_product_confirm_radius_5dp, loaded with the button's own context.
                if(viewModelActiveWithdrawButtonGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeWithdrawButton.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dpAndroidxDatabindingViewDataBindingSafeUnboxBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveWithdrawButtonGet)?androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmWithdraw.getContext(), R.drawable.bg_ripple_green):androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmWithdraw.getContext(), R.drawable.bg_gray_product_confirm_radius_5dp);
            }
        }
        // Views are written only after all reads, each under the same mask that read its value, so
        // a view whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmWithdraw, androidxDatabindingViewDataBindingSafeUnboxViewModelActiveWithdrawButtonBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dpAndroidxDatabindingViewDataBindingSafeUnboxBtnConfirmWithdrawAndroidDrawableBgRippleGreenAndroidDrawableBgGrayProductConfirmRadius5dp);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null fee string leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moneyValue
        flag 1 (0x2L): viewModel.feeValue
        flag 2 (0x4L): viewModel.activeWithdrawButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeWithdrawButton.get())?@drawable/bg_ripple_green:@drawable/bg_gray_product_confirm_radius_5dp
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activeWithdrawButton.get())?@drawable/bg_ripple_green:@drawable/bg_gray_product_confirm_radius_5dp
    flag mapping end*/
}
