/*
 * Implements the withdraw screen binding by keeping the confirm button's text and background in
 * step with the view model's buttonName and activeWithdrawButton observables. Each input sets its
 * own bit in mDirtyFlags: setViewModel sets 0x4, invalidateAll sets 0x8, and changes reported by
 * the two observables set 0x1 and 0x2 through onFieldChange. executeBindings later takes and
 * clears those bits and recomputes only the values whose mask they hit. It then re-registers
 * listeners on the current observables and writes the results to btnConfirmWithdraw.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class WithdrawMoneyFragmentBindingImpl extends WithdrawMoneyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to bindings slots 2 to 12. Slot 0 is the root container and slot 1 is the
        // confirm button; neither has an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.viewDetailWithDrawAuto, 5);
        sViewsWithIds.put(R.id.textNoteWithDrawAuto, 6);
        sViewsWithIds.put(R.id.textAccNumber2, 7);
        sViewsWithIds.put(R.id.textAccName2, 8);
        sViewsWithIds.put(R.id.viewOptionSchedule, 9);
        sViewsWithIds.put(R.id.textScheduleSelected, 10);
        sViewsWithIds.put(R.id.viewInfoCoDFast, 11);
        sViewsWithIds.put(R.id.textFeeService, 12);
    }

    public WithdrawMoneyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WithdrawMoneyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 watches viewModel.buttonName and slot 1 watches
        // viewModel.activeWithdrawButton. These match the ids used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the plain tags on the two views found during mapping before the root is linked to
        // this binding.
        this.btnConfirmWithdraw.setTag(null);
        this.detailsFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings (0xd and 0xe), so the next
                // pass recomputes both the text and the background. Because this is a plain
                // assignment, any earlier bits are discarded.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel ViewModel) {
        // The field is written before the flag is set, so the pending executeBindings reads the
        // new model. notifyPropertyChanged then informs listeners of the @Bindable property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cast in each case matches
        // the observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActiveWithdrawButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonName(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonName, int fieldId) {
        // Only a whole-object change is acted on. Returning true tells the base class a rebind is
        // needed; false means this change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveWithdrawButton(androidx.databinding.ObservableBoolean ViewModelActiveWithdrawButton, int fieldId) {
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
            // Copies and clears the bits under the lock. A change that arrives while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonNameGet = null;
        android.graphics.drawable.Drawable viewModelActiveWithdrawButtonBackground = null;
        com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonName = null;
        boolean viewModelActiveWithdrawButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelActiveWithdrawButton = null;

        // 0xf covers the two observables, the view model and invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. The text is recomputed when buttonName changes, when the
            // model is replaced or when everything is invalidated. It is not recomputed when only
            // activeWithdrawButton changes, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonName
                    viewModelButtonName = viewModel.buttonName;
                }
                // Registering even a null value drops the listener left on a previous model's
                // observable, so a discarded model no longer triggers rebinds.
                updateRegistration(0, viewModelButtonName);

                if (viewModelButtonName != null) {
                    // read viewModel.buttonName.get()
                    viewModelButtonNameGet = viewModelButtonName.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the background counterpart of the text mask; a lone
            // buttonName change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeWithdrawButton
                    viewModelActiveWithdrawButton = viewModel.activeWithdrawButton;
                }
                updateRegistration(1, viewModelActiveWithdrawButton);

                if (viewModelActiveWithdrawButton != null) {
                    // read viewModel.activeWithdrawButton.get()
                    viewModelActiveWithdrawButtonGet = viewModelActiveWithdrawButton.get();
                }
                // A null view model or null observable leaves the value false, so the button then
                // gets the gray background rather than the green ripple.
                if(viewModelActiveWithdrawButtonGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.activeWithdrawButton.get() ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
                viewModelActiveWithdrawButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmWithdraw.getContext(), viewModelActiveWithdrawButtonGet ? R.drawable.bg_ripple_green : R.drawable.bg_gray_product_confirm_radius_5dp);
            }
        }
        // Views are written only under the same masks that produced their values, so an unchanged
        // property keeps its current background.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmWithdraw, viewModelActiveWithdrawButtonBackground);
        }
        // With a null model, or a null buttonName observable, the text set here is null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmWithdraw, viewModelButtonNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonName
        flag 1 (0x2L): viewModel.activeWithdrawButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.activeWithdrawButton.get() ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
        flag 5 (0x20L): viewModel.activeWithdrawButton.get() ? @drawable/bg_ripple_green : @drawable/bg_gray_product_confirm_radius_5dp
    flag mapping end*/
}
