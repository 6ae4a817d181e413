/*
 * Implements the fragment_otp_layout binding: it finds the ten identified views through the static
 * id table and mapBindings, then casts them into the parent's fields. It also stores the viewModel
 * variable for the screen. Two dirty bits form its state: 0x1 marks a new view model and 0x2 marks
 * invalidateAll. Both setViewModel and invalidateAll schedule a rebind. Each rebind clears every
 * bit without writing to any view.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

/**
 * Binding of fragment_otp_layout: its variables are kept for the screen; no view reads them.
 */
public class FragmentOtpLayoutBindingImpl extends FragmentOtpLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot, e.g. R.id.tv_title to 1 and R.id.iv_loading to 10; the
        // numbers must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.ll_email, 3);
        sViewsWithIds.put(R.id.edt_new_mail, 4);
        sViewsWithIds.put(R.id.btn_send_otp, 5);
        sViewsWithIds.put(R.id.otp_view, 6);
        sViewsWithIds.put(R.id.rl_count_time, 7);
        sViewsWithIds.put(R.id.tv_count_time, 8);
        sViewsWithIds.put(R.id.tv_verify, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
    }
    /**
     * The root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 and the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order, e.g. btnSendOTP comes first but from
        // slot 5, and ivLoading third from slot 10.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag on the root; setRootTag then attaches this binding to the root
        // view so binding that view again finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit; this has no effect on the outcome,
                // since executeBindings treats every bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, or the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes and clears the model.
            setViewModel((com.bradenex.glogin.ui.otp.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.otp.OTPViewModel viewModel) {
        // Stored before marking and notifying, so listeners and the next pass see the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the viewModel property are told of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so no field change reaches this method with work to do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits without reading mViewModel; no view in this layout depends on it.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for each variable, one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
