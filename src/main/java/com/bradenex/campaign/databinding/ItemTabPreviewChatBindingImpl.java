/*
 * Wraps the inflated item_tab_preview_chat views. The public constructor scans the root once into
 * a two-slot array, holding the root layout and the icon, and passes the icon up to
 * ItemTabPreviewChatBinding. After that the only state is a dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Binding of item_tab_preview_chat with no variables: rebinding only clears the dirty flag.
 */
public class ItemTabPreviewChatBindingImpl extends ItemTabPreviewChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon goes to slot 1 and slot 0 holds the root layout, which is why mapBindings is
        // given 2 slots.
        sViewsWithIds.put(R.id.ivTabMiniChatIcon, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTabPreviewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTabPreviewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout was found by, before setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of the field with the single flag bit; the
                // constructor's call sets it before any pass runs.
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
        // No observable fields are tracked (local field count 0), so no change ever asks for a
        // rebind.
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
