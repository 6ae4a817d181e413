/*
 * Concrete binding for the card-verify layout that only maps views and holds no binding
 * expressions. The constructor looks up the root and eight views with ids, hands the eight views
 * to the superclass with zero observable slots, and calls invalidateAll. The executeBindings pass
 * that follows only clears the flags, because no view here reads the model.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentCompleteCardVerifyBindingImpl extends FragmentCompleteCardVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are views with ids and slot 0 is the root, hence the 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.fr_ekyc_verify, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.lnCondition, 5);
        sViewsWithIds.put(R.id.cbAgree, 6);
        sViewsWithIds.put(R.id.tvCondition, 7);
        sViewsWithIds.put(R.id.tv_verify, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompleteCardVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteCardVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidation flag. Here it only keeps hasPendingBindings true
                // until the next executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.complete.CompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.CompleteViewModel ViewModel) {
        // Stores the model only, with no dirty bit, property notification or rebind, since no view
        // reads it here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to refresh, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
