/*
 * Concrete binding for item_post_office_simple_rq: the constructor maps the inflated tree into a
 * two-slot array, feeds slot 1 to the base class as textName and keeps slot 0, the root
 * LinearLayout, in boundLayout. A single dirty flag tracks pending rebinds. executeBindings only
 * clears that flag, because setVariable stores nothing and no fields are observed.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemPostOfficeSimpleRqBindingImpl extends ItemPostOfficeSimpleRqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds textName; slot 0 is reserved for the root, which needs no id entry.
        sViewsWithIds.put(R.id.textName, 1);
    }
    @NonNull
    private final LinearLayout boundLayout;

    public ItemPostOfficeSimpleRqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root slot plus one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPostOfficeSimpleRqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the scheduled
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
        // Ignores both arguments and returns true for every id.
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
