/*
 * Maps the views of popup_bank_detail onto its base class and tracks one variable, the view model.
 * mDirtyFlags uses bit 0x1 for the view model and bit 0x2 for invalidateAll. setViewModel and
 * invalidateAll set their bit and schedule a rebind. executeBindings clears the flags, and
 * hasPendingBindings reports whether any flag is still set. setVariable lets generic callers set
 * the view model by its BR id.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

/**
 * Binding of popup_bank_detail: its variables are kept for the screen; no view reads them.
 */
public class PopupBankDetailBindingImpl extends PopupBankDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the eighteen ids gets a slot from 1 to 18; slot 0 is the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivAccount, 2);
        sViewsWithIds.put(R.id.ivAccountNumber, 3);
        sViewsWithIds.put(R.id.ivBankName, 4);
        sViewsWithIds.put(R.id.ivSetDefaultStatus, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.lineTop, 9);
        sViewsWithIds.put(R.id.lnSetDefaultBank, 10);
        sViewsWithIds.put(R.id.rlAccountNumberValue, 11);
        sViewsWithIds.put(R.id.rlAccountValue, 12);
        sViewsWithIds.put(R.id.rlBankNameValue, 13);
        sViewsWithIds.put(R.id.rlClose, 14);
        sViewsWithIds.put(R.id.tvAccountName, 15);
        sViewsWithIds.put(R.id.tvAccountNumber, 16);
        sViewsWithIds.put(R.id.tvBankName, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupBankDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size: the root plus eighteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupBankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has a case to
        // handle; the slots are cast and passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view again finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the invalidateAll bit, so the all-ones start value
                // is gone once the constructor has run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after any setViewModel or
        // invalidateAll.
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
        // Only BR.viewModel belongs to this layout; the cast throws if the object is not a
        // PopupBankDetailViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetailViewModel viewModel) {
        // The field is written before the flag is set, so the scheduled rebind sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: after the constructor's 0x2, this makes 0x3
            // until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners added with addOnPropertyChangedCallback that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the variables, so a rebind only resets every bit to 0.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for each variable, one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
