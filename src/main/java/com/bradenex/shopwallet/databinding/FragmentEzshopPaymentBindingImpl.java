/*
 * Concrete binding for fragment_ezshop_payment. Its static table fixes a slot for each of eleven
 * view ids, and the public constructor has mapBindings walk the inflated tree into an array. The
 * private constructor casts slots 1 to 11 to the superclass fields and keeps slot 0 as the root
 * LinearLayout. The layout holds no expressions or variables, so rebinding does nothing beyond
 * clearing mDirtyFlags.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding of fragment_ezshop_payment with no variables: rebinding only clears the dirty flag.
 */
public class FragmentEzshopPaymentBindingImpl extends FragmentEzshopPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must line up with the casts below: rvVoucher at 6 is cast to
        // RecyclerView, and tvTotalAmount at 11 to GhtkTextView.
        sViewsWithIds.put(R.id.imvCash, 1);
        sViewsWithIds.put(R.id.imvFeeInfo, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llCash, 4);
        sViewsWithIds.put(R.id.llPickAddress, 5);
        sViewsWithIds.put(R.id.rvVoucher, 6);
        sViewsWithIds.put(R.id.tvEditAddress, 7);
        sViewsWithIds.put(R.id.tvPayment, 8);
        sViewsWithIds.put(R.id.tvPickAddress, 9);
        sViewsWithIds.put(R.id.tvServiceFee, 10);
        sViewsWithIds.put(R.id.tvTotalAmount, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEzshopPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEzshopPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that hasPendingBindings returns true until the scheduled
        // executeBindings runs.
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
        // No variables exist here, so every id is reported as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with local field count 0, no observable field can report a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
