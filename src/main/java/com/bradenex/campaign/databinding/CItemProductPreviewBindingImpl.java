/*
 * Builds the binding object for an inflated c_item_product_preview tree. The public constructor
 * walks the views once with mapBindings, and the private one casts the found views into the
 * parent's fields. It then marks the binding dirty so that a rebind is scheduled. With no
 * variables and no observed fields, each later pass only resets the state that hasPendingBindings
 * reads.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Binding of c_item_product_preview with no variables: rebinding only clears the dirty flag.
 */
public class CItemProductPreviewBindingImpl extends CItemProductPreviewBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are where mapBindings stores these ids, and slot 0 is reserved for the
        // root, which is why the array size passed below is 3.
        sViewsWithIds.put(R.id.rcvMessengerPreviewLive, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CItemProductPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CItemProductPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // bindings[0] is the root LinearLayout. Clearing its tag removes the marker left by
        // inflation, and setRootTag then stores this binding on the root so it can be found from
        // the view again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // this call narrows it to 0x1 and asks for a rebind on a later frame.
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
    // Local field count 0; dirty flags: one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
