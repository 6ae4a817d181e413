/*
 * Concrete binding for the delivery layout: it maps the root and four views with ids into the
 * parent's fields and keeps a one-bit dirty flag. sViewsWithIds gives each id a slot in the array
 * that mapBindings returns, with slot 0 reserved for the root. The private constructor casts those
 * slots in the order the parent's constructor takes them. Nothing is bound from variables, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutDeliveryBindingImpl extends LayoutDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4 in the order of these puts; slot 0 is left for the root.
        sViewsWithIds.put(R.id.rlDeliveryTitle, 1);
        sViewsWithIds.put(R.id.tvDeliveryTitle, 2);
        sViewsWithIds.put(R.id.ivPlus1, 3);
        sViewsWithIds.put(R.id.rvDelivery, 4);
    }

    public LayoutDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0, 1, 4, 2 give ivPlus1, layoutDelivery, rlDeliveryTitle, rvDelivery and
        // tvDeliveryTitle, matching the ids put above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.RecyclerViewMaxHeight) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Clears the root's tag so setRootTag can store this binding on it.
        this.layoutDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks a rebind as pending until executeBindings
                // clears it.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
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
