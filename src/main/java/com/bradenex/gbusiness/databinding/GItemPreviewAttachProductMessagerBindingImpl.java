/*
 * Concrete binding for the attach-product preview layout. mapBindings finds the views in the
 * inflated tree and stores them in an index array, and the three child views go to the parent
 * constructor. After that, one dirty-flag word records whether a rebind is pending. Nothing here
 * writes to views, so executeBindings only clears that flag and setVariable keeps no value.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class GItemPreviewAttachProductMessagerBindingImpl extends GItemPreviewAttachProductMessagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child view id its slot in the bindings array. Slot 0 belongs to the root, so
        // 4 slots are passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.viewUpload, 2);
        sViewsWithIds.put(R.id.list_preview_attach_product, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GItemPreviewAttachProductMessagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GItemPreviewAttachProductMessagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of index order to fit the parent's parameters: slot 3
        // (list_preview_attach_product) fills listPreviewAttachProduct and slot 2 fills
        // viewUpload. The local field count is zero, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the root carried, now that mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so a first pass of executeBindings is scheduled.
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
            // Any set bit means a rebind is still pending. The flag is read under the same lock
            // its writers take.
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
