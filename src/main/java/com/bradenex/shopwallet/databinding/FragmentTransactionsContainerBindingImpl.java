/*
 * Keeps the balance area of the transactions container layout in step with a TransactionViewModel.
 * A call to setViewModel, or a change in balanceValue or showWarning, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits, reads the view model's public
 * fields directly and re-registers listeners in slots 0 and 1. It then writes the balance text,
 * the balance color and the visibility of tvNoMoney. mDirtyFlags is shared between the notifying
 * side and the binding pass, and every access to it is synchronized.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class FragmentTransactionsContainerBindingImpl extends FragmentTransactionsContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 14 of the bindings array hold views known only by id. Slots 0 to 2 are the root,
     * tvNoMoney and tvBalance, found by tag. These numbers must agree with the indexes cast in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llWalletInfo, 6);
        sViewsWithIds.put(R.id.tvVi, 7);
        sViewsWithIds.put(R.id.tvSodu, 8);
        sViewsWithIds.put(R.id.ivArrowRight, 9);
        sViewsWithIds.put(R.id.countTransaction, 10);
        sViewsWithIds.put(R.id.rlFilterTransaction, 11);
        sViewsWithIds.put(R.id.tvFilterTimeTitle, 12);
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Holds pending-update bits: 0x1 balanceValue, 0x2 showWarning, 0x4 the view model and 0x8
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    public FragmentTransactionsContainerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for balanceValue and 1 for showWarning.
        super(bindingComponent, root, 2
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and on the two bound text views.
        this.tvBalance.setTag(null);
        this.tvNoMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings (0xd and 0xe), so a full
                // invalidation refreshes the text, the color and the warning visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model causes both fields to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWarning((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty and returns true. Other field
        // ids request no rebind, and onChangeViewModelShowWarning follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarning(androidx.databinding.ObservableBoolean ViewModelShowWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the writers' lock. A change during the pass sets
            // fresh bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceValue = null;
        int viewModelShowWarningViewBOOLEANVISIBLEViewGONE = 0;
        int colorPrimary = 0;
        androidx.databinding.ObservableBoolean viewModelShowWarning = null;
        com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel viewModel = mViewModel;
        boolean viewModelShowWarningGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so this runs on full invalidation, on a new view model or on
            // a balanceValue change. A null view model or field leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceValue
                        viewModelBalanceValue = viewModel.balanceValue;
                    }
                    // Re-registering on each pass moves the listener to the field of the current
                    // view model. A replaced view model's balanceValue therefore stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelBalanceValue);


                    if (viewModelBalanceValue != null) {
                        // read viewModel.balanceValue.get()
                        viewModelBalanceValueGet = viewModelBalanceValue.get();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2. For example, showWarning true colors tvBalance with
            // R.color.red_90 and sets tvNoMoney to View.VISIBLE. False, or a null view model or
            // field, gives R.color.black and View.GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWarning
                        viewModelShowWarning = viewModel.showWarning;
                    }
                    updateRegistration(1, viewModelShowWarning);


                    if (viewModelShowWarning != null) {
                        // read viewModel.showWarning.get()
                        viewModelShowWarningGet = viewModelShowWarning.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowWarningGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.showWarning.get() ? @color/red_90 : @color/black
                    colorPrimary = viewModelShowWarningGet ? getColorFromResource(tvBalance, R.color.red_90) : getColorFromResource(tvBalance, R.color.black);
                    // read viewModel.showWarning.get() ? View.VISIBLE : View.GONE
                    viewModelShowWarningViewBOOLEANVISIBLEViewGONE = ((viewModelShowWarningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The color and the visibility are written under the same 0xe condition, so both
            // follow showWarning together.
            this.tvBalance.setTextColor(colorPrimary);
            this.tvNoMoney.setVisibility(viewModelShowWarningViewBOOLEANVISIBLEViewGONE);
        }
    }
}
