/*
 * Concrete binding for item_product_mp. mapBindings fills a four-slot array: slot 0 is the
 * LinearLayoutCompat root and slots 1 to 3 are the ids registered in the static block. The private
 * constructor routes slots 3, 1 and 2 to the arrow, product image and text fields, and keeps the
 * root privately. Dirty tracking uses a single bit, and executeBindings only clears it because
 * nothing is bound.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemProductMpBindingImpl extends ItemProductMpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices must match the bindings[] positions used below; imv_product at 1 becomes
        // the CircleImageView field imvProduct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_product, 1);
        sViewsWithIds.put(R.id.tv_product, 2);
        sViewsWithIds.put(R.id.imv_arrow, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemProductMpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductMpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (arrow, product, text), not the slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // The root is kept here because the parent class declares no field for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag on the root is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so a rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is accessed under this lock by all three methods that use it.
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
            // Returns true for every id; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending rebind; no view properties change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
