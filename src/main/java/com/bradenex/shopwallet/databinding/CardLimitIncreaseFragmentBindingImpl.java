/*
 * Builds the concrete binding for the six-view layout. A static table assigns each view ID a slot,
 * mapBindings walks the inflated tree into a seven-element array, and the private constructor
 * passes those slots to the abstract parent in its argument order. After setup the object only
 * tracks one dirty bit, since the layout has no variables, observables or expressions to evaluate.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class CardLimitIncreaseFragmentBindingImpl extends CardLimitIncreaseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's argument order: R.id.ic_close_dialog gets slot
        // 2, and the constructor passes bindings[2] as its first view argument, icCloseDialog.
        sViewsWithIds.put(R.id.tv_affiliate_link_tittle_dialog, 1);
        sViewsWithIds.put(R.id.ic_close_dialog, 2);
        sViewsWithIds.put(R.id.ic_gas_notify, 3);
        sViewsWithIds.put(R.id.tv_header_content, 4);
        sViewsWithIds.put(R.id.view_table, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardLimitIncreaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six mapped views plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardLimitIncreaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point. invalidateAll
        // narrows the flags to 0x1 and asks the base class to schedule a rebind.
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
            return variableSet;
    }

    /**
     * With no observable fields, no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
