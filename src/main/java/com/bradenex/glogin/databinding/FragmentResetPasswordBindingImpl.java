/*
 * Implements the fragment_reset_password binding. The static id table and mapBindings locate the
 * header, both password fields and the save button, which are cast into the parent's fields. The
 * binding also keeps the viewModel variable, marking bit 0x1 when it changes, while invalidateAll
 * uses bit 0x2. Each pass clears both bits without touching a view, so setting the model only
 * notifies property listeners and schedules a pass.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

/**
 * Binding of fragment_reset_password: its variables are kept for the screen; no view reads them.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 in table order; each must equal the index cast for that view in the private
        // constructor.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.edt_password_confirm, 3);
        sViewsWithIds.put(R.id.tv_save_password, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: edtPassword is slot 2, edtPasswordConfirm slot
        // 3, header slot 1 and tvSavePassword slot 4.
        super(bindingComponent, root, 0
            , (com.bradenex.glogin.widget.EditTextView) bindings[2]
            , (com.bradenex.glogin.widget.EditTextView) bindings[3]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Replaces the root's inflation tag; setRootTag links this binding to the root so a later
        // bind on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; the assignment also drops a pending viewModel bit,
                // which changes nothing because a pass clears both.
                mDirtyFlags = 0x2L;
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
        // Any id but BR.viewModel returns false, telling the caller the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            // A non-null object of another class throws ClassCastException here.
            setViewModel((com.bradenex.glogin.ui.password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.password.ResetPasswordViewModel viewModel) {
        // Set first so notified listeners read the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR leaves the invalidateAll bit intact if it is pending.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for viewModel, then schedules a rebind.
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
            // Resets all bits; mViewModel is kept but never read here.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for each variable, one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
