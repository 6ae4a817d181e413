/*
 * Connects an inflated fragment_payment_pillar tree to the eleven view fields of its parent class
 * and keeps one dirty bit. The public constructor has mapBindings fill a twelve-slot array from
 * the id table below. The private constructor casts slots 1 to 11 into the parent fields and tags
 * the root. invalidateAll sets the bit and schedules a rebind, and executeBindings only clears it
 * because no variables or expressions are bound.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding of fragment_payment_pillar with no variables: rebinding only clears the dirty flag.
 */
public class FragmentPaymentPillarBindingImpl extends FragmentPaymentPillarBinding {

    /**
     * Null since the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order; slot 0 is the root, so the
        // ids take 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llMethodSelection, 2);
        sViewsWithIds.put(R.id.llWallet, 3);
        sViewsWithIds.put(R.id.rvOrders, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.tvMoney, 6);
        sViewsWithIds.put(R.id.tvNotEnough, 7);
        sViewsWithIds.put(R.id.tvPay, 8);
        sViewsWithIds.put(R.id.tvPayWallet, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvUnderstand, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentPillarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven ids above; the count and the table must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPillarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the table: swapping two GhtkTextView slots still compiles
        // but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag, which mapBindings has already consumed.
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // No variable id is recognised, so every call returns false whatever the value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because zero observed fields were given to the base class, so no change can need a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; after it hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set when the field is initialised; the constructor's invalidateAll then reduces it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
