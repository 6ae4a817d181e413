/*
 * Ties the fragment_email_verify layout to its binding: a static table gives each view id a slot,
 * the public constructor has mapBindings fill an array from the inflated tree, and the private one
 * hands slots 1 to 15 to the superclass as typed fields. The layout binds no expressions, so the
 * dirty flag is the only state. The constructor sets it through invalidateAll, requestRebind
 * schedules executeBindings, and executeBindings clears it. A view model can arrive through
 * setVariable or setViewModel, but it is only stored, and no binding code reads it.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding of fragment_email_verify with no variables: rebinding only clears the dirty flag.
 */
public class FragmentEmailVerifyBindingImpl extends FragmentEmailVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, and the indices must match
        // the casts in the private constructor; for example, R.id.otpView at 5 becomes the
        // OtpTextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 1);
        sViewsWithIds.put(R.id.llEmailNotVerify, 2);
        sViewsWithIds.put(R.id.llEmailVerify, 3);
        sViewsWithIds.put(R.id.llOtp, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.rlCountTime, 6);
        sViewsWithIds.put(R.id.tvCountTime, 7);
        sViewsWithIds.put(R.id.tvMessageOtp, 8);
        sViewsWithIds.put(R.id.tvNotVerify, 9);
        sViewsWithIds.put(R.id.tvOTPError, 10);
        sViewsWithIds.put(R.id.tvRequestOtp, 11);
        sViewsWithIds.put(R.id.tvVerify, 12);
        sViewsWithIds.put(R.id.tvVerifyEmail, 13);
        sViewsWithIds.put(R.id.tvVerifyEmail2, 14);
        sViewsWithIds.put(R.id.tvVerifyEmailStatus, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmailVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root LinearLayout plus the 15 id slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only the viewModel id is accepted, and any other id returns false. A value that is not
        // an EmailVerifyViewModel fails the cast with ClassCastException.
        if (com.bradenex.shopwallet.BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyViewModel ViewModel) {
        // Stores the reference only, without touching mDirtyFlags or calling requestRebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1L, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
