/*
 * Fills the hub-selection binding's view fields from an inflated root view. mapBindings returns a
 * seven-slot array indexed by the static id table, and the private constructor passes those slots
 * to the superclass, clears the root's tag, records the binding on it and schedules a first
 * rebind. With no variables or observed fields, invalidateAll sets the dirty flag and
 * executeBindings clears it without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentHubSelectionBindingImpl extends DialogFragmentHubSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root itself, a RelativeLayout exposed as containerFrame, so ids start at 1
        // and the array holds 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_tl, 1);
        sViewsWithIds.put(R.id.ivArrowTop, 2);
        sViewsWithIds.put(R.id.layoutParent, 3);
        sViewsWithIds.put(R.id.rvHubList, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.ivArrowBottom, 6);
    }

    public DialogFragmentHubSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentHubSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivArrowBottom takes
        // slot 6 while ivArrowTop takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // The root is reached through containerFrame because that field holds slot 0; its tag is
        // no longer needed once mapping is done.
        this.containerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so only bit 0 marks pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // There is nothing to bind, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
